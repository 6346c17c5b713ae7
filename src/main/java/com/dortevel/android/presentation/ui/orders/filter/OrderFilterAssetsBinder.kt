/*
 * Renders the asset filter as a function of List<Asset>: the list goes to addChipMultiply on
 * groupOrderAsset, chips are labelled by Asset.title, and each chip gets an
 * AssetChipSelectedHandler built on the fragment.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.components.ext.view.addChipMultiply

internal class OrderFilterAssetsBinder(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (List<Asset>) -> Unit {
    override fun invoke(assets: List<Asset>) {
        // Nothing selected: show the "all" label
        if (assets.isEmpty()) {
            binding.orderAsset.editText?.setText(R.string.label_all)
        }
        // This runs for an empty list too, so the chip group is still given the list after the
        // label is set.
        binding.groupOrderAsset.addChipMultiply(
            assets,
            Asset::title,
            AssetChipSelectedHandler(
                fragment = fragment
            )
        )
    }
}
