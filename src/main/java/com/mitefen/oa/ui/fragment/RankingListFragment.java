/*
 * Shows one ranking as rows of GroupBean, each with its rank number, the first character of the
 * name, the full name and a number followed by the unit. newInstance stores the id, title and unit
 * as arguments; initListeners reads them back and reports the id to the listener. Rows come from
 * setItems, which refills the single list the inner adapter reads.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.GroupBean;
import com.mitefen.oa.databinding.FragmentRankingListListBinding;
import com.mitefen.oa.databinding.RankingListBinding;

import java.util.ArrayList;
import java.util.List;

public class RankingListFragment extends BaseFragment {

    private RankingAdapter adapter;
    private OnRankingIdListener listener;
    /**
     * One list for the fragment's lifetime; setItems refills it in place, and the adapter reads
     * counts and rows from it.
     */
    private List<GroupBean> items;

    private int rankingId;
    private String title;
    private String unit;
    private int index;

    public interface OnRankingIdListener {
        void onRankingId(int id);
    }

    /**
     * The list and the adapter are built here, so setItems works before the view is created.
     */
    public RankingListFragment() {
        items = new ArrayList<>();
        adapter = new RankingAdapter();
    }

    public static RankingListFragment newInstance(int id, String title, String unit) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("title", title);
        args.putString("unit", unit);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnRankingIdListener listener) {
        this.listener = listener;
    }

    public void setItems(List<GroupBean> items) {
        // clear and addAll keep the same list object, and the caller's elements are copied into
        // it.
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    protected FragmentRankingListListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentRankingListListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        ((FragmentRankingListListBinding) binding).rankingList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentRankingListListBinding) binding).rankingList.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Reads back the arguments newInstance stored; Bundle.getInt gives 0 for a key that was
        // never put.
        Bundle args = getArguments();
        rankingId = args.getInt("id");
        title = args.getString("title");
        unit = args.getString("unit");
        index = args.getInt("index");
        // The id reaches the listener only if setListener was called before this runs.
        if (listener != null) {
            listener.onRankingId(rankingId);
        }
    }

    class RankingAdapter extends RecyclerView.Adapter<BindingViewHolder<RankingListBinding>> {

        @Override
        public void onBindViewHolder(BindingViewHolder<RankingListBinding> viewHolder, int position) {
            final GroupBean item = items.get(position);
            RankingListBinding binding = viewHolder.getBinding();
            binding.noText.setText(String.valueOf(item.getNo()));

            // The initial is the first character of the name, so Lily gives L; a null or empty
            // name gives an empty string.
            binding.firstNameText.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName().substring(0, 1));
            binding.nameText.setText(item.getName());

            // The unit is appended directly, so 12 with unit pts shows 12pts, and a null unit
            // shows as null.
            binding.numberText.setText(item.getNumber() + unit);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public BindingViewHolder<RankingListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches rows itself.
            RankingListBinding binding = RankingListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new BindingViewHolder<>(binding);
        }
    }
}
