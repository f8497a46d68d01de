/*
 * Supplies text rows from a list of strings to an AdapterView and reuses rows through convertView.
 * Each row is the TextView root of item_intention and is shown disabled.
 */
package com.mitefen.oa.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitefen.oa.R;

import java.util.List;

public class IntentionTextAdapter extends BaseAdapter {

    private List<String> items;

    public IntentionTextAdapter(List<String> list) {
        items = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItemAt returns the same element typed as String, so callers need no cast.
        return getItemAt(position);
    }

    public String getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            retView = inflater.inflate(R.layout.item_intention, parent, false);
        } else {
            retView = convertView;
        }

        // This cast requires the root of item_intention to be the TextView itself.
        TextView textView = (TextView) retView;
        String item = items.get(position);
        // Null entries are shown as empty text.
        textView.setText(item == null ? "" : item);
        textView.setEnabled(false);

        return retView;
    }
}
