package com.dravelin.app.activities.main.contact.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dravelin.app.R
import com.dravelin.app.telecom.PhoneDialerActivity

/**
 * The contacts screen (the side menu's entry): the nearby friends list, opened again each time the
 * screen shows, with a refresh entry. A friend picked from the list goes to the dialer, whose
 * keypad shows the friend's number.
 */
class ContactsFragment : Fragment(R.layout.contacts_fragment) {
    private val nearbyFriends: NearbyFriendsFragment
        get() = childFragmentManager.findFragmentById(R.id.nearby_friends) as NearbyFriendsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(NearbyFriendsFragment.RESULT, this) { _, result ->
            val dialer: PhoneDialerActivity.Companion = PhoneDialerActivity.Companion
            startActivity(dialer.createIntent(requireContext(), Uri.fromParts("tel", result.getString("username"), null), true))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.refresh).setOnClickListener { nearbyFriends.refresh() }
    }

    override fun onStart() {
        super.onStart()
        nearbyFriends.onTabOpened()
    }
}
