/*
 * Shows a drop-down grid of the twelve months of one year at a time and reports the month the user
 * taps. show builds the month items, adapter, views and popup on its first call and reuses them
 * afterwards. The arrow buttons move the displayed year, and refreshYearButtons updates the arrows
 * and rebinds the grid; each bind recomputes the highlight from selectedYear and selectedMonth and
 * hides months of the current year that have not yet arrived. A tap moves the highlight and calls
 * the listener.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.databinding.DateSelectorItemBinding;
import com.mitefen.oa.databinding.ViewDateSelectBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearMonthPicker {
    private Context context;
    private List<MonthItem> months = new ArrayList<MonthItem>();
    private MonthAdapter monthAdapter;
    private OnMonthSelectedListener monthSelectedListener;
    private int selectedYear;
    private int selectedMonth;
    private PopupWindow popupWindow;
    /**
     * The year on display, moved by the arrows; it starts equal to selectedYear but differs from
     * it while the user browses.
     */
    int year;
    ViewDateSelectBinding binding;


    public YearMonthPicker(Context context, int year, int selectedMonth) {
        this.context = context;
        this.year = year;
        this.selectedYear = year;
        this.selectedMonth = selectedMonth;
    }

    /**
     * Left is disabled at or below 1900 and right at or above the current calendar year, so
     * browsing stays between them. It needs binding and monthAdapter, so show creates both before
     * calling it; notifyDataSetChanged rebinds every month for the new year.
     */
    final void refreshYearButtons() {
        if (year <= 1900) {
            binding.ivLeftBtn.setEnabled(false);
        } else {
            binding.ivLeftBtn.setEnabled(true);
        }

        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        if (year >= nowYear) {
            binding.ivRightBtn.setEnabled(false);
        } else {
            binding.ivRightBtn.setEnabled(true);
        }
        monthAdapter.notifyDataSetChanged();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Only the first call builds anything; each item takes its selected flag from the
     * constructor's month, e.g. selectedMonth 3 marks the item for month 3. Later calls just show
     * the same popup below the anchor.
     */
    public void show(View anchor) {
        if (popupWindow == null) {
            for (int i = 0; i < 12; i++) {
                MonthItem month = new MonthItem(i + 1,(i + 1) == selectedMonth);
                months.add(month);
            }
            monthAdapter = new MonthAdapter();

            binding = ViewDateSelectBinding.inflate(LayoutInflater.from(context));
            refreshYearButtons();
            binding.tvYear.setText(year + "年");
            binding.monthGridView.setLayoutManager(new GridLayoutManager(context, 4));
            binding.monthGridView.setAdapter(monthAdapter);

            binding.ivLeftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No bound check here; refreshYearButtons disables this arrow at 1900 and then
                    // rebinds the grid for the new year.
                    year--;
                    binding.tvYear.setText(year + "年");
                    refreshYearButtons();
                }
            });

            binding.ivRightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    year++;
                    binding.tvYear.setText(year + "年");
                    refreshYearButtons();
                }
            });
            // Focusable and outside-touchable with a background drawable set, so touches outside
            // close the popup.
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        monthSelectedListener = listener;
    }

    class MonthAdapter extends RecyclerView.Adapter<BindingViewHolder<DateSelectorItemBinding>> implements View.OnClickListener {
        /**
         * The highlighted item; set by the first bind that finds a selected item and by every tap,
         * and cleared when another month is tapped.
         */
        private MonthItem selectedItem;

        @Override
        public BindingViewHolder<DateSelectorItemBinding> onCreateViewHolder(ViewGroup parent, int i) {
            DateSelectorItemBinding binding = DateSelectorItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BindingViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<DateSelectorItemBinding> holder, int i) {
            MonthItem monthItem = months.get(i);
            // Recomputed on each bind, so a month shows as selected only in the year it was
            // chosen; after choosing March 2023 and browsing to 2022, no month is highlighted.
            if (year == selectedYear && monthItem.month == selectedMonth) {
                monthItem.selected = true;
            } else {
                monthItem.selected = false;
            }
            if (selectedItem == null) {
                if (monthItem.selected) {
                    selectedItem = monthItem;
                }
            }
            monthItem.bind(holder.getBinding());
            holder.getBinding().getRoot().setTag(i);
            holder.getBinding().getRoot().setOnClickListener(this);
            Calendar cal = Calendar.getInstance();
            int curYear = cal.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, hence + 1; e.g. in May curMonth is 5, so June to December
            // are hidden while the current year is displayed.
            int curMonth = cal.get(Calendar.MONTH) + 1;
            // 当年尚未到来的月份不显示
            if (curYear == year && monthItem.month > curMonth) {
                holder.getBinding().getRoot().setVisibility(View.GONE);
            } else {
                holder.getBinding().getRoot().setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }

        @Override
        public void onClick(View view) {
            Integer index = (Integer) view.getTag();
            if (index != null) {
                MonthItem monthItem = months.get(index);
                // The old highlight is cleared through the view it was last bound to, and
                // selectedYear takes the displayed year, so picking a month in another year moves
                // the choice there.
                if (selectedItem != null) {
                    selectedItem.setSelected(false);
                }
                monthItem.setSelected(true);
                selectedMonth = monthItem.month;
                selectedYear = year;
                selectedItem = monthItem;
                if (monthSelectedListener != null) {
                    monthSelectedListener.onMonthSelected(selectedYear, selectedMonth);
                }
            }
        }
    }


    class MonthItem {
        private int month;
        private boolean selected;
        private DateSelectorItemBinding binding;


        public MonthItem(int month,boolean selected) {
          this.month = month;
          this.selected = selected;
        }

        /**
         * Casts the background to GradientDrawable and recolors it in place, so tvMonth's
         * background must be one, and bind must have set binding first.
         */
        public void setSelected(boolean select) {
            if (select) {
                binding.tvMonth.setTextColor(0xFFFFFFFF);
                GradientDrawable drawable = (GradientDrawable) binding.tvMonth.getBackground();
                drawable.setColor(0xFF2E9FFF);
            } else {
                binding.tvMonth.setTextColor(0xFF1A2126);
                GradientDrawable drawable = (GradientDrawable) binding.tvMonth.getBackground();
                drawable.setColor(0xFFFFFFFF);
            }
            this.selected = select;
        }

        /**
         * Keeps the view so a later tap can recolor it, then applies the current flag.
         */
        public void bind(DateSelectorItemBinding binding) {
            this.binding = binding;
            binding.tvMonth.setText(month + "月");
            setSelected(selected);
        }
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int year, int month);
    }
}
