// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), an ad service that is not
// rebuilt here: every load answers on the main looper with a loaded ad, and showing a full-screen
// ad logs "show <ad unit id>" under the tag "Ads", then reports it shown and dismissed.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd

internal fun post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

open class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

/** What the interstitial and app-open ads share: shown once, reported through the callback. */
abstract class FullScreenAd internal constructor(private val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        Log.i("Ads", "show $adUnitId")
        // The callback is read when the report runs, so one set right after show() gets it.
        post {
            fullScreenContentCallback?.run {
                onAdShowedFullScreenContent()
                // Dismissed at once, with no user action, unlike the SDK.
                onAdDismissedFullScreenContent()
            }
        }
    }
}

class AdLoader private constructor(private val adUnitId: String, private val onLoaded: NativeAd.OnNativeAdLoadedListener?) {
    fun loadAd(adRequest: AdRequest) {
        post { onLoaded?.onNativeAdLoaded(NativeAd("Sample ad", "Ad unit $adUnitId", "Open")) }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }
        /**
         * The listener is dropped, so failed loads are never reported, unlike the SDK.
         */
        fun withAdListener(listener: AdListener) = this
        fun build() = AdLoader(adUnitId, onLoaded)
    }
}
