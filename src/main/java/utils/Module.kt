package utils

import android.os.Build

/** What this device can do. */
object Module {
    /** False on the Android emulator (goldfish or ranchu hardware), where the chat shows a notice instead. */
    fun canPickFile(): Boolean = Build.HARDWARE != "goldfish" && Build.HARDWARE != "ranchu"
}
