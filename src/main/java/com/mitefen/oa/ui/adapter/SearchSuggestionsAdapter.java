/*
 * Cursor adapter for search suggestions: newView inflates a row and keeps its text view in the
 * view's tag, and bindView fills that text view from column 1 of the current cursor row.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.utils.AppLogger;

/**
 * 搜索建议适配器
 */
public class SearchSuggestionsAdapter extends CursorAdapter {
    public SearchSuggestionsAdapter(Context context, Cursor c) {
        // The false argument turns off automatic requery when the cursor's data changes.
        super(context, c, false);
        inflater = LayoutInflater.from(context);
    }

    private LayoutInflater inflater;

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View v = inflater.inflate(R.layout.search_suggestion_item, parent, false);
        TextView tv = (TextView) v.findViewById(R.id.search_suggestion_item_text);
        // The text view is kept in the tag so bindView can reach it without looking it up again.
        v.setTag(tv);
        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        if (cursor.moveToPosition(cursor.getPosition())) {
            // Column index 1 must hold the suggestion text.
            String text = cursor.getString(1);
            TextView tv = (TextView) view.getTag();
            tv.setText(text);
            AppLogger.logInfo("SearchSuggestionAdapter", "bindView text is: " + text);
        }
    }
}
