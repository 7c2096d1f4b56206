/*
 * Loads the device's call history off the main thread into a LiveData state and keeps it current
 * by watching the call-log provider. startObserving registers a content observer, and both its
 * change callbacks and direct callers go through refresh. refresh cancels any running load, checks
 * permission, publishes a loading state, then queries on the IO dispatcher and publishes the calls
 * or a failure. stopObserving and onCleared unregister the observer, and the observing flag makes
 * sure each registration is undone at most once.
 */
package app.calllog

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.CallLog
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.history.MobileCallLog as CallRecord
import app.history.PhoneNumbers
import telephony.TelephonyCheck
import java.util.Locale
import java.util.concurrent.CancellationException

class CallLogViewModel(application: Application) : AndroidViewModel(application) {
    private val appContext = application.applicationContext
    private val resolver: ContentResolver = appContext.contentResolver
    private val state = MutableLiveData(CallLogState())
    /**
     * True only after registration succeeded; every unregister call is guarded by it.
     */
    private var observing = false
    /**
     * The single in-flight load; refresh cancels it first so an older query cannot overwrite a
     * newer state.
     */
    private var loadJob: Job? = null

    /**
     * The main-looper handler runs onChange, and so refresh, on the main thread, where state.value
     * and loadJob are touched without locking.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) = refresh()
    }

    val currentState: MutableLiveData<CallLogState> get() = state
    fun hasTelephony(): Boolean = TelephonyCheck.isAvailable(appContext)
    /**
     * Permission only counts when telephony exists, so a device without it stays unpermitted even
     * if the grant is present.
     */
    fun hasCallLogPermission(): Boolean = hasTelephony() &&
        ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED

    /**
     * Tries the SIM country, then the network country, then the default locale's region, and
     * returns the first one normalizeCountryIso accepts, or null. runCatching turns a throwing
     * getter into null so the next source is tried.
     */
    fun country(): String? {
        val tm = appContext.getSystemService(TelephonyManager::class.java)
        val sim = runCatching { tm?.simCountryIso }.getOrNull()
        val network = runCatching { tm?.networkCountryIso }.getOrNull()
        return PhoneNumbers.instance.validateRegion(sim) ?: PhoneNumbers.instance.validateRegion(network) ?: PhoneNumbers.instance.validateRegion(Locale.getDefault().country)
    }

    @SuppressLint("MissingPermission")
    private fun loadCalls(country: String?): List<CallRecord> {
        val projection = arrayOf(
            CallLog.Calls._ID,
            CallLog.Calls.NUMBER,
            CallLog.Calls.NUMBER_PRESENTATION,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
            CallLog.Calls.TYPE,
            CallLog.Calls.COUNTRY_ISO,
        )
        // Newest calls come first, and the column indexes below follow the projection order, for
        // example 1 is NUMBER and 7 is COUNTRY_ISO. A null cursor throws, and refresh reports that
        // as failed.
        return resolver.query(CallLog.Calls.CONTENT_URI, projection, null, null, "${CallLog.Calls.DATE} DESC")?.use { c ->
            buildList { while (c.moveToNext()) {
                val number = c.getString(1) ?: ""
                // Only allowed presentations with a real number are shown; "-1", "-2" and "-3" are placeholder numbers
                val hidden = !(c.getInt(2) == CallLog.Calls.PRESENTATION_ALLOWED && number.isNotBlank() &&
                    number !in setOf("-1", "-2", "-3"))
                // A country stored with the call takes precedence over the device country when it
                // normalizes.
                val callCountry = PhoneNumbers.instance.validateRegion(c.getString(7)) ?: country
                // Hidden calls keep the raw number but get no formatted number or cached name.
                add(CallRecord(
                    c.getLong(0),
                    number,
                    if (hidden) null else PhoneNumbers.instance.toE164(number, callCountry),
                    if (hidden) null else c.getString(3)?.takeIf { it.isNotBlank() },
                    c.getLong(4),
                    c.getLong(5),
                    c.getInt(6),
                    hidden,
                ))
            } }
        } ?: error("Call history provider unavailable")
    }

    fun refresh() {
        loadJob?.cancel()
        // Without permission the observer is dropped and the state resets, so no stale call list
        // stays visible.
        if (!hasCallLogPermission()) {
            if (observing) resolver.unregisterContentObserver(observer)
            observing = false
            state.value = CallLogState()
            return
        }
        val country = country()
        // calls stays empty while loading.
        state.value = CallLogState(permitted = true, loading = true)
        loadJob = viewModelScope.launch {
            try {
                val calls = withContext(Dispatchers.IO) {
                    // Permission is checked again here because it may be revoked between launch
                    // and query.
                    if (hasCallLogPermission()) loadCalls(country) else emptyList()
                }
                // A revocation during the query discards the loaded calls.
                state.value = if (hasCallLogPermission()) CallLogState(calls = calls, permitted = true) else CallLogState()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (e: SecurityException) {
                // The permission may have just been revoked, so permitted reflects a fresh check.
                state.value = CallLogState(permitted = hasCallLogPermission(), failed = true)
            } catch (e: Exception) {
                state.value = CallLogState(permitted = true, failed = true)
            }
        }
    }

    fun startObserving() {
        // A failed registration leaves observing false, but refresh still loads once.
        if (hasCallLogPermission() && !observing) observing = runCatching { resolver.registerContentObserver(CallLog.Calls.CONTENT_URI, true, observer); true }.getOrDefault(false)
        refresh()
    }

    fun stopObserving() {
        loadJob?.cancel()
        if (observing) resolver.unregisterContentObserver(observer)
        observing = false
        // Stopping clears the calls but keeps permitted accurate.
        state.value = CallLogState(permitted = hasCallLogPermission())
    }

    override fun onCleared() {
        if (observing) resolver.unregisterContentObserver(observer)
        super.onCleared()
    }
}
