/*
 * Parcelable carrier for an IResultReceiver binder. Writing it to a parcel creates a local
 * ResultStub on demand; that stub's send calls onResult. Reading it from a parcel wraps the
 * incoming binder as the callback. Because the handler field is final and null, send always calls
 * onResult directly. onResult is an empty hook for subclasses.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

public class CallbackReceiver implements Parcelable {
   /**
    * Rebuilds a receiver around the binder written by writeToParcel.
    */
   public static final Parcelable.Creator<CallbackReceiver> CREATOR = new Parcelable.Creator() {
      @Override
      public CallbackReceiver createFromParcel(Parcel parcel) {
         return new CallbackReceiver(parcel);
      }

      @Override
      public CallbackReceiver[] newArray(int size) {
         return new CallbackReceiver[size];
      }
   };
   IResultReceiver callback;
   final Handler handler = null;
   final boolean oneWay = false;

   CallbackReceiver(Parcel parcel) {
      this.callback = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
   }

   @Override
   public int describeContents() {
      return 0;
   }

   protected void onResult(int resultCode, Bundle resultData) {
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Synchronizing means concurrent writes share one lazily created stub instead of each making
      // their own.
      synchronized (this) {
         if (this.callback == null) {
            this.callback = new CallbackReceiver.ResultStub();
         }

         // Sends the stub's binder so the other side can call send back into this object.
         parcel.writeStrongBinder(this.callback.asBinder());
      }
   }

   class ResultRunnable implements Runnable {
      final int resultCode;
      final Bundle resultData;

      ResultRunnable(int resultCode, Bundle resultData) {
         this.resultCode = resultCode;
         this.resultData = resultData;
      }

      @Override
      public void run() {
         CallbackReceiver.this.onResult(this.resultCode, this.resultData);
      }
   }

   class ResultStub extends IResultReceiver.Stub {
      @Override
      public void send(int resultCode, Bundle resultData) {
         // Posting via a handler would run onResult as a ResultRunnable; with no handler, it runs
         // on the thread that calls send.
         Handler handler = CallbackReceiver.this.handler;
         if (handler != null) {
            handler.post(CallbackReceiver.this.new ResultRunnable(resultCode, resultData));
         } else {
            CallbackReceiver.this.onResult(resultCode, resultData);
         }

      }
   }
}
