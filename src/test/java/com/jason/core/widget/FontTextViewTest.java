/*
 * Robolectric tests showing that FontTextView's typeface follows the key_font_mode value, changing
 * when a FontChangeEvent is posted on the default EventBus, and that the view is registered on
 * that bus only while attached.
 */
package com.jason.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.jason.core.R;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.library.font.event.FontChangeEvent;

@RunWith(RobolectricTestRunner.class)
public class FontTextViewTest {

    @Test
    public void mode1ShowsTheBundledFontAndOtherModesTheDefaultTypeface() {
        Context context = RuntimeEnvironment.getApplication();
        Typeface bundled = ResourcesCompat.getFont(context, R.font.lxgwwenkaiscreen);
        // If the bundled font equalled DEFAULT, the mode checks below could not tell the modes
        // apart.
        assertNotEquals(Typeface.DEFAULT, bundled);

        FontTextView view = new FontTextView(context);
        assertEquals(bundled, view.getTypeface()); // unset counts as 1

        MMKV.f().g("key_font_mode", 2);
        // The existing view changes only because it receives this event; mode 2 stands for any
        // mode other than 1.
        EventBus.getDefault().post(new FontChangeEvent());
        assertEquals(Typeface.DEFAULT, view.getTypeface());

        MMKV.f().g("key_font_mode", 1);
        // A view created after the mode is back at 1 starts with the bundled font.
        assertEquals(bundled, new FontTextView(context).getTypeface());
    }

    @Test
    public void viewLeavesTheBusWhenDetachedAndRejoinsWhenAttachedAgain() {
        // setup() takes the Activity to resumed, so adding the view to its content attaches it to
        // a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        FontTextView view = new FontTextView(activity);
        root.addView(view);
        root.removeView(view);
        assertFalse(EventBus.getDefault().isRegistered(view));
        root.addView(view);
        assertTrue(EventBus.getDefault().isRegistered(view));
    }
}
