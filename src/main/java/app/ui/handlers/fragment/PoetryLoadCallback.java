/*
 * Takes a loaded collection work, cuts its content down to the first sentence, stores both on the
 * home fragment, and asks fillWorkViews to render it. On error it logs and renders whatever work
 * the fragment already holds.
 */
package app.ui.handlers.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;

import app.loader.ResultCallback;

import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.ui.fragment.NewHomeFragment;

public class PoetryLoadCallback implements ResultCallback {
    public final NewHomeFragment fragment;
    public PoetryLoadCallback(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        CollectionWorks works = (CollectionWorks) result;
        NewHomeFragment f = this.fragment;
        f.currentWork = works;
        f.workVerse = works.getWorkContent();
        // 截取第一句
        f.workVerse = f.workVerse.trim().replace("，", "，\n");
        // Cuts only when there is more than one full stop, e.g. "A，B。C，D。" becomes "A，\nB。"; a
        // single-sentence verse is left whole.
        if(RegexUtils.getMatches("。", f.workVerse).size() > 1)
            f.workVerse = f.workVerse.split("。")[0] + "。";
        // Writes the excerpt back into the work object, so later readers of currentWork see the
        // shortened text rather than the full text.
        f.currentWork.setWorkContent(f.workVerse);
        NewHomeFragment.fillWorkViews(this.fragment);
    }

    @Override
    public void onError(String msg) {
        LogUtils.e("获取数据失败，使用默认信息！：" + msg);
        NewHomeFragment.fillWorkViews(this.fragment);
    }
}
