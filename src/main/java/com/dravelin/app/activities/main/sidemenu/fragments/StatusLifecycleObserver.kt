/*
 * Ties the trial credit widget to the view lifecycle by calling dispose on every onStop, while the
 * side menu reloads it on the next resume.
 */
package com.dravelin.app.activities.main.sidemenu.fragments

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.trial.TrialCreditWidget

/** Disposes the trial widget when the side menu leaves the screen. */
internal class StatusLifecycleObserver(
    private val trial: TrialCreditWidget,
) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        trial.dispose()
    }
}
