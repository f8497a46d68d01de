/*
 * Adapter for choosing appeal types. Each row shows a type name and a check icon, visible when
 * that type is among the selected items held by ChooseBaseAdapter. Selection is matched by appeal
 * type id, not by object identity.
 */
package com.mitefen.oa.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.AppealTypeBean;

import java.util.List;

public class ChooseAdapter extends ChooseBaseAdapter<AppealTypeBean> {

    public ChooseAdapter(List<AppealTypeBean> items) {
        super(items);
    }

    /**
     * Linear scan that returns true on the first entry with an equal id. A null bean, a null id or
     * no match gives false, and null entries are skipped. The list must be non-null once the bean
     * has an id.
     */
    @Override
    public boolean isSelected(List<AppealTypeBean> l, AppealTypeBean bean) {

        if (bean != null && bean.getAppealTypeId() != null) {
            for (int i = 0; i < l.size(); i++) {
                if (l.get(i) != null && bean.getAppealTypeId().equals(l.get(i).getAppealTypeId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChooseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_choose, parent, false);
            holder = new ChooseViewHolder();
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_choose_checked);
            holder.label = (TextView) convertView.findViewById(R.id.tv_choose);
            convertView.setTag(holder);
        } else {
            holder = (ChooseViewHolder) convertView.getTag();
        }
        AppealTypeBean bean = items.get(position);
        if (bean != null) {
            String value = bean.getAppealTypeName();
            if (value != null) {
                holder.label.setText(value);
            } else {
                holder.label.setText("");
            }
            // Icon visibility is set on every bind so a recycled row does not keep an earlier
            // check state.
            if (isSelected(selected, bean)) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

}
