/*
 * Main screen built on the animated theme manager's ThemeActivity rather than BaseActivity, so it
 * sets its own system-bar style. It starts on DefaultTheme, and syncTheme paints the root
 * background with the theme's primary color. onCreate inflates activity_main by hand, checks each
 * required view, builds ActivityMainBinding and places a NewHomeFragment in the fragment
 * container. inflateMenu and setNavigationIconVisible swap the bottom app bar's menu and
 * navigation icon. A back press that leaves a HomeFragment showing restores the bottom-bar layout.
 * Each resume starts app services and sends a widget update.
 */
package com.jason.poetry.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;
import app.theme2.DefaultTheme;
import app.theme2.ThemeColors;


import com.dolatkia.animatedThemeManager.AppTheme;
import com.dolatkia.animatedThemeManager.ThemeActivity;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jason.poetry.R;
import com.jason.poetry.databinding.ActivityMainBinding;
import com.jason.poetry.ui.fragment.HomeFragment;
import com.jason.poetry.ui.fragment.NewHomeFragment;
import com.microsoft.appcenter.analytics.Analytics;

public class MainActivity extends ThemeActivity implements View.OnClickListener {

    public ActivityMainBinding binding;

    public Fragment currentFragment;

    @NonNull
    @Override
    public AppTheme getStartTheme() {
        return new DefaultTheme();
    }

    @Override
    public void syncTheme(@NonNull AppTheme appTheme) {

        ThemeColors themeColors = (ThemeColors) appTheme;
        // binding must already be assigned when this runs.
        binding.rootView.setBackgroundColor(themeColors.getPrimaryColor(this));
    }

    public void inflateMenu(@MenuRes int menuResId){
        // replaceMenu discards the bottom bar's current menu and inflates the given resource in
        // its place.
        binding.bottomAppBar.replaceMenu(menuResId);
    }

    public void setNavigationIconVisible(boolean isVisible){
        if(isVisible){
            binding.bottomAppBar.setNavigationIcon(R.drawable.ic_library_black_24dp);
        } else {
            // A null icon removes the navigation icon from the bottom bar.
            binding.bottomAppBar.setNavigationIcon(null);
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the check below sees the fragment left in the container after the
        // back press is handled.
        super.onBackPressed();

        if(getSupportFragmentManager().getBackStackEntryCount()>=0
                && getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment){

            // Back on the home: the top toolbar and the floating button are hidden and the bottom
            // app bar is shown again.
            binding.toolbar.setVisibility(View.GONE);
            binding.floatingButton.hide();
            AppUtils.showBottomAppBar(binding.bottomAppBar);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar statusBarAction = ImmersionBar.with(this);
        // Unlike BaseActivity, content is not fitted to the system windows here.
        statusBarAction.fitsSystemWindows(false);
        statusBarAction.init();

        // Inflated with no parent, so the views can be checked before the root is passed to
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        //逐个检查布局中必需的控件，缺失时报告其 ID
        int missingId = R.id.bottomAppBar;
        // Whenever a lookup fails, missingId names that view, so the exception names the first
        // required view not found.
        BottomAppBar bottomAppBar = view.findViewById(R.id.bottomAppBar);
        if (bottomAppBar != null) {
            FrameLayout fragmentContainer = view.findViewById(R.id.fragment_container);
            if (fragmentContainer != null) {
                missingId = R.id.coordinator_layout;
                CoordinatorLayout coordinatorLayout = view.findViewById(R.id.coordinator_layout);
                if (coordinatorLayout != null) {
                    // Example: if floating_button is absent, missingId already names it, every
                    // later step is skipped, and the exception reports that ID.
                    missingId = R.id.floating_button;
                    FloatingActionButton floatingButton = view.findViewById(R.id.floating_button);
                    if (floatingButton != null) {
                        missingId = R.id.main_toolbar;
                        Toolbar toolbar = view.findViewById(R.id.main_toolbar);
                        if (toolbar != null) {
                            // The root of activity_main must be a RelativeLayout, or this cast
                            // throws.
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            binding = new ActivityMainBinding(rootLayout, bottomAppBar, fragmentContainer,
                                    coordinatorLayout, floatingButton, toolbar);
                            // The content view is set before any fragment transaction, so
                            // fragment_container is in the window when the fragment is added.
                            setContentView(rootLayout);

                            //首页默认显示新首页
                            // After a restore the container already holds the home under its tag,
                            // and that one is kept and shown instead of adding another.
                            Fragment restoredHome = getSupportFragmentManager().findFragmentByTag(NewHomeFragment.class.getSimpleName());
                            Fragment homeFragment = restoredHome != null ? restoredHome : new NewHomeFragment();
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                            String tag = NewHomeFragment.class.getSimpleName();
                            // The fragment now in the container decides between a first add and a
                            // switch.
                            Fragment shownFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            if (shownFragment == null) {
                                // Fresh start with an empty container: the home is added under its
                                // tag, and commitAllowingStateLoss does not throw if state has
                                // already been saved.
                                fragmentTransaction.add(R.id.fragment_container, homeFragment, tag).commitAllowingStateLoss();
                            } else if (currentFragment != homeFragment) {
                                // currentFragment starts null in each new activity instance, so
                                // after a restore this branch runs and records the home as
                                // current.
                                currentFragment = homeFragment;
                                if (!homeFragment.isAdded()) {
                                    // The home is not added yet, so the shown fragment is hidden
                                    // and the home added under its tag in one transaction.
                                    fragmentTransaction.hide(shownFragment).add(R.id.fragment_container, homeFragment, tag).commit();
                                } else {
                                    // The home is already added, so the shown fragment is hidden
                                    // and the home shown.
                                    fragmentTransaction.hide(shownFragment).show(homeFragment).commit();
                                }
                            }

                            setSupportActionBar(binding.toolbar);
                            // The activity is the navigation click handler, so taps on the bottom
                            // bar's navigation icon reach onClick.
                            binding.bottomAppBar.setNavigationOnClickListener(this);
                            return;
                        }
                    }
                }
            } else {
                missingId = R.id.fragment_container;
            }
        }
        // Reached only when a lookup failed; getResourceName turns the ID into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_appbar, menu);

        // Returning true makes the menu_appbar items show.
        return true;
    }

    @Override
    public void onClick(View v) {

        v.getId();

    }

    @Override
    public void onPause() {
        super.onPause();

        Analytics.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pairs with Analytics.pause in onPause.
        Analytics.resume();

        // On every resume, app services are started and the widget is sent an update with "home".
        AppUtils.startAppServices(this);
        AppUtils.sendWidgetUpdate(this, "home");
    }
}
