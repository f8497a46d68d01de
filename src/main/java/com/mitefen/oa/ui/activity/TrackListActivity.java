/*
 * Shows one shop's trace log in a pull-to-refresh list. onCreate reads "shop_id", wires the list
 * to an adapter that shares trackList, and loads once. loadTracks builds one GET request on first
 * use and runs it again on every pull. Its success callback passes the response to handleResponse,
 * which parses a JSON array into trackList and notifies the adapter. Failures show a dialog.
 */
package com.mitefen.oa.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.eklett.PullToRefresh.PullToRefreshBase;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.TraceRecordBean;
import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.databinding.TrackLogBinding;
import com.mitefen.oa.net.ShopLogRequest;
import com.mitefen.oa.ui.adapter.ChatRecordAdapter2;
import com.ralsanix.common.ui.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class TrackListActivity extends OABaseActivity {
	TrackLogBinding binding;
    /**
     * The adapter holds this same list instance, so handleResponse must update it in place rather
     * than swap it.
     */
    private final List<TraceRecordBean> trackList = new ArrayList<TraceRecordBean>();
    private final ChatRecordAdapter2 adapter = new ChatRecordAdapter2(trackList);

    /**
     * Built on the first load and executed again on every pull, so both callbacks are created only
     * once.
     */
    private ShopLogRequest trackRequest;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_track_log);
        initToolbar();
        shopId = getIntent().getStringExtra("shop_id");
        // The description view takes the list's place whenever trackList is empty.
        binding.lvTrackLog.setEmptyView(binding.tvEmptyLogDesc);
        binding.lvTrackLog.setAdapter(adapter);
        // Only pulling from the top refreshes; the log is a single page.
        binding.lvTrackLog.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lvTrackLog.setOnRefreshListener(refreshView -> loadTracks());
        loadTracks();
    }

    private void initToolbar() {
        binding.layoutToolbar.toolbar.setTitle(R.string.track_log);
        binding.layoutToolbar.toolbar.setNavigationIcon(R.drawable.icon_return_gray);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * 加载跟踪日志
     */
    final void loadTracks() {
        if (trackRequest == null) {
            trackRequest = new ShopLogRequest(shopId,
                    response -> {
                        // The refresh spinner is ended before the isFinishing check. Only the
                        // loading dialog and the response handling are skipped when the activity
                        // is closing.
                        binding.lvTrackLog.onRefreshComplete();
                        // One request returns the whole log, so load-more is always turned off.
                        binding.lvTrackLog.noMoreData();
                        if (!isFinishing()) {
                            hideLoading();
                            handleResponse(response);
                        }
                    },
                    error -> {
                        binding.lvTrackLog.onRefreshComplete();
                        binding.lvTrackLog.loadMoreFailure();
                        if (!isFinishing()) {
                            hideLoading();
                            DialogFactory.showTips(getContext(), R.string.bad_request);
                        }
                    },
                    com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET);
        }
        trackRequest.execute();
        showLoading();
    }

    /**
     * 处理请求返回的数据
     */
    void handleResponse(CommonJsonBean response) {
        if (response.isSuccess()) {
            String json = response.getResponse();
            try {
                List<TraceRecordBean> records = new Gson().fromJson(json, new TypeToken<List<TraceRecordBean>>() {
                }.getType());
                // The list is cleared only after a parse succeeds; on malformed JSON the old rows
                // stay and the adapter is still notified.
                trackList.clear();
                if (records != null) {
                    trackList.addAll(records);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
        } else {
            // Shows the server's message, or the generic bad-request text when the message is
            // empty.
            String msg = response.getMsg();
            DialogFactory.showMessage(this,
                    TextUtils.isEmpty(msg) ? getString(R.string.bad_request) : msg);
        }
    }
}
