/*
 * Renders FilterItemModel relations as selectable rows, picking one of two row views by each
 * item's relation kind. getItemViewType returns the kind's ordinal, and onCreateViewHolder turns
 * that ordinal back into a FilterRelationKind to build either a person row (UserSelectableView) or
 * an entity row (RelationSelectableView), both with the same margins. MultiSelectionAdapter
 * receives the items, the selected id set and the listener, and this class supplies the item id
 * through getItemId. The isMultiSelection flag is passed to each row view created here.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.selector.RelationSelectableView
import com.dortevel.components.selector.UserSelectableView

class RelationMultiSelectionAdapter(
    relations: List<FilterItemModel>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<FilterItemModel>,
    private val isMultiSelection: Boolean = true
) : MultiSelectionAdapter<FilterItemModel, RelationMultiSelectionAdapter.ViewHolder>(
    items = relations,
    selectedIds = selectedIds,
    listener = listener
) {

    /**
     * The view type is the kind's ordinal, so onCreateViewHolder can map it back with
     * values()[viewType]; both sides use the same enum order, so they stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).kind.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val kind = FilterRelationKind.values()[viewType]
        // The 12 dp margin goes on the start and end and the 8 dp margin on the bottom only, so
        // that bottom margin is the gap between rows.
        val horizontalMargin = dpToPxInt(12)
        val verticalMargin = dpToPxInt(8)
        // Kinds not named in either branch reach else and throw IllegalStateException with an
        // empty message, so a new FilterRelationKind needs a branch here before its items are
        // shown.
        when (kind) {
            // People are shown with an avatar, other relations as plain entities
            FilterRelationKind.CONTACT, FilterRelationKind.EMPLOYEE -> {
                val view = UserSelectableView(parent.context, isMultiSelection = isMultiSelection)
                // The row view is built in code, not inflated, so it gets full-width, wrap-content
                // RecyclerView params here before the margins are set.
                view.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                view.setBottomMargin(verticalMargin)
                view.setStartMargin(horizontalMargin)
                view.setEndMargin(horizontalMargin)
                return ContactViewHolder(view)
            }
            FilterRelationKind.ORDER, FilterRelationKind.PROJECT, FilterRelationKind.SPRINT, FilterRelationKind.TASK -> {
                val view = RelationSelectableView(parent.context, isMultiSelection = isMultiSelection)
                view.layoutParams =
                    RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )

                view.setBottomMargin(verticalMargin)
                view.setStartMargin(horizontalMargin)
                view.setEndMargin(horizontalMargin)
                return EntityViewHolder(
                    itemView = view
                )
            }
            else -> error("")
        }
    }

    /**
     * Common base so onCreateViewHolder can return either row type under the adapter's single
     * view-holder type.
     */
    abstract class ViewHolder(itemView: View) : MultiSelectionViewHolder<FilterItemModel>(itemView)

    inner class ContactViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * The cast holds because onCreateViewHolder only pairs ContactViewHolder with a
         * UserSelectableView.
         */
        override fun getCheckMarkView(): View = (itemView as UserSelectableView).checkMarkView

        override fun bind(item: FilterItemModel, selected: Boolean) {
            super.bind(item, selected)
            val view = itemView as UserSelectableView
            view.setName(item.title)
            // isOnline is nullable, so only an explicit true uses the item's icon, with the id as
            // text and empty initials when nameInitials is null; false or null falls back to
            // setRandomAvatar keyed by the id.
            if (item.isOnline == true) {
                view.setAvatar(item.icon, item.id.toString(), item.nameInitials ?: "")
            } else
                view.setRandomAvatar(item.id)

            // The company line uses orElse with "-" as the fallback value for companyName.
            view.setAdditionalInformation(item.companyName.orElse("-"))
        }
    }

    inner class EntityViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun getCheckMarkView(): View = (itemView as RelationSelectableView).checkMarkView

        override fun bind(item: FilterItemModel, selected: Boolean) {
            super.bind(item, selected)
            val view = itemView as RelationSelectableView
            // Entity rows show the item's viewId next to the title, not its numeric id.
            view.setRelationId(item.viewId)
            view.setName(item.title)
        }
    }

    /**
     * The model's id is the item id given to the base adapter, the same Int kind of value that
     * selectedIds holds.
     */
    override fun getItemId(item: FilterItemModel): Int = item.id
}
