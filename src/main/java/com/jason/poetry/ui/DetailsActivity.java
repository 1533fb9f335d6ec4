/*
 * Shows one poem-like work on a detail screen and lets the user collect it, read its extra texts
 * and share it as an image card. onCreate builds the view binding by hand, wires all listeners and
 * starts DetailsLoadTask with the id from the intent. bindWork fills the views and stores work and
 * like, then rebuilds the options menu so onCreateOptionsMenu can set collected and the heart
 * icon. Collect taps write to the like table on a single background thread and change collected
 * only on success. The floating button checks storage permission and then calls shareCard, which
 * renders, saves and shares a JPEG; debug builds check the permission request against the manifest
 * first.
 */
package com.jason.poetry.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.StringUtils;
import app.toast.AppToast;
import app.util.AppUtils;
import app.theme2.DefaultTheme;
import app.theme2.ThemeColors;
import app.listeners.DetailsAuthorClickListener;
import app.listeners.DetailsBackListener;
import app.listeners.DetailsLoadTask;
import app.listeners.DetailsScrollListener;
import app.listeners.IndexedLabel;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dolatkia.animatedThemeManager.AppTheme;
import com.dolatkia.animatedThemeManager.ThemeActivity;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jason.core.widget.FontTextView;
import com.jason.poetry.App;
import com.jason.poetry.R;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Like;
import com.jason.poetry.data.Works;
import com.jason.poetry.databinding.ActivityDetailsBinding;
import com.jason.poetry.ui.fragment.BottomContentFragment;
import com.microsoft.appcenter.analytics.Analytics;

import common.app.utils.JUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements both menu and click listeners itself, so the toolbar, the bottom app bar and the
 * floating button all route into the two handler methods below; state shared between them lives in
 * the public fields.
 */
