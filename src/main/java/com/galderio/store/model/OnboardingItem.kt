/*
 * Pairs an onboarding page's title with its drawable resource id.
 */
package com.galderio.store.model

data class OnboardingItem(val title: String, val imageResId: Int)
