/*
 * Builds the bottom-sheet settings list and seeds each item's value from the settings
 * SharedPreferences, writing defaults for any missing keys. It then inflates one view per item,
 * with dividers and header padding, and handles item clicks that arrive as EventBus events.
 * onCreate must run first, because the views are built from the settingItems list it fills and
 * validates. Click handlers open screens, start a mail intent, reload works when the
 * recommendation rule changes, store a new font mode and restart the app, or record the
 * splash-skip switch.
 */
package com.jason.poetry.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.VersionInfo;
import settings.core.type.SettingType;
import settings.core.event.ItemClickEvent;
import settings.core.event.SwitchItemClickEvent;
import settings.core.item.ActionItem;
import settings.core.item.HeaderItem;
import settings.core.item.InfoItem;
import settings.core.item.SettingItem;
import settings.core.item.SwitchItem;
import settings.list.event.ListItemClickEvent;
import settings.list.item.ListSettingItem;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jason.poetry.R;
import com.jason.poetry.databinding.FragmentBottomSettingBinding;
import com.jason.poetry.ui.LikeActivity;
import com.jason.poetry.ui.WidgetActivity;
import com.microsoft.appcenter.analytics.Analytics;
import com.tencent.mmkv.MMKV;

import app.loader.RandomWorkLoader;
import app.loader.StoreWorksTask;
import app.model.EmptyModel;
import app.model.TextModel;
import app.toast.AppToast;
import app.ui.handlers.fragment.DismissClickListener;
import app.util.AppUtils;

import com.blankj.utilcode.util.ThreadUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * Bottom-sheet settings screen. Items are built and given their stored values in onCreate, turned
 * into views in onViewCreated, and their click events arrive through EventBus while the view
 * exists.
 */
