/*
 * Shows filter items as a grid of tappable cells and tracks which are selected, in single-select
 * mode (0) or multi-select mode (any other value). Callers load items with setItems or
 * setItemsWithMode, which rebuild the layout manager and the adapter. Taps go through the
 * adapter's click handler, which updates each FilterItem's flag and styling and then notifies the
 * listener. Each FilterItem keeps the last binding it was bound to, so selection changes repaint
 * cells directly without notifying the adapter, and getSelectedItems reads the flags back.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.databinding.ItemGridFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class FilterGridView extends RecyclerView {

  public static interface ItemSelectedListener {
    void onItemSelected(FilterItem item, int position);
  }

  private List<FilterItem> items = new ArrayList<>();

  private ItemSelectedListener itemSelectedListener;

  private FilterAdapter adapter;
  /**
   * Index of the last tapped item, or of the first bound item that was already selected, and -1
   * when neither is known; single mode uses it to find the cell to deselect.
   */
  private int selectedPosition = -1;

  private int selectMode = 0; // 0：SingleSelect 1:MultipleSelect

  public FilterGridView(Context context) {
    super(context);
  }

  public FilterGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FilterGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * The items are copied into this view's own list, but the FilterItem objects stay shared with
   * the caller; the selection mode set earlier is kept.
   */
  public void setItems(List<FilterItem> items, int span) {
    selectedPosition = -1;
    this.items.clear();
    this.items.addAll(items);
    setLayoutManager(new GridLayoutManager(getContext(), span));
    adapter = new FilterAdapter();
    setAdapter(adapter);
  }

  public void setItemsWithMode(List<FilterItem> items, int span, int mode) {
    selectedPosition = -1;
    this.selectMode = mode;
    this.items.clear();
    this.items.addAll(items);
    setLayoutManager(new GridLayoutManager(getContext(), span));
    adapter = new FilterAdapter();
    setAdapter(adapter);
  }

  public void clearSelection() {
    for (FilterItem item : items) {
      item.applySelected(false);
    }
    selectedPosition = -1;
  }

  public void setOnItemSelectedListener(ItemSelectedListener listener) {
    this.itemSelectedListener = listener;
  }

  class FilterAdapter extends Adapter  implements View.OnClickListener {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      bindItemHolder((BindingViewHolder<ItemGridFilterBinding>) holder, position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createItemHolder(parent, viewType);
    }

    public BindingViewHolder<ItemGridFilterBinding> createItemHolder(ViewGroup parent, int viewType) {
      ItemGridFilterBinding binding = ItemGridFilterBinding.inflate(LayoutInflater.from(getContext()),
              parent, false);
      return new BindingViewHolder<>(binding);
    }

    public void bindItemHolder(BindingViewHolder<ItemGridFilterBinding> holder, int position) {
      if (position < 0 || position >= items.size()) {
        return;
      }
      FilterItem item = items.get(position);
      // Because setItems resets selectedPosition to -1, it is learned lazily from the first bound
      // item that arrives already selected.
      if (selectedPosition == -1 && item.selected) {
        selectedPosition = position;
      }
      item.bind(holder.getBinding());
      // The position stored as the tag is how onClick finds the item, which lets every cell share
      // this single listener.
      holder.getBinding().getRoot().setTag(position);
      holder.getBinding().getRoot().setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public void onClick(View v) {

      Integer position = (Integer) v.getTag();
      if (position == null) {
        return;
      }
      // In single mode, tapping a new cell deselects the previous one and selects the new one;
      // tapping the current cell changes nothing but still notifies the listener.
      if (selectMode == 0) {//单选
        if (selectedPosition != position) {
          if (selectedPosition != -1) {
            if(selectedPosition >= 0 && selectedPosition < items.size()) {
              items.get(selectedPosition).applySelected(false);
            }
          }
          items.get(position).applySelected(true);
        }
      } else { // 多选
        FilterItem filterItem = items.get(position);
        if (filterItem.isSelected()) {
          filterItem.applySelected(false);
        } else {
          // An item with id 0 is exclusive: choosing it clears all others, and choosing any other
          // item unselects item 0 when it sits first. E.g. ids [0, 5, 7] with 0 selected: tapping
          // 5 gives {5}, then tapping 0 gives {0}.
          if (filterItem.id == 0) {
            clearSelection();
          } else if (items.size() > 0 && items.get(0).id == 0) {
            items.get(0).applySelected(false);
          }
          filterItem.applySelected(true);
        }
      }
      selectedPosition = position;
      // In multi mode the listener also fires when the tap unselected the item, so it must check
      // isSelected.
      if (itemSelectedListener != null) {
        itemSelectedListener.onItemSelected(items.get(position), position);
      }
    }
  }

  public List<FilterItem> getSelectedItems() {
    List<FilterItem> selectedList = new ArrayList<>();
    for (FilterItem item : items) {
      if (item.isSelected()) {
        selectedList.add(item);
      }
    }
    return selectedList;
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    // With a WRAP_CONTENT height the grid is measured AT_MOST the largest size a MeasureSpec can
    // hold, since the top two bits carry the mode. Every row is laid out and the view takes its
    // full content height, e.g. inside a scrolling parent.
    super.onMeasure(widthSpec, getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ?
            MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightSpec);
  }

  public static class FilterItem {
    private long id;
    private String label;
    private List<Object> extraData;
    private boolean selected;

    private ItemGridFilterBinding binding;

    public FilterItem(long id, String label, boolean selected) {
      this.id = id;
      this.label = label;
      this.selected = selected;
    }

    public void bind(ItemGridFilterBinding binding) {
      this.binding = binding;
      binding.tvItem.setText(label);
      this.applySelected(selected);
    }

    /**
     * Writes to the binding bound last; before any bind it only sets the flag.
     */
    public void applySelected(boolean selected) {
      this.selected = selected;
      if (this.binding == null) {
        return;
      }
      if (selected) {
        this.binding.rootLayout.setBackgroundResource(R.drawable.shape_grid_filter_item_selected);
        this.binding.tvItem.setTextColor(0xFF2E9FFF);
      } else {
        this.binding.rootLayout.setBackgroundResource(R.drawable.shape_grid_filter_item);
        this.binding.tvItem.setTextColor(0xFF1A2126);
      }
    }

    public long getId() {
      return id;
    }

    public String getLabel() {
      return label;
    }

    public boolean isSelected() {
      return selected;
    }

    /**
     * Unlike applySelected, this only changes the flag and leaves a bound cell's styling as it
     * was.
     */
    public void setSelected(boolean selected) {
      this.selected = selected;
    }

    public List<Object> getExtraData() {
      return extraData;
    }

    public void setExtraData(List<Object> extraData) {
      this.extraData = extraData;
    }
  }
}
