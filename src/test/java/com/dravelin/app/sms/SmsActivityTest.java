/*
 * Robolectric tests that drive SmsActivity through its input field, keyboard content commits,
 * attach menu and location dialogs, then check what reaches the chat room. Before each test, an
 * account is registered on the application's shared Core, and the chat room for that account's
 * identity address is kept in room. Each test opens a fresh activity and lets queued main-looper
 * work run. It then reads room's history to count and inspect sent messages, or checks that none
 * were sent. Location tests grant permissions and enable a GPS provider on the shadow
 * LocationManager before opening the activity, then feed fixes to it.
 */
package com.dravelin.app.sms;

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
import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.test.core.app.ApplicationProvider;
import com.dravelin.app.LinphoneApplication;
import com.dravelin.app.R;
import com.dravelin.app.Screens;
import com.dravelin.app.activities.main.chat.location.ChatLiveLocationService;
import com.dravelin.app.activities.main.chat.location.ChatLocation;
import com.dravelin.app.activities.main.chat.views.RichEditText;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.AccountParams;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Content;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmsActivityTest {
    /**
     * Application context used to grant permissions, reach the location manager and observe
     * started services, outside any one activity.
     */
    private final Application context = ApplicationProvider.getApplicationContext();
    private Core core;
    private ChatRoom room;

    @Before
    public void signIn() {
        // The Core comes from the application's core context, so the activity under test sends
        // through this same instance.
        core = LinphoneApplication.Companion.getCoreContext().getCore();
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(Factory.instance().createAddress("sip:alice@sip.example"));
        core.addAccount(core.createAccount(params));
        // The room is looked up by the same identity address the account was created with; the
        // tests expect every message the activity sends to land in this room's history.
        room = core.getChatRoom(params.getIdentityAddress());
    }

    private SmsActivity open() {
        // setup() runs the activity through create, start and resume, so its views are laid out
        // and listeners attached before the test touches them.
        return Robolectric.buildActivity(SmsActivity.class, new Intent(context, SmsActivity.class)).setup().get();
    }

    /**
     * Reads the first content of a message as UTF-8 text; this assumes the message has at least
     * one content.
     */
    private String text(ChatMessage message) {
        return message.getContents()[0].getUtf8Text();
    }

    @Test
    public void typedTextIsSent() throws Exception {
        SmsActivity activity = open();
        RichEditText field = activity.findViewById(R.id.input_field);
        field.setText("  Hello Bob ");
        Screens.screenshot(activity, "chat");
        activity.findViewById(R.id.send_icon).performClick();
        ShadowLooper.idleMainLooper();

        // getHistory(0) is read here as the whole history, so the count checks that exactly one
        // message went out.
        ChatMessage[] sent = room.getHistory(0);
        assertEquals(1, sent.length);
        // The typed text has leading and trailing spaces; the sent text has none, so the activity
        // is expected to trim before sending.
        assertEquals("Hello Bob", text(sent[0]));
        assertEquals(ChatMessage.State.Delivered, sent[0].getState());
        // After sending, the field is expected to be emptied.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void controlEnterSendsButEnterAloneDoesNot() {
        SmsActivity activity = open();
        RichEditText field = activity.findViewById(R.id.input_field);
        field.setText("Hi");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // A plain Enter press and release must not send anything.
        assertEquals(0, room.getHistory(0).length);

        // Ctrl is pressed before Enter and released after it, so the field sees Enter while the
        // modifier is held; that combination is expected to send.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CTRL_LEFT));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CTRL_LEFT));
        ShadowLooper.idleMainLooper();

        ChatMessage[] sent = room.getHistory(0);
        assertEquals(1, sent.length);
        // The earlier plain Enter did not leave anything extra in the sent text.
        assertEquals("Hi", text(sent[0]));
    }

    @Test
    public void imageFromKeyboardIsSent() throws Exception {
        SmsActivity activity = open();
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Uri uri = Uri.parse("content://com.example.keyboard/images/cat.png");
        // Registers arbitrary bytes for the URI so the activity's content resolver can read them;
        // the sent file is later compared byte for byte with this array.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));

        commitFromKeyboard(activity.findViewById(R.id.input_field), uri);

        ChatMessage[] sent = room.getHistory(0);
        assertEquals(1, sent.length);
        Content content = sent[0].getContents()[0];
        // The keyboard item must be sent as a file content, not as text.
        assertFalse(content.isText());
        assertArrayEquals(image, Files.readAllBytes(new File(content.getFilePath()).toPath()));
    }

    private static void commitFromKeyboard(RichEditText field, Uri uri) {
        // The field's onCreateInputConnection fills this EditorInfo, and commitContent checks the
        // item's MIME type against it, so the same info object must be passed to both calls.
        EditorInfo info = new EditorInfo();
        InputContentInfoCompat item = new InputContentInfoCompat(uri, new ClipDescription("cat", new String[] {"image/png"}), null);
        // Flags are 0, so no read-permission grant is requested for the URI; the looper is then
        // idled so any posted send work runs before the caller checks history.
        InputConnectionCompat.commitContent(field.onCreateInputConnection(info), info, item, 0, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedFileIsSent() throws Exception {
        SmsActivity activity = open();
        chooseOption(activity, "Send a map or file");
        // Choosing the option is expected to start a content picker for result; the test captures
        // that intent to answer it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        byte[] map = {1, 2, 3, 4};
        Uri uri = Uri.parse("content://com.example.files/maps/paris.png");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(map));
        // Replies to the picker as if the user chose the registered URI; the activity must read it
        // and send a copy whose file holds the same bytes.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();

        ChatMessage[] sent = room.getHistory(0);
        assertEquals(1, sent.length);
        assertArrayEquals(map, Files.readAllBytes(new File(sent[0].getContents()[0].getFilePath()).toPath()));
    }

    private ShadowLocationManager locationWithPermission() {
        // Grants both location permissions on the application before the activity opens.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager shadow = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Enabling the GPS provider on the shadow lets simulateLocation deliver fixes to listeners
        // registered for it.
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return shadow;
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Both the wall-clock time and elapsed-realtime stamp are set from the current clocks so
        // the fix looks current to code that checks either.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static void chooseOption(SmsActivity activity, String option) {
        // Clicking attach is expected to show an AlertDialog with a list of option labels; idling
        // lets it appear.
        activity.findViewById(R.id.attach_button).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items are compared as strings to the label; the row is clicked with position
            // and id both set to the index.
            if (option.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A missing label fails the test here rather than leaving a later assertion to fail for an
        // unclear reason.
        throw new AssertionError("no option " + option);
    }

    private static void clickInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing; a dismissed one would make the click
        // meaningless.
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), label).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void shareCurrentPosition(SmsActivity activity, ShadowLocationManager location) {
        chooseOption(activity, "Share current position");
        // The dialog is expected to show the fix's coordinates to five decimals, matching the
        // simulated values exactly.
        location.simulateLocation(fix(48.85837, 2.29448));
        ShadowLooper.idleMainLooper();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your position: 48.85837, 2.29448"));
    }

    @Test
    public void currentPositionOpensMapsAndSendsLocationMessage() {
        ShadowLocationManager location = locationWithPermission();
        SmsActivity activity = open();

        shareCurrentPosition(activity, location);
        // Open must launch a map search for the coordinates and send nothing to the room.
        clickInDialog("Open");
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("https://www.google.com/maps/search/?api=1&query=48.85837,2.29448", maps.getDataString());
        assertEquals(0, room.getHistory(0).length);

        // The flow is repeated to get a fresh dialog, since the first was used for Open.
        shareCurrentPosition(activity, location);
        clickInDialog("Send");
        ChatMessage[] sent = room.getHistory(0);
        assertEquals(1, sent.length);
        // A one-off position is sent as text with this prefix, and ChatLocation parses it back
        // with the exact coordinates, no session id and not stopped.
        assertTrue(text(sent[0]).startsWith("HAMS-LOCATION-1|"));
        ChatLocation parsed = ChatLocation.Companion.fromChatMessage(sent[0]);
        assertEquals(48.85837, parsed.getLatitude(), 0);
        assertEquals(2.29448, parsed.getLongitude(), 0);
        assertNull(parsed.getSessionId());
        assertFalse(parsed.getStopped());
    }

    @Test
    public void liveShareSendsUpdatesThenStops() {
        ShadowLocationManager location = locationWithPermission();
        SmsActivity activity = open();
        chooseOption(activity, "Live position");
        // The start time is taken before Start is clicked, so the expiry is compared against a
        // time no later than when sharing began.
        long startedAt = System.currentTimeMillis();
        clickInDialog("Start");

        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(ChatLiveLocationService.class.getName(), started.getComponent().getClassName());
        // The service is only recorded as started, so the test builds it from the recorded intent
        // and delivers a start command itself.
        Robolectric.buildService(ChatLiveLocationService.class, started).create().startCommand(0, 1);

        location.simulateLocation(fix(48.85, 2.29));
        // Fixes arrive at 0, 5 and 15 minutes of looper time: the first is initial, the second an
        // update, and by the third the 15-minute share has ended.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        location.simulateLocation(fix(48.86, 2.30));
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        location.simulateLocation(fix(48.87, 2.31));

        ChatMessage[] sent = room.getHistory(0);
        // Three messages are expected: the initial one, the 5-minute update and a stop message.
        // The fix at 15 minutes is not sent as a position of its own.
        assertEquals(3, sent.length);
        ChatLocation first = ChatLocation.Companion.fromChatMessage(sent[0]);
        ChatLocation last = ChatLocation.Companion.fromChatMessage(sent[2]);
        assertTrue(first.getInitial());
        // The messages carry wall-clock times, which the looper's clock does not move.
        assertEquals(15 * 60_000, first.getExpiresAt() - startedAt, 5_000);
        assertFalse(ChatLocation.Companion.fromChatMessage(sent[1]).getInitial());
        assertTrue(last.getStopped());
        // The stop message still carries 48.86, the last position sent before expiry, not the
        // later 48.87 fix.
        assertEquals(48.86, last.getLatitude(), 0);
        // Every message in one live share shares a session id, here expected to be 36 characters
        // long.
        assertEquals(first.getSessionId(), last.getSessionId());
        assertEquals(36, first.getSessionId().length());
    }

    @Test
    public void readOnlyRoomRefusesEverything() {
        locationWithPermission();
        // The room is marked read-only before the activity opens, so the activity sees that state
        // from the start.
        room.setReadOnly(true);
        SmsActivity activity = open();
        RichEditText field = activity.findViewById(R.id.input_field);
        field.setText("Hello");
        activity.findViewById(R.id.send_icon).performClick();
        Uri uri = Uri.parse("content://com.example.keyboard/images/cat.png");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {1}));
        commitFromKeyboard(field, uri);
        activity.findViewById(R.id.attach_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(0, room.getHistory(0).length);
        // No dialog appeared at all in this test, so the attach button did not even open its
        // option menu.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
