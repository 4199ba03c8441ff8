/*
 * Sets the title from the intent, and loads the page through WebViewHelper only when online.
 * Otherwise it shows a short toast and leaves the WebView empty. Back presses go to
 * WebViewHelper.handleBackPressed first, and the activity finishes only when that returns false.
 */
package com.galderio.store.ui.activities

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.galderio.store.R
import com.galderio.store.databinding.ActivityWebViewBinding
import com.galderio.store.util.Helper
import com.galderio.store.util.WebViewHelper

/**
 * Shows one page from Settings: the page from the "url_key" extra, its title from "url_text".
 */
class WebViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // A missing title extra gives null, which TextView shows as empty text.
        binding.txtToolBar.text = intent.getStringExtra("url_text")

        if (Helper.isInternetAvailable(this)) {
            // orEmpty turns a missing page extra into an empty string instead of passing null.
            WebViewHelper.initializeWebView(binding.webview, intent.getStringExtra("url_key").orEmpty(), binding.progressBar)
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!WebViewHelper.handleBackPressed(binding.webview)) finish()
            }
        })
    }
}
