/*
 * Robolectric tests of the app shell: the splash screen's automatic login, the login form,
 * switching servers by tapping the logo, the main screen's start-up loading, its dashboard and
 * menus, the expired-token prompt and the network broadcast. Each test installs a TestScheduler as
 * RxJava's computation scheduler, so timed work on it runs only when a test moves that clock. The
 * test also drains the main looper to run posted UI work. OAApplication statics and the
 * application singleton carry login and region state between screens. The tearDown method puts
 * those statics back and stops any StubServer a test started.
 */
package com.mitefen.oa;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mitefen.oa.databinding.ActivityMainBinding;
import com.mitefen.oa.ui.activity.DraftBoxActivity;
import com.mitefen.oa.ui.activity.FollowEditActivity;
import com.mitefen.oa.ui.activity.LoginActivity;
import com.mitefen.oa.ui.activity.MainActivity;
import com.mitefen.oa.ui.activity.MainShopListActivity;
import com.mitefen.oa.ui.activity.MapActivity;
import com.mitefen.oa.ui.activity.NotificationListActivity;
import com.mitefen.oa.ui.activity.QuestionCollectionActivity;
import com.mitefen.oa.ui.activity.ReminderEditActivity;
import com.mitefen.oa.ui.activity.ShopActivity;
import com.mitefen.oa.ui.activity.TraceListActivity;
import com.mitefen.oa.ui.activity.UsageListActivity;
import com.mitefen.oa.ui.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import backend.StubServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static com.mitefen.oa.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Stands in for every computation scheduler once setUp has run, so delays and intervals
     * scheduled there fire only on advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Read once when the test object is built; tests write account, password, token and base URLs
     * into this shared instance.
     */
    private final OAApplication app = OAApplication.getInstance();
    /**
     * Stays null in tests that need no server, such as the logo-tap and network tests, which is
     * why tearDown checks it.
     */
    private StubServer backend;

    @Before
    public void setUp() {
        // The handler returns the same clock for every request, so timers started by activities
        // opened afterwards all follow this one clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // A static flag, cleared so each test starts with it false whatever an earlier test left
        // in it.
        LoginActivity.launching = false;
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so the test clock does not leak into the next test.
        RxJavaPlugins.reset();
        OAApplication.userInfo = null;
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Drives the activity from creation through resume to visible before returning it.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the first view whose text matches, and throws if there is none.
     */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * An absent view yields an empty string rather than null, so await conditions can poll before
     * the layout exists.
     */
    private static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /**
     * Five taps land at 0, 200, 400, 600 and 800 ms of test time; the extra second afterwards lets
     * any time-window check on the clock run before the looper is drained.
     */
    private void tap(View logo, int times) {
        for (int i = 0; i < times; i++) {
            logo.performClick();
            clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        }
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Two seconds of test time let the splash delay end; await then polls until the splash has
     * finished itself.
     */
    private void splashPassed(WelcomeActivity welcome) {
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        TestSupport.await(welcome::isFinishing);
    }

    @Test
    public void savedLoginReachesMainAlsoWhenTheTimerEndsFirstAndAFailedOneOpensLogin() {
        backend = TestSupport.backend();
        app.setUserInfo("2");
        app.setAccount("13800000002");
        app.setPassword("li123456");
        // The extra is set here so the test can check that the splash forwards it to the main
        // screen.
        WelcomeActivity welcome = open(WelcomeActivity.class, new Intent().putExtra("app_start_from_notification", true));
        splashPassed(welcome);
        assertTrue(next(welcome, MainActivity.class).getBooleanExtra("app_start_from_notification", false));
        assertEquals(2L, (long) OAApplication.userInfo.getId());

        // Same saved account, but a password the stub rejects, so the automatic login fails and
        // the splash falls back to the login screen.
        app.setPassword("wrong");
        welcome = open(WelcomeActivity.class, new Intent());
        splashPassed(welcome);
        next(welcome, LoginActivity.class);
    }

    @Test
    public void failedLoginHidesTheDialogAndShowsTheServerMessageThenLoginOpensMain() {
        backend = TestSupport.backend();
        LoginActivity login = open(LoginActivity.class, new Intent());
        EditText account = login.findViewById(R.id.et_account);
        EditText password = login.findViewById(R.id.et_password);
        // Spaces around the number are typed on purpose; the stored account checked later has
        // none.
        account.setText(" 13800000002 ");
        password.setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // The dialog being created and then hidden marks the end of the failed request.
        TestSupport.await(() -> login.getProgressDialog() != null && !login.getProgressDialog().isShowing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login must start no screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Only the password changes; the account field keeps the padded value from the first
        // attempt.
        password.setText("li123456");
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.await(login::isFinishing);
        next(login, MainActivity.class);
        assertEquals("13800000002", app.getAccount());
        assertEquals("2", app.getUserInfo());
    }

    @Test
    public void fiveQuickLogoTapsSwitchToTheNextKnownServerAndFourDoNot() {
        // Sets the starting pair; the test then checks that five taps move to the localhost pair
        // and five more return here.
        app.setBaseUrls("http://127.0.0.1:8080/", "http://127.0.0.1:8080/h5/");
        LoginActivity login = open(LoginActivity.class, new Intent());
        View logo = login.findViewById(R.id.iv_logo);
        // Kept so the test can prove that switching servers builds a new API object.
        Object api = app.getApi();
        // Four taps are one short, so the base URL must stay unchanged.
        tap(logo, 4);
        assertEquals("http://127.0.0.1:8080/", app.getApiBaseUrl());
        tap(logo, 5);
        assertEquals("http://localhost:8080/", app.getApiBaseUrl());
        assertEquals("http://localhost:8080/h5/", app.getWebBaseUrl());
        assertNotSame(api, app.getApi());
        tap(logo, 5);
        assertEquals("http://127.0.0.1:8080/", app.getApiBaseUrl());
        assertEquals("http://127.0.0.1:8080/h5/", app.getWebBaseUrl());
    }

    @Test
    public void mainShellLoadsListsRegionsLocationAndTokenAndItsMenuOpensEachEntry() {
        backend = TestSupport.loggedIn("13800000001", "manager123");
        // Clearing these statics and the lists below means the await that follows can only pass
        // once this screen has loaded them itself.
        OAApplication.provinces = null;
        OAApplication.currentDistrict = null;
        OAApplication.appKey = null;
        for (java.util.List<?> list : Arrays.asList(OAApplication.searchHistory, OAApplication.provinceParams,
                OAApplication.cityParams, OAApplication.districtParams, OAApplication.townParams, OAApplication.filterParams)) {
            list.clear();
        }
        MainActivity main = open(MainActivity.class, new Intent().putExtra("app_start_from_notification", true));
        // Waits for several independent loads together: regions, located area, token key, the
        // option lists and search history.
        TestSupport.await(() -> OAApplication.provinces != null && OAApplication.currentDistrict != null
                && OAApplication.appKey != null && OAApplication.cityParams.size() == 7
                && OAApplication.districtParams.size() == 4 && !OAApplication.searchHistory.isEmpty());
        assertEquals(31, OAApplication.provinces.size());
        assertEquals("110101", OAApplication.districts.get(0).getId());
        assertEquals("330100", OAApplication.currentCity.getId());
        assertEquals("330106", OAApplication.currentDistrict.getId());
        assertEquals(Arrays.asList("美发", "美容", "美甲", "美睫", "养生SPA"), OAApplication.searchHistory);
        assertEquals(5, OAApplication.provinceParams.size());
        assertEquals(4, OAApplication.filterParams.size());
        assertEquals(3, OAApplication.townParams.size());

        // Half a second of test time lets the delayed start of the notification list fire, which
        // happens because the intent carries the notification extra.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        next(main, NotificationListActivity.class);

        ViewGroup content = main.findViewById(android.R.id.content);
        String[] entries = {"写跟踪", "设提醒", "附近客户", "录入客户"};
        Class<?>[] screens = {FollowEditActivity.class, ReminderEditActivity.class, MapActivity.class, ShopActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // The quick menu is opened anew for each entry, since picking an entry navigates away
            // and the menu does not stay shown.
            main.findViewById(R.id.iv_quick_menu).performClick();
            ((View) withText(content.getChildAt(content.getChildCount() - 1), entries[i]).getParent()).performClick();
            next(main, screens[i]);
        }
    }

    @Test
    public void theMineTabOpensItsEntriesAndLocatingStartsAgainWhenTheScreenComesBack() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = screen.get();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The tab layout is reached through the data binding of the root layout instead of a view
        // id.
        TabLayout tabs = DataBindingUtil.<ActivityMainBinding>getBinding(content.getChildAt(0)).tabLayout;
        assertEquals(3, tabs.getTabCount());
        // Index 2 is the third and last tab.
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_question_collection).performClick();
        next(main, QuestionCollectionActivity.class);

        // Leaving and re-entering the screen with latitude zeroed shows that locating runs again,
        // because only a new fix can restore the value.
        screen.pause().stop();
        OAApplication.latitude = 0;
        screen.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(30.28, OAApplication.latitude, 1e-9);
    }

    @Test
    public void dashboardShowsTheUsersFiguresAndBadgeAndThoseOfTheMemberPickedAsSource() {
        backend = TestSupport.loggedIn("13800000001", "manager123");
        MainActivity main = open(MainActivity.class, new Intent());
        // Waits for both the dashboard figures and the notification badge, which arrive from
        // separate requests.
        TestSupport.await(() -> "1".equals(text(main, R.id.dv_expired)) && main.findViewById(R.id.tv_notification_number).isShown());
        assertEquals("0", text(main, R.id.dv_active));
        assertEquals("1", text(main, R.id.tv_notification_number));
        assertEquals("王建国", text(main, R.id.tv_data_type));

        // Moves the test clock past timed work scheduled during start-up before the member picker
        // is tried.
        clock.advanceTimeBy(600, TimeUnit.MILLISECONDS);
        // A one-element array lets the lambda keep the found row between polls.
        View[] member = new View[1];
        TestSupport.await(() -> {
            // The picker is clicked on every poll until a shown dialog lists the other member, as
            // the member list may arrive after the first click.
            main.findViewById(R.id.ll_data_type).performClick();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                ArrayList<View> found = new ArrayList<>();
                dialog.getWindow().getDecorView().findViewsWithText(found, "李明", View.FIND_VIEWS_WITH_TEXT);
                // Keeps an earlier find when a later dialog does not contain the name.
                member[0] = found.isEmpty() ? member[0] : found.get(0);
            }
            return member[0] != null;
        });
        ((View) member[0].getParent()).performClick();
        TestSupport.await(() -> "1".equals(text(main, R.id.dv_active)) && "0".equals(text(main, R.id.dv_expired)));
        assertEquals("李明", text(main, R.id.tv_data_type));

        main.findViewById(R.id.entry_locked_shop).performClick();
        Intent shops = next(main, MainShopListActivity.class);
        // Entries opened after the pick carry the picked member's staff id, not the logged-in
        // user's.
        assertEquals(2, shops.getIntExtra("type", 0));
        assertEquals(2L, shops.getLongExtra("staff_id", 0));
        main.findViewById(R.id.rl_active).performClick();
        assertEquals(2L, next(main, UsageListActivity.class).getLongExtra("staff_id", 0));
        main.findViewById(R.id.tv_draft_box).performClick();
        next(main, DraftBoxActivity.class);
        main.findViewById(R.id.tv_follow_records).performClick();
        next(main, TraceListActivity.class);
    }

    @Test
    public void anExpiredTokenOpensTheLoginPromptOnceAndLoginClearsTheTask() throws Exception {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        // A token the stub rejects, so the main screen's first authenticated requests fail with
        // the re-login message.
        app.setToken("expired");
        open(MainActivity.class, new Intent());
        clock.advanceTimeBy(600, TimeUnit.MILLISECONDS);
        TestSupport.await(() -> "身份认证信息失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // About one second of real time with repeated looper drains lets every failing request
        // reach the main thread, so any duplicate prompt would be recorded.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        Application context = RuntimeEnvironment.getApplication();
        Intent prompt = null;
        int prompts = 0;
        // Drains every activity started on the application context and counts only the login
        // screens.
        for (Intent started; (started = shadowOf(context).getNextStartedActivity()) != null; ) {
            if (started.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                prompt = started;
                prompts++;
            }
        }
        assertEquals(1, prompts);
        // Defaults to true, so the assertion fails if the extra is absent as well as if it is
        // true.
        assertFalse(prompt.getBooleanExtra("success_jump", true));

        LoginActivity login = open(LoginActivity.class, prompt);
        ((EditText) login.findViewById(R.id.et_password)).setText("li123456");
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.await(login::isFinishing);
        // Masks out the other flags so only CLEAR_TASK is compared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next(login, MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void losingTheNetworkShowsTheBadNetworkToast() {
        Application context = RuntimeEnvironment.getApplication();
        ShadowToast.reset();
        // With the shadow's default active network the broadcast must not show a toast.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());

        // Removing the active network makes the next connectivity broadcast report no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(context.getString(R.string.bad_network), ShadowToast.getTextOfLatestToast());
    }
}
