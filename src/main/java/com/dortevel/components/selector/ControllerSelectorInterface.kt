/*
 * Contract for a controller picker: register the selection handler, which returns the picker for
 * chaining, then call showDialog with the preselected ids.
 */
package com.dortevel.components.selector

import androidx.fragment.app.FragmentManager

interface ControllerSelectorInterface {
    fun onControllerSelected(action: (value: Long, name: String, isSelected: Boolean) -> Unit): ControllerSelectorInterface
    fun showDialog(
        fragmentManager: FragmentManager,
        selectedId: ArrayList<Int>,
    )
}
