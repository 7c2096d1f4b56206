/*
 * DiffUtil item callback for call history entries. Entries with a phone call row are matched by
 * row equality, group entries by reference, and contents by key.
 */
package calllog.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import app.history.HistoryEntry;

final class CallLogGroupDiffCallback extends DiffUtil.ItemCallback {

    public CallLogGroupDiffCallback() {}

    public boolean isSameItem(HistoryEntry oldItem, HistoryEntry newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // If either side has a mobile row, both rows must be equal. A row entry compared with a
        // group entry sets a row against null, so they are never the same item.
        if ((oldItem.getMobile() != null) || (newItem.getMobile() != null)) {
            return Intrinsics.areEqual(oldItem.getMobile(), newItem.getMobile());
        }
        // Both entries are groups here, and the very same CallLogEntry object is required, not
        // merely an equal one.
        return (oldItem.getHams()) == newItem.getHams();
    }

    public boolean isSameContent(HistoryEntry oldItem, HistoryEntry newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil asks this only for pairs already judged the same item; differing keys cause
        // that item to be rebound.
        return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
    }

    /**
     * The casts assume the list holds only HistoryEntry objects; any other type throws
     * ClassCastException.
     */
    @Override
    public boolean areItemsTheSame(Object oldItemAny, Object newItemAny) {
        HistoryEntry oldItem = (HistoryEntry) oldItemAny;
        HistoryEntry newItem = (HistoryEntry) newItemAny;
        return isSameItem(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItemAny, Object newItemAny) {
        HistoryEntry oldItem = (HistoryEntry) oldItemAny;
        HistoryEntry newItem = (HistoryEntry) newItemAny;
        return isSameContent(oldItem, newItem);
    }

}
