/*
 * Robolectric tests for the reminder editor, list and detail screens, run without a backend. Both
 * tests read each screen's data binding from a private field by reflection and drive the views
 * through it. The editor test checks that the done text is white only while the content is not
 * empty, and that a date pick followed by a time pick shows up on the date view. The list test
 * checks that its two tabs select exclusively, that the edit icon opens the editor, and that the
 * detail screen closes.
 */
package com.mitefen.oa;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.mitefen.oa.databinding.ActivityReminderEditBinding;
import com.mitefen.oa.databinding.ActivityReminderListBinding;
import com.mitefen.oa.ui.activity.ReminderDetailActivity;
import com.mitefen.oa.ui.activity.ReminderEditActivity;
import com.mitefen.oa.ui.activity.ReminderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * Reads the field named binding declared on BindingBaseActivity, so it works for any subclass;
     * it throws NoSuchFieldException if the field is missing and ClassCastException if the binding
     * is another type.
     */
    private static <T> T binding(Object activity, Class<T> type) throws Exception {
        Field field = com.mitefen.oa.ui.activity.BindingBaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return type.cast(field.get(activity));
    }

    @Test
    public void editPicksDateThenTimeAndContentEnablesDone() throws Exception {
        ReminderEditActivity edit = Robolectric.buildActivity(ReminderEditActivity.class).setup().get();
        ActivityReminderEditBinding view = binding(edit, ActivityReminderEditBinding.class);
        // Color of the done text while the content is empty, reused for the later checks.
        int disabled = ContextCompat.getColor(edit, R.color.disabled_reminder_edit_menu);
        assertEquals(disabled, view.toolbarLayout.completeText.getCurrentTextColor());
        view.contentEdit.setText("回访");
        // Idling runs any work the text change posted before the color is read.
        ShadowLooper.idleMainLooper();
        assertEquals(ContextCompat.getColor(edit, R.color.white), view.toolbarLayout.completeText.getCurrentTextColor());
        view.contentEdit.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(disabled, view.toolbarLayout.completeText.getCurrentTextColor());

        view.dateView.performClick();
        // Month is 0-based, so 0 is January; the label shows month/day, weekday and hour:minute
        // without zero padding, so minute 5 shows as 5.
        TestSupport.pickDateTime(2030, 0, 7, 9, 5);
        // Flushes pending binding updates so the date view text reflects the pick.
        view.executePendingBindings();
        assertEquals("1/7 星期一 9:5", view.dateView.getText().toString());
    }

    @Test
    public void listSwitchesTabsOpensTheEditorAndDetailCloses() throws Exception {
        ReminderListActivity list = Robolectric.buildActivity(ReminderListActivity.class).setup().get();
        ActivityReminderListBinding view = binding(list, ActivityReminderListBinding.class);
        TextView today = view.todayReminderText;
        // The two tabs select exclusively: selecting one clears the other.
        view.allReminderText.performClick();
        assertTrue(view.allReminderText.isSelected());
        assertFalse(today.isSelected());
        today.performClick();
        assertTrue(today.isSelected());
        assertFalse(view.allReminderText.isSelected());
        view.editImage.performClick();
        assertEquals(ReminderEditActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The detail screen is built directly, not from the list, because only its close button is
        // checked.
        ReminderDetailActivity detail = Robolectric.buildActivity(ReminderDetailActivity.class).setup().get();
        detail.findViewById(R.id.iv_close).performClick();
        assertTrue(detail.isFinishing());
    }
}
