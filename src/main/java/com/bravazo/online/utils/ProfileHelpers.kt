package com.bravazo.online.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Opens the link with this app's own activities only. Throws ActivityNotFoundException when none
 * of them handles it, so the caller can fall back to openLinkForceInBrowser.
 */
fun Context.openAppDeepLinkDirectly(link: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(packageName))
}

/**
 * Opens the link in the default browser, even when an app (this one included) claims its address.
 */
fun Context.openLinkForceInBrowser(link: String) {
    val browser = packageManager.resolveActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("http://")), PackageManager.MATCH_DEFAULT_ONLY
    )
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
        browser?.activityInfo?.packageName?.let { setPackage(it) }
    })
}
