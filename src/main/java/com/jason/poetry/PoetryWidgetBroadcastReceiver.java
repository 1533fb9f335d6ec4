/*
 * Receives broadcasts sent to it and does nothing with any of them.
 */
package com.jason.poetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收器。
 */
public class PoetryWidgetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 不做处理
    }
}