public class SettingFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView; its root is the view that onViewCreated receives.
     */
    public FragmentBottomSettingBinding binding;
    /**
     * The option lists are filled once in onCreate and passed to the list items as their choices,
     * so their order is the order the user sees.
     */
    public ArrayList<String> ruleOptions = new ArrayList<>();
    public ArrayList<String> themeModes = new ArrayList<>();
    public ArrayList<String> fontModes = new ArrayList<>();
    /**
     * Holds the items in display order; onCreate fills it and onViewCreated reads it, and header
     * padding depends on each item's neighbour in this order.
     */
    public ArrayList<SettingItem> settingItems;

    public SettingFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ruleOptions.add("全部");
        ruleOptions.add("唐诗三百首");
        ruleOptions.add("宋词三百首");
        ruleOptions.add("全诗");
        ruleOptions.add("全词");

        themeModes.add("跟随系统");
        themeModes.add("明亮模式");
        themeModes.add("夜间模式");

        fontModes.add("霞鹜文楷");
        fontModes.add("跟随系统");

        // A stored font mode of 1 selects the first font option as the list's default and any
        // other value selects the follow-system option, matching how onListSettingsClicked maps
        // the saved choice back to 1 or 2.
        int fontMode = MMKV.f().d("key_font_mode", 1);
        String defaultFontMode = fontMode == 1 ? "霞鹜文楷" : "跟随系统";

        // Array positions set the display order, so inserting an item means changing the size, the
        // list capacity below and every later index.
        SettingItem[] items = new SettingItem[12];

        ActionItem.Builder collectionBuilder = new ActionItem.Builder("setting_collection", "我的收藏");
        collectionBuilder.summary = "收藏的诗篇都在此处查看哦！";
        items[0] = new ActionItem(collectionBuilder);

        items[1] = new HeaderItem(new HeaderItem.Builder("通用"));

        // The default must be one of ruleOptions; onListSettingsClicked reads the saved rule back
        // under the same key with the same fallback.
        ListSettingItem.Builder rulesBuilder = new ListSettingItem.Builder("setting_recommended_rules", "诗词推荐设置",
                "全部", ruleOptions, "保存");
        rulesBuilder.confirmable = true;
        rulesBuilder.cancelText = "取消";
        items[2] = new ListSettingItem(rulesBuilder);

        ListSettingItem.Builder fontBuilder = new ListSettingItem.Builder("setting_font_mode_list", "字体设置",
                defaultFontMode, fontModes, "保存");
        fontBuilder.confirmable = true;
        fontBuilder.cancelText = "取消";
        items[3] = new ListSettingItem(fontBuilder);

        ActionItem.Builder widgetBuilder = new ActionItem.Builder("setting_widget", "小组件设置");
        widgetBuilder.summary = "支持自定义字体颜色，刷新时间及背景。";
        items[4] = new ActionItem(widgetBuilder);

        // The switch starts from the value stored under mkv_splash_skip, the key
        // onSwitchSettingsClicked later writes with the new state.
        SwitchItem.Builder splashBuilder = new SwitchItem.Builder("setting_splash_skip", "跳过开屏", MMKV.f().a("mkv_splash_skip"));
        splashBuilder.summary = "直接跳过开屏，快速进入首页。";
        items[5] = new SwitchItem(splashBuilder);

        items[6] = new HeaderItem(new HeaderItem.Builder("隐私"));

        items[7] = new InfoItem(new InfoItem.Builder(
                getString(R.string.app_name) + "不会上传您的任何隐私数据，包括本地收藏的诗词数据等。\n"
                        + "本地数据在应用卸载也将这地删除，无法找回。\n"
                        + "网络权限仅用于崩溃统计(可关闭)"
        ));

        // The default is true, and onSwitchSettingsClicked has no case for this key, so toggling
        // it runs no handler code here.
        SwitchItem.Builder analysisBuilder = new SwitchItem.Builder("setting_analysis_switch", "分析统计", true);
        analysisBuilder.summary = "自动将崩溃和错误发送给开发者";
        items[8] = new SwitchItem(analysisBuilder);

        items[9] = new HeaderItem(new HeaderItem.Builder("关于"));

        ActionItem.Builder versionBuilder = new ActionItem.Builder("setting_app_version", "App 版本");
        versionBuilder.summary = VersionInfo.getVersionName();
        items[10] = new ActionItem(versionBuilder);

        ActionItem.Builder feedbackBuilder = new ActionItem.Builder("setting_feedback", "反馈");
        feedbackBuilder.summary = "如果有任何问题或建议，请点此发送反馈邮件";
        items[11] = new ActionItem(feedbackBuilder);

        ArrayList<SettingItem> settingItems = new ArrayList<>(12);
        Collections.addAll(settingItems, items);

        this.settingItems = settingItems;
        // Must follow the assignment above, which passes the same list; createSettings overwrites
        // each item's value with its default or its validated stored value.
        createSettings(settingItems);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBottomSettingBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        ViewGroup container = rootView.findViewById(R.id.lv_container);
        // Views are added in list order, so the rows match the order of items in onCreate.
        inflateSettingsLayout(container, getContext(), settingItems);
        // Registration is paired with unregister in onDestroyView, so events are delivered only
        // while these views exist.
        EventBus.getDefault().register(this);

        ImageView dismissButton = rootView.findViewById(R.id.dismiss_tv);
        dismissButton.setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, EventBus would keep a reference to the fragment after its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume follow the fragment's pause and resume.
        Analytics.pause();
        // Posts an EmptyModel to every EventBus subscriber on each pause, including when the sheet
        // is dismissed.
        EventBus.getDefault().post(new EmptyModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.resume();
    }

    /**
     * For each item it inflates the item's layout without attaching it, lets the item bind its
     * views, adds the row, and adds a light grey full-width divider after any item whose
     * hasDivider() is true.
     */
    private void inflateSettingsLayout(ViewGroup container, Context context, ArrayList<SettingItem> itemValues) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Fails fast rather than adding no rows.
        if (inflater == null) {
            throw new InflateException("inflateSettingsLayout: cannot retrieve LAYOUT_INFLATER_SERVICE");
        }
        Resources resources = context.getResources();
        //inflate the sub-layout for each preference
        for (int index = 0; index < itemValues.size(); index++) {
            SettingItem currentItem = itemValues.get(index);

            //inflate the sub-layout for the current preference item
            View currentItemView = inflater.inflate(currentItem.getLayout(), container, false);

            //initialize the view of the current preference
            currentItem.initializeViews(currentItemView);

            //add the current preference view to the main view
            container.addView(currentItemView);

            //add the divider, determine if needed
            if (currentItem.hasDivider()) {
                // The divider height is read for each row that needs it, in pixels, truncated to
                // an int.
                int dividerHeight = (int) resources.getDimension(com.hotmail.or_dvir.easysettings.R.dimen.settings_divider_height);

                //create the divider view
                View divider = new View(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        dividerHeight);


                divider.setBackgroundColor(Color.LTGRAY);
                divider.setLayoutParams(lp);
                container.addView(divider);

            }

            //if item is header, we need to adjust padding

            if (currentItem instanceof HeaderItem) {
                // Header padding: top padding is set when the header is first or follows an item
                // with a divider, and bottom padding when the header has its own divider. Example:
                // the header at index 1 gets paddingPx on top only if the collection item at index
                // 0 has a divider.
                int paddingPx = (int) resources.getDimension(com.hotmail.or_dvir.easysettings.R.dimen.settings_container_padding);
                int defaultPaddingBottom = currentItemView.getPaddingBottom();
                int defaultPaddingTop = currentItemView.getPaddingTop();

                //add padding to views that have a divider

                //if current item is the top view, add padding to top
                if (index == 0) {
                    // Any other header keeps the top padding from its layout.
                    defaultPaddingTop = paddingPx;
                } else if (itemValues.get(index - 1).hasDivider()) {
                    //item is not first and previous item has divider, add padding to top
                    defaultPaddingTop = paddingPx;
                }

                // Left and right padding are never changed; only top and bottom can be replaced.
                if (currentItem.hasDivider()) {
                    defaultPaddingBottom = paddingPx;
                }

                //add the relevant padding to the view
                currentItemView.setPadding(currentItemView.getPaddingLeft(), defaultPaddingTop,
                        currentItemView.getPaddingRight(), defaultPaddingBottom);

            }
        }

        //done inflating and adding settings preferences to view
    }


    /**
     * Uses one editor for all items and commits it once at the end, so nothing is written if the
     * loop throws.
     */
    private void createSettings(
            ArrayList<SettingItem> itemValues) {

        Context context = getContext();
        // Reads the same preferences file named by the settings library's resource string, the
        // file the library's items check against.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(com.hotmail.or_dvir.easysettings.R.string.sharedPreferencesSettingsName), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (int index = 0; index < itemValues.size(); index++) {

            SettingItem currentItem = itemValues.get(index);

            String currKey = currentItem.getKey();

            Object dVal = currentItem.getDefaultValue();
            // The default is set first so every item has a value even if the later validation
            // branch is skipped.
            currentItem.setValue(dVal);

            //if any preference doesn't exist, create it with the current default value
            if (!sharedPreferences.contains(currKey)) {
                // A missing key gets its default written with the putter matching the item's type.
                // Example: the splash switch, a BOOLEAN, stores its Boolean default under
                // setting_splash_skip.
                SettingType enumType = currentItem.getType();
                switch (enumType) {
                    // Action items store nothing, so their keys stay absent and they take this
                    // branch on every run.
                    case ACTION:
                        break;

                    case STRING:
                        // The casts assume the default value's class matches the declared type; a
                        // mismatch throws ClassCastException before apply.
                        editor.putString(currKey, (String) dVal);
                        break;

                    case BOOLEAN:
                        editor.putBoolean(currKey, (Boolean) dVal);
                        break;

                    case INTEGER:
                        editor.putInt(currKey, (Integer) dVal);
                        break;

                    case LONG:
                        editor.putLong(currKey, (Long) dVal);
                        break;

                    case FLOAT:
                        editor.putFloat(currKey, (Float) dVal);
                        break;

                    case STRING_SET:
                        editor.putStringSet(currKey, (Set<String>) dVal);
                        break;

                    default:
                        // An unknown type aborts the whole pass, so none of the writes queued
                        // before it are applied.
                        throw new IllegalArgumentException("did you forget to add \"" + enumType + "\" to this switch statement?");
                }


            } else {

                //settings preference already exists, validate it

                //current value in settings does exist, check that it's valid
                Object currDataValue = currentItem.checkDataValidity(context, sharedPreferences);

                //set curr value in settings preference

                currentItem.setValue(currDataValue);

            }
        }

        // apply writes asynchronously, so later reads in this process already see the queued
        // values.
        editor.apply();
    }

    /**
     * Keys not listed, such as setting_app_version, fall to the empty default and do nothing.
     */
    @Subscribe
    public void onBasicSettingsClicked(ItemClickEvent clickEvent) {
        switch (clickEvent.item.getKey()) {
            case "setting_widget":
                startActivity(new Intent(getActivity(), WidgetActivity.class));
                break;
            case "setting_collection":
                getActivity().startActivity(new Intent(getActivity(), LikeActivity.class));
                break;
            case "setting_feedback":
                // Shows the toast, then opens the mail composer through an ACTION_SENDTO mailto
                // URI, with the same address also passed as EXTRA_EMAIL.
                AppToast.makeText(getContext(), "反馈意见或建议", Toast.LENGTH_LONG).toast.show();
                Uri uri = Uri.parse("mailto:feedback@mail.example");
                String[] email = {"feedback@mail.example"};
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra(Intent.EXTRA_EMAIL, email);
                startActivity(intent);
                break;
            case "setting_open_source":
                AppToast.makeText(getContext(), "开源代码", Toast.LENGTH_LONG).toast.show();
                break;
            default:

        }
    }

    /**
     * Each branch reads the new choice back from the settings preferences rather than from the
     * event, so it depends on the list item having saved its value before this event is posted.
     */
    @Subscribe
    public void onListSettingsClicked(ListItemClickEvent clickEvent) {
        SettingItem item = clickEvent.item;
        if (item.getKey().equals("setting_night_mode_list")) {// 当我们进行日/夜间模式修改的时候
            AppUtils.applyNightMode(getContext());
        } else if (item.getKey().equals("setting_recommended_rules")) {// 修改推荐规则
            String rule = AppUtils.getSettingsPreferences(getContext())
                    .getString("setting_recommended_rules", "全部");
            // Reloads works for the new rule on a cached background thread and tells subscribers
            // the rule text through a TextModel.
            ThreadUtils.executeByCached(new StoreWorksTask(RandomWorkLoader.getInstance(), getContext(), rule));
            EventBus.getDefault().post(new TextModel(rule));
        } else if (item.getKey().equals("setting_font_mode_list")) {// 修改字体设置
            // The saved name is mapped back to a number: follow-system gives 2, anything else
            // gives 1. Example: choosing follow-system when key_font_mode holds 1 gives 2, which
            // differs, so the new mode is stored and a restart is scheduled.
            int newFontMode = AppUtils.getSettingsPreferences(getContext())
                    .getString("setting_font_mode_list", "跟随系统")
                    .equals("跟随系统") ? 2 : 1;
            boolean isSame = MMKV.f().d("key_font_mode", 1) == newFontMode;

            // Saving the same font again does nothing, so the app restarts only on a real change.
            if (!isSame) {
                MMKV.f().g("key_font_mode", newFontMode);
                ToastUtils.showShort("设置成功，一秒后重启应用！");
                // The application context still starts the app if the sheet is closed meanwhile.
                final Context appContext = getContext().getApplicationContext();
                // The Handler is tied to the looper of the thread delivering the event, and the
                // restart runs 1000 ms later, after the toast has appeared.
                new Handler()
                        .postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = appContext.getPackageManager().
                                        getLaunchIntentForPackage(appContext.getPackageName());
                                // NEW_TASK is required when starting from an application context,
                                // and CLEAR_TASK drops the existing task so the app starts fresh.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                appContext.startActivity(intent);
                                // Ends the current process right after starting the launch
                                // activity, so the new font mode applies from a clean start.
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }, 1000);
            }
        }
    }

    /**
     * Only the splash-skip key is handled; other switches are ignored.
     */
    @Subscribe
    public void onSwitchSettingsClicked(SwitchItemClickEvent clickEvent) {
        switch (clickEvent.item.getKey()) {
            case "setting_splash_skip":
                // Records an analytics event for the new state, on or off, before passing the
                // value to MMKV under the key read in onCreate.
                if (clickEvent.item.getValue()) {
                    Analytics.trackEvent("open_skip_splash");
                } else {
                    Analytics.trackEvent("close_skip_splash");
                }
                MMKV.f().i("mkv_splash_skip", clickEvent.item.getValue());
                break;
            default:
                break;
        }
    }
}
