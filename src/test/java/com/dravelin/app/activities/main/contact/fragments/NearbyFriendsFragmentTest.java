/*
 * Drives MainActivity's contacts screen under Robolectric to check its nearby list. Helpers
 * register users and their positions on the WebServer, sign in a default account on the shared
 * Linphone core, plant a GPS fix in the shadow LocationManager and answer the screen's permission
 * requests. Each test stages the server users first and signs in the viewing account last, because
 * signIn makes whichever account it gets the default. Only then does it open the screen and wait
 * with Screens.settle for results that arrive asynchronously. Rows are read by finding a cell by
 * its text and taking the cell's parent, and added contacts are read back from the fake provider
 * as one string.
 */
package com.dravelin.app.activities.main.contact.fragments;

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
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;
import app.account.InstallationManager;
import com.dravelin.app.FakeContacts;
import com.dravelin.app.LinphoneApplication;
import com.dravelin.app.R;
import com.dravelin.app.Screens;
import com.dravelin.app.activities.main.MainActivity;
import com.dravelin.app.telecom.PhoneDialerActivity;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.WebServer;

/**
 * The contacts screen's nearby friends, opened from the side menu: positions from Robolectric's
 * location manager, users from the web-server stand-in, contacts in a fake contacts provider.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NearbyFriendsFragmentTest {
    /** The fix time of every location here (ms); the server keeps it in seconds. */
    private static final long FIX_TIME = 1_700_000_123_456L;
    /**
     * Expected text of the country column for a user whose country code is FR.
     */
    private static final String FRANCE = "\uD83C\uDDEB\uD83C\uDDF7";
    /**
     * Expected country column for a user whose country code is empty, as Ann's is.
     */
    private static final String UNKNOWN_COUNTRY = "\uD83C\uDF10";
    private static int accounts;
    private final Application app = ApplicationProvider.getApplicationContext();
    private final Core core = LinphoneApplication.coreContext.getCore();
    /**
     * Built lazily by openContacts and kept, so a second openContacts in the same test reuses this
     * activity.
     */
    private MainActivity activity;
    private FakeContacts contactsProvider;

    @Before
    public void setUp() {
        // Granting the call log up front keeps the history screen shown at start from asking for
        // it, so the last permission request a test reads is the nearby screen's.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        WebServer.start();
        // Installed fresh for each test and shut down in tearDown, so contacts() starts empty,
        // which the add test checks.
        contactsProvider = FakeContacts.install();
    }

    @After
    public void tearDown() {
        contactsProvider.shutdown();
    }

    private static WebServer.Account serverAccount(String name, String country) {
        accounts++;
        // The e-mail carries the counter; the last argument is left empty.
        WebServer.Account account = WebServer.createAccount(name, "nearby" + accounts + "@mail.example", "");
        account.setCountryCode(country);
        return account;
    }

    /** Makes this account the default one, as a login leaves it. */
    private void signIn(WebServer.Account account) {
        AccountParams params = core.createAccountParams();
        // The identity is the server username at sip-server.example, the same domain as the auth
        // info added below.
        params.setIdentityAddress(Factory.instance().createAddress("sip:" + account.getUsername() + "@sip-server.example"));
        Account added = core.createAccount(params);
        core.addAuthInfo(new AuthInfo(account.getUsername(), account.getPassword(), "sip-server.example"));
        core.addAccount(added);
        // Each call replaces the default, so after a run of sendPosition calls the last sender
        // stays the default until the viewing account is signed in.
        core.setDefaultAccount(added);
    }

    /** This user sends a position from their own installation. */
    private void sendPosition(WebServer.Account account, double latitude, double longitude) throws Exception {
        signIn(account);
        // updateNearby is a suspend function, called from Java by passing runBlocking's
        // continuation as its last argument; runBlocking returns only when it completes, so the
        // position is on the server before the next step.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                InstallationManager.INSTANCE.updateNearby(latitude, longitude, null, cont));
    }

    /** The device's GPS fix, fresh enough for a current-location request. */
    private void locate(double latitude, double longitude) {
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(FIX_TIME);
        // An elapsed-realtime stamp of now gives the fix an age of zero, while setTime gives it
        // FIX_TIME as its wall-clock time.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The provider is enabled and the fix is set as its last known location, so a
        // current-location request finds a GPS position.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private View openContacts() {
        // The activity is created and set up only on the first call. Later calls click Contacts
        // again on the same activity, which the denial test uses to get a second permission
        // request.
        if (activity == null) activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.side_menu), "Contacts");
        // Returns the nearby_friends view of the contacts screen just opened.
        return activity.findViewById(R.id.nearby_friends);
    }

    /** The row that shows this text: country, name, number, Add. */
    private static ViewGroup row(View screen, String text) {
        View cell = find(screen, text);
        assertNotNull("no row shows " + text, cell);
        // The cell's parent is the row, whose children cell() reads by position.
        return (ViewGroup) cell.getParent();
    }

    private static String cell(ViewGroup row, int column) {
        // As the tests use the columns, column 0 is the country and column 2 the username, shown
        // as the number.
        return ((TextView) row.getChildAt(column)).getText().toString();
    }

    /** Answers the pending permission request as the system does, granting those given. */
    private void answerPermissions(String... granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // There is one result per requested permission, in request order. For a request of FINE
        // then COARSE with only COARSE granted, the results are DENIED then GRANTED.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean grant = Arrays.asList(granted).contains(request.requestedPermissions[i]);
            // Granted permissions are also granted on the shadow app, so later self-permission
            // checks agree with this answer.
            if (grant) shadowOf(app).grantPermissions(request.requestedPermissions[i]);
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Names and results go under the platform's permission-request extras, in the same order,
        // as a system permission dialog returns them.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The screen's request shows up as an activity started for a result; answering its intent
        // with RESULT_OK delivers the result to the screen's callback.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        // Runs the main looper so the screen has handled the answer before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Each contact's display name and SIP addresses, "name: address|". */
    private String contacts() {
        StringBuilder contacts = new StringBuilder();
        // Names come from StructuredName rows; each contact's SIP address rows are then queried by
        // its contact id.
        try (Cursor names = app.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[] {ContactsContract.Data.CONTACT_ID, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME},
                ContactsContract.Data.MIMETYPE + " = ?",
                new String[] {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}, null)) {
            while (names.moveToNext()) {
                // Each contact adds its name and a colon, then a space before each SIP address,
                // then a bar. One contact with one address gives "name: address|", a contact with
                // no address "name:|", and an empty provider "".
                contacts.append(names.getString(1)).append(':');
                try (Cursor addresses = app.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                        new String[] {ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS},
                        ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ?",
                        new String[] {ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE, names.getString(0)}, null)) {
                    while (addresses.moveToNext()) contacts.append(' ').append(addresses.getString(0));
                }
                contacts.append('|');
            }
        }
        return contacts.toString();
    }

    @Test
    public void fineLocationListsTheUsersNearFromTheServer() throws Exception {
        WebServer.Account bob = serverAccount("Bob Stone", "FR");
        WebServer.Account ann = serverAccount("Ann Lee", "");
        // Help Desk has the username support, letters rather than digits, and must not be listed
        // even though it is about 1 km from the viewer.
        WebServer.Account desk = WebServer.addAccount(new WebServer.Account("support", "desk-pass", "ACCT900001", "Help Desk", "desk@mail.example", ""));
        WebServer.Account far = serverAccount("Far Away", "PT");
        // Measured from the viewer's fix at 40.4168, -3.7038, Bob is about 0.5 km away, Ann about
        // 6 km and Far Away about 500 km.
        sendPosition(bob, 40.42, -3.70);
        sendPosition(ann, 40.38, -3.75);
        sendPosition(desk, 40.41, -3.71);
        sendPosition(far, 38.72, -9.14);
        // The viewer signs in last, so the screen searches as this account.
        signIn(serverAccount("Me", "ES"));
        locate(40.4168, -3.7038);
        // Fine location is granted beforehand, so the screen can search without the test answering
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        View screen = openContacts();
        // The list fills asynchronously; this waits until Bob's name appears before any row is
        // read.
        Screens.settle(() -> find(screen, "Bob Stone") != null);
        ViewGroup bobRow = row(screen, "Bob Stone");
        assertEquals(FRANCE, cell(bobRow, 0));
        // The number column shows the server username.
        assertEquals(bob.getUsername(), cell(bobRow, 2));
        // Ann's empty country code gives the unknown-country symbol.
        assertEquals(UNKNOWN_COUNTRY, cell(row(screen, "Ann Lee"), 0));
        assertNull("a username that is not digits", find(screen, "Help Desk"));
        assertNull("over 25 km away", find(screen, "Far Away"));
        Screens.screenshot(activity, "nearby_friends");
    }

    @Test
    public void noLocationOrCoarseOnlyIsDenied() {
        View screen = openContacts();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Fine and coarse location are requested together, fine first.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
        assertNotNull(find(screen, "Searching…"));
        // With no arguments, both permissions are denied.
        answerPermissions();
        assertNotNull(find(screen, "Precise location permission denied"));

        View again = openContacts();
        assertNotNull(find(again, "Searching…"));
        // Coarse location alone still counts as a denial, because the screen needs precise
        // location.
        answerPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertNotNull(find(again, "Precise location permission denied"));
    }

    @Test
    public void theShareSwitchOfEachAccountDecidesWhetherTheFixTimeIsSent() throws Exception {
        WebServer.Account me = serverAccount("Mia", "IT");
        WebServer.Account other = serverAccount("Leo", "IT");
        signIn(me);
        locate(41.90, 12.50);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        View screen = openContacts();
        Screens.settle(() -> find(screen, "No users nearby") != null);
        // The server records the fix time in seconds: FIX_TIME / 1000 is 1_700_000_123, with the
        // 456 ms dropped by integer division.
        assertEquals(Long.valueOf(FIX_TIME / 1000), WebServer.recordedAt(me.getUsername()));
        // For a newly signed-in account the switch is on.
        SwitchCompat share = (SwitchCompat) find(screen, "Share search history");
        assertTrue(share.isChecked());
        share.performClick();
        click(activity, "Refresh");
        // After the switch is turned off and the list refreshed, the server holds no time for Mia;
        // the wait ends once the time is cleared.
        Screens.settle(() -> WebServer.recordedAt(me.getUsername()) == null);

        signIn(other);
        View otherScreen = openContacts();
        // Leo's switch is on again and his fix time is sent, so the setting belongs to each
        // account rather than to the screen.
        assertTrue(((SwitchCompat) find(otherScreen, "Share search history")).isChecked());
        Screens.settle(() -> Long.valueOf(FIX_TIME / 1000).equals(WebServer.recordedAt(other.getUsername())));
    }

    @Test
    public void tappingAFriendDialsTheirNumber() throws Exception {
        WebServer.Account zoe = serverAccount("Zoe", "NO");
        // Zoe and the viewer have the same coordinates, so the distance is zero.
        sendPosition(zoe, 59.91, 10.75);
        signIn(serverAccount("Ola", "NO"));
        locate(59.91, 10.75);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        View screen = openContacts();
        Screens.settle(() -> find(screen, "Zoe") != null);
        // Clicking the whole row, not a single cell, starts the dial.
        row(screen, "Zoe").performClick();
        ShadowLooper.idleMainLooper();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneDialerActivity.class.getName(), dial.getComponent().getClassName());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data is a tel URI of the username.
        assertEquals("tel:" + zoe.getUsername(), dial.getDataString());
    }

    @Test
    public void addAsksThenCreatesTheContactOnce() throws Exception {
        WebServer.Account eva = serverAccount("Eva Berg", "AT");
        sendPosition(eva, 48.21, 16.37);
        signIn(serverAccount("Max", "AT"));
        locate(48.21, 16.37);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        View screen = openContacts();
        Screens.settle(() -> find(screen, "Eva Berg") != null);
        // The text of the Add cell, which click matches; the same text is clicked twice below.
        String add = "Add " + eva.getUsername() + " to contacts";

        click(screen, add);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Nothing is written to the provider before the dialog is confirmed.
        assertEquals("", contacts());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Read and write contacts permissions are requested together, and only after the dialog is
        // confirmed.
        assertArrayEquals(new String[] {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answerPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        assertNotNull(find(screen, "Contact added"));
        // Exactly one contact is saved, named after the server account, with the username as its
        // SIP address.
        assertEquals("Eva Berg: " + eva.getUsername() + "|", contacts());

        click(screen, add);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // A second confirmed add is refused, and the provider still holds exactly one contact.
        assertNotNull(find(screen, "Already in your contacts"));
        assertEquals("Eva Berg: " + eva.getUsername() + "|", contacts());
    }
}
