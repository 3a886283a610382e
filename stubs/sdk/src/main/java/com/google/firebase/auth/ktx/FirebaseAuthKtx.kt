/*
 * Stand-in for Firebase Authentication's Kotlin extension `Firebase.auth`
 * (com.google.firebase.auth.ktx), used because firebase-auth is not served by Maven Central.
 * `Firebase` itself is the real object from firebase-common (com.google.firebase.ktx.Firebase).
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
