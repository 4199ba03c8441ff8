/*
 * App-wide constants and helpers: page addresses built from one base, ad unit ids, and a private
 * preferences file holding a navigation click count and a dark-mode flag. Every preference
 * accessor opens that same file by name, so reads see values saved through the other accessors.
 * Two ad flows also live here. A native ad replaces a running shimmer placeholder once loaded, and
 * an interstitial is loaded on demand with a callback that runs however it ends.
 */
package com.galderio.store.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galderio.store.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView

object Helper {
    private const val store_url = "https://galderio.store/"
    /**
     * Home is the base itself; the other store paths are appended to the base, which already ends
     * with a slash.
     */
    const val home_url = store_url
    const val sell_url = store_url + "sell"
    const val cart_url = store_url + "cart"
    const val about_url = store_url + "about-us"
    const val privacy_policy_url = store_url + "privacy-policy"
    const val terms_and_conditions_url = store_url + "terms-and-conditions"
    const val contact_us_url = store_url + "contact-us"
    const val rate_us_url = "https://play.google.com/store/apps/details?id=com.galderio.store"
    const val facebook_url = "https://www.facebook.com/galderio.store"
    const val instagram_url = "https://www.instagram.com/galderio.store"

    const val INTERSTITIAL_AD = "ca-app-pub-3940256099942544/1033173712"
    private const val NATIVE_AD = "ca-app-pub-3940256099942544/2247696110"

    // Bottom navigation clicks allowed before an interstitial is shown.
    const val SHOW_AD_AFTER_CLICKS = 3

    private const val PREFS_NAME = "galderio_store"
    private const val KEY_NAV_CLICK_COUNT = "nav_click_count"
    private const val KEY_IS_DARK_MODE = "is_dark_mode"

    /**
     * Each call asks the context for the file by name, and MODE_PRIVATE keeps it to this app.
     */
    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Returns 0 when nothing has been saved yet.
     */
    fun getNavClickCount(context: Context): Int = prefs(context).getInt(KEY_NAV_CLICK_COUNT, 0)

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so a read
     * right after sees the new count.
     */
    fun saveNavClickCount(context: Context, count: Int) {
        prefs(context).edit().putInt(KEY_NAV_CLICK_COUNT, count).apply()
    }

    fun isDarkMode(context: Context): Boolean = prefs(context).getBoolean(KEY_IS_DARK_MODE, false)

    fun saveIsDarkMode(context: Context, isDarkMode: Boolean) {
        prefs(context).edit().putBoolean(KEY_IS_DARK_MODE, isDarkMode).apply()
    }

    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null, and the result is false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // Only the INTERNET capability is checked, so any network that declares it counts as
        // online.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Runs the shimmer in place of the ad until the native ad loads, then puts the filled ad view
     * into the container; the shimmer is hidden either way.
     */
    fun loadNative(activity: Activity, container: FrameLayout, shimmer: ShimmerFrameLayout) {
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        AdLoader.Builder(activity, NATIVE_AD)
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(R.layout.ad_unified_small, container, false) as NativeAdView
                adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
                adView.bodyView = adView.findViewById<TextView>(R.id.ad_body).apply { text = nativeAd.body }
                adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
                // setNativeAd comes after the headline, body and action views are registered, so
                // the SDK can track those views.
                adView.setNativeAd(nativeAd)
                // Clearing first makes a second load replace the old ad instead of stacking
                // another.
                container.removeAllViews()
                container.addView(adView)
                hideShimmer(shimmer)
            }
            .withAdListener(object : AdListener() {
                // On failure the container keeps what it had, and only the placeholder goes away.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    hideShimmer(shimmer)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun hideShimmer(shimmer: ShimmerFrameLayout) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }

    /** Loads and shows an interstitial; [onDone] runs once it is dismissed or could not be loaded or shown. */
    fun showInterstitialAd(activity: Activity, onDone: () -> Unit) {
        // Nothing is cached, so every call starts a new load. Each call ends in exactly one
        // onDone: on load failure, on show failure, or on dismissal.
        InterstitialAd.load(activity, INTERSTITIAL_AD, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = onDone()
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = onDone()
                }
                interstitialAd.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = onDone()
        })
    }
}
