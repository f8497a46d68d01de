/*
 * Search screen that swaps two fragments in one container: a history list while the keyword is
 * empty and a results pager once a search is made. The KEYWORD extra, set to true by start,
 * changes the hint and is passed to the results fragment. A search runs on the keyboard's search
 * action, while clearing the text returns to history after a 300 ms debounce; cancel goes back.
 * switchFragment also records each searched keyword in the history fragment.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivitySearchBinding;
import com.mitefen.oa.rx.RxSchedulers;
import com.mitefen.oa.ui.fragment.SearchHistoryFragment;
import com.mitefen.oa.ui.fragment.SearchViewPagerFragment;

/**
 * 搜索
 */
public class SearchActivity extends BindingBaseActivity {

    /**
     * Created in initData; switchFragment and setKeyword cast these fields, so initData must run
     * before either.
     */
    private Fragment resultFragment;
    private Fragment historyFragment;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public ActivitySearchBinding inflateBinding(Bundle savedInstanceState) {
        return (ActivitySearchBinding) DataBindingUtil.setContentView(this, R.layout.activity_search);
    }

    @Override
    public void initData() {
        // When the extra is absent the flag is false and the default hint stays.
        final boolean flag = getIntent().getBooleanExtra("KEYWORD", false);
        if (flag)
            ((ActivitySearchBinding) binding).searchEditText.setHint("搜索素材标签");

        resultFragment = SearchViewPagerFragment.newInstance(flag);
        historyFragment = SearchHistoryFragment.newInstance();
        // Added by a transaction, not a pager: mark it visible so its lazyLoad runs.
        historyFragment.setUserVisibleHint(true);

        // The first transaction puts the results fragment in the container; the second adds
        // history and leaves only history shown, so the screen opens on history.
        getSupportFragmentManager()
                .beginTransaction().replace(R.id.container, resultFragment)
                .hide(resultFragment).show(resultFragment)
                .commitAllowingStateLoss();
        getSupportFragmentManager()
                .beginTransaction().add(R.id.container, historyFragment)
                .hide(resultFragment).hide(historyFragment).show(historyFragment)
                .commitAllowingStateLoss();

    }

    @Override
    protected void initListeners() {
        com.jakewharton.rxbinding2.view.RxView.clicks(((ActivitySearchBinding) binding).cancelText).compose(
                RxSchedulers.<Object>debounceTransformer(300L)).
                subscribe(o -> goBack());
        ((ActivitySearchBinding) binding).searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                switchFragment(((ActivitySearchBinding) binding).searchEditText.getText().toString().trim());
                return true;
            }
            return false;
        });
        // Only an empty keyword switches here; non-empty text waits for the search action, so
        // typing alone does not search.
        com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(((ActivitySearchBinding) binding).searchEditText).compose(RxSchedulers.<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent>
                debounceTransformer(300L)).subscribe(event -> {
            // Show the history again once the keyword is cleared
            if (((ActivitySearchBinding) binding).searchEditText.getText().toString().trim().isEmpty()) {
                switchFragment(((ActivitySearchBinding) binding).searchEditText.getText().toString().trim());
            }
        });
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initInjector() {

    }

    final void goBack() {
        onBackPressed();
    }

    /**
     * Both fragments are hidden before the wanted one is shown, so one is visible after the
     * commit. A non-empty keyword is first added to history and then searched;
     * commitAllowingStateLoss lets this run even after state has been saved.
     */
    void switchFragment(String keyword) {
        android.support.v4.app.FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        if (keyword.isEmpty()) {
            transaction.hide(resultFragment)
                    .hide(historyFragment).show(historyFragment)
                    .commitAllowingStateLoss();
        } else {
            transaction.hide(historyFragment)
                    .hide(resultFragment).show(resultFragment)
                    .commitAllowingStateLoss();
            ((SearchHistoryFragment)historyFragment).addHistory(keyword);
            ((SearchViewPagerFragment)resultFragment).search(keyword);
        }
    }

    /**
     * Puts the keyword in the field, moves the cursor to its end and calls switchFragment, so a
     * non-empty keyword runs a search and is added to history.
     */
    public void setKeyword(String keyword) {
        ((ActivitySearchBinding) binding).searchEditText.setText(keyword);
        ((ActivitySearchBinding) binding).searchEditText.setSelection(keyword.length());
        switchFragment(keyword);
    }

    /**
     * Sets KEYWORD to true, so screens opened this way show the tag hint.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra("KEYWORD", true);
        context.startActivity(starter);
    }
}
