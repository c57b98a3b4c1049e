/*
 * Application subclass for process-wide setup. attachBaseContext installs multidex support first.
 * onCreate then registers one high-importance notification channel that carries a bundled sound,
 * lights and vibration. On Android versions before 8.0 no channel is created, because channels
 * only exist from that API level.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.multidex.MultiDex;

import com.sydabex.indianpublicschool.parentsapp.R;

public class AppController extends Application {

    public static final String TAG = "AppController";

    /**
     * Notifications must use this same id to pick up this channel's sound, light and vibration
     * settings.
     */
    public static final String CHANNEL_1_ID = "1";
    public static final String CHANNEL_1_NAME = "name";

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes kept in secondary dex files can
        // load on runtimes that lack built-in multidex support.
        MultiDex.install(this);
    }

    private void createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build();

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel1 = new NotificationChannel(CHANNEL_1_ID,
                    CHANNEL_1_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            // Builds an android.resource URI from the package name and the raw resource id, so the
            // channel plays the bundled file instead of a system tone.
            String SOUND_URI = "android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.notification;
            Uri sound = Uri.parse(SOUND_URI);
            channel1.enableLights(true);
            channel1.setLightColor(Color.BLUE);
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            channel1.setSound(sound, audioAttributes);
            channel1.enableVibration(true);
            // Durations are in milliseconds and alternate between wait and vibrate, starting with
            // a 100 ms wait.
            channel1.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel1);
            }

        }
    }

}
