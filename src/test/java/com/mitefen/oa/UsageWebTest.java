/*
 * Robolectric tests for the usage drill-down lists, the in-app web page and the team
 * quantification screen, each run against a stub backend that the test starts and the @After
 * method stops. Helpers launch each screen as a caller would: a throwaway host calls the screen's
 * static start, and the screen is built from the intent that call recorded. They bind adapter rows
 * by hand, and they pass prompt() calls straight to the web view's chrome client, waiting until
 * the prompt is answered or cancelled. Expected URLs and JSON are built from the OAApplication
 * singleton's web base and token, which change when the user logs in or the token is refreshed.
 */
package com.mitefen.oa;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.ui.activity.TeamQuantificationActivity;
import com.mitefen.oa.ui.activity.UsageListActivity;
import com.mitefen.oa.ui.activity.WebViewActivity;
import com.mitefen.oa.ui.activity.WriteIndicatorActivity;
import com.mitefen.oa.ui.widget.AgentWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static com.mitefen.oa.TestSupport.next;
import static com.mitefen.oa.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Usage drill-down lists, the in-app web page and its prompt() bridge, team quantification. */
@RunWith(RobolectricTestRunner.class)
public class UsageWebTest {

    /**
     * Each test must assign this before doing anything else, because stop() calls backend.stop()
     * after every test.
     */
    private StubServer backend;
    /**
     * Read at assertion time rather than cached, because a refresh or logout inside a test
     * replaces the token.
     */
    private final OAApplication app = OAApplication.getInstance();

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Unwraps the AgentWebView to the platform WebView so Robolectric's shadow can report the
     * loaded URL, the clients and the back calls.
     */
    private static android.webkit.WebView page(View agentWebView) {
        return (android.webkit.WebView) ((AgentWebView) agentWebView).getWebView().getView();
    }

    /** Starts the list as the dashboard does, pulls to refresh and waits until a page has arrived. */
    private UsageListActivity usage(int type, long staffId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UsageListActivity.start(host, type, staffId);
        // Builds the list from the intent the host recorded, so the type and staff extras that
        // start() put in reach the screen.
        UsageListActivity list = Robolectric.buildActivity(UsageListActivity.class, next(host, UsageListActivity.class)).setup().get();
        SwipeRefreshLayout pull = ((SuperRecyclerView) list.findViewById(R.id.list)).getSwipeToRefresh();
        // Turning the indicator on before onRefresh gives the wait below a state to leave; the
        // list counts as loaded once the indicator is switched off.
        pull.setRefreshing(true);
        list.onRefresh();
        TestSupport.await(() -> !pull.isRefreshing());
        return list;
    }

