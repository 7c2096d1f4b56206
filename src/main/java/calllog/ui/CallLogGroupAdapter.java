/*
 * Lists call history entries, each holding either a single phone call row or a group of calls, and
 * marks the start of each day with a header. Rows are created and bound through a
 * CallLogRowAdapter instance, while groups use the inner GroupViewHolder. Taps are reported as
 * one-shot Event values on three LiveData streams: row taps, group expand taps, and plain group
 * taps made outside selection mode. The selection view model's selection-mode value decides
 * whether a tap selects a group or emits an event, and a long press on a group switches selection
 * mode on. Group holders observe that value, scoped to the view lifecycle owner given to the
 * constructor.
 */
package calllog.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.binding.BaseContactItemBinding;
import app.databinding.LabelRowBinding;
import app.linkify.Event;
import app.linkify.HeaderAdapter;
import common.TimeLabels;
import app.history.CallLogEntry;
import app.history.HistoryEntry;
import app.history.MobileCallLog;
import com.dravelin.app.R;
import selection.SelectionListAdapter;

import viewmodel.CallStateViewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

public final class CallLogGroupAdapter extends SelectionListAdapter implements HeaderAdapter {

    /**
     * Created on the first call to getGroupClicks; it carries an Event with the group whose expand
     * button was tapped.
     */
    private final Lazy groupClicks;

    /**
     * Created on the first call to getLongClicks; it receives the group when a group is tapped
     * while selection mode is not exactly true (see onGroupClick).
     */
    private final Lazy longClicks;

    /**
     * Row taps forwarded from rowAdapter. Unlike the two lazy streams, this one is created eagerly
     * in the constructor.
     */
    private final MutableLiveData<Event<MobileCallLog>> rowClicks;
    /**
     * Used only to create and bind row holders for view type 1; this class never submits a list to
     * it.
     */
    private final CallLogRowAdapter rowAdapter;

    /**
     * Passed to every group binding and used to scope the selection-mode observers.
     */
    private final LifecycleOwner lifecycleOwner;

    /**
     * Callback handed to rowAdapter. A row tap emits an event unless selection mode is exactly
     * true, so a null selection-mode value counts as off and the tap still goes through.
     */
    private static Unit onRowClicked(CallLogGroupAdapter adapter, MobileCallLog row) {
        Intrinsics.checkNotNullParameter(row, "row");
        if (!Intrinsics.areEqual(adapter.getSelectionViewModel().selectionMode().getValue(), true)) {
            adapter.rowClicks.setValue(new Event(row));
        }
        return Unit.INSTANCE;
    }

    private static MutableLiveData<Event<CallLogEntry>> createGroupClicks() {
        return new MutableLiveData<>();
    }

    private static MutableLiveData<Event<CallLogEntry>> createLongClicks() {
        return new MutableLiveData<>();
    }

    public final MutableLiveData<Event<MobileCallLog>> getRowClicks() {
        return rowClicks;
    }

    /**
     * The first call creates the LiveData through the Lazy. Later calls return that same instance,
     * so observers registered early still receive events.
     */
    public final MutableLiveData<Event<CallLogEntry>> getGroupClicks() {
        return (MutableLiveData<Event<CallLogEntry>>) groupClicks.getValue();
    }

    public final MutableLiveData<Event<CallLogEntry>> getLongClicks() {
        return (MutableLiveData<Event<CallLogEntry>>) longClicks.getValue();
    }

    /**
     * The diff callback decides item identity when lists are compared. The row adapter's callback
     * is wired to onRowClicked here, so a tap on any bound row reaches rowClicks.
     */
    public CallLogGroupAdapter(CallStateViewModel selectionVM, LifecycleOwner viewLifecycleOwner) {
        super(selectionVM, new CallLogGroupDiffCallback());
        Intrinsics.checkNotNullParameter(selectionVM, "selectionVM");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        this.lifecycleOwner = viewLifecycleOwner;
        this.groupClicks = LazyKt.lazy(() -> createGroupClicks());
        this.longClicks = LazyKt.lazy(() -> createLongClicks());
        this.rowClicks = new MutableLiveData<>();
        this.rowAdapter = new CallLogRowAdapter(row -> onRowClicked(CallLogGroupAdapter.this, (MobileCallLog) row));
    }

