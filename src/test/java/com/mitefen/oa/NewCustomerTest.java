/*
 * Tests the new-customer flow against a stub backend. A name is entered and checked, and the check
 * list either opens matching shops or leads to a map pick. That pick fills the shop form, which
 * saves drafts to Realm and is finally saved as a new shop. The brand list and brand entry
 * screens, and the chain main-shop list, are tested as well. Screens are chained by taking each
 * started intent from the previous activity's shadow and feeding picker results back with
 * receiveResult. checkName seeds the OAApplication statics the form relies on and starts the
 * backend if no test has yet, and the @After method stops it.
 */
package com.mitefen.oa;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.CustomerEntity;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.ui.activity.BrandEntryActivity;
import com.mitefen.oa.ui.activity.BrandListActivity;
import com.mitefen.oa.ui.activity.IndexMainShopActivity;
import com.mitefen.oa.ui.activity.ShopActivity;
import com.mitefen.oa.ui.activity.ShopCheckActivity;
import com.mitefen.oa.ui.activity.ShopMapActivity;
import com.mitefen.oa.ui.activity.ShopNameInputActivity;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.ralsanix.common.utils.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import backend.StubServer;
import io.realm.Realm;
import me.yokeyword.indexablerv.IndexableLayout;

import static com.mitefen.oa.TestSupport.clickText;
import static com.mitefen.oa.TestSupport.layout;
import static com.mitefen.oa.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New customer: name check, map pick, shop form with draft, brand pick / entry, chain main shop. */
@RunWith(RobolectricTestRunner.class)
public class NewCustomerTest {

