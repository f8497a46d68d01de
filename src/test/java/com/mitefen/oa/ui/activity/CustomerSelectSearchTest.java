/*
 * Robolectric tests for choosing a customer, listing every customer with the drawer's filters, and
 * searching shops by name, each run against a stub backend. Each test swaps the computation
 * scheduler for a test clock and puts it back afterwards. Helpers start a screen through its
 * static starter on a throwaway host and build it from the intent that call recorded. Before a
 * screen opens, each test sets the static location fields that decide distances.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import org.junit.Before;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.plugins.RxJavaPlugins;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.TestSupport;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.databinding.ActivitySelectCustomerBinding;
import com.mitefen.oa.ui.adapter.CustomerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a customer, all customers with the drawer's filters, and the customer search. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSelectSearchTest {

    /**
     * Assigned by every test and stopped in stop(); one test stops it early to force an error.
     */
    private StubServer backend;

    @Before
    public void clock() {
        // The main screen defers a request on the computation clock; a test clock keeps it from firing in a later test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
    }

    @After
    public void stop() {
        // Put back before the backend stops, so later tests run on the default schedulers again.
        RxJavaPlugins.reset();
        backend.stop();
    }

    /**
     * Returns only the intent the starter recorded; the host activity itself is thrown away.
     */
    private static Intent startedBy(Consumer<Activity> starter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView rows(Activity screen) {
        return ((SuperRecyclerView) screen.findViewById(R.id.customer_list)).getRecyclerView();
    }

    /**
     * Counts data items, not views. A list's child count can be higher, as in the search test
     * where 2 shops give 3 children.
     */
    private static int shown(Activity screen) {
        return ((CustomerAdapter) rows(screen).getAdapter()).getDataSize();
    }

    /**
     * Fixed coordinates mean the screen does not have to wait for a location fix, and distances
     * stay the same from run to run.
     */
    private static void located() {
        OAApplication.latitude = 30.28;
        OAApplication.longitude = 120.15;
    }

    private static void search(Activity screen, String keyword) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(keyword);
        // Sends a full press of the enter key, down then up, which is what triggers the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void pickLocatesFirstListsOwnCustomersByDistanceAndReturnsTheTappedOne() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        // With no location set, the pick screen has to locate first. After loading, the latitude
        // reads 30.28, so it did locate before listing.
        OAApplication.latitude = 0;
        OAApplication.longitude = 0;
        CustomerSelectActivity select = open(CustomerSelectActivity.class,
                startedBy(host -> CustomerSelectActivity.startForResult(host, 1000)));
        TestSupport.await(() -> shown(select) == 4 && rows(select).getChildCount() == 4);
        assertEquals(30.28, OAApplication.latitude, 1e-9);

        rows(select).getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        CustomerBean picked = shadowOf(select).getResultIntent().getParcelableExtra("customer_select_result");
        assertEquals(1L, picked.getShopId());
        // The tapped customer comes back with the distance computed from the fixed location.
        assertTrue(picked.getDistance() < 1000);
    }

    @Test
    public void managerNarrowsAllCustomersByTracerAndResetDropsEveryFilter() {
        backend = TestSupport.loggedIn("13800000001", "manager123");
        located();
        CustomerSelectActivity all = open(CustomerSelectActivity.class, startedBy(CustomerSelectActivity::start));
        ActivitySelectCustomerBinding b = (ActivitySelectCustomerBinding) all.binding;
        // A manager gets the 3 staff for the tracer filter, and the list starts with one customer.
        TestSupport.await(() -> all.staffList.size() == 3 && shown(all) == 1);

        all.findViewById(R.id.iv_toolbar_menu2).performClick();
        assertEquals(View.VISIBLE, b.filterBox3.getRoot().getVisibility());
        // The tracer grid holds four entries for the three staff loaded above.
        TestSupport.await(() -> b.filterBox3.filterGrid.getChildCount() == 4);
        // Choosing the third entry and confirming narrows the list to 5 customers and closes the
        // drawer.
        b.filterBox3.filterGrid.getChildAt(2).performClick();
        all.findViewById(R.id.tv_ensure_filter).performClick();
        TestSupport.await(() -> shown(all) == 5);
        assertFalse(b.drawerLayout.isDrawerOpen(android.view.Gravity.RIGHT));

        all.findViewById(R.id.iv_toolbar_menu2).performClick();
        // Reset clears the tracer choice, so confirming lists all 10 customers.
        all.findViewById(R.id.tv_reset_filter).performClick();
        all.findViewById(R.id.tv_ensure_filter).performClick();
        TestSupport.await(() -> shown(all) == 10);
    }

    @Test
    public void staffSeeNoTracerFilterAndKeepTheirOwnCustomers() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        located();
        CustomerSelectActivity all = open(CustomerSelectActivity.class, startedBy(CustomerSelectActivity::start));
        TestSupport.await(() -> shown(all) == 4);

        all.findViewById(R.id.iv_toolbar_menu2).performClick();
        assertEquals(View.GONE, ((ActivitySelectCustomerBinding) all.binding).filterBox3.getRoot().getVisibility());
        all.findViewById(R.id.tv_ensure_filter).performClick();
        TestSupport.await(() -> shown(all) == 4);
        // Staff never load a tracer list, so the filter box stays hidden and only their own 4
        // customers remain.
        assertTrue(all.staffList.isEmpty());
    }

    @Test
    public void dashboardSearchFindsShopsByNameAndOpensTheTappedOneOrToastsAnError() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        located();
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_search).performClick();
        CustomerSearchActivity search = open(CustomerSearchActivity.class, shadowOf(main).getNextStartedActivity());

        search(search, "丝域");
        // Two shops give three rows on screen, and tv_total counts only the shops.
        TestSupport.await(() -> shown(search) == 2 && rows(search).getChildCount() == 3);
        assertEquals("共搜索到2家店铺", ((TextView) search.findViewById(R.id.tv_total)).getText().toString());
        // Child 1 is the first shop; the opened detail carries that shop's id.
        rows(search).getChildAt(1).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1L, detail.getLongExtra("shop_id", 0));

        // With the backend down, the next search fails and shows a toast starting with the error
        // prefix.
        backend.stop();
        search(search, "秀发");
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("出错了"));
    }

    @Test
    public void searchFromThePickSearchesOwnCustomersAndThePickReturnsTheFoundOne() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        located();
        CustomerSelectActivity select = open(CustomerSelectActivity.class,
                startedBy(host -> CustomerSelectActivity.startForResult(host, 1000)));
        select.findViewById(R.id.iv_toolbar_menu1).performClick();
        ShadowActivity.IntentForResult started = shadowOf(select).getNextStartedActivityForResult();
        // The search is started with the same request code the pick screen itself was started
        // with.
        assertEquals(1000, started.requestCode);
        CustomerSearchActivity search = open(CustomerSearchActivity.class, started.intent);

        search(search, "丝域");
        // Searching from the pick screen covers only the user's own customers, so it finds 1 shop
        // where the dashboard search found 2.
        TestSupport.await(() -> shown(search) == 1 && rows(search).getChildCount() == 2);
        rows(search).getChildAt(1).performClick();
        assertTrue(search.isFinishing());
        // The result is handed over by hand because the two activities were built separately, and
        // the pick screen then finishes with the shop.
        shadowOf(select).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertTrue(select.isFinishing());
        CustomerBean picked = shadowOf(select).getResultIntent().getParcelableExtra("customer_select_result");
        assertEquals(1L, picked.getShopId());
    }
}
