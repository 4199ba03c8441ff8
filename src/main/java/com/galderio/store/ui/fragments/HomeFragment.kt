/*
 * Shows the home page in a WebView and shows one of two native ad slots depending on where the
 * user has scrolled: nativeLay at the top and nativeLay1 at the end. The scroll listener reads and
 * writes the direction and bottom fields, and onPause clears them together with the scroll
 * position. Back presses go to WebViewHelper.handleBackPressed first and fall back to an exit
 * dialog; the callback only acts while the fragment is resumed.
 */
package com.galderio.store.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.galderio.store.databinding.FragmentHomeBinding
import com.galderio.store.util.Dialogs
import com.galderio.store.util.Helper
import com.galderio.store.util.WebViewHelper

class HomeFragment : Fragment() {

    lateinit var binding: FragmentHomeBinding
    private lateinit var backPressedCallback: OnBackPressedCallback
    private var hasStartedScrolling = false
    /**
     * Previous scrollY, kept so each event can tell an upward move.
     */
    private var lastScrollY = 0
    private var isAtBottom = false
    /**
     * True after the bottom branch ran; the next upward move clears it and hides both slots.
     */
    private var wasAtBottom = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until the scroll listener decides which one fits the position.
        binding.nativeLay.root.visibility = View.GONE
        binding.nativeLay1.root.visibility = View.GONE

        // Without a connection only a toast appears; the page, ads and scroll listener are all
        // skipped.
        if (Helper.isInternetAvailable(requireContext())) {
            WebViewHelper.initializeWebView(binding.webView, Helper.home_url, binding.progressBar)
            Helper.loadNative(requireActivity(), binding.nativeLay.nativeId, binding.nativeLay.shimmer.shimmerAdContainer)
            Helper.loadNative(requireActivity(), binding.nativeLay1.nativeId, binding.nativeLay1.shimmer.shimmerAdContainer)

            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val contentHeight = binding.webView.contentHeight * binding.webView.scale
                val webViewHeight = binding.webView.height
                val currentScrollBottom = scrollY + webViewHeight
                // Order matters: an upward move after the bottom is tested before the bottom
                // check, and offsets from 1 to 400 that match nothing keep the current visibility.
                val scrollingUp = scrollY < lastScrollY

                // Top of page
                if (scrollY == 0) {
                    hasStartedScrolling = false
                    isAtBottom = false
                    wasAtBottom = false
                    binding.nativeLay.root.visibility = View.VISIBLE
                    binding.nativeLay1.root.visibility = View.GONE
                }
                // User just scrolled up after being at bottom
                else if (wasAtBottom && scrollingUp) {
                    isAtBottom = false
                    wasAtBottom = false
                    binding.nativeLay.root.visibility = View.GONE
                    binding.nativeLay1.root.visibility = View.GONE
                }
                // User reached bottom (first time or again)
                else if (currentScrollBottom >= contentHeight - 10) {
                    // E.g. webView height 800 and content 3000: scrollY 2192 gives 2992 ≥ 2990,
                    // within the 10-pixel tolerance, so the bottom slot shows.
                    isAtBottom = true
                    wasAtBottom = true
                    binding.nativeLay.root.visibility = View.GONE
                    binding.nativeLay1.root.visibility = View.VISIBLE
                }
                // Middle scroll
                else if (scrollY > 400) {
                    hasStartedScrolling = true
                    binding.nativeLay.root.visibility = View.GONE
                    binding.nativeLay1.root.visibility = View.GONE
                }

                // Updated last so the next event measures direction from here.
                lastScrollY = scrollY
            }


        } else {
            Toast.makeText(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

        // Starts disabled and is enabled in onResume. Turning itself off lets the dialog's confirm
        // action pass the back press on to the activity; cancelling turns it on again.
        backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (!WebViewHelper.handleBackPressed(binding.webView)) {
                    isEnabled = false
                    Dialogs.showExitDialog(requireActivity(), {
                        requireActivity().onBackPressed()
                    }, { isEnabled = true })
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * The back callback is enabled only while this tab is resumed: ViewPager2 keeps the other tabs
     * started, and their callbacks must not take the back press.
     */
    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
        // Resets scroll, slot visibility and flags so the tab reopens at the top with no ad shown.
        binding.webView.scrollTo(0, 0)
        binding.nativeLay.root.visibility = View.GONE
        binding.nativeLay1.root.visibility = View.GONE
        hasStartedScrolling = false
        lastScrollY = 0
        isAtBottom = false
        wasAtBottom = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.progressBar.visibility = View.GONE
        // Takes the callback off the activity's dispatcher.
        backPressedCallback.remove()
    }

}
