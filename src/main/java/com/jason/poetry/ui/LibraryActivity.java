package com.jason.poetry.ui;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.LibraryChoiceListener;
import app.listeners.LibraryCloseListener;
import app.listeners.LibraryPagerAdapter;

import c.h.a.c.z.d_2;

import com.google.android.material.tabs.TabLayout;
import com.jason.poetry.R;

public class LibraryActivity extends BaseActivity{

    public String[] tabTitles = {"作品集", "主题", "作者"};

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public d_2 tabLayoutMediator;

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

        viewPager.setOffscreenPageLimit(-1);//默认预加载策略
        viewPager.setAdapter(
                new LibraryPagerAdapter(
                        this,
                        getSupportFragmentManager(),
                        getLifecycle()
                )
        );
        // pageChangeCallback is a field initializer, so it is already set here even though it is
        // declared further down.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        tabLayoutMediator = new d_2(
                tabLayout,
                viewPager,
                new LibraryChoiceListener(LibraryActivity.this)
        );

        //绑定 TabLayout 与 ViewPager2
        if (tabLayoutMediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The adapter must be set above before this point, or the next check throws.
        tabLayoutMediator.d = viewPager.getAdapter();
        if (tabLayoutMediator.d == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Set here and cleared in onDestroy, so the check above rejects a second attach until
        // then.
        tabLayoutMediator.e = true;
        d_2.c_2 tabPageCallback = new d_2.c_2(tabLayoutMediator.a);
        tabLayoutMediator.f = tabPageCallback;
        tabLayoutMediator.b.registerOnPageChangeCallback(tabPageCallback);
        d_2.d_3 tabSelectedListener = new d_2.d_3(tabLayoutMediator.b, true);
        tabLayoutMediator.g = tabSelectedListener;
        tabLayoutMediator.a.addOnTabSelectedListener(tabSelectedListener);
        // The inner class needs the enclosing instance, hence the qualified new.
        d_2.a_2 adapterObserver = tabLayoutMediator.new a_2();
        tabLayoutMediator.h = adapterObserver;
        tabLayoutMediator.d.registerAdapterDataObserver(adapterObserver);
        tabLayoutMediator.a();
        tabLayoutMediator.a.m(tabLayoutMediator.b.getCurrentItem(), 0.0F, true, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_library, menu);
        // Returning true shows the inflated menu; false would hide it.
        return true;
    }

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

    @Override
    public void onDestroy() {
        //解除 TabLayout 与 ViewPager2 的绑定
        RecyclerView.Adapter adapter = tabLayoutMediator.d;
        // The observer was only registered against a non-null adapter, so only then is there one
        // to remove.
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(tabLayoutMediator.h);
            tabLayoutMediator.h = null;
        }
        // Listeners are removed before their fields are nulled; the other order would pass null to
        // remove.
        tabLayoutMediator.a.removeOnTabSelectedListener(tabLayoutMediator.g);
        tabLayoutMediator.b.unregisterOnPageChangeCallback(tabLayoutMediator.f);
        tabLayoutMediator.g = null;
        tabLayoutMediator.f = null;
        tabLayoutMediator.d = null;
        // Cleared so that the same object could be attached again.
        tabLayoutMediator.e = false;
        // Removed before super.onDestroy, matching the registration in onCreate.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }
}
