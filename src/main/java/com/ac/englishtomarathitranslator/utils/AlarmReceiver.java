/*
 * Receives the broadcast that NotificationScheduler's repeating alarm sends. It reads the reminder
 * text from the EXTRA_TEXT extra and posts it on a fixed channel, shown in full through
 * BigTextStyle.
 */
package com.ac.englishtomarathitranslator.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ac.englishtomarathitranslator.R;
import com.ac.englishtomarathitranslator.ui.MarathiMainActivity_New;

/** Posts the daily word reminder when its alarm goes off; tapping it opens the home screen. */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "daily_words";

    @Override
    public void onReceive(Context context, Intent intent) {
        String text = intent.getStringExtra(NotificationScheduler.EXTRA_TEXT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 on. Creating the same channel id again adds no
        // second channel, so doing this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Words of the day",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Android 12 and later require FLAG_IMMUTABLE here. Request code 0 together with
        // UPDATE_CURRENT means every post reuses one pending intent.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MarathiMainActivity_New.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes a later reminder replace one that is still showing, instead of
        // adding a second.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
