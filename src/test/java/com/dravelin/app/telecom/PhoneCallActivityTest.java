/*
 * Robolectric tests for the call screen and dialer, driven through a real PhoneInCallService
 * instance and fake telecom calls built by TelecomCalls. Each command a call receives (answer,
 * reject, hold, dtmf, disconnect) is recorded as a string in telecom.log. The tests click labelled
 * buttons and compare that log and the visible labels. The call manager is reset before and after
 * each test, and each test gets a new service. Audio route changes only show on screen after the
 * test reports the service's audio state back to it.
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

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;
import androidx.test.core.app.ApplicationProvider;
import com.dravelin.app.Screens;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneCallActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Collects the command strings of every fake call created with it, in the order the calls
     * received them.
     */
    private final TelecomCalls.Commands telecom = new TelecomCalls.Commands();
    /**
     * Every activity opened through open(), plus the recreated keypad screen, is kept here so
     * stopAll can take each one through pause, stop and destroy.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private ServiceController<PhoneInCallService> controller;
    private PhoneInCallService service;

    @Before
    public void startService() {
        // Resetting first keeps calls from a previous test out of this test's service.
        TelecomCalls.resetCallManager();
        controller = Robolectric.buildService(PhoneInCallService.class).create();
        service = controller.get();
    }

    @After
    public void stopAll() {
        // Activities are torn down before the service is destroyed and the call manager is reset
        // again.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        controller.destroy();
        TelecomCalls.resetCallManager();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() brings the activity to resumed, so its buttons exist before the test clicks
        // them.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The screen as the system opens it for a ringing call: the notification's full-screen intent. */
    private PhoneCallActivity openFromNotification() {
        // A ringing call must already have been added, or no notification is posted under this id
        // and the next line fails.
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(9107);
        // Uses the intent saved inside the full-screen PendingIntent, so the activity opens with
        // exactly the extras the notification carries.
        return open(PhoneCallActivity.class, shadowOf(notification.fullScreenIntent).getSavedIntent());
    }

    private Call activeCall(int capabilities) {
        // Every test call uses id c1, so log entries read like "hold c1"; capabilities is the
        // Call.Details bitmask, for example CAPABILITY_HOLD.
        Call call = TelecomCalls.newCall(service, telecom, "c1", Call.STATE_ACTIVE, "Alice", "5550101", capabilities);
        TelecomCalls.add(service, call);
        return call;
    }

    /** Telecom reports the audio state that the service last asked for. */
    private void reportAudio() {
        service.onCallAudioStateChanged(service.getCallAudioState());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void ringingCallOpensScreenWhoseAnswerAnswersIt() throws Exception {
        Call call = TelecomCalls.newCall(service, telecom, "c1", Call.STATE_RINGING, "Alice", "5550101", 0);
        TelecomCalls.add(service, call);
        PhoneCallActivity activity = openFromNotification();
        assertNotNull(find(activity, "Alice"));
        assertNotNull(find(activity, "Incoming call"));
        assertNotNull(find(activity, "Decline"));
        // While ringing, only Answer and Decline are offered; Hang up appears once the call is
        // active.
        assertNull(find(activity, "Hang up"));
        Screens.screenshot(activity, "call-ringing");

        click(activity, "Answer");
        assertEquals(Arrays.asList("answer c1 0"), telecom.log);
        // Answering only sends the command; the screen switches to the active layout after the
        // call's state changes and the looper runs.
        TelecomCalls.changeState(call, Call.STATE_ACTIVE);
        ShadowLooper.idleMainLooper();
        assertNotNull(find(activity, "In call"));
        assertNotNull(find(activity, "Hang up"));
        assertNull(find(activity, "Answer"));
        Screens.screenshot(activity, "call-active");
    }

    @Test
    public void declineOnScreenRejectsRingingCall() {
        TelecomCalls.add(service, TelecomCalls.newCall(service, telecom, "c1", Call.STATE_RINGING, "Alice", "5550101", 0));
        PhoneCallActivity activity = openFromNotification();
        click(activity, "Decline");
        assertEquals(Arrays.asList("reject c1"), telecom.log);
    }

    @Test
    public void holdAndResume() {
        Call call = activeCall(Call.Details.CAPABILITY_HOLD);
        PhoneCallActivity activity = open(PhoneCallActivity.class, PhoneCallActivity.companion.createIntent(context));
        click(activity, "Hold");
        assertEquals(Arrays.asList("hold c1"), telecom.log);
        // The hold command alone does not change the screen; the state change to holding is what
        // shows On hold and the Resume button.
        TelecomCalls.changeState(call, Call.STATE_HOLDING);
        ShadowLooper.idleMainLooper();
        assertNotNull(find(activity, "On hold"));

        click(activity, "Resume");
        // The log accumulates across clicks, so the second entry proves Resume sent unhold to the
        // same call.
        assertEquals(Arrays.asList("hold c1", "unhold c1"), telecom.log);
    }

    @Test
    public void callWithoutHoldCapabilityHasNoHoldButton() {
        activeCall(0);
        PhoneCallActivity activity = open(PhoneCallActivity.class, PhoneCallActivity.companion.createIntent(context));
        assertNotNull(find(activity, "Hang up"));
        assertNull(find(activity, "Hold"));
    }

    @Test
    public void muteAndUnmute() {
        activeCall(0);
        PhoneCallActivity activity = open(PhoneCallActivity.class, PhoneCallActivity.companion.createIntent(context));
        click(activity, "Mute");
        assertTrue(service.getCallAudioState().isMuted());
        // The button label is expected to change to Unmute only after the audio state is reported
        // back.
        reportAudio();

        click(activity, "Unmute");
        assertFalse(service.getCallAudioState().isMuted());
        reportAudio();
        assertNotNull(find(activity, "Mute"));
    }

    @Test
    public void speakerOnAndOff() {
        activeCall(0);
        PhoneCallActivity activity = open(PhoneCallActivity.class, PhoneCallActivity.companion.createIntent(context));
        // Before any audio state is reported, Speaker is disabled.
        assertFalse("no audio state yet: no route to switch", find(activity, "Speaker").isEnabled());
        shadowOf(service).setSupportedRouteMask(CallAudioState.ROUTE_EARPIECE);
        reportAudio();
        // An earpiece-only route mask still leaves Speaker disabled.
        assertFalse("no speaker on this device", find(activity, "Speaker").isEnabled());
        shadowOf(service).setSupportedRouteMask(CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER);
        reportAudio();
        assertTrue(find(activity, "Speaker").isEnabled());

        click(activity, "Speaker");
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());
        reportAudio();
        // The test expects Speaker off to leave the speaker route and, with only earpiece and
        // speaker supported, return to the earpiece.
        click(activity, "Speaker off");
        assertEquals(CallAudioState.ROUTE_EARPIECE, service.getCallAudioState().getRoute());
    }

    @Test
    public void speakerOffGoesBackToWiredHeadsetWhenPlugged() {
        activeCall(0);
        PhoneCallActivity activity = open(PhoneCallActivity.class, PhoneCallActivity.companion.createIntent(context));
        shadowOf(service).setSupportedRouteMask(CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_WIRED_HEADSET | CallAudioState.ROUTE_SPEAKER);
        reportAudio();
        click(activity, "Speaker");
        reportAudio();
        click(activity, "Speaker off");
        // With a wired headset supported, Speaker off is expected to pick it over the earpiece.
        assertEquals(CallAudioState.ROUTE_WIRED_HEADSET, service.getCallAudioState().getRoute());
    }

    @Test
    public void keypadSendsDtmfTonesAndStaysOpenAcrossRecreation() {
        activeCall(0);
        // Built directly instead of through open() because the test needs the controller to
        // recreate the activity, but it is still added to screens for teardown.
        ActivityController<PhoneCallActivity> screen = Robolectric.buildActivity(PhoneCallActivity.class, PhoneCallActivity.companion.createIntent(context)).setup();
        screens.add(screen);
        click(screen.get(), "Keypad");
        // The digit key's label includes its letters on a second line; clicking it sends the tone
        // at once.
        click(screen.get(), "5\nJKL");
        assertEquals(Arrays.asList("dtmf c1 5"), telecom.log);
        // After 150 ms of looper time the tone is expected to have been stopped.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("dtmf c1 5", "stopDtmf c1"), telecom.log);

        // After recreation the keypad must still be open and its keys must still reach the same
        // call.
        screen.recreate();
        click(screen.get(), "#");
        assertEquals("dtmf c1 #", telecom.log.get(2));
        assertNotNull(find(screen.get(), "Hide keypad"));
    }

    @Test
    public void hangUpDisconnectsAndScreenClosesWhenCallEnds() {
        Call call = activeCall(0);
        PhoneCallActivity activity = open(PhoneCallActivity.class, PhoneCallActivity.companion.createIntent(context));
        click(activity, "Hang up");
        assertEquals(Arrays.asList("disconnect c1"), telecom.log);
        // Hang up only sends disconnect; the screen stays until the call itself ends.
        assertFalse(activity.isFinishing());

        TelecomCalls.changeState(call, Call.STATE_DISCONNECTED);
        TelecomCalls.remove(service, call);
        ShadowLooper.idleMainLooper();
        // Once the call is disconnected and removed from the service, the screen is expected to
        // finish.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenClosesAfterEightSecondsWithNoCall() {
        PhoneCallActivity activity = open(PhoneCallActivity.class, PhoneCallActivity.companion.createIntent(context));
        assertNotNull(find(activity, "Connecting…"));
        // With no call, the screen shows a connecting state and must still be open at 7 seconds
        // but finishing at 8.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenStaysOpenAfterEightSecondsWhenCallArrived() {
        PhoneCallActivity activity = open(PhoneCallActivity.class, PhoneCallActivity.companion.createIntent(context));
        // The call is added after the screen opens; the 8-second close must then not happen.
        activeCall(0);
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        assertNotNull(find(activity, "Alice"));
    }

    @Test
    public void dialerJumpsToCallScreenWhenCallRings() {
        // The app is given the dialer role before the dialer opens from the package's launch
        // intent, and opening it must not start another screen on its own.
        shadowOf(context.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PhoneDialerActivity dialer = open(PhoneDialerActivity.class, launch);
        assertNull(shadowOf(dialer).getNextStartedActivity());

        // A ringing call added while the dialer is showing is expected to make it start the call
        // screen.
        TelecomCalls.add(service, TelecomCalls.newCall(service, telecom, "c1", Call.STATE_RINGING, "Alice", "5550101", 0));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(dialer).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PhoneCallActivity.class.getName(), started.getComponent().getClassName());
    }
}
