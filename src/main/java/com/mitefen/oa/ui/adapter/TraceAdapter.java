/*
 * RecyclerView adapter over its own list of TraceBean items, bound through TraceViewHolder with a
 * fixed mode and context. setTraces replaces the list and addTraces appends to it, and both redraw
 * everything. Decoration views draw a timeline: a top marker on the first row and connector lines
 * on every row but the last.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.databinding.ViewTraceItemBinding;
import com.mitefen.oa.ui.widget.TraceViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TraceAdapter extends RecyclerView.Adapter<TraceViewHolder> {

    private Context context;
    private List<TraceBean> traces = new ArrayList<>();
    private int mode;
    private TraceViewHolder.PlayerHost listener;

    public TraceAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TraceViewHolder holder = new TraceViewHolder(ViewTraceItemBinding.inflate(LayoutInflater.from(context), parent, false));
        // The host is handed over only when a holder is created. setListener must therefore be
        // called before the first layout; holders that already exist keep the earlier value.
        holder.setHost(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, int position) {
        TraceBean traceBean = traces.get(position);
        holder.bind(context, traceBean, mode);
        if(traces.size() > 0 && position == 0){
            holder.getBinding().viewTop.setVisibility(View.VISIBLE);
        }else {
            holder.getBinding().viewTop.setVisibility(View.GONE);
        }
        // With three traces, rows 0 and 1 show both lines and row 2 hides them, while only row 0
        // shows the top view.
        if(position >= traces.size() - 1){
            holder.getBinding().viewLine.setVisibility(View.GONE);
            holder.getBinding().viewBottomLine.setVisibility(View.GONE);
        }else{
            holder.getBinding().viewLine.setVisibility(View.VISIBLE);
            holder.getBinding().viewBottomLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return traces.size();
    }

    public void setTraces(List<TraceBean> traces) {
        this.traces.clear();
        if(traces != null){
            // Items are copied into the adapter's own list, so later changes to the caller's list
            // are not seen; passing null leaves the list empty.
            this.traces.addAll(traces);
        }
        notifyDataSetChanged();
    }

    public void addTraces(List<TraceBean> traces) {
        if(traces != null){
            this.traces.addAll(traces);
            notifyDataSetChanged();
        }
    }

    public void setListener(TraceViewHolder.PlayerHost listener) {
        this.listener = listener;
    }
}
