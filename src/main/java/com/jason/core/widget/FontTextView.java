package com.jason.core.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import common.library.font.event.FontChangeEvent;

import com.jason.core.R;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 字体控制
 */
public class FontTextView extends TextView {

    public FontTextView(@NonNull Context context) {
        super(context);
        registerEvents();
    }

    public FontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerEvents();
    }

    public FontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerEvents();
    }

    /**
     * Final because every constructor calls it; a subclass override would run before the
     * subclass's own fields are set. The typeface is applied before this view is passed to
     * EventBus.register.
     */
    public final void registerEvents() {
        updateTypeface();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Leaves the bus, so a view of a closed screen isn't kept; it rejoins when attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * 更新字体样式
     */
    public void updateTypeface() {
        Context context = getContext();
        Typeface typeface;
        // Mode 1 selects the bundled font; every other stored value gives the system default
        // typeface.
        if (MMKV.f().d("key_font_mode", 1) != 1) {
            typeface = Typeface.DEFAULT;
        } else {
            typeface = ResourcesCompat.getFont(context, R.font.lxgwwenkaiscreen);
        }
        setTypeface(typeface);
    }

    /**
     * 字体改变事件
     * @param fontChangeEvent 事件对象
     */
    @Subscribe
    public void fontChange(FontChangeEvent fontChangeEvent) {
        // Re-reads the stored mode, so views that already exist pick up a changed font.
        updateTypeface();
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }
}
