package com.bravazo.online.detail

import com.bravazo.online.AppTest
import com.bravazo.online.data.detail.model.Email
import com.bravazo.online.data.detail.model.Phone
import com.bravazo.online.data.detail.model.UserData
import com.bravazo.online.utils.PrefManager

/** Talks to the stand-in backend the way a signed-in person's earlier sessions left it. */
object SignedIn {

    /** Signs Dewi in at the backend and stores her token and profile as the sign-in screen does. */
    fun dewi(): String {
        val data = AppTest.call("POST", "/auth/login", json = """{"email":"dewi@bravazo.example","password":"Rahasia123"}""")
            .getAsJsonObject("data")
        val token = data["token"].asString
        PrefManager.getInstance().saveCurrentToken(token)
        PrefManager.getInstance().saveCurrentProfile(
            UserData(
                hashed_id = data["hashed_id"].asString, first_name = "Dewi", last_name = "Lestari",
                email = Email("dewi@bravazo.example", true), password = true,
                phone = Phone("+6281234567890", true), social = false
            )
        )
        return token
    }

    /** The hashed ids on the person's wishlist, as the backend holds it. */
    fun wishlist(token: String): List<String> =
        AppTest.call("GET", "/history/wishlist?page=1&limit=100", token).getAsJsonArray("data")
            .map { it.asJsonObject["hashed_id"].asString }
}
