/*
 * Runs as a foreground service under a low-importance, ongoing notification; onStartCommand sets
 * up the channel and the notification on each start, and binding is refused.
 */
package com.jason.poetry.alive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.jason.poetry.R;

/**
 * 常驻前台通知：保持进程存活，让小组件按时刷新。stopService 结束服务，通知随之移除。
 */
public class AliveForegroundService extends Service {
    private static final String CHANNEL_ID = "alive";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from API 26; on earlier releases the builder ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "常驻前台通知", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_library_black_24dp)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("常驻前台通知")
                .setOngoing(true)
                .build();
        startForeground(1, notification);
        // START_STICKY asks the system to recreate the service after killing it; the intent, which
        // may then be null, is never read.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