    /**
     * Tests for today first, then yesterday, and returns the matching string resource. Any other
     * day falls through to TimeLabels.formatDate.
     */
    private String formatTimeLabel(Context context, long timestamp) {
        TimeLabels.Companion labels = TimeLabels.companion;
        if (labels.isToday(timestamp, false)) {
            String string = context.getString(R.string.today);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (labels.isYesterday(timestamp, false)) {
            String string = context.getString(R.string.yesterday);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else {
            return labels.formatDate(timestamp, true, false,
                    false, false);
        }
    }

    /**
     * Builds a detached header view for the entry at position, labelled from that entry's
     * timestamp. Pending bindings run before the view is returned, so the label is already
     * applied.
     */
    @Override
    public View createHeaderView(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        HistoryEntry entry = (HistoryEntry) getItem(position);
        String label = formatTimeLabel(context, entry.getTimestamp());
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dateHeader, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        LabelRowBinding header = (LabelRowBinding) binding;
        header.setLabel(label);
        header.executePendingBindings();
        View view = header.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    // A header starts each entry whose day differs from the previous entry's
    @Override
    public boolean isHeaderPosition(int position) {
        // Positions at or past the item count never get a header.
        if (position < getItemCount()) {
            long itemTs = ((HistoryEntry) getItem(position)).getTimestamp();
            // Example: entries on days D, D and D-1 give headers at positions 0 and 2, because
            // only position 2 differs in day from its predecessor.
            int prev = position - 1;
            if (prev >= 0) {
                long currentTs = ((HistoryEntry) getItem(prev)).getTimestamp();
                return !TimeLabels.companion.isSameDay(itemTs, currentTs,
                        false);
            }
            // Position 0 has no predecessor, so the first item always gets a header.
            return true;
        }
        return false;
    }

    // 1 for a single call row, 0 for a call group
    @Override
    public int getItemViewType(int position) {
        // An entry without a mobile row is treated as a group, and onBindViewHolder then requires
        // its group to be non-null.
        MobileCallLog entry = ((HistoryEntry) getItem(position)).getMobile();
        if (entry != null)
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HistoryEntry entry = (HistoryEntry) getItem(position);
        // The branch follows the holder's class, which onCreateViewHolder picked from the view
        // type. A row holder is therefore matched with an entry whose mobile row is set.
        if (holder instanceof CallLogRowAdapter.RowViewHolder) {
            CallLogRowAdapter adapter = this.rowAdapter;
            CallLogRowAdapter.RowViewHolder rowHolder = (CallLogRowAdapter.RowViewHolder) holder;
            MobileCallLog row = entry.getMobile();
            // checkNotNull throws if the entry's mobile row is null.
            Intrinsics.checkNotNull(row);
            // bindRow installs click listeners that invoke rowAdapter's callback, which is
            // onRowClicked.
            adapter.bindRow(rowHolder, row);
        } else {
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            CallLogEntry group = entry.getHams();
            // Throws in the same way if a non-row entry has no group.
            Intrinsics.checkNotNull(group);
            groupHolder.bind(group);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type other than 1 gets a group holder.
        if (viewType == 1) {
            return rowAdapter.onCreateViewHolder(parent, viewType);
        }
        // Inflated against the parent to get its layout params, but not attached to it;
        // RecyclerView attaches the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.callLogGroupItem, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        BaseContactItemBinding itemBinding = (BaseContactItemBinding) binding;
        return new GroupViewHolder(itemBinding);
    }

    /**
     * These static accessors are used by the inner holder's static handlers, which receive the
     * adapter as a parameter.
     */
    public static final CallStateViewModel getSelectionVm(CallLogGroupAdapter adapter) {
        return adapter.getSelectionViewModel();
    }

    public static final LifecycleOwner getLifecycleOwner(CallLogGroupAdapter adapter) {
        return adapter.lifecycleOwner;
    }

    /**
     * Binds one call group and wires its three click listeners, keeping at most one selection-mode
     * observer registered at a time.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        private final BaseContactItemBinding binding;

        /**
         * The observer registered by the latest bind, kept so that the next bind can remove it
         * before adding a new one.
         */
        private CallbackObserver selectionObserver;

        public GroupViewHolder(BaseContactItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Pushes the holder's adapter position into the binding each time selection mode emits a value.
         */
        private static Unit onSelectionChanged(BaseContactItemBinding itemBinding, GroupViewHolder holder, Boolean selected) {
            // The emitted Boolean is ignored; only the holder's current adapter position is
            // written.
            itemBinding.setUnreadCount(holder.getBindingAdapterPosition());
            return Unit.INSTANCE;
        }

        /**
         * When selection mode is exactly true, a tap passes the holder's current adapter position
         * to selectPosition. Otherwise, including when the value is null, it posts the group on
         * the longClicks stream.
         */
        private static void onGroupClick(CallLogGroupAdapter adapter, GroupViewHolder holder, CallLogEntry group, View view) {
            if (Intrinsics.areEqual(CallLogGroupAdapter.getSelectionVm(adapter).selectionMode().getValue(), true))
                CallLogGroupAdapter.getSelectionVm(adapter).selectPosition(holder.getBindingAdapterPosition());
            else
                adapter.getLongClicks().setValue(new Event(group));
        }

        /**
         * Turns selection mode on only when it is exactly false, so a null value leaves it
         * unchanged. Returns false in every case.
         */
        private static boolean onGroupLongClick(CallLogGroupAdapter adapter, View view) {
            if (Intrinsics.areEqual(CallLogGroupAdapter.getSelectionVm(adapter).selectionMode().getValue(), false))
                CallLogGroupAdapter.getSelectionVm(adapter).selectionMode().setValue(true);
            return false;
        }

        /**
         * The expand tap posts the group on groupClicks whatever the selection mode is.
         */
        private static void onExpandClick(CallLogGroupAdapter adapter, CallLogEntry group, View view) {
            adapter.getGroupClicks().setValue(new Event(group));
        }

        public final void bind(CallLogEntry callLogGroup) {
            Intrinsics.checkNotNullParameter(callLogGroup, "callLogGroup");
            BaseContactItemBinding itemBinding = binding;
            CallLogGroupAdapter adapter = CallLogGroupAdapter.this;
            // The group's own view model feeds the contact fields, and the selection view model is
            // passed as the presence model.
            itemBinding.setContactModel(callLogGroup.getViewModel());
            // The lifecycle owner lets the binding observe LiveData values from the models set
            // here.
            itemBinding.setLifecycleOwner(CallLogGroupAdapter.getLifecycleOwner(adapter));
            itemBinding.setPresenceModel(CallLogGroupAdapter.getSelectionVm(adapter));
            LiveData data = CallLogGroupAdapter.getSelectionVm(adapter).selectionMode();
            LifecycleOwner owner = CallLogGroupAdapter.getLifecycleOwner(adapter);
            // A new lambda is made on each bind, so the new CallbackObserver never equals the
            // previous one. The stored reference is what lets removeObserver find the old
            // observer.
            Function1 observer = given -> onSelectionChanged(itemBinding, this, (Boolean) given);
            // Each bind registers an observer on selection mode, scoped to the view lifecycle
            // owner. The observer from this holder's previous bind is removed first.
            if (selectionObserver != null)
                data.removeObserver(selectionObserver);
            selectionObserver = new CallbackObserver(observer);
            // LiveData delivers its current value on registration once the owner is started and a
            // value is set, so the position is written right away in that case.
            data.observe(owner, selectionObserver);
            // Here the cancel listener handles a tap on the group, the long listener handles a
            // long press, and the ok listener handles the expand tap.
            itemBinding.setCancelClickListener(view -> onGroupClick(adapter, this, callLogGroup, view));
            itemBinding.setLongClickListener(view -> onGroupLongClick(adapter, view));
            itemBinding.setOkClickListener(view -> onExpandClick(adapter, callLogGroup, view));
            // The badge shows how many calls the group holds.
            itemBinding.setBadgeCount(callLogGroup.getCalls().size());
            // Applies the bindings now rather than on the next frame, so a recycled view does not
            // briefly show the previous group.
            itemBinding.executePendingBindings();
        }
    }
}
