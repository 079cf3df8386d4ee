package app.signature

/** Built lazily by the application; no member of it is called. */
class SignatureHelper
