/*
 * Immutable value for one device call-log row: ids, numbers, name, timing, type and a private
 * flag. equals checks all eight fields, and hashCode folds the same fields with multiplier 31, so
 * equal rows hash alike. Only originalNumber must be non-null; number and name may be null.
 * HistoryMerger filters rows by type, and HistoryEntry uses id as the key and timestamp as
 * milliseconds.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public final class MobileCallLog {
   private final long durationSeconds;
   /**
    * Makes the history key "mobile:<id>" in HistoryEntry.
    */
   private final long id;
   private final String name;
   private final String number;
   private final String originalNumber;
   private final boolean privateNumber;
   /**
    * HistoryEntry uses this directly as milliseconds and does not scale it.
    */
   private final long timestamp;
   /**
    * HistoryMerger compares this with the platform's missed-call type code.
    */
   private final int type;

   /**
    * Only originalNumber is null-checked; number and name may be null.
    */
   public MobileCallLog(long id, String originalNumber, String number, String name, long timestamp, long durationSeconds, int type, boolean privateNumber) {
      Intrinsics.checkNotNullParameter(originalNumber, "originalNumber");
      this.id = id;
      this.originalNumber = originalNumber;
      this.number = number;
      this.name = name;
      this.timestamp = timestamp;
      this.durationSeconds = durationSeconds;
      this.type = type;
      this.privateNumber = privateNumber;
   }

   public final long getDurationSeconds() {
      return this.durationSeconds;
   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNumber() {
      return this.number;
   }

   public final String getOriginalNumber() {
      return this.originalNumber;
   }

   public final boolean isPrivateNumber() {
      return this.privateNumber;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final int getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MobileCallLog)) {
         return false;
      } else {
         MobileCallLog call = (MobileCallLog)other;
         if (this.id != call.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalNumber, call.originalNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.number, call.number)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, call.name)) {
            return false;
         } else if (this.timestamp != call.timestamp) {
            return false;
         } else if (this.durationSeconds != call.durationSeconds) {
            return false;
         } else if (this.type != call.type) {
            return false;
         } else {
            return this.privateNumber == call.privateNumber;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step computes hash = hash * 31 + next field hash, starting from id and then
      // originalNumber.
      int result = (Long.hashCode(this.id) * 31 + this.originalNumber.hashCode()) * 31;
      String text = this.number;
      boolean flagDefault = false;
      byte zero = 0;
      int textHash;
      // A null number or name contributes 0, which matches areEqual treating two nulls as equal.
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      result = (result + textHash) * 31;
      text = this.name;
      if (text == null) {
         textHash = zero;
      } else {
         textHash = text.hashCode();
      }

      // Folds timestamp, duration and type in declaration order, then multiplies by 31 for the
      // final flag term.
      textHash = ((((result + textHash) * 31 + Long.hashCode(this.timestamp)) * 31 + Long.hashCode(this.durationSeconds)) * 31 + this.type) * 31;
      boolean flag = flagDefault;
      if (this.privateNumber) {
         flag = true;
      }

      // Boolean.hashCode gives 1231 for true and 1237 for false, so the private flag changes the
      // hash.
      return textHash + Boolean.hashCode(flag);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MobileCallLog(id=");
      builder.append(this.id);
      builder.append(", originalNumber=");
      builder.append(this.originalNumber);
      builder.append(", number=");
      builder.append(this.number);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", durationSeconds=");
      builder.append(this.durationSeconds);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", privateNumber=");
      builder.append(this.privateNumber);
      builder.append(')');
      return builder.toString();
   }
}
