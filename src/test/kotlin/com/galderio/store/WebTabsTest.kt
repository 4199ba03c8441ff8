/*
 * Robolectric tests of the three web tabs (home, sell, cart). Each tab is a fragment with a
 * WebView, a loader and two native ad slots. open() taps a tab icon, waits a second, finds the
 * fragment by type and packs its views into a Tab. setContentHeight gives the WebView a page
 * height, so scrolling can be tested. The tests cover page loading and the loader's response to
 * client callbacks and the script bridge, ad slots that follow the scroll, offline toasts, and
 * back handling with its exit dialog.
 */
package com.galderio.store

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import com.galderio.store.databinding.NativeSmallLayBinding
import com.galderio.store.ui.activities.MainActivity
import com.galderio.store.ui.fragments.CartFragment
import com.galderio.store.ui.fragments.HomeFragment
import com.galderio.store.ui.fragments.SellFragment
import com.galderio.store.util.Helper
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class WebTabsTest {

    /**
     * top and bottom are the bindings of the tab's two native ad slots.
     */
    private class Tab(val webView: WebView, val loader: View, val top: NativeSmallLayBinding, val bottom: NativeSmallLayBinding)

    /**
     * Indexed by tab position 0 to 2, in the same order as the icons in open().
     */
    private val urls = listOf(Helper.home_url, Helper.sell_url, Helper.cart_url)

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(100) }

    /** Opens web tab [position] through the bottom navigation and returns its views. */
    private fun open(activity: MainActivity, position: Int): Tab {
        // Position 0 taps home, 1 taps sell and anything else is treated as cart below.
        listOf(activity.binding.icHome, activity.binding.icSell, activity.binding.icCart)[position].performClick()
        idle(1000)
        val fragments = activity.supportFragmentManager.fragments
        return when (position) {
            // progressBar is the loader, nativeLay the top slot and nativeLay1 the bottom slot.
            0 -> fragments.filterIsInstance<HomeFragment>().single().binding.run { Tab(webView, progressBar, nativeLay, nativeLay1) }
            1 -> fragments.filterIsInstance<SellFragment>().single().binding.run { Tab(webView, progressBar, nativeLay, nativeLay1) }
            else -> fragments.filterIsInstance<CartFragment>().single().binding.run { Tab(webView, progressBar, nativeLay, nativeLay1) }
        }
    }

    /** Robolectric's WebView has no page: this gives it one of [height] px at scale 1. */
    private fun setContentHeight(webView: WebView, height: Int) {
        // WebView hands its work to the private mProvider object, so replacing that object changes
        // what it reports.
        val field = WebView::class.java.getDeclaredField("mProvider").apply { isAccessible = true }
        val provider = field.get(webView)
        val type = Class.forName("android.webkit.WebViewProvider")
        // The proxy answers getContentHeight and getScale and forwards every other call to the old
        // provider. Calls without arguments arrive with null args, hence the empty array. With
        // height 5000 and scale 1 the page counts as 5000 px tall.
        field.set(webView, Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            when (method.name) {
                "getContentHeight" -> height
                "getScale" -> 1f
                else -> method.invoke(provider, *(args ?: emptyArray()))
            }
        })
    }

    @Test
    fun eachTabLoadsItsPageWithTheLoaderAndFillsItsAdSlots() {
        // Without this the tabs count as offline, toast and load nothing.
        setOnline(true)
        val activity = start()
        for (position in 0..2) {
            val tab = open(activity, position)
            assertEquals(urls[position], shadowOf(tab.webView).lastLoadedUrl)
            assertEquals(View.VISIBLE, tab.loader.visibility)
            for (slot in listOf(tab.top, tab.bottom)) {
                // Each slot holds a NativeAdView as its first child and hides its shimmer, because
                // open()'s wait let the posted ad load arrive.
                assertTrue(slot.nativeId.getChildAt(0) is NativeAdView)
                assertEquals(View.GONE, slot.shimmer.shimmerAdContainer.visibility)
            }

            val client = shadowOf(tab.webView).webViewClient
            // Finishing the page hides the loader and injects script that calls the AndroidLoader
            // bridge.
            client.onPageFinished(tab.webView, urls[position])
            idle()
            assertEquals(View.GONE, tab.loader.visibility)
            assertTrue(shadowOf(tab.webView).lastEvaluatedJavascript.contains("window.AndroidLoader.showLoader()"))
            // Ads shown accumulate over the tabs. Dropping the earlier tabs' entries leaves one
            // interstitial: for tab 1, two logged ads minus one leaves one.
            assertEquals(listOf(Helper.INTERSTITIAL_AD), adsShown().drop(position))
            client.onPageStarted(tab.webView, urls[position], null)
            assertEquals(View.VISIBLE, tab.loader.visibility)
            val request = Proxy.newProxyInstance(WebResourceRequest::class.java.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> false }
            // A started page shows the loader again; an error hides it. Every method of the proxy
            // request returns false, and the error is null.
            client.onReceivedError(tab.webView, request as WebResourceRequest, null)
            assertEquals(View.GONE, tab.loader.visibility)
        }
    }

    @Test
    fun pageScriptShowsTheLoaderForASecond() {
        setOnline(true)
        val tab = open(start(), 0)
        // The loader is hidden first, so the check sees the bridge show it.
        tab.loader.visibility = View.GONE
        // The bridge is registered under the name the injected script calls.
        val bridge = shadowOf(tab.webView).getJavascriptInterface("AndroidLoader") as MyJavaScriptInterface
        bridge.showLoader()
        idle()
        assertEquals(View.VISIBLE, tab.loader.visibility)
        idle(1000)
        // The bridge's loader stays up for one second of looper time.
        assertEquals(View.GONE, tab.loader.visibility)
    }

    @Test
    fun adSlotsFollowTheScroll() {
        setOnline(true)
        val activity = start()
        for (position in 0..2) {
            val tab = open(activity, position)
            setContentHeight(tab.webView, 5000)
            fun slots() = listOf(tab.top.root.visibility, tab.bottom.root.visibility)
            val top = listOf(View.VISIBLE, View.GONE)
            val bottom = listOf(View.GONE, View.VISIBLE)
            val none = listOf(View.GONE, View.GONE)

            // With 5000 px of content, scroll 4995 shows only the bottom slot, 4000 shows neither,
            // 0 and 300 show the top slot, and 500 shows neither.
            tab.webView.scrollTo(0, 4995)
            assertEquals(bottom, slots())
            tab.webView.scrollTo(0, 4000)
            assertEquals(none, slots())
            tab.webView.scrollTo(0, 0)
            assertEquals(top, slots())
            tab.webView.scrollTo(0, 300)
            assertEquals(top, slots())
            tab.webView.scrollTo(0, 500)
            assertEquals(none, slots())
            // Back at the top the top slot shows again, so the next check proves that leaving the
            // tab hides it.
            tab.webView.scrollTo(0, 0)
            // Leaving the tab pauses it: both slots reset.
            activity.binding.icSetting.performClick()
            idle(1000)
            assertEquals(none, slots())
        }
    }

    @Test
    fun offlineTabsShowTheToastAndNoPage() {
        // Without setOnline every tab counts as offline.
        val activity = start()
        for (position in 0..2) {
            val tab = open(activity, position)
            assertNull(shadowOf(tab.webView).lastLoadedUrl)
        }
        // One toast for each of the three tabs opened.
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backGoesBackInThePageElseAsksBeforeExit() {
        setOnline(true)
        val activity = start()
        for (position in 0..2) {
            val tab = open(activity, position)
            shadowOf(tab.webView).setCanGoBack(true)
            activity.onBackPressedDispatcher.onBackPressed()
            // goBackInvocations counts per WebView, so each tab's count starts from zero.
            assertEquals(1, shadowOf(tab.webView).goBackInvocations)

            shadowOf(tab.webView).setCanGoBack(false)
            activity.onBackPressedDispatcher.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<Button>(R.id.btnNotNow)!!.performClick()
            assertFalse(dialog.isShowing)

            // After "Not now" the tab asks again rather than leaving.
            activity.onBackPressedDispatcher.onBackPressed()
            val again = ShadowDialog.getLatestDialog()
            // Each back press builds a new dialog rather than showing the old one again.
            assertTrue(again !== dialog && again.isShowing)
            again.findViewById<Button>(R.id.btnNotNow)!!.performClick()
            assertFalse(activity.isFinishing)
        }

        // A new screen opens on home. Back with no history there asks first, and Accept finishes
        // the activity.
        val leaving = start()
        leaving.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAccept)!!.performClick()
        assertTrue(leaving.isFinishing)
    }
}
