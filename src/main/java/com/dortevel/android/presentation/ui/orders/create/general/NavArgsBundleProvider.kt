/*
 * Supplies the fragment's arguments Bundle and fails fast when there is none.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override operator fun invoke(): Bundle {
        // checkNotNull throws IllegalStateException with this message when arguments are null, so
        // callers never receive a null Bundle.
        return checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
    }

}
