/*
 * Restricts contains and remove to Map.Entry arguments: any other object, null included, returns
 * false. An entry reaches the subclass through the abstract hooks containsEntryImpl and
 * removeEntry, which the final methods call.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class EntrySetBase extends kotlin.collections.AbstractMutableSet {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return this.containsEntry((Map.Entry) obj);
    }

    public final boolean containsEntry(Map.Entry entry) {
        // Only the contains path passes the entry to checkNotNullParameter first; remove calls removeEntry
        // directly.
        Intrinsics.checkNotNullParameter(entry, "element");
        return this.containsEntryImpl(entry);
    }

    public abstract boolean containsEntryImpl(Map.Entry entry);

    @Override
    public final boolean remove(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        return this.removeEntry((Map.Entry) object);
    }

    public abstract boolean removeEntry(Map.Entry entry);
}
