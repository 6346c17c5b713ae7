/*
 * Shows one onboarding page. createInstance stores the Onboarding value in the fragment's
 * arguments, which are kept when the fragment is recreated. onViewCreated reads it back and fills
 * the icon, title and subtitle from its resources.
 */
package com.dortevel.android.presentation.ui.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dortevel.android.R
import com.dortevel.android.domain.enums.Onboarding

/**
 * One onboarding page: the icon, title and subtitle of its [Onboarding] value.
 */
class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws for a fragment not made by createInstance, and the cast fails if
        // the key holds no Onboarding.
        val onboarding = requireArguments().getSerializable(KEY_ONBOARDING) as Onboarding
        view.findViewById<ImageView>(R.id.imageViewIcon).setImageResource(onboarding.iconResId)
        view.findViewById<TextView>(R.id.textViewTitle).setText(onboarding.titleResId)
        view.findViewById<TextView>(R.id.textViewSubtitle).setText(onboarding.subtitleResId)
    }

    companion object {
        private const val KEY_ONBOARDING = "onboarding"

        fun createInstance(onboarding: Onboarding): OnboardingFragment =
            OnboardingFragment().apply {
                arguments = bundleOf(KEY_ONBOARDING to onboarding)
            }
    }
}
