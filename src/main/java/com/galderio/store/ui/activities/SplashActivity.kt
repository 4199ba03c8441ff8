/*
 * Splash screen that waits SPLASH_DELAY, then starts onboarding and finishes if a network with the
 * internet capability is active. When offline, it shows the no-internet dialog. Retry there runs
 * the same wait and check again, and close finishes every activity in the task.
 */
package com.galderio.store.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.galderio.store.R
import com.galderio.store.databinding.ActivitySplashBinding
import com.galderio.store.util.Dialogs
import com.galderio.store.util.Helper

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        checkInternetAndContinue()
    }

    /**
     * After the splash delay, goes on to onboarding when online; offline, the no-internet dialog
     * offers to check again or to close the app.
     */
    private fun checkInternetAndContinue() {
        // The main-looper handler runs the check on the UI thread, which starting activities and
        // showing dialogs require.
        Handler(Looper.getMainLooper()).postDelayed({
            if (Helper.isInternetAvailable(this)) {
                startActivity(Intent(this, OnboardingActivity::class.java))
                finish()
            } else {
                // Retry recurses through the delayed post, so each retry waits another 2000 ms
                // before checking again.
                Dialogs.showNoInternetDialog(this, { checkInternetAndContinue() }, { finishAffinity() })
            }
        }, SPLASH_DELAY)
    }

    companion object {
        private const val SPLASH_DELAY = 2000L
    }
}
