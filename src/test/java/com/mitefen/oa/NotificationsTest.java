/*
 * Robolectric tests drive the notification features against a stub backend, which each test logs
 * into before it runs and stops after. They cover the main screen's unread badge and the list it
 * opens, where a tap marks a row read and opens its target and mark-all-read clears the badge.
 * They also cover the settings screen, whose switches follow the server and a Hawk cache, and a
 * JPush broadcast that posts a system notification whose tap opens either the splash screen or the
 * list. The static helpers call the app's `Api` with its token and block on the first reply, so
 * assertions check what the server holds rather than what the UI shows.
 */
package com.mitefen.oa;

import android.app.ActivityManager;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.plugins.RxJavaPlugins;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.bean.Notice2;
import com.mitefen.oa.bean.NoticeStatus;
import com.mitefen.oa.network.Api;
import com.mitefen.oa.ui.activity.ContainerActivity;
import com.mitefen.oa.ui.activity.MainActivity;
import com.mitefen.oa.ui.activity.MainShopListActivity;
import com.mitefen.oa.ui.activity.NotificationListActivity;
import com.mitefen.oa.ui.activity.NotificationSettingActivity;
import com.mitefen.oa.ui.activity.WelcomeActivity;
import com.mitefen.oa.ui.activity.WriteIndicatorActivity;
import com.mitefen.oa.ui.adapter.ChoiceAdapter;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.StubServer;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private StubServer backend;

    @Before
    public void login() {
        // The main screen defers a request on the computation clock; a test clock keeps it from firing in a later test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        // The returned stub server is kept so that a test can stop it mid-run to force network
        // failures, and so that `stop()` can shut it down.
        backend = TestSupport.loggedIn("13800000002", "li123456");
    }

    @After
    public void stop() {
        // Clears the scheduler handler set in `login()`, so later tests get the normal computation
        // scheduler again.
        RxJavaPlugins.reset();
        backend.stop();
    }

    private static Api api() {
        return OAApplication.getInstance().getApi();
    }

    private static int unread() {
        // `blockingFirst()` waits for the first emission, so each `await` poll makes one
        // synchronous round trip for the server's current unread count.
        return api().getNotificationUnreadCount(OAApplication.getInstance().getToken()).blockingFirst().response.getCount();
    }

    private static boolean serverSwitch(int type) {
        // The first entry whose type id matches decides the result; a status of 1 means on and any
        // other value means off.
        for (NoticeStatus s : api().getNotificationSetting(OAApplication.getInstance().getToken()).blockingFirst().response) {
            if (s.getNoticeTypeId() == type) {
                return s.getStatus() == 1;
            }
        }
        // A missing type fails the test here instead of reading as switched off.
        throw new AssertionError("no type " + type);
    }

    private static String next(android.app.Activity from) {
        // `getNextStartedActivity()` removes the intent from the shadow's queue, so each call sees
        // the next launch; if nothing was started, the null result throws.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bellOpensTheListWhereATapMarksReadAndOpensItsTargetAllReadClearsTheBadge() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        TextView badge = home.get().findViewById(R.id.tv_notification_number);
        // The stub data starts with two unread notices, so the badge must be visible and read "2"
        // before the bell is tapped.
        TestSupport.await(() -> badge.isShown() && "2".equals(badge.getText().toString()));
        home.get().findViewById(R.id.rl_notification_tips).performClick();
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(NotificationListActivity.class.getName(), open.getComponent().getClassName());
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class, open).setup().get();
        RecyclerView rows = ((SuperRecyclerView) screen.findViewById(R.id.recycler_view)).getRecyclerView();
        // The test waits for both the adapter count and the laid-out children to reach three,
        // because `getChildAt` below needs real row views.
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);

        rows.getChildAt(0).performClick();
        Intent shops = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainShopListActivity.class.getName(), shops.getComponent().getClassName());
        // The extras come from the first notice: a `type` of 1 and a `staff_id` of 2 are passed on
        // to the shop list.
        assertEquals(1, shops.getIntExtra("type", 0));
        assertEquals(2L, shops.getLongExtra("staff_id", 0));
        // The unread count on the server drops from 2 to 1, which shows that the tap marked that
        // notice read remotely and not just in the adapter.
        TestSupport.await(() -> unread() == 1);
        // `tv_menu` acts as mark-all-read: the server count goes to 0, and every item held by the
        // adapter must then have `isRead` equal to 1.
        screen.findViewById(R.id.tv_menu).performClick();
        TestSupport.await(() -> unread() == 0);
        for (Notice2 notice : ((ChoiceAdapter) rows.getAdapter()).getChoices()) {
            assertEquals(1, notice.getIsRead());
        }
        // A row that is already read still opens its target, which here is the indicator entry
        // screen.
        rows.getChildAt(1).performClick();
        assertEquals(WriteIndicatorActivity.class.getName(), next(screen));
        // Cycling pause and resume makes the main screen pick up the new count, and a count of 0
        // hides the badge.
        home.pause().resume();
        TestSupport.await(() -> !badge.isShown());

        // With the backend stopped, a refresh must fail with the error toast while the three rows
        // already loaded stay in the adapter.
        backend.stop();
        screen.onRefresh();
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("出错了"));
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    /** The settings screen as the settings panel's push row opens it. */
    private static NotificationSettingActivity fromPanel() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The "SETTING" tag makes `ContainerActivity` show the settings panel, whose push row
        // launches the screen under test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class).putExtra("TAG", "SETTING");
        ContainerActivity panel = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        panel.findViewById(R.id.rl_message_push).performClick();
        Intent open = shadowOf(panel).getNextStartedActivity();
        return Robolectric.buildActivity(NotificationSettingActivity.class, open).setup().get();
    }

    @Test
    public void settingsFollowTheServerAndAToggleIsSentAndCached() {
        // After this server-side change, the screen must show the indicator switch off while trace
        // stays on.
        api().setNotificationStatus(OAApplication.getInstance().getToken(), "2").blockingFirst();
        NotificationSettingActivity screen = fromPanel();
        Switch trace = screen.findViewById(R.id.switch_trace_notification);
        Switch indicator = screen.findViewById(R.id.switch_indicator_notification);
        TestSupport.await(() -> !indicator.isChecked());
        // The default of true means the check fails unless the screen has written false to the
        // cache.
        assertFalse(Hawk.get("is_indicator_opend", true));
        assertTrue(trace.isChecked());

        trace.performClick();
        // A trace toggle is sent to the server as type 1; the test waits for the server to report
        // it off, then checks both the switch and the cached flag.
        TestSupport.await(() -> !serverSwitch(1));
        assertFalse(trace.isChecked());
        assertFalse(Hawk.get("is_trace_opend", true));
    }

    @Test
    public void settingsShowTheCacheOfflineAndAFailedToggleSwitchesBack() {
        // The trace flag is cached as off, then the server is stopped, so the switches built below
        // can only come from the cache.
        Hawk.put("is_trace_opend", false);
        backend.stop();
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        Switch trace = screen.findViewById(R.id.switch_trace_notification);
        Switch indicator = screen.findViewById(R.id.switch_indicator_notification);
        assertFalse(trace.isChecked());
        assertTrue(indicator.isChecked());

        indicator.performClick();
        // The switch flips at once on click; the failed request then flips it back on, and the
        // cache keeps true.
        assertFalse(indicator.isChecked());
        TestSupport.await(indicator::isChecked);
        assertTrue(Hawk.get("is_indicator_opend", false));
        assertFalse(trace.isChecked());
    }

    @Test
    public void pushShowsANotificationThatOpensTheListThroughTheSplashOrDirectly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sends the broadcast that JPush raises when a push arrives; notification id 7 is the key
        // used to look the posted notification up.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "量化录入提醒")
                .putExtra(JPushInterface.EXTRA_ALERT, "请录入昨日的量化数据。")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        // Runs the queued receiver work so the notification is posted before it is read back.
        ShadowLooper.idleMainLooper();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("量化录入提醒", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("请录入昨日的量化数据。", shown.extras.getString(Notification.EXTRA_TEXT));

        // With no running tasks recorded, the content intent goes through `WelcomeActivity` and
        // carries the from-notification flag.
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("app_start_from_notification", false));

        // A fake task whose base and top activity is `MainActivity` makes the app look already
        // running, so the same intent opens the list directly.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(NotificationListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
