/*
 * Opens the search screen when the home toolbar's search item is picked and ignores every other
 * item.
 */
package app.ui.handlers.fragment;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jason.poetry.R;
import com.jason.poetry.ui.SearchActivity;
import com.jason.poetry.ui.fragment.NewHomeFragment;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener{
    public final NewHomeFragment homeFragment;
    public ToolbarMenuListener(NewHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    };

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Fragment fragment = this.homeFragment;
        if (item.getItemId() == R.id.mbSearch)
            fragment.startActivity(new Intent(fragment.getActivity(), SearchActivity.class));
        // Returns false even after starting the search, so every click is reported as not
        // consumed.
        return false;
    }
}
