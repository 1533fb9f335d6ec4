/*
 * Shows one poem on a themed home screen over five coloured wave views, with a floating refresh
 * button and a bottom bar that both belong to the host activity. When the view is created, the
 * fragment wires those shared widgets, may show a one-time guide overlay, and loads either the
 * work named in the launch intent or a random work. Refresh and widget events replace currentWork
 * and workVerse, then fillWorkViews pushes them into the text views. Each refresh also recolours
 * the waves, and lifecycle callbacks and EventBus events pause the waves or schedule their
 * refresh.
 */
package com.jason.poetry.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;

import app.loader.RandomWorkLoader;
import app.loader.ResultCallback;
import app.loader.WorkByIdTask;
import app.color.ColorPool;
import app.model.EmptyModel;
import app.theme2.ThemeColors;
import app.listeners.IndexedLabel;
import app.ui.handlers.fragment.OpenSettingListener;
import app.ui.handlers.fragment.PlaceholderCallback;
import app.ui.handlers.fragment.PoetryLoadCallback;
import app.ui.handlers.fragment.RefreshViewsRunnable;
import app.ui.handlers.fragment.ToolbarMenuListener;
import app.ui.handlers.fragment.WidgetPoetryCallback;
import common.util.DebouncedClickListener;
import app.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dolatkia.animatedThemeManager.AppTheme;
import com.dolatkia.animatedThemeManager.ThemeFragment;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jason.poetry.R;
import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.data.Works;
import com.jason.poetry.databinding.FragmentHomeNewBinding;
import com.jason.poetry.databinding.LayerDetailsBinding;
import com.jason.poetry.databinding.LayerPoetryBinding;
import com.jason.poetry.databinding.LayerRefreshBinding;
import com.jason.poetry.ui.DetailsActivity;
import com.jason.poetry.ui.MainActivity;
import com.microsoft.appcenter.analytics.Analytics;
import com.tencent.mmkv.MMKV;

import app.guide.GuideBuilder;
import app.guide.GuideController;
import app.guide.shape.CircleShape;
import app.guide.shape.RoundRectShape;
import app.guide.target.HighlightTarget;
import app.guide.target.Padding;
import me.samlss.lighter.view.LighterView;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Requires a MainActivity host, since onCreateView casts getActivity() and later code reads the
 * activity's binding for the bottom bar and floating button. The fragment is its own click
 * listener for the refresh button and the verse text.
 */
public class NewHomeFragment extends ThemeFragment implements View.OnClickListener {

    /**
     * Starts true and is flipped only by BottomBarToggleListener, so it tracks whether the last
     * toggle showed or hid the bar.
     */
    public boolean bottomBarShown = true;

    /**
     * Set in onCreateView, so it is null during onCreate, and every use in onViewCreated and
     * onResume relies on that order.
     */
    public MainActivity activity;

    /**
     * The verse as shown, with a newline after each Chinese comma; the detail screen gets it with
     * those newlines removed again.
     */
    public String workVerse;

    public CollectionWorks currentWork;

    /**
     * Assigned only when the first-open guide is built; otherwise it stays null.
     */
    public GuideBuilder guide;

    /**
     * Set by pauseWaves; hideBottomSheet clears it, but onResume only reads it.
     */
    public boolean wavesPaused = false;

    public BottomAppBar bottomAppBar;

    public FloatingActionButton refreshButton;

    /**
     * All five stay 0 until the first applyWaveColors, and that zero state chooses setting the
     * colours directly over animating them.
     */
    public int waveColor1, waveColor2, waveColor3, waveColor4, waveColor5;

    public FragmentHomeNewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式状态栏配置
        // The navigation bar takes md_grey_200, with dark status bar text and navigation icons.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.md_grey_200)
                .statusBarDarkFont(true, 0.2F)
                .navigationBarDarkIcon(true)
                .init();

