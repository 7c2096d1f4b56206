/*
 * Shows the email signup screen, binds its layout to a SignupViewModel and wires navigation and
 * user feedback. The back button and a successful signup both pop the navigation back stack. The
 * privacy link opens an external viewer. Success and error events from the view model are shown as
 * messages through the host activity, which must be an AssistantActivity or the casts throw
 * ClassCastException.
 */
package com.dravelin.app.activities.assistant.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.binding.EmailSignupBinding
import app.linkify.Event
import com.dravelin.app.R.string as ResourceIds
import com.dravelin.app.R.layout as ViewIds
import app.signup.SignupViewModel

import com.dravelin.app.activities.GenericFragment
import com.dravelin.app.activities.assistant.AssistantActivity

class EmailSignupFragment : GenericFragment<EmailSignupBinding>() {
    private lateinit var viewModel: SignupViewModel

    override fun getLayoutId(): Int = ViewIds.emailSignupLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Passing this scopes the view model to the fragment, so it survives configuration changes
        // but is not shared with other fragments.
        viewModel = ViewModelProvider(this).get(SignupViewModel::class.java)
        binding.setViewModel(viewModel)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.privacyPolicyLink.setOnClickListener {
            // startActivity throws ActivityNotFoundException when no installed app handles
            // ACTION_VIEW for the URL.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy-policy.html"))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the link
                (requireActivity() as AssistantActivity).showMessage(getString(ResourceIds.noBrowserMessage))
            }
        }

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // recreated views do not stack duplicate observers.
        viewModel.successEvent.observe(viewLifecycleOwner, Observer { event ->
            event.consume {
                (requireActivity() as AssistantActivity).showMessage(getString(ResourceIds.signupSuccessMessage))
                findNavController().popBackStack()
            }
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { event ->
            event.consume { message ->
                (requireActivity() as AssistantActivity).showMessage(message)
            }
        })
    }
}
