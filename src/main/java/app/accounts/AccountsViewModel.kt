package app.accounts

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.HamsApi
import app.accounts.listeners.AccountSettingsListener
import app.linkify.Event
import com.dravelin.app.LinphoneApplication
import com.dravelin.app.R
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.linphone.core.Account
import org.linphone.core.RegistrationState
import org.linphone.core.tools.Log

/** The core's accounts for the side menu: the list, the default account's status, logout and the picture upload. */
class AccountsViewModel(application: Application) : AndroidViewModel(application) {
    private val accounts = MutableLiveData<List<Account>>()
    private val statusText = MutableLiveData<String>()
    private val events = MutableLiveData<Event<Boolean>>()
    private var lastUpdated: Long? = null
    private var settingsListener: AccountSettingsListener? = null

    fun accounts(): LiveData<List<Account>> = accounts

    fun statusText(): LiveData<String> = statusText

    /** When the status was last read (epoch ms), or null before the first read. */
    fun lastUpdated(): Long? = lastUpdated

    /** Set once logout has removed the accounts. */
    fun events(): LiveData<Event<Boolean>> = events

    fun setOnAccountSettings(listener: AccountSettingsListener) {
        settingsListener = listener
    }

    /** The settings of this account are asked for (a tap on its row). */
    fun openSettings(account: Account) {
        settingsListener?.onSettingsRequested(account.params.identityAddress?.asStringUriOnly().orEmpty())
    }

    fun refreshAccounts() {
        accounts.value = LinphoneApplication.coreContext.core.accountList.toList()
        refreshStatus()
    }

    /** The default account's registration state becomes the status; the rows show their accounts' states again. */
    fun refreshStatus() {
        statusText.value = stateLabel(LinphoneApplication.coreContext.core.defaultAccount?.state)
        lastUpdated = System.currentTimeMillis()
        accounts.value = accounts.value
    }

    fun stateLabel(state: RegistrationState?): String = getApplication<Application>().getString(
        when (state) {
            RegistrationState.Ok -> R.string.accountStateOk
            RegistrationState.Progress -> R.string.accountStateProgress
            RegistrationState.Failed -> R.string.accountStateFailed
            else -> R.string.accountStateNone
        }
    )

    /** Removes the accounts and their credentials from the core. */
    fun logout() {
        val core = LinphoneApplication.coreContext.core
        core.clearAccounts()
        core.clearAllAuthInfo()
        events.value = Event(true)
    }

    /** Sends the picture, made at most 256 pixels wide and high, as the default account's picture. */
    fun uploadImage(path: String) {
        viewModelScope.launch {
            try {
                val picture = withContext(Dispatchers.IO) { scaledJpeg(path) } ?: return@launch
                HamsApi.postUpdate("picture", JSONObject().put("picture", Base64.encodeToString(picture, Base64.NO_WRAP)))
            } catch (e: Exception) {
                Log.e("[Accounts] Picture not uploaded: ${e.message}")
            }
        }
    }

    private fun scaledJpeg(path: String): ByteArray? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options().apply { inSampleSize = 1 }
        while (maxOf(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 256) options.inSampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        val scale = minOf(1f, 256f / maxOf(bitmap.width, bitmap.height))
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        return ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
    }
}
