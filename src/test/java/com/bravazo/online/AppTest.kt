package com.bravazo.online

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend

/** Base of the app's tests: the app as the manifest starts it, its base URLs on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun resetBackend() {
        backend.reset()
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

    companion object {
        val backend: StubBackend = StubBackend.start(0).also {
            System.setProperty("bioskop.backend", it.url())
        }
    }
}
