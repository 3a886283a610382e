package com.bravazo.online

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import com.facebook.internal.FacebookInitProvider
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend

/** Base of the app's tests: the app as the manifest starts it, its base URLs on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun resetBackend() {
        backend.reset()
        // Each Robolectric sandbox loads this class, and so starts a backend, of its own; the
        // property is the JVM's, so it is pointed at this sandbox's backend before each test.
        System.setProperty("bioskop.backend", backend.url())
        // Android creates the manifest's content providers as the app starts; Robolectric only
        // when first asked. Picasso takes its context from its provider.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.bravazo.online.com.squareup.picasso")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.bravazo.online.FacebookInitProvider")
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /** Runs the main looper until [condition] holds, letting the stand-in backend answer on its own threads. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Calls one of the stand-in backend's own endpoints (/_stub/...) with a JSON body. */
    fun stub(path: String, json: String) {
        val connection = java.net.URL(backend.url() + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        check(connection.responseCode == 200) { "stub $path answered ${connection.responseCode}" }
    }

    /** Signs the seed's complete account in as the app does after a login: its token saved in PrefManager. */
    fun signIn(email: String = "dewi@bravazo.example", password: String = "Rahasia123") {
        val connection = java.net.URL(backend.url() + "/auth/login").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("email=$email&password=$password".toByteArray()) }
        val body = com.google.gson.JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        com.bravazo.online.utils.PrefManager.getInstance().saveCurrentToken(body.getAsJsonObject("data")["token"].asString)
    }

    companion object {
        init {
            // Retrofit hands enqueue() answers to the main thread only when it sees Android's VM
            // (read once, the first time Retrofit is used).
            System.setProperty("java.vm.name", "Dalvik")
        }

        val backend: StubBackend = StubBackend.start(0).also {
            System.setProperty("bioskop.backend", it.url())
        }
    }
}
