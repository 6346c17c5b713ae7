/*
 * Offers multiple selection over RelationObject items, each drawn by a code-built
 * RelationSelectableView with its fourth argument set to true. The selected ids live in the
 * mutable set passed to the MultiSelectionAdapter base. Each item's key comes from propertyCheckId
 * rather than a fixed field. Binding sets the shown name and relation id from the item's title and
 * id.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.selector.RelationSelectableView
import kotlin.reflect.KProperty1

/**
 * propertyCheckId picks which Int property of RelationObject serves as the item's key; it defaults
 * to RelationObject::id.
 */
class RelationObjectMultiSelectionAdapter(
    items: List<RelationObject>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<RelationObject>,
    private val propertyCheckId: KProperty1<RelationObject, Int> = RelationObject::id
) : MultiSelectionAdapter<RelationObject, RelationObjectMultiSelectionAdapter.ViewHolder>(items, selectedIds, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RelationSelectableView(parent.context, null, 0, true).apply {
            // Layout params are set before the margin helpers so the view has MarginLayoutParams:
            // 12dp at each side and 8dp below.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setStartMargin(12.dpToPxInt())
            setEndMargin(12.dpToPxInt())
            setBottomMargin(8.dpToPxInt())
        })

    /**
     * Reads the key through the property reference; e.g. if another Int property is chosen, an
     * item with id 5 and that property 9 gives 9 here, while bind still shows relation id 5.
     */
    override fun getItemId(item: RelationObject): Int = propertyCheckId.get(item)

    inner class ViewHolder(itemView: View) : MultiSelectionViewHolder<RelationObject>(itemView) {

        // The cast relies on onCreateViewHolder always creating a RelationSelectableView; any
        // other view would throw ClassCastException.
        override fun getCheckMarkView(): View = (itemView as RelationSelectableView).checkMarkView

        override fun bind(item: RelationObject, selected: Boolean) {
            super.bind(item, selected)
            (itemView as RelationSelectableView).apply {
                setName(item.title)
                setRelationId(item.id)
            }
        }
    }
}
