package editor

import android.accounts.Account
import android.content.ContentProviderOperation
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.SipAddress
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import androidx.lifecycle.MutableLiveData
import com.dravelin.app.LinphoneApplication

/**
 * A new contact for Android's contacts provider: commit writes it, in one batch, as a raw contact
 * of the given account (the device's own contacts when null) with its name and SIP addresses.
 */
class ContactEditor(private val account: Account?) {
    val displayName = MutableLiveData<String>()
    val addresses = MutableLiveData<ArrayList<ContactAddressEntry>>()

    fun commit() {
        val operations = arrayListOf(
            ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, account?.type)
                .withValue(RawContacts.ACCOUNT_NAME, account?.name).build()
        )
        // Each data row belongs to the raw contact that the first operation inserts.
        fun row(mimeType: String) = ContentProviderOperation.newInsert(Data.CONTENT_URI)
            .withValueBackReference(Data.RAW_CONTACT_ID, 0).withValue(Data.MIMETYPE, mimeType)
        displayName.value?.let { operations += row(StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.DISPLAY_NAME, it).build() }
        for (entry in addresses.value.orEmpty()) {
            operations += row(SipAddress.CONTENT_ITEM_TYPE).withValue(SipAddress.SIP_ADDRESS, entry.address)
                .withValue(SipAddress.TYPE, if (entry.label.isEmpty()) SipAddress.TYPE_OTHER else SipAddress.TYPE_CUSTOM)
                .withValue(SipAddress.LABEL, entry.label.ifEmpty { null })
                .withValue(Data.IS_PRIMARY, if (entry.isPrimary) 1 else 0).build()
        }
        LinphoneApplication.coreContext.context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
    }
}
