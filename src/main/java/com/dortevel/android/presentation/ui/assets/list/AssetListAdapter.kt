/*
 * Shows a list of Asset items in a RecyclerView, one row per asset with its inventory number,
 * title, category path, responsible person's avatar, an overflow menu and a calendar button. The
 * host passes in click callbacks, and each row hands them to its listeners or to an
 * AssetContextMenu when it is bound. Rows read their data through getItem from
 * BaseRecyclerAdapter.
 */
package com.dortevel.android.presentation.ui.assets.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.databinding.ItemAssetViewBinding
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.presentation.ui.assets.common.AssetContextMenu
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class AssetListAdapter(
        private val onAssetClick: (Asset) -> Unit,
        private val onEditAssetClick: (Asset) -> Unit,
        private val onAddAssetRelationClick: (Asset, AssetRelationType) -> Unit,
        private val onDeleteAssetClick: (Asset) -> Unit,
        private val onOpenAccessClick: (assetId: Long, currentWorkspaceId: Int) -> Unit,
        private val onCalendarAssetClick: (Asset) -> Unit
) : BaseRecyclerAdapter<Asset, AssetListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(getItem(position))

    /**
     * The holder is an inner class so its listeners can reach the adapter's callbacks. By default
     * its binding is inflated into the parent that RecyclerView passes to onCreateViewHolder.
     */
    inner class ViewHolder(
            parent: ViewGroup,
            private val binding: ItemAssetViewBinding = parent.inflateChild(ItemAssetViewBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {

        // Holders are reused for different positions, so every listener is set again on each bind.
        // Each new lambda captures the asset for this bind, which stops clicks from reaching an
        // asset shown earlier.
        fun bind(asset: Asset) {
            binding.apply {
                root.setOnClickListener { onAssetClick(asset) }
                textViewAssetNumber.text = asset.inventoryNumber
                textViewAssetTitle.text = asset.title
                textViewCategory.text = asset.fullPath
                responsibleAvatar.load(asset.responsible.avatarFile?.url, asset.responsible.id.toString(), asset.responsible.placeholder)
                // A new context menu is built on every bind, and the menu button shows it when
                // tapped. The button's visibility comes from whether the built menu has any items,
                // so an asset with no available actions gets no usable button.
                menu.visibleIf(
                        AssetContextMenu(
                                root.context,
                                menu,
                                asset,
                                onEditAssetClick,
                                onAddAssetRelationClick,
                                onDeleteAssetClick,
                                onOpenAccessClick
                        ).create()
                                .apply {
                                    binding.menu.setOnClickListener { show() }
                                }.menu.size() != 0
                )
                calendar.setOnClickListener { onCalendarAssetClick(asset) }
            }
        }
    }
}
