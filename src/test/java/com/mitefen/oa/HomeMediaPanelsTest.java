/*
 * Exercises the home screen, the customer management panels, media materials and search under
 * Robolectric, against a StubServer backend that is logged into before each test. Setup routes
 * RxJava's computation scheduler to a TestScheduler, so clicks the screens delay on it fire only
 * when tap advances that clock. tearDown resets the plugins, clears the static user info and stops
 * the server. Tests read private lists and bindings through ReflectionHelpers and wait for network
 * results with TestSupport.await. TestSupport.next pulls the started intent for an expected
 * activity class.
 */
package com.mitefen.oa;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import com.eklett.PullToRefresh.PullToRefreshListView;
import com.mitefen.oa.bean.SalonBean;
import com.mitefen.oa.databinding.ActivityHomeBinding;
import com.mitefen.oa.databinding.ActivitySearchBinding;
import com.mitefen.oa.databinding.LayoutRecyclerViewBinding;
import com.mitefen.oa.bean.Media;
import com.mitefen.oa.ui.activity.ContainerActivity;
import com.mitefen.oa.ui.activity.CustomerManagementActivity;
import com.mitefen.oa.ui.activity.HomeActivity;
import com.mitefen.oa.ui.activity.MapActivity;
import com.mitefen.oa.ui.activity.MediaActivity;
import com.mitefen.oa.ui.activity.MediaDetailActivity;
import com.mitefen.oa.ui.activity.SearchActivity;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.mitefen.oa.ui.activity.WebViewActivity;
import com.mitefen.oa.ui.adapter.SearchPagerAdapter;
import com.mitefen.oa.ui.fragment.MapFragment;
import com.mitefen.oa.ui.fragment.MediaListFragment;
import com.mitefen.oa.ui.fragment.PanelDealSalonFragment;
import com.mitefen.oa.ui.fragment.PanelImportantSalonFragment;
import com.mitefen.oa.ui.fragment.PanelMySalonFragment;
import com.mitefen.oa.ui.fragment.PanelReleaseSalonFragment;
import com.mitefen.oa.ui.fragment.PanelTrackingFragment;
import com.mitefen.oa.ui.fragment.SearchViewPagerFragment;
import com.mitefen.oa.ui.fragment.StoreSearchFragment;
import com.mitefen.oa.ui.widget.HomeItemLayout;
import com.mitefen.oa.ui.widget.ActionPopupWindow;
import com.mitefen.oa.utils.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.StubServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static com.mitefen.oa.TestSupport.layout;
import static com.mitefen.oa.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeMediaPanelsTest {

    /**
     * Virtual time for every computation-scheduler operator; it moves only when tap calls
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private StubServer backend;

    @Before
    public void setUp() {
        // Installed before login and before any activity is built, so every delayed click handler
        // schedules on clock instead of real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        backend = TestSupport.loggedIn("13800000002", "li123456");
    }

    @After
    public void tearDown() {
        // reset drops the handler so other test classes get the real computation scheduler.
        // userInfo is static application state and must not carry over into the next test.
        RxJavaPlugins.reset();
        OAApplication.userInfo = null;
        backend.stop();
    }

    @Test
    public void homeCustomersOpenPanelListAndShopDetail() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // ll_customer is tapped rather than clicked because its handler waits on the Rx clock; a
        // plain performClick would start nothing.
        tap(home.findViewById(R.id.ll_customer));
        CustomerManagementActivity cm = Robolectric.buildActivity(CustomerManagementActivity.class,
                next(home, CustomerManagementActivity.class)).setup().get();
        // card_locked starts a ContainerActivity, and its TAG extra selects the locked-salon
        // panel.
        cm.findViewById(R.id.card_locked).performClick();
        Intent panel = next(cm, ContainerActivity.class);
        assertEquals("SALON_LOCKED", panel.getStringExtra("TAG"));
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, panel).setup().get();
        ListView list = ((PullToRefreshListView) container.findViewById(R.id.lv_my_salon)).getRefreshableView();
        // li holds four locked shops in the seed.
        TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() == 4);
        // The first data row's adapter position is the header count, which is also its child index
        // while the list sits at the top.
        int first = list.getHeaderViewsCount();
        // performItemClick is called directly with the child view, its position and id 0,
        // bypassing touch handling.
        list.performItemClick(list.getChildAt(first), first, 0);
        Intent detail = next(container, StoreDetailActivity.class);
        // Any positive shop id passes; the test does not fix which locked shop comes first.
        assertTrue(detail.getLongExtra("shop_id", -1) > 0);
    }

    @Test
    public void managementCardsOpenTheirPanelsAndRecordMapAtStoredPosition() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until OAApplication.currentCity is set before capturing the stored latitude and
        // longitude.
        TestSupport.await(() -> OAApplication.currentCity != null);
        tap(home.findViewById(R.id.ll_customer));
        CustomerManagementActivity cm = Robolectric.buildActivity(CustomerManagementActivity.class,
                next(home, CustomerManagementActivity.class)).setup().get();
        // cards and panels are parallel arrays. Each card click must start a ContainerActivity
        // whose R.id.container holds exactly that fragment class.
        int[] cards = {R.id.card_locked, R.id.card_release, R.id.card_track, R.id.card_intention, R.id.card_deal, R.id.card_record};
        Class<?>[] panels = {PanelMySalonFragment.class, PanelReleaseSalonFragment.class, PanelTrackingFragment.class,
                PanelImportantSalonFragment.class, PanelDealSalonFragment.class, MapFragment.class};
        double lat = OAApplication.latitude, lng = OAApplication.longitude;
        Fragment shown = null;
        // shown keeps the last fragment, the MapFragment from card_record, for the centre checks
        // after the loop.
        for (int i = 0; i < cards.length; i++) {
            cm.findViewById(cards[i]).performClick();
            ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class,
                    next(cm, ContainerActivity.class)).setup().get();
            shown = container.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(panels[i], shown.getClass());
        }
        // The home screen's location fix is the stored position the map opens at.
        assertTrue(lat != 0 && lat == ((MapFragment) shown).getCenterPoint().getLatitude());
        assertEquals(lng, ((MapFragment) shown).getCenterPoint().getLongitude(), 0);
        // currentCity is static and is cleared here so later tests do not start with a city
        // already set.
        OAApplication.currentCity = null;
    }

    @Test
    public void mediaRefreshStartsAgainAndDetailCopies() throws Exception {
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        MediaListFragment fragment = (MediaListFragment) media.getSupportFragmentManager().findFragmentById(R.id.fragment_media);
        // The test keeps this reference and polls it, so it relies on the fragment updating the
        // list in place rather than replacing the field.
        List<Media> items = ReflectionHelpers.getField(fragment, "mediaList");
        TestSupport.await(() -> items.size() == 4);
        // After a refresh the list must again hold four items, not eight, so reloading replaces
        // the data instead of appending. The sleep lets the request start before polling.
        fragment.onRefresh();
        Thread.sleep(300);
        TestSupport.await(() -> items.size() == 4);
        assertEquals(4, items.size());

        // The MEDIA extra carries the first item; onCopy must put its theme on the clipboard as
        // the first item of the primary clip.
        Intent intent = new Intent(media, MediaDetailActivity.class).putExtra("MEDIA", items.get(0));
        MediaDetailActivity detail = Robolectric.buildActivity(MediaDetailActivity.class, intent).setup().get();
        detail.onCopy();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(items.get(0).getTheme(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private void menu(MediaDetailActivity detail, int action) throws Exception {
        // Opens the detail's more popup, then taps the action inside the shareDialog popup's
        // content view. tap is used so delayed handlers run.
        detail.findViewById(R.id.iv_more).performClick();
        ActionPopupWindow popup = ReflectionHelpers.getField(detail, "shareDialog");
        tap(popup.getContentView().findViewById(action));
    }

    /** Taps a view whose click the screen handles after a short delay on the Rx clock. */
    private void tap(View view) {
        view.performClick();
        // Advancing the Rx clock 300 ms releases delayed clicks of up to that length; idling the
        // main looper afterwards runs the work they post back to the UI thread.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mediaDetailSavesImagesSharesAndCountsUsage() throws Exception {
        // Marks external storage as mounted before any screen is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        MediaListFragment fragment = (MediaListFragment) media.getSupportFragmentManager().findFragmentById(R.id.fragment_media);
        List<Media> items = ReflectionHelpers.getField(fragment, "mediaList");
        TestSupport.await(() -> items.size() == 4);
        // The newest seed material is a poster of two uploaded images.
        Media poster = items.get(0);
        String[] photos = poster.getPhotos();
        MediaDetailActivity detail = Robolectric.buildActivity(MediaDetailActivity.class,
                new Intent(media, MediaDetailActivity.class).putExtra("MEDIA", poster)).setup().get();
        File dir = detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Saved images are named by the MD5 of their photo URL plus .jpg, in the app's external
        // pictures directory.
        File first = new File(dir, Md5Utils.md5(photos[0]) + ".jpg"), second = new File(dir, Md5Utils.md5(photos[1]) + ".jpg");

        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        // With page 1 selected, save single writes only the second photo, so the first file must
        // still be absent.
        menu(detail, R.id.save_single_text);
        TestSupport.await(second::isFile);
        assertTrue(!first.exists());
        // Save all then writes the first photo too, which is checked by requiring a non-empty
        // file.
        menu(detail, R.id.save_all_text);
        TestSupport.await(() -> first.isFile() && first.length() > 0);

        // more_text stays visible and starts a chooser. The chooser's wrapped SEND intent carries
        // the theme, a newline and the link as its text.
        menu(detail, R.id.more_text);
        ActionPopupWindow popup = ReflectionHelpers.getField(detail, "shareDialog");
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.more_text).getVisibility());
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(poster.getTheme() + "\n" + poster.getLink(), send.getStringExtra(Intent.EXTRA_TEXT));

        // Each action counted one use.
        int before = Integer.parseInt(poster.getUsageCounts());
        // Refresh, sleep and idle run inside the condition because the count comes back from the
        // server and may lag the actions. The expected rise of three is one each for save single,
        // save all and share.
        TestSupport.await(() -> {
            fragment.onRefresh();
            Thread.sleep(150);
            ShadowLooper.idleMainLooper();
            return items.size() == 4 && Integer.parseInt(items.get(0).getUsageCounts()) == before + 3;
        });
    }

    @Test
    public void searchHistoryListsWordsATapSearchesItAndTheIconDeletesIt() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Each setKeyword call records history newest first, so the second word heads the list.
        search.setKeyword("丝域");
        search.setKeyword("秀发");
        // historyFragment and its historyItems are private; names is the live list, so later
        // assertions see taps and deletions.
        Fragment history = ReflectionHelpers.getField(search, "historyFragment");
        List<String> names = ReflectionHelpers.getField(history, "historyItems");
        assertEquals(Arrays.asList("秀发", "丝域"), names);
        RecyclerView rows = history.getView().findViewById(R.id.recycler_view);
        // Laying out and idling makes both rows exist as children; child 1 holds the older word.
        layout(rows);
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows.getChildCount());
        assertEquals("丝域", ((TextView) ((ViewGroup) rows.getChildAt(1)).getChildAt(0)).getText().toString());

        // Tapping a history row fills the search box and leaves the history size unchanged. The
        // delete icon on row 0 then removes the newest word.
        rows.getChildAt(1).performClick();
        assertEquals("丝域", ((ActivitySearchBinding) ReflectionHelpers.getField(search, "binding")).searchEditText.getText().toString());
        assertEquals(2, names.size());
        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(Arrays.asList("丝域"), names);
    }


    @Test
    public void homeShowsNameNoticeAndDotsAndTilesClearTheirDot() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityHomeBinding b = ReflectionHelpers.getField(home, "binding");
        // Both tiles are HomeItemLayout views whose private canShow flag drives the unread dot.
        HomeItemLayout media = home.findViewById(R.id.ll_material), plan = home.findViewById(R.id.ll_marketing);
        // li's seed flags: media, plan and customer all unread.
        TestSupport.await(() -> b.llNotice.getVisibility() == View.VISIBLE && (boolean) ReflectionHelpers.getField(plan, "canShow"));
        // The name and the notice are read only after the await above has seen the notice visible.
        assertEquals("李明", b.tvName.getText().toString());
        assertEquals("本周六 22:00-24:00 系统升级维护。", ReflectionHelpers.getField(b.tvNotice, "text"));
        assertTrue((boolean) ReflectionHelpers.getField(media, "canShow"));
        // Tapping the media tile opens MediaActivity. After the marketing tap as well, both dots
        // must clear.
        tap(home.findViewById(R.id.ll_material));
        next(home, MediaActivity.class);
        tap(home.findViewById(R.id.ll_marketing));
        TestSupport.await(() -> !(boolean) ReflectionHelpers.getField(media, "canShow") && !(boolean) ReflectionHelpers.getField(plan, "canShow"));
        // Store record opens MapActivity. Communicate record and the setting icon both open
        // ContainerActivity, told apart by the TAG extra.
        tap(home.findViewById(R.id.tv_store_record));
        next(home, MapActivity.class);
        tap(home.findViewById(R.id.tv_communicate_record));
        assertEquals("SALON_LOCKED", next(home, ContainerActivity.class).getStringExtra("TAG"));
        tap(home.findViewById(R.id.iv_setting));
        assertEquals("SETTING", next(home, ContainerActivity.class).getStringExtra("TAG"));
    }

    @Test
    public void searchFindsMaterialsAndStoresAndStoreOpensUnderWebBase() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.setKeyword("会");
        // Idling 600 ms of looper time runs the delayed work that setKeyword posts on the main
        // looper.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // resultFragment and its pagerAdapter are private. Page 0 holds the material results and
        // page 1 the store results.
        SearchViewPagerFragment result = ReflectionHelpers.getField(search, "resultFragment");
        SearchPagerAdapter pages = ReflectionHelpers.getField(result, "pagerAdapter");
        List<Media> media = ReflectionHelpers.getField(pages.getFragment(0), "mediaList");
        StoreSearchFragment store = (StoreSearchFragment) pages.getFragment(1);
        List<SalonBean> stores = ReflectionHelpers.getField(store, "stores");
        // The keyword must match exactly one material and one store.
        TestSupport.await(() -> media.size() == 1 && stores.size() == 1);
        assertEquals("会员日活动海报", media.get(0).getTheme());
        assertEquals("美丽源美容会所", stores.get(0).getSalonName());
        LayoutRecyclerViewBinding list = ReflectionHelpers.getField(store, "binding");
        // The store list's RecyclerView has to lay out its single row before it can be clicked.
        TestSupport.await(() -> list.srvList.getRecyclerView().getChildCount() == 1);
        list.srvList.getRecyclerView().getChildAt(0).performClick();
        Intent web = next(search, WebViewActivity.class);
        // The store row opens WebViewActivity with a URL extra made of the app's web base URL,
        // storeData and salon id 101.
        assertEquals(OAApplication.getInstance().getWebBaseUrl() + "storeData?salon_id=101", web.getStringExtra("URL"));
    }
}
