/*
 * Drives the customer screens under Robolectric against a StubServer backend. Each screen is
 * started from a plain host activity, and its launch intent is captured with next and replayed
 * into Robolectric.buildActivity. TestSupport.await then waits for network results to reach the
 * views. Every test logs in first and keeps the returned server in a field that @After stops. The
 * photo tests cache base data that points uploads at that server and read the saved photo back
 * through the app's API. The uploader test swaps the static AppInfo.imageDir and restores it.
 */
package com.mitefen.oa;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.region.QiniuImageUploader;
import com.mitefen.oa.ui.activity.MainShopListActivity;
import com.mitefen.oa.ui.activity.NearbyCustomerListActivity;
import com.mitefen.oa.ui.activity.ShopActivity;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.ralsanix.common.config.AppInfo;
import com.ralsanix.common.utils.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.StubServer;

import static com.mitefen.oa.TestSupport.layout;
import static com.mitefen.oa.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer lists by status, customer detail, shop photo upload, customers near a shop. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    /**
     * Toast text the detail screen shows when saving the shop photo fails. The photo test waits
     * for either outcome and then asserts it was not this one.
     */
    private static final String FAILED_PHOTO = "修改店铺照片失败！";
    /**
     * Assigned on the first line of every test, because stop dereferences it unconditionally.
     */
    private StubServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void dealtListShowsTotalFiltersExpiredAndOpensDetail() {
        backend = TestSupport.loggedIn("13800000001", "manager123");
        // The bare Activity only supplies the context that start builds its intent from; next then
        // pops that intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainShopListActivity.start(host, 4, 0);
        MainShopListActivity list = Robolectric.buildActivity(MainShopListActivity.class, next(host)).setup().get();
        // The title shows the total before filtering: five rows in the brackets.
        TestSupport.await(() -> "成交客户(5)".equals(text(list, R.id.tv_toolbar_title)));

        // The title toggles the filter popup: the first click shows it, the second hides it, and
        // the third reopens it for the row click.
        View title = list.findViewById(R.id.ll_title);
        title.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        title.performClick();
        assertFalse(popup.isShowing());
        title.performClick();
        // Choosing the third filter row must close the popup and reload the list, which leaves one
        // customer.
        clickRow(popup.getContentView().findViewById(R.id.recycler_view), 2);
        assertFalse(popup.isShowing());
        TestSupport.await(() -> "成交客户(1)".equals(text(list, R.id.tv_toolbar_title)));

        // The single remaining row opens the detail screen with that shop's id as a long extra.
        clickRow(((SuperRecyclerView) list.findViewById(R.id.customer_list)).getRecyclerView(), 0);
        Intent detail = next(list);
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getLongExtra("shop_id", 0));
    }

    @Test
    public void ownShopDetailShowsLatestTraceAndEveryRowOpensItsPage() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        // Distance 500 is rendered in kilometres with two decimals. Labels are joined, each with a
        // '#' prefix and a trailing space.
        StoreDetailActivity detail = detail(1, 500);
        assertEquals("0.50km", text(detail, R.id.tv_distance));
        assertEquals("#价格敏感 #老板在店 ", text(detail, R.id.tv_customer_label_content));
        assertEquals("跟踪记录(2)", text(detail, R.id.tv_trace_title));
        // The logo edit icon and the toolbar menu are visible for shop 1 but GONE for shop 5 in
        // the next test.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_update_logo).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_toolbar_menu).getVisibility());

        // rows and opens are parallel arrays. Each row click must start either an activity whose
        // class name ends with the listed simple name, or an ACTION_DIAL intent whose data equals
        // the listed tel URI.
        int[] rows = {R.id.ll_operation_data, R.id.ll_manager_handset, R.id.ll_service_phone, R.id.ll_visit_route,
                R.id.ll_buy_page, R.id.ll_nearby_customer, R.id.ll_nearby_service, R.id.ll_follow_record, R.id.ll_empty_icon};
        String[] opens = {"WebViewActivity", "tel:13912340001", "tel:0571-88001001", "AMapActivity",
                "WebViewActivity", "NearbyCustomerListActivity", "NearbyPoiActivity", "TraceListActivity", "FollowEditActivity"};
        // next consumes one started intent per call, so each iteration checks exactly the intent
        // its own click produced.
        for (int i = 0; i < rows.length; i++) {
            detail.findViewById(rows[i]).performClick();
            Intent in = next(detail);
            assertTrue(opens[i], in.getComponent() != null ? in.getComponent().getClassName().endsWith("." + opens[i])
                    : Intent.ACTION_DIAL.equals(in.getAction()) && in.getData().toString().equals(opens[i]));
        }

        // The toolbar menu opens ShopActivity with action 1 and finishes the detail screen, so
        // this step has to come last.
        detail.findViewById(R.id.iv_toolbar_menu).performClick();
        Intent edit = next(detail);
        assertEquals(ShopActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("action", 0));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void othersShopCannotBeEditedUnlockedShopOffersLockAndMissingShopToasts() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        StoreDetailActivity others = detail(5, -1);
        assertEquals("张华", text(others, R.id.tv_sub_title1_content));
        assertEquals(View.GONE, others.findViewById(R.id.iv_update_logo).getVisibility());
        assertEquals(View.GONE, others.findViewById(R.id.iv_toolbar_menu).getVisibility());

        // Shop 9 shows the lock box. Confirming its dialog through tv_ok starts ShopActivity with
        // the whole CustomerBean parcelable under info, not just an id.
        StoreDetailActivity free = detail(9, -1);
        assertEquals(View.VISIBLE, free.findViewById(R.id.rl_lock_btn_box).getVisibility());
        free.findViewById(R.id.rl_lock_btn_box).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent lock = next(free);
        assertEquals(ShopActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(9, ((CustomerBean) lock.getParcelableExtra("info")).getShopId());

        // Shop 999 is not returned by the backend, so the screen never fills in. The activity is
        // built without get, and the test awaits only the error toast.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StoreDetailActivity.start(host, 999, -1);
        Robolectric.buildActivity(StoreDetailActivity.class, next(host)).setup();
        TestSupport.await(() -> "获取店铺详情数据失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void takenPhotoIsUploadedToTheStandInAndSavedAsTheShopPhoto() throws Exception {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        // Cached before the upload, so the saved photo URL can be checked against this server's
        // file path below.
        String files = baseData();
        StoreDetailActivity detail = detail(1, -1);

        // Tag 0 in the picker dialog's item container is the camera entry; tag 1, used further
        // down, is the album entry.
        detail.findViewById(R.id.iv_update_logo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_item_container).findViewWithTag(0).performClick();
        Intent camera = next(detail);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Nothing writes the camera file under Robolectric, so the test writes a 64x48 JPEG at the
        // EXTRA_OUTPUT path itself and then delivers RESULT_OK.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        // The progress dialog must already show right after the result, before any await lets the
        // upload run.
        assertTrue(detail.getProgressDialog().isShowing());
        // The first wait accepts success or the failure toast, so a failed upload ends the wait at
        // once; the second wait covers the dialog closing.
        TestSupport.await(() -> !frontPath().isEmpty() || FAILED_PHOTO.equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.await(() -> !detail.getProgressDialog().isShowing());

        assertNotEquals(FAILED_PHOTO, ShadowToast.getTextOfLatestToast());
        String photo = frontPath();
        // The stored front photo must be a URL under the cached file domain with the android_2_
        // prefix. Opening it must yield at least one byte, which shows the upload reached the
        // server.
        assertTrue(photo, photo.startsWith(files + "android_2_"));
        try (InputStream in = new URL(photo).openStream()) {
            assertTrue(in.read() >= 0);
        }
        // After the upload, base_data's token entry must equal OAApplication.appKey.
        assertEquals(OAApplication.appKey, PrefsUtil.get(OAApplication.getInstance(), "base_data", "token", ""));

        // A photo picked from the album is uploaded the same way.
        detail.findViewById(R.id.iv_update_logo).performClick();
        // The album result arrives as a SELECTED_PHOTOS string list holding one temp JPEG path.
        // Its portrait 48x64 size differs from the camera shot.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_item_container).findViewWithTag(1).performClick();
        Intent album = shadowOf(detail).getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("album", ".jpg");
        ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(detail).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(picked.getPath()))));
        // Success shows up as shop 1's front path changing away from the first upload's URL.
        TestSupport.await(() -> !frontPath().equals(photo));
    }

    @Test
    public void uploaderReportsAFailedUploadOnce() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        List<Boolean> calls = new ArrayList<>();
        // Before base data is cached, a single upload must report failure once and before
        // uploadFile returns, since no await precedes the assertion.
        new QiniuImageUploader(null).uploadFile("/sdcard/a.jpg", (ok, message) -> calls.add(ok));
        assertEquals(Arrays.asList(false), calls);

        // With base data cached, imageDir is pointed at a directory that cannot exist, and the
        // two-file batch is expected to fail.
        baseData();
        File imageDir = AppInfo.imageDir;
        AppInfo.imageDir = new File("/proc/no-such-dir");
        try {
            calls.clear();
            new QiniuImageUploader(null).uploadFiles(new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")),
                    (ok, message) -> calls.add(ok));
            TestSupport.await(() -> !calls.isEmpty());
            // Keeps draining the main looper for 500 ms after the first callback, so a second
            // report from the other file would arrive before the assertion.
            long end = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
            }
            assertEquals(Arrays.asList(false), calls);
        } finally {
            // imageDir is static, so it is restored even if an assertion fails, and later tests
            // see the original directory.
            AppInfo.imageDir = imageDir;
        }
    }

    @Test
    public void nearbyCustomersFilterByCategoryAndOpenDetail() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        StoreDetailActivity detail = detail(1, -1);
        detail.findViewById(R.id.ll_nearby_customer).performClick();
        // The nearby list loads nine customers. Its title popup lists categories with counts, and
        // the third one, showing three, filters the list down to three rows.
        NearbyCustomerListActivity nearby = Robolectric.buildActivity(NearbyCustomerListActivity.class, next(detail)).setup().get();
        RecyclerView rows = ((SuperRecyclerView) nearby.findViewById(R.id.customer_list)).getRecyclerView();
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 9);

        nearby.findViewById(R.id.tv_title).performClick();
        RecyclerView tabs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        // A RecyclerView that has not been measured and laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null without this.
        layout(tabs);
        assertEquals("美容(3)", ((TextView) tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title)).getText().toString());
        clickRow(tabs, 2);
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 3);

        clickRow(rows, 0);
        Intent open = next(nearby);
        assertEquals(StoreDetailActivity.class.getName(), open.getComponent().getClassName());
        // The first row of the filtered list opens shop 8's detail.
        assertEquals(8, open.getLongExtra("shop_id", 0));
    }

    /** Caches the base data with the stand-in's file domain, as the app keeps it after loading. */
    private String baseData() {
        // Built on the backend's runtime port, so the domain matches where that server serves
        // files; returned for the prefix check in the photo test.
        String files = "http://127.0.0.1:" + backend.port() + "/qiniu/file/";
        // Stores a JSON object holding only qiniu_domain under key base_data in the base_data
        // preferences file.
        PrefsUtil.save(OAApplication.getInstance(), "base_data", "base_data", "{\"qiniu_domain\":\"" + files + "\"}");
        return files;
    }

    private static String frontPath() {
        // Fetches shop 1's details straight from the app's API with blockingFirst on the calling
        // thread, so await can poll the stored front path.
        return OAApplication.getInstance().getApi().getCustomerDetails("1").blockingFirst().response.getFrontPath();
    }

    /**
     * Opens StoreDetailActivity for a shop through its start intent and returns once the shop name
     * has loaded, so callers can read the filled views directly.
     */
    private static StoreDetailActivity detail(long shopId, int distance) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StoreDetailActivity.start(host, shopId, distance);
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, next(host)).setup().get();
        TestSupport.await(() -> !text(detail, R.id.tv_shop_name).isEmpty());
        return detail;
    }

    private static Intent next(Activity activity) {
        // Pops the oldest started intent from the shadow, or returns null if nothing else was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void clickRow(RecyclerView list, int position) {
        // Lays the list out first so the holder at the given position exists, then clicks its item
        // view.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
