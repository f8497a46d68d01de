/*
 * Draws a list of trace records as a vertical timeline in a ListView, with one row for each
 * record. Row position decides the timeline look: the first row is highlighted with no top line,
 * and the last row has no bottom line or divider and a fixed-height top line. Each row then shows
 * the record's type, comments, details, time, next follow-up time and an optional image that opens
 * a full-screen picture screen when tapped. Context, sizes and colours are cached in fields when
 * the first row view is inflated.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.TraceRecordBean;
import com.mitefen.oa.ui.activity.PicDetailActivity;
import com.mitefen.oa.utils.ImageLoader;
import com.ralsanix.common.utils.DisplayUtils;
import com.ralsanix.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatRecordAdapter2 extends BaseAdapter {

    /**
     * Null until getView inflates its first row, and the code below uses it for resources,
     * formatting and starting the picture screen.
     */
    private Context context;

    /**
     * Pixel size added to margin_5 to set the height of the last row's top line.
     */
    private int marginTop;
    private int highlightColor;
    /**
     * Text colours of a freshly inflated time view, reused for every row that is not first.
     */
    private ColorStateList normalColor;

    /**
     * The list is kept as given. getCount treats null as empty, but getItem uses the list
     * directly.
     */
    public ChatRecordAdapter2(List<TraceRecordBean> records) {
        this.records = records;
    }

    private List<TraceRecordBean> records;

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatRecordViewHolder holder;
        if (convertView == null) {
            // Context, margin and highlight colour are read on the first inflate only and reused
            // for later rows. All of them come from the parent's context. The plain text colour is
            // the one a freshly inflated row shows.
            context = parent.getContext();
            marginTop = context.getResources().getDimensionPixelSize(R.dimen.record_point_margin_top);
            highlightColor = ContextCompat.getColor(context,R.color.store_commit);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_record, parent, false);
            holder = new ChatRecordViewHolder();
            holder.timeLineIcon = (ImageView) convertView.findViewById(R.id.iv_time_line);
            holder.dividerLine = convertView.findViewById(R.id.divide_line);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_chat_record_content);
            holder.intentView = (TextView) convertView.findViewById(R.id.tv_chat_record_intent);
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_chat_record_status);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_chat_record_time);
            holder.nextTimeView = (TextView) convertView.findViewById(R.id.tv_chat_record_next_time);
            holder.recordIcon = (ImageView) convertView.findViewById(R.id.iv_chat_record);
            holder.timeLineTop = convertView.findViewById(R.id.time_line_top);
            holder.timeLineBottom = convertView.findViewById(R.id.time_line_bottom);
            normalColor = holder.timeView.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ChatRecordViewHolder) convertView.getTag();
        }

        // First row: the top line is hidden, the icon is selected and all texts use the highlight
        // colour. Every other row is drawn plain, so a recycled first row loses its highlight.
        boolean first = position == 0;
        ColorStateList textColor = first ? ColorStateList.valueOf(highlightColor) : normalColor;
        holder.timeLineTop.setVisibility(first ? View.INVISIBLE : View.VISIBLE);
        holder.timeLineIcon.setSelected(first);
        holder.timeView.setTextColor(textColor);
        holder.nextTimeView.setTextColor(textColor);
        holder.statusView.setTextColor(textColor);
        holder.intentView.setTextColor(textColor);
        holder.contentView.setTextColor(textColor);
        // The bottom line and divider are hidden only on the last row. A single record is both
        // first and last, so it loses both, e.g. a count of 1 takes the GONE branch here.
        if (position == 0) {
            if (position == getCount() - 1) {
                holder.timeLineBottom.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.GONE);
            } else {
                holder.timeLineBottom.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.VISIBLE);
            }
        } else if (position == getCount() - 1) {
            holder.timeLineBottom.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(View.GONE);
            // The last row's top line gets a new 1dp-wide params object, margin_5 + marginTop tall
            // and centred horizontally.
            int margin_5 =  context.getResources().getDimensionPixelSize(R.dimen.margin_5);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(context,1), margin_5 + marginTop);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            holder.timeLineTop.setLayoutParams(layoutParams);
        } else {
            holder.timeLineBottom.setVisibility(View.VISIBLE);
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

        final TraceRecordBean record = records.get(position);
        if (record != null) {
            // A null type or details, or a time of 0 or less, empties that view's text.
            if (record.getTraceType() != null) {
                holder.statusView.setText(record.getTraceType());
            } else {
                holder.statusView.setText("");
            }
            if (TextUtils.isEmpty(record.getComments())) {
                holder.contentView.setVisibility(View.GONE);
            } else {
                holder.contentView.setText(record.getComments());
                holder.contentView.setVisibility(View.VISIBLE);
            }
            if (record.getDetails() != null) {
                holder.intentView.setText(record.getDetails());
            } else {
                holder.intentView.setText("");
            }
            if (record.getTraceTime() > 0) {
                // Trace times are multiplied by 1000 before formatting, so they are treated as
                // seconds and shown as yyyy-MM-dd HH:mm.
                holder.timeView.setText(TimeUtils.formatTime(record.getTraceTime() * 1000, "yyyy-MM-dd HH:mm"));
            } else {
                holder.timeView.setText("");
            }
            if (record.getNextTraceTime() > 0) {
                String text = TimeUtils.formatTime(record.getNextTraceTime() * 1000, "yyyy-MM-dd HH:mm");
                // The next follow-up time is prefixed with a string resource, a colon and two
                // spaces.
                holder.nextTimeView.setText(context.getString(R.string.next_follow_time) + ":  " + text);
            } else {
                holder.nextTimeView.setText("");
            }
            // The image view is hidden when there is no path, so its click handler below cannot
            // fire for those rows.
            if (!TextUtils.isEmpty(record.getImagePath())) {
                holder.recordIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context, record.getImagePath(), holder.recordIcon);
            } else {
                holder.recordIcon.setVisibility(View.GONE);
            }

            // Tapping the image opens the picture screen with a one-item list holding this
            // record's path, and deletion turned off.
            holder.recordIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(record.getImagePath());
                    Intent it = new Intent(context, PicDetailActivity.class);
                    it.putStringArrayListExtra("share_pics", images);
                    it.putExtra("can_delete", false);
                    context.startActivity(it);
                }
            });
        }

        return convertView;
    }

    /**
     * Caches one inflated row's views in its tag, so recycled rows skip the findViewById calls.
     */
    private class ChatRecordViewHolder {
        ImageView timeLineIcon;
        View timeLineTop;
        View timeLineBottom;
        TextView statusView;
        TextView intentView;
        TextView contentView;
        TextView timeView;
        TextView nextTimeView;
        ImageView recordIcon;
        View dividerLine;
    }
}
