/*
 * Robolectric tests for the settings panel and the update flow: cache size and cleaning, logout,
 * the update offer on the main screen, the APK download, and the manual check from the panel. Each
 * test logs in against a StubServer backend with external storage mounted and FileManager's static
 * instance cleared. RxJava's computation scheduler is replaced so delayed requests never fire
 * across tests. runUpdateService binds FileDownloader's service inside the test process and polls
 * the main looper until UpdateService stops itself. It then unbinds so FileDownloader's static
 * state starts afresh in the next test.
 */
package com.mitefen.oa;

import android.app.Application;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.plugins.RxJavaPlugins;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.mitefen.oa.region.FileManager;
import com.mitefen.oa.service.UpdateService;
import com.mitefen.oa.ui.activity.ContainerActivity;
import com.mitefen.oa.ui.activity.LoginActivity;
import com.mitefen.oa.ui.activity.MainActivity;
import com.mitefen.oa.utils.UpdateChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateTest {

    private StubServer backend;
    private Application app;

    @Before
    public void login() {
        // The main screen defers a request on the computation clock; a test clock keeps it from firing in a later test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        app = RuntimeEnvironment.getApplication();
        // Storage must read as mounted before any FileManager is built for this test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Sets FileManager's static instance field to null, so no instance from an earlier test is
        // reused.
        ReflectionHelpers.setStaticField(FileManager.class, "instance", null);
        backend = TestSupport.loggedIn("13800000002", "li123456");
    }

    @After
    public void stop() {
        // RxJava hooks are reset first, so the test scheduler set in login() goes away with this
        // test.
        RxJavaPlugins.reset();
        backend.stop();
        // Clears the static user so that a logout test, or the next login, does not see this
        // test's session.
        OAApplication.userInfo = null;
    }

    private static ContainerActivity open(Intent intent) {
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /**
     * A ContainerActivity opened with TAG "SETTING" shows the settings panel, the same extra the
     * main screen's settings icon sends.
     */
    private ContainerActivity panel() {
        return open(new Intent(app, ContainerActivity.class).putExtra("TAG", "SETTING"));
    }

    /**
     * Accepts a Dialog or a ContainerActivity; any other type fails the cast.
     */
    private static String text(Object screen, int id) {
        TextView view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((ContainerActivity) screen).findViewById(id);
        return view.getText().toString();
    }

    /** The latest confirmation dialog (DialogUtils.showConfirm) once it shows. */
    private static Dialog shownDialog() {
        // Waits for a dialog that is showing and has a tv_message view, so an unrelated dialog is
        // not returned.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Runs UpdateService on the intent, FileDownloader's service bound in this process as the system would. */
    private ServiceController<UpdateService> runUpdateService(Intent start) {
        // Makes bindService calls for FileDownloader's service component receive its real binder,
        // built in this process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        // downloader and client share one process here: the downloader's news go straight to the client
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // startCommand passes no flags and start id 1.
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        // FileDownloader hands its results to the main thread with a delay
        TestSupport.await(() -> {
            // Advancing the main looper in 20 ms steps releases FileDownloader's delayed
            // deliveries; the loop ends once the service has called stopSelf.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shadowOf(service.get()).isStoppedBySelf();
        });
        // FileDownloader keeps its state in statics: let its last messages run and unbind, so the
        // next test starts it afresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FileDownloader.getImpl().unBindService();
        return service;
    }

    @Test
    public void dashboardSettingOpensPanelShowingVersionAndCacheWhichItCleans() throws Exception {
        // A 1 MiB file (1024 * 1024 bytes) that the panel must report as 1.00M.
        File cached = new File(FileManager.getInstance().getCacheDir(), "voice.mp3");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024 * 1024]);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.iv_setting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("SETTING", next.getStringExtra("TAG"));
        ContainerActivity panel = open(next);
        // The version row shows the installed versionName from the package manager.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                text(panel, R.id.tv_app_update_tips));
        assertEquals("1.00M", text(panel, R.id.tv_cache_clean_tips));

        // The checks after the click do not wait, so deletion, the 0.00M label and the closed
        // progress dialog are expected within the click.
        panel.findViewById(R.id.rl_cache_clean).performClick();
        assertFalse(cached.exists());
        assertEquals("0.00M", text(panel, R.id.tv_cache_clean_tips));
        assertFalse(panel.getProgressDialog().isShowing());
    }

    @Test
    public void logoutAsksFirstThenClearsSavedUserAndOpensLoginAlone() {
        ContainerActivity panel = panel();
        panel.findViewById(R.id.btn_logout).performClick();
        // Cancel must neither navigate nor clear the user.
        shownDialog().findViewById(R.id.tv_cancel).performClick();
        assertNull(shadowOf(panel).getNextStartedActivity());
        assertTrue(OAApplication.userInfo != null);

        panel.findViewById(R.id.btn_logout).performClick();
        Dialog confirm = shownDialog();
        assertEquals("确认退出？", text(confirm, R.id.tv_message));
        confirm.findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen starts in a fresh task that replaces the old one, so back cannot return
        // to the panel.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(panel.isFinishing());
        assertNull(OAApplication.userInfo);
        // After logout the saved user and token read as empty strings.
        assertEquals("", OAApplication.getInstance().getUserInfo());
        assertEquals("", OAApplication.getInstance().getToken());
    }

    @Test
    public void startOffersNewerVersionAndAcceptingDownloadsTheApkAndOffersInstall() {
        // Building the main screen is enough to bring up the update offer; no click is needed.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Dialog offer = shownDialog();
        assertTrue(text(offer, R.id.tv_message).startsWith("发现新版本 3.1.5"));
        offer.findViewById(R.id.tv_ok).performClick();
        // Accepting starts UpdateService with the APK address in the extra APK_URL.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getStringExtra("APK_URL").endsWith("/apk/oa-3.1.5.apk"));

        runUpdateService(start);
        // A finished download starts the package installer view on the downloaded file.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).isFile());
        assertTrue(OAApplication.debugLogging);
    }

    @Test
    public void failedDownloadIsToldAndAllowsTheNextOne() {
        // Nothing listens on port 1 of the loopback address, so the download fails.
        runUpdateService(new Intent(app, UpdateService.class).putExtra("APK_URL", "http://127.0.0.1:1/oa.apk"));
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(OAApplication.debugLogging);
    }

    @Test
    public void noNewerVersionIsToldOnlyWhenAskedFromPanel() throws Exception {
        // Sets the installed versionCode to 315 so the check finds nothing newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 315;
        ContainerActivity panel = panel();
        // One check runs directly and one through the panel's update row; afterwards exactly one
        // toast and no dialog are expected.
        new UpdateChecker(() -> panel, true).checkUpdate();
        panel.findViewById(R.id.rl_update).performClick();
        TestSupport.await(() -> ShadowToast.shownToastCount() > 0);
        // The pause and idle give a second toast time to appear before the count is checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
