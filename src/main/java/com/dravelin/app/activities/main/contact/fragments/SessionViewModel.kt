package com.dravelin.app.activities.main.contact.fragments

import androidx.lifecycle.ViewModel
import org.json.JSONArray

/** The nearby users last found, kept for the account they were found for. */
class SessionViewModel : ViewModel() {
    private var account: String? = null
    private var users: JSONArray? = null

    /** Another account than the one the users were found for drops them. */
    fun setAccount(identity: String?) {
        if (identity != account) users = null
        account = identity
    }

    fun cachedUsers(): JSONArray? = users

    fun saveUsers(users: JSONArray) {
        this.users = users
    }
}
