/*
 * Lists draft entries (TimeRangeBean) in two modes. View mode shows a type icon per row, and any
 * other mode shows a selectable radio button. setItems wraps each bean in a DraftItem with its own
 * selected flag. The fragment keeps selectedCount next to those flags so it can report the count,
 * and whether all rows are selected, to a SelectionListener. The inner adapter reads each row's
 * position from its view tag: a radio click toggles selection, and any other click goes to the
 * OnDraftClickListener.
 */
package com.mitefen.oa.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.TimeRangeBean;
import com.mitefen.oa.databinding.DraftBoxItemBinding;
import com.mitefen.oa.databinding.FragmentDraftListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DraftListFragment extends BaseFragment<FragmentDraftListBinding> {
    /**
     * The adapter reads this list directly, so every structural change must be followed by
     * notifyDataSetChanged.
     */
    private List<DraftItem> items = new ArrayList<>();
    private DraftAdapter adapter = new DraftAdapter();
    private int mode = 1; // 默认是查看模式
    /**
     * The selection methods and radio clicks update this count step by step; it is never recounted
     * from the DraftItem flags.
     */
    private int selectedCount = 0; // 已选择项的数量

    public interface SelectionListener {
        void onSelectionChanged(int selectedCount, boolean allSelected);
    }

    private SelectionListener selectionListener;

    @Override
    protected FragmentDraftListBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    protected FragmentDraftListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDraftListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * 设置模式：1为查看模式，其他为编辑模式
     * @param mode 模式
     */
    public void setMode(int mode) {
        this.mode = mode;
        // Rebinds every row so each switches between its icon and its radio button.
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置草稿箱数据
     */
    public void setItems(List<TimeRangeBean> beans) {
        items.clear();
        selectedCount = 0;
        // The visibility changes touch the binding, so setItems needs the view to be created
        // first.
        if (beans == null || beans.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.viewNoData.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.viewNoData.getRoot().setVisibility(View.GONE);
        }
        if (beans != null) {
            for (TimeRangeBean bean : beans) {
                // Every bean starts unselected, which keeps the count of 0 in line with the flags.
                // For 3 beans the listener gets (0, false); for an empty list it gets (0, true).
                items.add(new DraftItem(bean, false));
            }
            adapter.notifyDataSetChanged();
            notifySelectionChanged();
        }
    }

    /**
     * 清除所有选择
     */
    public void clearSelection() {
        // Resets the flags and the count only. Rows are not rebound and the listener is not
        // called, so callers must refresh the adapter and call notifySelectionChanged themselves.
        for (DraftItem item : items) {
            item.selected = false;
        }
        selectedCount = 0;
    }

    /**
     * 全选
     */
    public void selectAll() {
        for (DraftItem item : items) {
            item.selected = true;
        }
        adapter.notifyDataSetChanged();
        // Setting the count to the list size makes notifySelectionChanged report allSelected as
        // true.
        selectedCount = items.size();
        notifySelectionChanged();
    }

    /**
     * 取消全选
     */
    public void deselectAll() {
        for (DraftItem item : items) {
            item.selected = false;
        }
        adapter.notifyDataSetChanged();
        selectedCount = 0;
        notifySelectionChanged();
    }

    /**
     * 触发选择变化通知
     */
    public void notifySelectionChanged() {
        if (selectionListener != null) {
            // allSelected is a plain equality test: 2 of 2 gives true, and 0 of 0 also gives true.
            selectionListener.onSelectionChanged(selectedCount, selectedCount == items.size());
        }
    }

    /**
     * 获取选中项的列表
     */
    public List<TimeRangeBean> getSelectedItems() {
        List<TimeRangeBean> selectedItems = new ArrayList<>();
        for (DraftItem item : items) {
            if (item.selected) {
                selectedItems.add(item.bean);
            }
        }
        return selectedItems;
    }

    /**
     * 内部数据类，包含TimeRangeBean和选中状态
     */
    class DraftItem {
        private TimeRangeBean bean;
        private boolean selected = false;

        public DraftItem(TimeRangeBean bean, boolean selected) {
            this.bean = bean;
            this.selected = selected;
        }

    }

    class DraftAdapter extends RecyclerView.Adapter<BindingViewHolder<DraftBoxItemBinding>> implements View.OnClickListener {

        @Override
        public BindingViewHolder<DraftBoxItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            DraftBoxItemBinding binding = DraftBoxItemBinding.inflate(
                    LayoutInflater.from(getContext()),
                    parent,
                    false);
            return new BindingViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<DraftBoxItemBinding> holder, int position) {
            DraftItem item = items.get(position);
            TimeRangeBean bean = item.bean;
            Date date = new Date(bean.getStartTime());
            // The start time is read as epoch milliseconds and formatted in the device's default
            // time zone. A new formatter is built on each bind.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String dateString = formatter.format(date);
            holder.getBinding().tvTime.setText(dateString);
            holder.getBinding().tvContent.setText(bean.getLabel());
            // The mode is checked on every bind, which is why setMode refreshes the adapter to
            // change rows already on screen.
            if (mode == 1) { // 查看模式 显示icon 隐藏radiobtn
                holder.getBinding().llRadioBtn.setVisibility(View.GONE);
                holder.getBinding().ivIcon.setVisibility(View.VISIBLE);
                if (bean.getType() == 0) {
                    holder.getBinding().ivIcon.setImageResource(R.drawable.ic_draft_customer); // 草稿箱是客户
                } else {
                    holder.getBinding().ivIcon.setImageResource(R.drawable.ic_draft_trace); // 草稿箱是追踪
                }
            } else { // 编辑模式 隐藏icon显示radiobtn 支持选中
                holder.getBinding().llRadioBtn.setVisibility(View.VISIBLE);
                holder.getBinding().ivIcon.setVisibility(View.GONE);
                holder.getBinding().llRadioBtn.setSelected(item.selected); // 设置每一项的数据的选中状态
                // The position is stored as a tag for onClick. Rows are recycled, so the tag is
                // rewritten on every bind.
                holder.getBinding().llRadioBtn.setTag(position);
                holder.getBinding().llRadioBtn.setOnClickListener(this);
            }
            // Set item click listener
            holder.getBinding().getRoot().setTag(position);
            // The root gets the listener in both modes, so tapping the row outside the radio
            // button opens the draft even in edit mode.
            holder.getBinding().getRoot().setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onClick(View v) {
            // Only the radio container's id counts as a selection click. Every other view,
            // including the row root, falls through to the item click.
            switch (v.getId()) {
                case R.id.ll_radio_btn: // Handle radio button click
                    Integer radioPos = (Integer) v.getTag();
                    // The bounds check skips a tag that no longer points into the list.
                    if (radioPos != null && radioPos >= 0 && radioPos < items.size()) {
                        // The view's own selected state drives the toggle. For example, clicking a
                        // selected radio with 3 selected drops the count to 2 and clears both the
                        // view and the item flag.
                        boolean isSelected = v.isSelected(); // 选中的话 点击以后就是非选中了
                        if (isSelected) {
                            selectedCount--;
                        } else {
                            selectedCount++;
                        }
                        v.setSelected(!isSelected);
                        items.get(radioPos).selected = !isSelected; // 设置item的数据的选中状态
                        notifySelectionChanged();
                    }
                    break;
                default: // Handle item click
                    Integer position = (Integer) v.getTag();
                    if (position != null && position >= 0 && position < items.size()) {
                        TimeRangeBean bean = items.get(position).bean;
                        if (itemClickListener != null) {
                            itemClickListener.onDraftClick(position, bean);
                        }
                    }
                    break;
            }
        }
    }

    public interface OnDraftClickListener {
        void onDraftClick(int position, TimeRangeBean bean);
    }

    /**
     * Called only for clicks whose tagged position is still inside the list.
     */
    private OnDraftClickListener itemClickListener;

    public void setItemClickListener(OnDraftClickListener listener) {
        this.itemClickListener = listener;
    }
}
