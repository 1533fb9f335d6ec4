/*
 * Collects groups of highlight targets into a GuideController created for the given activity, one
 * group per addTargets call.
 */
package app.guide;

import android.app.Activity;

import app.guide.target.HighlightTarget;

import java.util.Arrays;

public class GuideBuilder {

    public GuideController controller;

    public GuideBuilder(Activity activity) {
        controller = new GuideController(activity);
    }

    public GuideBuilder addTargets(HighlightTarget... targets) {
        // An empty call, or any call once the controller is locked, adds nothing but still returns
        // this so calls chain.
        if (!controller.locked && targets.length > 0) {
            controller.targetGroups.add(Arrays.asList(targets));
        }
        return this;
    }
}
