/*
 * Tells whether the device has any camera, from the package manager.
 */
package remoteconfig

import android.content.pm.PackageManager
import com.dravelin.app.LinphoneApplication

/** What the device's cameras can do. */
class CameraCapabilities private constructor(val isAvailable: Boolean) {
    companion object {
        /**
         * Each call builds a new instance, so the feature is checked afresh.
         */
        fun get(): CameraCapabilities = CameraCapabilities(
            LinphoneApplication.coreContext.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        )
    }
}
