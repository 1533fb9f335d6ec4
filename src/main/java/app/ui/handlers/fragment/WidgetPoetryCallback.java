/*
 * Fills the home fragment with a looked-up work while keeping caller-supplied text as the verse.
 * On success it builds a new CollectionWorks from the Works row's id, title and author. On error
 * it logs and renders whatever the fragment already holds.
 */
package app.ui.handlers.fragment;

import com.blankj.utilcode.util.LogUtils;

import app.loader.ResultCallback;

import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.data.Works;
import com.jason.poetry.ui.fragment.NewHomeFragment;

public class WidgetPoetryCallback implements ResultCallback {
    public final NewHomeFragment fragment;
    public final String content;

    public WidgetPoetryCallback(NewHomeFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onSuccess(Object result) {
        Works works = (Works) result;
        NewHomeFragment f = this.fragment;
        // The verse comes from the content passed at construction, not from the loaded row, so the
        // text shown is exactly what the caller gave.
        f.workVerse = content;
        // A fresh object replaces any earlier currentWork, so fields not set below keep their
        // defaults.
        f.currentWork = new CollectionWorks();
        this.fragment.currentWork.setWorkId(works.getId());
        this.fragment.currentWork.setWorkTitle(works.getTitle());
        f.currentWork.setWorkContent(f.workVerse);
        this.fragment.currentWork.setWorkAuthor(works.getAuthor());
        NewHomeFragment.fillWorkViews(this.fragment);
    }

    @Override
    public void onError(String msg) {
        LogUtils.i("initPoetryFromWidget failed.");
        NewHomeFragment.fillWorkViews(this.fragment);
    }
}
