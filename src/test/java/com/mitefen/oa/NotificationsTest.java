package com.mitefen.oa;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.bean.Notice2;
import com.mitefen.oa.bean.NoticeStatus;
import com.mitefen.oa.network.Api;
import com.mitefen.oa.ui.activity.NotificationListActivity;
import com.mitefen.oa.ui.activity.NotificationSettingActivity;
import com.mitefen.oa.ui.activity.WelcomeActivity;
import com.mitefen.oa.ui.adapter.ChoiceAdapter;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import backend.StubServer;
import cn.jpush.android.api.JPushInterface;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static final String MAIN = "com.mitefen.oa.ui.activity.MainActivity";

    private StubServer backend;

    @Before
    public void login() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
    }

    @After
    public void stop() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    private static Api api() {
        return OAApplication.getInstance().getApi();
    }

    private static int unread() {
        return api().getNotificationUnreadCount(OAApplication.getInstance().getToken()).blockingFirst().response.getCount();
    }

    private static boolean serverSwitch(int type) {
        for (NoticeStatus s : api().getNotificationSetting(OAApplication.getInstance().getToken()).blockingFirst().response) {
            if (s.getNoticeTypeId() == type) {
                return s.getStatus() == 1;
            }
        }
        throw new AssertionError("no type " + type);
    }

    private static String next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listTapMarksReadAndOpensTargetByTypeAndAllReadClearsTheCount() {
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView rows = ((SuperRecyclerView) screen.findViewById(R.id.recycler_view)).getRecyclerView();
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);
        assertEquals(2, unread());

        rows.getChildAt(0).performClick();
        Intent shops = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.mitefen.oa.ui.activity.MainShopListActivity", shops.getComponent().getClassName());
        assertEquals(1, shops.getIntExtra("type", 0));
        assertEquals(2L, shops.getLongExtra("staff_id", 0));
        TestSupport.await(() -> unread() == 1);

        screen.findViewById(R.id.tv_menu).performClick();
        TestSupport.await(() -> unread() == 0);
        for (Notice2 notice : ((ChoiceAdapter) rows.getAdapter()).getChoices()) {
            assertEquals(1, notice.getIsRead());
        }

        rows.getChildAt(1).performClick();
        assertEquals("com.mitefen.oa.ui.activity.WriteIndicatorActivity", next(screen));

        backend.stop();
        screen.onRefresh();
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("出错了"));
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void settingsFollowTheServerAndAToggleIsSentAndCached() {
        api().setNotificationStatus(OAApplication.getInstance().getToken(), "2").blockingFirst();
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        Switch trace = screen.findViewById(R.id.switch_trace_notification);
        Switch indicator = screen.findViewById(R.id.switch_indicator_notification);
        TestSupport.await(() -> !indicator.isChecked());
        assertFalse(Hawk.get("is_indicator_opend", true));
        assertTrue(trace.isChecked());

        trace.performClick();
        TestSupport.await(() -> !serverSwitch(1));
        assertFalse(trace.isChecked());
        assertFalse(Hawk.get("is_trace_opend", true));
    }

    @Test
    public void settingsShowTheCacheOfflineAndAFailedToggleSwitchesBack() {
        Hawk.put("is_trace_opend", false);
        backend.stop();
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        Switch trace = screen.findViewById(R.id.switch_trace_notification);
        Switch indicator = screen.findViewById(R.id.switch_indicator_notification);
        assertFalse(trace.isChecked());
        assertTrue(indicator.isChecked());

        indicator.performClick();
        assertFalse(indicator.isChecked());
        TestSupport.await(indicator::isChecked);
        assertTrue(Hawk.get("is_indicator_opend", false));
        assertFalse(trace.isChecked());
    }

    @Test
    public void pushShowsANotificationThatOpensTheListThroughTheSplashOrDirectly() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "量化录入提醒")
                .putExtra(JPushInterface.EXTRA_ALERT, "请录入昨日的量化数据。")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        ShadowLooper.idleMainLooper();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("量化录入提醒", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("请录入昨日的量化数据。", shown.extras.getString(Notification.EXTRA_TEXT));

        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), splash.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, splash).setup().get();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        TestSupport.await(welcome::isFinishing);
        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MAIN, main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("app_start_from_notification", false));

        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = task.baseActivity = new ComponentName(app.getPackageName(), MAIN);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(NotificationListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
