package calllog.ui;

import R2.Intrinsics;

import D2.e_2;
import D2.f_2;
import D2.u_2;

import Q2.l_2;

import binding.BaseContactItemBinding;
import binding.HeaderBinding;
import app.linkify.Event;
import app.linkify.HeaderAdapter;
import common.TimeLabels;
import app.history.CallLogEntry;
import app.history.HistoryEntry;
import app.history.MobileCallLog;
import res.Layouts;
import res.Strings;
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
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Each HistoryEntry is either a single call (getMobile non-null, view type 1, drawn through
 * rowAdapter) or a group (getHams, view type 0, drawn by GroupViewHolder). Day headers come from
 * HeaderAdapter.
 */
public final class CallLogGroupAdapter extends SelectionListAdapter implements HeaderAdapter {

    private final e_2 groupClicks;

    private final e_2 longClicks;

    private final x_2 rowClicks;
    private final CallLogRowAdapter rowAdapter;

    private final LifecycleOwner lifecycleOwner;

    /**
     * Taps on single-call rows are dropped while selection mode is true. Null or false counts as
     * off, and the row is then posted to rowClicks as an Event.
     */
    private static u_2 onRowClicked(CallLogGroupAdapter adapter, MobileCallLog row) {
        Intrinsics.f(row, "row");
        if (!Intrinsics.a(adapter.getSelectionViewModel().selectionMode().f(), true)) {
            adapter.rowClicks.p(new Event(row));
        }
        return u_2.a;
    }

    private static x_2 createGroupClicks() {
        return new x_2();
    }

    private static x_2 createLongClicks() {
        return new x_2();
    }

    public final x_2 getRowClicks() {
        return rowClicks;
    }

    public final x_2 getGroupClicks() {
        return (x_2) groupClicks.getValue();
    }

    public final x_2 getLongClicks() {
        return (x_2) longClicks.getValue();
    }

    public CallLogGroupAdapter(CallStateViewModel selectionVM, LifecycleOwner viewLifecycleOwner) {
        super(selectionVM, new CallLogGroupDiffCallback());
        Intrinsics.f(selectionVM, "selectionVM");
        Intrinsics.f(viewLifecycleOwner, "viewLifecycleOwner");
        this.lifecycleOwner = viewLifecycleOwner;
        this.groupClicks = f_2.b(() -> createGroupClicks());
        this.longClicks = f_2.b(() -> createLongClicks());
        this.rowClicks = new x_2();
        // rowAdapter serves only to create and bind view-type-1 holders. This adapter passes each
        // entry's call to bindRow directly.
        this.rowAdapter = new CallLogRowAdapter(row -> onRowClicked(CallLogGroupAdapter.this, (MobileCallLog) row));
    }

    /**
     * Today and yesterday get localized words. Any other day falls back to formatDate.
     */
    private String formatTimeLabel(Context context, long timestamp) {
        TimeLabels.Companion labels = TimeLabels.companion;
        if (TimeLabels.Companion.isToday(labels, timestamp, false, 2, null)) {
            String string = context.getString(Strings.today);
            Intrinsics.e(string, "getString(...)");
            return string;
        } else if (TimeLabels.Companion.isYesterday(labels, timestamp, false, 2, null)) {
            String string = context.getString(Strings.yesterday);
            Intrinsics.e(string, "getString(...)");
            return string;
        } else {
            return TimeLabels.Companion.formatDate(labels, timestamp, true, false,
                    false, false, 4, null);
        }
    }

