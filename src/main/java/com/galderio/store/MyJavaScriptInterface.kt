package com.galderio.store

import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import com.wang.avi.AVLoadingIndicatorView

class MyJavaScriptInterface(private val loader: AVLoadingIndicatorView) {

    /**
     * Runs on a non-UI thread when JavaScript calls it, so view changes are posted to the main
     * looper.
     */
    @JavascriptInterface
    fun showLoader() {
        // Show the loader when triggered from JS, hide it again after a second
        Handler(Looper.getMainLooper()).post {
            loader.visibility = View.VISIBLE
        }
        // The hide is always queued a second after the show, even if hideLoader is never called
        // from the page.
        Handler(Looper.getMainLooper()).postDelayed({
            loader.visibility = View.GONE
        }, 1000)
    }

    @JavascriptInterface
    fun hideLoader() {
        // Hide the loader when triggered from JS
        Handler(Looper.getMainLooper()).post {
            loader.visibility = View.GONE
        }
    }
}
