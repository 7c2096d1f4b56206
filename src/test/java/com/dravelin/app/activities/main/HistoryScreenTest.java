/*
 * Checks the main screen's call history. It merges calls from the Linphone core's call log with
 * rows of the device call log, groups them under day headers, and lets the user filter, select,
 * expand and call back. The device log is a content provider registered under the call_log
 * authority, whose rows live in a static list cleared before each test. someCalls fills both
 * sources with a fixed set timed from the start of today. Tests launch MainActivity through a
 * controller kept in a field so lifecycle steps can be replayed, and call settle after each action
 * because the device query runs off the main thread.
 */
package com.dravelin.app.activities.main;

import static com.dravelin.app.Screens.click;
import static com.dravelin.app.Screens.find;
import static com.dravelin.app.Screens.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog.Calls;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.dialer.PinShortcutHelper;
import calllog.ui.CallLogGroupAdapter;
import com.dravelin.app.LinphoneApplication;
import com.dravelin.app.R;
import com.dravelin.app.Screens;
import com.dravelin.app.telecom.PhoneDialerActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryScreenTest {
    /**
     * Text of the hint shown without call-log permission; tests also click it.
     */
    private static final String NO_PERMISSION = "Phone calls are not listed: tap to allow access to the call log";
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Fixed once per test instance, so every timestamp in a test is relative to the same local
     * midnight.
     */
    private final long today = startOfToday();
    /**
     * Kept so tests can pause and resume the activity they launched.
     */
    private ActivityController<MainActivity> controller;

    /** The device's call log: _id, number, presentation, name, date (ms), duration, type, country. */
    public static class DeviceCalls extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself, so tests fill it directly. Each
         * row follows the column order of the cursor built in query.
         */
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order arguments are ignored: every query returns all rows
            // in these eight columns.
            MatrixCursor cursor = new MatrixCursor(new String[] {Calls._ID, Calls.NUMBER, Calls.NUMBER_PRESENTATION,
                    Calls.CACHED_NAME, Calls.DATE, Calls.DURATION, Calls.TYPE, Calls.COUNTRY_ISO});
            // Sorted newest first by date (index 4); Long.compare(b, a) reverses the natural
            // order.
            ROWS.stream().sorted((a, b) -> Long.compare((long) b[4], (long) a[4])).forEach(cursor::addRow);
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are ignored, so nothing the app does changes ROWS.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // Telephony is reported present by default, and the no-telephony test turns it off.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // ROWS is static, so rows from an earlier test would otherwise remain.
        DeviceCalls.ROWS.clear();
        // call_log is the authority of CallLog.Calls.CONTENT_URI, so the app's queries reach
        // DeviceCalls.
        Robolectric.setupContentProvider(DeviceCalls.class, "call_log");
    }

    private static long startOfToday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Local midnight in the default time zone, as epoch milliseconds.
        return day.getTimeInMillis();
    }

    private static final long HOUR = 3_600_000L;

    /** Alice (SIP, today 10:00), Anna (device, today 9:00), Bob missed (SIP, yesterday), a missed device call 3 days ago. */
    private void someCalls() {
        // Granted so the device rows are read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        sipCall("alice", Call.Dir.Outgoing, Call.Status.Success, today + 10 * HOUR);
        // Presentation 1 is Calls.PRESENTATION_ALLOWED and type 1 is Calls.INCOMING_TYPE. The call
        // starts at 09:00 today and lasts 65 s.
        DeviceCalls.ROWS.add(new Object[] {1L, "030 1234567", 1L, "Anna", today + 9 * HOUR, 65L, 1L, "DE"});
        // today minus 12 h is noon yesterday, under the Yesterday header.
        sipCall("bob", Call.Dir.Incoming, Call.Status.Missed, today - 12 * HOUR);
        // today minus 60 h is noon three days ago (48 h to midnight two days back, plus 12). Type
        // 3 is Calls.MISSED_TYPE.
        DeviceCalls.ROWS.add(new Object[] {2L, "030 1111111", 1L, null, today - 60 * HOUR, 0L, 3L, "DE"});
    }

    private void sipCall(String user, Call.Dir dir, Call.Status status, long startMillis) {
        Core core = LinphoneApplication.coreContext.getCore();
        Address peer = Factory.instance().createAddress("sip:" + user + "@sip.example");
        Address me = Factory.instance().createAddress("sip:me@sip.example");
        // An incoming call puts the peer in the first address and an outgoing one puts the local
        // address there. The start time is given in whole seconds.
        core.addCallLog(core.createCallLog(dir == Call.Dir.Incoming ? peer : me, dir == Call.Dir.Incoming ? me : peer,
                dir, 0, startMillis / 1000, 0, status, false, 0f));
    }

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** Lets the device-call query (IO thread), the list diff and the layout finish. */
    private static void settle() {
        // 30 rounds of 10 ms real sleep and 20 ms of looper time, about 300 ms real and 600 ms
        // simulated. With no condition to check, every round runs.
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.calls_list);
    }

    private static String firstText(View view) {
        // Hidden views are skipped, so a row's first text is its first visible non-empty TextView
        // in depth-first order.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /** Each row as its first text, after "[header] " when a day header is drawn above it. */
    private static List<String> rows(MainActivity activity) {
        RecyclerView list = list(activity);
        CallLogGroupAdapter adapter = (CallLogGroupAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Headers do not count in getItemCount, as the four rows for four calls show. The
            // adapter marks the positions that start a day, and a header view is built here only
            // to read its label.
            String header = adapter.isHeaderPosition(i) ? "[" + firstText(adapter.createHeaderView(activity, i)) + "] " : "";
            // findViewHolderForAdapterPosition gives null for positions not laid out, so every row
            // must fit on screen.
            rows.add(header + firstText(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    private static View row(MainActivity activity, String text) {
        // Searches only the attached children, which are the rows currently laid out.
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            View item = list(activity).getChildAt(i);
            if (text.equals(firstText(item))) return item;
        }
        throw new AssertionError("no row " + text);
    }

    private static void clickDescribed(View root, String description) {
        ArrayList<View> views = new ArrayList<>();
        // Content-description matching here finds views whose description contains the text,
        // ignoring case, and the first match is clicked.
        root.findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.get(0).performClick();
        settle();
    }

    @Test
    public void listsSipAndDeviceCallsNewestFirstUnderDayHeaders() throws Exception {
        someCalls();
        MainActivity activity = launch();
        // Headers older than yesterday use this US-English month, day and year pattern.
        String threeDaysAgo = new SimpleDateFormat("MMM d, y", Locale.US).format(new Date(today - 60 * HOUR));
        // Device numbers are shown with the country code: the local number with country DE appears
        // as +49 without its leading 0. The second row has no header because it falls on the same
        // day as the first.
        assertEquals(Arrays.asList("[Today] alice", "+49301234567", "[Yesterday] bob", "[" + threeDaysAgo + "] +49301111111"), rows(activity));
        Screens.screenshot(activity, "history");
    }

    @Test
    public void filtersShowAllMissedOrConferenceCalls() {
        someCalls();
        MainActivity activity = launch();
        View root = activity.getWindow().getDecorView();
        clickDescribed(root, "Missed calls");
        // The missed filter keeps the missed SIP call and the device row of type 3.
        assertEquals(Arrays.asList("[Yesterday] bob", "[" + new SimpleDateFormat("MMM d, y", Locale.US).format(new Date(today - 60 * HOUR))
                + "] +49301111111"), rows(activity));
        clickDescribed(root, "Conference calls");
        assertEquals(0, rows(activity).size());
        assertTrue(find(activity, "No conference calls").isShown());
        clickDescribed(root, "All calls");
        // All calls brings back all four rows and hides the empty-list text.
        assertEquals(4, rows(activity).size());
        assertFalse(find(activity, "No calls").isShown());
    }

    @Test
    public void tappingADeviceCallCallsBackOrExplainsTheMissingPermission() {
        someCalls();
        MainActivity activity = launch();
        row(activity, "+49301234567").performClick();
        settle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneDialerActivity.class.getName(), dial.getComponent().getClassName());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer gets ACTION_DIAL with the displayed number as the URI's scheme-specific part.
        assertEquals("+49301234567", dial.getData().getSchemeSpecificPart());

        // Once the permission is revoked, the next tap starts nothing, the hint appears and only
        // the two SIP rows remain.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG);
        row(activity, "+49301234567").performClick();
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(find(activity, NO_PERMISSION).isShown());
        assertEquals(Arrays.asList("[Today] alice", "[Yesterday] bob"), rows(activity));
    }

    @Test
    public void missingPermissionIsAskedOnceThenTheSettingsOpenAfterAPermanentDenial() {
        MainActivity activity = launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_CALL_LOG), Arrays.asList(asked.requestedPermissions));
        deny(activity, asked);
        controller.pause().resume();
        settle();
        // Pausing and resuming after a denial does not ask again, so the same request object is
        // still the last one.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());

        // Denied once: the system may still ask, so a tap on the message asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG, true);
        click(activity, NO_PERMISSION);
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(asked, again);
        // After a second denial with no rationale to show, the next tap opens the app's settings
        // instead of asking.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG, false);
        deny(activity, again);

        click(activity, NO_PERMISSION);
        assertSame(again, shadowOf(activity).getLastRequestedPermission());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is addressed by a package: URI for this app.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    private void deny(MainActivity activity, ShadowActivity.PermissionsRequest request) {
        // Robolectric does not answer permission requests, so the result goes straight to the
        // activity, with one DENIED for the single requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        settle();
    }

    @Test
    public void withoutTelephonyNothingIsAskedAndTheHintLeadsToTheDialer() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        MainActivity activity = launch();
        // The dialer shortcut request runs with pin support reported, and then pause and resume
        // run the resume path again.
        PinShortcutHelper.INSTANCE.requestDialerShortcut(activity);
        controller.pause().resume();
        settle();
        // Without telephony the call-log permission is never requested.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        click(activity, "This device makes no phone calls, so none are listed. Tap to call over the internet.");
        assertEquals(PhoneDialerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressStartsSelectionAndTapsSelect() {
        someCalls();
        MainActivity activity = launch();
        row(activity, "alice").performLongClick();
        // A long press enters selection, and checkboxes appear on every row.
        settle();
        CheckBox alice = first(row(activity, "alice"), CheckBox.class);
        CheckBox bob = first(row(activity, "bob"), CheckBox.class);
        assertTrue(alice.isShown() && bob.isShown());
        row(activity, "bob").performClick();
        settle();
        // In selection mode a tap toggles that row's checkbox instead of calling.
        assertTrue(bob.isChecked());
        assertFalse(alice.isChecked());
        row(activity, "+49301234567").performClick();
        settle();
        // Tapping the device row during selection starts nothing either.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tappingASipGroupCallsItsPeerBack() {
        someCalls();
        MainActivity activity = launch();
        row(activity, "alice").performClick();
        settle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneDialerActivity.class.getName(), dial.getComponent().getClassName());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("alice", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void theActionIconEntersAndLeavesSelection() {
        someCalls();
        MainActivity activity = launch();
        // The action icon ends the bar that holds the filters.
        ViewGroup bar = (ViewGroup) Screens.described(activity.getWindow().getDecorView(), "All calls").getParent().getParent();
        View action = bar.getChildAt(bar.getChildCount() - 1);
        action.performClick();
        settle();
        CheckBox alice = first(row(activity, "alice"), CheckBox.class);
        CheckBox bob = first(row(activity, "bob"), CheckBox.class);
        assertTrue(alice.isShown() && bob.isShown());
        row(activity, "alice").performClick();
        row(activity, "bob").performClick();
        settle();
        assertTrue(alice.isChecked() && bob.isChecked());
        assertNull(shadowOf(activity).getNextStartedActivity());
        action.performClick();
        settle();
        // A second tap leaves selection, hiding the checkboxes and clearing their checks.
        assertFalse(alice.isShown() || bob.isShown() || alice.isChecked() || bob.isChecked());
    }

    @Test
    public void expandingASipGroupListsItsCalls() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        Core core = LinphoneApplication.coreContext.getCore();
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(Factory.instance().createAddress("sip:me@sip.example"));
        core.addAccount(core.createAccount(params));
        for (int i = 0; i < 2; i++) {
            LinphoneApplication.coreContext.startCall("bob");
            // Two calls placed through the core and each ended at once give two log entries with
            // the same peer, which the list groups into one row with a count.
            core.getCalls()[0].terminate();
        }
        MainActivity activity = launch();
        assertEquals(Arrays.asList("[Today] bob (2)"), rows(activity));
        // The expand control is looked up by description within this row only.
        clickDescribed(row(activity, "bob (2)"), "Show the calls");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter calls = dialog.getListView().getAdapter();
        assertEquals(2, calls.getCount());
        // Each entry starts with the direction and a middle dot. Only that prefix is checked.
        assertTrue(calls.getItem(0).toString().startsWith("Outgoing · "));
    }
}
