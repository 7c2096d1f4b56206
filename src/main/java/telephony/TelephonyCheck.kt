package telephony

import android.content.Context
import android.content.pm.PackageManager

/** Whether the device can place calls over the mobile network. */
object TelephonyCheck {
    fun isAvailable(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
}
