package editor

/**
 * One SIP address of a contact being edited: its label (empty for none), whether it is the
 * contact's primary address, and the address itself.
 */
class ContactAddressEntry(val label: String, val isPrimary: Boolean, val address: String)
