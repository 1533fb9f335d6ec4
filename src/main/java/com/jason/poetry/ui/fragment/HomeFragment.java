/*
 * Drives the home screen, where works are shown as a stack of cards. On view creation it builds
 * the card layout manager, fills the adapter with 20 shuffled works from the shared loader, and
 * hooks up the activity's shared bottom app bar for search, library and settings. While it is
 * registered with EventBus, from onCreate to onDestroy, a posted TextModel starts a background
 * fetch whose non-empty result replaces the adapter's works. The layout manager calls back into
 * this fragment, and one of those callbacks schedules a delayed runnable near the end of the
 * stack.
 */
package com.jason.poetry.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.loader.FetchWorksTask;
import app.loader.RandomWorkLoader;
import app.loader.ResultCallback;
import app.model.TextModel;
import app.ui.handlers.fragment.ShuffleCardsRunnable;
import com.blankj.utilcode.util.ThreadUtils;
import c.p.a.a.a_2;
import c.p.a.a.b_2;
import c.p.a.a.d_2;
import c.p.a.a.g_2;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.jason.poetry.R;
import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.ui.LibraryActivity;
import com.jason.poetry.ui.MainActivity;
import com.jason.poetry.ui.SearchActivity;
import com.jason.poetry.ui.adapter.CardStackAdapter;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页, 卡片左右滑动浏览作品
 */
public class HomeFragment extends Fragment implements a_2, Toolbar.OnMenuItemClickListener {

	/* 声明对象 */

	public MainActivity mainActivity;
	public CardStackView cardStackView;
	public CardStackLayoutManager layoutManager;
	public CardStackAdapter adapter;
	public BottomAppBar bottomAppBar;

	/* 生命周期函数  -- started */

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy, so the subscription lasts exactly as long as
		// this fragment instance; registering the same object twice would throw.
		EventBus.getDefault().register(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);
		// The cast throws ClassCastException if the host is not MainActivity, and the other
		// methods use this field without a null check.
		mainActivity = (MainActivity) getActivity();
		return rootView;
	}

	/**
	 * 初始化主页界面
	 */
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// 初始化CardStackView
		cardStackView = view.findViewById(R.id.main_card_stack_view);

		// 设置布局管理器
		layoutManager = new CardStackLayoutManager(this.getActivity(), this);

		// 配置卡片堆叠参数
		c.p.a.a.h.b_2 setting = layoutManager.c_4;
		setting.a = c.p.a.a.e_2.None;
		setting.b = 0.98F;
		layoutManager.c_4.c_4 = 0.3F;
		layoutManager.c_4.d = 20.0F;

		// 设置滑动方向为水平方向
		setting = layoutManager.c_4;
		setting.e = b_2.HORIZONTAL;
		setting.f = true;
		setting.g = true;

		d_2 rewindSetting = new d_2(
				b_2.Bottom,
				c.p.a.a.c_2.Normal.duration,
				new DecelerateInterpolator(),
				null
		);
		layoutManager.c_4.j = rewindSetting;
		layoutManager.c_4.h = g_2.AutomaticAndManual;
		cardStackView.setLayoutManager(layoutManager);

		// 获取作品集合
		List<CollectionWorks> list = RandomWorkLoader.getInstance().worksList;
		// 打乱集合中的数据
		Collections.shuffle(list);
		// 只截取其中20条数据
		list = list.subList(0, 20);
        // The list is the loader's shared worksList, shuffled in place, so its order changes for
        // every other user of it. subList(0, 20) is a view backed by that list and throws
        // IndexOutOfBoundsException if fewer than 20 works are loaded.
        adapter = new CardStackAdapter(mainActivity, list);
        cardStackView.setAdapter(adapter);

        // 初始化底部工具栏
		bottomAppBar = mainActivity.binding.bottomAppBar;
		// The bar belongs to the activity's binding and is shared, which is why this listener is
		// set again in onHiddenChanged.
		bottomAppBar.setOnMenuItemClickListener(this);
		// 设置导航的事件监听器
		bottomAppBar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SettingFragment fragment = new SettingFragment();
				// 设置允许覆盖
				fragment.setAllowEnterTransitionOverlap(true);
				fragment.show(getFragmentManager(), "tag");
			}
		});
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// This runs for show/hide transactions, not on resume, so the same menu setup is repeated
		// in onResume; only the visible case restores this fragment's menu and listener.
		if (!hidden)
		{
			// 切换Menu和导航图标（的显示）
			mainActivity.inflateMenu(R.menu.menu_home);
			mainActivity.setNavigationIconVisible(true);
			// 设置BottomAppbar的Menu点击事件监听器
			bottomAppBar.setOnMenuItemClickListener(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// 切换Menu和导航图标（的显示）
		mainActivity.inflateMenu(R.menu.menu_home);
		mainActivity.setNavigationIconVisible(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 菜单点击事件
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		switch (item.getItemId())
		{
			// 搜索按钮
			case R.id.action_search:
				startActivity(new Intent(mainActivity, SearchActivity.class));
				break;
			// 收藏集
			case R.id.action_library:
				startActivity(new Intent(mainActivity, LibraryActivity.class));
				break;
			default:
				break;
		}
		// Returning false reports the click as not consumed, even when an activity was started.
		return false;
	}

	/**
	 *	重载作品方法
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void monitorRecommendedState(final TextModel model)
	{
		// Runs on the main thread for each TextModel posted to EventBus. model.text is handed to
		// FetchWorksTask, which runs on ThreadUtils' cached pool and reports back through the
		// callback.
		RandomWorkLoader loader = RandomWorkLoader.getInstance();
		FragmentActivity activity = getActivity();
		ResultCallback callback = new ResultCallback() {
			@Override
			public void onSuccess(Object result) {
				List list = (List) result;
				// A null or empty result keeps the current cards. Otherwise the stack's child
				// views are removed, the adapter's works are replaced, and the whole adapter is
				// refreshed.
				if (list != null && list.size() > 0)
				{
					if (cardStackView.getChildCount() > 0)
					{
						cardStackView.removeAllViews();
					}
					adapter.works = list;
					adapter.notifyDataSetChanged();
				}
			}

			// Errors are ignored, leaving the cards as they were.
			@Override
			public void onError(String message) {

			}
		};
		// Throws NullPointerException before any task starts if getInstance() returned null.
		Objects.requireNonNull(loader);
		ThreadUtils.executeByCached(new FetchWorksTask(loader, activity, model.text, callback));
	}

	/* 下面是CardStackLayoutManager监听器的回调 */

	@Override
	public void d(View view, int index) {

	}

	@Override
	public void j(View view, int index) {

	}

	@Override
	public void e() {

	}

	@Override
	public void i(b_2 direction, float ratio) {

	}

	@Override
	public void g(b_2 direction) {

		// 剩余5张卡片时延迟执行
		if (layoutManager.d.f == adapter.getItemCount() - 5)
		{
			// When layoutManager.d.f equals the item count minus 5 (15 with the initial 20 works),
			// ShuffleCardsRunnable is posted with this fragment after 500 ms on a Handler tied to
			// the current thread's looper. Any other value does nothing.
			new Handler().postDelayed(
					new ShuffleCardsRunnable(this),
					500
			);
		}
	}

	@Override
	public void l() {

	}

}
