/*
 * Pages one OnboardingFragment per Onboarding enum constant. Each page's fragment is built from
 * the constant Onboarding.get returns for its position, and the page count is the number of
 * constants.
 */
package com.dortevel.android.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dortevel.android.domain.enums.Onboarding
import com.dortevel.android.presentation.ui.common.OnboardingFragment

class OnboardingAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return OnboardingFragment.createInstance(Onboarding.get(position))
    }

    override fun getCount(): Int {
        return Onboarding.values().size
    }
}
