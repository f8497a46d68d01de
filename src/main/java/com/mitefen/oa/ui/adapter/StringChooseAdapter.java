/*
 * Lists plain strings, each with a check icon. The icon shows when the string equals an entry in
 * the shared selected list. Matching uses String.equals, so selected copies with the same text
 * count as selected.
 */
package com.mitefen.oa.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitefen.oa.R;

import java.util.List;

public class StringChooseAdapter extends ChooseBaseAdapter<String> {

    public StringChooseAdapter(List<String> items) {
        super(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChooseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose, parent, false);
            holder = new ChooseViewHolder();
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_choose_checked);
            holder.label = (TextView) convertView.findViewById(R.id.tv_choose);
            convertView.setTag(holder);
        } else {
            holder = (ChooseViewHolder) convertView.getTag();
        }

        // The string is used as the row's label and also as its key in the selected list.
        String entity = items.get(position);
        // A null entry shows an empty label and is never shown checked.
        if (entity != null) {
            holder.label.setText(entity);
        } else {
            holder.label.setText("");
        }

        // The icon is set both ways on every bind, because a recycled row may still show the last
        // item's state.
        if (isSelected(selected, entity)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isSelected(List<String> selectedEntities, String currentEntity) {
        // Null and empty strings are never selected. The other entries are compared by value, and
        // null entries in the selected list are never matched.
        if (!TextUtils.isEmpty(currentEntity)) {
            for (int i = 0; i < selectedEntities.size(); i++) {
                if (currentEntity.equals(selectedEntities.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
