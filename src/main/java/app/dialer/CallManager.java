/*
 * Keeps process-wide call state in static fields behind a singleton: the current
 * PhoneInCallService and two LiveData holders, one for the list of calls and one for a state
 * value. setService stores the service, and the calls holder supplies the list that
 * findCurrentCall ranks. endCall and answerCall both act on whichever call that method picks.
 */
package app.dialer;

import android.content.Context;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.VideoProfile;

import androidx.lifecycle.MutableLiveData;

import com.dravelin.app.telecom.PhoneInCallService;

import com.dravelin.app.R;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class CallManager {
    /**
     * Static, so it outlives any single activity; it keeps its value until setService is called
     * again, which also accepts null.
     */
    private static PhoneInCallService service;
    public static final CallManager INSTANCE = new CallManager();
    /**
     * Starts from an empty list rather than null; findCurrentCall falls back to the same
     * value if null is posted.
     */
    private static final MutableLiveData callsLiveData = new MutableLiveData(CollectionsKt.emptyList());
    /**
     * Created without an initial value, so getValue() returns null until a value is set.
     */
    private static final MutableLiveData stateLiveData = new MutableLiveData();

    private CallManager() {
    }

    public final MutableLiveData getStateLiveData() {
        return stateLiveData;
    }

    public final MutableLiveData getCallsLiveData() {
        return callsLiveData;
    }

    public final PhoneInCallService getService() {
        return service;
    }

    public final void setService(PhoneInCallService phoneInCallService) {
        service = phoneInCallService;
    }

    // Prefers a ringing call, then an active one, then any call that is not disconnected.
    public final Call findCurrentCall() {
        Object result;
        Object ringing;
        List list = (List) callsLiveData.getValue();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Three passes run in priority order, and each returns on its first match. With calls
        // [active, ringing] the ringing one wins; with [disconnected, holding] the holding one is
        // returned as the first not in state 7.
        Iterator it = list.iterator();
        while (true) {
            result = null;
            if (it.hasNext()) {
                ringing = it.next();
                if (((Call) ringing).getState() == Call.STATE_RINGING) {
                    break;
                }
            } else {
                ringing = null;
                break;
            }
        }
        Call ringingCall = (Call) ringing;
        if (ringingCall != null) {
            return ringingCall;
        }
        Iterator activeIt = list.iterator();
        Object active = null;
        while (true) {
            if (activeIt.hasNext()) {
                Object next = activeIt.next();
                if (((Call) next).getState() == Call.STATE_ACTIVE) {
                    active = next;
                    break;
                }
            } else {
                break;
            }
        }
        Call activeCall = (Call) active;
        if (activeCall != null) {
            return activeCall;
        }
        // Falls back to the first call in any state other than 7 (disconnected). Returns null when
        // the list is empty or every call is disconnected.
        Iterator remainingIt = list.iterator();
        while (true) {
            if (remainingIt.hasNext()) {
                Object next = remainingIt.next();
                if (((Call) next).getState() != Call.STATE_DISCONNECTED) {
                    result = next;
                    break;
                }
            } else {
                break;
            }
        }
        return (Call) result;
    }

    public final void endCall() {
        Call call = findCurrentCall();
        if (call == null) {
            return;
        }
        // A ringing call is rejected without a text reply; any other chosen call, such as an
        // active or held one, is disconnected.
        if (call.getState() == Call.STATE_RINGING) {
            call.reject(false, null);
        } else {
            call.disconnect();
        }
    }

    public final void answerCall() {
        Call call = findCurrentCall();
        if (call == null) {
            return;
        }
        // Only a ringing call is answered, audio only (video state 0). If findCurrentCall picks an
        // active call because nothing is ringing, this does nothing.
        if (call.getState() == Call.STATE_RINGING) {
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    /**
     * Tries the caller display name first, then the scheme-specific part of the handle (for
     * example 123 from tel:123), then the unknown-caller string. A candidate is skipped when it is
     * null or blank.
     */
    public final String getCallerLabel(Context context, Call call) {
        String handleText;
        String callerDisplayName = call.getDetails().getCallerDisplayName();
        if (callerDisplayName != null && !kotlin.text.StringsKt.isBlank(callerDisplayName)) {
            return callerDisplayName;
        }
        Uri handle = call.getDetails().getHandle();
        if (handle == null || (handleText = handle.getSchemeSpecificPart()) == null || kotlin.text.StringsKt.isBlank(handleText)) {
            handleText = null;
        }
        if (handleText != null) {
            return handleText;
        }
        return context.getString(R.string.unknownCaller);
    }
}
