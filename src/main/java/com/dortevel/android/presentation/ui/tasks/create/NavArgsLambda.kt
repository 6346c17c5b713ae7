/*
 * Supplies the fragment's arguments bundle on demand and throws IllegalStateException when the
 * fragment has none.
 */
package com.dortevel.android.presentation.ui.tasks.create

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsLambda(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
