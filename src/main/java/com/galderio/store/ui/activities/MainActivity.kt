/*
 * Hosts a four-page screen that changes pages only through taps on the bottom bar. Each tap raises
 * a count kept through Helper. Once the count passes Helper.SHOW_AD_AFTER_CLICKS and an
 * interstitial is loaded, the ad is shown and the page switch waits until the ad closes or fails.
 * Either outcome also resets the count and loads the next ad. Every page selection restyles the
 * bottom bar.
 */
package com.galderio.store.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.galderio.store.R
import com.galderio.store.adapter.ViewPagerAdapter
import com.galderio.store.databinding.ActivityMainBinding
import com.galderio.store.util.Helper

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // requestWindowFeature must run before setContentView, or Android throws. The binding is
        // only inflated at this point, not yet attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(binding.root)

        initInterstitialAd()
        setupViewPager()
        setupBottomNavClicks()



        binding.mainapp.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
    /**
     * Null while an ad is loading, after a failed load, once an ad has shown, and after onDestroy.
     * handleBottomNavClick checks it before showing an ad.
     */
    var connectInterstitial: InterstitialAd? = null

    private fun initInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        // The result arrives later through the callback, which either stores the ad or clears the
        // field.
        InterstitialAd.load(
            this,
            Helper.INTERSTITIAL_AD,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    connectInterstitial = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    connectInterstitial = null
                }
            })
    }

    /**
     * The tapped position is captured so the page opens only after the ad closes or fails to show.
     */
    private fun showInterstitial(position: Int) {
        connectInterstitial!!.show(this)

        connectInterstitial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Clearing the ad, zeroing the count and reloading restart the cycle, so the next ad
            // needs another run of taps past the threshold.
            override fun onAdDismissedFullScreenContent() {
                connectInterstitial = null
                Helper.saveNavClickCount(this@MainActivity, 0)
                initInterstitialAd()  // reload for next time
                binding.viewPager.currentItem = position
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                connectInterstitial = null
                Helper.saveNavClickCount(this@MainActivity, 0)
                initInterstitialAd()  // reload for next time
                binding.viewPager.currentItem = position
            }

            // Clearing the field stops handleBottomNavClick from showing this ad again. The
            // callbacks stay attached to the ad itself.
            override fun onAdShowedFullScreenContent() {
                connectInterstitial = null
            }
        }
    }



    private fun setupViewPager() {
        val adapter = ViewPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // With swiping off, users can change pages only by tapping the bottom bar.
        binding.viewPager.isUserInputEnabled = false

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateBottomNavUI(position)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        if (connectInterstitial != null) {
            connectInterstitial = null
        }
    }


    /**
     * The indices match the ViewPagerAdapter positions.
     */
    private fun setupBottomNavClicks() {

        binding.icHome.setOnClickListener { handleBottomNavClick(0) }
        binding.icSell.setOnClickListener { handleBottomNavClick(1) }
        binding.icCart.setOnClickListener { handleBottomNavClick(2) }
        binding.icSetting.setOnClickListener { handleBottomNavClick(3) }
    }


    /**
     * The count is stored before the check, so it keeps rising while no ad is loaded. Only an ad's
     * dismissal or a failure to show it resets the count to 0.
     */
    private fun handleBottomNavClick(position: Int) {
        var clickCount = Helper.getNavClickCount(this)
        clickCount++
        Helper.saveNavClickCount(this, clickCount)

        // With a threshold of 3, taps 1 to 3 switch pages directly. Tap 4 shows the ad if one is
        // loaded; otherwise taps keep switching pages.
        if (clickCount > Helper.SHOW_AD_AFTER_CLICKS && connectInterstitial != null) {
            showInterstitial(position)
        } else {
            binding.viewPager.currentItem = position
        }
    }




        /**
         * Resets all tabs and then activates one, so for indices 0 to 3 exactly one tab looks
         * selected. The bottom background is hidden only on Settings.
         */
        private fun updateBottomNavUI(tabIndex: Int) {
            // Reset all tabs
            resetAllTabs()
            binding.bottomBackground.visibility = View.VISIBLE

            // Set the selected tab as active
            when (tabIndex) {
                0 -> setTabActive(binding.icHome, binding.navIcon1, binding.navText1, R.drawable.ic_home_active) // Home icon
                1 -> setTabActive(binding.icSell, binding.navIcon2, binding.navText2, R.drawable.ic_sell_active) // Sell icon
                2 -> setTabActive(binding.icCart, binding.navIcon3, binding.navText3, R.drawable.ic_trolley_active) // Cart icon
                3 -> {
                    binding.bottomBackground.visibility = View.GONE
                    setTabActive(binding.icSetting, binding.navIcon4, binding.navText4, R.drawable.ic_settings_active) // Settings icon
                }
            }
        }

        private fun resetAllTabs() {
            setTabInactive(binding.icHome, binding.navIcon1,binding.navText1, R.drawable.ic_home_inactive)
            setTabInactive(binding.icSell, binding.navIcon2,binding.navText2, R.drawable.ic_sell_inactive)
            setTabInactive(binding.icCart, binding.navIcon3,binding.navText3, R.drawable.ic_trolley_inactive)
            setTabInactive(binding.icSetting, binding.navIcon4,binding.navText4, R.drawable.ic_settings_inactive)
        }

        /**
         * Sets the active background, the active icon and a fully opaque label. setTabInactive
         * undoes all three.
         */
        private fun setTabActive(tab: LinearLayout,  icon: ImageView, text: TextView, iconRes: Int) {
            tab.setBackgroundResource(R.drawable.bg_bottom_active_layout)
            icon.setImageResource(iconRes)
            text.setAlpha(1f)
        }

        private fun setTabInactive(tab: LinearLayout, icon: ImageView,text: TextView, iconRes: Int) {
            tab.setBackgroundResource(0) // Removes background
            icon.setImageResource(iconRes)
            text.setAlpha(0.5f)
        }

}
