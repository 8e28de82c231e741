/*
 * Shows a splash screen while checking that Google Play services are available. If they are not,
 * the activity just finishes. If they are, a five-second timer moves the progress bar and then
 * hands off to MainActivity through startMain. createAppOpenAd loads a CAS app-open ad: it shows
 * the ad once loaded and goes to MainActivity on failure, on close, or when its own five-second
 * timer ends. Both timers are kept in the one timer field, so onDestroy and the ad callbacks can
 * cancel whichever is running.
 */
package com.solrovex.maps

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.CASAppOpen
import com.cleversolutions.ads.LoadAdCallback
import com.cleversolutions.ads.android.CAS
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.solrovex.maps.databinding.ActivitySplashBinding
import java.util.concurrent.TimeUnit

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (checkGooglePlayServiceAvailability()) {

            binding.progress.progress = 30
            // Runs 5000 ms with 1000 ms ticks. onTick does nothing, so only onFinish has an
            // effect.
            timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(5), 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    binding.progress.progress = 60
                    startMain()
                }
            }.start()
        } else {
            finish()
        }


    }

    private fun createAppOpenAd() {
        val manager = CAS.manager
        // Uses the existing CAS manager when there is one. Otherwise it creates the ad from an id
        // string.
        val appOpenAd = if (manager == null) CASAppOpen.create("your-cas-app-id") else CASAppOpen.create(
            manager
        )
        appOpenAd.contentCallback = object : AdCallback {
            override fun onShowFailed(message: String) {
                startMain()
            }

            override fun onShown(ad: AdStatusHandler) {
            }

            override fun onClosed() {
                startMain()
            }
        }
        appOpenAd.loadAd(
            this,
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
            object : LoadAdCallback {
                override fun onAdLoaded() {
                    // Stops the fallback timer so it cannot start MainActivity while the ad is
                    // showing.
                    timer?.cancel()
                    appOpenAd.show(this@SplashActivity)
                }

                override fun onAdFailedToLoad(error: AdError) {
                    timer?.cancel()
                    startMain()
                }
            })
        // Fallback in case neither load callback arrives within five seconds.
        timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(5), 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                startMain()
            }
        }.start()
    }


    /**
     * Cancelling here keeps a pending onFinish from launching MainActivity after the splash is
     * gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    fun startMain() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        // Finishing removes the splash, so pressing back from MainActivity does not return to it.
        finish()
    }



    fun checkGooglePlayServiceAvailability(): Boolean {
        val googleAPIAvailability = GoogleApiAvailability.getInstance()
        val status = googleAPIAvailability.isGooglePlayServicesAvailable(this)
        // Any status other than SUCCESS, such as missing or outdated services, counts as
        // unavailable.
        return status == ConnectionResult.SUCCESS

    }
}
