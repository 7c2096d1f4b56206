/*
 * Exercises the side menu of MainActivity under Robolectric against the shared Linphone core and,
 * where a test needs it, the WebServer. Accounts are added to the core before launch, so the menu
 * lists them at start. Each test then clicks a menu entry by its text and checks the dialog,
 * fragment, started activity or server state it leads to. Dialog helpers read the latest
 * AlertDialog and run the main looper after a button press, so assertions see its effects.
 * Password prompts go through enterPassword, which also checks that the prompt has closed.
 */
package com.dravelin.app.activities.main.sidemenu;

import static com.dravelin.app.Screens.first;
import static com.dravelin.app.Screens.click;
import static com.dravelin.app.Screens.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import app.account.DiagnosticsManager;
import com.dravelin.app.LinphoneApplication;
import com.dravelin.app.R;
import com.dravelin.app.Screens;
import com.dravelin.app.activities.assistant.AssistantActivity;
import com.dravelin.app.activities.main.MainActivity;
import com.dravelin.app.activities.main.history.fragments.HistoryFragment;
import com.dravelin.app.sms.SmsActivity;
import com.dravelin.app.telecom.PhoneDialerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Factory;
import org.linphone.core.RegistrationState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.WebServer;

/** The side menu's jobs, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SideMenuTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final Core core = LinphoneApplication.coreContext.getCore();
    /**
     * Set by launch, so tests can move the activity through its lifecycle.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // The history in the content would ask for the call log first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
    }

    /** An account at sip.example as a login leaves it: its auth info, then the account, registered. */
    private Account account(String user, String password) {
        return account(new AuthInfo(user, password, "sip.example"));
    }

    /** An account of the web-server stand-in, at the app's SIP server. */
    private Account account(WebServer.Account user) {
        return account(new AuthInfo(user.getUsername(), user.getPassword(), "sip-server.example"));
    }

    private Account account(AuthInfo info) {
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(Factory.instance().createAddress("sip:" + info.getUsername() + "@" + info.getDomain()));
        Account account = core.createAccount(params);
        core.addAuthInfo(info);
        core.addAccount(account);
        return account;
    }

    private static String hex(String algorithm, String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, so MD5 gives 32 characters and
        // SHA-256 gives 64.
        for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle(() -> true);
        return controller.get();
    }

    private static View menu(Activity activity) {
        return activity.findViewById(R.id.side_menu);
    }

    private static String rows(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.account_list);
        StringBuilder rows = new StringBuilder();
        // Each row is a TextView whose text is the identity, a newline and the status, and each
        // row is followed by a bar, so two rows split on bars into two parts.
        for (int i = 0; i < list.getChildCount(); i++) rows.append(((TextView) list.getChildAt(i)).getText()).append('|');
        return rows.toString();
    }

    private static Fragment content(MainActivity activity) {
        // The fragment now in fragment_container; its class or tag tells which screen is shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the main looper so the button's effects are in place before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Types the password into the open password dialog and confirms it. */
    private static void enterPassword(String password) {
        AlertDialog dialog = latestDialog();
        assertEquals("Account password", shadowOf(dialog).getTitle().toString());
        first(dialog.getWindow().getDecorView(), EditText.class).setText(password);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The prompt closes whether or not the password was right; the outcome shows afterwards as
        // a toast or a new screen.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listsTheAccountsWithTheirStatusAndReloadsWhenTheDefaultChanges() throws Exception {
        account("alice", "secret");
        account("bob", "secret");
        MainActivity activity = launch();
        // Both accounts are listed in the order they were added, each Connected.
        assertEquals("sip:alice@sip.example\nConnected|sip:bob@sip.example\nConnected|", rows(activity));
        assertNotNull(find(menu(activity), "Connected"));

        Account carol = account("carol", "secret");
        ShadowLooper.idleMainLooper();
        // Carol is added to the core without becoming the default, so the list still has two rows,
        // and splitting on bars gives two parts.
        assertEquals("a new account alone changes only the status", 2, rows(activity).split("\\|").length);
        core.setDefaultAccount(carol);
        ShadowLooper.idleMainLooper();
        // Making Carol the default rebuilds the list, with her row now last.
        assertTrue(rows(activity).endsWith("sip:carol@sip.example\nConnected|"));

        core.setNetworkReachable(false);
        ShadowLooper.idleMainLooper();
        // With the network unreachable, every row shows Not connected.
        assertEquals("sip:alice@sip.example\nNot connected|sip:bob@sip.example\nNot connected|"
                + "sip:carol@sip.example\nNot connected|", rows(activity));
        assertNotNull(find(menu(activity), "Not connected"));
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer is opened without animation and the looper run before the screenshot.
        ShadowLooper.idleMainLooper();
        Screens.screenshot(activity, "side_menu");
    }

    @Test
    public void accountInfoShowsTheStatusAndWhenItWasRead() {
        account("alice", "secret");
        MainActivity activity = launch();
        click(menu(activity), "Account");
        AlertDialog dialog = latestDialog();
        assertEquals("Account", shadowOf(dialog).getTitle().toString());
        String message = shadowOf(dialog).getMessage().toString();
        // The message is the status, a newline, and a non-empty last-updated line.
        assertTrue(message, message.matches("Connected\nLast updated: .+"));

        core.setNetworkReachable(false);
        ShadowLooper.idleMainLooper();
        // The message of the open dialog follows the status change.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Not connected\nLast updated: "));
    }

    @Test
    public void aboutDialog() {
        MainActivity activity = launch();
        click(menu(activity), "About");
        AlertDialog dialog = latestDialog();
        assertEquals("About", shadowOf(dialog).getTitle().toString());
        assertEquals("Dravelin: calls and messages over the internet.", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        // The first content shown is the history fragment.
        assertTrue(content(activity) instanceof HistoryFragment);

        click(menu(activity), "Preferences");
        // Preferences and Contacts replace the content fragment, found by its tag; Assistant,
        // Messages and Dial pad start activities.
        assertEquals("preferences", content(activity).getTag());
        click(menu(activity), "Contacts");
        assertEquals("contacts", content(activity).getTag());
        click(menu(activity), "History");
        assertTrue(content(activity) instanceof HistoryFragment);

        click(menu(activity), "Assistant");
        assertEquals(AssistantActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(menu(activity), "Messages");
        assertEquals(SmsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(menu(activity), "Dial pad");
        Intent dialPad = shadow.getNextStartedActivity();
        assertEquals(PhoneDialerActivity.class.getName(), dialPad.getComponent().getClassName());
        assertEquals(Intent.ACTION_DIAL, dialPad.getAction());
        // The dial pad opens with ACTION_DIAL and no number.
        assertNull(dialPad.getData());
    }

    @Test
    public void buyCreditsOpensTheCreditsPageForTheUser() {
        account("alice", "secret");
        MainActivity activity = launch();
        click(menu(activity), "Buy credits");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The credits page URL carries alice's username as app_username.
        assertEquals("https://credits.example/login/?app_username=alice&next=credits", page.getDataString());
    }

    @Test
    public void quitSyncsPresenceThenStopsTheCoreAndFinishes() {
        WebServer.start();
        WebServer.Account user = WebServer.createAccount("Quinn", "quinn@mail.example", "");
        Account account = account(user);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A notification is posted beforehand so the test can check that Quit removes it.
        notifications.createNotificationChannel(new NotificationChannel("test", "test", NotificationManager.IMPORTANCE_LOW));
        notifications.notify(1, new Notification.Builder(app, "test").setSmallIcon(R.drawable.info_icon).build());
        MainActivity activity = launch();

        click(menu(activity), "Quit");
        AlertDialog dialog = latestDialog();
        assertEquals("Quit", shadowOf(dialog).getTitle().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Quit finishes asynchronously; the wait ends when the activity is finishing.
        Screens.settle(activity::isFinishing);

        // Afterwards the server has a last-seen time for the user, the account's registration is
        // Cleared and no notification remains.
        assertNotNull(WebServer.lastSeen(user.getUsername()));
        assertEquals(RegistrationState.Cleared, account.getState());
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void logoutRemovesTheAccountsAndRestartsTheDialer() {
        account("alice", "secret");
        MainActivity activity = launch();
        click(menu(activity), "Log out");
        AlertDialog dialog = latestDialog();
        assertEquals("Log out", shadowOf(dialog).getTitle().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        // Log out removes every account together with its auth info.
        assertEquals(0, core.getAccountList().length);
        assertNull(core.findAuthInfo(null, "alice", "sip.example"));
        Intent dialer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneDialerActivity.class.getName(), dialer.getComponent().getClassName());
        // The dialer starts a fresh task with exactly these two flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dialer.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountSettingsAndSetupAskForTheAccountPassword() throws Exception {
        Account alice = account("alice", "secret");
        // The registrar's challenge left the MD5 HA1 of alice:realm:secret.
        assertEquals(hex("MD5", "alice:sip.example:secret"), alice.findAuthInfo().getHa1());
        // Account matching is turned on before launch; each test here that expects a password
        // prompt on account entries turns it on first.
        LinphoneApplication.Companion.configStore().setAccountMatch(true);
        MainActivity activity = launch();

        click(menu(activity), "sip:alice@sip.example\nConnected");
        // A wrong password shows a toast and leaves history as the content.
        enterPassword("wrong");
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertTrue(content(activity) instanceof HistoryFragment);

        click(menu(activity), "sip:alice@sip.example\nConnected");
        enterPassword("secret");
        // The right password opens account_settings, with the identity passed as an argument.
        assertEquals("account_settings", content(activity).getTag());
        assertEquals("sip:alice@sip.example", content(activity).requireArguments().getString("identity"));

        // Account setup asks for the same password, then starts the assistant.
        click(menu(activity), "Account setup");
        enterPassword("secret");
        assertEquals(AssistantActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountSettingsShowTheAccountAndSaveItsServer() throws Exception {
        WebServer.start();
        WebServer.Account user = WebServer.createAccount("Sol", "sol@mail.example", "");
        Account sol = account(user);
        // The start's remote config gives the accounts that the core holds then their proxy.
        Screens.settle(() -> sol.getParams().getServerAddress() != null);
        // Alice is added after the wait, so she gets no server address and her field shows empty
        // below.
        Account alice = account("alice", "secret");
        LinphoneApplication.Companion.configStore().setAccountMatch(true);
        MainActivity activity = launch();

        String identity = "sip:" + user.getUsername() + "@sip-server.example";
        click(menu(activity), identity + "\nConnected");
        enterPassword(user.getPassword());
        View screen = content(activity).requireView();
        assertNotNull(find(screen, identity));
        assertNotNull(find(screen, "Connected"));
        Screens.screenshot(activity, "account_settings");
        EditText server = screen.findViewById(R.id.server_address);
        // Sol's field shows his server address as a URI.
        assertEquals(sol.getParams().getServerAddress().asStringUriOnly(), server.getText().toString());

        click(menu(activity), "sip:alice@sip.example\nConnected");
        enterPassword(user.getPassword());
        screen = content(activity).requireView();
        assertNotNull(find(screen, "sip:alice@sip.example"));
        server = screen.findViewById(R.id.server_address);
        assertEquals("", server.getText().toString());

        // Without the sip: scheme the save is refused with a toast, and the account's server
        // address stays null.
        server.setText("proxy.sip.example");
        click(screen, "Save");
        assertEquals("Not a SIP address", ShadowToast.getTextOfLatestToast());
        assertNull(alice.getParams().getServerAddress());

        List<RegistrationState> states = new ArrayList<>();
        // Added after the failed save, this listener records only alice's later states.
        core.addListener(new CoreListenerStub() {
            @Override
            public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
                if (account == alice) states.add(state);
            }
        });
        server.setText("sip:proxy.sip.example");
        click(screen, "Save");
        assertEquals("sip:proxy.sip.example", alice.getParams().getServerAddress().asStringUriOnly());
        // A valid save re-registers alice: Progress then Ok, and no other state.
        assertEquals(Arrays.asList(RegistrationState.Progress, RegistrationState.Ok), states);
        assertNotNull(find(screen, "Connected"));
    }

    @Test
    public void aProvisionedSha256DigestIsCheckedAndAMissingOneFailsTheCheck() throws Exception {
        // Provisioned: no password, the HA1 of sam:realm:secret with SHA-256 and its realm.
        AuthInfo sam = new AuthInfo("sam", null, "sip.example");
        // The realm differs from the domain, so the digest is taken over sam:voip realm:secret and
        // is 64 hex characters long.
        sam.setRealm("voip realm");
        sam.setAlgorithm("SHA-256");
        sam.setHa1(hex("SHA-256", "sam:voip realm:secret"));
        account(sam);
        // nora's auth info holds neither a password nor an HA1.
        Account nora = account(new AuthInfo("nora", null, "sip.example"));
        LinphoneApplication.Companion.configStore().setAccountMatch(true);
        MainActivity activity = launch();

        click(menu(activity), "Account setup");
        // The typed secret matches the provisioned digest, so the assistant opens.
        enterPassword("secret");
        assertEquals(AssistantActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The check follows the default account, which is now nora.
        core.setDefaultAccount(nora);
        click(menu(activity), "Account setup");
        enterPassword("secret");
        // Nora's auth info has neither a password nor an HA1, so the typed password cannot be
        // checked and nothing is started.
        assertEquals("The password could not be checked", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPictureFromTheGalleryIsUploaded() throws Exception {
        WebServer.start();
        WebServer.Account user = WebServer.createAccount("Pia", "pia@mail.example", "");
        account(user);
        MainActivity activity = launch();

        click(menu(activity), "Change picture");
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The pick intent arrives wrapped in a chooser, under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent gallery = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        // A solid red image of 1200 by 800 pixels, saved as a PNG in the cache and returned as the
        // chooser's result.
        Bitmap photo = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.RED);
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload is asynchronous; the wait ends when the server holds a picture.
        Screens.settle(() -> WebServer.picture(user.getUsername()) != null);

        byte[] uploaded = WebServer.picture(user.getUsername());
        Bitmap picture = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(256, picture.getWidth());
        // The width is scaled to 256 and the height in proportion: 800 × 256 / 1200 is 170.67,
        // stored as 170.
        assertEquals(170, picture.getHeight());
        // The centre pixel, at 128 and 85, must still be close to pure red; the margins allow for
        // re-encoding.
        assertTrue(Color.red(picture.getPixel(128, 85)) > 240 && Color.green(picture.getPixel(128, 85)) < 16);
    }

    @Test
    public void diagnosticsNeedConsentAndThePermission() {
        MainActivity activity = launch();
        SwitchCompat diagnostics = activity.findViewById(R.id.diagnosticsSwitch);
        // The call-log switch is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.callLogSwitch).getVisibility());
        click(menu(activity), "Diagnostics");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.diagnosticsDetails).getVisibility());

        diagnostics.performClick();
        ShadowLooper.idleMainLooper();
        // Turning the switch on first asks for consent, and the switch stays off in the meantime.
        assertFalse(diagnostics.isChecked());
        AlertDialog consent = latestDialog();
        assertEquals("Share diagnostics?", shadowOf(consent).getTitle().toString());
        press(consent, AlertDialog.BUTTON_POSITIVE);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // After consent, only READ_PHONE_STATE is requested.
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The grant is delivered directly to onRequestPermissionsResult, with the request's own
        // code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        // The switch turns on only after both consent and permission, and the manager then reports
        // diagnostics as enabled.
        assertTrue(diagnostics.isChecked());
        assertTrue(DiagnosticsManager.INSTANCE.isEnabled(app));

        // After the screen was left and shown again, the switch still follows the manager.
        controller.pause().stop().start().resume();
        // Turning diagnostics off through the manager unchecks the switch.
        DiagnosticsManager.INSTANCE.setEnabled(app, false);
        ShadowLooper.idleMainLooper();
        assertFalse(diagnostics.isChecked());
    }

    @Test
    public void theTrialCreditWidgetShowsTheNews() {
        WebServer.start();
        WebServer.addNews("Side menu news", "Calls to landlines are cheaper this week.");
        MainActivity activity = launch();
        View trial = activity.findViewById(R.id.trialContainer);
        // The news arrives asynchronously; the wait ends when its title shows in the trial widget.
        Screens.settle(() -> find(trial, "Side menu news") != null);
        assertEquals(View.VISIBLE, trial.getVisibility());
        // The widget is visible and also shows the body of the news.
        assertNotNull(find(trial, "Calls to landlines are cheaper this week."));
    }
}
