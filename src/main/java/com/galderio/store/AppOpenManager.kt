package com.galderio.store

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an app-open ad each time the app comes to the foreground, that is when an activity starts
 * while none was started, and loads the next one once it is gone.
 */
class AppOpenManager(private val application: Application) : android.app.Application.ActivityLifecycleCallbacks {

    /**
     * At most one ready ad. It is cleared as soon as it is shown, so one ad never shows twice.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    /**
     * Activities started and not yet stopped. Opening the next screen starts it before the old one
     * stops, so the count goes 1, 2, 1 and never reaches 0.
     */
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    private fun loadAd() {
        // One load at a time, and none while a ready ad still waits to be shown.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(application, application.AD_UNIT_ID, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoadingAd = false
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoadingAd = false
            }
        })
    }

    private fun showAdIfAvailable(activity: Activity) {
        // With no ad ready nothing shows this time, and a load starts for the next return.
        val ad = appOpenAd ?: return loadAd()
        // An app-open ad shows once: the next one is loaded when this one is gone.
        appOpenAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = loadAd()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = loadAd()
        }
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Only a start that takes the count from 0 to 1 is a return to the foreground.
        if (startedActivities++ == 0) showAdIfAvailable(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
