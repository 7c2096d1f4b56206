package app.crash;

import a3.C0_2;
import a3.P_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseReporter extends C0_2 implements P_2 {
   private BaseReporter() {
   }

   /**
    * The Kotlin default-constructor marker is ignored.
    */
   public BaseReporter(DefaultConstructorMarker marker) {
      this();
   }
}
