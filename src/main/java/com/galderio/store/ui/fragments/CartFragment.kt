/*
 * Shows the cart page in a WebView with two native ad slots: nativeLay is shown at the top of the
 * page and nativeLay1 at the bottom, picked by a scroll listener from the current offset and
 * direction. The listener updates the scroll fields, and onPause resets them. A back callback
 * registered in onViewCreated asks WebViewHelper.handleBackPressed first and, when that returns
 * false, shows an exit dialog; it is enabled only between onResume and onPause.
 */
package com.galderio.store.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.galderio.store.databinding.FragmentCartBinding
import com.galderio.store.util.Dialogs
import com.galderio.store.util.Helper
import com.galderio.store.util.WebViewHelper

class CartFragment : Fragment() {
    lateinit var binding: FragmentCartBinding
    private var hasStartedScrolling = false
    /**
     * Offset from the previous scroll event; comparing the new offset with it tells whether the
     * page moved up.
     */
    private var lastScrollY = 0
    private lateinit var backPressedCallback: OnBackPressedCallback
    private var isAtBottom = false
    /**
     * Set when the bottom branch runs and cleared at the top or on the first upward move, so one
     * upward scroll after reaching the end hides the bottom ad.
     */
    private var wasAtBottom = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentCartBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both slots start hidden; only the scroll listener reveals them.
        binding.nativeLay.root.visibility = View.GONE
        binding.nativeLay1.root.visibility = View.GONE


        // Offline, no page or ads load and no scroll listener is set, so both slots stay hidden.
        if (Helper.isInternetAvailable(requireContext())) {
            WebViewHelper.initializeWebView(binding.webView, Helper.cart_url, binding.progressBar)
            Helper.loadNative(requireActivity(), binding.nativeLay.nativeId, binding.nativeLay.shimmer.shimmerAdContainer)
            Helper.loadNative(requireActivity(), binding.nativeLay1.nativeId, binding.nativeLay1.shimmer.shimmerAdContainer)


            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val contentHeight = binding.webView.contentHeight * binding.webView.scale
                val webViewHeight = binding.webView.height
                val currentScrollBottom = scrollY + webViewHeight
                // The branches run in order, so an upward move from the bottom wins over the
                // bottom test even while still near the end; offsets from 1 to 400 that match no
                // branch leave visibility as it was, so the top ad stays up until 400 is passed.
                val scrollingUp = scrollY < lastScrollY

                Log.d("AdsManager",scrollY.toString())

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
                    // With height 1000 and content 3000, scrollY 1995 gives 2995 ≥ 2990 and shows
                    // the bottom ad; a next offset of 1980 is an upward move and takes the branch
                    // above instead.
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

                // Stored after the branches so the next event compares against this one.
                lastScrollY = scrollY
            }


        } else {
            Toast.makeText(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

        // Created disabled and turned on by onResume. It disables itself before the dialog so that
        // the confirm action's onBackPressed goes past this callback; the cancel action turns it
        // back on.
        backPressedCallback =object : OnBackPressedCallback(false) {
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
        // Puts the page, both slots and all scroll fields back to their starting state, so the tab
        // starts fresh when it comes back.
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
        // Detaches the callback from the activity's dispatcher.
        backPressedCallback.remove()
    }
}
