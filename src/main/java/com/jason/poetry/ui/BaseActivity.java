/*
 * Base activity that styles the system bars through ImmersionBar right after the platform
 * onCreate. Content fits the system windows, and both the status bar text and the navigation bar
 * icons are dark. init applies these settings, so it stays the last call.
 */
package com.jason.poetry.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置状态栏
        ImmersionBar statusBarAction = ImmersionBar.with(this);
        statusBarAction.fitsSystemWindows(true);
        statusBarAction.statusBarDarkFont(true, 0.2f);
        statusBarAction.navigationBarDarkIcon(true);
        statusBarAction.init();
    }
}
