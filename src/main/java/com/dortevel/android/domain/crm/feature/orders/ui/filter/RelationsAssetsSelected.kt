/*
 * No-argument callback that passes the asset relation list captured at construction to the view
 * model's setRelationsAssets each time it is invoked.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity

internal class RelationsAssetsSelected(
    private val fragment: OrdersFilterFragment,
    private val currentSelectedAssets: List<RelationSelectorEntity>,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setRelationsAssets(
            relations = currentSelectedAssets
        )
    }
}
