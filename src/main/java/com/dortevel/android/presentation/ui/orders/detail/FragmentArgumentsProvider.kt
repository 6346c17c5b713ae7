/*
 * Supplies a fragment's arguments Bundle as a zero-argument function, reading it anew at each
 * call.
 */
package com.dortevel.android.presentation.ui.orders.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentArgumentsProvider(private val thisNavArgs: Fragment) :
        Function0<Bundle> {
    override fun invoke(): Bundle {
        // Missing arguments throw IllegalStateException instead of returning null.
        return thisNavArgs.arguments ?: throw IllegalStateException(
                "Fragment $thisNavArgs has null arguments"
        )
    }
}
