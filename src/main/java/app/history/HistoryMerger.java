/*
 * Merges hams call entries and mobile call logs into one history list. An optional filter applies
 * to the mobile list only. Each item is wrapped in a HistoryEntry with the other side null. The
 * combined list is sorted newest first, with the entry key as a tie-breaker. WhenMappings turns
 * filter ordinals into the switch cases.
 */
package app.history;

import android.provider.CallLog;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.CallFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class HistoryMerger {
   public static final List merge(List hams, List mobile, CallFilter filter) {
      Intrinsics.checkNotNullParameter(hams, "hams");
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      // A null filter, or any value not mapped in WhenMappings, keeps every mobile call; the hams
      // list is never filtered here.
      if (filter != null) {
         switch (HistoryMerger.WhenMappings.$EnumSwitchMapping$0[filter.ordinal()]) {
            case 1:
               // keep only mobile calls of type 3
               ArrayList missed = new ArrayList();
               Iterator iterator = mobile.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  // Only rows whose type equals the platform's missed-call type survive.
                  if (((MobileCallLog)item).getType() == CallLog.Calls.MISSED_TYPE) {
                     missed.add(item);
                  }
               }

               mobile = missed;
               break;
            case 2:
               // A CONFERENCE filter keeps no mobile calls, so only hams entries remain.
               mobile = CollectionsKt.emptyList();
         }
      }

      Collection hamsEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(hams, 10));
      Iterator hamsIterator = hams.iterator();

      while(hamsIterator.hasNext()) {
         CallLogEntry entry = (CallLogEntry)hamsIterator.next();
         // Mask 2 makes the delegating constructor null the mobile side.
         hamsEntries.add(new HistoryEntry(entry, null, 2, null));
      }

      Collection mobileEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(mobile, 10));
      Iterator mobileIterator = mobile.iterator();

      while(mobileIterator.hasNext()) {
         MobileCallLog call = (MobileCallLog)mobileIterator.next();
         // Mask 1 makes the delegating constructor null the hams side.
         mobileEntries.add(new HistoryEntry(null, call, 1, null));
      }

      // newest first, ties ordered by key
      final Comparator<HistoryEntry> timeComparator = new Comparator<HistoryEntry>() {
         @Override
         public final int compare(HistoryEntry first, HistoryEntry second) {
            // The arguments are swapped to get descending order, so 5000 ms sorts before 3000 ms.
            return ComparisonsKt.compareValues(second.getTimestampMillis(), first.getTimestampMillis());
         }
      };
      // sortedWith returns a new list and leaves the inputs untouched. On equal timestamps, string
      // key order puts "hams:…" before "mobile:…".
      return CollectionsKt.sortedWith(CollectionsKt.plus(hamsEntries, (Iterable)mobileEntries), new Comparator<HistoryEntry>() {
         @Override
         public final int compare(HistoryEntry first, HistoryEntry second) {
            int result = timeComparator.compare(first, second);
            return result != 0 ? result : ComparisonsKt.compareValues(first.getKey(), second.getKey());
         }
      });
   }

   // $FF: synthetic class
   public static final class WhenMappings {
      // $FF: synthetic field
      public static final int[] $EnumSwitchMapping$0;

      static {
         // Filter values left out of this table keep ordinal slot 0, which matches no switch case.
         int[] mapping = new int[CallFilter.values().length];
         mapping[CallFilter.MISSED.ordinal()] = 1;
         mapping[CallFilter.CONFERENCE.ordinal()] = 2;
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
