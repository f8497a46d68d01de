/*
 * Checks under Robolectric that every layout the DataBinderMapper maps inflates into a binding
 * whose public View and nested-binding fields are all set. It also checks that exactly 141 layouts
 * are mapped.
 */
package android.databinding;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mitefen.oa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryMappedView() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapper mapper = new DataBinderMapper();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            try {
                // A null result marks an unmapped layout to skip; both a returned binding and a
                // thrown exception count as mapped.
                if (mapper.getDataBinder(null, new View(activity), id) == null) {
                    continue;
                }
            } catch (RuntimeException wrongTag) {
                // a mapped layout: its binding refused the untagged view
            }
            mapped++;
            // Passing a parent with attach false lets layout params resolve without adding the
            // view to the FrameLayout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            assertNotNull(layout.getName(), binding);
            for (Field field : binding.getClass().getFields()) {
                // Only View and nested ViewDataBinding fields are checked, so the bindings of
                // included layouts must be set too.
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Adding or removing a binding layout requires changing this count.
        assertEquals(141, mapped);
    }
}
