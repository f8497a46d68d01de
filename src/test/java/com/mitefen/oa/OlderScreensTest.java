/*
 * Robolectric tests for older screens, which are hosted as fragments in a bare `FragmentActivity`
 * or started as activities. Each test logs into a stub backend before it runs; the backend is
 * stopped and the static user info cleared afterwards. `host()` attaches a fragment and `next()`
 * checks the next activity launched from the host. The tests cover two shell screens, the salon
 * list's loading, paging and failure handling, the shop search filter, and the account fragment's
 * links.
 */
package com.mitefen.oa;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eklett.PullToRefresh.PullToRefreshListView;
import com.liucanwen.citylist.model.IndexListItem;
import com.mitefen.oa.bean.ExtendedShopBean;
import com.mitefen.oa.databinding.FragmentMineBinding;
import com.mitefen.oa.net.SearchShopListRequest;
import com.mitefen.oa.ui.activity.ContainerActivity;
import com.mitefen.oa.ui.activity.CustomerAllActivity;
import com.mitefen.oa.ui.activity.NearbyShopActivity;
import com.mitefen.oa.ui.activity.QuestionCollectionActivity;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.mitefen.oa.ui.fragment.ListSalonFragment;
import com.mitefen.oa.ui.fragment.MainShopFragment;
import com.mitefen.oa.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.StubServer;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static com.mitefen.oa.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    private StubServer backend;
    private FragmentActivity host;

    @Before
    public void setUp() {
        backend = TestSupport.loggedIn("13800000002", "li123456");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // `userInfo` is static, so it is cleared here instead of carrying over to the next test.
        OAApplication.userInfo = null;
        backend.stop();
    }

    private <T extends Fragment> T host(T fragment) {
        // `commitNow()` attaches the fragment synchronously, so its views can be found as soon as
        // this method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private Intent next(Class<?> expected) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void emptyShellsStart() {
        CustomerAllActivity all = Robolectric.buildActivity(CustomerAllActivity.class).setup().get();
        assertEquals(all.getString(R.string.all_client), ((TextView) all.findViewById(R.id.title)).getText().toString());
        assertNotNull(Robolectric.buildActivity(NearbyShopActivity.class).setup().get().findViewById(R.id.iv_toolbar_menu3));
    }

    @Test
    public void salonListLoadsShopsOpensTappedOneAndEndsOnEmptyPage() {
        ListSalonFragment fragment = host(new ListSalonFragment());
        ListView list = ((PullToRefreshListView) host.findViewById(R.id.lv_salon)).getRefreshableView();
        // Header views count as adapter items, so they are subtracted; the test waits for at least
        // two shop rows.
        await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() > 1);
        // `second` is the adapter position of the second shop row, for example 2 when there is one
        // header.
        int shops = list.getAdapter().getCount(), second = list.getHeaderViewsCount() + 1;
        list.performItemClick(list.getChildAt(second), second, 0);
        // The detail screen must get that row's string shop id, parsed as a long, in its `shop_id`
        // extra.
        assertEquals(Long.parseLong(((ExtendedShopBean) list.getItemAtPosition(second)).getShopId()),
                next(StoreDetailActivity.class).getLongExtra("shop_id", -1));

        SearchShopListRequest.SearchShopParams page = new SearchShopListRequest.SearchShopParams();
        page.offset = 20;
        // Asking for a page at offset 20 returns nothing more: the no-more toast appears and the
        // row count stays the same.
        fragment.setSharedRequestFactory(page);
        await(() -> host.getString(R.string.no_more).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(shops, list.getAdapter().getCount());
        page.offset = 0;
    }

    @Test
    public void salonListFailureShowsBadRequest() {
        // The backend is stopped before the fragment attaches, so its first load fails and shows
        // the bad-request toast.
        backend.stop();
        host(new ListSalonFragment());
        await(() -> host.getString(R.string.bad_request).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mainShopFiltersByLetterOrName() {
        ArrayList<IndexListItem> items = new ArrayList<>();
        for (String[] s : new String[][]{{"秀发坊", "x"}, {"名剪造型", "m"}, {"剪艺工作室", "j"}}) {
            IndexListItem item = new IndexListItem();
            item.setName(s[0]);
            item.setSortLetter(s[1]);
            items.add(item);
        }
        MainShopFragment fragment = new MainShopFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("indexLists", items);
        ArrayList<String> tapped = new ArrayList<>();
        // The listener travels in the arguments bundle as a Serializable and records the names of
        // tapped rows.
        args.putSerializable("itemClickListener", (MainShopFragment.ItemClickListener) (view, position, item) -> tapped.add(item.getName()));
        fragment.setArguments(args);
        host(fragment);
        ListView list = host.findViewById(R.id.listview);
        EditText input = host.findViewById(R.id.input_search_query);
        // The padded query " m " still matches exactly one row through its sort letter, so
        // surrounding spaces are ignored.
        input.setText(" m ");
        await(() -> list.getAdapter().getCount() == 1);
        // A measure and layout pass creates the row views, which `getChildAt(0)` needs.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.city_selected_state).performClick();
        assertEquals("[名剪造型]", tapped.toString());
        // This character appears in two of the three names, so matching on names leaves two rows.
        input.setText("剪");
        await(() -> list.getAdapter().getCount() == 2);
        input.setText("无");
        // A query that matches nothing shows the no-data layout.
        await(() -> host.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        // Clearing the query brings all three items back.
        input.setText("");
        await(() -> list.getAdapter().getCount() == 3);
    }

    @Test
    public void mineShowsAccountAndOpensSettingAndCollection() {
        // `getBinding` takes the fragment's root view and returns its existing binding, which
        // gives access to the name field.
        FragmentMineBinding mine = DataBindingUtil.getBinding(host(MineFragment.newInstance()).getView());
        // The name field shows the account name of the logged-in user.
        await(() -> "13800000002".equals(String.valueOf(mine.nameText.getText())));
        host.findViewById(R.id.setting_button).performClick();
        // The settings button opens `ContainerActivity` with the same "SETTING" tag the
        // notification tests use.
        assertEquals("SETTING", next(ContainerActivity.class).getStringExtra("TAG"));
        host.findViewById(R.id.ll_question_collection).performClick();
        next(QuestionCollectionActivity.class);
    }
}
