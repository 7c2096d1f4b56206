/*
 * Wraps either a hams CallLogEntry or a MobileCallLog so both kinds can be sorted in one history
 * list. Its key and timestamp read the mobile side first and fall back to the hams side. equals,
 * hashCode and toString all cover both fields.
 */
package app.history;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntry {
   private final CallLogEntry hams;
   private final MobileCallLog mobile;

   public HistoryEntry(CallLogEntry hams, MobileCallLog mobile) {
      this.hams = hams;
      this.mobile = mobile;
   }

   // bit 1 drops the hams entry, bit 2 drops the mobile entry
   public HistoryEntry(CallLogEntry hams, MobileCallLog mobile, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : hams, (mask & 2) != 0 ? null : mobile);
   }

   public final CallLogEntry getHams() {
      return this.hams;
   }

   /**
    * The mobile side wins when present: id 42 gives "mobile:42"; otherwise the key is "hams:" plus
    * the call id. If both sides are null, checkNotNull throws.
    */
   public final String getKey() {
      String key;
      MobileCallLog mobileEntry = this.mobile;
      if (mobileEntry != null) {
         key = "mobile:" + mobileEntry.getId();
      } else {
         key = null;
      }

      if (key != null) {
         return key;
      } else {
         CallLogEntry hamsEntry = this.hams;
         Intrinsics.checkNotNull(hamsEntry);
         return "hams:" + hamsEntry.getCallId();
      }
   }

   public final MobileCallLog getMobile() {
      return this.mobile;
   }

   /**
    * A mobile timestamp is returned unchanged, while the hams start date is multiplied by 1000.
    * For example, a start date of 5 gives 5000; both sides are null-checked the same way as in
    * getKey.
    */
   public final long getTimestampMillis() {
      long millis = 1000L;
      MobileCallLog mobileEntry = this.mobile;
      if (mobileEntry != null) {
         millis = mobileEntry.getTimestamp();
      } else {
         CallLogEntry hamsEntry = this.hams;
         Intrinsics.checkNotNull(hamsEntry);
         millis = hamsEntry.getStartDate() * millis;
      }

      return millis;
   }

   public final long getTimestamp() {
      // Integer division truncates, so 1999 milliseconds gives 1.
      return this.getTimestampMillis() / 1000L;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HistoryEntry)) {
         return false;
      } else {
         HistoryEntry entry = (HistoryEntry)other;
         if (!Intrinsics.areEqual(this.hams, entry.hams)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mobile, entry.mobile);
         }
      }
   }

   @Override
   public int hashCode() {
      CallLogEntry hamsEntry = this.hams;
      int hamsHash;
      if (hamsEntry == null) {
         hamsHash = 0;
      } else {
         hamsHash = hamsEntry.hashCode();
      }

      // The hash is 31 times the hams hash plus the mobile hash, with a null side counting as 0,
      // so it agrees with equals.
      int result = hamsHash * 31;
      MobileCallLog mobileEntry = this.mobile;
      int mobileHash = 0;
      if (mobileEntry != null) {
         mobileHash = mobileEntry.hashCode();
      }

      return result + mobileHash;
   }

   @Override
   public String toString() {
      CallLogEntry hamsEntry = this.hams;
      MobileCallLog mobileEntry = this.mobile;
      return "HistoryEntry(hams=" + hamsEntry + ", mobile=" + mobileEntry + ")";
   }
}
