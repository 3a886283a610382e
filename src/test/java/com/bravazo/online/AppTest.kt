package com.bravazo.online

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import okhttp3.OkHttpClient
import com.bravazo.online.utils.PrefManager
import com.facebook.internal.FacebookInitProvider
import com.bravazo.online.data.detail.model.UserResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend
import java.net.HttpURLConnection
import java.net.URL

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
        // The app's calls still on their way are answered and handled in the test that made them:
        // a late answer would be handled in the next test (a 401 there clears its sign-in).
        val calls = GlobalContext.getOrNull()?.get<OkHttpClient>()?.dispatcher
        val end = System.currentTimeMillis() + 10_000
        while (calls != null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (calls.runningCallsCount() == 0) {
                // Its callback was handed to the main looper before the call counted as done.
                ShadowLooper.idleMainLooper()
                if (calls.runningCallsCount() == 0) break
            }
            Thread.sleep(10)
        }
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
        call("POST", path, json = json)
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

        /** A call to the stand-in backend as a person outside the app makes it (JSON body, bearer token). */
        fun call(method: String, path: String, token: String? = null, json: String? = null): JsonObject {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (json != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(json.toByteArray()) }
            }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
        }

        /** Signs a seed account in at the backend and keeps its token and profile where the app's sign-in keeps them. */
        fun signIn(email: String = "dewi@bravazo.example", password: String = "Rahasia123"): String {
            val token = call("POST", "/auth/login", json = """{"email":"$email","password":"$password"}""")
                .getAsJsonObject("data")["token"].asString
            PrefManager.getInstance().saveCurrentToken(token)
            PrefManager.getInstance().saveCurrentProfile(
                Gson().fromJson(call("GET", "/user/profile", token), UserResponse::class.java).data
            )
            return token
        }
    }
}
