package com.solrovex.maps

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

// Runs the main looper until the condition holds, for work that ends on another thread.
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    assertTrue("timed out", condition())
}
