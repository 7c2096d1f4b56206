package com.dravelin.app.activities.main.history.fragments

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calllog.CallLogViewModel
import app.calllog.CallViewModel
import app.databinding.MainPanelBinding
import app.history.CallLogEntry
import app.linkify.HeaderDecoration
import calllog.ui.CallLogGroupAdapter
import com.dravelin.app.R
import com.dravelin.app.telecom.PhoneDialerActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.TimeLabels
import org.linphone.core.Call
import org.linphone.core.CallLog
import viewmodel.CallStateViewModel

/** The call history: SIP call logs and the device's calls in one list, under day headers. */
class HistoryFragment : Fragment() {
    private lateinit var binding: MainPanelBinding
    private lateinit var controller: CallHistoryController
    private val viewModel: CallViewModel by viewModels()
    private val selectionViewModel: CallStateViewModel by viewModels()
    private val mobileViewModel: CallLogViewModel by viewModels()
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        controller.onPermissionResult(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.history_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CallLogGroupAdapter(selectionViewModel, viewLifecycleOwner)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(HeaderDecoration(requireContext(), adapter))
        // Headers belong to positions: when rows come, go or move, each header is placed again
        // (the adapter commits a new list after onListChanged: it diffs off the main thread). No
        // item animations: their pre-layout would place headers by the rows' old positions.
        binding.recyclerView.itemAnimator = null
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
            override fun onChanged() = binding.recyclerView.invalidateItemDecorations()
        })
        adapter.groupClicks.observe(viewLifecycleOwner) { it.consume(::showGroup) }
        // A tap on a SIP group calls its peer back through the dialer, as a device row does.
        adapter.longClicks.observe(viewLifecycleOwner) { event ->
            event.consume { group ->
                val dialer: PhoneDialerActivity.Companion = PhoneDialerActivity.Companion
                val number = group.callLog.remoteAddress.username
                startActivity(dialer.createIntent(requireContext(), Uri.fromParts("tel", number, null), true))
            }
        }
        // The action icon switches selection mode on and off; off clears the selection.
        binding.setClickHandler {
            val on = selectionViewModel.selectionMode().value != true
            selectionViewModel.selectionMode().value = on
            if (!on) selectionViewModel.selectedCalls.value = ArrayList()
        }
        controller = CallHistoryController(
            this, binding, viewModel, adapter, mobileViewModel,
            { permissionLauncher.launch(Manifest.permission.READ_CALL_LOG) },
            { binding.recyclerView.invalidateItemDecorations() },
        ) { row ->
            // The dialer places the call back, over the phone network or SIP.
            val dialer: PhoneDialerActivity.Companion = PhoneDialerActivity.Companion
            startActivity(dialer.createIntent(requireContext(), Uri.fromParts("tel", row.number, null), true))
        }
    }

    override fun onStart() {
        super.onStart()
        controller.startUpdates()
    }

    override fun onResume() {
        super.onResume()
        controller.onResume()
    }

    override fun onPause() {
        controller.stopUpdates()
        super.onPause()
    }

    /** Expands a SIP group: each of its calls with its kind and time. */
    private fun showGroup(group: CallLogEntry) {
        val calls = group.calls.map { log ->
            log as CallLog
            val kind = when {
                log.status == Call.Status.Missed -> R.string.callMissed
                log.dir == Call.Dir.Incoming -> R.string.callIncoming
                else -> R.string.callOutgoing
            }
            getString(kind) + " \u00b7 " + TimeLabels.companion.formatDate(log.startDate, false, false, false, false)
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(group.viewModel.contact.value?.name ?: group.viewModel.displayName.value)
            .setItems(calls.toTypedArray(), null)
            .show()
    }
}
