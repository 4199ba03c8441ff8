/*
 * Onboarding screen: a ViewPager2 shows three text-and-image pages, and a row of dot ImageViews
 * tracks the current page. The page callback is the one place that paints the dots and swaps the
 * arrow for the start button, so the screen follows whichever page is selected, by swipe or by
 * arrow. Skip and start both go through openMain.
 */
package com.galderio.store.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.galderio.store.R
import com.galderio.store.adapter.OnboardingAdapter
import com.galderio.store.databinding.ActivityOnboardingBinding
import com.galderio.store.model.OnboardingItem

class OnboardingActivity : AppCompatActivity() {

    lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)

        val items = listOf(
            OnboardingItem(getString(R.string.txt_search_your_nfavorite_product), R.drawable.img_onboarding1),
            OnboardingItem(getString(R.string.txt_shopping_and_nadd_to_cart_product), R.drawable.img_onboarding2),
            OnboardingItem(getString(R.string.txt_let_s_fulfill_your_nneeds_with_sanaulla_nright_now), R.drawable.img_onboarding3)
        )
        binding.viewPager.adapter = OnboardingAdapter(items)
        // One dot per item, so the dot count follows the list size. The padding is 8 pixels a
        // side, not dp, and dots stay blank until a page is selected.
        repeat(items.size) {
            binding.indicatorLayout.addView(ImageView(this).apply { setPadding(8, 0, 8, 0) })
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setCurrentIndicator(position)
                // The last page swaps the next arrow for the get started button.
                val isLastPage = position == items.size - 1
                binding.nextBtn.visibility = if (isLastPage) View.GONE else View.VISIBLE
                binding.btnGetStarted.visibility = if (isLastPage) View.VISIBLE else View.GONE
            }
        })

        // ViewPager2 clamps the target to the last page, and on that page the arrow is hidden
        // anyway.
        binding.nextBtn.setOnClickListener { binding.viewPager.currentItem += 1 }
        binding.txtSkip.setOnClickListener { openMain() }
        binding.btnGetStarted.setOnClickListener { openMain() }
    }

    /**
     * Marks the dot at position active and all others inactive; position 2 with three dots gives
     * inactive, inactive, active. Every child is cast to ImageView, so the row must hold only
     * dots.
     */
    private fun setCurrentIndicator(position: Int) {
        for (i in 0 until binding.indicatorLayout.childCount) {
            (binding.indicatorLayout.getChildAt(i) as ImageView).setImageResource(
                if (i == position) R.drawable.indicator_active else R.drawable.indicator_inactive
            )
        }
    }

    /**
     * Finishing takes onboarding off the back stack, so back from the main screen does not return
     * here.
     */
    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
