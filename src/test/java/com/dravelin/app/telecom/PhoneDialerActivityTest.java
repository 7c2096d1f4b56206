/*
 * Robolectric tests drive PhoneDialerActivity through its launch intents and on-screen controls.
 * They check the welcome screen, keypad editing, registration status, whether a typed number goes
 * to system telephony or the SIP core, recent calls, the default-dialer role, shortcuts and the
 * buttons that open other screens. Each test first sets its preconditions and then launches the
 * activity: an account in the core, the telephony feature, the held dialer role, granted
 * permissions or a fake call log. When a precondition changes after launch, the test launches the
 * activity again. A permission prompt is finished by grantAndRetry, which grants the permission
 * and replays the result into the activity.
 */
package com.dravelin.app.telecom;

import static com.dravelin.app.Screens.click;
import static com.dravelin.app.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.telecom.TelecomManager;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.dravelin.app.FakeCallLog;
import com.dravelin.app.LinphoneApplication;
import com.dravelin.app.Screens;
import com.dravelin.app.activities.assistant.AssistantActivity;
import com.dravelin.app.activities.main.MainActivity;
import com.dravelin.app.sms.SmsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneDialerActivityTest {
    /**
     * The Robolectric application context, through which the tests reach the shadow package
     * manager and the system services.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The SIP core from the application's core context: signIn adds accounts to it, and the
     * SIP-route test reads the call it placed.
     */
    private final Core core = LinphoneApplication.Companion.getCoreContext().getCore();

    /**
     * setup() takes the activity through create, start and resume until it is visible, so its
     * views can be found and clicked right away.
     */
    private PhoneDialerActivity launch(Intent intent) {
        return Robolectric.buildActivity(PhoneDialerActivity.class, intent).setup().get();
    }

    private PhoneDialerActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must resolve to this activity, so a manifest change that moves the
        // launcher entry fails every test that uses this overload.
        assertEquals(PhoneDialerActivity.class.getName(), intent.getComponent().getClassName());
        return launch(intent);
    }

    private void signIn() {
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(Factory.instance().createAddress("sip:1001@sip.example"));
        core.addAccount(core.createAccount(params));
    }

    private void telephony() {
        // Tests that need the phone-network route, the recent-calls panel or the default-app
        // button set this feature before they launch.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    }

    private void defaultDialer() {
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
    }

    /**
     * Keys are found by their content description, which is the character itself; for example '0'
     * finds the view described "0".
     */
    private static View key(Activity activity, char c) {
        return Screens.described(activity.getWindow().getDecorView(), String.valueOf(c));
    }

    private static void type(Activity activity, String digits) {
        // Each character is clicked in order, so digits may only hold characters that have a key.
        for (char c : digits.toCharArray()) key(activity, c).performClick();
    }

    private static boolean visible(Activity activity, String text) {
        View view = find(activity, text);
        // True only if the view exists and it and all its ancestors are visible; a view that is
        // present but hidden counts as not visible.
        return view != null && view.isShown();
    }

    private static Intent started(Activity activity) {
        // Each call takes the next recorded start off the shadow's queue, so successive calls
        // return successive starts, and null once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The last request must ask for this permission first. The shadow application grants it so
     * that later permission checks pass. The result is delivered with the original request code
     * and a single granted entry, so this suits one-permission requests. Idling the main looper
     * then runs the work the callback posted.
     */
    private static void grantAndRetry(Activity activity, String permission) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        shadowOf((Application) activity.getApplication()).grantPermissions(permission);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
    }

    private Uri lastSystemCall() {
        return shadowOf(app.getSystemService(TelecomManager.class)).getLastOutgoingCall().address;
    }

    private static void awaitText(Activity activity, String text) {
        // Polls until a view with the text appears, for content that arrives later, such as the
        // recent-calls list.
        Screens.settle(() -> find(activity, text) != null);
    }

    @Test
    public void signedOutLaunchShowsWelcomeAndContinueIsRemembered() throws Exception {
        PhoneDialerActivity activity = launch();
        click(activity, "Continue without an account");
        assertNotNull(find(activity, "No account: calls go through the phone network"));
        // A second, fresh launch shows no Welcome, so the continue choice must outlive the first
        // activity instance.
        assertNull(find(launch(), "Welcome"));
    }

    @Test
    public void signedInLaunchShowsKeypadAndRegistrationStatus() throws Exception {
        signIn();
        PhoneDialerActivity activity = launch();
        assertNotNull(find(activity, "Account connected"));
        // The status line follows the core's reachability both ways while the activity stays open.
        core.setNetworkReachable(false);
        assertNotNull(find(activity, "Account not connected"));
        core.setNetworkReachable(true);
        assertNotNull(find(activity, "Account connected"));
    }

    @Test
    public void keypadEditsTheNumber() {
        signIn();
        PhoneDialerActivity activity = launch();
        // A long press on 0 on an empty keypad gives "+", and typing 12 gives "+12". The second
        // long press is expected to leave "+12" unchanged, adding neither another '+' nor a '0'.
        key(activity, '0').performLongClick();
        type(activity, "12");
        key(activity, '0').performLongClick();
        assertNotNull(find(activity, "+12"));
        // Delete drops the last character ("+12" becomes "+1"); a long press on Delete clears the
        // number, and with nothing entered Call is disabled.
        click(activity, "Delete");
        assertNotNull(find(activity, "+1"));
        find(activity, "Delete").performLongClick();
        assertFalse(find(activity, "Call").isEnabled());
        // After 90 digits are typed, the 80-digit string (1234567890 eight times) is expected on
        // screen.
        type(activity, "1234567890".repeat(9));
        assertNotNull(find(activity, "1234567890".repeat(8)));
    }

    @Test
    public void withoutAccountTheSystemPlacesTheCallOnceAllowed() {
        telephony();
        PhoneDialerActivity activity = launch(new Intent(Intent.ACTION_DIAL));
        type(activity, "5551234");
        click(activity, "Call");
        // The first Call with no account only asks for CALL_PHONE, so no system call exists yet.
        // The retry after the grant places tel:5551234.
        assertTrue(shadowOf(app.getSystemService(TelecomManager.class)).getAllOutgoingCalls().isEmpty());
        grantAndRetry(activity, Manifest.permission.CALL_PHONE);
        assertEquals(Uri.fromParts("tel", "5551234", null), lastSystemCall());
    }

    @Test
    public void emergencyAndServiceCodesGoToTheSystemAndOthersOfferBothRoutes() {
        telephony();
        // Both permissions are granted and an account exists, so only the number itself decides
        // the route.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        signIn();
        PhoneDialerActivity activity = launch();
        // The emergency number 112 and then the code *#06# are expected to go straight to the
        // system even with an account. A long press on Delete clears the keypad between numbers,
        // so each Call sees only the digits just typed.
        type(activity, "112");
        click(activity, "Call");
        assertEquals("112", lastSystemCall().getSchemeSpecificPart());
        find(activity, "Delete").performLongClick();
        type(activity, "*#06#");
        click(activity, "Call");
        assertEquals("*#06#", lastSystemCall().getSchemeSpecificPart());
        find(activity, "Delete").performLongClick();
        type(activity, "1002");
        click(activity, "Call");
        // An ordinary number opens a chooser in the latest dialog, so its controls are searched in
        // that dialog's window and not in the activity's.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(sheet, "Phone network").isEnabled());
        click(sheet, "Internet call (SIP)");
        assertEquals("sip:1002@sip.example", core.getCalls()[0].getRemoteAddress().asStringUriOnly());
    }

    @Test
    public void dialIntentWithTelDataFillsTheKeypad() {
        // The tel data holds spaces and punctuation. The keypad is expected to keep only the
        // leading plus and the digits: "+1 (555) 010-2000" becomes "+15550102000".
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+1 (555) 010-2000"));
        // The manifest must route ACTION_DIAL with tel data to this activity; a dial launch is
        // also expected to skip the Welcome screen.
        assertEquals(PhoneDialerActivity.class.getName(),
                app.getPackageManager().resolveActivity(dial, 0).activityInfo.name);
        PhoneDialerActivity activity = launch(dial);
        assertNotNull(find(activity, "+15550102000"));
        assertNull(find(activity, "Welcome"));
    }

    @Test
    public void recentCallsNeedTheRoleAndThePermission() throws Exception {
        telephony();
        PhoneDialerActivity activity = launch(new Intent(Intent.ACTION_DIAL));
        // The role is checked at launch, so after defaultDialer the activity is launched again to
        // show the call-log permission button.
        assertNotNull(find(activity, "Make this your default phone app to see recent calls"));
        defaultDialer();
        activity = launch(new Intent(Intent.ACTION_DIAL));
        click(activity, "Allow access to the call log");
        // An empty fake log is installed before the grant, so the reload that follows it finds no
        // rows.
        FakeCallLog.install();
        grantAndRetry(activity, Manifest.permission.READ_CALL_LOG);
        awaitText(activity, "No recent calls");
    }

    @Test
    public void recentCallsListRowsAndFillTheNumber() throws Exception {
        telephony();
        defaultDialer();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        long now = System.currentTimeMillis();
        // The first row carries the name Ada and a formatted number; the second has an empty
        // number and a null name, and the test expects a Private number label.
        FakeCallLog.install(
                new Object[] {1L, "(030) 123-4567", 1, "Ada", now, 60L, 1, "DE"},
                new Object[] {2L, "", 2, null, now - 60_000, 0L, 3, "DE"});
        PhoneDialerActivity activity = launch(new Intent(Intent.ACTION_DIAL));
        awaitText(activity, "Ada");
        assertNotNull(find(activity, "Private number"));
        click(activity, "Use the number of Ada");
        // Picking Ada's row strips the punctuation from the number: (030) 123-4567 becomes
        // 0301234567.
        assertNotNull(find(activity, "0301234567"));
        find(activity, "Delete").performLongClick();
        click(activity, "See all");
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // See all lists both rows, and item 0 is expected to be Ada's newer row, which fills the
        // same number again after the clear.
        assertEquals(2, dialog.getListView().getCount());
        shadowOf(dialog.getListView()).performItemClick(0);
        ShadowLooper.idleMainLooper();
        assertNotNull(find(activity, "0301234567"));
    }

    @Test
    public void makeDefaultRequestsTheRoleThenNotifications() {
        telephony();
        PhoneDialerActivity activity = launch(new Intent(Intent.ACTION_DIAL));
        click(activity, "Make default phone app");
        // The role is not available yet, so the button only shows this toast.
        assertEquals("Could not ask to become the default phone app", ShadowToast.getTextOfLatestToast());
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        click(activity, "Make default phone app");
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.app.role.action.REQUEST_ROLE", request.getAction());
        // The role is marked held before RESULT_OK is delivered. The test then expects the button
        // hidden and a POST_NOTIFICATIONS request.
        defaultDialer();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertFalse(visible(activity, "Make default phone app"));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void shortcutIsPinnedAndFullScreenSettingsOpen() {
        // Pinning must be reported as supported, or the pinned-shortcut list would have nothing to
        // check.
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        defaultDialer();
        PhoneDialerActivity activity = launch(new Intent(Intent.ACTION_DIAL));
        click(activity, "Add to home screen");
        assertEquals(Intent.ACTION_DIAL,
                app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent().getAction());
        click(activity, "Allow full-screen call alerts");
        // The full-screen alert button opens the system settings screen named by this action.
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", started(activity).getAction());
    }

    @Test
    public void buttonsOpenTheAssistantMessagesAndTheApp() {
        PhoneDialerActivity activity = launch();
        click(activity, "Sign in");
        Intent intent = started(activity);
        assertEquals(AssistantActivity.class.getName(), intent.getComponent().getClassName());
        // Sign in starts the assistant plainly, without the return extra, while Create account
        // starts it for a result with the extra set to true.
        assertFalse(intent.hasExtra("com.dravelin.app.RETURN_TO_PHONE"));
        click(activity, "Messages");
        assertEquals(SmsActivity.class.getName(), started(activity).getComponent().getClassName());
        click(activity, "Create account");
        Intent assistant = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(assistant.getBooleanExtra("com.dravelin.app.RETURN_TO_PHONE", false));
        // The account is added before the result arrives. The OK result then starts MainActivity
        // and finishes the dialer.
        signIn();
        shadowOf(activity).receiveResult(assistant, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        activity = launch();
        click(activity, "Open app");
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
