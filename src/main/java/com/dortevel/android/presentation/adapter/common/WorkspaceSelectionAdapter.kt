/*
 * Shows a list of companies where one can be marked selected, built on OneSelectedAdapter, which
 * receives the list and the starting selected id. Selection is matched by company id. Each row
 * shows the company's title and VAT number, and its check mark view is handed to the base holder.
 * Choosing a row is reported to OnWorkspaceSelectionListener.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemCompanyBinding
import com.dortevel.android.domain.entities.ui.Company
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.android.presentation.interfaces.common.OnWorkspaceSelectionListener
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin

class WorkspaceSelectionAdapter(
    contacts: List<Company>,
    selectedId: Int?,
    private val listener: OnWorkspaceSelectionListener
) : OneSelectedAdapter<Company>(contacts, selectedId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneSelectViewHolder<Company> {
        val binding = ItemCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(item: Company): Int {
        return item.id
    }

    override fun isItemSelected(item: Company): Boolean {
        return item.id == selectedId
    }

    /**
     * Scans the list in order and returns the first index whose company id matches; a null id, or
     * an id not in the list, gives RecyclerView.NO_POSITION (-1).
     */
    override fun foundIndexByItemId(id: Int?): Int {
        for ((index, item) in items.withIndex()) {
            if (item.id == id) {
                return index
            }
        }

        return RecyclerView.NO_POSITION
    }

    /**
     * The listener always receives true here, whatever the selected argument is.
     */
    override fun onItemSelected(item: Company, selected: Boolean) {
        listener.onWorkspaceSelected(item, true)
    }

    inner class ViewHolder(
        private val binding: ItemCompanyBinding
    ) : OneSelectViewHolder<Company>(binding.root) {

        override fun getCheckMarkView(): View
            = binding.ivCheckMark

        /**
         * Padding and margins are set again on every bind: 12dp bottom padding, 12dp start and end
         * margins and an 8dp bottom margin, each converted to pixels.
         */
        override fun bind(item: Company, selected: Boolean) {
            super.bind(item, selected)

            binding.root.apply {
                setPadding(0, 0, 0, 12.dpToPxInt())
                setStartMargin(12.dpToPxInt())
                setEndMargin(12.dpToPxInt())
                setBottomMargin(8.dpToPxInt())
            }

            binding.apply {
                tvWorkspaceTitle.text = item.title
                tvWorkspaceVatNumber.text = item.vatNumber
            }
        }
    }
}
