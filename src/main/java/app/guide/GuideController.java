package app.guide;

import android.app.Activity;
import android.view.ViewGroup;

import app.guide.listener.GuideMarker;
import app.guide.target.HighlightTarget;

import java.util.ArrayList;
import java.util.List;

import me.samlss.lighter.view.LighterView;

/**
 * 引导图：在界面上盖一层遮罩，逐组高亮目标；点击进入下一组，最后一组之后遮罩移除
 */
public class GuideController {

    public final Activity activity;

    /** Set once the guide shows; no targets are added after that. */
    public boolean locked;

    public final List<List<HighlightTarget>> targetGroups = new ArrayList<>();

    public final LighterView overlay;

    /** The overlay takes the taps, and each tap moves to the next group. */
    public boolean intercept = true;

    /** A tap on a highlighted target also reaches the target. */
    public boolean clickTargets = true;

    public GuideMarker listener;

    public int groupIndex = -1;

    public GuideController(Activity activity) {
        this.activity = activity;
        overlay = new LighterView(activity, this);
    }

    public void setOnGuideListener(GuideMarker listener) {
        this.listener = listener;
    }

    public void show() {
        if (locked || targetGroups.isEmpty()) {
            return;
        }
        locked = true;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        next();
    }

    /**
     * 下一组；没有下一组时移除遮罩
     */
    public void next() {
        groupIndex++;
        if (groupIndex < targetGroups.size()) {
            overlay.showTargets(targetGroups.get(groupIndex));
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
