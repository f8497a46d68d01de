/*
 * Generic single- or multi-choice list screen. Subclasses supply the items and preselection from
 * the intent, create the adapter and write the selection back. onCreate reads multi_selectable,
 * the subclass extras and the title before it builds the toolbar and picks the choice mode. It
 * then seeds the adapter's selected list from selectedItems and checks the matching rows. Taps
 * update both the ListView check state and that selected list. The toolbar's choose item returns
 * the list with RESULT_OK, while back navigation finishes without setting a result.
 */
package com.mitefen.oa.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.adapter.ChooseBaseAdapter;

import java.util.ArrayList;

public abstract class ChooseBaseActivity<T> extends OABaseActivity{
    private ListView listView;
    /**
     * Set by readExtras in the subclass before createAdapter runs, and left null if the subclass
     * does not set it.
     */
    ArrayList<T> items;
    /**
     * Preselected values from the caller. They seed the adapter's selected list and the checked
     * rows.
     */
    ArrayList<T> selectedItems;
    private ChooseBaseAdapter adapter;
    private String title;
    private boolean multiSelectable = false;
    private Toolbar toolbar;

    /**
     * 取消所选项
     * @param items all items
     * @param item cancel item
     */
    public abstract void removeItem(ArrayList<T> items, T item);

    /**
     * read extras from intent
     * @param intent starting intent
     */
    public abstract void readExtras(Intent intent);

    /**
     * Called once in onCreate after readExtras, so an implementation can use items as already set.
     */
    public abstract ChooseBaseAdapter createAdapter();

    /**
     * put the selected items
     * @param intent result intent
     */
    public abstract void putSelection(Intent intent, ArrayList<T> selected);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        // The loading indicator stays up until the delayed dismissal posted in onResume runs.
        showLoading();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        listView = (ListView) findViewById(R.id.lv_choose);
        // Runs before initToolbar, which needs title, and before the choice mode is taken from
        // multiSelectable.
        readIntent(getIntent());
        initToolbar();
        int choiceMode = ListView.CHOICE_MODE_SINGLE;
        if (multiSelectable) {
            choiceMode = ListView.CHOICE_MODE_MULTIPLE;
        }
        listView.setChoiceMode(choiceMode);
        adapter = createAdapter();
        // The returned result comes from the adapter's selected list, so it is reset here and
        // reseeded from the caller's preselection.
        adapter.getSelected().clear();
        if (selectedItems != null) {
            adapter.getSelected().addAll(selectedItems);
        }
        listView.setAdapter(adapter);
        // Rows are checked only after the adapter is attached, so positions line up with items.
        restoreChecked();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!multiSelectable) {
                    selectSingle(position);
                } else {
                    toggleMulti(position);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading indicator is dismissed about 300 ms after each resume.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingSoon();
            }
        }, 300);
    }

    /**
     * Checks or unchecks each row using the adapter's isSelected test against selectedItems.
     * Nothing happens when either list is null or empty. Subclasses that fill items later call it
     * again.
     */
    void restoreChecked() {
        if (items != null && !items.isEmpty() && selectedItems != null
                && !selectedItems.isEmpty()) {
            for (int i=0; i<items.size(); i++) {
                T item = items.get(i);
                if (adapter.isSelected(selectedItems, item)) {
                    listView.setItemChecked(i, true);
                } else {
                    listView.setItemChecked(i, false);
                }
            }
        }
    }

    /**
     * Replaces the whole selection with the tapped item and leaves only that row checked.
     */
    private void selectSingle(int position) {
        adapter.getSelected().clear();
        adapter.getSelected().add((T) adapter.getItem(position));
        listView.clearChoices();
        listView.setItemChecked(position, true);
        adapter.notifyDataSetChanged();
    }

    /**
     * By the time this runs, the ListView has already toggled the tapped row, so the row's new
     * checked value decides whether the item is added or removed. For example, tapping an
     * unchecked row stores true at that position, and the item is added. A position missing from
     * the sparse array changes nothing.
     */
    private void toggleMulti(int position) {
        SparseBooleanArray selected = listView.getCheckedItemPositions();
        for (int i=0; i<selected.size(); i++) {
            int key = selected.keyAt(i);
            boolean value = selected.valueAt(i);
            if (key == position) {
                if (value) {
                    adapter.getSelected().add((T) adapter.getItem(position));
                } else {
                    removeItem(adapter.getSelected(), (T) adapter.getItem(position));
                }
                listView.setItemChecked(position, value);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initToolbar() {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.icon_return_gray);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.inflateMenu(R.menu.menu_choose);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_choose:
                        finishWithResult();
                        break;
                }
                return true;
            }
        });
    }

    private void readIntent(Intent intent) {
        multiSelectable = intent.getBooleanExtra("multi_selectable", false);
        readExtras(intent);
        title = intent.getStringExtra("title");
    }

    private void finishWithResult() {
        // The result intent carries the adapter's selection when an adapter exists, and RESULT_OK
        // is set either way.
        Intent intent = new Intent();
        if (adapter != null) {
            putSelection(intent, adapter.getSelected());
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
