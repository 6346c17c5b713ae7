/*
 * Supplies the fragment's arguments Bundle when invoked. Throws IllegalStateException if the
 * fragment has no arguments, so callers never receive null.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import android.os.Bundle

import androidx.fragment.app.Fragment

public class NavArgsBundleProvider(private val thisNavArgs: Fragment) : Function0<Bundle> {
        override fun invoke(): Bundle {
            val args = thisNavArgs.arguments
            if (args == null) {
                throw IllegalStateException("Fragment $thisNavArgs has null arguments")
            }
            return args
        }
    }
