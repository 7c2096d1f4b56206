/*
 * Stand-in for the native SIP SDK's logger (org.linphone.core.tools.Log, not served): writes the
 * joined arguments to Android's log.
 */
package org.linphone.core.tools

object Log {
    private const val TAG = "Linphone"

    @JvmStatic fun i(vararg args: Any?) {
        android.util.Log.i(TAG, args.joinToString(""))
    }

    @JvmStatic fun e(vararg args: Any?) {
        android.util.Log.e(TAG, args.joinToString(""))
    }
}
