package network

/** Built by app/di/ApiServiceFactory2.kt; no caller calls a member of it. */
interface ApiService
