/*
 * Closes the settings fragment it was given by calling dismiss whenever the view it is attached to
 * is clicked.
 */
package app.ui.handlers.fragment;

import android.view.View;

import com.jason.poetry.ui.fragment.SettingFragment;

public final class DismissClickListener implements View.OnClickListener{
    public final SettingFragment dialog;
    public DismissClickListener(SettingFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
