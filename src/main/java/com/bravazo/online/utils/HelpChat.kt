package com.bravazo.online.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the help chat (a WhatsApp message to the support number), with the signed-in account's
 * name and e-mail in its first words. The festival account page and the help centre open it.
 */
fun Activity.openHelpChat(prefManager: PrefManager) {
    val phoneNumberWithCountryCode = "6280000000000"
    val intent = Intent(Intent.ACTION_VIEW)

    // A non-empty stored token counts as signed in, and only then are the name and email
    // added to the chat text. A null field renders as the word "null".
    if (prefManager.getCurrentUserToken().isNotEmpty()) {
        intent.data = Uri.parse(
            "http://api.whatsapp.com/send?phone=+${phoneNumberWithCountryCode}&text=" +
                    "Halo, tim Bioskop Online. Detail akun Bioskop Online saya sebagai berikut; \n" +
                    "Nama: ${prefManager.getCurrentUserData()?.first_name} ${prefManager.getCurrentUserData()?.last_name}" +
                    "\nEmail: ${prefManager.getCurrentUserData()?.email?.mail}" +
                    "\n\nSaya ingin bertanya tentang "
        )
    } else {
        intent.data = Uri.parse(
            "http://api.whatsapp.com/send?phone=+${phoneNumberWithCountryCode}&text=" +
                    "Halo tim Bioskop Online, saya mau bertanya tentang"
        )
    }

    startActivity(intent)
}
