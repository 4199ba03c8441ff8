/*
 * Keeps the process-wide Application reachable through a static weak reference that is set during
 * construction. It also owns one coroutine scope on the main dispatcher, which the companion
 * exposes and onTerminate cancels.
 */
package com.galderio.store

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class Application : android.app.Application() {

    companion object {
        private lateinit var weakSelf: WeakReference<Application>
        /**
         * Throws if called before any instance is constructed, or once the weak reference has been
         * cleared.
         */
        fun get(): Application = weakSelf.get()!!


        /** The singleton [CoroutineScope] to use. */
        public val coroutineScope: CoroutineScope
            get() = get().coroutineScope
    }

    init {
        weakSelf = WeakReference(this)
    }

    private var currentActivity: Activity? = null
    private var appOpenAdManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()


        appOpenAdManager = AppOpenManager(this)
    }

    override fun onTerminate() {
        coroutineScope.cancel()
        super.onTerminate()
    }

    /** The singleton [CoroutineScope] for this application. */
    private val coroutineScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    private val LOG_TAG = "MyApplication"


    val AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921"

}
