/*
 * Contract for a contact picker set up fluently. Each handler setter returns the interface itself,
 * so single and multiple selection handlers can be chained before showDialog, whose title,
 * queryMap and multi-selection flag have defaults.
 */
package com.dortevel.components.selector

import androidx.fragment.app.FragmentManager
import com.dortevel.components.entity.SelectedContractorEntity

interface ContactSelectorInterface {
    fun onContactSelected(action: (item: SelectedContractorEntity, isSelected: Boolean) -> Unit): ContactSelectorInterface
    fun onContactsSelected(action: (item: List<SelectedContractorEntity>) -> Unit): ContactSelectorInterface
    fun showDialog(
        title: String? = null,
        fragmentManager: FragmentManager,
        selectedId: ArrayList<Int>,
        visibleAddContact: Boolean,
        queryMap: HashMap<String, String>? = null,
        isMultiSelection: Boolean = false
    )
}
