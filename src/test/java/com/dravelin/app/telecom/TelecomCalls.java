package com.dravelin.app.telecom;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.net.Uri;
import android.os.Bundle;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.Phone;
import app.dialer.CallManager;
import com.android.internal.telecom.IInCallAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCall;
import org.robolectric.util.ReflectionHelpers;

/**
 * Calls as Telecom hands them to the in-call service. Robolectric's Call sends answer, reject,
 * hold, DTMF... to Telecom through the hidden InCallAdapter; {@link Commands} records them there.
 */
final class TelecomCalls {
    private TelecomCalls() {}

    /** What the app asked Telecom to do, one line per command, e.g. "answer c1 0". */
    static final class Commands extends IInCallAdapter.Default {
        final List<String> log = new ArrayList<>();

        @Override public void answerCall(String id, int videoState) { log.add("answer " + id + " " + videoState); }
        @Override public void rejectCall(String id, boolean withMessage, String text) { log.add("reject " + id); }
        @Override public void disconnectCall(String id) { log.add("disconnect " + id); }
        @Override public void holdCall(String id) { log.add("hold " + id); }
        @Override public void unholdCall(String id) { log.add("unhold " + id); }
        @Override public void playDtmfTone(String id, char c) { log.add("dtmf " + id + " " + c); }
        @Override public void stopDtmfTone(String id) { log.add("stopDtmf " + id); }
    }

    /** A call in the given state, from the caller's name and number, with Details capabilities. */
    static Call newCall(PhoneInCallService service, Commands commands, String id, int state, String name, String number, int capabilities) {
        Phone phone = ReflectionHelpers.getField(service, "mPhone");
        Call call = ReflectionHelpers.callConstructor(Call.class, from(Phone.class, phone), from(String.class, id),
                from(InCallAdapter.class, new InCallAdapter(commands)), from(String.class, service.getPackageName()), from(int.class, 34));
        ShadowCall shadow = Shadow.extract(call);
        shadow.setState(state);
        shadow.setDetails(new Call.Details(state, id, number == null ? null : Uri.fromParts("tel", number, null), 1, name, 1, null,
                capabilities, 0, null, 0L, null, 0, null, new Bundle(), new Bundle(), 0L, null, Call.Details.DIRECTION_INCOMING, 0, null));
        return call;
    }

    /** Telecom adds the call to the service's list, then tells the service. */
    static void add(PhoneInCallService service, Call call) {
        Shadows.shadowOf(service).addCall(call);
        service.onCallAdded(call);
    }

    /** Telecom moves the call to a new state and tells the registered callbacks. */
    static void changeState(Call call, int state) {
        ShadowCall shadow = Shadow.extract(call);
        shadow.setState(state);
        shadow.triggerStateChanged(state);
    }

    /** Telecom drops the call from the service's list, then tells the service. */
    static void remove(PhoneInCallService service, Call call) {
        Shadows.shadowOf(service).removeCall(call);
        service.onCallRemoved(call);
    }

    /** CallManager keeps static state, which outlives each test's application. */
    static void resetCallManager() {
        CallManager.INSTANCE.getCallsLiveData().setValue(Collections.emptyList());
        CallManager.INSTANCE.getStateLiveData().setValue(null);
        CallManager.INSTANCE.setService(null);
    }
}
