/*
 * Shows a recovery form backed by a RecoveryViewModel and reports its success and error events
 * through the hosting AssistantActivity. The view model is created and set on the binding before
 * any observer is attached. That way the layout and the observers share one instance. Both
 * observers are tied to the view's lifecycle.
 */
package com.dravelin.app.activities.assistant.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.FormDialogBinding
import app.recovery.RecoveryViewModel
import com.dravelin.app.R.layout as LayoutIds
import com.dravelin.app.R.string as StringIds
import com.dravelin.app.activities.GenericFragment
import com.dravelin.app.activities.assistant.AssistantActivity

class EmailRecoveryFragment : GenericFragment<FormDialogBinding>() {
    private lateinit var viewModel: RecoveryViewModel

    override fun getLayoutId(): Int = LayoutIds.emailRecovery

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's bindings observe LiveData only while this fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this)[RecoveryViewModel::class.java]
        binding.setState(viewModel)

        binding.button0.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.textView2.setOnClickListener {
            // If no app can handle the view intent, startActivity throws
            // ActivityNotFoundException, which is shown as an error instead of crashing.
            try {
                val intentRead = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy-policy.html"))
                startActivity(intentRead)
            } catch (e: ActivityNotFoundException) {
                (requireActivity() as AssistantActivity).showMessage(getString(StringIds.opening_link_failed))
            }
        }


        viewModel.success.observe(viewLifecycleOwner) {
            it.consume {
                // The cast requires AssistantActivity as host; any other host throws
                // ClassCastException.
                val activity = requireActivity() as AssistantActivity
                activity.showMessage(getString(StringIds.you_have_successfully_signed_in))
                findNavController().popBackStack()
            }
        }
        // Each error event shows its message once through consume, and the fragment stays on
        // screen.
        viewModel.error.observe(viewLifecycleOwner) {
            it.consume { message ->
                val activity = requireActivity() as AssistantActivity
                activity.showMessage(message)
            }
        }
    }
}
