package app.listeners;

import android.graphics.Rect;

import app.util.AppUtils;

import com.jason.poetry.R;
import com.jason.poetry.ui.DetailsActivity;
import com.jason.poetry.utils.HideShowScrollListener;

public class DetailsScrollListener extends HideShowScrollListener {
    public final DetailsActivity activity;

    public DetailsScrollListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHide() {
        AppUtils.hideBottomAppBar(activity.binding.bottomAppBar);
    }

    @Override
    public void onScrolled() {
        // TextView 完全不可见时刷新 toolbar 标题
        Rect visibleRect = new Rect();
        // getLocalVisibleRect returns false once tvTitle is fully scrolled out of view; the
        // toolbar then shows the work's title.
        if (!activity.binding.tvTitle.getLocalVisibleRect(visibleRect)) {
            // showingWorkTitle records which title is shown, so setTitle runs once per transition
            // rather than on every scroll event.
            if (!activity.showingWorkTitle) {
                activity.showingWorkTitle = true;
                activity.binding.toolbar.setTitle(activity.work.getTitle());
            }
        } else {
            if (activity.showingWorkTitle) {
                activity.showingWorkTitle = false;
                activity.binding.toolbar.setTitle(R.string.title_details);
            }
        }
    }

    @Override
    public void onShow() {
        // A work without annotation, translation or appreciation keeps its bottom bar hidden.
        if (activity.hasExtraContent) AppUtils.showBottomAppBar(activity.binding.bottomAppBar);
    }

}
