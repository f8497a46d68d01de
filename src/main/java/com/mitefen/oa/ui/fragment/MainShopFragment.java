/*
 * Shows a fast-scroll list of IndexListItem taken from the fragment arguments, with a search box
 * above it. Each text change cancels the unfinished search task and starts a new AsyncTask. That
 * task filters allItems into its own list in the background and, on the UI thread, swaps in a new
 * adapter and the search flag under lock. Click handlers use the same flag to decide whether a
 * position indexes filteredItems or allItems. Views, adapter and text listener are set up only
 * when the arguments hold a non-null list; otherwise the inflated layout is returned unpopulated.
 */
package com.mitefen.oa.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.liucanwen.citylist.model.IndexListItem;
import com.lidroid.xutils.ViewUtils;
import com.mitefen.oa.R;
import com.mitefen.oa.ui.adapter.CityListAdapter;
import com.mitefen.oa.ui.widget.ContactListViewImpl;
import com.ralsanix.common.activity.FrameworkBaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Searchable index list built from the "indexLists" parcelable list argument. Clicks map the
 * tapped position back to an IndexListItem and go to the "itemClickListener" and
 * "itemLongClickListener" serializable arguments.
 */
public class MainShopFragment extends FrameworkBaseFragment implements TextWatcher {

     /**
      * Replaced by each finished task's own list rather than filled in place.
      */
     List<IndexListItem> filteredItems;
    private EditText searchInput;
    private String query;
    private View emptyView;
    private ContactListViewImpl listView;
    //必须是indexItemList类型
    ArrayList<IndexListItem> allItems;
    /**
     * Guards the paired swap of filteredItems and inSearchMode in updateList.
     */
    private Object lock = new Object();
    /**
     * Must match the adapter currently set, since click positions are resolved against the list it
     * selects.
     */
    boolean inSearchMode = false;
    /**
     * Latest task; afterTextChanged cancels it before starting another.
     */
    private SearchTask searchTask = null;

    public MainShopFragment() {
        Log.i("INFO", "TestFragment non-parameter constructor");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_shop, container, false);
        ViewUtils.inject(this, view);

        if (getArguments() != null && getArguments().containsKey("indexLists")) {
            // 保持页面的活动单位列表对象引用
            ArrayList<IndexListItem> argumentKeyValueItems = getArguments().getParcelableArrayList("indexLists");

            if (argumentKeyValueItems != null) {
                loadArguments();
                initViews(view);
                addSearchListener();
            }
        }
        return view;
    }

     /**
      * Casts throw ClassCastException if the arguments hold other types; a missing listener gives
      * null, which the click handlers tolerate.
      */
     void loadArguments() {
        filteredItems = new ArrayList<>();
        allItems = getArguments().getParcelableArrayList("indexLists");
        itemClickListener = (ItemClickListener) getArguments().getSerializable("itemClickListener");
        itemLongClickListener = (ItemLongClickListener) getArguments().getSerializable("itemLongClickListener");
    }

     void initViews(View containerView) {
        CityListAdapter adapter = new CityListAdapter(activity, R.layout.item_main_shop, allItems, viewClickListener,viewLongClickListener);
        listView = (ContactListViewImpl) containerView.findViewById(R.id.listview);
        emptyView = containerView.findViewById(R.id.layout_no_data);
        listView.setFastScrollEnabled(true);
        // An empty argument list shows the no-data layout from the start.
        updateEmptyView(allItems.size());
        listView.setAdapter(adapter);
        searchInput = (EditText) containerView.findViewById(R.id.input_search_query);
    }

     void addSearchListener() {
        searchInput.addTextChangedListener(this);
    }

    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;

    private class SearchTask extends AsyncTask<String, String, String> {
        /**
         * Each task owns its results, so a cancelled task never touches filteredItems.
         */
        private List<IndexListItem> found = new ArrayList<>();
        private boolean searchMode = false;

        public SearchTask() {

        }

        @Override
        protected String doInBackground(String... queries) {
            return filterItems(queries);
        }

        /**
         * Runs on the background thread. It fills this task's own list and mode, which
         * updateList hands to filteredItems and inSearchMode on the UI thread. The key arrives
         * trimmed and upper-cased. The sort letter and the name are upper-cased before matching.
         */
        protected String filterItems(String... keys) {
            found.clear();
            String key = keys[0];
            // An empty query, such as after clearing the box, leaves found empty and searchMode
            // false, so updateList restores the full list.
            searchMode = key.length() > 0;
            if (searchMode) {
                for (IndexListItem item : allItems) {
                    // Substring match on both fields: key "ZH" matches a name "zhang" and key "Z"
                    // matches sort letter "z". A null sort letter or name would throw.
                    boolean word = item.getSortLetter().toUpperCase().indexOf(key) > -1;
                    boolean nick = item.getName().toUpperCase().indexOf(key) > -1;
                    if (word || nick) {
                        found.add(item);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            updateList(result);
        }

        /**
         * A fresh adapter is built for each result, and the list view's search mode is set to
         * match it.
         */
        protected void updateList(String result) {
            synchronized (lock) {
                filteredItems = found;
                inSearchMode = searchMode;
                if (inSearchMode) {
                    CityListAdapter adapter = new CityListAdapter(activity, R.layout.item_main_shop, filteredItems, viewClickListener,viewLongClickListener);
                    adapter.setSearchMode(true);
                    listView.setInSearchMode(true);
                    updateEmptyView(filteredItems.size());
                    listView.setAdapter(adapter);

                } else {
                    CityListAdapter adapter = new CityListAdapter(activity, R.layout.item_main_shop, allItems, viewClickListener,viewLongClickListener);
                    adapter.setSearchMode(false);
                    listView.setInSearchMode(false);
                    updateEmptyView(allItems.size());
                    listView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // "  ab " becomes "AB", matching filterItems' upper-cased fields.
        query = searchInput.getText().toString().trim().toUpperCase();
        // Cancelling keeps a slower, older search from reaching onPostExecute and overwriting
        // newer results.
        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                searchTask.cancel(true);
            } catch (Exception ex) {
                Log.i(fragmentTag, "Fail to cancel running search task");
            }

        }
        searchTask = new SearchTask();
        searchTask.execute(query);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Serializable so it can be stored in the arguments Bundle and read back in loadArguments.
     */
    public interface ItemClickListener extends Serializable {

        /**
         * 当@param position选项被用户点击，则调用此方法，并且返回选择的item对象。
         */
        void onItemClick(View view, int position, IndexListItem item);
    }

    public interface ItemLongClickListener extends Serializable {

        /**
         * 当@param position 选项被用户长按，则调用此方法，并且返回选择的item对象。
         */
        void onItemLongClick(View view, int position, IndexListItem item);
    }

    public interface ViewClickListener extends Serializable {
        void onViewClick(View view, int position);
    }

    private ViewClickListener viewClickListener = new ViewClickListener() {

        @Override
        public void onViewClick(View view, int position) {
            try {
                // In search mode position 0 is the first match, not the first item overall; an
                // out-of-range position is caught and printed.
                List<IndexListItem> sourceItems = inSearchMode ? filteredItems : allItems;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position, sourceItems.get(position));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    private ViewClickListener viewLongClickListener = new ViewClickListener() {

        @Override
        public void onViewClick(View view, int position) {
            try {
                List<IndexListItem> sourceItems = inSearchMode ? filteredItems : allItems;
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(view, position, sourceItems.get(position));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Zero or fewer items shows the no-data layout; otherwise it is hidden.
     */
    private void updateEmptyView(int size) {
        if (size <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
