/*
 * Coroutine exception handler that, only on SDK levels from O up to but not including P, forwards
 * each exception to the thread pre-handler. It finds Thread's getUncaughtExceptionPreHandler by
 * reflection and caches the result in a volatile field. That field starts as the object itself,
 * which marks that no lookup has run yet. On other SDK levels, or when no usable handler is found,
 * the exception is ignored here.
 */
package app.crash;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionReporter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   // holds "this" until the lookup has run, then the method found (or null)
   private volatile Object _preHandler = this;

   public UncaughtExceptionReporter() {
      super(CoroutineExceptionHandler.Key);
   }

    /**
     * The first call does the reflective lookup and stores its outcome, so later calls return the
     * cached Method or null. A throw during the lookup, or a method that is not both public and
     * static, caches null so the lookup is never retried.
     */
    private final Method getPreHandler() {
      Object cached = this._preHandler;
      // Null is a cached result too: only the sentinel "this" means the lookup has not run.
      if (cached != this) {
         return (Method)cached;
      } else {
         Method fallback = null;

         Method result;
         lookup: {
            Method declared;
            try {
               declared = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            } catch (Throwable e) {
               result = fallback;
               break lookup;
            }

            result = declared;
            if (declared != null) {
               boolean usable;
               if (Modifier.isPublic(declared.getModifiers()) && Modifier.isStatic(declared.getModifiers())) {
                  usable = true;
               } else {
                  usable = false;
               }

               result = declared;
               if (usable) {
                  break lookup;
               }
            }

            result = null;
         }

         this._preHandler = result;
         return result;
      }
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      int sdk = Build.VERSION.SDK_INT;
      // O is inclusive and P is exclusive, so this covers only API 26 and 27.
      if (Build.VERSION_CODES.O <= sdk && sdk < Build.VERSION_CODES.P) {
         Method preHandlerGetter = this.getPreHandler();
         Object candidate;
         if (preHandlerGetter != null) {
            try {
               // The method is static, so it is invoked with a null receiver; reflective failures
               // are rethrown wrapped in a RuntimeException.
               candidate = preHandlerGetter.invoke(null);
            } catch (IllegalAccessException | InvocationTargetException e) {
               throw new RuntimeException(e);
            }
         } else {
            candidate = null;
         }

         Thread.UncaughtExceptionHandler preHandler;
         // A null result, or one that is not an UncaughtExceptionHandler, means nothing is called.
         if (candidate instanceof Thread.UncaughtExceptionHandler) {
            preHandler = (Thread.UncaughtExceptionHandler)candidate;
         } else {
            preHandler = null;
         }

         if (preHandler != null) {
            preHandler.uncaughtException(Thread.currentThread(), exception);
         }
      }

   }
}
