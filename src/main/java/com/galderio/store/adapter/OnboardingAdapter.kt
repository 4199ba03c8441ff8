/*
 * Binds a fixed list of onboarding entries to a RecyclerView. Each holder inflates
 * item_onboarding, and binding fills its image and title from the entry at that position. The list
 * is never changed here, so the count always matches it.
 */
package com.galderio.store.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galderio.store.R
import com.galderio.store.model.OnboardingItem

class OnboardingAdapter(private val items: List<OnboardingItem>) :
    RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder>() {

    class OnboardingViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        val onboardingImage: ImageView = itemView.findViewById(R.id.onboardingImage)
        val onboardingText: TextView = itemView.findViewById(R.id.onboardingText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        val view = android.view.LayoutInflater.from(parent.context)
            .inflate(R.layout.item_onboarding, parent, false)
        return OnboardingViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        // RecyclerView passes a position in the range 0 until items.size.
        val item = items[position]
        holder.onboardingImage.setImageResource(item.imageResId)
        holder.onboardingText.text = item.title
    }

    override fun getItemCount(): Int = items.size
}
