package app.listeners;

import android.content.DialogInterface;

/**
 * The colour dialog's 取消 button: closes the dialog and stores nothing.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
