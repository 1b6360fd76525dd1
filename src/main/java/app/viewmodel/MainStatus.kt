package app.viewmodel

/**
 * Result of the login check of the moment API: state (1 = logged in to the app) and detail
 * (1 = logged in to the moment service).
 */
data class MainStatus(
    val state: Int?,
    val detail: Int?
)
