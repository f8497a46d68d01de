/*
 * Robolectric tests that drive the app's older screens against a local StubServer. They cover shop
 * search, appeal types, chat record entry through to its listing and track log, settled shops and
 * failed loads, the photo grid and the big image view. Tests that need the backend assign
 * loggedIn's server to the field so tearDown stops it. Robolectric only records the activities a
 * screen starts, so each test builds the started activity from the recorded intent itself. It then
 * passes the result back with receiveResult, and await polls for work that finishes
 * asynchronously.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.eklett.PullToRefresh.PullToRefreshListView;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.region.BaseDataLoader;
import com.mitefen.oa.ui.fragment.SearchResultFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import backend.StubServer;

import static com.mitefen.oa.TestSupport.text;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static com.mitefen.oa.TestSupport.await;
import static com.mitefen.oa.TestSupport.loggedIn;
import static com.mitefen.oa.TestSupport.pickDateTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LegacyScreensTest {

    /**
     * Stays null in tests that start no backend, and is nulled by a test that stops the server
     * itself, so tearDown does not stop it twice.
     */
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * A list whose data has not arrived has no adapter, so this returns 0 rather than throwing,
     * and await conditions can poll it before the load ends.
     */
    private static int rows(android.app.Activity a, int id) {
        PullToRefreshListView list = a.findViewById(id);
        return list.getRefreshableView().getAdapter() == null ? 0 : list.getRefreshableView().getAdapter().getCount();
    }

    private static Intent shop(Class<?> c) {
        // A later putExtra with the same key replaces this value, which is how tests open shops
        // "2" and "3".
        return new Intent(OAApplication.getInstance(), c).putExtra("shop_id", "1");
    }

    @Test
    public void searchFindsShopsByNameAndOpensTheTappedShop() {
        server = loggedIn("13800000002", "li123456");
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class).setup().get();
        SearchResultFragment fragment = (SearchResultFragment) search.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_salon_list);
        fragment.setKeyword("丝域");
        // setKeyword starts the search; the rows appear only after the server answers, hence the
        // await.
        await(() -> rows(search, R.id.lv_salon) > 0);
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.lv_salon)).getRefreshableView();
        // Item positions count header views, so the first shop row sits at index header, not 0.
        int header = list.getHeaderViewsCount();
        // Called only for its layout step; before layout the ListView has no child views for
        // getChildAt to return.
        firstRow(search, R.id.lv_salon);
        View first = list.getChildAt(header);
        list.performItemClick(first, header, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("丝域养发(文三路店)", text(first, R.id.tv_salon_name));
        // The shop id arrives here as the string "1" but is read back from the detail intent as a
        // long.
        assertEquals(1, detail.getLongExtra("shop_id", -1));
    }

    @Test
    public void appealTypesLoadFromServer() {
        server = loggedIn("13800000002", "li123456");
        Intent intent = new Intent(OAApplication.getInstance(), AppealTypeListActivity.class).putExtra("title", "x");
        AppealTypeListActivity appeal = Robolectric.buildActivity(AppealTypeListActivity.class, intent).setup().get();
        // The three types come from the stub server, so the test waits on the activity's items
        // list instead of the view.
        await(() -> appeal.items.size() == 3);
        assertTrue(appeal.items.get(0).getAppealTypeName().length() > 0);
        // a type chosen before comes checked once the list has loaded
        AppealTypeListActivity again = Robolectric.buildActivity(AppealTypeListActivity.class, new Intent(intent)
                .putExtra("multi_selectable", true).putExtra("Selected_Appeal_Type_Item", new ArrayList<>(appeal.items.subList(1, 2)))).setup().get();
        // The second screen preselects the type at index 1; that row can only be checked once its
        // own load has filled the list.
        await(() -> again.items.size() == 3);
        assertTrue(((ListView) again.findViewById(R.id.lv_choose)).isItemChecked(1));
    }

    /** Lays the list out (every row is drawn) and returns its first row. */
    private static View firstRow(Activity a, int id) {
        // getChildAt(0) is the first laid-out child, so on a list with header views it is a
        // header; the search test indexes past the headers itself.
        ListView list = ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
        // Exact 1080x1920 specs give the list a real size, so layout creates row views for the
        // visible items.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /**
     * Fires the toolbar item through its Menu, the same path as a tap, without needing the item's
     * view.
     */
    private static void menu(Activity a, int item) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Each validation failure must leave its message as the latest toast, so calling this
     * repeatedly checks the required fields one at a time, in order.
     */
    private static void submit(RecordEntryActivity entry, int message) {
        entry.findViewById(R.id.btn_record_entry).performClick();
        assertEquals(entry.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * putStringArrayListExtra needs an ArrayList, which Arrays.asList does not return, so the
     * items are copied into one.
     */
    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void chatRecordEntryIsListedWithPhotoAndInTrackLog() throws Exception {
        server = loggedIn("13800000002", "li123456");
        new BaseDataLoader().requestBaseData();
        // Base data loads asynchronously; the chat and entry screens are opened only once the
        // application holds a current user.
        await(() -> OAApplication.getInstance().getCurrentUser() != null);
        ChatRecordActivity chat = Robolectric.buildActivity(ChatRecordActivity.class,
                shop(ChatRecordActivity.class).putExtra("shop_self_status", true)).setup().get();
        // Shop "1" has two records on the stub server before the entry is added.
        await(() -> rows(chat, R.id.lv_chat_record) == 2);
        menu(chat, R.id.menu_entry_record);
        // The intent is taken from the recorded start, because the same intent must be handed back
        // to receiveResult later.
        Intent entryIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        RecordEntryActivity entry = Robolectric.buildActivity(RecordEntryActivity.class, entryIntent).setup().get();
        // The intent checkbox is set asynchronously after the form opens, so submitting earlier
        // would race it.
        await(((CheckBox) entry.findViewById(R.id.cb_record_intent))::isChecked);

        // the first missing field is named, in the form's order
        submit(entry, R.string.please_choose_trace_type);
        entry.findViewById(R.id.ll_record_mode).performClick();
        Intent typeIntent = shadowOf(entry).getNextStartedActivityForResult().intent;
        // The mode chooser is a separate activity; picking row 1 and confirming with its menu
        // produces the result intent that is fed back to the entry form.
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class, typeIntent).setup().get();
        ((ListView) choose.findViewById(R.id.lv_choose)).performItemClick(null, 1, 1);
        menu(choose, R.id.menu_choose);
        shadowOf(entry).receiveResult(typeIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("电话沟通", text(entry, R.id.tv_record_mode));
        submit(entry, R.string.choose_time);
        entry.findViewById(R.id.ll_record_next_chat_time).performClick();
        // The month is 0-based as in Calendar, so (2030, 0, 7, 9, 5) becomes the "2030-01-07
        // 09:05" asserted on the new row.
        pickDateTime(2030, 0, 7, 9, 5);
        submit(entry, R.string.please_choose_intent);
        GridView grid = entry.findViewById(R.id.gv_record);
        // The grid is never laid out, so the clicked view is taken straight from the adapter.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        submit(entry, R.string.edit_summary);
        ((EditText) entry.findViewById(R.id.et_record_summary)).setText("老板同意试用");
        entry.findViewById(R.id.rl_entry_open_image).performClick();
        // A real 8x8 JPEG on disk gives the form a readable photo file, as a picker would return.
        File photo = File.createTempFile("visit", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", list(photo.getPath())));
        // Every field is now filled, so this submit sends the record and the form closes with
        // RESULT_OK.
        entry.findViewById(R.id.btn_record_entry).performClick();
        await(entry::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());

        Thread.sleep(3000); // xUtils answers a repeated GET from its cache for 3 s
        // Feeding the entry's result back makes the chat screen reload, now with three records.
        shadowOf(chat).receiveResult(entryIntent, Activity.RESULT_OK, null);
        await(() -> rows(chat, R.id.lv_chat_record) == 3);
        // After layout the newest record is the first child.
        View newest = firstRow(chat, R.id.lv_chat_record);
        assertEquals("老板同意试用", ((TextView) newest.findViewById(R.id.tv_chat_record_content)).getText().toString());
        // Only the end is compared because the shown text carries more before the date and time.
        assertTrue(((TextView) newest.findViewById(R.id.tv_chat_record_next_time)).getText().toString().endsWith("2030-01-07 09:05"));
        newest.findViewById(R.id.iv_chat_record).performClick();
        // The photo tap starts PicDetailActivity; it shows one image of one, and its delete button
        // is hidden.
        PicDetailActivity pic = Robolectric.buildActivity(PicDetailActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("1 / 1", text(pic, R.id.tv_share_pic_title));
        assertEquals(View.GONE, pic.findViewById(R.id.iv_share_pic_delete).getVisibility());
        // the newest row's view, reused for the next record, keeps none of its highlight
        ListView records = ((PullToRefreshListView) chat.findViewById(R.id.lv_chat_record)).getRefreshableView();
        // Passing newest as convertView makes the adapter rebind that same view for position 1.
        View reused = records.getAdapter().getView(1, newest, records);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.time_line_top).getVisibility());
        assertFalse(reused.findViewById(R.id.iv_time_line).isSelected());
        assertNotEquals(chat.getColor(R.color.store_commit), ((TextView) reused.findViewById(R.id.tv_chat_record_time)).getCurrentTextColor());
        // and given to a record with no next time, it shows none
        ChatRecordActivity single = Robolectric.buildActivity(ChatRecordActivity.class, shop(ChatRecordActivity.class).putExtra("shop_id", "3")).setup().get();
        // Shop "3" has a single record, and that record has no next contact time.
        await(() -> rows(single, R.id.lv_chat_record) == 1);
        ListView one = ((PullToRefreshListView) single.findViewById(R.id.lv_chat_record)).getRefreshableView();
        // The view bound for shop "1" is reused by a different adapter, and its next-time text
        // must come out empty.
        assertEquals("", text(one.getAdapter().getView(0, reused, one), R.id.tv_chat_record_next_time));

        chat.findViewById(R.id.tv_check_track).performClick();
        TrackListActivity track = Robolectric.buildActivity(TrackListActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // The track log for shop "1" loads three entries.
        await(() -> rows(track, R.id.lv_track_log) == 3);
    }

    @Test
    public void settledShopTakesNoEntryAndFailedLoadsAreReported() {
        server = loggedIn("13800000002", "li123456");
        ChatRecordActivity chat = Robolectric.buildActivity(ChatRecordActivity.class, shop(ChatRecordActivity.class)
                .putExtra("shop_self_status", true).putExtra("state", OAApplication.getInstance().getString(R.string.status_settleded))).setup().get();
        await(() -> rows(chat, R.id.lv_chat_record) == 2);
        assertEquals(0, ((Toolbar) chat.findViewById(R.id.toolbar)).getMenu().size());
        // Two records loaded, so the empty-record hint stays hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.tv_empty_record).getVisibility());
        // Opened without any extras, the entry form finishes at once.
        assertTrue(Robolectric.buildActivity(RecordEntryActivity.class).setup().get().isFinishing());

        // From here on requests cannot reach a server, and each screen must report its failure
        // with the bad_request toast.
        server.stop();
        // Nulled so tearDown does not stop the server a second time.
        server = null;
        String failed = OAApplication.getInstance().getString(R.string.bad_request);
        Robolectric.buildActivity(ChatRecordActivity.class, shop(ChatRecordActivity.class).putExtra("shop_id", "2")).setup();
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the next await cannot pass on the toast from the chat screen.
        ShadowToast.reset();
        Robolectric.buildActivity(TrackListActivity.class, shop(TrackListActivity.class)).setup();
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void photoGridAppendsPickedAndKeepsWhatPreviewLeaves() {
        Intent start = new Intent(OAApplication.getInstance(), PhotoActivity.class)
                .putStringArrayListExtra("photos", list("/a.jpg")).putStringArrayListExtra("selected_photos", list("/b.jpg"));
        // The grid starts with two photos, "/a.jpg" and "/b.jpg".
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, start).setup().get();
        GridView grid = photos.findViewById(R.id.gv_photo_upload);
        // With two photos, position 2 is the cell after them, and tapping it opens the picker.
        grid.performItemClick(null, 2, 2);
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(8, pick.getIntExtra("MAX_COUNT", 0));
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", list("/c.jpg")));
        // There are now three photos, "/a.jpg", "/b.jpg" and "/c.jpg", and the count of 4 includes
        // one more cell beyond them.
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent preview = shadowOf(photos).getNextStartedActivityForResult().intent;
        // The preview hands back only "/a.jpg" and "/c.jpg", so "/b.jpg" must be dropped from the
        // grid.
        shadowOf(photos).receiveResult(preview, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", list("/a.jpg", "/c.jpg")));
        menu(photos, R.id.menu_photo);
        // Confirming returns the paths the preview left, in their order.
        assertEquals(list("/a.jpg", "/c.jpg"), shadowOf(photos).getResultIntent().getStringArrayListExtra("photos"));
    }

    @Test
    public void bigImageClosesOnTap() {
        // A bare Activity serves only to record the intent that BigImageActivity.start builds.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The address serves no image, so only the tap-to-close behaviour is tested, not the image
        // load.
        BigImageActivity.start(host, "http://127.0.0.1:9/none.jpg");
        BigImageActivity big = Robolectric.buildActivity(BigImageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        big.findViewById(R.id.iv_big_image).performClick();
        assertTrue(big.isFinishing());
    }
}
