/*
 * Lists OptionBean choices, each with its optionValue as the label and a check icon. The icon
 * shows when some entry in the shared selected list has the same optionId as the row's option.
 */
package com.mitefen.oa.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.OptionBean;

import java.util.List;

public class ItemChooseAdapter extends ChooseBaseAdapter<OptionBean> {

    public ItemChooseAdapter(List<OptionBean> items) {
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

        OptionBean entity = items.get(position);
        // A null optionValue shows an empty label instead of the previous text of a recycled row.
        if (entity.optionValue != null) {
            holder.label.setText(entity.optionValue);
        } else {
            holder.label.setText("");
        }

        // The icon is set both ways on every bind, because a recycled row may still show the last
        // item's state.
        if (isSelected(selected, items.get(position))) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isSelected(List<OptionBean> selectedEntities, OptionBean currentEntity) {
        // An option with no id is never shown as selected, even if the same object is in the
        // selected list.
        if (currentEntity == null || currentEntity.optionId == null) {
            return false;
        } else {
            for (int i = 0; i < selectedEntities.size(); i++) {
                OptionBean tempEntity = selectedEntities.get(i);
                // Matching is by optionId equality, not object identity, e.g. a fresh OptionBean
                // with the same optionId as a selected one counts as selected. Null entries in the
                // selected list are skipped.
                if (tempEntity != null && currentEntity.optionId.equals(tempEntity.optionId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