    /**
     * Set either by the test or lazily by checkName; stop() calls it without a null check.
     */
    private StubServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void nameCheckSplitsAreasOpensMatchesAndMapPickPrefillsTheForm() throws Exception {
        backend = TestSupport.loggedIn("13800000003", "zhang123456");
        ShopCheckActivity check = checkName("丝域");
        RecyclerView list = check.findViewById(R.id.list);
        // Five rows: the map-pick row, a current-area header, a match, an other-area header and a
        // match.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 5);
        layout(list);
        assertEquals("当前区域-西湖", rowText(list, 1));
        assertEquals("其他区域", rowText(list, 3));
        // A match in the current area opens its detail with a positive distance.
        clickRow(list, 2);
        Intent detail = shadowOf(check).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getLongExtra("shop_id", 0));
        assertTrue(detail.getIntExtra("shop_distance", 0) > 0);
        // The other-area match opens the shop form already filled with that shop.
        clickRow(list, 4);
        ShopActivity edit = Robolectric.buildActivity(ShopActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        TestSupport.await(() -> text(edit, R.id.et_shop_name).equals("丝域养发(武林店)"));
        assertEquals("浙江省杭州市拱墅区", text(edit, R.id.tv_region));

        // Picking a point fills region and address from the reverse geocode, and the name typed at
        // the check step.
        ShopActivity form = pickOnMap(check, 30.27, 120.12);
        assertEquals("浙江省杭州市西湖区", text(form, R.id.tv_region));
        assertEquals("西溪街道", text(form, R.id.et_address));
        assertEquals("丝域", text(form, R.id.et_shop_name));

        ShopCheckActivity none = checkName("无此店名");
        // With no match only the map-pick row is left.
        TestSupport.await(() -> ((RecyclerView) none.findViewById(R.id.list)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void formKeepsItsDraftChecksMobileSavesAndOpensTheNewShop() throws Exception {
        // 武林 lies in 拱墅区 since the 2021 district change.
        ShopActivity form = pickOnMap(checkName("新客户美发"), 30.2905, 120.1630);
        assertEquals("浙江省杭州市拱墅区", text(form, R.id.tv_region));
        set(form, R.id.et_manager, "周敏");
        set(form, R.id.et_mobile, "1391234");
        form.findViewById(R.id.save_button).performClick();
        assertEquals("请选择店铺类别！", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.layout_category).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(picker, "美发");
        picker.findViewById(R.id.tv_sure).performClick();
        // Picking the category stores the form as a draft; the last stored row is taken as this
        // form's draft.
        Realm realm = Realm.getDefaultInstance();
        java.util.List<CustomerEntity> drafts = realm.where(CustomerEntity.class).findAll();
        long draftId = drafts.get(drafts.size() - 1).getCustomerId();
        form.onBackPressed();
        // Confirming the back-press dialog closes the form and keeps the draft.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(form.isFinishing());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Reopening by draft id restores the fields saved earlier.
        ShopActivity.startWithDraft(host, draftId);
        form = Robolectric.buildActivity(ShopActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("周敏", text(form, R.id.et_manager));
        assertEquals("#美发 ", text(form, R.id.tv_category));
        form.findViewById(R.id.save_button).performClick();
        // With the category restored, the short mobile number is now the first failing check.
        assertEquals("请填写正确的手机号码！", ShadowToast.getTextOfLatestToast());
        set(form, R.id.et_mobile, "13912345678");
        pickChain(form);
        form.findViewById(R.id.save_button).performClick();
        TestSupport.await(form::isFinishing);
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getLongExtra("shop_id", 0) > 13);
        // Saving removes the draft the form was opened from.
        assertEquals(0, realm.where(CustomerEntity.class).equalTo("customerId", draftId).findAll().size());
        realm.close();

        // The new shop is held by its maker, who is its tracker and is offered the first follow-up.
        StoreDetailActivity shop = Robolectric.buildActivity(StoreDetailActivity.class, detail).setup().get();
        TestSupport.await(() -> !text(shop, R.id.tv_shop_name).isEmpty());
        CustomerBean saved = ReflectionHelpers.getField(shop, "customer");
        // Grade, chain scale and main shop come from the picks made in pickChain.
        assertEquals("B", saved.getGrade());
        assertEquals("直营连锁", saved.getChain());
        assertEquals(10, saved.getPreShopId());
        assertEquals("李明", text(shop, R.id.tv_sub_title1_content));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ll_empty_icon).getVisibility());
    }

    @Test
    public void brandListReturnsThePickAndANewBrandWithUploadedLogo() throws Exception {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BrandListActivity.start(host, 1);
        ShadowActivity.IntentForResult open = shadowOf(host).getNextStartedActivityForResult();
        // The brand list is started for result with request code 232.
        assertEquals(232, open.requestCode);
        BrandListActivity brands = Robolectric.buildActivity(BrandListActivity.class, open.intent).setup().get();
        RecyclerView rows = ((IndexableLayout) brands.findViewById(R.id.index_list)).getRecyclerView();
        TestSupport.await(() -> rows.getAdapter().getItemCount() > 4);
        clickText(rows, "永琪");
        // Tapping a brand returns it in the result intent under "brand".
        assertEquals("永琪", ((Brand) shadowOf(brands).getResultIntent().getParcelableExtra("brand")).getBrandName());

        brands.findViewById(R.id.tv_new_brand).performClick();
        // The new-brand button starts the entry screen for result.
        Intent entryIntent = shadowOf(brands).getNextStartedActivityForResult().intent;
        BrandEntryActivity entry = Robolectric.buildActivity(BrandEntryActivity.class, entryIntent).setup().get();
        set(entry, R.id.et_brand_name, "新锐造型");
        entry.findViewById(R.id.submit_button).performClick();
        // Submitting without a logo shows the empty-logo toast.
        assertEquals(entry.getString(R.string.brand_logo_empty), ShadowToast.getTextOfLatestToast());
        // Tapping the logo area starts the photo picker for result; its request is answered below.
        entry.findViewById(R.id.rl_brand_logo).performClick();
        String files = "http://127.0.0.1:" + backend.port() + "/qiniu/file/";
        // Stores the base data JSON so its qiniu_domain points at the stub server's file path,
        // where the upload is sent.
        PrefsUtil.save(OAApplication.getInstance(), "base_data", "base_data", "{\"qiniu_domain\":\"" + files + "\"}");
        File logo = File.createTempFile("logo", ".jpg");
        // A real 32 by 32 JPEG file is written so the picked path can be read and uploaded.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", logo);
        // The picker's answer is a list of file paths under SELECTED_PHOTOS.
        Intent picked = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(logo.getPath())));
        shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        entry.findViewById(R.id.submit_button).performClick();
        // The entry screen finishes only after the upload and save requests succeed.
        TestSupport.await(entry::isFinishing);
        Brand saved = shadowOf(entry).getResultIntent().getParcelableExtra("brand");
        assertEquals("新锐造型", saved.getBrandName());
        assertTrue(Integer.valueOf(saved.getBrandId()) > 4);
    }

    @Test
    public void chainMainShopListsTheBrandsShopsAndReturnsThePick() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Brand 1 with chain scale 直营连锁.
        IndexMainShopActivity.start(host, 1, "直营连锁", -1, 2000);
        IndexMainShopActivity shops = Robolectric.buildActivity(IndexMainShopActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = ((IndexableLayout) shops.findViewById(R.id.index_list)).getRecyclerView();
        TestSupport.await(() -> rows.getAdapter().getItemCount() > 1);
        assertEquals("连锁主店", text(shops, R.id.title));
        clickText(rows, "丝域养发(武林店)");
        // The picked main shop is returned under "result_main_shop".
        assertEquals(10, ((CustomerBean) shadowOf(shops).getResultIntent().getParcelableExtra("result_main_shop")).getShopId());

        // A brand with no shops hides the index list instead of showing an empty one.
        IndexMainShopActivity.start(host, 99, "直营连锁", -1, 2000);
        IndexMainShopActivity empty = Robolectric.buildActivity(IndexMainShopActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        TestSupport.await(() -> empty.findViewById(R.id.index_list).getVisibility() == View.GONE);
    }

    /** Picks grade B, a brand, the chain scale 直营连锁 and then its main shop in the form's pickers. */
    private static void pickChain(ShopActivity form) {
        // Grade and scale use single-choice sheets, while the brand comes back as an activity
        // result.
        form.findViewById(R.id.layout_grade).performClick();
        pickRow("B");
        assertEquals("B", text(form, R.id.tv_grade));
        Brand brand = new Brand();
        brand.setBrandId("1");
        brand.setBrandName("丝域养发");
        form.findViewById(R.id.layout_brand).performClick();
        // The brand is handed back as if the brand list had returned it.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("brand", brand));
        form.findViewById(R.id.layout_scale).performClick();
        pickRow("直营连锁");
        // The main-shop row appears only once a chain scale is picked.
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_main_shop).getVisibility());
        form.findViewById(R.id.layout_main_shop).performClick();
        Intent open = shadowOf(form).getNextStartedActivityForResult().intent;
        IndexMainShopActivity shops = Robolectric.buildActivity(IndexMainShopActivity.class, open).setup().get();
        RecyclerView rows = ((IndexableLayout) shops.findViewById(R.id.index_list)).getRecyclerView();
        TestSupport.await(() -> rows.getAdapter().getItemCount() > 1);
        clickText(rows, "丝域养发(武林店)");
        // The main-shop picker's result is passed back to the form with the request intent it was
        // started with.
        shadowOf(form).receiveResult(open, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        assertEquals("丝域养发(武林店)", text(form, R.id.tv_main_shop));
    }

    /** Taps the option in the open single-choice sheet, once its rows are laid out and bound. */
    private static void pickRow(String option) {
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Laying out and draining the looper binds the sheet's rows, so the option text can be
        // found.
        layout(sheet);
        ShadowLooper.idleMainLooper();
        clickText(sheet, option);
    }

    /** Logs in as the main screen leaves the app (regions loaded, area not yet located) and checks a name. */
    private ShopCheckActivity checkName(String name) {
        // Starts the backend once per test, whatever name is checked.
        if (backend == null) {
            backend = TestSupport.loggedIn("13800000002", "li123456");
        }
        // Regions are loaded but the area is left null, so the check screen locates it.
        OAApplication.provinces = RegionRepository.loadProvinces(RuntimeEnvironment.getApplication());
        OAApplication.currentCity = null;
        OAApplication.currentDistrict = null;
        OAApplication.searchHistory.clear();
        OAApplication.searchHistory.addAll(Arrays.asList("美发", "美容"));
        OAApplication.shopTypes.clear();
        // The grade and scale options the form's pickers list.
        OAApplication.shopTypes.addAll(Arrays.asList("A", "B", "C", "D"));
        OAApplication.orderTypes.clear();
        OAApplication.orderTypes.addAll(Arrays.asList("单店", "直营连锁", "加盟连锁"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShopNameInputActivity.start(host);
        ShopNameInputActivity input = Robolectric.buildActivity(ShopNameInputActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        set(input, R.id.et_shop_name, name);
        input.findViewById(R.id.tv_commit).performClick();
        // Committing the name starts the check screen.
        Intent next = shadowOf(input).getNextStartedActivity();
        return Robolectric.buildActivity(ShopCheckActivity.class, next).setup().get();
    }

    /** Taps the map row, confirms the picked point and opens the prefilled form. */
    @SuppressWarnings("unchecked")
    private static ShopActivity pickOnMap(ShopCheckActivity check, double lat, double lng) throws Exception {
        RecyclerView list = check.findViewById(R.id.list);
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        // Row 0 is the map-pick row.
        clickRow(list, 0);
        ShadowActivity.IntentForResult pick = shadowOf(check).getNextStartedActivityForResult();
        // The map pick is started for result with request code 1000.
        assertEquals(1000, pick.requestCode);
        ShopMapActivity map = Robolectric.buildActivity(ShopMapActivity.class, pick.intent).setup().visible().get();
        // The served map view reports no camera moves: call the listener the screen registered on its AMap.
        Object listeners = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(map, "aMap"), "mapDelegate"), "v");
        AMap.OnCameraChangeListener camera = ((java.util.List<AMap.OnCameraChangeListener>) listeners.getClass()
                .getMethod("a", int.class).invoke(listeners, AMap.OnCameraChangeListener.class.hashCode())).get(0);
        CameraPosition at = CameraPosition.fromLatLngZoom(new LatLng(lat, lng), 16);
        // Both callbacks are sent, as a map does when a drag ends at a point.
        camera.onCameraChange(at);
        camera.onCameraChangeFinish(at);
        // Waits until reverse geocoding of the point has stored an address.
        TestSupport.await(() -> ReflectionHelpers.getField(map, "regeocodeAddress") != null);
        // The menu button confirms the point and sets the result.
        map.findViewById(R.id.tv_menu).performClick();
        // Given the map result, the check screen starts the prefilled form.
        shadowOf(check).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        ShopActivity form = Robolectric.buildActivity(ShopActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        assertNull(ShadowToast.getTextOfLatestToast());
        return form;
    }

    private static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A row is either a TextView itself or a group whose first child is one.
     */
    private static String rowText(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return row instanceof TextView ? ((TextView) row).getText().toString()
                : ((TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText().toString();
    }

    private static void clickRow(RecyclerView list, int position) {
        layout(list);
        // Clicks the row or the first descendant that has a click handler.
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    /**
     * Depth-first search for the first view with a click listener; a leaf without a listener is
     * returned as it is, and a group whose children have none returns the group itself. For
     * example, a row whose second child has the handler returns that child.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof android.view.ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }
}
