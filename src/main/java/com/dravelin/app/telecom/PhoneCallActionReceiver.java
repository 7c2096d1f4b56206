/*
 * Turns call-control broadcasts into commands on the shared CallManager. The answer action answers
 * the ringing call and the end action ends the current one. A null or unknown action does nothing.
 */
package com.dravelin.app.telecom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dialer.CallManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneCallActionReceiver extends BroadcastReceiver {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // The switch on the hash code only narrows the choice, and each branch confirms the
            // exact string with equals. A different action that happens to share a hash is
            // therefore still ignored.
            int hashCode = action.hashCode();
            if (hashCode != -112575180) {
                if (hashCode != -1637914875) {
                    return;
                }
                if (!action.equals("com.dravelin.app.sim.END")) {
                    return;
                }
            } else if (!action.equals("com.dravelin.app.sim.ANSWER")) {
                return;
            } else {
                CallManager.INSTANCE.answerCall();
                return;
            }
            // Reached only when the action equals the end string, because every other path has
            // already returned.
            CallManager.INSTANCE.endCall();
        }
    }
}
