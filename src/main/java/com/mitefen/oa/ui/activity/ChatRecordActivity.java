/*
 * Shows the communication records of one shop in a pull-to-refresh list and lets the user add
 * records or open the shop's track list. The shop id, state and two flags come from the starting
 * intent. loadRecords sends a GET request, and its success callback parses the JSON array into
 * records and rebuilds the toolbar menu. Both the toolbar menu entry and the empty-list text open
 * RecordEntryActivity. A successful return from that screen reloads the list and makes back
 * navigation report RESULT_OK to this screen's caller.
 */
package com.mitefen.oa.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.eklett.PullToRefresh.PullToRefreshBase;
import com.eklett.PullToRefresh.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.bean.TraceRecordBean;
import com.mitefen.oa.net.Callbacks;
import com.mitefen.oa.net.TalkListRequest;
import com.mitefen.oa.ui.adapter.ChatRecordAdapter2;
import com.ralsanix.common.ui.PromptUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatRecordActivity extends OABaseActivity {
    /**
     * Fields annotated with ViewInject are set only when ViewUtils.inject(this) runs in onCreate.
     */
    @ViewInject(R.id.lv_chat_record)
    PullToRefreshListView recordList;
    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;
    @ViewInject(R.id.rl_empty_record)
    private View emptyView;
    @ViewInject(R.id.tv_empty_record)
    private TextView emptyText;
    private ChatRecordAdapter2 adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<TraceRecordBean> records = new ArrayList<>();
    private String shopId;
    private String state;
    private boolean shopSelfStatus = false;
    private boolean intentionFlag = false;
    /**
     * Starts as RESULT_CANCELED and becomes RESULT_OK once a record has been added. The value is
     * handed to setResult on back navigation.
     */
    private int resultCode = RESULT_CANCELED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_record);
        // Runs after setContentView and before any annotated view is used below.
        ViewUtils.inject(this);
        adapter = new ChatRecordAdapter2(records);
        recordList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recordList.setAdapter(adapter);
        recordList.setEmptyView(emptyView);
        // Pulling down reloads the whole list rather than fetching a next page.
        recordList.setOnRefreshListener(refreshView -> loadRecords());
        initToolbar();
        shopId = getIntent().getStringExtra("shop_id");
        state = getIntent().getStringExtra("state");
        shopSelfStatus = getIntent().getBooleanExtra("shop_self_status", false);
        intentionFlag = getIntent().getBooleanExtra("intention_flag", false);
        // With no shop id, no request is sent and the list stays on its empty view.
        if (!TextUtils.isEmpty(shopId)) {
            loadRecords();
        }
        updateEntryButton();
    }

    /**
     * Adding records is offered only when shopSelfStatus is true and state matches neither of the
     * two settling status strings. Otherwise the menu is cleared and the empty-view entry text is
     * hidden. For example, shopSelfStatus true with state equal to status_settleded hides both.
     */
    private void updateEntryButton() {
        if (!(shopSelfStatus &&
                !getString(R.string.status_settleding).equals(state) &&
                !getString(R.string.status_settleded).equals(state))) {
            toolbar.getMenu().clear();
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.chat_record);
        toolbar.setNavigationIcon(R.drawable.icon_return_gray);
        // Back navigation passes resultCode, which onActivityResult has set to RESULT_OK if a
        // record was added.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(resultCode);
                finish();
            }
        });
    }

    /**
     * 加载沟通记录
     */
    final void loadRecords() {
        showLoading();
        new TalkListRequest(shopId, new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(CommonJsonBean commonJsonBean) {
                // Callbacks that arrive after the screen has started finishing are ignored, so no
                // view of a closing activity is touched.
                if (!isFinishing()) {
                    dismissLoadingSoon();
                    handleRecords(commonJsonBean);
                    recordList.onRefreshComplete();
                }
            }
        }, message -> {
            if (!isFinishing()) {
                recordList.loadMoreFailure();
                recordList.onRefreshComplete();
                dismissLoadingSoon();
                PromptUtils.showRes(activity, R.string.bad_request);
            }
        }, HttpRequest.HttpMethod.GET).execute();
    }

    /**
     * On success, the response string is parsed as a JSON array of TraceRecordBean and replaces
     * the current records. On failure, the server message is shown, or bad_request when that
     * message is empty.
     */
    private void handleRecords(CommonJsonBean commonJsonBean) {
        if (commonJsonBean.isSuccess()) {
            String result = commonJsonBean.getResponse();
            List<TraceRecordBean> list = new Gson().fromJson(result, new
                    TypeToken<List<TraceRecordBean>>() {
                    }.getType());
            records.clear();
            records.addAll(list);
            adapter.notifyDataSetChanged();
            updateToolbarMenu();
        } else {
            String msg = commonJsonBean.getMsg();
            if (TextUtils.isEmpty(msg)) {
                msg = getString(R.string.bad_request);
            }
            recordList.loadMoreFailure();
            PromptUtils.showText(activity, msg);
        }
    }

    /**
     * Uses request code 256, which onActivityResult checks before reloading.
     */
    private void openEntry() {
        Intent intent = new Intent(this, RecordEntryActivity.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("intention_flag", intentionFlag);
        startActivityForResult(intent, 256);
    }

    /**
     * 更新菜单
     */
    private void updateToolbarMenu() {
        // With no records the menu stays empty, which leaves the empty-view text as the entry
        // point. With records, the menu is cleared before the entry menu is inflated, so repeated
        // loads do not stack items.
        if (records == null || records.isEmpty()) {
            if (null != toolbar) {
                toolbar.getMenu().clear();
            }
        } else {
            if (null != toolbar) {
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.entry_chat_record);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.menu_entry_record:
                                openEntry();
                                break;
                        }
                        return true;
                    }
                });
            }
        }
        // Runs last so it can clear the menu just inflated when the shop does not allow new
        // records.
        updateEntryButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the record entry screen counts, and the reload brings in
        // the new record.
        if (requestCode == 256 && resultCode == RESULT_OK) {
            this.resultCode = RESULT_OK;
            loadRecords();
        }
    }

    @OnClick(R.id.tv_empty_record)
    public void onClickEntryRecord(View view) {
        openEntry();
    }

    @OnClick(R.id.tv_check_track)
    public void onClickTrack(View view) {
        Intent intent = new Intent(this, TrackListActivity.class);
        intent.putExtra("shop_id", shopId);
        startActivity(intent);
    }
}
