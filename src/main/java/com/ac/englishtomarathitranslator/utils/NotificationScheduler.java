package com.ac.englishtomarathitranslator.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class NotificationScheduler {
    public static final String EXTRA_TEXT = "text";
    /**
     * The home screen sets two reminders on each launch: each call takes the other of two slots, so
     * both stand and the next launch replaces them instead of adding more.
     */
    private static int slot;

    /** Sets a daily alarm at hour:minute, from the next such time on, that delivers the text to the receiver. */
    public static void setReminderWithData(Context context, Class<?> receiver, String text, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (!time.after(Calendar.getInstance())) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(context, receiver).putExtra(EXTRA_TEXT, text);
        PendingIntent operation = PendingIntent.getBroadcast(context, slot++ % 2, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, operation);
    }
}
