/*
 * Turns an Email into its value text as a reusable CharSequence function.
 */
package com.dortevel.android.presentation.ui.contacts.create

import com.dortevel.android.domain.entities.vo.Email

internal object EmailValueTransform: Function1<Email, CharSequence> {
    override fun invoke(it: Email) = it.value
}
