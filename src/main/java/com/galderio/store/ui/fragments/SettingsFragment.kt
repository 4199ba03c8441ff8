/*
 * Handles a settings screen with a dark-mode switch and rows that open pages. The switch applies
 * the night mode through AppCompatDelegate and saves the choice through Helper. onViewCreated
 * registers the switch listener before restoring the saved state, so restoring a checked switch
 * runs through that listener. isFirstTime is true during that restore to hold back the "enabled"
 * toast, and it is cleared when onViewCreated ends. Each row's click handler passes that row's
 * view id to goToNext. goToNext either starts WebViewActivity with a URL from Helper and a title,
 * or hands off to one of the two social-link methods.
 */
package com.galderio.store.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galderio.store.R
import com.galderio.store.databinding.FragmentSettingsBinding
import com.galderio.store.ui.activities.WebViewActivity
import com.galderio.store.util.Helper

class SettingsFragment : Fragment() {

    lateinit var binding: FragmentSettingsBinding
    var isNotFirstTime = false
    /**
     * This is true only while onViewCreated restores the saved mode, so the listener can tell a
     * restore from a user toggle.
     */
    private var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four drawables are fetched once and shared by the listener and the restore code
        // below.
        val trackOn = ContextCompat.getDrawable(requireContext(), R.drawable.ic_track_on)
        val trackOff = ContextCompat.getDrawable(requireContext(), R.drawable.ic_track_off)
        val thumbOn = ContextCompat.getDrawable(requireContext(), R.drawable.ic_thumb_on)
        val thumbOff = ContextCompat.getDrawable(requireContext(), R.drawable.ic_thumb_off)
        binding.darkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.darkModeSwitch.trackDrawable = trackOn
                binding.darkModeSwitch.thumbDrawable = thumbOn
                // This sets the night mode for the whole app. AppCompat recreates started
                // activities when the mode actually changes, which also rebuilds this fragment's
                // view.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                Helper.saveIsDarkMode(requireContext(), true)
                if (!isFirstTime)
                    Toast.makeText(
                        requireContext(),
                        "Dark Mode Is Now Enabled",
                        Toast.LENGTH_SHORT
                    ).show()
            } else {
                binding.darkModeSwitch.trackDrawable = trackOff
                binding.darkModeSwitch.thumbDrawable = thumbOff
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                Helper.saveIsDarkMode(requireContext(), false)
                Toast.makeText(
                    requireContext(),
                    "Dark Mode Is Now Disabled",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        if (Helper.isDarkMode(requireContext())) {
            // Set again in case the view is created a second time after it was cleared at the end
            // of onViewCreated.
            isFirstTime = true
            binding.darkModeSwitch.isChecked = true
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            binding.darkModeSwitch.trackDrawable = trackOn
            binding.darkModeSwitch.thumbDrawable = thumbOn
        } else {
            // This branch never changes isChecked, so the listener does not run here and no toast
            // is shown.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            binding.darkModeSwitch.trackDrawable = trackOff
            binding.darkModeSwitch.thumbDrawable = thumbOff
        }

        binding.layoutAboutUs.setOnClickListener { goToNext(binding.layoutAboutUs.id) }
        binding.layoutPrivacyPolicy.setOnClickListener {
            goToNext(binding.layoutPrivacyPolicy.id)
        }
        binding.layoutTermsAndConditions.setOnClickListener {
            goToNext(
                binding.layoutTermsAndConditions.id
            )
        }
        binding.layoutContactUs.setOnClickListener { goToNext(binding.layoutContactUs.id) }
        binding.layoutMoreApps.setOnClickListener { goToNext(binding.layoutMoreApps.id) }
        binding.layoutFacebook.setOnClickListener { goToNext(binding.layoutFacebook.id) }
        binding.layoutInstagram.setOnClickListener { goToNext(binding.layoutInstagram.id) }
        binding.layoutRateUs.setOnClickListener { goToNext(binding.layoutRateUs.id) }
        // Cleared here so that later user toggles of the switch show the "enabled" toast.
        isFirstTime = false
    }

    /**
     * The rows are matched by comparing view ids in order, and an id that matches no row does
     * nothing. Each WebViewActivity launch passes the URL under "url_key" and a title string under
     * "url_text".
     */
    private fun goToNext(id: Int) {
        if (id == binding.layoutAboutUs.id) {
            val url = Helper.about_url
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url_key", url)
            intent.putExtra("url_text", getString(R.string.txt_about_us))
            startActivity(intent)
        } else if (id == binding.layoutPrivacyPolicy.id) {
            val url = Helper.privacy_policy_url
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url_key", url)
            intent.putExtra("url_text", getString(R.string.txt_privacy_policy))
            startActivity(intent)
        } else if (id == binding.layoutTermsAndConditions.id) {
            val url = Helper.terms_and_conditions_url
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url_key", url)
            intent.putExtra("url_text", getString(R.string.txt_terms_conditions))
            startActivity(intent)
        } else if (id == binding.layoutContactUs.id) {
            val url = Helper.contact_us_url
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url_key", url)
            intent.putExtra("url_text", getString(R.string.txt_contact_us))
            startActivity(intent)
        } else if (id == binding.layoutMoreApps.id) {
            // No action for more apps
        } else if (id == binding.layoutFacebook.id) {
            openFacebookPage()
        } else if (id == binding.layoutInstagram.id) {
            openInstagramProfile()
        } else if (id == binding.layoutRateUs.id) {
            val url = Helper.rate_us_url
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url_key", url)
            intent.putExtra("url_text", getString(R.string.txt_rate_us))
            startActivity(intent)
        }
    }

    /**
     * getPackageInfo throws if the named package is not installed. Either branch then builds the
     * same ACTION_VIEW intent for Helper.facebook_url, so the lookup only decides which branch
     * builds it.
     */
    private fun openFacebookPage() {
        var intent: Intent
        try {
            requireContext().packageManager.getPackageInfo("com.facebook.katana", 0)
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(Helper.facebook_url))
        } catch (e: Exception) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(Helper.facebook_url))
        }
        startActivity(intent)
    }

    /**
     * The first attempt is restricted to the package set at 288. If no activity in that package
     * can handle it, an ActivityNotFoundException is thrown, and the same URL is started again
     * without a package so any app that can view it may handle it.
     */
    private fun openInstagramProfile() {
        val uri = Uri.parse(Helper.instagram_url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.`package` = "com.instagram.android"
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(Helper.instagram_url)
                )
            )
        }
    }
}
