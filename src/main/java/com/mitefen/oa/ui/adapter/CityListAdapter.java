/*
 * Fills each row of an indexed city list and sends two kinds of taps back to the caller. The base
 * IndexListAdapter is given the row layout and the items, and it calls populateDataForRow for each
 * row. That method sets the city name, then attaches one listener to the selection icon and
 * another to the whole row container. Each listener reports the row position through the matching
 * ViewClickListener passed to the constructor.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.liucanwen.citylist.model.IndexListItem;
import com.liucanwen.citylist.widget.IndexListAdapter;
import com.mitefen.oa.R;
import com.mitefen.oa.ui.fragment.MainShopFragment;

import java.util.List;

public class CityListAdapter extends  IndexListAdapter {
    /**
     * Called when the selection icon in a row is tapped. It may be null, in which case icon taps
     * do nothing; the same holds for rowClickListener and row taps.
     */
    private MainShopFragment.ViewClickListener stateClickListener;
    private MainShopFragment.ViewClickListener rowClickListener;
    /**
     * 初始化
     *
     * @param context 上下文
     * @param list    索引列表数据
     */
    public CityListAdapter(Context context, int rowlayoutid, List<IndexListItem> list,
                           MainShopFragment.ViewClickListener stateClickListener,
                           MainShopFragment.ViewClickListener rowClickListener) {
        super(context, rowlayoutid, list);
        this.stateClickListener = stateClickListener;
        this.rowClickListener = rowClickListener;
    }

    @Override
    public void populateDataForRow(View view, IndexListItem item, int position) {
        // Both the name text and the selection icon are looked up inside infoRowContainer, so the
        // row layout must nest them under that view.
        View taskInfoRowContainer = view.findViewById(R.id.infoRowContainer);
        TextView cityName = (TextView) taskInfoRowContainer.findViewById(R.id.cityName);
        cityName.setText(item.getName());
        ImageView citySelect = (ImageView) taskInfoRowContainer.findViewById(R.id.city_selected_state);
        // New listeners are set on every bind and replace those from the previous item, so a
        // reused row reports the position it was last bound to.
        citySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(stateClickListener != null){
                    stateClickListener.onViewClick(v, position);
                }
            }
        });
        taskInfoRowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rowClickListener != null){
                    rowClickListener.onViewClick(v, position);
                }
            }
        });
    }
}
