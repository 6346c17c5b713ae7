/*
 * Always returns the fragment it was constructed with, unchanged.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import androidx.fragment.app.Fragment

public class ViewModelsFragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
