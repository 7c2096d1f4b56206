package utils

import android.app.AlertDialog

/** Shows the built dialog and returns it, so that callers can adjust its views. */
fun AlertDialog.Builder.showDialog(): AlertDialog = show()
