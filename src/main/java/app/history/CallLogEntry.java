/*
 * Represents one call-history entry built around a Linphone CallLog. It copies the log's call id
 * and start date into fields and starts the calls list with that first log. It builds a
 * ContactDetailsViewModel for the current log lazily and caches it. setCallLog swaps the current
 * log and refreshes the copied fields, but it leaves both the calls list and any cached view model
 * unchanged.
 */
package app.history;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ContactDetailsViewModel;

import java.util.ArrayList;

import org.linphone.core.CallLog;

public final class CallLogEntry {
   private final ArrayList calls;
   private CallLog callLog;
   private String callId;
   private long startDate;
   private ContactDetailsViewModel viewModel;

   public CallLogEntry(CallLog callLog) {
      Intrinsics.checkNotNullParameter(callLog, "callLog");
      this.calls = CollectionsKt.arrayListOf(new CallLog[]{callLog});
      this.callLog = callLog;
      this.callId = callLog.getCallId();
      this.startDate = callLog.getStartDate();
   }

   /**
    * Rebuilds the view model for the current log only if one was already created. Before the first
    * getViewModel call it does nothing, and the view model is built later on demand.
    */
   public final void refreshViewModel() {
      if (this.viewModel != null) {
         this.viewModel = new ContactDetailsViewModel(this.callLog, false);
      }

   }

   public final ArrayList getCalls() {
      return this.calls;
   }

   public final CallLog getCallLog() {
      return this.callLog;
   }

   public final String getCallId() {
      return this.callId;
   }

   public final long getStartDate() {
      return this.startDate;
   }

   /**
    * Creates the view model on first access from the current log and caches it for later calls.
    */
   public final ContactDetailsViewModel getViewModel() {
      ContactDetailsViewModel current = this.viewModel;
      if (current != null) {
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_lastCallLogViewModel");
            current = null;
         }

         return current;
      } else {
         ContactDetailsViewModel created = new ContactDetailsViewModel(this.callLog, false);
         this.viewModel = created;
         return created;
      }
   }

   /**
    * This does not append to calls or rebuild the view model; call refreshViewModel to pick up the
    * new log.
    */
   public final void setCallLog(CallLog callLog) {
      Intrinsics.checkNotNullParameter(callLog, "callLog");
      this.callLog = callLog;
      this.callId = callLog.getCallId();
      this.startDate = callLog.getStartDate();
   }
}