        // Registration is paired with the unregister in onDestroy, so both subscriber methods
        // receive events for the fragment's whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeNewBinding.inflate(getLayoutInflater(), container, false);
        activity = (MainActivity) getActivity();
        return binding.rootLayout;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super keeps events from reaching a fragment that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.pause();
        // Runs on every pause; the flag inside pauseWaves makes repeated pauses do nothing.
        pauseWaves();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.resume();
        activity.setNavigationIconVisible(true);
        if (wavesPaused) {
            // Schedules RefreshViewsRunnable 300 ms later. Unlike hideBottomSheet, this path
            // leaves wavesPaused set.
            ThreadUtils.getMainHandler().postDelayed(new RefreshViewsRunnable(this), 300L);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 引导图
        if (MMKV.f().b("mkv_app_open_first", true)) {
            // The three layer views are inflated without a parent because the guide overlay
            // attaches them beside their anchors.
            LayerPoetryBinding poetryLayer = LayerPoetryBinding.inflate(
                    getLayoutInflater(), null, false);
            LayerDetailsBinding detailsLayer = LayerDetailsBinding.inflate(
                    getLayoutInflater(), null, false);
            LayerRefreshBinding refreshLayer = LayerRefreshBinding.inflate(
                    getLayoutInflater(), null, false);

            // Fails fast if onCreateView has not yet set the activity field.
            Objects.requireNonNull(activity, "You can not show a highlight view on a null activity.");
            GuideBuilder guideBuilder = new GuideBuilder(activity);
            int maskColor = Color.parseColor("#50000000");
            GuideController guideController = guideBuilder.controller;
            // The mask colour is applied only while the controller is not locked.
            if (!guideController.locked) {
                guideController.overlay.setBackgroundColor(maskColor);
            }

            // The first target highlights the verse text with a rounded rectangle and puts its
            // explanation layer above it.
            HighlightTarget poetryParam = new HighlightTarget();
            poetryParam.anchor = binding.valueText;
            poetryParam.view = poetryLayer.getRoot();
            poetryParam.shape = new RoundRectShape(5.0F, 5.0F, 10.0F);
            poetryParam.position = LighterView.POSITION_ABOVE;
            poetryParam.padding = new Padding(0, 0, 0, 80);
            guideBuilder.addTargets(poetryParam);

            // The second target highlights the header area, with its layer below and horizontal
            // padding converted from dp to pixels.
            HighlightTarget detailsParam = new HighlightTarget();
            detailsParam.anchor = binding.topContainer;
            detailsParam.view = detailsLayer.getRoot();
            detailsParam.shape = new RoundRectShape(5.0F, 5.0F, 10.0F);
            detailsParam.position = LighterView.POSITION_BELOW;
            detailsParam.padding = new Padding(SizeUtils.dp2px(50.0F), 0, SizeUtils.dp2px(20.0F), 0);
            guideBuilder.addTargets(detailsParam);

            // The third target circles the activity's floating refresh button.
            HighlightTarget refreshParam = new HighlightTarget();
            refreshParam.anchor = activity.binding.floatingButton;
            refreshParam.view = refreshLayer.getRoot();
            refreshParam.shape = new CircleShape();
            refreshParam.padding = new Padding(0, 0, 0, 80);
            refreshParam.position = LighterView.POSITION_ABOVE;
            guideBuilder.addTargets(refreshParam);

            // Taps on the highlighted targets are not passed through while the guide intercepts
            // touches.
            guideController.clickTargets = false;
            guideController.intercept = true;
            guide = guideBuilder;
            guideController.setOnGuideListener(new PlaceholderCallback(this));
            guide.controller.show();
            // Storing false after show() means the guide appears on only the first open that
            // passes the check above.
            MMKV.f().i("mkv_app_open_first", false);
        }

        bottomAppBar = activity.binding.bottomAppBar;
        bottomAppBar.setNavigationOnClickListener(new OpenSettingListener(this));

        // The refresh button must be assigned before applyWaveColors, which tints it.
        refreshButton = activity.binding.floatingButton;
        refreshButton.setOnClickListener(this);

        // Each container gets its own listener instance, so the two-unit debounce is tracked
        // separately per container, while both flip the shared bottomBarShown.
        binding.topContainer.setOnClickListener(new BottomBarToggleListener(2));
        binding.footerContainer.setOnClickListener(new BottomBarToggleListener(2));

        applyWaveColors(ColorPool.pickRandomColor().getHex());

        binding.valueText.setOnClickListener(this);

        activity.inflateMenu(R.menu.menu_toolbar);
        activity.setNavigationIconVisible(true);
        bottomAppBar.setOnMenuItemClickListener(new ToolbarMenuListener(this));

        // A launch intent carrying both a works_id other than -1 and a non-empty work_verse loads
        // that exact work on a cached background thread. Any other intent, or none, falls through
        // to a random load.
        final Intent entryIntent = activity.getIntent();
        boolean widgetLoaded = false;
        if (null != entryIntent) {
            int id = entryIntent.getIntExtra("works_id", -1);
            String verse = entryIntent.getStringExtra("work_verse");
            if (id != -1 && !TextUtils.isEmpty(verse)) {
                ThreadUtils.executeByCached(new WorkByIdTask(
                        RandomWorkLoader.getInstance(),
                        getContext(),
                        id,
                        new WidgetPoetryCallback(this, verse)));
                widgetLoaded = true;
            }
        }

        if (!widgetLoaded) {
            LogUtils.d("从数据库获取，使用默认信息！");
            RandomWorkLoader.getInstance().loadRandomWork(
                    getContext(),
                    new PoetryLoadCallback(this));
        }
    }

