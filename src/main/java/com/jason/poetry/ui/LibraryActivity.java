/*
 * Hosts the library screen: a toolbar whose back arrow goes to LibraryCloseListener, and a
 * ViewPager2 of fragment pages from LibraryPagerAdapter linked to a TabLayout.
 * LibraryChoiceListener, given the activity, acts as the mediator's tab configuration strategy.
 * tabTitles holds three labels. The page callback and the mediator are set up in onCreate and
 * released in the reverse order in onDestroy.
 */
package com.jason.poetry.ui;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.LibraryChoiceListener;
import app.listeners.LibraryCloseListener;
import app.listeners.LibraryPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jason.poetry.R;

public class LibraryActivity extends BaseActivity{

    public String[] tabTitles = {"作品集", "主题", "作者"};

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public TabLayoutMediator tabLayoutMediator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_activity_library));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new LibraryCloseListener(LibraryActivity.this));

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);//默认预加载策略
        // The fragment adapter is given this activity's fragment manager and lifecycle, so the
        // pages follow this activity.
        viewPager.setAdapter(
                new LibraryPagerAdapter(
                        this,
                        getSupportFragmentManager(),
                        getLifecycle()
                )
        );
        // pageChangeCallback is set by a field initializer, so it already exists when onCreate
        // runs even though it is declared further down.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        tabLayoutMediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                new LibraryChoiceListener(LibraryActivity.this)
        );

        //绑定 TabLayout 与 ViewPager2
        // The adapter must be set above before this point, or attach throws.
        tabLayoutMediator.attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_library, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Each override only forwards to the superclass, so registering it adds no paging behavior.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * Releases what onCreate set up, the mediator first and then the page callback, both before
     * super.onDestroy tears the activity down.
     */
    @Override
    public void onDestroy() {
        //解除 TabLayout 与 ViewPager2 的绑定
        tabLayoutMediator.detach();
        // Unregistering drops the pager's reference to the callback field.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }
}
