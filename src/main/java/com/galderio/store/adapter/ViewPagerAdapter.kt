/*
 * Feeds ViewPager2 four pages, creating a new Home, Sell, Cart or Settings fragment for each
 * position from 0 to 3.
 */
package com.galderio.store.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galderio.store.ui.fragments.CartFragment
import com.galderio.store.ui.fragments.HomeFragment
import com.galderio.store.ui.fragments.SellFragment
import com.galderio.store.ui.fragments.SettingsFragment

class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        // These positions are the tab indices that MainActivity uses. Any index above 3 falls back
        // to Home.
        return when (position) {
            0 -> HomeFragment()
            1 -> SellFragment()
            2 -> CartFragment()
            3 -> SettingsFragment()
            else -> HomeFragment()
        }
    }
}
