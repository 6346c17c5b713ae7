/*
 * A function object that returns the fragment it was given, so that fragment acts as the view
 * model owner.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CalendarFragmentViewModelsOwnerProducer(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
