/*
 * Shows a titled box of places, each row a name and a distance in metres. setData puts the first
 * three options in listShow and the rest in listHide. listHide stays hidden until the more row is
 * tapped, and onMoreClick toggles between expanded and collapsed, swapping the label and turning
 * the arrow.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.Option;
import com.mitefen.oa.databinding.PoiBoxBinding;
import com.mitefen.oa.databinding.ViewPoiBoxBinding;

import java.util.List;

/**
 * 周边配套的一类地点：标题和前三条，其余收在“展开更多”里
 */
public class PoiBox extends LinearLayout {

    private static final int SHOW_COUNT = 3;
    private final ViewPoiBoxBinding binding;
    private boolean expanded;

    public PoiBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewPoiBoxBinding.inflate(LayoutInflater.from(context), this, true);
        // Both lists get vertical layout managers before any adapter is set.
        binding.listShow.setLayoutManager(new LinearLayoutManager(context));
        binding.listHide.setLayoutManager(new LinearLayoutManager(context));
        binding.rlMore.setOnClickListener(PoiBoxClickListener.create(this));
    }

    /**
     * 地点名称和距离（米）
     */
    public void setData(String title, List<Option> options) {
        binding.tvTitle.setText(title);
        // With 5 options, split is 3: listShow gets items 0–2, listHide gets 3–4 and the more row
        // shows. With 2 options, split is 2, listHide gets an empty list and the more row is gone.
        // subList returns views of the caller's list, which must not change structurally
        // afterwards.
        int split = Math.min(SHOW_COUNT, options.size());
        binding.listShow.setAdapter(new OptionAdapter(options.subList(0, split)));
        binding.listHide.setAdapter(new OptionAdapter(options.subList(split, options.size())));
        binding.rlMore.setVisibility(options.size() > SHOW_COUNT ? VISIBLE : GONE);
        // Each new data set starts collapsed.
        setExpanded(false);
    }

    void onMoreClick(View view) {
        setExpanded(!expanded);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        binding.listHide.setVisibility(expanded ? VISIBLE : GONE);
        binding.tvMore.setText(expanded ? "收起" : "展开更多");
        // The arrow is flipped while the box is expanded.
        binding.ivArrow.setRotation(expanded ? 180 : 0);
    }

    private static class OptionAdapter extends RecyclerView.Adapter<BindingViewHolder<PoiBoxBinding>> {
        private final List<Option> options;

        OptionAdapter(List<Option> options) {
            this.options = options;
        }

        @Override
        public BindingViewHolder<PoiBoxBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(PoiBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<PoiBoxBinding> holder, int position) {
            Option option = options.get(position);
            holder.getBinding().nameText.setText(option.getName());
            // The distance is the option's value with an m suffix.
            holder.getBinding().distanceText.setText(option.getValue() + "m");
        }

        @Override
        public int getItemCount() {
            return options.size();
        }
    }
}
