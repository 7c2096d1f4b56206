package contacts

import android.provider.ContactsContract.CommonDataKinds.SipAddress
import android.provider.ContactsContract.Data
import com.dravelin.app.LinphoneApplication

/** The device's contacts (Android's contacts provider), looked up by SIP address. */
object ContactsManager {
    /**
     * The id of a contact that holds this SIP address, or null. Addresses compare without their
     * "sip:" scheme; a stored bare username stands for that user at defaultDomain, or at the
     * address's own domain when defaultDomain is null.
     */
    fun findContactByAddress(address: String, defaultDomain: String?): Long? {
        val wanted = address.removePrefix("sip:")
        val resolver = LinphoneApplication.coreContext.context.contentResolver
        resolver.query(
            Data.CONTENT_URI, arrayOf(Data.CONTACT_ID, SipAddress.SIP_ADDRESS),
            "${Data.MIMETYPE} = ?", arrayOf(SipAddress.CONTENT_ITEM_TYPE), null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val stored = cursor.getString(1)?.removePrefix("sip:") ?: continue
                val full = if ('@' in stored) stored else stored + "@" + (defaultDomain ?: wanted.substringAfter('@', ""))
                if (full == wanted) return cursor.getLong(0)
            }
        }
        return null
    }
}
