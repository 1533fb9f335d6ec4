/*
 * Calls c on each of the five wave views in the home fragment's binding, from first to fifth.
 */
package app.ui.handlers.fragment;

import com.jason.poetry.ui.fragment.NewHomeFragment;

public final class RefreshViewsRunnable implements Runnable{
    public final NewHomeFragment homeFragment;
    public RefreshViewsRunnable(NewHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void run() {
        // The binding is read when the runnable runs, not when it is built, so the fragment's
        // views must still exist at that time.
        NewHomeFragment fragment = this.homeFragment;
        fragment.binding.firstWave.c();
        fragment.binding.secondWave.c();
        fragment.binding.thirdWave.c();
        fragment.binding.fourthWave.c();
        fragment.binding.fifthWave.c();
    }
}
