package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.Notice2;
import com.mitefen.oa.databinding.ItemNotificationListBinding;
import com.mitefen.oa.databinding.ViewBottomTipsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice list with an optional footer. View types are 0 for a notice row and 1 for the footer.
 */
public class ChoiceAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> implements View.OnClickListener {

    public interface ChoiceClickListener {
        void onItemClick(int index, Notice2 item);

    }

    private List<Notice2> choices;
    private Context context;
    private boolean showFooter = false;
    private ChoiceClickListener clickListener;

    public ChoiceAdapter(Context context) {
        choices = new ArrayList<>();
        this.context = context;
    }

    public void setChoices(List<Notice2> list) {
        choices.clear();
        choices.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The footer shows only if show is true and more than 20 notices are held. For example, 21
     * notices give 22 positions with the footer at 21, while 20 notices never get one.
     */
    public void appendChoices(List<Notice2> list, boolean show) {
        showFooter = show;
        choices.addAll(list);
        notifyDataSetChanged();
    }

    public void setClickListener(ChoiceClickListener listener) {
        clickListener = listener;
    }

    /**
     * Returns the live list, not a copy. Changing it without a notify leaves the view out of step.
     */
    public List<Notice2> getChoices() {
        return choices;
    }

    @Override
    public int getItemViewType(int position) {
        // This footer test must match getItemCount and onBindViewHolder.
        if(showFooter && choices.size() > 20 && position == getItemCount() - 1){
            return 1;
        }
        return 0;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder;
        if (viewType == 1) {
            ViewBottomTipsBinding viewBottomTipsBinding =
                    ViewBottomTipsBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder =  new BindingViewHolder(viewBottomTipsBinding);
        } else {
            ItemNotificationListBinding itemNotificationListBinding =
                    ItemNotificationListBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new BindingViewHolder(itemNotificationListBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> receiverHolder, int position) {
        // The footer row has nothing to bind.
        if(showFooter && choices.size() > 20 && position == getItemCount() - 1){
        } else {
            Notice2 spanned = choices.get(position);
            ItemNotificationListBinding binding = (ItemNotificationListBinding) receiverHolder.getBinding();
            binding.tvType.setText(spanned.getTitle());
            binding.tvContent.setText(spanned.getContent());
            binding.tvTime.setText(spanned.getTheDate());
            // Only an isRead of 1 counts as read, and any other value gets the unread style.
            if(spanned.getIsRead() == 1){
                applyStyle(binding, true);
            } else {
                applyStyle(binding, false);
            }

            // With no header, the tag position equals the index in choices.
            binding.getRoot().setTag(position);
            binding.getRoot().setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        return showFooter && choices.size() > 20 ? choices.size() + 1 : choices.size();
    }

    /**
     * Both branches set every colour, so a recycled row never keeps the other style. The icon
     * background must be a GradientDrawable.
     */
    private void applyStyle(ItemNotificationListBinding binding, boolean isRead) {
        GradientDrawable drawable = (GradientDrawable) binding.ivIcon.getBackground().mutate();
        if(isRead){
            drawable.setColor(0xffe4e5e6);
            binding.tvType.setTextColor(0xff8b8e99);
            binding.tvContent.setTextColor(0xffb8b9bf);
            binding.tvTime.setTextColor(0xffb8b9bf);
        } else {
            drawable.setColor(0xff2e9fff);
            binding.tvType.setTextColor(0xff1a2126);
            binding.tvContent.setTextColor(0xff5b6167);
            binding.tvTime.setTextColor(0xffb8b9bf);
        }
    }
    @Override
    public void onClick(View v) {
        Integer index = (Integer) v.getTag();
        // Ignores tags that point past the current list end.
        if (index == null || index < 0 || index >= choices.size()) return;

        Notice2 item = choices.get(index);
        if (clickListener != null) {
            clickListener.onItemClick(index, item);
        }
    }
}
