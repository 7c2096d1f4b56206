/*
 * Builds and drives a fresh SavedStateRegistry for an owner. attach is allowed only while the
 * owner's lifecycle is INITIALIZED: it adds a Recreator observer and attaches the registry to that
 * lifecycle. performRestore attaches first if needed, and it restores only before the owner
 * reaches STARTED. performSave writes the registry into a bundle. Instances come from create or
 * Factory.
 */
package app.restore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateRestarter {
   public static final SavedStateRestarter.Factory Factory = new SavedStateRestarter.Factory(null);
   private final SavedStateOwner owner;
   /**
    * Set by attach; performRestore reads it to attach on demand.
    */
   private boolean restored;
   private final SavedStateRegistry registry;

   private SavedStateRestarter(SavedStateOwner owner) {
      this.owner = owner;
      this.registry = new SavedStateRegistry();
   }

   // $FF: synthetic method
   SavedStateRestarter(SavedStateOwner owner, DefaultConstructorMarker marker) {
      this(owner);
   }

   public static final SavedStateRestarter create(SavedStateOwner owner) {
      return Factory.create(owner);
   }

   public final SavedStateRegistry getRegistry() {
      return this.registry;
   }

   public final void attach() {
      Lifecycle lifecycle = this.owner.getLifecycle();
      // Any state past INITIALIZED, even CREATED, makes attach throw.
      if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
         throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
      } else {
         lifecycle.addObserver(new Recreator(this.owner));
         this.registry.performAttach$savedstate_release(lifecycle);
         this.restored = true;
      }
   }

   public final void performRestore(Bundle savedState) {
      if (!this.restored) {
         this.attach();
      }

      Lifecycle lifecycle = this.owner.getLifecycle();
      // STARTED or RESUMED throws, while INITIALIZED or CREATED lets the restore go ahead.
      if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
         StringBuilder builder = new StringBuilder();
         builder.append("performRestore cannot be called when owner is ");
         builder.append(lifecycle.getCurrentState());
         String message = builder.toString();
         throw new IllegalStateException(message.toString());
      } else {
         // savedState is passed on unchecked and may be null.
         this.registry.performRestore$savedstate_release(savedState);
      }
   }

   public final void performSave(Bundle outBundle) {
      Intrinsics.checkNotNullParameter(outBundle, "outBundle");
      // Unlike restore, saving checks neither the lifecycle state nor whether attach ran.
      this.registry.performSave(outBundle);
   }

   public static final class Factory {
      private Factory() {
      }

      // $FF: synthetic method
      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Each call makes a new restarter with its own registry.
       */
      public final SavedStateRestarter create(SavedStateOwner owner) {
         Intrinsics.checkNotNullParameter(owner, "owner");
         return new SavedStateRestarter(owner, null);
      }
   }
}
