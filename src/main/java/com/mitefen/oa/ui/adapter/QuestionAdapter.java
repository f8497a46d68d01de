/*
 * Lists questions in a RecyclerView and opens QuestionDetailsActivity for the one tapped. Each row
 * is bound to its QuestionBean, hides its divider when it is the last row, and is tagged with its
 * position so that the single shared onClick can find the question.
 */
package com.mitefen.oa.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.QuestionBean;
import com.mitefen.oa.databinding.QuestionItemBinding;
import com.mitefen.oa.ui.activity.QuestionDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> implements View.OnClickListener {

    private List<QuestionBean> items;

    public QuestionAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionItemBinding itemBinding = QuestionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> receiverHolder, int pos) {
        QuestionBean questionBean = items.get(pos);
        QuestionItemBinding binding = (QuestionItemBinding) receiverHolder.getBinding();
        binding.setQuestion(questionBean);
        // For example, with 5 items only position 4 hides the divider. The other rows set it back
        // to visible because holders are reused.
        if (pos + 1 == items.size()) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
        // The tag holds the position at bind time. setItems and appendItems refresh every row, so
        // the tags are set again after each change.
        binding.getRoot().setTag(pos);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<QuestionBean> questionList) {
        items.clear();
        items.addAll(questionList);
        notifyDataSetChanged();
    }

    /**
     * The full refresh also rebinds the previous last row, so its divider reappears.
     */
    public void appendItems(List<QuestionBean> questionList) {
        items.addAll(questionList);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Reads the position stored in onBindViewHolder, then starts the detail screen with the
        // question's id and text.
        int index = (int) v.getTag();
        QuestionBean questionBean = items.get(index);
        QuestionDetailsActivity.start(v.getContext(), questionBean.getId(), questionBean.getQuestion());
    }
}
