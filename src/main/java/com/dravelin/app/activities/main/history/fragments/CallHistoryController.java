/*
 * Shows a merged call-history list and manages the read-call-log permission for a hosting
 * fragment. The constructor wires three observers: row clicks go to onRowSelected, and any change
 * to the main model's calls or the mobile model's state re-runs updateUi. updateUi merges and
 * filters both sources, submits the rows and sets the empty state and a status banner. The
 * fragment's lifecycle hooks start and stop the mobile model's observation. A persisted flag and
 * an in-memory pending flag keep permission requests from repeating.
 */
package com.dravelin.app.activities.main.history.fragments;

import app.linkify.Event;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import calllog.ui.CallLogGroupAdapter;

import app.history.HistoryEntry;
import app.history.HistoryMerger;
import app.history.MobileCallLog;

import app.resids.AppResources;

import app.calls.CallsViewModel;
import app.calls.MobileCallViewModel;
import app.calls.MobileState;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.binding.CallsBaseBinding;

public final class CallHistoryController {
    private final Fragment fragment;
    private final CallsBaseBinding binding;
    private final CallsViewModel mainModel;
    private final CallLogGroupAdapter adapter;
    private final MobileCallViewModel mobileModel;
    private final Function0 permissionRequester;
    private final Function0 onListChanged;
    private final Context context;
    private final android.content.SharedPreferences preferences;
    /**
     * In-memory guard so only one permission request is outstanding; it is set in
     * requestCallLogPermission and cleared only by onPermissionResult, and it is not kept across a
     * new instance.
     */
    private boolean permissionRequestPending;

    public CallHistoryController(
            Fragment fragment,
            CallsBaseBinding viewBinding,
            CallsViewModel mainModel,
            CallLogGroupAdapter adapter,
            MobileCallViewModel mobileModel,
            Function0 requestPermission,
            Function0 onListChanged,
            Function1 onCall) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        Intrinsics.checkNotNullParameter(mainModel, "mainModel");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(mobileModel, "mobileModel");
        Intrinsics.checkNotNullParameter(requestPermission, "requestPermission");
        Intrinsics.checkNotNullParameter(onListChanged, "onListChanged");
        Intrinsics.checkNotNullParameter(onCall, "onCall");
        this.fragment = fragment;
        binding = viewBinding;
        this.mainModel = mainModel;
        this.adapter = adapter;
        this.mobileModel = mobileModel;
        permissionRequester = requestPermission;
        this.onListChanged = onListChanged;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        context = requireContext;
        // The stored "permission_requested" flag outlives the process, so the settings redirect
        // and the one-time request in onResume still apply after a restart.
        preferences = requireContext.getSharedPreferences("mobile_call_history", 0);
        // The observers are bound to the view lifecycle owner, so the constructor must run once
        // the fragment's view exists. Each click event is unwrapped with consume, and its row is
        // passed to onRowSelected together with the onCall callback.
        adapter.getRowClicks().observe(
                fragment.getViewLifecycleOwner(),
                new CallbackObserver(event -> {
                    ((Event) event).consume(row -> onRowSelected(this, onCall, (MobileCallLog) row));
                    return Unit.INSTANCE;
                })
        );
        // Re-render whenever the call list or the mobile state changes.
        mainModel.getCalls().observe(
                fragment.getViewLifecycleOwner(),
                new CallbackObserver(calls -> {
                    updateUi();
                    return Unit.INSTANCE;
                })
        );
        mobileModel.getState().observe(
                fragment.getViewLifecycleOwner(),
                new CallbackObserver(state -> {
                    updateUi();
                    return Unit.INSTANCE;
                })
        );
        // The title text doubles as an action button. With permission it restarts observation;
        // otherwise it either opens the app settings or asks for permission.
        viewBinding.titleText.setOnClickListener(view -> {
            if (mobileModel.hasPermission()) {
                mobileModel.startObserving();
                return;
            }
            // Permission was already asked and permanently denied: send the user to the app settings.
            if (preferences.getBoolean("permission_requested", false)
                    && !fragment.shouldShowRequestPermissionRationale("android.permission.READ_CALL_LOG")) {
                fragment.startActivity(new android.content.Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        android.net.Uri.fromParts("package", context.getPackageName(), null)));
                return;
            }
            // Reached on a first request, or when the system still allows a rationale, so asking
            // again can show the dialog.
            requestCallLogPermission();
        });
    }

    /**
     * Places the call only when permission is held and the row has a number. Otherwise the
     * permission message is shown, so a numberless row shows that message even when permission is
     * granted.
     */
    public static Unit onRowSelected(CallHistoryController controller, Function1 onCall, MobileCallLog row) {
        Intrinsics.checkNotNullParameter(row, "row");
        if (controller.mobileModel.hasPermission() && row.getNumber() != null) {
            onCall.invoke(row);
        } else {
            controller.mobileModel.showPermissionMessage();
        }
        return Unit.INSTANCE;
    }

    public final void onStart() {
        mobileModel.startObserving();
    }

    /**
     * The allowed value is ignored: observation restarts either way, and the model's state decides
     * what is shown.
     */
    public final void onPermissionResult(boolean allowed) {
        permissionRequestPending = false;
        mobileModel.startObserving();
    }

    public final void onResume() {
        mobileModel.startObserving();
        // Asks automatically only while the persisted flag is unset, and requestCallLogPermission
        // sets it before asking, so later resumes never prompt again.
        if (!mobileModel.hasPermission() && !preferences.getBoolean("permission_requested", false)) {
            requestCallLogPermission();
        }
    }

    public final void onPause() {
        mobileModel.stopObserving();
    }

    private void requestCallLogPermission() {
        if (permissionRequestPending) {
            return;
        }
        permissionRequestPending = true;
        // Both flags are written before the requester runs, so an onResume that fires while the
        // dialog is showing sees them and does not request a second time.
        preferences.edit().putBoolean("permission_requested", true).apply();
        permissionRequester.invoke();
    }

    private void updateUi() {
        MobileState state = mobileModel.getState().getValue();
        if (state == null) {
            // A locally built state stands in until the model has published one.
            state = new MobileState(null, false, false, false, 15, null);
        }
        List mobileCalls = mainModel.getCalls().getValue();
        if (mobileCalls == null) {
            mobileCalls = CollectionsKt.emptyList();
        }
        // Device call-log entries are merged only while the state reports permission, so they drop
        // out of the list once permission is lost. The filter value is passed as is and may be
        // null.
        List<HistoryEntry> rows = HistoryMerger.merge(
                mobileCalls,
                state.hasPermission() ? state.getCalls() : CollectionsKt.emptyList(),
                mainModel.getFilter().getValue());
        onListChanged.invoke();
        // The empty state needs both no rows and no loading, so an empty list that is still
        // loading does not show it.
        mainModel.getEmptyState().setValue(rows.isEmpty() && !state.isLoading());
        adapter.submitList(rows);
        // Banner priority is missing permission, then error, then loading. For example, with
        // permission, an error and loading all at once, the error text is shown.
        Integer actionText;
        if (!state.hasPermission()) {
            actionText = AppResources.ResourceIds.actionNoPermission;
        } else if (state.hasError()) {
            actionText = AppResources.ResourceIds.actionError;
        } else if (state.isLoading()) {
            actionText = AppResources.ResourceIds.actionLoading;
        } else {
            actionText = null;
        }
        // With no status to report the banner is removed from layout rather than left blank.
        binding.titleText.setVisibility(actionText == null ? android.view.View.GONE : android.view.View.VISIBLE);
        if (actionText != null) {
            binding.titleText.setText(actionText.intValue());
        }
    }
}
