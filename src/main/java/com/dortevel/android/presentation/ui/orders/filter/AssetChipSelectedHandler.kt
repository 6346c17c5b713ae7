/*
 * Acts as an (Asset) -> Unit callback: each call hands the asset to the fragment presenter's
 * onOrderAssetSelected, with false as the second argument.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.assets.Asset

internal class AssetChipSelectedHandler(
    private val fragment: OrderFilterFragment
) : (Asset) -> Unit {

    override fun invoke(asset: Asset) {
        fragment.presenter.onOrderAssetSelected(asset, false)
    }
}
