/*
 * Base for ListView choice lists: it holds the items and a separate selected list. Subclasses draw
 * each row and use isSelected to decide whether a row shows as chosen. Entries are added to or
 * removed from the selected list from outside, and the list reflects those changes on its next
 * redraw.
 */
package com.mitefen.oa.ui.adapter;

import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class ChooseBaseAdapter<T> extends BaseAdapter {

    List<T> items;

    ArrayList<T> selected = new ArrayList<>();

    public ChooseBaseAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's changes to it show on the next
     * redraw.
     */
    public ArrayList<T> getSelected() {
        return selected;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract boolean isSelected(List<T> selectedEntities, T currentEntity);

    class ChooseViewHolder {
        public TextView label;
        public ImageView checkIcon;
    }
}
