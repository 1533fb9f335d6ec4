package com.jason.poetry.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import c.i.a.h;

/**
 * Subclasses call super.onCreate first, so the status bar calls below run before their own
 * setContentView.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置状态栏
        h statusBarAction = h.n(this);
        statusBarAction.e(true);
        statusBarAction.l(true, 0.2f);
        statusBarAction.b(true);
        statusBarAction.g();
    }
}
