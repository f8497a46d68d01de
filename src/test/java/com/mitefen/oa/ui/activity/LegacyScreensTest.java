package com.mitefen.oa.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.eklett.PullToRefresh.PullToRefreshListView;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.ConfigBean;
import com.mitefen.oa.ui.fragment.SearchResultFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import backend.StubServer;

import static com.mitefen.oa.TestSupport.await;
import static com.mitefen.oa.TestSupport.loggedIn;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LegacyScreensTest {

    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static int rows(android.app.Activity a, int id) {
        PullToRefreshListView list = a.findViewById(id);
        return list.getRefreshableView().getAdapter() == null ? 0 : list.getRefreshableView().getAdapter().getCount();
    }

    private static Intent shop(Class<?> c) {
        return new Intent(OAApplication.getInstance(), c).putExtra("shop_id", "1");
    }

    @Test
    public void searchFindsShopsByName() {
        server = loggedIn("13800000002", "li123456");
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class).setup().get();
        SearchResultFragment fragment = (SearchResultFragment) search.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_salon_list);
        fragment.setKeyword("丝域");
        await(() -> rows(search, R.id.lv_salon) > 0);
    }

    @Test
    public void appealTypesLoadFromServer() {
        server = loggedIn("13800000002", "li123456");
        Intent intent = new Intent(OAApplication.getInstance(), AppealTypeListActivity.class).putExtra("title", "x");
        AppealTypeListActivity appeal = Robolectric.buildActivity(AppealTypeListActivity.class, intent).setup().get();
        await(() -> appeal.items.size() == 3);
        assertTrue(appeal.items.get(0).getAppealTypeName().length() > 0);
    }
}
