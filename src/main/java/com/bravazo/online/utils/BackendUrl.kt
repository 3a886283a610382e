package com.bravazo.online.utils

/**
 * The base URLs the code names, or, when the system property "bioskop.backend" is set (e.g.
 * "http://127.0.0.1:8089"), the same paths on that server: tests and local tries point every
 * host at the stand-in backend with it.
 */
fun backendUrl(url: String): String {
    val backend = System.getProperty("bioskop.backend").orEmpty().trimEnd('/')
    if (backend.isEmpty()) return url
    return backend + url.substringAfter("://").let { rest -> if ('/' in rest) "/" + rest.substringAfter('/') else "/" }
}
