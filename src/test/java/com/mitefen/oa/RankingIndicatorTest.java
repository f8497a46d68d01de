/*
 * Robolectric tests for the ranking screen and the daily indicator form, each run against a
 * StubServer backend that the app logs into before every test. The ranking test never hard-codes
 * rows: it asks the API for the same page the screen loads and compares that with the rows drawn
 * in the first fragment's list. It then switches ranking type and month through popups, and stops
 * the backend to check that a failed load leaves the last list in place. The indicator tests fill
 * five count fields and check when save is enabled and which cross-field rules block it. They also
 * check that a saved visit count raises the personal ranking number by that amount.
 */
package com.mitefen.oa;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitefen.oa.bean.GroupBean;
import com.mitefen.oa.bean.page.SelfResponse;
import com.mitefen.oa.ui.activity.RankingListActivity;
import com.mitefen.oa.ui.activity.TeamQuantificationActivity;
import com.mitefen.oa.ui.activity.WriteIndicatorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.StubServer;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RankingIndicatorTest {

    /**
     * Started and logged in before each test and stopped after it; some tests stop it early to
     * make the next request fail.
     */
    private StubServer backend;

    @Before
    public void login() {
        // loggedIn returns only once OAApplication.userInfo is set, so every test starts inside a
        // session.
        backend = TestSupport.loggedIn("13800000002", "li123456");
    }

    @After
    public void stop() {
        backend.stop();
        // Clears RxJava plugin hooks so none carries into the next test.
        RxJavaPlugins.reset();
    }

    /**
     * Blocks on the first answer of the ranking call the screen makes; numbers go as strings and
     * the last argument is always "1". In these tests type 2 is the team ranking, and tab 4 holds
     * the visit count that a saved form raises.
     */
    private static SelfResponse ranking(int year, int month, int tab, int type) {
        return OAApplication.getInstance().getApi().getRankingList(year + "", month + "", tab + "", type + "", "1").blockingFirst().response;
    }

    /**
     * Builds rows in the same shape shown() reads from the screen, so the two lists compare with
     * equals: a row with number 3 and unit 次 becomes name + ":3次".
     */
    private static List<String> expected(SelfResponse page, String unit) {
        List<String> rows = new ArrayList<>();
        for (GroupBean row : page.getList()) {
            rows.add(row.getName() + ":" + row.getNumber() + unit);
        }
        return rows;
    }

    /**
     * Returns an empty list while the first fragment or its view is missing, so await() can poll
     * this before the first load ends; only the list's attached children are read.
     */
    private static List<String> shown(RankingListActivity screen) {
        List<String> rows = new ArrayList<>();
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        if (pages.isEmpty() || pages.get(0).getView() == null) {
            return rows;
        }
        RecyclerView list = pages.get(0).getView().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + ":" + ((TextView) row.findViewById(R.id.number)).getText());
        }
        return rows;
    }

    /**
     * Returns a row from the latest popup's list, asserting the popup is showing and waiting until
     * at least position + 1 rows are attached.
     */
    private static View popupItem(int list, int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView grid = popup.getContentView().findViewById(list);
        TestSupport.await(() -> grid.getChildCount() > position);
        return grid.getChildAt(position);
    }

    @Test
    public void rankingShowsServerTabsAndListsByTypeAndMonthAndKeepsThemOnFailure() {
        RankingListActivity screen = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, so 1 is added to get the 1 to 12 value the API and the month
        // label use, e.g. index 2 becomes month 3.
        int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1;
        TabLayout tabs = screen.findViewById(R.id.tl_tab_list);
        SelfResponse personal = ranking(year, month, 1, 1);
        // Waits for the four server-supplied tabs and for the first tab's personal list; equals
        // also checks row order.
        TestSupport.await(() -> tabs.getTabCount() == 4 && shown(screen).equals(expected(personal, "次")));
        assertEquals("跟踪", tabs.getTabAt(0).getText());
        assertEquals("拜访", tabs.getTabAt(3).getText());
        // Rank and score in the summary come from the self part of the same response.
        assertEquals(personal.getSelf().getRank() + "", ((TextView) screen.findViewById(R.id.rank_text)).getText());
        assertEquals(personal.getSelf().getScore() + "次", ((TextView) screen.findViewById(R.id.score_text)).getText());
        assertEquals(month + "月", ((TextView) screen.findViewById(R.id.month_text)).getText());

        // The title toggles a popup: the first click shows it, the second hides it, and the third
        // opens it again for picking.
        View title = screen.findViewById(R.id.title_layout);
        title.performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        title.performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        title.performClick();
        // The second entry switches to the team ranking, which the list reloads as type 2 for the
        // same month.
        popupItem(R.id.recycler_view, 1).performClick();
        assertEquals("团队排行榜", ((TextView) screen.findViewById(R.id.toolbar_title)).getText());
        SelfResponse team = ranking(year, month, 1, 2);
        TestSupport.await(() -> shown(screen).equals(expected(team, "次")));

        screen.findViewById(R.id.time_filter_layout).performClick();
        // Cell 0 of the month grid is January, so the label and the reload both use month 1.
        popupItem(R.id.month_grid_view, 0).performClick();
        assertEquals("1月", ((TextView) screen.findViewById(R.id.month_text)).getText());
        SelfResponse january = ranking(year, 1, 1, 2);
        TestSupport.await(() -> shown(screen).equals(expected(january, "次")));

        // With the backend stopped, the next month's load fails, and the screen must show the
        // error toast while the January rows stay.
        backend.stop();
        screen.findViewById(R.id.time_filter_layout).performClick();
        // month - 1 is the grid index of the current month, e.g. month 5 is cell 4.
        popupItem(R.id.month_grid_view, month - 1).performClick();
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("出错了"));
        assertEquals(expected(january, "次"), shown(screen));
    }

    /**
     * Sets the counts in field order: intended visits, visits, intended talks, valid talks, talks.
     * An empty string leaves a field blank, which keeps save disabled.
     */
    private static void fill(WriteIndicatorActivity screen, String visitIntent, String visits, String talkIntent, String valid, String talks) {
        ((EditText) screen.findViewById(R.id.et_visitback_intention_number)).setText(visitIntent);
        ((EditText) screen.findViewById(R.id.et_visitback_number)).setText(visits);
        ((EditText) screen.findViewById(R.id.et_chat_intention_number)).setText(talkIntent);
        ((EditText) screen.findViewById(R.id.et_effective_number)).setText(valid);
        ((EditText) screen.findViewById(R.id.et_chat_number)).setText(talks);
    }

    @Test
    public void indicatorsForAPickedDayAreSavedAndOpenTeamQuantification() {
        WriteIndicatorActivity screen = Robolectric.buildActivity(WriteIndicatorActivity.class).setup().get();
        // Zero-padded year/month/day, the format the date label shows.
        SimpleDateFormat shownDate = new SimpleDateFormat("yyyy/MM/dd");
        Calendar day = Calendar.getInstance();
        TextView date = screen.findViewById(R.id.tv_date);
        assertEquals(shownDate.format(day.getTime()), date.getText());
        View save = screen.findViewById(R.id.tv_save);
        // An empty form cannot be saved.
        assertFalse(save.isEnabled());

        // The record is moved three days back; if that crosses a month boundary, the ranking below
        // is read for the earlier month.
        day.add(Calendar.DAY_OF_MONTH, -3);
        screen.findViewById(R.id.ll_date_select).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
        // Reaches the dialog's parts by child position: the content root's first child holds a
        // header row and a body. The body's first child is the DatePicker, and the header's second
        // child is the control that confirms the date.
        ViewGroup content = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        ((DatePicker) content.getChildAt(0)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(shownDate.format(day.getTime()), date.getText());

        int year = day.get(Calendar.YEAR), month = day.get(Calendar.MONTH) + 1;
        // Own visit count for the picked day's month before saving, kept for comparison
        // afterwards.
        int visitsBefore = ranking(year, month, 4, 1).getSelf().getNumber();
        // Four of five counts filled, so save must stay disabled until talks is set.
        fill(screen, "2", "5", "3", "6", "");
        assertFalse(save.isEnabled());
        ((EditText) screen.findViewById(R.id.et_chat_number)).setText("8");
        assertTrue(save.isEnabled());
        save.performClick();
        // The screen finishes only after the save answer arrives, so the toast and next activity
        // are checked after this wait.
        TestSupport.await(screen::isFinishing);
        assertEquals("保存数据成功", ShadowToast.getTextOfLatestToast());
        assertEquals(TeamQuantificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The visits field held 5, so the own number rises by exactly 5, e.g. from 12 to 17.
        assertEquals(visitsBefore + 5, ranking(year, month, 4, 1).getSelf().getNumber());
    }

    @Test
    public void inconsistentCountsAreRefusedAndAFailedSaveKeepsTheForm() throws Exception {
        WriteIndicatorActivity screen = Robolectric.buildActivity(WriteIndicatorActivity.class).setup().get();
        View save = screen.findViewById(R.id.tv_save);
        // Each case breaks one rule and gives the toast expected: visits 5 below intended visits
        // 6, valid talks 6 below intended talks 7, and talks 8 below valid talks 9.
        String[][] cases = {
                {"6", "5", "3", "6", "8", "回访数不能小于意向回访数"},
                {"2", "5", "7", "6", "8", "洽谈有效数不能小于洽谈意向数"},
                {"2", "5", "3", "9", "8", "洽谈数不能小于有效洽谈数"}};
        // All five fields are rewritten on each pass, so no case keeps values from the one before.
        for (String[] c : cases) {
            fill(screen, c[0], c[1], c[2], c[3], c[4]);
            save.performClick();
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }

        // A form that passes every rule, sent with the backend stopped, so only the request fails.
        backend.stop();
        fill(screen, "2", "5", "3", "6", "8");
        save.performClick();
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("出错了"));
        // The extra wait and looper run let any late callback finish or navigate before the checks
        // that none did.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The typed talks count survives the failure.
        assertEquals("8", ((EditText) screen.findViewById(R.id.et_chat_number)).getText().toString());
    }
}
