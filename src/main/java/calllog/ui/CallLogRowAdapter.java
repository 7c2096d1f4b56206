package calllog.ui;

import E2.n_2;

import Q2.l_2;

import R2.Intrinsics;

import app.history.MobileCallLog;
import res.Ids;
import res.Layouts;
import res.Strings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class CallLogRowAdapter extends ListAdapter {
    private final l_2 callListener;

    /**
     * Item identity compares whole MobileCallLog objects with equals. Content compares only getId.
     */
    public CallLogRowAdapter(l_2 onCall) {
        super(new DiffUtil.ItemCallback() {

            public boolean isSameItem(MobileCallLog oldItem, MobileCallLog newItem) {
                Intrinsics.f(oldItem, "old");
                Intrinsics.f(newItem, "new");
                return Intrinsics.a(oldItem, newItem);
            }

            public boolean isSameContent(MobileCallLog oldItem, MobileCallLog newItem) {
                Intrinsics.f(oldItem, "old");
                Intrinsics.f(newItem, "new");
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean a(Object oldItemAny, Object newItemAny) {
                MobileCallLog oldItem = (MobileCallLog) oldItemAny;
                MobileCallLog newItem = (MobileCallLog) newItemAny;
                return isSameItem(oldItem, newItem);
            }

            @Override
            public boolean b(Object oldItemAny, Object newItemAny) {
                MobileCallLog oldItem = (MobileCallLog) oldItemAny;
                MobileCallLog newItem = (MobileCallLog) newItemAny;
                return isSameContent(oldItem, newItem);
            }

        });
        Intrinsics.f(onCall, "onCall");
        this.callListener = onCall;
    }

    /**
     * Both tap handlers forward the row to callListener only when it has a number. Rows without
     * one ignore taps.
     */
    private static void onRowClick(MobileCallLog row, CallLogRowAdapter adapter, View view) {
        if (row.getNumber() != null) {
            adapter.callListener.i(row);
        }
    }

    private static void onRowLongClick(MobileCallLog row, CallLogRowAdapter adapter, View view) {
        if (row.getNumber() != null) {
            adapter.callListener.i(row);
        }
    }

    public final void bindRow(RowViewHolder holder, MobileCallLog row) {
        Intrinsics.f(holder, "holder");
        Intrinsics.f(row, "row");
        Context context = holder.itemView.getContext();
        // Title priority: the private-number label, then the number, then the original number.
        if (row.isPrivateNumber())
            holder.getTitleView().setText(context.getString(Strings.privateNumber));
        else if (row.getNumber() != null)
            holder.getTitleView().setText(row.getNumber());
        else
            holder.getTitleView().setText(row.getOriginalNumber());

        int typeLabelRes;
        // Only type codes 1, 2, 3 and 5 get their own label. Every other code shows callOther.
        switch (row.getType()) {
            case 1:
                typeLabelRes = Strings.callIncoming;
                break;
            case 2:
                typeLabelRes = Strings.callOutgoing;
                break;
            case 3:
                typeLabelRes = Strings.callMissed;
                break;
            case 5:
                typeLabelRes = Strings.callRejected;
                break;
            default:
                typeLabelRes = Strings.callOther;
        }

        // Uses the default locale's short date and time style.
        String date = DateFormat.
                getDateTimeInstance(
                        DateFormat.SHORT, DateFormat.SHORT
                ).
                format(new Date(row.getTimestamp()));

        // Parts are an optional name, "type · date", the duration, and "number unavailable" when
        // the row is neither private nor numbered. For example, with a name the parts [name, "type
        // · date", duration] become the line "name · type · date · duration".
        ArrayList<CharSequence> parts = new ArrayList<>();
        String name = row.getName();
        if (name != null)
            parts.add(name);
        parts.add(context.getString(typeLabelRes) + " \u00b7 " + date);
        parts.add(context.getString(Strings.callDuration, row.getDurationSeconds()));
        if (!row.isPrivateNumber() && row.getNumber() == null)
            parts.add(context.getString(Strings.numberUnavailable));
        String detail = n_2.g0(parts, " \u00b7 ", null, null, 0, null, null, 62, null);
        holder.getDetailView().setText(detail);

        // Rows without a number are disabled and dimmed to 40% alpha.
        holder.getRootView().setEnabled(row.getNumber() != null);
        holder.getRootView().setAlpha((row.getNumber() != null) ? 1.0f : 0.4f);
        View view = holder.getRootView();
        int contentDescriptionRes = Strings.callNumberDescription;
        String number = row.getNumber();
        // A null number is passed to the description format as an empty string.
        if (number == null)
            number = "";
        view.setContentDescription(context.getString(contentDescriptionRes, number));

        CallLogRowAdapter adapter = this;
        // rootView is the rowCallButton view, not the item root. That button and the whole item
        // each get a handler, and both reach callListener.
        holder.getRootView().setOnClickListener(view1 -> onRowClick(row, adapter, view1));
        holder.itemView.setOnClickListener(view1 -> onRowLongClick(row, adapter, view1));
    }

    public void bindItemAt(RowViewHolder holder, int position) {
        Intrinsics.f(holder, "holder");
        MobileCallLog row = (MobileCallLog) getItem(position);
        Intrinsics.e(
                row,
                "getItem(...)"
        );
        bindRow(holder, row);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(
                Layouts.callLogRowItem, parent, false
        );
        Intrinsics.e(view, "inflate(...)");
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemAt((RowViewHolder) holder, position);
    }

    public static final class RowViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;

        private final TextView detailView;

        private final TextView titleView;

        public View getRootView() {
            return rootView;
        }

        public TextView getDetailView() {
            return detailView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public RowViewHolder(View view) {
            super(view);
            Intrinsics.f(view, "view");
            // The row layout must contain rowTitle, rowDetail and rowCallButton. rootView keeps
            // the call-button view.
            View findViewById = view.findViewById(Ids.rowTitle);
            Intrinsics.e(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(Ids.rowDetail);
            Intrinsics.e(findViewById2, "findViewById(...)");
            this.detailView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(Ids.rowCallButton);
            Intrinsics.e(findViewById3, "findViewById(...)");
            this.rootView = findViewById3;
        }
    }
}
