package com.mitefen.oa;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.e.view.QuestionContract;
import com.mitefen.oa.ui.activity.QuestionCollectionActivity;
import com.mitefen.oa.ui.activity.QuestionDetailsActivity;
import com.mitefen.oa.ui.activity.QuestionRepositoryActivity;
import com.mitefen.oa.ui.fragment.QuestionListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    private static QuestionRepositoryActivity open() {
        return Robolectric.buildActivity(QuestionRepositoryActivity.class).setup().get();
    }

    @Test
    public void repositoryListsWhatTheModelGivesAndOpensFilter() {
        QuestionRepositoryActivity activity = open();
        // The model offers no questions, so the list ends up with an empty adapter.
        SuperRecyclerView list = activity.findViewById(R.id.srv_question_list);
        assertEquals(0, list.getAdapter().getItemCount());
        activity.findViewById(R.id.data_button).performClick();
        // The filter popup is read back through the shadow application, which keeps the most
        // recently shown popup window.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        // The title "Q7" given to `start` must appear as the details screen's toolbar title.
        QuestionDetailsActivity.start(activity, 7, "Q7");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        QuestionDetailsActivity details = Robolectric.buildActivity(QuestionDetailsActivity.class, intent).setup().get();
        assertEquals("Q7", ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
        QuestionCollectionActivity collection = Robolectric.buildActivity(QuestionCollectionActivity.class).setup().get();
        assertEquals(collection.getString(R.string.question_collection),
                ((TextView) collection.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void loadMoreAdvancesThePageAndRefreshStartsAgain() throws Exception {
        QuestionRepositoryActivity activity = open();
        QuestionListFragment fragment = (QuestionListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_question_list);
        List<String> pages = new ArrayList<>();
        // `presenter` is private, so reflection puts in a recorder that logs "page/category" from
        // both request callbacks.
        Field presenter = QuestionListFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        presenter.set(fragment, new QuestionContract.ActionView() {
            public void onItemChanged(int page, int category, int size) {
                pages.add(page + "/" + category);
            }

            public void onItemMoved(int page, int category, int size) {
                pages.add(page + "/" + category);
            }

            public void onFinish() {
            }
        });
        // With 20 items loaded the fragment asks for page 1, and with 40 it asks for page 2; the
        // refresh after that asks for page 0.
        fragment.onMoreAsked(20, 0, 19);
        fragment.onMoreAsked(40, 0, 39);
        fragment.onRefresh();
        // a category picked in the filter is asked for from the first page on
        fragment.showCategories(Arrays.asList(new CategoryBean(0, "全部"), new CategoryBean(5, "护理")));
        activity.findViewById(R.id.data_button).performClick();
        RecyclerView categories = shadowOf(activity.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_view);
        // The popup's list is measured and laid out by hand so its rows exist before
        // `getChildAt(1)` is used.
        categories.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        categories.layout(0, 0, 1080, 1920);
        // The second row holds category 5; picking it asks for page 0 of that category, and the
        // next load-more asks for page 1 of it.
        categories.getChildAt(1).performClick();
        fragment.onMoreAsked(20, 0, 19);
        assertEquals("[1/0, 2/0, 0/0, 0/5, 1/5]", pages.toString());
    }
}
