/*
 * Robolectric tests of the settings tab and the page screen its rows open. openSettings builds the
 * main screen, taps the settings tab and pulls the single SettingsFragment's binding from the
 * fragment manager. It returns the controller too, so a test can tear the activity down or read
 * the intents it started. The tests check these behaviours: the dark-mode switch is stored, sets
 * AppCompatDelegate's default night mode, toasts and is restored on a new launch. The rows start
 * WebViewActivity or view intents. WebViewActivity loads only when online and goes back in its
 * history before finishing. Instagram falls back to a plain view intent.
 */
package com.galderio.store

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import com.galderio.store.databinding.FragmentSettingsBinding
import com.galderio.store.ui.activities.MainActivity
import com.galderio.store.ui.activities.WebViewActivity
import com.galderio.store.ui.fragments.SettingsFragment
import com.galderio.store.util.Helper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * single() throws unless exactly one SettingsFragment is attached, so the second of idle time
     * after the tap is needed for the page change to land.
     */
    private fun openSettings(): Pair<ActivityController<MainActivity>, FragmentSettingsBinding> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
        controller.get().binding.icSetting.performClick()
        idle(1000)
        return controller to controller.get().supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().binding
    }

    @Test
    fun darkModeSwitchIsSavedAppliedAndRestored() {
        // Main screens left by other tests in this JVM would follow the night mode too: forget them.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val (first, settings) = openSettings()
        // On a first launch dark mode starts off.
        assertFalse(settings.darkModeSwitch.isChecked)
        settings.darkModeSwitch.performClick()
        // The click toggles the switch, and the new state can be read back through
        // Helper.isDarkMode.
        assertTrue(Helper.isDarkMode(app))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("Dark Mode Is Now Enabled", ShadowToast.getTextOfLatestToast())
        idle(1000)
        // The first screen is torn down, so the next launch builds its switch from the stored
        // setting alone.
        first.pause().stop().destroy()

        // Toast records are cleared, so the check below sees only toasts from the second launch.
        ShadowToast.reset()
        val (_, again) = openSettings()
        assertTrue(again.darkModeSwitch.isChecked)
        // Restoring the checked state at launch must not raise the enabled toast.
        assertFalse(ShadowToast.showedToast("Dark Mode Is Now Enabled"))
        again.darkModeSwitch.performClick()
        assertFalse(Helper.isDarkMode(app))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals("Dark Mode Is Now Disabled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rowsOpenTheirPages() {
        val (controller, settings) = openSettings()
        val activity = controller.get()
        // Each row is paired with the address and title string resource its page should get.
        val pages = listOf(
            settings.layoutAboutUs to (Helper.about_url to R.string.txt_about_us),
            settings.layoutPrivacyPolicy to (Helper.privacy_policy_url to R.string.txt_privacy_policy),
            settings.layoutTermsAndConditions to (Helper.terms_and_conditions_url to R.string.txt_terms_conditions),
            settings.layoutContactUs to (Helper.contact_us_url to R.string.txt_contact_us),
            settings.layoutRateUs to (Helper.rate_us_url to R.string.txt_rate_us)
        )
        for ((row, page) in pages) {
            row.performClick()
            // Each click's intent is read right after it, because nextStartedActivity takes
            // intents one at a time.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            // The page screen takes its address under "url_key" and its title under "url_text",
            // the same keys the page-screen test sets.
            assertEquals(page.first, intent.getStringExtra("url_key"))
            assertEquals(activity.getString(page.second), intent.getStringExtra("url_text"))
        }

        settings.layoutMoreApps.performClick()
        // The more-apps row starts nothing, so no intent is waiting.
        assertNull(shadowOf(activity).nextStartedActivity)
        settings.layoutFacebook.performClick()
        // Facebook opens a plain view intent of facebook_url rather than the page screen.
        val facebook = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, facebook.action)
        assertEquals(Helper.facebook_url, facebook.dataString)
    }

    @Test
    fun pageScreenShowsTheTitleLoadsThePageAndGoesBack() {
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("url_key", Helper.about_url).putExtra("url_text", "About us")
        // Before setOnline(true) the active network lacks the internet capability, so the screen
        // toasts and loads no URL.
        val offline = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(offline.binding.webview).lastLoadedUrl)

        setOnline(true)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("About us", page.binding.txtToolBar.text.toString())
        assertEquals(Helper.about_url, shadowOf(page.binding.webview).lastLoadedUrl)
        // With history, back calls goBack once and the screen stays; without history, back
        // finishes it.
        shadowOf(page.binding.webview).setCanGoBack(true)
        page.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(page.binding.webview).goBackInvocations)
        assertFalse(page.isFinishing)
        shadowOf(page.binding.webview).setCanGoBack(false)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun instagramAsksItsAppFirstThenAPlainView() {
        val (controller, settings) = openSettings()
        val activity = controller.get()
        // The first attempt aims the view intent at the Instagram app's package.
        settings.layoutInstagram.performClick()
        val inApp = shadowOf(activity).nextStartedActivity
        assertEquals("com.instagram.android", inApp.`package`)
        assertEquals(Helper.instagram_url, inApp.dataString)

        // Without the Instagram app only a plain view intent resolves.
        shadowOf(app).checkActivities(true)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        // Only the plain view intent of instagram_url is made to resolve, to a made-up browser
        // activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(Helper.instagram_url)), browser)
        settings.layoutInstagram.performClick()
        val plain = shadowOf(activity).nextStartedActivity
        // The fallback intent names no package.
        assertNull(plain.`package`)
        assertEquals(Helper.instagram_url, plain.dataString)
    }
}
