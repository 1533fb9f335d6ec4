package app.ui.handlers.fragment;

import com.jason.poetry.ui.fragment.NewHomeFragment;

public final class RefreshViewsRunnable implements Runnable{
    public final NewHomeFragment homeFragment;
    public RefreshViewsRunnable(NewHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void run() {
        NewHomeFragment fragment = this.homeFragment;
        fragment.binding.wave1.c();
        fragment.binding.wave2.c();
        fragment.binding.wave3.c();
        fragment.binding.wave4.c();
        fragment.binding.wave5.c();
    }
}