    /**
     * Uses the hex string as a format pattern and fills in a different two-digit string for each
     * of the five waves; the sixth colour fills in an empty string and tints the refresh button.
     * Each formatted result must be a string Color.parseColor accepts, or it throws
     * IllegalArgumentException.
     */
    public final void applyWaveColors(String hex) {
        int color1 = Color.parseColor(String.format(hex, "20"));
        int color2 = Color.parseColor(String.format(hex, "35"));
        int color3 = Color.parseColor(String.format(hex, "40"));
        int color4 = Color.parseColor(String.format(hex, "55"));
        int color5 = Color.parseColor(String.format(hex, "60"));
        int color6 = Color.parseColor(String.format(hex, ""));

        // Non-zero stored colours mean an earlier call has run, so the waves fade from old to new
        // colours. The first call sets them at once instead. A parsed colour of exactly 0 would
        // send the next call down the direct path again.
        if (this.waveColor1 != 0 && this.waveColor2 != 0 && this.waveColor3 != 0
                && this.waveColor4 != 0 && this.waveColor5 != 0) {
            ObjectAnimator waveColorAnimation1 = ObjectAnimator.ofArgb(binding.firstWave, "waveColor", waveColor1, color1);
            ObjectAnimator waveColorAnimation2 = ObjectAnimator.ofArgb(binding.secondWave, "waveColor", waveColor2, color2);
            ObjectAnimator waveColorAnimation3 = ObjectAnimator.ofArgb(binding.thirdWave, "waveColor", waveColor3, color3);
            ObjectAnimator waveColorAnimation4 = ObjectAnimator.ofArgb(binding.fourthWave, "waveColor", waveColor4, color4);
            ObjectAnimator waveColorAnimation5 = ObjectAnimator.ofArgb(binding.fifthWave, "waveColor", waveColor5, color5);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(waveColorAnimation1, waveColorAnimation2, waveColorAnimation3, waveColorAnimation4, waveColorAnimation5);
            // All five colour animations share one 100 ms set and run in parallel.
            animatorSet.setDuration(100);
            animatorSet.start();
        } else {
            binding.firstWave.setWaveColor(color1);
            binding.secondWave.setWaveColor(color2);
            binding.thirdWave.setWaveColor(color3);
            binding.fourthWave.setWaveColor(color4);
            binding.fifthWave.setWaveColor(color5);
        }
        refreshButton.setBackgroundTintList(ColorStateList.valueOf(color6));
        // Saved after use so the next call animates from these values.
        waveColor1 = color1;
        waveColor2 = color2;
        waveColor3 = color3;
        waveColor4 = color4;
        waveColor5 = color5;
    }

    @Override
    public void onClick(View v) {
        if (v == refreshButton) {
            Analytics.trackEvent("refresh_poetry");

            // One counter-clockwise turn over 500 ms as feedback while the random work loads.
            final ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(refreshButton, "rotation", 0f, -360f);
            rotationAnim.setRepeatMode(ValueAnimator.RESTART);
            rotationAnim.setDuration(500);
            rotationAnim.start();

            RandomWorkLoader.getInstance().loadRandomWork(
                    getContext(),
                    new ResultCallback() {
                @Override
                public void onError(String error) {
                    // A failed refresh shows only a toast; the current work and colours stay as
                    // they were.
                    ToastUtils.showShort("刷新失败");
                }

                @Override
                public void onSuccess(Object data) {
                    // Cleans up the content and keeps at most one sentence. For "甲，乙。丙，丁。",
                    // trimming changes nothing, the comma step gives "甲，\n乙。丙，\n丁。", and because
                    // it holds two "。" only "甲，\n乙。" is kept.
                    currentWork = (CollectionWorks) data;
                    // 处理诗句换行
                    workVerse = currentWork.getWorkContent();
                    // 清除空格
                    workVerse = workVerse.trim();
                    // 每一句占据一个新行
                    workVerse = workVerse.replace("，", "，\n");
                    // 筛除多余的“。”
                    if (RegexUtils.getMatches("。", workVerse).size() > 1) {
                        workVerse = workVerse.split("。")[0] + "。";
                    }
                    // 更新currentWork
                    currentWork.setWorkContent(workVerse);

                    // 对界面视图中的信息进行填充
                    fillWorkViews(NewHomeFragment.this);

                    // A one-second fade-in of the content replays on each successful refresh, and
                    // setFillAfter keeps it fully visible afterwards.
                    View contentLayout = binding.contentLayout;
                    if (null != contentLayout) {
                        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
                        alphaAnim.setDuration(1000);
                        alphaAnim.setFillAfter(true);
                        contentLayout.startAnimation(alphaAnim);
                    }

                    // 更新各项视图的背景颜色
                    applyWaveColors(ColorPool.pickRandomColor().getHex());

                }
            });
        } else if (v == binding.valueText && currentWork != null) {
            // Only opens details once a work is loaded. Removing the inserted newlines returns the
            // verse to its single-line form for DetailsActivity.
            Intent detailIntent = new Intent(activity, DetailsActivity.class);
            detailIntent.putExtra("works_id", currentWork.getWorkId());
            detailIntent.putExtra("work_verse", workVerse.replace("，\n", "，"));
            activity.startActivity(detailIntent);
        }
    }

