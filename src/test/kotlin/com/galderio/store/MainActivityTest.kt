/*
 * Robolectric tests of the main screen's bottom navigation. Tapping a tab moves the ViewPager2 to
 * that page, shows that tab's active icon, background and full-opacity label, and dims the others.
 * The app icon opens the store page through a view intent. A navigation click count is kept across
 * launches, and on the fourth click an interstitial is shown before the tab changes. Every test
 * builds its screen through start().
 */
package com.galderio.store

import android.content.Intent
import android.view.View
import com.galderio.store.ui.activities.MainActivity
import com.galderio.store.util.Helper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume. The main looper then runs work
     * due within 100 ms, so checks begin after anything posted during startup.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(100) }

    /**
     * createdFromResId is the resource id the drawable was inflated from, so icons can be compared
     * with R.drawable ids.
     */
    private fun drawableOf(view: android.widget.ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun tabsSwitchPagesAndHighlightTheChosenOne() {
        val activity = start()
        val b = activity.binding
        // Swiping is off, so pages change only through the tab taps.
        assertFalse(b.viewPager.isUserInputEnabled)

        b.icSell.performClick()
        // The checks wait until the main looper has run for a second after the tap.
        idle(1000)
        assertEquals(1, b.viewPager.currentItem)
        assertEquals(R.drawable.ic_sell_active, drawableOf(b.navIcon2))
        assertEquals(R.drawable.bg_bottom_active_layout, shadowOf(b.icSell.background).createdFromResId)
        assertEquals(1f, b.navText2.alpha)
        assertEquals(R.drawable.ic_home_inactive, drawableOf(b.navIcon1))
        // An inactive tab has no background at all, not a different drawable.
        assertEquals(null, b.icHome.background)
        assertEquals(0.5f, b.navText1.alpha)
        // The bottom background shows on the sell tab and, below, on the cart tab, but is gone on
        // the settings tab.
        assertEquals(View.VISIBLE, b.bottomBackground.visibility)

        b.icSetting.performClick()
        idle(1000)
        assertEquals(3, b.viewPager.currentItem)
        assertEquals(R.drawable.ic_settings_active, drawableOf(b.navIcon4))
        assertEquals(View.GONE, b.bottomBackground.visibility)

        b.icCart.performClick()
        idle(1000)
        assertEquals(2, b.viewPager.currentItem)
        assertEquals(R.drawable.ic_trolley_active, drawableOf(b.navIcon3))
        // Choosing cart turns settings back to its inactive icon, so only one tab looks active.
        assertEquals(R.drawable.ic_settings_inactive, drawableOf(b.navIcon4))
        assertEquals(View.VISIBLE, b.bottomBackground.visibility)
    }

    @Test
    fun appIconOpensTheStorePage() {
        val activity = start()
        activity.binding.mainapp.performClick()
        // nextStartedActivity hands back the next intent the activity started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Helper.rate_us_url, intent.dataString)
    }

    @Test
    fun fourthClickAcrossLaunchesShowsTheInterstitialBeforeTheTabChanges() {
        // Two clicks on this first screen leave the count at two.
        val first = start()
        first.binding.icSell.performClick()
        first.binding.icCart.performClick()
        idle(1000)

        // The count is kept, so a new main screen goes on from two.
        val activity = start()
        val b = activity.binding
        b.icSell.performClick()
        assertEquals(3, Helper.getNavClickCount(activity))
        // Below the threshold the page changes without any wait.
        assertEquals(1, b.viewPager.currentItem)
        assertEquals(emptyList<String>(), adsShown())

        b.icCart.performClick()
        // The fourth click logs the interstitial unit id, yet the page stays on 1.
        assertEquals(listOf(Helper.INTERSTITIAL_AD), adsShown())
        assertEquals(1, b.viewPager.currentItem)
        idle(1000)
        assertEquals(2, b.viewPager.currentItem)
        // Once the looper has run for a second the cart page is shown and the count is back to
        // zero.
        assertEquals(0, Helper.getNavClickCount(activity))
    }
}
