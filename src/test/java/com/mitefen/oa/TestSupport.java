package com.mitefen.oa;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.mitefen.oa.region.LoginUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.fail;

/** Shared test steps: the backend stand-in, a login through the app, waiting for async answers. */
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
}
