/*
 * Shows single phone call rows and reports taps on them through a callback given to the
 * constructor. bindRow fills a row's title, detail line and call button state from one
 * MobileCallLog. It serves both this adapter's own list, through onBindViewHolder, and the group
 * adapter, which calls it directly. Rows without a number are dimmed, their button is disabled and
 * taps on them do not invoke the callback.
 */
package calllog.ui;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.history.MobileCallLog;
import com.dravelin.app.R;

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
    /**
     * Receives the tapped MobileCallLog, and is invoked only for rows that have a number.
     */
    private final Function1 callListener;

    public CallLogRowAdapter(Function1 onCall) {
        super(new DiffUtil.ItemCallback() {

            // Rows count as the same item when they are equal by equals.
            public boolean isSameItem(MobileCallLog oldItem, MobileCallLog newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "old");
                Intrinsics.checkNotNullParameter(newItem, "new");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            public boolean isSameContent(MobileCallLog oldItem, MobileCallLog newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "old");
                Intrinsics.checkNotNullParameter(newItem, "new");
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areItemsTheSame(Object oldItemAny, Object newItemAny) {
                MobileCallLog oldItem = (MobileCallLog) oldItemAny;
                MobileCallLog newItem = (MobileCallLog) newItemAny;
                return isSameItem(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItemAny, Object newItemAny) {
                MobileCallLog oldItem = (MobileCallLog) oldItemAny;
                MobileCallLog newItem = (MobileCallLog) newItemAny;
                return isSameContent(oldItem, newItem);
            }

        });
        Intrinsics.checkNotNullParameter(onCall, "onCall");
        this.callListener = onCall;
    }

    private static void onRowClick(MobileCallLog row, CallLogRowAdapter adapter, View view) {
        if (row.getNumber() != null) {
            adapter.callListener.invoke(row);
        }
    }

    /**
     * Performs the same check and action as onRowClick. bindRow attaches this handler to the whole
     * item view and onRowClick to the button.
     */
    private static void onRowLongClick(MobileCallLog row, CallLogRowAdapter adapter, View view) {
        if (row.getNumber() != null) {
            adapter.callListener.invoke(row);
        }
    }

    public final void bindRow(RowViewHolder holder, MobileCallLog row) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(row, "row");
        Context context = holder.itemView.getContext();
        // The title comes from the first that applies: the private-number string, then the number,
        // then the original number.
        if (row.isPrivateNumber())
            holder.getTitleView().setText(context.getString(R.string.privateNumber));
        else if (row.getNumber() != null)
            holder.getTitleView().setText(row.getNumber());
        else
            holder.getTitleView().setText(row.getOriginalNumber());

        int typeLabelRes;
        // Types 1, 2, 3 and 5 get their own labels; any other value, for example 4, gets
        // callOther.
        switch (row.getType()) {
            case 1:
                typeLabelRes = R.string.callIncoming;
                break;
            case 2:
                typeLabelRes = R.string.callOutgoing;
                break;
            case 3:
                typeLabelRes = R.string.callMissed;
                break;
            case 5:
                typeLabelRes = R.string.callRejected;
                break;
            default:
                typeLabelRes = R.string.callOther;
        }

        // Formats the millisecond timestamp as a short date and time in the default locale.
        String date = DateFormat.
                getDateTimeInstance(
                        DateFormat.SHORT, DateFormat.SHORT
                ).
                format(new Date(row.getTimestamp()));

        // The detail parts go in display order: the name if present, then type and date, then
        // duration, then a notice when the number is missing and not private. Example with no name
        // and a number set: "<callIncoming> · <date> · <callDuration>".
        ArrayList<CharSequence> parts = new ArrayList<>();
        String name = row.getName();
        if (name != null)
            parts.add(name);
        parts.add(context.getString(typeLabelRes) + " \u00b7 " + date);
        parts.add(context.getString(R.string.callDuration, row.getDurationSeconds()));
        if (!row.isPrivateNumber() && row.getNumber() == null)
            parts.add(context.getString(R.string.numberUnavailable));
        // A limit of -1 disables truncation, so every part is shown.
        String detail = CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null);
        holder.getDetailView().setText(detail);

        // getRootView returns the call button view, not itemView. Only that button is disabled and
        // dimmed to 0.4 alpha when the number is null.
        holder.getRootView().setEnabled(row.getNumber() != null);
        holder.getRootView().setAlpha((row.getNumber() != null) ? 1.0f : 0.4f);
        View view = holder.getRootView();
        int contentDescriptionRes = R.string.callNumberDescription;
        String number = row.getNumber();
        // When there is no number, an empty string fills the description's argument.
        if (number == null)
            number = "";
        view.setContentDescription(context.getString(contentDescriptionRes, number));

        // The listeners are replaced on every bind, so a recycled holder always acts on the row
        // bound last.
        holder.getRootView().setOnClickListener(view1 -> onRowClick(row, this, view1));
        holder.itemView.setOnClickListener(view1 -> onRowLongClick(row, this, view1));
    }

    /**
     * Binds the row at position from this adapter's own submitted list.
     */
    public void bindItemAt(RowViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MobileCallLog row = (MobileCallLog) getItem(position);
        Intrinsics.checkNotNullExpressionValue(
                row,
                "getItem(...)"
        );
        bindRow(holder, row);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.callLogRowItem, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemAt((RowViewHolder) holder, position);
    }

    public static final class RowViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set to the view found by rowCallButton.
         */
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

        /**
         * Each findViewById result is checked, so a layout missing rowTitle, rowDetail or
         * rowCallButton makes construction throw.
         */
        public RowViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View title = view.findViewById(R.id.rowTitle);
            Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
            this.titleView = (TextView) title;
            View detail = view.findViewById(R.id.rowDetail);
            Intrinsics.checkNotNullExpressionValue(detail, "findViewById(...)");
            this.detailView = (TextView) detail;
            View callButton = view.findViewById(R.id.rowCallButton);
            Intrinsics.checkNotNullExpressionValue(callButton, "findViewById(...)");
            this.rootView = callButton;
        }
    }
}
