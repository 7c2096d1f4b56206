/*
 * Shows a builder's dialog and returns the shown dialog.
 */
package remoteconfig

import android.app.AlertDialog

object DialogHelper {
    fun show(builder: AlertDialog.Builder): AlertDialog = builder.show()
}
