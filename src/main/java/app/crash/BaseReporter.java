/*
 * Abstract base that joins a main-thread coroutine dispatcher with delay support; subclasses reach
 * its private constructor only through the marker constructor.
 */
package app.crash;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseReporter extends MainCoroutineDispatcher implements Delay {
   private BaseReporter() {
   }

   public BaseReporter(DefaultConstructorMarker marker) {
      this();
   }
}
