/*
 * Always returns the fragment it was constructed with.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val thisViewModel: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModel
}
