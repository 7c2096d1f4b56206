/*
 * Switches the main screen's content by replacing the fragment in R.id.fragment_container of the
 * calling fragment's activity with a new instance of the chosen screen, tagged by name. Each call
 * builds a new fragment, so no screen state carries over between visits. Account setup instead
 * starts the assistant as its own activity.
 */
package com.dravelin.app.activities

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dravelin.app.R
import com.dravelin.app.activities.assistant.AssistantActivity
import com.dravelin.app.activities.main.contact.fragments.ContactsFragment
import com.dravelin.app.activities.main.history.fragments.HistoryFragment
import com.dravelin.app.activities.main.settings.fragments.AccountSettingsFragment
import com.dravelin.app.activities.main.settings.fragments.SettingsFragment

/**
 * Where the side menu's entries lead: the main screen's content, or the assistant for account
 * setup.
 */
object ActivityNavigator {
    fun openHistory(fragment: Fragment) = showContent(fragment, HistoryFragment(), "history")

    fun openPreferences(fragment: Fragment) = showContent(fragment, SettingsFragment(), "preferences")

    fun openContacts(fragment: Fragment) = showContent(fragment, ContactsFragment(), "contacts")

    /** The settings of the account with this identity (argument "identity"). */
    fun openAccountSettings(fragment: Fragment, identity: String) =
        showContent(fragment, AccountSettingsFragment().apply { arguments = bundleOf("identity" to identity) }, "account_settings")

    fun openAccountSetup(fragment: Fragment) {
        // A separate activity on top of the current one, not a content fragment.
        fragment.startActivity(Intent(fragment.requireContext(), AssistantActivity::class.java))
    }

    /**
     * The replace is not added to the back stack, so Back does not return to the previous content.
     * commit is asynchronous, and it throws if the activity's state is already saved.
     */
    private fun showContent(fragment: Fragment, content: Fragment, tag: String) {
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, content, tag)
            .commit()
    }
}
