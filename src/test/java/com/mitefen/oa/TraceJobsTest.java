package com.mitefen.oa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ProjectEntity;
import com.mitefen.oa.ui.activity.DraftBoxActivity;
import com.mitefen.oa.ui.activity.FollowEditActivity;
import com.mitefen.oa.ui.activity.TraceListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import io.realm.Realm;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a follow-up (voice, draft), the trace records list and the draft box. */
@RunWith(RobolectricTestRunner.class)
public class TraceJobsTest {

    private StubServer backend;

    /** Realm keeps drafts for the whole run; each test starts without any. */
    private static void noDrafts() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (ProjectEntity draft : realm.where(ProjectEntity.class).findAll()) {
            draft.clearAll();
        }
        realm.commitTransaction();
    }

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    public void editorRulesVoiceCancelAndDraftKept() throws Exception {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        noDrafts();
        FollowEditActivity.start(host);
        FollowEditActivity edit = Robolectric.buildActivity(FollowEditActivity.class, next(host)).setup().get();

        edit.findViewById(R.id.tv_menu).performClick();
        assertEquals("跟踪记录内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_follow)).setText("草稿内容");
        edit.findViewById(R.id.tv_menu).performClick();
        assertEquals("请选择跟踪客户", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.ll_follow_status).performClick();
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast());

        // a swipe up while recording discards it
        record(edit, 1100, 300);
        Thread.sleep(200);
        TestSupport.await(() -> true);
        assertEquals(0, ((ViewGroup) edit.findViewById(R.id.ll_record)).getChildCount());

        // back keeps the draft; the draft box lists it and reopens it in the editor
        edit.onBackPressed();
        pick("保存草稿");
        DraftBoxActivity.start(host);
        DraftBoxActivity box = Robolectric.buildActivity(DraftBoxActivity.class, next(host)).setup().get();
        RecyclerView drafts = draftList(box, 1);
        TestSupport.await(() -> drafts.getAdapter().getItemCount() == 1);
        layout(drafts);
        assertTrue(texts(drafts.getChildAt(0)).contains("未知店 的跟踪记录"));
        drafts.getChildAt(0).performClick();
        FollowEditActivity again = Robolectric.buildActivity(FollowEditActivity.class, next(box)).setup().get();
        assertEquals("草稿内容", ((EditText) again.findViewById(R.id.et_follow)).getText().toString());

        // edit mode: select all and delete
        ((android.support.design.widget.TabLayout) box.findViewById(R.id.tab)).getTabAt(1).select();
        box.findViewById(R.id.tv_menu).performClick();
        box.findViewById(R.id.ll_radio_btn_all_select).performClick();
        box.findViewById(R.id.tv_delete).performClick();
        TestSupport.await(() -> drafts.getAdapter().getItemCount() == 0);
        assertEquals(0, Realm.getDefaultInstance().where(ProjectEntity.class).findAll().size());
    }

    private static int total(TraceListActivity traces) {
        String title = ((TextView) traces.findViewById(R.id.tv_title)).getText().toString();
        return title.matches("跟踪记录\\(\\d+\\)") ? Integer.parseInt(title.replaceAll("\\D", "")) : -1;
    }

    private static void chip(TraceListActivity traces, String label) {
        RecyclerView grid = traces.findViewById(R.id.chat_way_filter);
        layout(grid);
        View hit = find(grid, label);
        while (hit.getParent() != grid) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
    }

    /** Opens a blank editor until its lists are loaded (the main screen does so in the app), then leaves it discarding. */
    private static Activity loadParams() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        noDrafts();
        FollowEditActivity.start(host);
        FollowEditActivity blank = Robolectric.buildActivity(FollowEditActivity.class, next(host)).setup().get();
        TestSupport.await(() -> OAApplication.filterParams.size() > 0 && OAApplication.townParams.size() > 0);
        blank.onBackPressed();
        pick("直接退出");
        assertTrue(blank.isFinishing());
        assertEquals(0, Realm.getDefaultInstance().where(ProjectEntity.class).findAll().size());
        return host;
    }

    private static void record(FollowEditActivity edit, long millis, float swipeUp) throws Exception {
        View icon = edit.findViewById(R.id.iv_record_icon);
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        TestSupport.await(() -> true);
        Thread.sleep(millis);
        icon.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 10, 400 - swipeUp, 0));
    }

    private static RecyclerView draftList(DraftBoxActivity box, int tab) {
        int n = 0;
        for (Fragment f : box.getSupportFragmentManager().getFragments()) {
            if (n++ == tab) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static void pick(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), label).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.getParent() instanceof View && ((View) view.getParent()).getId() == R.id.fl_root
                    ? (View) view.getParent() : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void layout(RecyclerView list) {
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(10000, AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
