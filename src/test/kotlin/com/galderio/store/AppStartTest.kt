/*
 * Robolectric tests that walk the start as a user would, from the launcher intent through the
 * splash and onboarding to MainActivity. Each next screen is built from the intent the previous
 * one started, so the tests follow real navigation. They also count app-open ads shown, and cover
 * the offline dialog's retry and close and the onboarding pager's dots and buttons.
 */
package com.galderio.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galderio.store.ui.activities.MainActivity
import com.galderio.store.ui.activities.OnboardingActivity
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

/** The start as a user meets it: launcher, splash, onboarding, main screen, and the app-open ad. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Resolves the manifest's launcher activity, so the test begins where a tap on the app icon
     * would.
     */
    private fun launch() = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts the screen that [activity] opened last. */
    private fun follow(activity: Activity) = start(shadowOf(activity).nextStartedActivity)

    @Test
    fun launcherReachesTheMainScreenThroughOnboarding() {
        setOnline(true)
        idle() // the app-open ad loads before the first screen starts
        val splash = launch()
        // The first started activity moves the started count from 0 to 1, the only case where
        // AppOpenManager shows its ad.
        assertEquals(listOf(app.AD_UNIT_ID), adsShown())
        // 2000 matches SPLASH_DELAY, after which the online splash starts onboarding and finishes.
        idle(2000)
        assertTrue(splash.isFinishing)
        val onboarding = follow(splash) as OnboardingActivity
        onboarding.binding.txtSkip.performClick()
        assertTrue(onboarding.isFinishing)
        val main = follow(onboarding) as MainActivity
        // Moving between the app's own screens is no return to the foreground.
        assertEquals(listOf(app.AD_UNIT_ID), adsShown())
        println("Screens reached: " + listOf(splash, onboarding, main).joinToString(" -> ") { it.javaClass.simpleName })
    }

    @Test
    fun appOpenAdShowsAgainWhenTheAppComesBack() {
        idle()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // An ad must be ready when the app comes back, because with none, showAdIfAvailable only
        // starts a load.
        idle()
        // Stopping the only activity brings the started count back to 0, so the restart counts as
        // a return and shows a second ad.
        controller.pause().stop()
        controller.restart().resume()
        assertEquals(listOf(app.AD_UNIT_ID, app.AD_UNIT_ID), adsShown())
    }

    @Test
    fun offlineStartOffersRetryOrClose() {
        // No setOnline(true) comes before this launch, and the test expects the offline path.
        val splash = launch()
        idle(2000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        setOnline(true)
        // btnAccept is the retry action, so the splash repeats its delayed check, now online.
        dialog.findViewById<View>(R.id.btnAccept)!!.performClick()
        assertFalse(dialog.isShowing)
        idle(2000)
        assertTrue(follow(splash) is OnboardingActivity)

        setOnline(false)
        val closing = launch()
        idle(2000)
        // btnNotNow is the close action: finishAffinity finishes the splash, and nothing is
        // started after it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNotNow)!!.performClick()
        assertTrue(closing.isFinishing)
        assertNull(shadowOf(closing).nextStartedActivity)
    }

    @Test
    fun onboardingPagesDotsAndGetStarted() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle(100)
        val b = activity.binding
        fun dots() = (0 until b.indicatorLayout.childCount).map {
            shadowOf((b.indicatorLayout.getChildAt(it) as ImageView).drawable).createdFromResId
        }
        // ViewPager2's first child is its internal RecyclerView, whose first child is the page now
        // shown.
        val page = (b.viewPager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals(activity.getString(R.string.txt_search_your_nfavorite_product), page.findViewById<TextView>(R.id.onboardingText)!!.text)
        assertEquals(R.drawable.img_onboarding1, shadowOf(page.findViewById<ImageView>(R.id.onboardingImage)!!.drawable).createdFromResId)
        // With page 0 selected, setCurrentIndicator makes the first of three dots active.
        assertEquals(listOf(R.drawable.indicator_active, R.drawable.indicator_inactive, R.drawable.indicator_inactive), dots())

        b.nextBtn.performClick()
        // Waits out the page scroll before reading currentItem and the dots.
        idle(1000)
        assertEquals(1, b.viewPager.currentItem)
        assertEquals(listOf(R.drawable.indicator_inactive, R.drawable.indicator_active, R.drawable.indicator_inactive), dots())
        assertEquals(View.GONE, b.btnGetStarted.visibility)

        // A second click reaches page 2, the last of three, so the arrow hides and the start
        // button shows.
        b.nextBtn.performClick()
        idle(1000)
        assertEquals(listOf(R.drawable.indicator_inactive, R.drawable.indicator_inactive, R.drawable.indicator_active), dots())
        assertEquals(View.GONE, b.nextBtn.visibility)
        assertEquals(View.VISIBLE, b.btnGetStarted.visibility)
        b.btnGetStarted.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