    @Override
    public void syncTheme(@NonNull AppTheme appTheme) {
        // Assumes the theme manager only supplies ThemeColors; any other AppTheme would throw
        // ClassCastException here.
        ThemeColors theme = (ThemeColors) appTheme;

        int mainColor = theme.getPrimaryColor(getContext());
        int accentColor = theme.getAccentColor(getContext());

        // 设置背景及文字颜色
        binding.rootLayout.setBackgroundColor(mainColor);
        binding.labelText.setTextColor(accentColor);
        binding.valueText.setTextColor(accentColor);
    }

    /**
     * Delivered on the main thread. It schedules the same delayed refresh as onResume and also
     * clears wavesPaused, so the next pause runs again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideBottomSheet(EmptyModel emptyModel) {
        if (wavesPaused) {
            ThreadUtils.getMainHandler().postDelayed(new RefreshViewsRunnable(this), 300L);
            wavesPaused = false;
        }
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread and only starts the
     * background lookup of indexedLabel.index.
     */
    @Subscribe
    public void updatePoetryFromWidget(IndexedLabel indexedLabel) {
        LogUtils.i("updatePoetryFromWidget : ", indexedLabel.index);

        ThreadUtils.executeByCached(new WorkByIdTask(RandomWorkLoader.getInstance(), getContext(), indexedLabel.index, new ResultCallback() {
            @Override
            public void onError(String error) {
                LogUtils.e("updatePoetryFromWidget failed.");

                // 使用原有作品，而不做更新
                fillWorkViews(NewHomeFragment.this);
            }

            @Override
            public void onSuccess(Object data) {
                Works works = (Works) data;
                // The widget's label becomes the content as given, without the comma line-breaking
                // or sentence trimming used for refreshes.
                workVerse = indexedLabel.label;
                currentWork = new CollectionWorks();
                currentWork.setWorkId(works.getId());
                currentWork.setWorkTitle(works.getTitle());
                currentWork.setWorkContent(workVerse);
                currentWork.setWorkAuthor(works.getAuthor());

                fillWorkViews(NewHomeFragment.this);
            }
        }));
    }

    /**
     * The early return keeps the five wave calls from repeating until something clears
     * wavesPaused.
     */
    public final void pauseWaves() {
        if (wavesPaused) {
            return;
        }
        wavesPaused = true;
        binding.firstWave.d();
        binding.secondWave.d();
        binding.thirdWave.d();
        binding.fourthWave.d();
        binding.fifthWave.d();
    }

    /**
     * Static and fed the fragment explicitly so callbacks can call it without an outer reference.
     * A null currentWork is first replaced by a fixed default poem, which is the only case here
     * that sets workVerse. Then the author, the title wrapped in 《》, and the content are written
     * to the three text views.
     */
    public static void fillWorkViews(NewHomeFragment fragment) {
        if (null == fragment.currentWork) {
            CollectionWorks defaultWork = new CollectionWorks();
            defaultWork.setWorkId(10020);
            defaultWork.setWorkAuthor("白居易");
            defaultWork.setWorkTitle("问刘十九");
            defaultWork.setWorkContent("绿蚁新醅酒，红泥小火炉。\n晚来天欲雪，能饮一杯无？");
            fragment.currentWork = defaultWork;
            fragment.workVerse = defaultWork.getWorkContent();
        }

        fragment.binding.titleText.setText(fragment.currentWork.getWorkAuthor());
        fragment.binding.labelText.setText(String.format("《%s》", fragment.currentWork.getWorkTitle()));
        fragment.binding.valueText.setText(fragment.currentWork.getWorkContent());
    }

    /**
     * Inner class, so it reads and writes the fragment's bottomBarShown and bottomAppBar. The
     * constructor value goes unchanged to DebouncedClickListener, and this class only handles the
     * debounced click.
     */
    public class BottomBarToggleListener extends DebouncedClickListener {

        public BottomBarToggleListener(int second) {
            super(second);
        }

        @Override
        public void onDebouncedClick(View v) {
            // Alternates hide and show on each accepted click, flipping bottomBarShown to match.
            if (bottomBarShown) {
                AppUtils.hideBottomAppBar(bottomAppBar);
                bottomBarShown = false;
            } else {
                AppUtils.showBottomAppBar(bottomAppBar);
                bottomBarShown = true;
            }
        }
    }
}
