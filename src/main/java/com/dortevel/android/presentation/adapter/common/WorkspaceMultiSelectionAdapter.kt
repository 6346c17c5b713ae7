/*
 * Shows report workspaces as a multi-select list of rows with a title and a VAT number.
 * MultiSelectionAdapter does the selection tracking against the mutable set of selected ids. The
 * holder only supplies its check-mark view and fills in the text, and its spacing is applied in
 * code on every bind.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.database.workspace.ReportWorkspace
import com.dortevel.android.databinding.ItemCompanyBinding
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin

class WorkspaceMultiSelectionAdapter(
    workspaces: List<ReportWorkspace>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<ReportWorkspace>
) :
    MultiSelectionAdapter<ReportWorkspace, WorkspaceMultiSelectionAdapter.ViewHolder>(
        workspaces,
        selectedIds,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(item: ReportWorkspace): Int = item.id

    inner class ViewHolder(private val binding: ItemCompanyBinding) :
        MultiSelectionViewHolder<ReportWorkspace>(binding.root) {

        override fun getCheckMarkView(): View = binding.ivCheckMark

        override fun bind(item: ReportWorkspace, selected: Boolean) {
            super.bind(item, selected)
            // The spacing values are fixed, so reapplying them on recycled rows gives the same
            // result each time: 12dp bottom padding, 12dp side margins and an 8dp bottom margin,
            // all converted to pixels for the current density.
            with(binding.root) {
                setPadding(0, 0, 0, 12.dpToPxInt())
            }
            binding.root.setStartMargin(12.dpToPxInt())
            binding.root.setEndMargin(12.dpToPxInt())
            binding.root.setBottomMargin(8.dpToPxInt())
            binding.tvWorkspaceTitle.text = item.title
            binding.tvWorkspaceVatNumber.text = item.vatNumber
        }
    }
}
