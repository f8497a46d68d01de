package com.mitefen.oa;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mitefen.oa.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of starting the app: runs the manifest's launcher activity under Robolectric,
 * lets its timers and network answers run, follows the screens it opens and prints the last one.
 * With -Dlogin=account:password it types these into the login screen and presses the button.
 * Run by the README's start command only (surefire leaves it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a device has its storage mounted
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        String login = System.getProperty("login", "");
        long end = System.currentTimeMillis() + Long.getLong("seconds", 8) * 1000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                if (!login.isEmpty() && type.getSimpleName().equals("LoginActivity")) {
                    View root = screen.getWindow().getDecorView();
                    ((EditText) root.findViewById(R.id.et_account)).setText(login.split(":", 2)[0]);
                    ((EditText) root.findViewById(R.id.et_password)).setText(login.split(":", 2)[1]);
                    root.findViewById(R.id.btn_login).performClick();
                    login = "";
                }
            }
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
                System.out.println(indent + id + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
