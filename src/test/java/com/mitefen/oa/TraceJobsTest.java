/*
 * Robolectric tests for writing follow-up records (traces), the trace list with its filter panel,
 * and the draft box, each logged in against a StubServer backend. Drafts live in the default
 * Realm, which keeps them for the whole run, so tests clear it first or assert it is empty. The
 * lookup lists the editor needs are loaded by opening and discarding a blank editor in
 * loadParams(). Screens are driven by label: pick() and chip() search dialog and grid trees for a
 * TextView with the exact text, and texts() flattens a row into pipe-joined text for substring
 * checks. Navigation is followed by building each next activity from the intent the previous one
 * started.
 */
package com.mitefen.oa;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ProjectEntity;
import com.mitefen.oa.e.model.ParamRemoteImpl;
import com.mitefen.oa.region.BaseDataLoader;
import com.mitefen.oa.region.FileManager;
import com.mitefen.oa.ui.activity.BigImageActivity;
import com.mitefen.oa.ui.activity.CustomerSelectActivity;
import com.mitefen.oa.ui.activity.DraftBoxActivity;
import com.mitefen.oa.ui.activity.FollowEditActivity;
import com.mitefen.oa.ui.activity.TraceListActivity;
import com.mitefen.oa.utils.ImageUploader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import backend.StubServer;
import io.realm.Realm;

import static com.mitefen.oa.TestSupport.layout;
import static com.mitefen.oa.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a follow-up (voice, draft), the trace records list and the draft box. */
@RunWith(RobolectricTestRunner.class)
public class TraceJobsTest {

    /**
     * Set inside each test, so it stays null if a test fails before logging in.
     */
    private StubServer backend;