public class DetailsActivity extends ThemeActivity
    implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

  public static final int DEFAULT_REQUEST_CODE = 0;
  /**
   * Null until bindWork stores it; the collect, bottom-sheet and share paths all read it, so they
   * depend on bindWork having run first.
   */
  public Works work;
  public ActivityDetailsBinding binding;
  public ProgressDialog progressDialog;
  /**
   * Set in bindWork: false only when appreciation, annotation and translation are all empty, and
   * it decides whether the bottom app bar is shown or hidden.
   */
  public boolean hasExtraContent;
  /**
   * The like record passed to bindWork; onCreateOptionsMenu treats the work as collected only when
   * this is non-null and its work id equals work's id.
   */
  public Like like;
  /**
   * Chooses which DAO call a collect tap makes: true deletes, false adds. It is set from like when
   * the menu is built and flipped only in the success callbacks.
   */
  public boolean collected = false;

  @NonNull @Override public AppTheme getStartTheme() {
    return new DefaultTheme();
  }

  /**
   * Every theme given here must be a ThemeColors, or the cast throws; only the root view's
   * background takes the theme's primary colour.
   */
  @Override public void syncTheme(@NonNull AppTheme t) {
    ThemeColors themeColors = (ThemeColors) t;
    binding.rootView.setBackgroundColor(themeColors.getPrimaryColor(this));
  }

  @SuppressLint("NewApi")
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The immersion settings are only collected on the builder and take effect when init() is
    // called at the end.
    ImmersionBar statusBar = ImmersionBar.with(this);
    statusBar.fitsSystemWindows(true);
    statusBar.statusBarDarkFont(true, 0.2F);
    statusBar.navigationBarDarkIcon(true);
    statusBar.init();

    // Inflated with no parent; the root becomes the content view only after every required child
    // has been found and the binding built.
    View root = getLayoutInflater().inflate(R.layout.activity_details, null, false);
    // Each required child is looked up in turn, and a missing one throws a NullPointerException
    // naming the resource, before any binding or listener exists.
    View fontTextView = root.findViewById(R.id.title_text);
    if (fontTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.title_text));
    }
    FontTextView contentText = (FontTextView) fontTextView;
    View viewById = root.findViewById(R.id.bottomAppBar);
    if (viewById == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.bottomAppBar));
    }
    BottomAppBar bottomAppBar = (BottomAppBar) viewById;
    viewById = root.findViewById(R.id.content_text);
    if (viewById == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.content_text));
    }
    FontTextView subtitleText = (FontTextView) viewById;
    viewById = root.findViewById(R.id.floating_button);
    if (viewById == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.floating_button));
    }
    FloatingActionButton floatingButton = (FloatingActionButton) viewById;
    viewById = root.findViewById(R.id.subtitle_text);
    if (viewById == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.subtitle_text));
    }
    FontTextView titleText = (FontTextView) viewById;
    viewById = root.findViewById(R.id.content_container);
    if (viewById == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.content_container));
    }
    LinearLayout contentContainer = (LinearLayout) viewById;
    viewById = root.findViewById(R.id.scrollView);
    if (viewById == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.scrollView));
    }
    NestedScrollView scrollView = (NestedScrollView) viewById;
    viewById = root.findViewById(R.id.footer_text);
    if (viewById == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.footer_text));
    }
    FontTextView footerText = (FontTextView) viewById;
    viewById = root.findViewById(R.id.toolbar);
    if (viewById == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.toolbar));
    }
    Toolbar toolbar = (Toolbar) viewById;
    viewById = root.findViewById(R.id.title_text_extra);
    if (viewById == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.title_text_extra));
    }
    FontTextView tvTitle = (FontTextView) viewById;
    // Arguments are matched by position; the locals carry the binding's field names, not the layout
    // ids: contentText holds title_text, subtitleText holds content_text, titleText holds
    // subtitle_text. Keep the argument order.
    binding =
        new ActivityDetailsBinding((RelativeLayout) root, contentText, bottomAppBar, subtitleText,
            floatingButton, titleText, contentContainer, scrollView, footerText, toolbar,
            tvTitle);
    // Set after the binding is built, so the views the binding holds are the ones actually on
    // screen.
    setContentView(root);
    // Created once and reused by every shareCard call, which shows it and dismisses it in each
    // result callback.
    progressDialog = new ProgressDialog(this);

    // After this the toolbar acts as the action bar, so the menu inflated in onCreateOptionsMenu
    // appears there and getSupportActionBar() returns it.
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    binding.toolbar.setNavigationOnClickListener(new DetailsBackListener(this));
    // The toolbar menu and the bottom bar menu share one handler, so onMenuItemClick must tell
    // their item ids apart by itself.
    binding.toolbar.setOnMenuItemClickListener(this);
    binding.bottomAppBar.setOnMenuItemClickListener(this);
    binding.floatingButton.setOnClickListener(this);
    binding.scrollView.setOnScrollChangeListener(new DetailsScrollListener(this));
    // binding.titleText is the view that bindWork fills with the dynasty and author line, so a tap
    // on that line goes to DetailsAuthorClickListener.
    binding.titleText.setOnClickListener(new DetailsAuthorClickListener(this));

    // -1 is the sentinel for a missing extra; it gates both the widget event and the load.
    int worksId = getIntent().getIntExtra("works_id", -1);
    LogUtils.d("worksId", worksId);
    // The verse is also read again in bindWork, where it picks the span to bold.
    String workVerse = getIntent().getStringExtra("work_verse");
    String from = getIntent().getStringExtra("from");
    // Example: from "widget" with works_id 42 posts IndexedLabel(42, verse) and tracks the widget
    // event; any other source, or a missing id, skips both.
    if ("widget".equals(from) && !StringUtils.isSpace(from) && worksId != -1) {
      // Sticky event: stored for later subscribers, then delivered to the current ones
      EventBus.getDefault().postSticky(new IndexedLabel(worksId, workVerse));
      Analytics.trackEvent("open_details_from_widget");
    }
    // With a valid id the load runs on the cached pool; with -1 only a toast is shown, nothing
    // calls bindWork from here, and the screen stays empty.
    if (worksId != -1) {
      LogUtils.e("work id : ", worksId);
      ThreadUtils.executeByCached(new DetailsLoadTask(this, worksId));
    } else {
      Analytics.trackEvent("details_poetry_not_found");
      ToastUtils.showLong("该作品不存在");
    }
  }

  public boolean showingWorkTitle = false;

  /**
   * Runs when the menu is first built and again after invalidateOptionsMenu in bindWork, so
   * collected and the heart icon are reset from like each time.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.details_menu, menu);
    MenuItem collect = menu.findItem(R.id.menu_collect);
    // The && short-circuits, so work.getId() is read only when like is non-null.
    if (like!=null && like.getWorkId() == work.getId()) {
      collected = true;
      collect.setIcon(R.drawable.ic_round_favorite_24);
    } else {
      collected = false;
      collect.setIcon(R.drawable.ic_round_favorite_border_24);
    }
    return true;
  }

  /**
   * Returns true for every item, including ids matched by no branch, so each click is reported as
   * handled.
   */
  @Override public boolean onMenuItemClick(final MenuItem item) {
    if (item.getItemId() == R.id.menu_collect) {
      // collected, the icon and the toast change only in onSuccess(), after the database call in
      // doInBackground() has returned. onFail() only logs, so a failed write leaves the old state
      // in place.
      if (collected) {
        // Single-thread execution queues collect writes one after another in the order they were
        // tapped.
        ThreadUtils.SimpleTask removeTask = new ThreadUtils.SimpleTask() {
          @Override public Object doInBackground() {
            // Removes the like by the work's id alone.
            AppDatabase.getDatabase(App.appContext).likeDao().delete(work.getId());
            return Boolean.TRUE;
          }

          @Override public void onFail(Throwable t) {
            LogUtils.e(t);
          }

          // The success callback runs on the main thread, which is why it may change the menu icon
          // and show a toast.
          @Override public void onSuccess(Object result) {
            collected = false;
            Analytics.trackEvent("cancel_collect");
            item.setIcon(R.drawable.ic_round_favorite_border_24);
            AppToast.makeText(App.appContext, "取消收藏", Toast.LENGTH_SHORT).toast.show();
          }
        };
        ThreadUtils.executeBySingle(removeTask);
      } else {
        ThreadUtils.SimpleTask addTask = new ThreadUtils.SimpleTask() {
          @Override public Object doInBackground() {
            // The stored like keeps the id, title and author of the work as they are when tapped.
            AppDatabase.getDatabase(App.appContext)
                .likeDao()
                .add(new Like(work.getId(), work.getTitle(), work.getAuthor()));
            return Boolean.TRUE;
          }

          @Override public void onFail(Throwable t) {
            LogUtils.e(t);
          }

          @Override public void onSuccess(Object result) {
            collected = true;
            Analytics.trackEvent("collect");
            item.setIcon(R.drawable.ic_round_favorite_24);
            AppToast.makeText(App.appContext, "添加收藏", Toast.LENGTH_SHORT).toast.show();
          }
        };
        ThreadUtils.executeBySingle(addTask);
      }
    } else {
      // The tag only names the analytics event; for example, a translation tap tracks
      // "look_poetry_translation".
      String tag = "";
      BottomContentFragment bottomSheet = null;
      switch (item.getItemId()) {
        case R.id.menu_annotation:
          tag = "annotation";
          bottomSheet =
              BottomContentFragment.newInstance(item.getTitle() + "：", work.getAnnotation());
          break;
        case R.id.menu_translate:
          tag = "translation";
          bottomSheet =
              BottomContentFragment.newInstance(item.getTitle() + "：", work.getTranslation());
          break;
        case R.id.menu_appreciate:
          tag = "appreciation";
          bottomSheet =
              BottomContentFragment.newInstance(item.getTitle() + "：", work.getAppreciation());
          break;
        // Unmatched ids leave bottomSheet null, so nothing is shown and no event is tracked.
        default:
      }
      if (bottomSheet != null) {
        bottomSheet.setAllowEnterTransitionOverlap(true);
        // Shown with a null tag, so the fragment manager is not asked to find an earlier sheet by
        // name.
        bottomSheet.show(getSupportFragmentManager(), null);
        Analytics.trackEvent("look_poetry_" + tag);
      }
    }
    return true;
  }

  /**
   * Touches views, so it must run on the main thread; like and work are stored before anything
   * else so the menu rebuild at the end sees them.
   */
  public final void bindWork(final Works works, final Like aLike) {
    like = aLike;
    work = works;
    binding.footerText.setText(works.getTitle());
    // Example: dynasty "X" and author "Y" give the text "[X] Y".
    binding.titleText.setText(String.format("[%s] %s", works.getDynasty(), works.getAuthor()));
    // A null or empty intro hides the whole intro container instead of showing an empty block.
    if (TextUtils.isEmpty(works.getIntro())) {
      binding.contentContainer.setVisibility(View.GONE);
    } else {
      binding.contentContainer.setVisibility(View.VISIBLE);
      binding.subtitleText.setText(works.getIntro());
    }
    String content = works.getContent();
    String workVerse = getIntent().getStringExtra("work_verse");
    SpannableString spannableString = new SpannableString(content);
    // If the verse extra is null, length() throws; if it is not found, indexOf gives -1 and
    // setSpan throws. Both are caught, and the content is shown without bold. Example: content
    // "abcdef" with verse "cd" gives start 2, so characters 2 to 4 are bolded.
    try {
      int verseStart = content.indexOf(workVerse);
      LogUtils.i(content, "诗词句：" + workVerse, "下标从：" + verseStart + " 到： " + (verseStart + workVerse.length()));
      spannableString.setSpan(new StyleSpan(Typeface.BOLD), verseStart, verseStart + workVerse.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } catch (Exception e) {
      e.printStackTrace();
    }
    binding.contentText.setText(spannableString);
    hasExtraContent = !(TextUtils.isEmpty(works.getAppreciation())
        && TextUtils.isEmpty(works.getAnnotation()) && TextUtils.isEmpty(works.getTranslation()));
    if (hasExtraContent) {
      // Shown at once when at least one of the three extra texts exists.
      AppUtils.showBottomAppBar(binding.bottomAppBar);
    } else {
      // Posted so that it runs once the bar is laid out and its height is known.
      binding.bottomAppBar.post(() -> AppUtils.hideBottomAppBar(binding.bottomAppBar));
    }
    // Each of the three bottom bar items is hidden on its own when its text is null or empty;
    // nothing here makes an item visible again.
    Menu bottomAppBarMenu = binding.bottomAppBar.getMenu();
    if (TextUtils.isEmpty(works.getAnnotation())) {
      bottomAppBarMenu.findItem(R.id.menu_annotation).setVisible(false);
    }
    if (TextUtils.isEmpty(works.getTranslation())) {
      bottomAppBarMenu.findItem(R.id.menu_translate).setVisible(false);
    }
    if (TextUtils.isEmpty(works.getAppreciation())) {
      bottomAppBarMenu.findItem(R.id.menu_appreciate).setVisible(false);
    }
    // Rebuilds the options menu, which calls onCreateOptionsMenu again so the collect icon matches
    // the like just stored.
    invalidateOptionsMenu();
  }

  @Override public void onPause() {
    super.onPause();
    // App Center analytics are paused while the screen is in the background and resumed in
    // onResume.
    Analytics.pause();
  }

  @Override public void onResume() {
    super.onResume();
    Analytics.resume();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Needs work to be bound. The card is inflated and filled on the calling thread, then turned
   * into a bitmap on the cached pool after a one-second delay, while the progress dialog is
   * showing.
   */
  public final void shareCard() {
    progressDialog.setMessage("正在制作分享卡片中");
    progressDialog.show();
    // The card is never attached to a window; only its rendered bitmap leaves this method.
    View card = getLayoutInflater().inflate(R.layout.share_work_card, null, false);
    ((TextView) card.findViewById(R.id.title)).setText(work.getTitle());
    ((TextView) card.findViewById(R.id.content)).setText(work.getContent());
    ((TextView) card.findViewById(R.id.author)).setText(work.getAuthor());
    ThreadUtils.SimpleTask task = new ThreadUtils.SimpleTask() {
      @Override public Object doInBackground() {
        return JUtils.toBitmap(card);
      }

      // The dialog is dismissed first, so it closes in the success, write-failure and null-bitmap
      // branches alike.
      @Override public void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;
        progressDialog.dismiss();
        if (bitmap != null) {
          String fileName =
              String.format("%s.jpeg", work.getTitle());
          File cacheFile = new File(getExternalCacheDir() + File.separator + fileName);
          if (cacheFile.exists()) {
            cacheFile.delete();
          }
          boolean isSuccess = false;
          // A zero width or height, or a recycled bitmap, skips the write and leaves isSuccess
          // false, which leads to the failure toast.
          if (bitmap.getWidth() != 0 && bitmap.getHeight() != 0 && !bitmap.isRecycled()) {
            // Recreate the target file before writing the image into it
            boolean fileCreated;
            // The parent directory must exist or be created; createNewFile is then true only when
            // the file did not already exist.
            if ((!cacheFile.exists() || cacheFile.delete()) && FileUtils.createOrExistsDir(cacheFile.getParentFile())) {
              try {
                fileCreated = cacheFile.createNewFile();
              } catch (IOException e) {
                e.printStackTrace();
                fileCreated = false;
              }
            } else {
              fileCreated = false;
            }
            if (fileCreated) {
              OutputStream outputStream = null;
              try {
                outputStream = new BufferedOutputStream(new FileOutputStream(cacheFile));
                // Quality 100 is the highest JPEG quality; compress reports false on failure,
                // which also counts as failure here.
                isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
              } catch (IOException e) {
                e.printStackTrace();
                isSuccess = false;
              } finally {
                if (outputStream != null) {
                  try {
                    outputStream.close();
                  } catch (IOException e) {
                    e.printStackTrace();
                  }
                }
              }
            }
          }
          if (isSuccess) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            Uri imgUri = null;
            boolean fileExists = true;
            // The file normally exists after a successful write; this block only runs when it has
            // disappeared, and then checks the path again directly or through the content
            // resolver.
            if (!cacheFile.exists()) {
              fileExists = false;
              String filePath = cacheFile.getAbsolutePath();
              File pathFile = StringUtils.isSpace(filePath) ? null : new File(filePath);
              if (pathFile != null) {
                if (pathFile.exists()) {
                  fileExists = true;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  // On Android 10+ the path may still be readable through the content resolver
                  try {
                    AssetFileDescriptor descriptor = JUtils.getAppContext().getContentResolver()
                        .openAssetFileDescriptor(Uri.parse(filePath), "r");
                    if (descriptor != null) {
                      fileExists = true;
                      try {
                        descriptor.close();
                      } catch (IOException ignored) {
                      }
                    }
                  } catch (FileNotFoundException ignored) {
                  }
                }
              }
            }
            if (fileExists) {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imgUri = FileProvider.getUriForFile(JUtils.getAppContext(), JUtils.getAppContext().getPackageName() + ".utilcode.fileprovider", cacheFile);
              } else {
                imgUri = Uri.fromFile(cacheFile);
              }
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
            shareIntent.setType("image/jpeg");
            // The chooser lets the user pick the receiving app; the tracked success event means
            // only that the chooser was started.
            startActivity(Intent.createChooser(shareIntent, "分享图片"));
            Analytics.trackEvent("shared_card_success");
          } else {
            Analytics.trackEvent("shared_card_failed");
            AppToast.makeText(App.appContext, "生成卡片失败，请重试", Toast.LENGTH_LONG).toast.show();
          }
        } else {
          Analytics.trackEvent("shared_card_failed");
          AppToast.makeText(App.appContext, "生成卡片失败，请重试", Toast.LENGTH_LONG).toast.show();
        }
      }

      // A failure closes the progress dialog and tells the user, as a failed write does.
      @Override public void onFail(Throwable t) {
        progressDialog.dismiss();
        Analytics.trackEvent("shared_card_failed");
        AppToast.makeText(App.appContext, "生成卡片失败，请重试", Toast.LENGTH_LONG).toast.show();
      }
    };
    // The cached pool runs the task after one second; both onSuccess and onFail close the dialog
    // opened above.
    ThreadUtils.executeByCachedWithDelay(task, 1L, TimeUnit.SECONDS);
  }

  /**
   * Only the floating button is handled; clicks on any other view fall to the empty default.
   */
  @Override public void onClick(final View v) {
    switch (v.getId()) {
      case R.id.floating_button:
        Analytics.trackEvent("clicked_shared");
        // If storage permission is already granted, sharing starts at once and the whole request
        // path below is skipped.
        if (AppUtils.areAllPermissionsGranted(this,
            c.j.a.h.b(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}))) {

          shareCard();
        } else {
          ArrayList<String> permissions =
              c.j.a.h.b(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
          ArrayList<String> requestPermissions =
              permissions.isEmpty() ? null : new ArrayList<>(permissions);
          c.j.a.d_2 callback = new c.j.a.d_2() {
            // Sharing starts only when all is true; the denial callback is empty, so a refusal
            // leaves the screen as it was with no message.
            @Override public void a(List<String> permissionsGranted, boolean all) {
              if (all) {
                shareCard();
              }
            }

            @Override public void b(List<String> permissionsDenied, boolean never) {}
          };
          // The interceptor is created lazily once and then reused through the static c.j.a.j.a.
          if (c.j.a.j.a == null) {
            c.j.a.j.a = new c.j.a.i();
          }
          c.j.a.c_2 interceptor = c.j.a.j.a;
          // Copied so the legacy permissions added further down do not change requestPermissions.
          ArrayList<String> allPermissions = new ArrayList<>(requestPermissions);
          if (c.j.a.j.b == null) {
            // Computed once from the debuggable flag in the application info and cached in the
            // static c.j.a.j.b for later requests.
            c.j.a.j.b = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
          }
          // Each check below throws when debugMode is true and otherwise just returns, so in a
          // release build a failed check silently ends the request without calling shareCard.
          boolean debugMode = c.j.a.j.b;

          // The request needs a living activity somewhere in the context chain
          Activity activity = null;
          // Since this is already an Activity, the walk stops at its first step; the unwrapping
          // through getBaseContext matters only for wrapped contexts.
          Context context = this;
          while (context != null) {
            if (context instanceof Activity) {
              activity = (Activity) context;
              break;
            }
            if (!(context instanceof ContextWrapper)) {
              break;
            }
            context = ((ContextWrapper) context).getBaseContext();
          }
          // Each of these checks returns before any permission is requested, so the callback is
          // never called on these paths.
          if (activity == null) {
            if (debugMode) {
              throw new IllegalArgumentException("The instance of the context must be an activity object");
            }
            return;
          }
          if (activity.isFinishing()) {
            if (debugMode) {
              throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
            }
            return;
          }
          if (activity.isDestroyed()) {
            if (debugMode) {
              throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
            }
            return;
          }
          if (allPermissions.isEmpty()) {
            if (debugMode) {
              throw new IllegalArgumentException("The requested permission cannot be empty");
            }
            return;
          }
          // Debug builds up to S_V2 only: the value of every static String field of c.j.a.e_2 is
          // collected by reflection, and each requested permission must be among them. If that
          // class declares no fields, the check is skipped.
          if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && debugMode) {
            ArrayList<String> knownPermissions = new ArrayList<>();
            Field[] declaredFields = c.j.a.e_2.class.getDeclaredFields();
            if (declaredFields.length != 0) {
              for (Field field : declaredFields) {
                if (String.class.equals(field.getType())) {
                  try {
                    knownPermissions.add((String) field.get(null));
                  } catch (IllegalAccessException e) {
                    e.printStackTrace();
                  }
                }
              }
              for (String permission : allPermissions) {
                if (!knownPermissions.contains(permission)) {
                  throw new IllegalArgumentException("The " + permission
                      + " is not a dangerous permission or special permission, please do not apply dynamically");
                }
              }
            }
          }

          // Debug builds validate the request against the manifest and the target SDK
          if (debugMode) {
            // These storage checks run only when one of the three storage permissions is in the
            // request.
            if (allPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                || allPermissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                || allPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
              boolean scopedStorage;
              try {
                // ScopedStorage is read through String.valueOf, so a boolean or the string "true"
                // both count; missing meta-data or an unknown package counts as false.
                Bundle metaData = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (metaData != null && metaData.containsKey("ScopedStorage")) {
                  scopedStorage = Boolean.parseBoolean(String.valueOf(metaData.get("ScopedStorage")));
                } else {
                  scopedStorage = false;
                }
              } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                scopedStorage = false;
              }
              // Scans the XML from c.j.a.h.d up to the first application start tag and reads
              // requestLegacyExternalStorage from it, defaulting to false.
              XmlResourceParser parser = c.j.a.h.d(this);
              if (parser != null) {
                try {
                  do {
                    if (parser.getEventType() == XmlPullParser.START_TAG
                        && "application".equals(parser.getName())) {
                      int targetSdkVersion = getApplicationInfo().targetSdkVersion;
                      boolean requestLegacyExternalStorage = parser.getAttributeBooleanValue(
                          "http://schemas.android.com/apk/res/android",
                          "requestLegacyExternalStorage", false);
                      // Example: targetSdk 30, no legacy attribute, WRITE_EXTERNAL_STORAGE
                      // requested and no ScopedStorage meta-data throws here, before the second
                      // rule is reached.
                      if (targetSdkVersion >= Build.VERSION_CODES.Q && !requestLegacyExternalStorage
                          && (allPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                          || !scopedStorage)) {
                        throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version");
                      }
                      if (targetSdkVersion >= Build.VERSION_CODES.R
                          && !allPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                          && !scopedStorage) {
                        throw new IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use MANAGE_EXTERNAL_STORAGE to apply for permission");
                      }
                      // Only the first application element is examined; the finally block closes
                      // the parser whether the scan breaks, throws or ends.
                      break;
                    }
                  } while (parser.next() != XmlPullParser.END_DOCUMENT);
                } catch (IOException | XmlPullParserException e) {
                  e.printStackTrace();
                } finally {
                  parser.close();
                }
              }
            }
            // Requesting fine location without coarse location is refused when the app targets S
            // or higher.
            if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S
                && allPermissions.contains("android.permission.ACCESS_FINE_LOCATION")
                && !allPermissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
              throw new IllegalArgumentException("If your app targets Android 12 or higher and requests the ACCESS_FINE_LOCATION runtime permission, you must also request the ACCESS_COARSE_LOCATION permission. You must include both permissions in a single runtime request.");
            }
            // A background location request must include fine location whenever coarse location is
            // present, and may contain no non-location permission.
            if (allPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
              if (allPermissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                  && !allPermissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                throw new IllegalArgumentException("The application for background location permissions must include precise location permissions");
              }
              for (String permission : allPermissions) {
                if (!"android.permission.ACCESS_FINE_LOCATION".equals(permission)
                    && !"android.permission.ACCESS_COARSE_LOCATION".equals(permission)
                    && !"android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                  throw new IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location");
                }
              }
            }
            // The lowest target SDK the request needs, checked from newest rule to oldest.
            // Example: WRITE_EXTERNAL_STORAGE alone matches none of the listed permissions, so it
            // falls through to M, and a target below M throws.
            int requiredTargetSdk;
            if (!allPermissions.contains("android.permission.BLUETOOTH_SCAN")
                && !allPermissions.contains("android.permission.BLUETOOTH_CONNECT")
                && !allPermissions.contains("android.permission.BLUETOOTH_ADVERTISE")
                && !allPermissions.contains("android.permission.SCHEDULE_EXACT_ALARM")) {
              if (allPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                requiredTargetSdk = Build.VERSION_CODES.R;
              } else if (!allPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                  && !allPermissions.contains("android.permission.ACTIVITY_RECOGNITION")
                  && !allPermissions.contains("android.permission.ACCESS_MEDIA_LOCATION")) {
                if (allPermissions.contains("android.permission.ACCEPT_HANDOVER")) {
                  requiredTargetSdk = Build.VERSION_CODES.P;
                } else if (!allPermissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")
                    && !allPermissions.contains("android.permission.ANSWER_PHONE_CALLS")
                    && !allPermissions.contains("android.permission.READ_PHONE_NUMBERS")) {
                  requiredTargetSdk = Build.VERSION_CODES.M;
                } else {
                  requiredTargetSdk = Build.VERSION_CODES.O;
                }
              } else {
                requiredTargetSdk = Build.VERSION_CODES.Q;
              }
            } else {
              requiredTargetSdk = Build.VERSION_CODES.S;
            }
            if (getApplicationInfo().targetSdkVersion < requiredTargetSdk) {
              throw new RuntimeException("The targetSdkVersion SDK must be " + requiredTargetSdk
                  + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permissions");
            }
          }
          if (debugMode) {
            // Registered permissions mapped to their maxSdkVersion
            HashMap<String, Integer> manifestPermissions = new HashMap<>();
            XmlResourceParser parser = c.j.a.h.d(this);
            if (parser != null) {
              try {
                int next;
                do {
                  try {
                    if (parser.getEventType() == XmlPullParser.START_TAG
                        && "uses-permission".equals(parser.getName())) {
                      manifestPermissions.put(
                          parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                              "name"),
                          parser.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                              "maxSdkVersion", Integer.MAX_VALUE));
                    }
                    next = parser.next();
                  } catch (IOException | XmlPullParserException e) {
                    e.printStackTrace();
                    // A parse error stops the scan but keeps the entries read so far.
                    break;
                  }
                } while (next != XmlPullParser.END_DOCUMENT);
              } finally {
                parser.close();
              }
            }
            // When the XML gave nothing, the package's requested permissions are used instead,
            // each with no upper SDK limit.
            if (manifestPermissions.isEmpty()) {
              try {
                String[] requestedPermissions = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                if (requestedPermissions != null) {
                  for (String permission : requestedPermissions) {
                    manifestPermissions.put(permission, Integer.MAX_VALUE);
                  }
                }
              } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
              }
            }
            if (manifestPermissions.isEmpty()) {
              throw new IllegalStateException("No permissions are registered in the AndroidManifest.xml file");
            }
            int minSdkVersion;
            // Below N the min SDK is not read from ApplicationInfo; M is assumed instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              minSdkVersion = getApplicationInfo().minSdkVersion;
            } else {
              minSdkVersion = Build.VERSION_CODES.M;
            }
            // The two notification names are skipped; every other permission is checked with no
            // upper limit, and some also pull in the legacy permission they replace, with that
            // permission's own limit, when minSdk is old enough.
            for (String permission : allPermissions) {
              if ("android.permission.NOTIFICATION_SERVICE".equals(permission)
                  || "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE".equals(permission)) {
                continue;
              }
              if (minSdkVersion < Build.VERSION_CODES.S) {
                if ("android.permission.BLUETOOTH_SCAN".equals(permission)) {
                  AppUtils.checkPermissionMaxSdk(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", Build.VERSION_CODES.R);
                  AppUtils.checkPermissionMaxSdk(manifestPermissions, "android.permission.ACCESS_COARSE_LOCATION", Build.VERSION_CODES.R);
                }
                if ("android.permission.BLUETOOTH_CONNECT".equals(permission)) {
                  AppUtils.checkPermissionMaxSdk(manifestPermissions, "android.permission.BLUETOOTH", Build.VERSION_CODES.R);
                }
                if ("android.permission.BLUETOOTH_ADVERTISE".equals(permission)) {
                  AppUtils.checkPermissionMaxSdk(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", Build.VERSION_CODES.R);
                }
              }
              if (minSdkVersion < Build.VERSION_CODES.R && "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                AppUtils.checkPermissionMaxSdk(manifestPermissions, "android.permission.READ_EXTERNAL_STORAGE", Build.VERSION_CODES.Q);
                AppUtils.checkPermissionMaxSdk(manifestPermissions, "android.permission.WRITE_EXTERNAL_STORAGE", Build.VERSION_CODES.Q);
              }
              if (minSdkVersion < Build.VERSION_CODES.Q && "android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                AppUtils.checkPermissionMaxSdk(manifestPermissions, "android.permission.BODY_SENSORS", Build.VERSION_CODES.O);
              }
              if (minSdkVersion < Build.VERSION_CODES.O && "android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                AppUtils.checkPermissionMaxSdk(manifestPermissions, "android.permission.READ_PHONE_STATE", Build.VERSION_CODES.N_MR1);
              }
              AppUtils.checkPermissionMaxSdk(manifestPermissions, permission, Integer.MAX_VALUE);
            }
          }

          // Older systems need the legacy permissions that the new ones replace
          if (!AppUtils.isAtLeastApi31() && allPermissions.contains("android.permission.BLUETOOTH_SCAN")
              && !allPermissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
            allPermissions.add("android.permission.ACCESS_COARSE_LOCATION");
          }
          // MANAGE_EXTERNAL_STORAGE may not be combined with read or write storage, but below API
          // 30 both are added for it.
          if (allPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (allPermissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                || allPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
              throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
            }
            if (!AppUtils.isAtLeastApi30()) {
              allPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
              allPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
          }
          if (!AppUtils.isAtLeastApi26() && allPermissions.contains("android.permission.READ_PHONE_NUMBERS")
              && !allPermissions.contains("android.permission.READ_PHONE_STATE")) {
            allPermissions.add("android.permission.READ_PHONE_STATE");
          }
          if (!AppUtils.isAtLeastApi29() && allPermissions.contains("android.permission.ACTIVITY_RECOGNITION")
              && !allPermissions.contains("android.permission.BODY_SENSORS")) {
            allPermissions.add("android.permission.BODY_SENSORS");
          }
          // When the expanded list is already granted, interceptor.a gets the list twice, true and
          // the callback, and c.j.a.f_2.a is not called.
          if (AppUtils.areAllPermissionsGranted(this, allPermissions)) {
            interceptor.a(activity, allPermissions, allPermissions, true, callback);
            return;
          }
          // Otherwise a fresh copy of the list goes to c.j.a.f_2.a together with the same
          // interceptor and callback.
          c.j.a.f_2.a(activity, new ArrayList<>(allPermissions), interceptor, callback);
        }
        break;
      default:
    }
  }
}
