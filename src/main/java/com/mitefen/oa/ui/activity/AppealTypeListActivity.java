/*
 * Lets the user pick appeal types from a list built on ChooseBaseActivity. The items and the
 * preselected entries can come from intent extras; when no items are passed, the list is filled
 * from a GET DoubtTypeRequest whose JSON response is parsed into AppealTypeBean objects.
 * putSelection writes the selection under the same extra key that readExtras reads, so a caller
 * can hand it back in later, and removeItem unselects an entry by its appeal type id.
 */
package com.mitefen.oa.ui.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mitefen.oa.bean.AppealTypeBean;
import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.net.Callbacks;
import com.mitefen.oa.net.DoubtTypeRequest;
import com.mitefen.oa.net.ErrorCallbacks;
import com.mitefen.oa.ui.adapter.ChooseAdapter;
import com.mitefen.oa.ui.adapter.ChooseBaseAdapter;
import com.ralsanix.common.ui.DialogFactory;

import java.util.ArrayList;

public class AppealTypeListActivity extends ChooseBaseActivity<AppealTypeBean> {

    /**
     * Kept in a field so the request callback can notify this adapter once the fetched items are
     * added.
     */
    private ChooseAdapter adapter2;

    @Override
    public ChooseBaseAdapter<AppealTypeBean> createAdapter() {
        adapter2 = new ChooseAdapter(items);
        return adapter2;
    }

    @Override
    public void readExtras(Intent intent) {
        if (intent.hasExtra("item_data")) {
            items = (ArrayList) intent.getSerializableExtra("item_data");
        }

        // Read under the same key that putSelection writes.
        if (intent.hasExtra("Selected_Appeal_Type_Item")) {
            selectedItems = (ArrayList) intent.getSerializableExtra("Selected_Appeal_Type_Item");
        }

        // Without items from the caller the list starts empty and is filled from the response.
        // adapter2 is notified after the items are appended, and the preselected rows checked.
        if (items == null) {

            items = new ArrayList<>();
            new DoubtTypeRequest(""
                    , new Callbacks.SuccessCallback() {
                @Override
                public void onSuccess(CommonJsonBean response) {
                    dismissLoadingSoon();
                    if (response.isSuccess()) {
                        // The response body is parsed as a JSON array of appeal types.
                        ArrayList<AppealTypeBean> list = new Gson().fromJson(response.getResponse(), new TypeToken<ArrayList<AppealTypeBean>>() {
                        }.getType());
                        items.addAll(list);
                        adapter2.notifyDataSetChanged();
                        // Run after the adapter is notified, so preselected entries are checked
                        // against the rows that were just loaded.
                        restoreChecked();
                    } else
                        DialogFactory.showErrorMessage(activity, response.getMsg());
                }
            }
                    , new ErrorCallbacks.ErrorCallback() {
                @Override
                public void onFailure(String message) {
                    dismissLoadingSoon();
                    DialogFactory.showErrorMessage(activity, message);
                }
            }, HttpRequest.HttpMethod.GET).execute();
            // Both the success and the failure callback dismiss this loading message.
            showLoading();
        }
    }

    @Override
    public void putSelection(Intent intent, ArrayList<AppealTypeBean> selectedItems) {
        // An empty or null selection adds no extra at all, so the caller cannot tell it apart from
        // no answer.
        if (selectedItems != null && selectedItems.size() > 0) {
            intent.putExtra("Selected_Appeal_Type_Item", selectedItems);
        }
    }

    @Override
    public void removeItem(ArrayList<AppealTypeBean> selectedItems, AppealTypeBean currentItem) {
        // An item without an id cannot be matched, so nothing is removed.
        if (currentItem == null || currentItem.getAppealTypeId() == null) {
            return;
        }

        if (selectedItems != null) {
            // Entries are compared by appeal type id rather than by identity, and only the first
            // match is removed.
            for (int i = 0; i < selectedItems.size(); i++) {
                AppealTypeBean bean = selectedItems.get(i);
                if ((bean != null) && (currentItem.getAppealTypeId().equals(bean.getAppealTypeId()))) {
                    selectedItems.remove(i);
                    break;
                }
            }
        }
    }
}
