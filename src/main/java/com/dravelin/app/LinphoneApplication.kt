/*
 * Keeps the app's CoreContext in a companion field, created and started when the application
 * starts. Other entry points can create it on demand with ensureCoreExists when it is not yet set.
 * The remote configuration is set up after the core and then fetched.
 */
package com.dravelin.app

import android.app.Application
import android.content.Context
import app.linkify.RemoteConfig
import com.dravelin.app.core.ConfigStore
import com.dravelin.app.core.CoreContext

class LinphoneApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        coreContext = CoreContext(applicationContext).also { it.start() }
        RemoteConfig.init(this)
        RemoteConfig.fetchAsync()
    }

    companion object {
        lateinit var coreContext: CoreContext

        /**
         * Reading coreContext before any assignment throws UninitializedPropertyAccessException,
         * so callers can test here first.
         */
        fun isCoreContextInitialized(): Boolean = ::coreContext.isInitialized

        /**
         * A new ConfigStore on each call, built over the core context's context, so coreContext
         * must already be set.
         */
        fun configStore(): ConfigStore = ConfigStore(coreContext.context)

        /** Creates and starts the core context unless it exists; true when it was created. */
        fun ensureCoreExists(
            context: Context,
            pushReceived: Boolean = false,
            service: Any? = null,
            autoStart: Boolean = false,
            skipCoreStart: Boolean = false,
        ): Boolean {
            // An existing core is kept as it is, and false tells the caller nothing was created.
            if (::coreContext.isInitialized) return false
            coreContext = CoreContext(context.applicationContext)
            // With skipCoreStart the context exists but is not started, and the call still returns
            // true.
            if (!skipCoreStart) coreContext.start()
            return true
        }
    }
}
