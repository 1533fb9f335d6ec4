/*
 * Shows a new settings dialog over the home fragment after pausing the home screen's waves.
 */
package app.ui.handlers.fragment;

import android.view.View;

import com.jason.poetry.ui.fragment.NewHomeFragment;
import com.jason.poetry.ui.fragment.SettingFragment;

public final class OpenSettingListener implements View.OnClickListener{
    public final NewHomeFragment homeFragment;
    public OpenSettingListener(NewHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        NewHomeFragment fragment = this.homeFragment;
        SettingFragment setting = new SettingFragment();
        // The flag is reset to false immediately before pauseWaves runs, so the pause always
        // starts from the unpaused state.
        fragment.wavesPaused = false;
        fragment.pauseWaves();
        setting.setAllowEnterTransitionOverlap(true);
        setting.show(fragment.getFragmentManager(), "tag");
    }
}
