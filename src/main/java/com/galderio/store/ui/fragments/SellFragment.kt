/*
 * Shows a web page in a WebView with two native ad slots whose visibility follows the scroll
 * position, and sends back presses to the WebView's history before offering an exit dialog.
 * onViewCreated loads the page and both ads only when a connection is available, and otherwise
 * just shows a toast. The scroll listener keeps lastScrollY and the bottom flags between events,
 * so it can tell the direction of a scroll and whether the page is leaving the bottom. The back
 * callback is created disabled, turned on and off by onResume and onPause, and removed in
 * onDestroyView. onPause also scrolls the page to the top, hides both ads and clears the scroll
 * state, so the tab starts fresh when it comes back.
 */
package com.galderio.store.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.galderio.store.databinding.FragmentSellBinding
import com.galderio.store.util.Dialogs
import com.galderio.store.util.Helper
import com.galderio.store.util.WebViewHelper

class SellFragment : Fragment() {

    lateinit var binding: FragmentSellBinding
    private var hasStartedScrolling = false
    private var lastScrollY = 0
    private var isAtBottom = false
    private var wasAtBottom = false
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSellBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ad slots start hidden and appear only once the scroll listener picks a slot.
        binding.nativeLay.root.visibility = View.GONE
        binding.nativeLay1.root.visibility = View.GONE
        if (Helper.isInternetAvailable(requireContext())) {
            WebViewHelper.initializeWebView(
                binding.webView,
                Helper.sell_url,
                binding.progressBar
            )
            Helper.loadNative(
                requireActivity(),
                binding.nativeLay.nativeId,
                binding.nativeLay.shimmer.shimmerAdContainer
            )
            Helper.loadNative(
                requireActivity(),
                binding.nativeLay1.nativeId,
                binding.nativeLay1.shimmer.shimmerAdContainer
            )
            // Top ad shows at the top of the page, bottom ad at the end of the page
            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val contentHeight = binding.webView.contentHeight * binding.webView.scale
                val viewHeight = binding.webView.height
                val isScrollingUp = scrollY < lastScrollY
                // The branch order matters. Scrolling up from the bottom must hide both ads before
                // the bottom test at 75 can match again within its 10-pixel margin. Scroll
                // positions from 1 to 400 that match no branch leave visibility unchanged.
                when {
                    scrollY == 0 -> {
                        hasStartedScrolling = false
                        isAtBottom = false
                        wasAtBottom = false
                        binding.nativeLay.root.visibility = View.VISIBLE
                        binding.nativeLay1.root.visibility = View.GONE
                    }

                    wasAtBottom && isScrollingUp -> {
                        isAtBottom = false
                        wasAtBottom = false
                        binding.nativeLay.root.visibility = View.GONE
                        binding.nativeLay1.root.visibility = View.GONE
                    }

                    scrollY + viewHeight >= contentHeight - 10 -> {
                        isAtBottom = true
                        wasAtBottom = true
                        binding.nativeLay.root.visibility = View.GONE
                        binding.nativeLay1.root.visibility = View.VISIBLE
                    }

                    scrollY > 400 -> {
                        hasStartedScrolling = true
                        binding.nativeLay.root.visibility = View.GONE
                        binding.nativeLay1.root.visibility = View.GONE
                    }

                }
                lastScrollY = scrollY
            }
        } else {
            Toast.makeText(
                requireContext(),
                "No Internet Connection",
                Toast.LENGTH_SHORT
            ).show()
        }
        // The false argument registers the callback disabled, and onResume enables it.
        backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (!WebViewHelper.handleBackPressed(binding.webView)) {
                    // The callback turns itself off first, so the activity back press in the first
                    // lambda goes past it to the next handler instead of re-entering here. The
                    // second lambda turns it back on.
                    this.isEnabled = false
                    Dialogs.showExitDialog(requireActivity(), {
                        requireActivity().onBackPressed()
                    }, { this.isEnabled = true })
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
        // View.scrollTo runs the scroll listener, whose top branch shows the top ad, so both slots
        // are hidden again after it.
        binding.webView.scrollTo(0,0)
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
        // The callback is removed explicitly, even though it was also registered with
        // viewLifecycleOwner.
        backPressedCallback.remove()
    }
}
