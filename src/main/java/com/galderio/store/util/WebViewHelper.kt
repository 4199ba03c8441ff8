/*
 * Loads a URL into a WebView and keeps a loading indicator in step with page loads.
 * initializeWebView shows the indicator, registers the JavaScript bridge and applies settings. It
 * then installs a client, clears the cache and cookies, and loads the page. The client shows the
 * indicator when a page starts and hides it when the page finishes or an error is reported. On
 * finish it also injects a script that shows the indicator again on clicks. The indicator view is
 * the only state, and the client captures it. handleBackPressed walks back through the WebView's
 * history.
 */
package com.galderio.store.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.galderio.store.MyJavaScriptInterface
import com.wang.avi.AVLoadingIndicatorView

object WebViewHelper {
    @SuppressLint("SetJavaScriptEnabled")
    fun initializeWebView(webView: WebView, url: String, loader: AVLoadingIndicatorView) {

        // Shown before loading starts so it is visible during the first load until a client
        // callback hides it.
        showLoader(loader)
        // The injected script in onPageFinished reaches this object as window.AndroidLoader, so
        // the name must match that script.
        webView.addJavascriptInterface(MyJavaScriptInterface(loader), "AndroidLoader")
        // Enable JavaScript
        webView.settings.javaScriptEnabled = true

        // Enable DOM storage
        webView.settings.domStorageEnabled = true

        // Ensure images can be loaded
        webView.settings.loadsImagesAutomatically = true

        // Enable file access if needed
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccess = true

        // Mixed content mode for loading HTTP content in HTTPS pages
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // LOAD_DEFAULT uses cached resources when they have not expired and fetches from the
        // network otherwise.
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Together with loadWithOverviewMode, pages with a wide viewport are zoomed out to fit the
        // view's width.
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true

        // The client holds the same indicator view, so its callbacks toggle the one shown here.
        webView.webViewClient = createWebViewClient(loader)
        webView.webChromeClient = WebChromeClient()

        // Cache and cookies are cleared before loadUrl so the first load does not reuse stored
        // data.
        webView.clearCache(true)
        CookieManager.getInstance().removeAllCookies(null)
        webView.loadUrl(url)
        // Remote debugging is switched on only when the app's flags mark it debuggable; this
        // setting applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }
    /**
     * Returns true when the press was consumed by going back a page, and false when there is no
     * history, leaving the caller to handle it.
     */
    fun handleBackPressed(webView: WebView): Boolean {
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            false
        }
    }
    /**
     * Each call builds a new client bound to the given indicator.
     */
    private fun createWebViewClient(loader: AVLoadingIndicatorView) = object : WebViewClient() {
        @SuppressLint("LongLogTag")
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Log.d("AdsManager", "aa")
            return false
        }
        // Runs on every navigation, including ones started from links inside the page.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoader(loader)
            super.onPageStarted(view, url, favicon)
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (view != null) {
                // The capturing listener on body uses closest(), so a click on an element nested
                // inside a button or link, including one added after load, still calls showLoader.
                view.evaluateJavascript(
                    "(function() {\n" +
                            "    // Define clickable elements - a more comprehensive approach\n" +
                            "    var clickableElements = document.querySelectorAll('a, button, input, select, textarea, .clickable');\n" +
                            "\n" +
                            "    clickableElements.forEach(function(element) {\n" +
                            "        element.addEventListener('click', function(event) {\n" +
                            "            window.AndroidLoader.showLoader();\n" +
                            "        });\n" +
                            "    });\n" +
                            "\n" +
                            "    // Handle dynamically added clickable elements (for example, with JavaScript frameworks)\n" +
                            "    document.body.addEventListener('click', function(event) {\n" +
                            "        var target = event.target;\n" +
                            "\n" +
                            "        // If the clicked element is not in the list of clickable elements, do nothing\n" +
                            "        if (!target.closest('a, button, input, select, textarea, .clickable')) {\n" +
                            "            return;\n" +
                            "        }\n" +
                            "\n" +
                            "        // Show loader for clickable elements\n" +
                            "        window.AndroidLoader.showLoader();\n" +
                            "    }, true); // Use capturing phase to catch events even on dynamically added elements\n" +
                            "})();", null
                )
            }

            hideLoader(loader)
            // The cast requires the indicator to have been created with an Activity context,
            // otherwise it throws ClassCastException.
            Helper.showInterstitialAd(loader.context as Activity) { }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
            // Check if it's an SSL error, and allow only a trusted test server
                if (error.primaryError == SslError.SSL_UNTRUSTED && isMyTrustedTestServer(error.url)) {
                    handler.proceed() // Proceed with insecure SSL for testing
                } else {
                    handler.cancel()
                }
            // Hidden whichever branch is taken above.
            hideLoader(loader)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // This callback also fires for failed subresources, so one broken image can hide the
            // indicator while the page is still loading.
            hideLoader(loader)
            super.onReceivedError(view, request, error)
        }
    }

    // Function to check if the WebView URL matches your trusted test server
    private fun isMyTrustedTestServer(url: String?): Boolean {
        // Replace this with the actual trusted domain
        val uri = url?.let { Uri.parse(it) } ?: return false
        // A null URL returns false early, and a null host compares unequal, so both the scheme and
        // the host must be present and must match, ignoring case.
        return uri.scheme.equals("https", ignoreCase = true) &&
                uri.host.equals("your-trusted-test-server.com", ignoreCase = true)
    }
    private fun showLoader(loader: AVLoadingIndicatorView){
        loader.visibility = View.VISIBLE
    }
    private fun hideLoader(loader: AVLoadingIndicatorView) {
        // GONE rather than INVISIBLE, so the indicator takes no layout space while hidden.
        loader.visibility = View.GONE
    }
}
