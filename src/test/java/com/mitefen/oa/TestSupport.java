package com.mitefen.oa;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mitefen.oa.region.LoginUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import backend.StubServer;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared test steps: the backend stand-in, a login through the app, waiting for async answers, screen steps. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in on a free port and points the app at it. */
    public static StubServer backend() {
        StubServer server = StubServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        OAApplication.getInstance().setBaseUrls(base, base + "h5/");
        return server;
    }

    /** Starts the stand-in and logs in through the app's own login. */
    public static StubServer loggedIn(String account, String password) {
        StubServer server = backend();
        new LoginUtil(OAApplication.getInstance()).login(account, password);
        await(() -> OAApplication.userInfo != null);
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting");
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Sets and confirms the latest date dialog, then the time dialog it opens. */
    public static void pickDateTime(int year, int month, int day, int hour, int minute) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the screen's text view with this id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The activity the screen started next, which must be of the given type. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lays the view out 1080 px wide, as tall as its content, so that lists draw their rows. */
    public static void layout(View view) {
        view.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(10000, AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Clicks the first view showing the text, or its nearest clickable parent. */
    public static void clickText(View root, String text) {
        layout(root);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
