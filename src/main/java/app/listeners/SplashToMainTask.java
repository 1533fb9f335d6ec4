/*
 * Runnable that leaves the splash screen for MainActivity.
 */
package app.listeners;

import android.content.Intent;

import com.jason.poetry.ui.MainActivity;
import com.jason.poetry.ui.SplashActivity;

public final class SplashToMainTask implements Runnable {
  public final SplashActivity activity;

  public SplashToMainTask(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
    // Finishing after starting MainActivity drops the splash from the back stack, so back will not
    // return to it.
    activity.finish();
  }
}
