package com.bravazo.online.detail

import com.bravazo.online.AppTest

/** Talks to the stand-in backend the way a signed-in person's earlier sessions left it. */
object SignedIn {

    /** The hashed ids on the person's wishlist, as the backend holds it. */
    fun wishlist(token: String): List<String> =
        AppTest.call("GET", "/history/wishlist?page=1&limit=100", token).getAsJsonArray("data")
            .map { it.asJsonObject["hashed_id"].asString }
}
