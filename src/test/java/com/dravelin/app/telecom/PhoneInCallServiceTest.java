/*
 * Robolectric tests check how PhoneInCallService handles calls from Telecom and the one
 * notification it keeps for them, id 9107. Each test builds calls with TelecomCalls, then adds
 * them, changes their state or removes them in the order Telecom would. It then checks the
 * notification's contents and presses its actions, which go out as broadcasts. The commands these
 * send back to Telecom are read from a Commands log. CallManager keeps static state that the
 * service registers itself in, so it is reset before and after every test, and each test gets a
 * newly created service.
 */
package com.dravelin.app.telecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;
import androidx.test.core.app.ApplicationProvider;
import app.dialer.CallManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneInCallServiceTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * One command log is shared by every call a test creates, so it lists the commands for all
     * calls in the order they were sent.
     */
    private final TelecomCalls.Commands telecom = new TelecomCalls.Commands();
    private ServiceController<PhoneInCallService> controller;
    private PhoneInCallService service;

    @Before
    public void startService() {
        // The reset runs before the service is built, because creating the service registers it in
        // CallManager, as the first test asserts.
        TelecomCalls.resetCallManager();
        controller = Robolectric.buildService(PhoneInCallService.class).create();
        service = controller.get();
    }

    @After
    public void stopService() {
        controller.destroy();
        // Resetting after destroy leaves CallManager empty for the next test, whatever destroy
        // left behind.
        TelecomCalls.resetCallManager();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(context.getSystemService(NotificationManager.class));
    }

    private static List<String> actionTitles(Notification notification) {
        List<String> titles = new ArrayList<>();
        // Titles are kept in action order, so the asserts check both the set of actions and their
        // order.
        for (Notification.Action action : notification.actions) titles.add(action.title.toString());
        return titles;
    }

    /** The system sends the action's PendingIntent: a broadcast to the receiver of the manifest. */
    private void press(Notification notification, String title) throws Exception {
        for (Notification.Action action : notification.actions) {
            if (title.contentEquals(action.title)) {
                action.actionIntent.send();
                // Idling the main looper lets the broadcast reach its receiver and finish before
                // the test reads the command log.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The failure message lists the titles that exist.
        throw new AssertionError("no action " + title + " in " + actionTitles(notification));
    }

    @Test
    public void ringingCallPostsNotificationWhoseAnswerAnswersIt() throws Exception {
        assertSame(service, CallManager.INSTANCE.getService());
        Call call = TelecomCalls.newCall(service, telecom, "c1", Call.STATE_RINGING, "Alice", "5550101", 0);
        TelecomCalls.add(service, call);

        Notification notification = notifications().getNotification(9107);
        assertNotNull(notification);
        assertEquals("sim_calls", notification.getChannelId());
        // The channel must be high importance, together with the call category, ongoing flag and
        // full-screen intent, for a ringing call to appear as an incoming-call alert.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications().getNotificationChannels().get(0).getImportance());
        assertEquals(Notification.CATEGORY_CALL, notification.category);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("Alice", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Incoming call", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Arrays.asList("Answer", "Decline"), actionTitles(notification));
        Intent screen = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(PhoneCallActivity.class.getName(), screen.getComponent().getClassName());
        // The service also publishes the added call to CallManager's live list.
        assertEquals(Arrays.asList(call), CallManager.INSTANCE.getCallsLiveData().getValue());

        press(notification, "Answer");
        // Answer sends answerCall with video state 0, logged as "answer c1 0".
        assertEquals(Arrays.asList("answer c1 0"), telecom.log);
    }

    @Test
    public void declineFromNotificationRejectsRingingCall() throws Exception {
        Call call = TelecomCalls.newCall(service, telecom, "c1", Call.STATE_RINGING, null, "5550101", 0);
        TelecomCalls.add(service, call);
        Notification notification = notifications().getNotification(9107);
        // With a null name, the title falls back to the number.
        assertEquals("5550101", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        press(notification, "Decline");
        assertEquals(Arrays.asList("reject c1"), telecom.log);
    }

    @Test
    public void answeredCallTurnsNotificationIntoHangUpWhichDisconnects() throws Exception {
        Call call = TelecomCalls.newCall(service, telecom, "c1", Call.STATE_RINGING, "Alice", "5550101", 0);
        TelecomCalls.add(service, call);
        // The state change reaches the service through its registered callback, which reposts the
        // notification under the same id.
        TelecomCalls.changeState(call, Call.STATE_ACTIVE);

        Notification notification = notifications().getNotification(9107);
        assertEquals("In call", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Arrays.asList("Hang up"), actionTitles(notification));
        // Once the call is active, only Hang up remains and the full-screen intent is dropped.
        assertNull(notification.fullScreenIntent);
        press(notification, "Hang up");
        assertEquals(Arrays.asList("disconnect c1"), telecom.log);
    }

    @Test
    public void ringingSecondCallTakesTheNotificationOverTheActiveOne() throws Exception {
        TelecomCalls.add(service, TelecomCalls.newCall(service, telecom, "c1", Call.STATE_ACTIVE, "Alice", "5550101", 0));
        // The ringing call c2 takes the notification even though the active call c1 was added
        // first, and Answer targets c2.
        TelecomCalls.add(service, TelecomCalls.newCall(service, telecom, "c2", Call.STATE_RINGING, "Bob", "5550102", 0));

        Notification notification = notifications().getNotification(9107);
        assertEquals("Bob", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        press(notification, "Answer");
        assertEquals(Arrays.asList("answer c2 0"), telecom.log);
    }

    @Test
    public void removedCallCancelsNotification() {
        Call call = TelecomCalls.newCall(service, telecom, "c1", Call.STATE_ACTIVE, "Alice", "5550101", 0);
        TelecomCalls.add(service, call);
        assertNotNull(notifications().getNotification(9107));

        // The call is moved to the disconnected state before it is removed, matching the order
        // Telecom uses.
        TelecomCalls.changeState(call, Call.STATE_DISCONNECTED);
        TelecomCalls.remove(service, call);
        assertNull(notifications().getNotification(9107));
        assertTrue(CallManager.INSTANCE.findCurrentCall() == null);
    }

    @Test
    public void audioStateIsPublishedAndClearedOnDestroy() {
        CallAudioState state = new CallAudioState(true, CallAudioState.ROUTE_SPEAKER, CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER);
        service.onCallAudioStateChanged(state);
        // The same audio-state instance is published, not a copy.
        assertSame(state, CallManager.INSTANCE.getStateLiveData().getValue());

        TelecomCalls.add(service, TelecomCalls.newCall(service, telecom, "c1", Call.STATE_ACTIVE, "Alice", "5550101", 0));
        // Destroying the service clears the audio state, the call list, the registered service and
        // the notification.
        controller.destroy();
        assertNull(CallManager.INSTANCE.getStateLiveData().getValue());
        assertTrue(((List<?>) CallManager.INSTANCE.getCallsLiveData().getValue()).isEmpty());
        assertNull(CallManager.INSTANCE.getService());
        assertNull(notifications().getNotification(9107));
        // A new controller is built because the @After step destroys the controller again, and
        // this one's service is already gone.
        controller = Robolectric.buildService(PhoneInCallService.class).create();
    }

    @Test
    public void bringToForegroundOpensCallScreenInNewTask() {
        // The call screen is started from a service context, which has no task of its own, so
        // FLAG_ACTIVITY_NEW_TASK must be set.
        service.onBringToForeground(false);
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(PhoneCallActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
