package app.model

/** The contact rows that callers name ContactItem are app.model.Contact (same fields: id, name, phoneNumber, selected, contactInfo). */
typealias ContactItem = Contact