    @Override
    public View getHeaderView(Context context, int position) {
        Intrinsics.f(context, "context");
        HistoryEntry entry = (HistoryEntry) getItem(position);
        String label = formatTimeLabel(context, entry.getTimestamp());
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                Layouts.dateHeader, null, false);
        Intrinsics.e(binding, "inflate(...)");
        HeaderBinding header = (HeaderBinding) binding;
        header.setLabel(label);
        header.u();
        View view = header.getRoot();
        Intrinsics.e(view, "getRoot(...)");
        return view;
    }

    // A header starts each entry whose day differs from the previous entry's
    @Override
    public boolean isHeader(int position) {
        // Position 0 always starts a header. Positions at or beyond getItemCount never do.
        if (position < getItemCount()) {
            long itemTs = ((HistoryEntry) getItem(position)).getTimestamp();
            int prev = position - 1;
            if (prev >= 0) {
                long currentTs = ((HistoryEntry) getItem(prev)).getTimestamp();
                return !TimeLabels.Companion.isSameDay(TimeLabels.companion, itemTs, currentTs,
                        false, 4, null);
            }
            return true;
        }
        return false;
    }

    // 1 for a single call row, 0 for a call group
    @Override
    public int getItemViewType(int position) {
        MobileCallLog entry = ((HistoryEntry) getItem(position)).getMobile();
        if (entry != null)
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.f(holder, "holder");
        HistoryEntry entry = (HistoryEntry) getItem(position);
        if (holder instanceof CallLogRowAdapter.RowViewHolder) {
            CallLogRowAdapter adapter = this.rowAdapter;
            CallLogRowAdapter.RowViewHolder rowHolder = (CallLogRowAdapter.RowViewHolder) holder;
            MobileCallLog row = entry.getMobile();
            Intrinsics.c(row);
            adapter.bindRow(rowHolder, row);
        } else {
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            CallLogEntry group = entry.getHams();
            Intrinsics.c(group);
            groupHolder.bind(group);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        if (viewType == 1) {
            // Single calls reuse the row adapter's layout and holder, so both lists draw a call
            // the same way.
            return rowAdapter.onCreateViewHolder(parent, viewType);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                Layouts.callLogGroupItem, parent, false
        );
        Intrinsics.e(binding, "inflate(...)");
        BaseContactItemBinding itemBinding = (BaseContactItemBinding) binding;
        return new GroupViewHolder(itemBinding);
    }

    public static final CallStateViewModel getSelectionVm(CallLogGroupAdapter adapter) {
        return adapter.getSelectionViewModel();
    }

    public static final LifecycleOwner getLifecycleOwner(CallLogGroupAdapter adapter) {
        return adapter.lifecycleOwner;
    }

    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        private final BaseContactItemBinding binding;

        public GroupViewHolder(BaseContactItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.f(binding, "binding");
            this.binding = binding;
        }

        /**
         * Pushes holder.k() into the binding each time selection mode emits a value.
         */
        private static u_2 onSelectionChanged(BaseContactItemBinding itemBinding, GroupViewHolder holder, Boolean selected) {
            itemBinding.setPosition(holder.k());
            return u_2.a;
        }

        /**
         * In selection mode a tap selects this holder's position. Otherwise the group is posted to
         * longClicks.
         */
        private static void onGroupClick(CallLogGroupAdapter adapter, GroupViewHolder holder, CallLogEntry group, View view) {
            if (Intrinsics.a(CallLogGroupAdapter.getSelectionVm(adapter).selectionMode().f(), true))
                CallLogGroupAdapter.getSelectionVm(adapter).selectPosition(holder.k());
            else
                adapter.getLongClicks().p(new Event(group));
        }

        /**
         * Selection mode is switched on only when it is exactly false; a null value leaves it
         * unchanged.
         */
        private static boolean onGroupLongClick(CallLogGroupAdapter adapter, View view) {
            if (Intrinsics.a(CallLogGroupAdapter.getSelectionVm(adapter).selectionMode().f(), false))
                CallLogGroupAdapter.getSelectionVm(adapter).selectionMode().p(true);
            return false;
        }

        /**
         * The expand control posts the group to groupClicks.
         */
        private static void onExpandClick(CallLogGroupAdapter adapter, CallLogEntry group, View view) {
            adapter.getGroupClicks().p(new Event(group));
        }

        public final void bind(CallLogEntry callLogGroup) {
            Intrinsics.f(callLogGroup, "callLogGroup");
            BaseContactItemBinding itemBinding = binding;
            CallLogGroupAdapter adapter = CallLogGroupAdapter.this;
            itemBinding.setViewModel(callLogGroup.getViewModel());
            itemBinding.setLifecycleOwner(CallLogGroupAdapter.getLifecycleOwner(adapter));
            itemBinding.setSelectionVM(CallLogGroupAdapter.getSelectionVm(adapter));
            LiveData data = CallLogGroupAdapter.getSelectionVm(adapter).selectionMode();
            LifecycleOwner owner = CallLogGroupAdapter.getLifecycleOwner(adapter);
            GroupViewHolder holder = this;
            l_2 observer = given -> onSelectionChanged(itemBinding, this, (Boolean) given);
            // Each bind registers a new observer on selection mode, scoped to the view lifecycle
            // owner. A recycled holder therefore gains one observer per bind.
            data.observe(owner, new CallbackObserver(observer));
            itemBinding.setOnClick(view -> onGroupClick(adapter, holder, callLogGroup, view));
            itemBinding.setOnLongClick(view -> onGroupLongClick(adapter, view));
            itemBinding.setOnExpandClick(view -> onExpandClick(adapter, callLogGroup, view));
            // The count shown is the size of the group's call list.
            itemBinding.setCallCount(callLogGroup.getCalls().size());
            itemBinding.u();
        }
    }
}
