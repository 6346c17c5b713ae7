/*
 * Dialog selection callback that forwards the chosen field's option entity to the view model as
 * the tag filter option.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.feature.tags.domain.entity.TagFilterOption

internal class TagFilterOptionSelected(
    private val fragment: OrdersFilterFragment,
) : Function2<DialogFieldModel, Boolean, Unit> {
    /**
     * A null optionEntity is skipped, while a non-null one that isn't a TagFilterOption throws on
     * the cast.
     */
    override fun invoke(option: DialogFieldModel, isSelected: Boolean) {
        (option.optionEntity as TagFilterOption?)?.let {
            fragment.viewModel.setTagFilterOption(it)
        }
    }
}
