/*
 * Supplies ViewPager2 with one LibraryFragment per tab title of the owning activity. The page
 * count and each page's argument both come from the same tabTitles array.
 */
package app.listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jason.poetry.ui.LibraryActivity;
import com.jason.poetry.ui.fragment.LibraryFragment;

public class LibraryPagerAdapter extends FragmentStateAdapter {
    public final LibraryActivity activity;

    public LibraryPagerAdapter(final LibraryActivity activity, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position indexes tabTitles directly; this is in range because getItemCount returns that
        // same array's length.
        String tabTitle = this.activity.tabTitles[position];
        // FragmentStateAdapter expects a new instance from each call, since it owns and may
        // recreate pages; the fragment learns its tab from the extra_library_tab argument.
        Fragment fragment = new LibraryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_library_tab", tabTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return activity.tabTitles.length;
    }
}
