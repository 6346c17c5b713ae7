/*
 * Renders a list of AssetManager entries, each row showing the employee's avatar, full name,
 * position and a remove button. onCreateViewHolder builds a ViewHolder that inflates its own row
 * binding from the parent, and onBindViewHolder takes the item at that position from the base
 * adapter and hands it to bind. A remove click is not handled here: it is passed back through the
 * onRemoveClick callback given at construction.
 */
package com.dortevel.android.presentation.ui.assets.list.managers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.FragmentAssetManagersItemBinding
import com.dortevel.android.domain.entities.assets.AssetManager
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class AssetManagerListAdapter(
    private val onRemoveClick: (AssetManager) -> Unit,
) : BaseRecyclerAdapter<AssetManager, AssetManagerListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: FragmentAssetManagersItemBinding = parent.inflateChild(FragmentAssetManagersItemBinding::inflate),
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AssetManager) = binding.run {
            imageViewAvatar.load(
                item.employee.avatarFile?.url,
                item.employee.id.toString(),
                item.employee.nameInitials,
            )
            textViewFullName.text = item.employee.fullName
            textViewPosition.text = item.employee.position
            // Whether the remove button shows is tied to item.canChange.
            buttonRemove.visibleIf(item.canChange)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows rather than the one it showed before.
            buttonRemove.setOnClickListener { onRemoveClick(item) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
