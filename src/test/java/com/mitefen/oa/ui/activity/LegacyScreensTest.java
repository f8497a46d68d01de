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
import static org.junit.Assert.assertEquals;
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
    public void recordEntrySavesAndChatRecordsAndTrackLogShowIt() {
        server = loggedIn("13800000002", "li123456");
        ConfigBean config = new ConfigBean();
        config.intentions = new ArrayList<>(Arrays.asList("收银", "会员"));
        OAApplication.getInstance().setCurrentUser(config);

        ChatRecordActivity chat = Robolectric.buildActivity(ChatRecordActivity.class, shop(ChatRecordActivity.class)).setup().get();
        await(() -> rows(chat, R.id.lv_chat_record) > 0);
        int before = rows(chat, R.id.lv_chat_record);

        RecordEntryActivity entry = Robolectric.buildActivity(RecordEntryActivity.class, shop(RecordEntryActivity.class)).setup().get();
        ((TextView) entry.findViewById(R.id.tv_record_mode)).setText("电话沟通");
        ((TextView) entry.findViewById(R.id.tv_record_next_chat_time)).setText("2026-12-20 10:00");
        ((EditText) entry.findViewById(R.id.et_record_summary)).setText("回访确认需求");
        GridView grid = entry.findViewById(R.id.gv_record);
        View cell = grid.getAdapter().getView(0, null, grid);
        grid.performItemClick(cell, 0, 0);
        if (!cell.isEnabled()) grid.performItemClick(cell, 0, 0);
        entry.findViewById(R.id.btn_record_entry).performClick();
        await(entry::isFinishing);

        chat.loadRecords();
        await(() -> rows(chat, R.id.lv_chat_record) == before + 1);
        TrackListActivity track = Robolectric.buildActivity(TrackListActivity.class, shop(TrackListActivity.class)).setup().get();
        await(() -> rows(track, R.id.lv_track_log) == before + 1);
    }

    @Test
    public void searchFindsShopsByNameAndIgnoresBlankKeyword() {
        server = loggedIn("13800000002", "li123456");
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class).setup().get();
        SearchResultFragment fragment = (SearchResultFragment) search.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_salon_list);
        fragment.setKeyword("  ");
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.rl_no_data).getVisibility());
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
