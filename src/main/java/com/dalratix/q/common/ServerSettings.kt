package com.dalratix.q.common

/**
 * Where the app's backends are: read from the system properties q.api.base_url,
 * q.platform.base_url and q.servicesystem.base_url (the backend replacement server sets them),
 * defaulting to a server on this machine.
 */
object ServerSettings {
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    val apiBaseUrl: String
        get() = System.getProperty("q.api.base_url") ?: DEFAULT_BASE_URL

    val platformBaseUrl: String
        get() = System.getProperty("q.platform.base_url") ?: DEFAULT_BASE_URL + "platform/"

    val serviceSystemBaseUrl: String
        get() = System.getProperty("q.servicesystem.base_url") ?: DEFAULT_BASE_URL + "servicesystem/"
}
