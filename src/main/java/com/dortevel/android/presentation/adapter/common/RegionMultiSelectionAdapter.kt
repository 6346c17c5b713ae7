/*
 * Binds RegionEmployeeBean rows into a list where several regions can be chosen at once. The
 * starting choice comes in as a mutable set of ids, and the MultiSelectionAdapter base reports
 * changes to the listener. Rows are inflated from ItemRegionBinding, and each region is keyed by
 * its id.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.databinding.ItemRegionBinding
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener

class RegionMultiSelectionAdapter(
    regions: List<RegionEmployeeBean>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<RegionEmployeeBean>
) : MultiSelectionAdapter<RegionEmployeeBean, RegionMultiSelectionAdapter.ViewHolder>(
    regions,
    selectedIds,
    listener
) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemRegionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemId(item: RegionEmployeeBean): Int = item.id

    class ViewHolder(private val binding: ItemRegionBinding) :
        MultiSelectionViewHolder<RegionEmployeeBean>(binding.root) {

        /**
         * ivCheckMark is handed to the base holder as this row's check mark.
         */
        override fun getCheckMarkView(): View = binding.ivCheckMark

        override fun bind(item: RegionEmployeeBean, selected: Boolean) {
            super.bind(item, selected)
            // A null region name shows as empty text rather than the word null.
            binding.tvRegionName.text = item.name.orEmpty()
        }
    }
}
