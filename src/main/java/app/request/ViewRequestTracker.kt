/*
 * Ties an image request and its delegate to one view's attach state. track either updates and
 * returns the existing request, when a restart has just happened and reuse is allowed, or stores a
 * new ViewTargetRequest. dispose cancels pending work and clears the delegate on the main
 * dispatcher. Attach and detach restart or dispose the current delegate but keep it stored.
 */
package app.request

import android.view.View
import app.util.RequestUtils
import coil.request.ImageResult
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the current request and delegate of a view, disposing the delegate on detach
 * and restarting it when the view is attached again.
 */
class ViewRequestTracker(private val view: View) : View.OnAttachStateChangeListener {

    private var request: ViewTargetRequest? = null
    private var job: Job? = null
    private var delegate: ViewTargetRequestDelegate? = null
    /**
     * Set when the view reattaches and restarts the delegate. The next qualifying track call
     * clears it and reuses the old request.
     */
    private var restartPending = false

    @Synchronized
    fun dispose() {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            setDelegate(null)
        }
        request = null
    }

    @Synchronized
    fun track(request: Deferred<ImageResult>): ViewTargetRequest {
        val oldRequest = this.request
        if (oldRequest != null && RequestUtils.canReuseRequest() && restartPending) {
            restartPending = false
            oldRequest.update(request)
            return oldRequest
        }
        job?.cancel()
        job = null

        val newRequest = ViewTargetRequest(view, request)
        this.request = newRequest
        return newRequest
    }

    fun setDelegate(delegate: ViewTargetRequestDelegate?) {
        // The previous delegate is disposed before the new one, or null, is stored.
        this.delegate?.dispose()
        this.delegate = delegate
    }

    override fun onViewAttachedToWindow(v: View) {
        val delegate = delegate ?: return
        restartPending = true
        delegate.restart()
    }

    override fun onViewDetachedFromWindow(v: View) {
        delegate?.dispose()
    }
}
