// Stands in for the CityList demo's list adapter base (never published): rows under letter headers, indexed by letter.
package com.liucanwen.citylist.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.liucanwen.citylist.model.IndexListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexListAdapter extends ArrayAdapter<IndexListItem> implements SectionIndexer {
    private final int rowLayoutId;
    private boolean searchMode;

    public IndexListAdapter(Context context, int rowLayoutId, List<IndexListItem> items) {
        super(context, rowLayoutId, items);
        this.rowLayoutId = rowLayoutId;
    }

    /** Fills the row; view is the row holding the inflated row layout. */
    public abstract void populateDataForRow(View view, IndexListItem item, int position);

    /** Search results are shown without letter headers. */
    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    private static String letter(IndexListItem item) {
        String sortLetter = item.getSortLetter();
        return sortLetter == null || sortLetter.isEmpty() ? "#" : sortLetter.substring(0, 1).toUpperCase();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            TextView header = new TextView(getContext());
            int pad = (int) (8 * getContext().getResources().getDisplayMetrics().density);
            header.setPadding(2 * pad, pad / 2, pad, pad / 2);
            header.setBackgroundColor(0xFFEEEEEE);
            row.addView(header);
            LayoutInflater.from(getContext()).inflate(rowLayoutId, row, true);
        }
        IndexListItem item = getItem(position);
        String letter = letter(item);
        boolean first = position == 0 || !letter.equals(letter(getItem(position - 1)));
        TextView header = (TextView) row.getChildAt(0);
        header.setText(letter);
        header.setVisibility(first && !searchMode ? View.VISIBLE : View.GONE);
        populateDataForRow(row, item, position);
        return row;
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            String letter = letter(getItem(i));
            if (!sections.contains(letter)) {
                sections.add(letter);
            }
        }
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        Object[] sections = getSections();
        for (int i = 0; section < sections.length && i < getCount(); i++) {
            if (letter(getItem(i)).equals(sections[section])) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        Object[] sections = getSections();
        String letter = letter(getItem(position));
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].equals(letter)) {
                return i;
            }
        }
        return 0;
    }
}
