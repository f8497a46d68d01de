/*
 * Fragment that takes its items from the arguments bundle, sorts them by sort letter, and shows
 * their names in a fast-scrolling ListView built in code. Items must be passed through
 * newInstance. The click listener lives only in a field, so it has to be set again on a recreated
 * fragment.
 */
package com.ralsanix.common.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.liucanwen.citylist.model.IndexListItem;
import com.liucanwen.citylist.widget.IndexListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 按拼音首字母分组的列表，点击条目回调 OnItemClickListener
 */
public class IndexListViewWithPinYinFragment extends Fragment {

    public interface OnItemClickListener {
        void onItemClick(View v, int position, IndexListItem item);
    }

    private static final String KEY_ITEMS = "items";

    /**
     * This field is not part of the arguments, so a fragment restored by the system has no
     * listener until setOnItemClickListener is called again.
     */
    private OnItemClickListener onItemClickListener;

    public static IndexListViewWithPinYinFragment newInstance(ArrayList<IndexListItem> items) {
        IndexListViewWithPinYinFragment fragment = new IndexListViewWithPinYinFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, so the items stay available when onCreateView
        // runs again.
        args.putParcelableArrayList(KEY_ITEMS, items);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is read each time the view is created, and the sort below reorders it in place.
        final ArrayList<IndexListItem> items = getArguments().getParcelableArrayList(KEY_ITEMS);
        Collections.sort(items, new Comparator<IndexListItem>() {
            @Override
            public int compare(IndexListItem a, IndexListItem b) {
                // Letters are compared as strings with case ignored, so a and A group together.
                // Items with equal letters keep their incoming order because Collections.sort is
                // stable.
                return String.valueOf(a.getSortLetter()).compareToIgnoreCase(String.valueOf(b.getSortLetter()));
            }
        });
        ListView listView = new ListView(getActivity());
        // Fast scroll gives long lists a draggable thumb.
        listView.setFastScrollEnabled(true);
        // Each row uses the platform's single-text layout, and only the item name is shown in
        // text1.
        listView.setAdapter(new IndexListAdapter(getActivity(), android.R.layout.simple_list_item_1, items) {
            @Override
            public void populateDataForRow(View view, IndexListItem item, int position) {
                ((TextView) view.findViewById(android.R.id.text1)).setText(item.getName());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    // position indexes the same sorted list the adapter shows, so
                    // items.get(position) is the tapped entry.
                    onItemClickListener.onItemClick(view, position, items.get(position));
                }
            }
        });
        return listView;
    }
}
