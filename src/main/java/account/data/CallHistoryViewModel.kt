package account.data

/** Callers build it from ContactDao and call searchContacts/contacts: that model is ContactViewModel. */
typealias CallHistoryViewModel = ContactViewModel
