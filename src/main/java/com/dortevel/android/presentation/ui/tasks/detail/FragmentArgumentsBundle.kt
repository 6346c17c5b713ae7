/*
 * Returns the fragment's arguments Bundle, reading it on every call and throwing
 * IllegalStateException when no arguments were set.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsBundle(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
