/*
 * Runs a shop search screen with a SearchView in the toolbar that drives an embedded
 * SearchResultFragment. Each text change installs a callback on the fragment and sets its keyword.
 * When results arrive, shop names are turned into a two-column cursor on a background job and
 * swapped into the suggestion adapter on completion. Tapping a suggestion reads the name from the
 * stored cursor and submits it as the query. Submitting clears the fragment's listener, sets the
 * keyword and drops keyboard focus.
 */
package com.mitefen.oa.ui.activity;

import android.app.SearchManager;
import android.content.Context;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.ExtendedShopBean;
import com.mitefen.oa.ui.adapter.SearchSuggestionsAdapter;
import com.mitefen.oa.ui.fragment.SearchResultFragment;

import java.util.List;

public class MainSearchActivity extends OABaseActivity {
    private SearchResultFragment searchResultFragment;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);

        // Must run before the toolbar is used on the next line, since it assigns the toolbar
        // field.
        initViews();
        toolbar.inflateMenu(R.menu.menu_searchview);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_search_view));
        // Shows the search field expanded and focusable as soon as the screen opens.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setFocusable(true);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Search configuration is looked up for this activity's own component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // An empty cursor with the same columns gives the adapter and the click handler a cursor
        // before any results arrive.
        suggestionCursor = new MatrixCursor(cursorColumns);
        searchView.setSuggestionsAdapter(new SearchSuggestionsAdapter(activity, suggestionCursor));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit clears the fragment's listener before setting the keyword, unlike the
                // typing path, which installs a result callback.
                searchResultFragment.clearListener();
                searchResultFragment.setKeyword(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Each text change installs a fresh callback that captures the results for this
                // keyword.
                searchResultFragment.setResultCallback(new SearchResultFragment.ResultCallback() {
                    @Override
                    public void onResult(final List<ExtendedShopBean> shopBeans) {
                        new com.arasthel.asyncjob.AsyncJob.AsyncJobBuilder<MatrixCursor>()
                                .doInBackground(new com.arasthel.asyncjob.AsyncJob.AsyncAction<MatrixCursor>() {
                                    @Override
                                    public MatrixCursor doAsync() {
                                        return buildCursor();
                                    }

                                    public MatrixCursor buildCursor() {
                                        // Built locally; the field is reassigned on the UI thread
                                        // when these rows are handed to the adapter.
                                        MatrixCursor cursor = new MatrixCursor(cursorColumns);

                                        for (int i = 0; i < shopBeans.size(); i++) {
                                            String name = shopBeans.get(i).getShopName();
                                            // Row _ID is the list index and NAME is the shop name;
                                            // onSuggestionClick reads column 1, so the column
                                            // order must stay as declared.
                                            cursor.addRow(new Object[]{i, name});
                                        }
                                        return cursor;
                                    }
                                }).doWhenFinished(new com.arasthel.asyncjob.AsyncJob.AsyncResultAction<MatrixCursor>() {
                            @Override
                            public void onResult(MatrixCursor cursor) {
                                // Storing the cursor that is shown lets click positions index the
                                // same rows.
                                suggestionCursor = cursor;
                                searchView.getSuggestionsAdapter().changeCursor(cursor);
                                searchView.getSuggestionsAdapter().notifyDataSetChanged();
                            }
                        }).create().start();
                    }
                });
                searchResultFragment.setKeyword(newText);
                return true;
            }
        });
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning false leaves selection handling to the SearchView.
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                if (suggestionCursor.moveToPosition(position)) {
                    String stringText = suggestionCursor.getString(1);
                    // Passing true submits the query, which runs onQueryTextSubmit with the chosen
                    // name.
                    searchView.setQuery(stringText, true);
                }
                return true;
            }
        });

        toolbar.setNavigationIcon(R.drawable.icon_return_gray);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        searchResultFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_salon_list);
    }

    MatrixCursor suggestionCursor;
    String[] cursorColumns = {"_ID", "NAME"};
}
