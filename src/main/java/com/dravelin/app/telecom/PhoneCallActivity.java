/*
 * Shows the screen for the current call and keeps it in step with two LiveData streams from
 * CallManager. One carries the call list and rebuilds the page; the other carries the audio state
 * and relabels the mute and speaker buttons. Buttons send their commands either through
 * CallManager, through its InCallService, or straight to the Call object. The screen closes when a
 * call it has shown goes away, or eight seconds after opening if no call ever appeared. The
 * keypad's visibility survives recreation through the saved bundle.
 */
package com.dravelin.app.telecom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.dialer.CallManager;
import app.dialer.DialerBaseActivity;

import com.google.android.material.button.MaterialButton;

import com.dravelin.app.R;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneCallActivity extends DialerBaseActivity {
    public static final Companion companion = new Companion(null);
    /**
     * Becomes true once a call has been drawn. Before that, a missing call leaves the "connecting"
     * placeholder in place and the timeout decides whether to close.
     */
    private boolean callShown;
    /**
     * Null while a ringing call is shown, since that layout has no mute or speaker button;
     * updateAudioButtons checks for null before using either button.
     */
    private MaterialButton muteButton;
    private MaterialButton routeButton;
    /**
     * Saved in onSaveInstanceState and read back in onCreate, so the keypad stays open across
     * recreation.
     */
    private boolean showKeys;
    /**
     * Bound to the main looper so the timeout runs on the UI thread, where finish is called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Closes the screen if there is still no call once the delay has passed
    private final Runnable timeoutRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            PhoneCallActivity.finishIfNoCall(PhoneCallActivity.this);
        }
    };

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, PhoneCallActivity.class);
        }
    }

    /**
     * Called by the timeout. It leaves the screen open if a call exists by then.
     */
    private static final void finishIfNoCall(PhoneCallActivity phoneCallActivity) {
        if (CallManager.INSTANCE.findCurrentCall() == null) {
            phoneCallActivity.finish();
        }
    }

    /**
     * Rebuilds the whole page from CallManager's current call each time the call list changes or
     * the keypad is toggled.
     */
    private final void buildCallUi() {
        CallManager callManager = CallManager.INSTANCE;
        final Call call = callManager.findCurrentCall();
        if (call == null) {
            // Finishes only if a call was shown earlier. On first open with no call yet, it
            // returns and waits.
            if (this.callShown) {
                finish();
                return;
            }
            return;
        }
        this.callShown = true;
        final LinearLayout page = DialerBaseActivity.createPage$default(this, R.string.phone_call, null, 0, 6, null);
        page.setGravity(Gravity.CENTER);
        page.addView(createLabel(callManager.getCallerLabel(this, call), 29.0f, true));
        // Maps Call states to a subtitle: 2 (ringing) shows incoming_call, 3 (holding) shows
        // call_on_hold, 4 (active) shows phone_call, and anything else shows call_connecting. For
        // example, an active call in state 4 gets the phone_call label.
        String stateLabel = getString(call.getState() != Call.STATE_RINGING ? call.getState() != Call.STATE_HOLDING ? call.getState() != Call.STATE_ACTIVE ? R.string.call_connecting : R.string.phone_call : R.string.call_on_hold : R.string.incoming_call);
        Intrinsics.checkNotNullExpressionValue(stateLabel, "getString(...)");
        TextView stateText = DialerBaseActivity.createLabel$default(this, stateLabel, 16.0f, false, 4, null);
        stateText.setPadding(0, dpToPx(10), 0, dpToPx(18));
        page.addView(stateText);
        // Drops references to buttons from the previous build. A ringing layout then leaves both
        // null, so audio updates do not touch stale views.
        this.muteButton = null;
        this.routeButton = null;
        // A ringing call gets only answer and decline, and the return skips the in-call controls.
        if (call.getState() == Call.STATE_RINGING) {
            createButton(page, R.string.answer, true, () -> answerCall());
            DialerBaseActivity.createButton$default(this, page, R.string.decline, false, () -> endCall(), 4, null);
            return;
        }
        this.muteButton = DialerBaseActivity.createButton$default(this, page, R.string.mute, false, () -> toggleMute(), 4, null);
        this.routeButton = DialerBaseActivity.createButton$default(this, page, R.string.speaker, false, () -> toggleAudioRoute(), 4, null);
        // The button also appears for a call already on hold, so it can be resumed even if the
        // capability is not reported.
        if (call.getDetails().can(Call.Details.CAPABILITY_HOLD) || call.getState() == Call.STATE_HOLDING) {
            // Captured at build time. Pressing the button resumes when the call was held and holds
            // otherwise, and the state change then rebuilds the label.
            final boolean onHold = call.getState() == Call.STATE_HOLDING;
            DialerBaseActivity.createButton$default(this, page, onHold ? R.string.resume : R.string.hold, false, () -> setCallHold(onHold, call), 4, null);
        }
        DialerBaseActivity.createButton$default(this, page, this.showKeys ? R.string.hide_keypad : R.string.keypad, false, () -> toggleKeypad(this), 4, null);
        if (this.showKeys) {
            DialerBaseActivity.buildKeypad$default(this, page, new Function1() {
                @Override
                public final Object invoke(Object value) {
                    Unit result;
                    // Each key press plays that character's DTMF tone on this call.
                    result = PhoneCallActivity.playDtmf(call, page, ((Character) value).charValue());
                    return result;
                }
            }, null, 4, null);
        }
        // Hangs up this specific Call object directly, unlike decline, which goes through
        // CallManager.
        DialerBaseActivity.createButton$default(this, page, R.string.hang_up, false, () -> disconnectCall(call), 4, null);
        // Applies the current audio state right away, because the state observer only fires on
        // changes.
        updateAudioButtons();
    }

    private static final Unit answerCall() {
        CallManager.INSTANCE.answerCall();
        return Unit.INSTANCE;
    }

    private static final Unit disconnectCall(Call call) {
        call.disconnect();
        return Unit.INSTANCE;
    }

    private static final Unit endCall() {
        CallManager.INSTANCE.endCall();
        return Unit.INSTANCE;
    }

    private final void updateAudioButtons() {
        // A null state, before any audio update arrives, shows "mute" and "speaker" and disables
        // the route button.
        CallAudioState callAudioState = (CallAudioState) CallManager.INSTANCE.getStateLiveData().getValue();
        MaterialButton muteButton = this.muteButton;
        if (muteButton != null) {
            // The label names the action that a tap would perform, so a muted call shows "unmute".
            muteButton.setText((callAudioState == null || !callAudioState.isMuted()) ? R.string.mute : R.string.unmute);
        }
        MaterialButton routeButton = this.routeButton;
        if (routeButton != null) {
            routeButton.setText((callAudioState == null || callAudioState.getRoute() != CallAudioState.ROUTE_SPEAKER) ? R.string.speaker : R.string.speaker_off);
        }
        if (routeButton != null) {
            routeButton.setEnabled(callAudioState != null && (callAudioState.getSupportedRouteMask() & CallAudioState.ROUTE_SPEAKER) != 0);
        }
    }

    /**
     * Plays the tone and stops it 150 ms later, posted on the page view. Rapid presses each
     * schedule their own stop.
     */
    private static final Unit playDtmf(final Call call, LinearLayout page, char digit) {
        call.playDtmfTone(digit);
        page.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                PhoneCallActivity.stopDtmf(call);
            }
        }, 150L);
        return Unit.INSTANCE;
    }

    /**
     * Ignores the delivered list, because buildCallUi reads the current call from CallManager
     * itself.
     */
    private static final Unit refreshFromCalls(PhoneCallActivity phoneCallActivity, List list) {
        phoneCallActivity.buildCallUi();
        return Unit.INSTANCE;
    }

    private static final void stopDtmf(Call call) {
        call.stopDtmfTone();
    }

    private static final Unit updateFromAudioState(PhoneCallActivity phoneCallActivity, CallAudioState callAudioState) {
        phoneCallActivity.updateAudioButtons();
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fresh start, with a null bundle, opens with the keypad hidden.
        this.showKeys = bundle != null && bundle.getBoolean("showKeys");
        // A placeholder page shown until the first call list arrives and buildCallUi replaces it.
        LinearLayout page = DialerBaseActivity.createPage$default(this, R.string.phone_call, null, 0, 6, null);
        String connecting = getString(R.string.call_connecting);
        Intrinsics.checkNotNullExpressionValue(connecting, "getString(...)");
        page.addView(DialerBaseActivity.createLabel$default(this, connecting, 23.0f, false, 4, null));
        CallManager callManager = CallManager.INSTANCE;
        LiveData callsLiveData = callManager.getCallsLiveData();
        // Both observers are tied to this activity's lifecycle, so they stop delivering after it
        // is destroyed.
        callsLiveData.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object value) {
                Unit result;
                result = PhoneCallActivity.refreshFromCalls(PhoneCallActivity.this, (List) value);
                return result;
            }
        }));
        LiveData stateLiveData = callManager.getStateLiveData();
        stateLiveData.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object value) {
                Unit result;
                result = PhoneCallActivity.updateFromAudioState(PhoneCallActivity.this, (CallAudioState) value);
                return result;
            }
        }));
        // Gives a call eight seconds to appear before finishIfNoCall may close the screen.
        this.handler.postDelayed(this.timeoutRunnable, 8000L);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timeout so it cannot call finish on a destroyed activity.
        this.handler.removeCallbacks(this.timeoutRunnable);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        bundle.putBoolean("showKeys", this.showKeys);
        super.onSaveInstanceState(bundle);
    }

    /**
     * onHold is true when the call was on hold, so true resumes it and false puts it on hold.
     */
    private static final Unit setCallHold(boolean onHold, Call call) {
        if (onHold) {
            call.unhold();
        } else {
            call.hold();
        }
        return Unit.INSTANCE;
    }

    // Switches to the speaker (8), or back to the wired headset (4) if supported, else the earpiece (1)
    private static final Unit toggleAudioRoute() {
        int supportedRouteMask;
        CallManager callManager = CallManager.INSTANCE;
        CallAudioState callAudioState = (CallAudioState) callManager.getStateLiveData().getValue();
        // With no audio state known yet, the press does nothing.
        if (callAudioState == null) {
            return Unit.INSTANCE;
        }
        int route = callAudioState.getRoute();
        if (route == CallAudioState.ROUTE_SPEAKER) {
            supportedRouteMask = callAudioState.getSupportedRouteMask();
            // For example, a mask of 13 (earpiece 1, wired headset 4, speaker 8) turns the speaker
            // off to route 4, while a mask of 9 falls back to route 1.
            route = (supportedRouteMask & CallAudioState.ROUTE_WIRED_HEADSET) != 0 ? CallAudioState.ROUTE_WIRED_HEADSET : CallAudioState.ROUTE_EARPIECE;
        } else {
            route = CallAudioState.ROUTE_SPEAKER;
        }
        InCallService service = callManager.getService();
        // Without a bound InCallService the route cannot change. The button label then stays as it
        // was, because only a new audio state updates it.
        if (service != null) {
            service.setAudioRoute(route);
        }
        return Unit.INSTANCE;
    }

    private static final Unit toggleKeypad(PhoneCallActivity phoneCallActivity) {
        phoneCallActivity.showKeys = !phoneCallActivity.showKeys;
        phoneCallActivity.buildCallUi();
        return Unit.INSTANCE;
    }

    private static final Unit toggleMute() {
        CallManager callManager = CallManager.INSTANCE;
        InCallService service = callManager.getService();
        if (service != null) {
            CallAudioState callAudioState = (CallAudioState) callManager.getStateLiveData().getValue();
            // A missing audio state counts as unmuted, so the first press mutes.
            service.setMuted(!(callAudioState != null && callAudioState.isMuted()));
        }
        return Unit.INSTANCE;
    }
}
