/*
 * Acts as the system's InCallService for this app and publishes what it sees to CallManager. The
 * call list and audio state go to CallManager's LiveData, and the service itself is registered
 * there for audio commands. Each added call gets a callback, so any state or detail change
 * refreshes the single call notification with id 9107. The notification opens PhoneCallActivity,
 * and its buttons broadcast to PhoneCallActionReceiver. On destroy the service clears everything
 * it published.
 */
package com.dravelin.app.telecom;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

import androidx.core.app.NotificationCompat;

import app.dialer.CallManager;

import com.dravelin.app.R;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneInCallService extends InCallService {
    private static final Companion companion = new Companion(null);
    /**
     * A single shared instance registered on every added call and unregistered on removal and on
     * destroy.
     */
    private final Call.Callback callback = new Call.Callback() {
        @Override // android.telecom.Call.Callback
        public void onDetailsChanged(Call call, Call.Details details) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(details, "details");
            PhoneInCallService.refreshCallState(PhoneInCallService.this);
        }

        @Override // android.telecom.Call.Callback
        public void onStateChanged(Call call, int state) {
            Intrinsics.checkNotNullParameter(call, "call");
            PhoneInCallService.refreshCallState(PhoneInCallService.this);
        }
    };

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void refreshCallState(PhoneInCallService phoneInCallService) {
        phoneInCallService.updateCallNotification();
    }

    private final PendingIntent createActionIntent(String action, int requestCode) {
        // The flags 201326592 combine FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE. The distinct request
        // codes (1 for end, 2 for answer) keep the two broadcasts from replacing each other.
        PendingIntent broadcast = PendingIntent.getBroadcast(this, requestCode, new Intent(this, PhoneCallActionReceiver.class).setAction(action), 201326592);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    private final NotificationManager getNotificationManager() {
        return getSystemService(NotificationManager.class);
    }

    private final void updateCallNotification() {
        CallManager callManager = CallManager.INSTANCE;
        // Republishes the full current call list on every refresh, so the activity rebuilds along
        // with the notification.
        callManager.getCallsLiveData().setValue(CollectionsKt.toList(getCalls()));
        Call call = callManager.findCurrentCall();
        if (call == null) {
            // With no current call, the notification is removed instead of updated.
            getNotificationManager().cancel(9107);
            return;
        }
        // Ringing alone adds a full-screen intent and an answer button.
        boolean ringing = call.getState() == Call.STATE_RINGING;
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, PhoneCallActivity.companion.createIntent(this), 201326592);
        PendingIntent endIntent = createActionIntent("com.dravelin.app.sim.END", 1);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "sim_calls").setSmallIcon(R.drawable.ic_call).setOngoing(true).setOnlyAlertOnce(true).setCategory("call").setVisibility(NotificationCompat.VISIBILITY_PRIVATE).setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(contentIntent).setContentTitle(callManager.getCallerLabel(this, call)).setContentText(getString(ringing ? R.string.incoming_call : R.string.phone_call));
        Intrinsics.checkNotNullExpressionValue(builder, "setContentText(...)");
        if (ringing) {
            builder.setFullScreenIntent(contentIntent, true).addAction(R.drawable.ic_call, getString(R.string.answer), createActionIntent("com.dravelin.app.sim.ANSWER", 2));
        }
        // Decline and hang up both send the same end action; only the label differs.
        builder.addAction(R.drawable.ic_call_end, getString(ringing ? R.string.decline : R.string.hang_up), endIntent);
        getNotificationManager().notify(9107, builder.build());
    }

    @Override // android.telecom.InCallService
    public void onBringToForeground(boolean showDialpad) {
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
        startActivity(PhoneCallActivity.companion.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override // android.telecom.InCallService
    public void onCallAdded(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.onCallAdded(call);
        // Registered before the refresh so later state changes of this call also update the
        // notification.
        call.registerCallback(this.callback);
        updateCallNotification();
    }

    @Override // android.telecom.InCallService
    public void onCallAudioStateChanged(CallAudioState callAudioState) {
        Intrinsics.checkNotNullParameter(callAudioState, "audioState");
        // Feeds PhoneCallActivity's mute and speaker labels, and toggleAudioRoute and toggleMute
        // read it back.
        CallManager.INSTANCE.getStateLiveData().setValue(callAudioState);
    }

    @Override // android.telecom.InCallService
    public void onCallRemoved(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        call.unregisterCallback(this.callback);
        super.onCallRemoved(call);
        updateCallNotification();
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        // Registers this service so the activity's mute and route buttons can reach it.
        CallManager.INSTANCE.setService(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getNotificationManager();
            // The channel must exist on API 26+ before notify is posted to it. Its sound is
            // removed.
            NotificationChannel channel = new NotificationChannel("sim_calls", getString(R.string.phone_call), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override // android.app.Service
    public void onDestroy() {
        Iterator<Call> it = getCalls().iterator();
        while (it.hasNext()) {
            it.next().unregisterCallback(this.callback);
        }
        CallManager callManager = CallManager.INSTANCE;
        callManager.getCallsLiveData().setValue(CollectionsKt.emptyList());
        callManager.getStateLiveData().setValue(null);
        // Clears the shared reference only if it still points here, so a newer service instance
        // stays registered.
        if (callManager.getService() == this) {
            callManager.setService(null);
        }
        getNotificationManager().cancel(9107);
        super.onDestroy();
    }
}
