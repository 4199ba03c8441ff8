package com.galderio.store

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

val app: Application get() = RuntimeEnvironment.getApplication() as Application

/** Runs what the main looper has due within [millis]. */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Gives the active network the internet capability, or takes it away. */
fun setOnline(online: Boolean) {
    val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
    // Offline means the active network lacks the internet capability, not that there is no
    // network.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Set on the active network, so code that checks that network's capabilities sees the change.
    shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
}

/** Ad unit ids of the full-screen ads shown so far, as the ad stand-in logs them. */
fun adsShown(): List<String> = ShadowLog.getLogsForTag("Ads").map { it.msg.removePrefix("show ") }