    /** Realm keeps drafts for the whole run; each test starts without any. */
    private static void noDrafts() {
        // Runs clearAll on every stored ProjectEntity inside one write transaction, which Realm
        // requires for changes.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (ProjectEntity draft : realm.where(ProjectEntity.class).findAll()) {
            draft.clearAll();
        }
        realm.commitTransaction();
    }

    @After
    public void stop() {
        // Guards against a test that failed before its backend started.
        if (backend != null) backend.stop();
    }

    @Test
    public void editorRulesVoiceCancelAndDraftKept() throws Exception {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        // A bare Activity acts as the starting screen, so the intents it starts can be read back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        noDrafts();
        FollowEditActivity.start(host);
        FollowEditActivity edit = Robolectric.buildActivity(FollowEditActivity.class, next(host)).setup().get();

        // Saving checks content first and the customer second, so each toast is checked in that
        // order.
        edit.findViewById(R.id.tv_menu).performClick();
        assertEquals("跟踪记录内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_follow)).setText("草稿内容");
        edit.findViewById(R.id.tv_menu).performClick();
        assertEquals("请选择跟踪客户", ShadowToast.getTextOfLatestToast());
        // The status picker refuses to open until a customer is chosen.
        edit.findViewById(R.id.ll_follow_status).performClick();
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast());

        // a swipe up while recording discards it
        record(edit, 1100, 300);
        // Waits for any late callback before checking that no voice item was added.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ViewGroup) edit.findViewById(R.id.ll_record)).getChildCount());

        // back keeps the draft; the draft box lists it and reopens it in the editor
        edit.onBackPressed();
        // Choosing to save the draft in the back dialog keeps the record in Realm.
        pick("保存草稿");
        DraftBoxActivity.start(host);
        DraftBoxActivity box = Robolectric.buildActivity(DraftBoxActivity.class, next(host)).setup().get();
        // The draft box's fragment at index 1 holds the list this draft appears in.
        RecyclerView drafts = draftList(box, 1);
        TestSupport.await(() -> drafts.getAdapter().getItemCount() == 1);
        layout(drafts);
        // The draft has no customer, so its title carries the unknown-shop placeholder.
        assertTrue(texts(drafts.getChildAt(0)).contains("未知店 的跟踪记录"));
        drafts.getChildAt(0).performClick();
        FollowEditActivity again = Robolectric.buildActivity(FollowEditActivity.class, next(box)).setup().get();
        assertEquals("草稿内容", ((EditText) again.findViewById(R.id.et_follow)).getText().toString());

        // edit mode: select all and delete
        ((android.support.design.widget.TabLayout) box.findViewById(R.id.tab)).getTabAt(1).select();
        // The menu enters edit mode, then select-all and delete empty both the list and Realm.
        box.findViewById(R.id.tv_menu).performClick();
        box.findViewById(R.id.ll_radio_btn_all_select).performClick();
        box.findViewById(R.id.tv_delete).performClick();
        TestSupport.await(() -> drafts.getAdapter().getItemCount() == 0);
        assertEquals(0, Realm.getDefaultInstance().where(ProjectEntity.class).findAll().size());
    }

    @Test
    public void followUpForPickedCustomerWithVoiceAndPhotoIsSavedAndListed() throws Exception {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        // A fixed location is set on the app before the editor starts.
        OAApplication.latitude = 30.28;
        OAApplication.longitude = 120.15;
        mountedStorageAndBaseData();
        // The returned host has already opened and discarded one editor, so the lookup lists are
        // loaded.
        Activity host = loadParams();
        FollowEditActivity.start(host);
        FollowEditActivity edit = Robolectric.buildActivity(FollowEditActivity.class, next(host)).setup().get();

        // The labels of a customer picked first don't stay on the record of the one picked next.
        pickCustomer(edit, 1);
        pickCustomer(edit, 0);
        // The draft is written to Realm while editing, so its tag ids can be read before saving.
        assertEquals(Arrays.asList(1, 3), Realm.getDefaultInstance().where(ProjectEntity.class).findFirst().getTagIds());
        assertEquals("意向", text(edit, R.id.tv_trace_status));
        edit.findViewById(R.id.ll_follow_intention).performClick();
        pick("60%");
        edit.findViewById(R.id.ll_chat_way).performClick();
        pick("电话沟通");
        edit.findViewById(R.id.ll_customer_label).performClick();
        pick("老板在店");
        // The label dialog needs its confirm button after a label is picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ((EditText) edit.findViewById(R.id.et_follow)).setText("演示了收银系统");

        // Held 1100 ms with no swipe, the recording is kept and becomes one voice item.
        record(edit, 1100, 0);
        TestSupport.await(() -> ((ViewGroup) edit.findViewById(R.id.ll_record)).getChildCount() == 1);
        edit.findViewById(R.id.menu_right).performClick();
        // Picking from the gallery starts an activity for result; the test answers it with a 32 by
        // 32 JPEG path in SELECTED_PHOTOS.
        pick("从手机相册选取");
        File photo = File.createTempFile("trace", ".jpg");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath()))));

        // Save uploads and sends the record; the editor finishes only after success, and the draft
        // row is gone.
        edit.findViewById(R.id.tv_menu).performClick();
        TestSupport.await(edit::isFinishing);
        assertEquals(0, Realm.getDefaultInstance().where(ProjectEntity.class).findAll().size());
        // After saving, the editor opens the trace list.
        TraceListActivity traces = Robolectric.buildActivity(TraceListActivity.class, next(edit)).setup().get();
        RecyclerView rows = ((SuperRecyclerView) traces.findViewById(R.id.trce_list)).getRecyclerView();
        TestSupport.await(() -> rows.getAdapter().getItemCount() > 0);
        layout(rows);
        String first = texts(rows.getChildAt(0));
        // texts() joins every TextView with |, so this checks that the content, voice count 1 and
        // the tracer and customer labels appear together in this order.
        assertTrue(first, first.contains("|演示了收银系统|1|跟踪人|李明|客户|丝域养发(文三路店)|"));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_img).getVisibility());
        // The filter panel: no time limit and phone talks leave two matching records.
        traces.findViewById(R.id.iv_menu1).performClick();
        chip(traces, R.id.time_filter, "不限");
        chip(traces, R.id.chat_way_filter, "电话沟通");
        traces.findViewById(R.id.tv_ensure_filter).performClick();
        TestSupport.await(() -> total(traces) == 2);
    }

    @Test
    public void traceFiltersStartAgainAtPageOneAnyWaySendsNoWayAndPlusWrites() {
        // This account's filter offers three staff entries.
        backend = TestSupport.loggedIn("13800000001", "manager123");
        Activity host = loadParams();
        TraceListActivity.startForWork(host);
        TraceListActivity traces = Robolectric.buildActivity(TraceListActivity.class, next(host)).setup().get();
        TestSupport.await(() -> total(traces) == 0);
        // The staff list fills asynchronously, so the panel is reopened on each poll until its
        // three entries are there.
        TestSupport.await(() -> {
            traces.findViewById(R.id.iv_menu1).performClick();
            return ((RecyclerView) traces.findViewById(R.id.trace_staff_filter)).getAdapter().getItemCount() == 3;
        });
        chip(traces, R.id.time_filter, "不限");
        chip(traces, R.id.trace_staff_filter, "李明");
        traces.findViewById(R.id.tv_ensure_filter).performClick();
        TestSupport.await(() -> total(traces) == 6 && shown(traces) == 6);
        // the list asks for page 2 at its end; its answer lands before the filter changes
        SuperRecyclerView list = traces.findViewById(R.id.trce_list);
        // Sets the loading flag the list would set and calls the activity's load-more handler as
        // the list's end would; the wait ends once the handler clears the flag.
        list.setLoadingMore(true);
        traces.onMoreAsked(6, 1, 5);
        TestSupport.await(() -> !list.isLoadingMore());
        // A filter change must start again at page one: 3 in total and 3 shown, not added to page
        // two's rows.
        chip(traces, R.id.chat_way_filter, "上门拜访");
        traces.findViewById(R.id.tv_ensure_filter).performClick();
        TestSupport.await(() -> total(traces) == 3 && shown(traces) == 3);
        // The any option must send no talk way at all, which brings back all 6 records.
        chip(traces, R.id.chat_way_filter, "不限");
        traces.findViewById(R.id.tv_ensure_filter).performClick();
        TestSupport.await(() -> total(traces) == 6 && shown(traces) == 6);
        traces.findViewById(R.id.iv_menu2).performClick();
        assertEquals(FollowEditActivity.class.getName(), next(traces).getComponent().getClassName());

        // for one customer: only its tracer may add a trace
        for (String shop : new String[]{"{shop_id:8,trace_staff_id:1}", "{shop_id:1,trace_staff_id:2}"}) {
            // Gson accepts the unquoted keys; each shop opens the list filtered to that customer.
            TraceListActivity.startForCustomer(host, new Gson().fromJson(shop, CustomerBean.class));
            TraceListActivity one = Robolectric.buildActivity(TraceListActivity.class, next(host)).setup().get();
            // own holds for the shop whose trace_staff_id is 1: it lists 1 trace and shows the add
            // button, while the other lists 2 and hides it.
            boolean own = shop.endsWith("1}");
            TestSupport.await(() -> total(one) == (own ? 1 : 2));
            assertEquals(own ? View.VISIBLE : View.GONE, one.findViewById(R.id.iv_menu2).getVisibility());
        }
    }

    @Test
    public void tappedVoicePlaysFetchedFileOnSharedPlayerUntilTappedAgainAndPhotoOpensLarge() throws Exception {
        backend = TestSupport.loggedIn("13800000003", "zhang123456");
        mountedStorageAndBaseData();
        // a record with one voice and one photo, uploaded and saved through the app's own calls
        File voice = File.createTempFile("voice", ".wav");
        // 64 zero bytes are enough for the upload.
        Files.write(voice.toPath(), new byte[64]);
        String[] url = new String[1];
        // One-element arrays let the callbacks write results the test then polls.
        ImageUploader.upload(voice.getPath(), (ok, message, result) -> url[0] = result);
        TestSupport.await(() -> url[0] != null);
        boolean[] saved = {false};
        // Saves a trace through the app's remote call, with the uploaded address prefixed "1#" as
        // the voice entry and that address plus ".jpg" as the photo.
        new ParamRemoteImpl().loadTrace(OAApplication.getInstance().getToken(), null, null, "5", null, "1", null, null,
                "录音", url[0] + ".jpg", Arrays.asList("1#" + url[0]), new ArrayList<>()).subscribe(r -> saved[0] = r.isSuccess());
        TestSupport.await(() -> saved[0]);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TraceListActivity.startForWork(host);
        TraceListActivity traces = Robolectric.buildActivity(TraceListActivity.class, next(host)).setup().get();
        RecyclerView rows = ((SuperRecyclerView) traces.findViewById(R.id.trce_list)).getRecyclerView();
        TestSupport.await(() -> rows.getAdapter().getItemCount() > 0);
        layout(rows);
        View row = rows.getChildAt(0);

        // the downloader's service bound in this process, as the system would
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        // Downloader and client share this process, so download messages go straight to the
        // client.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // Every media source reports a 60 s length and no preparation delay, so playback can start
        // once the file is fetched.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The first tap fetches the voice file and plays it; the looper is advanced in 20 ms steps
        // until the shared player is playing.
        row.findViewById(R.id.ll_record).performClick();
        TestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return traces.getPlayer().isPlaying();
        });
        // A second tap on the same voice stops the player.
        row.findViewById(R.id.ll_record).performClick();
        assertFalse(traces.getPlayer().isPlaying());
        // Unbinds so FileDownloader's static state does not carry into other tests.
        FileDownloader.getImpl().unBindService();

        // Tapping the photo opens BigImageActivity with the photo address in the extra url.
        row.findViewById(R.id.iv_img).performClick();
        Intent big = next(traces);
        assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(url[0] + ".jpg", big.getStringExtra("url"));
    }

    /** Uploads need mounted storage and the file host from the base data, as the main screen loads it. */
    private static void mountedStorageAndBaseData() {
        // Storage must read as mounted and FileManager must be rebuilt before uploads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ReflectionHelpers.setStaticField(FileManager.class, "instance", null);
        // The current user is cleared first, so the wait below ends only when the base data load
        // sets it again.
        OAApplication.getInstance().setCurrentUser(null);
        new BaseDataLoader().requestBaseData();
        TestSupport.await(() -> OAApplication.getInstance().getCurrentUser() != null);
    }

    private static int total(TraceListActivity traces) {
        String title = ((TextView) traces.findViewById(R.id.tv_title)).getText().toString();
        // Turns a title such as 跟踪记录(6) into 6; any other title gives -1, so waits on a count keep
        // polling.
        return title.matches("跟踪记录\\(\\d+\\)") ? Integer.parseInt(title.replaceAll("\\D", "")) : -1;
    }

    private static int shown(TraceListActivity traces) {
        // Counts the adapter's items, whether or not their rows are drawn.
        return ((SuperRecyclerView) traces.findViewById(R.id.trce_list)).getAdapter().getItemCount();
    }

    /**
     * Lays the grid out, finds the label and climbs to the grid's direct child (the cell) before
     * clicking; a missing label gives a NullPointerException.
     */
    private static void chip(TraceListActivity traces, int gridId, String label) {
        RecyclerView grid = traces.findViewById(gridId);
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
        // All four lookup lists must be filled before the editor is left.
        TestSupport.await(() -> OAApplication.filterParams.size() > 0 && OAApplication.townParams.size() > 0
                && OAApplication.districtParams.size() > 0 && OAApplication.provinceParams.size() > 0);
        // Back, then the discard choice, leaves no draft behind, which the Realm check confirms.
        blank.onBackPressed();
        pick("直接退出");
        assertTrue(blank.isFinishing());
        assertEquals(0, Realm.getDefaultInstance().where(ProjectEntity.class).findAll().size());
        return host;
    }

    /**
     * Presses at (10, 400), sleeps in real time, and releases at y = 400 - swipeUp, so 300
     * releases at y 100 and 0 at the same spot.
     */
    private static void record(FollowEditActivity edit, long millis, float swipeUp) throws Exception {
        View icon = edit.findViewById(R.id.iv_record_icon);
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        Thread.sleep(millis);
        icon.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 10, 400 - swipeUp, 0));
    }

    /**
     * Returns the list of the fragment at index tab in the fragment manager's order; throws if
     * there are fewer fragments.
     */
    private static RecyclerView draftList(DraftBoxActivity box, int tab) {
        int n = 0;
        for (Fragment f : box.getSupportFragmentManager().getFragments()) {
            if (n++ == tab) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /**
     * Opens customer selection for result, waits for the row, taps it and hands the selection
     * screen's result back to the editor.
     */
    private static void pickCustomer(FollowEditActivity edit, int row) {
        edit.findViewById(R.id.ll_select_cusromer).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        CustomerSelectActivity select = Robolectric.buildActivity(CustomerSelectActivity.class, pick.intent).setup().get();
        RecyclerView shops = ((SuperRecyclerView) select.findViewById(R.id.customer_list)).getRecyclerView();
        TestSupport.await(() -> shops.getChildCount() > row);
        shops.getChildAt(row).performClick();
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
    }

    /**
     * Searches only the most recent dialog's window.
     */
    private static void pick(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), label).performClick();
    }

    /**
     * Depth-first search that returns the first TextView with exactly this text, or its parent
     * instead when that parent's id is fl_root; returns null when nothing matches.
     */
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

    /**
     * Concatenates TextView texts in child order, each followed by |, e.g. TextViews "a" and "b"
     * give "a|b|"; other views add nothing.
     */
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

    /**
     * Takes the next started intent off the queue, so each started activity is read once.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
