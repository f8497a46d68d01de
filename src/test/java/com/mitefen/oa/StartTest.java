/*
 * Checks the splash screen with no saved user. RxJava's computation scheduler is swapped for a
 * TestScheduler, so the test moves the clock by hand. The splash must open login exactly at two
 * seconds and then finish. The login screen it starts must have the account field focused.
 */
package com.mitefen.oa;

import android.content.Intent;

import com.mitefen.oa.ui.activity.LoginActivity;
import com.mitefen.oa.ui.activity.WelcomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void resetRx() {
        // Removes the test clock so it does not stay in place for other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void withoutSavedUserSplashOpensLoginAfterTwoSecondsWithAccountFocused() {
        // No saved user, so the splash must lead to login.
        OAApplication.userInfo = null;
        TestScheduler clock = new TestScheduler();
        // The hook must be set before the splash is built so its delay runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // 1999 ms is one short of the delay, so nothing may start yet; idling runs any main-thread
        // work the clock released.
        clock.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // The last millisecond reaches 2000 ms, when login must start.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.et_account).hasFocus());
    }
}
