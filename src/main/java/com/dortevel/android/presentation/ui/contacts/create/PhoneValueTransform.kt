/*
 * Turns a Phone into its value text as a reusable CharSequence function.
 */
package com.dortevel.android.presentation.ui.contacts.create

import com.dortevel.android.domain.entities.vo.Phone

internal object PhoneValueTransform: Function1<Phone, CharSequence> {
    override fun invoke(it: Phone) = it.value
}
