/*
 * Picks business circles for a city and district. items starts empty and is filled from a GET
 * request sent while the adapter is being created. The response is parsed as a ConfigBean, which
 * becomes the application's current user and is saved to preferences under "base_data". Its
 * business list is then appended to items. Selections are matched by optionId and returned as
 * OptionBean objects under "selected_item".
 */
package com.mitefen.oa.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.bean.ConfigBean;
import com.mitefen.oa.bean.NameValueBean;
import com.mitefen.oa.bean.OptionBean;
import com.mitefen.oa.net.Callbacks;
import com.mitefen.oa.net.MultiSelectRequest;
import com.mitefen.oa.ui.adapter.ChooseBaseAdapter;
import com.mitefen.oa.ui.adapter.ItemChooseAdapter;
import com.ralsanix.common.utils.PrefsUtil;

import java.util.ArrayList;

/**
 * 选择商圈
 * 根据市级id 区级id 拉取商圈列表
 */

public class CircleChooseActivity extends ChooseBaseActivity<OptionBean> {
    /**
     * Kept in a field so the request callback can refresh the adapter created here.
     */
    private ItemChooseAdapter circleAdapter;
    private String cityId;
    private String districtId;

    @Override
    public ChooseBaseAdapter<OptionBean> createAdapter() {
        // items is still the empty list made in readExtras, so the list shows nothing until the
        // response arrives.
        circleAdapter = new ItemChooseAdapter(items);
        restoreRequest();
        return circleAdapter;
    }

    @Override
    public void readExtras(Intent intent) {
        // Created empty so the adapter and the response handler share one list.
        items = new ArrayList<>();
        cityId = intent.getStringExtra("city_id");
        districtId = intent.getStringExtra("district_id");
        selectedItems = (ArrayList<OptionBean>)intent.getSerializableExtra("selected_item");
    }

    @Override
    public void putSelection(Intent intent, ArrayList<OptionBean> selected) {
        intent.putExtra("selected_item", selected);
    }

    @Override
    public void removeItem(ArrayList<OptionBean> items, OptionBean item) {
        // Matches by optionId instead of by identity, since selected beans can come from the
        // intent rather than from the loaded list. Only the first match is removed.
        if (item == null || item.optionId == null || items == null) return;
        for (int i=0; i<items.size(); i++){
            OptionBean s = items.get(i);
            if (s != null && item.optionId.equals(s.optionId)){
                items.remove(i);
                break;
            }
        }
    }

    /**
     * 重新从接口获取数据
     */
    private void restoreRequest() {
        // The city id and district id travel as the name and value of the query pair.
        NameValueBean query = new NameValueBean();
        query.name = cityId;
        query.value = districtId;
        // No failure callback is passed here, so only a successful response updates the list.
        new MultiSelectRequest(query, new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(CommonJsonBean commonJsonBean) {
                handleBaseData(commonJsonBean);
            }
        }, null, HttpRequest.HttpMethod.GET).execute();
    }

    private void handleBaseData(CommonJsonBean commonJsonBean) {
        if (commonJsonBean.isSuccess()) {
            String result = commonJsonBean.getResponse();
            try {
                Gson gson = new Gson();
                // The parsed response replaces the application's current user, so anything else
                // that reads the current user sees this data.
                OAApplication.getInstance().setCurrentUser(gson.fromJson(result,
                        ConfigBean.class));
                if (!TextUtils.isEmpty(result) && OAApplication.getInstance().getCurrentUser() !=
                        null) {
                    // Saved only when the response is non-empty and parsed to a non-null object.
                    PrefsUtil.save(OAApplication.getInstance(), "base_data", "base_data", result);
                }
                if (OAApplication.getInstance().getCurrentUser() != null) {
                    items.addAll(OAApplication.getInstance().getCurrentUser().business);
                }
                // The adapter is not notified once the screen is finishing. Otherwise the rows of
                // the preselected circles are checked now that they exist.
                if (!isFinishing()) {
                    circleAdapter.notifyDataSetChanged();
                    restoreChecked();
                }
            } catch (JsonSyntaxException e) {
                // Malformed JSON is only printed, and items stays as it was.
                e.printStackTrace();
            }
        }
    }
}
