/*
 * Handles push broadcasts in two steps. When a push notification arrives, it builds a status-bar
 * notification; tapping it fires a broadcast with the notification-opened action. When that action
 * arrives, it picks a screen to open, depending on whether a task of this app is already running.
 * The notification id from the push extras links the two steps: it is both the PendingIntent
 * request code and the id passed to NotificationManager.notify.
 */
package com.mitefen.oa.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.activity.NotificationListActivity;
import com.mitefen.oa.ui.activity.WelcomeActivity;
import com.mitefen.oa.utils.AppLogger;

import java.util.List;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        String action = intent.getAction();
        AppLogger.logInfo("PushReceiver: action = " + action);

        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {

            // 在通知栏显示消息

            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
            // The same id serves as request code and notify id. Pushes with different ids get
            // separate notifications, while a repeated id replaces the one already shown.
            int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

            Intent test = new Intent();
            test.setAction(JPushInterface.ACTION_NOTIFICATION_OPENED);


            // Tapping the notification sends this broadcast, whose action is the one the
            // notification-opened branch below handles.
            PendingIntent pi = PendingIntent.getBroadcast(context,
                    notificationId, test, 0);


            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Auto-cancel removes the notification from the status bar once it is tapped.
            Notification.Builder builder = new Notification.Builder(context)
                    .setTicker(title)
                    .setSmallIcon(R.drawable.ic_notification_small_icon)
                    .setContentTitle(title)
                    .setContentText(alert)
                    .setAutoCancel(true)
                    .setContentIntent(pi);
            Notification notification = builder.build();

            notificationManager.notify(notificationId, notification);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            //打开自定义的Activity
            boolean background = true;
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Scans up to 100 running tasks. The app counts as running only if one task has both
            // its top and its base activity in package com.mitefen.oa.
            List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
                if (runningTaskInfo.topActivity.getPackageName().equals("com.mitefen.oa")
                        && runningTaskInfo.baseActivity.getPackageName().equals("com.mitefen.oa")) {
                    background = false;
                    break;
                }
            }
            // With no such task, the app starts from its welcome screen with an extra marking a
            // start from a notification; otherwise the notification list opens directly.
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
            if (background) {

                Intent i = new Intent(context, WelcomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("app_start_from_notification", true);
                context.startActivity(i);

            } else {
                Intent i = new Intent(context, NotificationListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            }

        }

    }


}
