package com.selsalor.computerlauncher.ftp;

import static com.selsalor.computerlauncher.activity.AccountActivityTest.closeDatabase;
import static com.selsalor.computerlauncher.activity.AccountActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.dynamic.FtpUserEntity;
import com.google.android.gms.dynamic.LauncherServices;
import com.google.android.gms.dynamic.FtpServerStatus;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.ftp.service.ConnectionsService;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FTPViewTest {
    /**
     * Each test gets a fresh folder, so a file uploaded in one test never shows up in another's
     * listing.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Application app;
    private NotificationManager notifications;
    private File home;
    /**
     * Set only once a test has built the service; tearDown reads it to decide whether a service
     * must be destroyed.
     */
    private ServiceController<ConnectionsService> service;

    @Before
    public void setUp() throws Exception {
        closeDatabase();
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        home = temp.newFolder("share");
        // The share folder starts with a single file, hello.txt holding "hi", which the listing
        // test expects as the first entry.
        Files.write(new File(home, "hello.txt").toPath(), "hi".getBytes());
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
            // Waits until FtpServerStatus.d(app) is false before the database is closed.
            waitFor(() -> !FtpServerStatus.d(app));
        }
        closeDatabase();
    }

    /**
     * Saves one user whose home is the share folder; blockingAwait on the io scheduler holds the
     * test until the save completes, so the view and service can find it.
     */
    private void storeUser(String name, String password, boolean anonymous) {
        FtpUserEntity user = new FtpUserEntity();
        user.c = name;
        user.d = password;
        user.g = home.getPath();
        user.i = anonymous;
        LauncherServices.f().save(user).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Hosts the view in a real AppCompatActivity and returns only once view.currentUser is set,
     * since the view loads the user asynchronously and its fields do nothing before that.
     */
    private FTPView openView() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FTPView view = new FTPView(host, null);
        host.setContentView(view);
        waitFor(() -> view.currentUser != null);
        return view;
    }

    /** Plays the system's part: runs the service that ConnectionsReceiver started. */
    private void runStartedService() {
        // Idling the main looper lets the start request posted by the receiver reach the
        // application first; Robolectric only records started services, so the service is then
        // built from that very intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        service = Robolectric.buildService(ConnectionsService.class, started).create().startCommand(0, 1);
    }

    private boolean running(FTPView view) {
        // Compares against the string resource rather than a literal, so the check follows
        // whatever the resource holds.
        return view.status.getText().toString().equals(app.getString(R.string.ftp_status_running));
    }

    private static FTPClient connect(int port) throws Exception {
        FTPClient ftp = new FTPClient();
        ftp.connect("127.0.0.1", port);
        // Passive mode has the client open the data connections to the server, which listing and
        // uploading need.
        ftp.enterLocalPassiveMode();
        return ftp;
    }

    @Test
    public void startsFromTheViewTakesAnFtpClientAndStops() throws Exception {
        // An empty name and password with the anonymous flag set.
        storeUser("", "", true);
        FTPView view = openView();

        view.action.performClick();
        runStartedService();
        // The status text changes asynchronously, so it is polled rather than asserted at once.
        waitFor(() -> running(view));

        String address = view.address.getText().toString();
        assertTrue(address, address.startsWith("ftp://"));
        FTPClient ftp = connect(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
        assertTrue(ftp.login("anonymous", "guest"));
        // Nothing has been uploaded yet, so hello.txt is the first entry listed.
        assertEquals("hello.txt", ftp.listFiles()[0].getName());
        assertTrue(ftp.storeFile("up.txt", new ByteArrayInputStream("up".getBytes())));
        ftp.logout();
        ftp.disconnect();
        // Reading the file back from the share folder shows the upload landed in the user's home
        // path.
        assertEquals("up", new String(Files.readAllBytes(new File(home, "up.txt").toPath())));
        assertNotNull(notifications.getNotificationChannel("ftp_channel"));
        assertNotNull(shadowOf(notifications).getNotification(916));

        // A second tap asks for a stop; Robolectric only records the request, so the test destroys
        // the service itself and clears the field so tearDown does not destroy it again.
        view.action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(app).getNextStoppedService());
        service.destroy();
        service = null;
        waitFor(() -> !running(view));
        // Once the service is destroyed its notification is gone.
        assertNull(shadowOf(notifications).getNotification(916));
    }

    @Test
    public void takesTheNextFreePortWhen2268IsTaken() throws Exception {
        storeUser("", "", true);
        try (ServerSocket taken = new ServerSocket(2268)) {
            service = Robolectric.buildService(ConnectionsService.class, new Intent(app, ConnectionsService.class)).create().startCommand(0, 1);
            waitFor(() -> FtpServerStatus.d(app));
            // Only checks that the port is above 2268, not which one was picked.
            assertTrue(FtpServerStatus.port > 2268);
            FTPClient ftp = connect(FtpServerStatus.port);
            assertTrue(ftp.login("anonymous", "guest"));
            ftp.disconnect();
        }
        // started again while it runs, the service watches the stored users once
        Disposable watch = service.get().f;
        service.startCommand(0, 2);
        assertTrue(watch.isDisposed());
        assertFalse(service.get().f.isDisposed());
    }

    @Test
    public void openingThePanelLeavesTheServerRunningAndAnEarlyTapWaitsForTheUser() throws Exception {
        storeUser("", "", true);
        // The service is started directly, with no view involved, before any view is opened.
        service = Robolectric.buildService(ConnectionsService.class, new Intent(app, ConnectionsService.class)).create().startCommand(0, 1);
        waitFor(() -> FtpServerStatus.d(app));
        FTPView view = openView();
        shadowOf(Looper.getMainLooper()).idle();
        // No stop request means creating the view did not stop a server that was already running.
        assertNull(shadowOf(app).getNextStoppedService());
        assertTrue(running(view));

        // a field tapped before the stored user has loaded opens nothing
        FTPView early = new FTPView(view.getContext(), null);
        early.path.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNamedUserFromTheEditDialogShutsOutAnonymousAndTheNotificationStops() throws Exception {
        // No user is stored in this test, so the view comes up with anonymous checked.
        FTPView view = openView();
        assertTrue(view.cbAnonymous.isChecked());

        view.username.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_user_name)).setText("ftp");
        ((EditText) dialog.findViewById(R.id.edt_user_pw)).setText("secret");
        ((EditText) dialog.findViewById(R.id.edt_path)).setText(home.getPath());
        // Confirming the dialog saves the user; the name then appears on the view asynchronously
        // and the anonymous box is cleared.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> view.username.getText().toString().equals("ftp"));
        assertFalse(view.cbAnonymous.isChecked());

        view.action.performClick();
        runStartedService();
        waitFor(() -> running(view));
        FTPClient ftp = connect(FtpServerStatus.port);
        assertFalse(ftp.login("anonymous", "guest"));
        // A new connection is opened for the named login after the anonymous one was refused.
        ftp = connect(FtpServerStatus.port);
        assertTrue(ftp.login("ftp", "secret"));
        ftp.disconnect();

        Notification shown = shadowOf(notifications).getNotification(916);
        // Firing the notification's first action sends its PendingIntent, which must lead to a
        // stop request for the service.
        shown.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(app).getNextStoppedService());
    }
}
