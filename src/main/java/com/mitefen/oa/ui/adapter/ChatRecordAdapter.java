/*
 * ListView adapter that shows chat records as a vertical timeline, one row per record. On first
 * inflation, getView caches a row's views in a ViewHolder and reuses them when the row is
 * recycled. It then sets the timeline connectors from the row's position and fills the texts from
 * the record. The context field is taken from the parent on first inflation and is later used to
 * build the distance text.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.ChatRecord;

import java.util.List;

public class ChatRecordAdapter extends BaseAdapter {

    /**
     * Set only in getView when a row is inflated, since the constructor takes no context. Every
     * recycled row was inflated earlier, so the field is set before the distance text needs it.
     */
    private Context context;
    private List<ChatRecord> records;

    public ChatRecordAdapter(List<ChatRecord> records) {

        this.records = records;

    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view does not ask getView or getItem for any
        // position.
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {

        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;
        if (convertView == null) {
            context = parent.getContext();
            view = LayoutInflater.from(context).inflate(R.layout.item_chat_record, parent, false);
            holder = new ViewHolder();
            holder.timeLine = (ImageView) view.findViewById(R.id.iv_time_line);
            holder.divider = view.findViewById(R.id.divide_line);

            holder.content = (TextView) view.findViewById(R.id.tv_chat_record_content);
            holder.intent = (TextView) view.findViewById(R.id.tv_chat_record_intent);
            holder.status = (TextView) view.findViewById(R.id.tv_chat_record_status);
            holder.time = (TextView) view.findViewById(R.id.tv_chat_record_time);
            holder.nextTime = (TextView) view.findViewById(R.id.tv_chat_record_next_time);
            holder.recordImage = (ImageView) view.findViewById(R.id.iv_chat_record);
            // Setup here runs once per inflated row: the record image stays hidden, and the
            // time-line background and the place icon are fixed. Binding below never changes them.
            holder.recordImage.setVisibility(View.GONE);
            holder.timeLine.setBackgroundResource(R.drawable.shape_time_line_normal_nopadding);
            try {
                Drawable nvDrawable = context.getResources().getDrawable(R.drawable.icon_place);
                int height = nvDrawable.getIntrinsicHeight();
                // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
                // set to its intrinsic size first.
                nvDrawable.setBounds(0, 0, nvDrawable.getIntrinsicWidth(), height);
                holder.nextTime.setCompoundDrawables(nvDrawable, null, null, null);
                holder.nextTime.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.padding_5));

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.topLine = view.findViewById(R.id.time_line_top);
            holder.bottomLine = view.findViewById(R.id.time_line_bottom);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Connectors depend on position. The first row hides its top line (INVISIBLE keeps its
        // space), and the last row removes its bottom line and divider. With three records, row 0
        // shows bottom line and divider, row 1 shows everything, and row 2 shows only its top
        // line. A single record shows none of them.
        if(position == 0){
            holder.topLine.setVisibility(View.INVISIBLE);
            if(position == getCount() - 1){
                holder.bottomLine.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
            }
        }else if(position == getCount() - 1){
            holder.bottomLine.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        }


        ChatRecord record = records.get(position);

        // Each text is set on every bind, with an empty string for null, so a recycled row does
        // not keep another record's values.
        if (record != null) {

            if (record.getStatus() != null) {
                holder.status.setText(record.getStatus());
            } else {
                holder.status.setText("");
            }
            if (TextUtils.isEmpty(record.getContent())) {
                holder.content.setVisibility(View.GONE);
            } else {
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setText(record.getContent().trim());
            }
            if (record.getIntent() != null) {
                holder.intent.setText(record.getIntent());
            } else {
                holder.intent.setText("");
            }

            if (record.getTime() != null) {
                holder.time.setText(record.getTime());
            } else {
                holder.time.setText("");
            }
            if (record.getDistance() != null) {
                // Concatenates the prefix string, the distance value and the unit string; a
                // distance of 120 gives prefix + "120" + unit.
                holder.nextTime.setText(context.getString(R.string.distance_stop) + record.getDistance() + context.getString(R.string.distance_unit));
            } else {
                holder.nextTime.setText("");
            }
        }

        return view;
    }

    class ViewHolder {
        public ImageView timeLine;
        public TextView status;
        public TextView content;
        public TextView intent;
        public TextView time;
        public TextView nextTime;
        public ImageView recordImage;
        public View topLine;
        public View bottomLine;
        public View divider;
    }

}
