package com.solrovex.maps

import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun withPlayServicesOpensMainAfterFiveSeconds() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(30, splash.binding.progress.progress)

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(60, splash.binding.progress.progress)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutPlayServicesJustCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
