/*
 * Plain string chooser built on ChooseBaseActivity. It reads the choices and the preselected
 * strings from serializable extras and returns the chosen strings under "selected_item".
 */
package com.mitefen.oa.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.mitefen.oa.ui.adapter.ChooseBaseAdapter;
import com.mitefen.oa.ui.adapter.StringChooseAdapter;

import java.util.ArrayList;

public class ChooseActivity extends ChooseBaseActivity<String> {

    @Override
    public ChooseBaseAdapter<String> createAdapter() {
        return new StringChooseAdapter(items);
    }

    @Override
    public void readExtras(Intent intent) {
        items = (ArrayList<String>) intent.getSerializableExtra("item_data");
        selectedItems = (ArrayList<String>)intent.getSerializableExtra("selected_item");
    }

    @Override
    public void putSelection(Intent intent, ArrayList<String> selected) {
        intent.putExtra("selected_item", selected);
    }

    @Override
    public void removeItem(ArrayList<String> items, String item) {
        if (TextUtils.isEmpty(item) || items == null) return;
        for (int i=0; i<items.size(); i++){
            String s = items.get(i);
            if (item.equals(s)){
                items.remove(i);
                break;
            }
        }
    }
}
