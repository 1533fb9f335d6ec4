/*
 * Settings screen for the poem home-screen widget. onCreate inflates the view binding, sets the
 * text color card, refresh interval button, background button and two switches from MMKV keys, and
 * gives each control a listener object built with this activity. The background choice comes back
 * through the callback a, which passes the choice to MMKV and broadcasts an update to
 * PoetryAppWidget so the widget redraws at once. The battery switch is set in onResume, not in
 * onCreate.
 */
package com.jason.poetry.ui;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.listeners.BackClickListener;
import app.listeners.BackgroundPickerClickListener;
import app.listeners.BatteryOptimizationClickListener;
import app.listeners.HideBackgroundClickListener;
import app.listeners.MinuteFormatter;
import app.listeners.NoticeToggleClickListener;
import app.listeners.RefreshIntervalClickListener;
import app.listeners.TextColorClickListener;
import app.util.AppUtils;

import com.blankj.utilcode.util.ServiceUtils;
import com.jason.poetry.PoetryAppWidget;
import com.jason.poetry.alive.AliveForegroundService;
import com.jason.poetry.databinding.ActivityWidgetBinding;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Ref;

/**
 * 小组件设置：字体颜色、刷新间隔、背景，以及隐藏后台、常驻通知、电池优化三个开关。
 */
public class WidgetActivity extends BaseActivity implements c.g.a.b.c.g_2 {

    /**
     * Assigned in onCreate and null before it, so neither the listeners nor a may run before
     * onCreate.
     */
    public ActivityWidgetBinding binding;

    /** The names PoetryAppWidget matches to pick the widget's background; the first is the default. */
    public ArrayList<String> backgroundItems = new ArrayList<>(Arrays.asList("透明", "半透明", "黑色", "白色"));

    /** Minutes; PoetryAppWidget's default for mkv_widget_refresh_interval. */
    public int refreshInterval = 30;

    public ActivityWidgetBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWidgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

        MMKV mmkv = MMKV.f();
        binding.cardTextColor.setCardBackgroundColor(mmkv.d("mkv_widget_text_color", Color.WHITE));
        binding.cardTextColor.setOnClickListener(new TextColorClickListener(this));

        binding.btnRefreshInterval.setText(MinuteFormatter.FORMATTER.a(mmkv.d("mkv_widget_refresh_interval", refreshInterval)));
        binding.btnRefreshInterval.setOnClickListener(new RefreshIntervalClickListener(this));

        binding.btnBackground.setText(mmkv.e("mkv_widget_background_color", backgroundItems.get(0)));
        binding.btnBackground.setOnClickListener(new BackgroundPickerClickListener(this));

        // The switch state sits in a mutable Ref.BooleanRef that is shared with its listener, so
        // both read and change the same holder; a plain boolean would be copied into the listener.
        Ref.BooleanRef hide = new Ref.BooleanRef();
        hide.element = mmkv.a("mkv_switch_hide_background");
        binding.switchHide.setChecked(hide.element);
        binding.switchHide.setOnClickListener(new HideBackgroundClickListener(hide, this));

        Ref.BooleanRef notice = new Ref.BooleanRef();
        // This value comes from whether AliveForegroundService is running right now, not from a
        // stored key, and it is read once per onCreate.
        notice.element = ServiceUtils.isServiceRunning(AliveForegroundService.class);
        binding.switchNotice.setChecked(notice.element);
        binding.switchNotice.setOnClickListener(new NoticeToggleClickListener(notice, this));

        // No checked state is set here; onResume sets it, and onResume always follows onCreate.
        binding.switchBattery.setOnClickListener(new BatteryOptimizationClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also picks up the answer to the exemption request on return.
        binding.switchBattery.setChecked(AppUtils.isIgnoringBatteryOptimizations(this));
    }

    /**
     * The background picked in BackgroundPickerClickListener's dialog.
     */
    @Override
    public void a(int position, Object item) {
        // The cast to String throws ClassCastException for any other item type. The item text is
        // the name that PoetryAppWidget matches in backgroundItems, while position goes under its
        // own key.
        MMKV.f().g("widget_background_item", position);
        MMKV.f().h("mkv_widget_background_color", (String) item);
        binding.btnBackground.setText((String) item);
        // An explicit ACTION_APPWIDGET_UPDATE broadcast to the provider makes the widget redraw
        // now rather than at its next refresh; the from extra marks the sender as
        // setting_widget_background.
        Intent intent = new Intent(this, PoetryAppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra("from", "setting_widget_background");
        sendBroadcast(intent);
    }
}