    /** Binds the adapter's row at the position through the adapter itself. */
    private static View row(UsageListActivity list, int position) {
        RecyclerView.Adapter adapter = ((SuperRecyclerView) list.findViewById(R.id.list)).getAdapter();
        // A bare FrameLayout parent lets the row be created and bound without the RecyclerView
        // laying anything out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new android.widget.FrameLayout(list), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Sends one prompt() of a page at the url through the web view's chrome client; returns its answer. */
    private static JsPromptResult prompt(android.webkit.WebView web, String url, String message, String value) {
        List<JsResult> done = new ArrayList<>();
        // The receiver records the result once it completes. The wait below also ends on a cancel
        // reported by the shadow, so a refused prompt cannot hang the test.
        JsPromptResult result = new JsPromptResult(done::add);
        // A true return means the chrome client takes charge of every prompt, including ones it
        // then cancels.
        assertTrue(shadowOf(web).getWebChromeClient().onJsPrompt(web, url, message, value, result));
        TestSupport.await(() -> !done.isEmpty() || cancelled(result));
        return result;
    }

    private static boolean cancelled(JsPromptResult result) {
        return shadowOf(result).wasCancelled();
    }

    @Test
    public void activeStoresOfTheChosenStaffOpenTheShopsOperationPageWithTheToken() {
        backend = TestSupport.loggedIn("13800000001", "manager123");
        // Type 1 for staff 3 is the active-stores list. It has two items, and the shop row sits at
        // position 1.
        UsageListActivity list = usage(1, 3);
        assertEquals("活跃店铺", text(list, R.id.tv_title));
        assertEquals(2, ((SuperRecyclerView) list.findViewById(R.id.list)).getAdapter().getItemCount());
        View shop = row(list, 1);
        assertEquals("文峰美容(庆春店)", ((TextView) shop.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("订单量：230", ((TextView) shop.findViewById(R.id.tv_subtitle_1)).getText().toString());

        shop.performClick();
        Intent open = next(list, WebViewActivity.class);
        // salonId 105 comes from the tapped shop in the stub data. The token is appended as a
        // query parameter after the hash route.
        String url = app.getWebBaseUrl() + "#/shopData/operation?token=" + app.getToken() + "&salonId=105";
        assertEquals(url, open.getStringExtra("URL"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertEquals("运营数据", text(web, R.id.tv_title));
        // The activity loads the URL it was given without changing it and sets the title shown on
        // the page.
        assertEquals(url, shadowOf(page(web.findViewById(R.id.webView))).getLastLoadedUrl());
    }

    @Test
    public void merchantUsageComesFromTheCrmListExpiringShowsDaysAndAnEmptyTypeShowsTheEmptyView() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        // Type 5 takes its data from the CRM list; the top row shows 6 users and 75%.
        UsageListActivity crm = usage(5, 2);
        assertEquals("商家版使用情况", text(crm, R.id.tv_title));
        View top = row(crm, 1);
        assertEquals("使用人数：6人", ((TextView) top.findViewById(R.id.tv_subtitle_1)).getText().toString());
        assertEquals("75%", ((TextView) top.findViewById(R.id.tv_percent)).getText().toString());
        // A row with no usage still renders a percentage, as "0%", rather than hiding it.
        assertEquals("0%", ((TextView) row(crm, 2).findViewById(R.id.tv_percent)).getText().toString());

        // Type 3 rows show the days left in tv_day_number and make the expiry tip visible.
        View expiring = row(usage(3, 2), 1);
        assertEquals("12", ((TextView) expiring.findViewById(R.id.tv_day_number)).getText().toString());
        assertEquals(View.VISIBLE, expiring.findViewById(R.id.tv_active_tips).getVisibility());

        UsageListActivity none = usage(4, 2);
        // When type 4 returns nothing, the adapter still holds one item, and the no-data image is
        // the view that is shown.
        assertEquals(1, ((SuperRecyclerView) none.findViewById(R.id.list)).getAdapter().getItemCount());
        assertTrue(none.findViewById(R.id.iv_no_data).isShown());
    }

    @Test
    public void bridgeAnswersEveryPromptAndGivesTheUserOnlyToPagesOfTheWebBase() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        String home = app.getWebBaseUrl() + "#/shopData/operation";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("URL", home).putExtra("TITLE", "运营数据")).setup().get();
        android.webkit.WebView view = page(web.findViewById(R.id.webView));
        // Compared as an exact string, so the field order and the user id 2 of this login both
        // matter.
        String user = "{\"user_id\":2,\"token\":\"" + app.getToken() + "\"}";

        assertEquals(user, prompt(view, home, "_getUserInfo", "").getStringResult());
        assertTrue(prompt(view, home, "_setTitle", "门店详情").getResult());
        assertEquals("门店详情", text(web, R.id.tv_title));
        // _getWebText copies the prompt's value to the system clipboard and answers with a plain
        // confirm.
        assertTrue(prompt(view, home, "_getWebText", "复制我").getResult());
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("复制我", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // A page outside the web base gets neither the user nor a token refresh; both prompts are
        // cancelled.
        String foreign = "http://example.com/h5/";
        for (String message : new String[]{"_getUserInfo", "_refreshToken"}) {
            assertTrue(cancelled(prompt(view, foreign, message, "")));
        }
        // Unrecognised messages are cancelled, even on the home page.
        assertTrue(cancelled(prompt(view, home, "_unknown", "")));
        // After logout there is no token to give, so even the home page's request is cancelled.
        new com.mitefen.oa.region.LoginUtil(web).logout();
        assertTrue(cancelled(prompt(view, home, "_getUserInfo", "")));
    }

    @Test
    public void refreshTokenLogsInAgainAndAnswersTheNewUserOrTheFailure() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        String home = app.getWebBaseUrl();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("URL", home)).setup().get();
        android.webkit.WebView view = page(web.findViewById(R.id.webView));
        // Kept so the test can show that the refresh replaced the token, not just returned it.
        String old = app.getToken();

        // A hash route under the web base still counts as one of its pages.
        String answer = prompt(view, home + "#/x", "_refreshToken", "").getStringResult();
        assertFalse(old.equals(app.getToken()));
        assertEquals("{\"user_id\":2,\"token\":\"" + app.getToken() + "\"}", answer);

        // A wrong stored password makes the re-login fail. The prompt then answers with a failure
        // string instead of being cancelled.
        app.setPassword("wrong");
        assertEquals("刷新 token 失败", prompt(view, home, "_refreshToken", "").getStringResult());
    }

    @Test
    public void linksOpenInThePageAndBackWalksTheirHistoryBeforeLeaving() {
        // Navigation needs no login, so only the bare stub backend is started.
        backend = TestSupport.backend();
        String first = app.getWebBaseUrl() + "#/a";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("URL", first)).setup().get();
        android.webkit.WebView view = page(web.findViewById(R.id.webView));

        // Returning true means the client loads the link in the same view itself instead of
        // handing it to another app.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, app.getWebBaseUrl() + "#/b"));
        assertEquals(app.getWebBaseUrl() + "#/b", shadowOf(view).getLastLoadedUrl());
        // The shadow's history is filled in by hand so the first back press finds a page to return
        // to.
        shadowOf(view).pushEntryToHistory(first);
        shadowOf(view).pushEntryToHistory(app.getWebBaseUrl() + "#/b");
        web.onBackPressed();
        // The first back press calls goBack once and leaves the activity open. The second, with no
        // page left to go back to, finishes it.
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void teamQuantificationShowsBothDashboardsAndItsMenuOpensIndicatorEntry() {
        backend = TestSupport.loggedIn("13800000001", "manager123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeamQuantificationActivity.start(host);
        ActivityController<TeamQuantificationActivity> controller =
                Robolectric.buildActivity(TeamQuantificationActivity.class, next(host, TeamQuantificationActivity.class)).setup();
        TeamQuantificationActivity team = controller.get();
        String base = app.getWebBaseUrl() + "#/quantification/";
        // The left tab is the default and loads the efficiency dashboard with the token in its
        // URL.
        assertEquals(base + "efficiency?token=" + app.getToken(), shadowOf(page(team.findViewById(R.id.webView))).getLastLoadedUrl());

        team.findViewById(R.id.tv_right_tab).performClick();
        // Runs the tab's fragment swap now, so the lookup below finds the detail page's web view
        // rather than the old one.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        android.webkit.WebView detail = page(team.findViewById(R.id.webView));
        assertEquals(base + "detail?token=" + app.getToken(), shadowOf(detail).getLastLoadedUrl());
        assertTrue(team.findViewById(R.id.tv_right_tab).isSelected());
        assertFalse(team.findViewById(R.id.tv_left_tab).isSelected());
        // This web view cancels _getUserInfo even for a page under the web base, so these pages
        // get the token only from their URL.
        assertTrue(cancelled(prompt(detail, base, "_getUserInfo", "")));

        team.findViewById(R.id.iv_toolbar_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // The click listener sits on the row holding the matched text, so the text view's parent
        // is clicked.
        menu.getWindow().getDecorView().findViewsWithText(found, "录入量化", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        assertFalse(menu.isShowing());
        // The indicator screen is started through the application context, so the application's
        // shadow records it, not the activity's.
        assertEquals(WriteIndicatorActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Recreating the activity checks that the selected right tab survives a configuration
        // change.
        controller.recreate();
        assertTrue(controller.get().findViewById(R.id.tv_right_tab).isSelected());
    }
}
