package storage

import android.content.Context
import android.content.SharedPreferences

/** The app's named preference files; every part opens them here. */
object PreferenceStore {
    fun open(context: Context, name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
