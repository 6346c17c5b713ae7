/*
 * Shows a task's relations as a list of rows, with one layout each for contacts, orders and
 * projects. The adapter turns each item's relation kind into a view type, and onCreateViewHolder
 * turns that view type back into a holder class. When a row is bound, it is told whether to show
 * its kind heading, based on how the item's type compares with the item before it. The delete flag
 * is stored on the adapter, and every inner holder reads it while binding, together with the
 * delete callback.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.databinding.ItemRelationContactBinding
import com.dortevel.android.databinding.ItemRelationOrderBinding
import com.dortevel.android.databinding.ItemRelationProjectBinding
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class RelationsAdapter(
    private val onDeleteRelation: (TaskRelationEntity) -> Unit,
) : BaseRecyclerAdapter<TaskRelationEntity, RelationsAdapter.ViewHolder>() {

    /**
     * Read by every holder on each bind to show or hide the delete cross, so changing it affects
     * only rows bound after the change.
     */
    var canDeleteRelation: Boolean = false

    /**
     * The enum ordinal is used as the view type, so onCreateViewHolder can index
     * RelationKind.values() with it to get the kind back.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).relationType.ordinal

    /**
     * Any kind other than CONTACT or PROJECT falls through to the order layout, so new enum values
     * still get a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (RelationKind.values()[viewType]) {
        RelationKind.CONTACT -> ContactViewHolder(parent)
        RelationKind.ORDER_STATUS -> OrderViewHolder(parent)
        RelationKind.PROJECT -> ProjectViewHolder(parent)
        else -> OrderViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val previousItem = getPreviousItem(position)
        // The heading shows when this item's type differs from the previous item's. If there is no
        // previous item, previousItem?.type is null, so a first row with a non-null type gets the
        // heading.
        holder.bind(item, item.type != previousItem?.type)
    }

    fun updateData(items: List<TaskRelationEntity>, canDeleteRelation: Boolean) {
        // The flag is set before setItems, so binds for the new items see the new permission.
        this.canDeleteRelation = canDeleteRelation
        setItems(items)
    }

    abstract class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: TaskRelationEntity, showRelationKind: Boolean)
    }

    /**
     * Inner so it can read canDeleteRelation and onDeleteRelation from the adapter.
     */
    inner class OrderViewHolder(parent: ViewGroup, private val binding: ItemRelationOrderBinding = parent.inflateChild(ItemRelationOrderBinding::inflate)) : ViewHolder(binding) {
        override fun bind(item: TaskRelationEntity, showRelationKind: Boolean) {
            with(binding) {
                textViewRelationKind.apply {
                    visibleIf(showRelationKind)
                    text = context.getString(item.relationType.titleResId)
                }
                imageViewOrderIcon.apply {
                    // Loads the icon asynchronously, asking for a .png wherever the URL names a
                    // .svg. A null iconUrl passes null data to the request.
                    Coil.imageLoader(context)
                        .enqueue(
                            ImageRequest.Builder(context)
                                .data(item.iconUrl?.replace(".svg", ".png"))
                                .target(this@apply)
                                .build()
                        )
                }
                textViewOrderId.text = root.context.getString(R.string.task_item_task_id, item.relation?.id)
                textViewOrderTitle.text = item.relation?.name.orEmpty()
                imageViewCross.apply {
                    visibleIf(canDeleteRelation)
                    // The listener captures this bind's item, and each rebind replaces it.
                    setOnClickListener { onDeleteRelation(item) }
                }
            }
        }
    }

    inner class ProjectViewHolder(parent: ViewGroup, private val binding: ItemRelationProjectBinding = parent.inflateChild(ItemRelationProjectBinding::inflate)) : ViewHolder(binding) {
        override fun bind(item: TaskRelationEntity, showRelationKind: Boolean) {
            with(binding) {
                textViewRelationKind.apply {
                    visibleIf(showRelationKind)
                    text = context.getString(item.relationType.titleResId)
                }
                textViewProjectId.text = root.context.getString(R.string.task_item_task_id, item.relation?.id)
                textViewProjectTitle.text = item.relation?.name.orEmpty()
                imageViewCross.apply {
                    visibleIf(canDeleteRelation)
                    setOnClickListener { onDeleteRelation(item) }
                }
            }
        }
    }

    inner class ContactViewHolder(parent: ViewGroup, private val binding: ItemRelationContactBinding = parent.inflateChild(ItemRelationContactBinding::inflate)) : ViewHolder(binding) {
        override fun bind(item: TaskRelationEntity, showRelationKind: Boolean) {
            with(binding) {
                textViewRelationKind.apply {
                    visibleIf(showRelationKind)
                    text = context.getString(item.relationType.titleResId)
                }
                // Initials from the first letters of at most two name parts
                val initials = item.relation?.name.orEmpty()
                    .split(" ", limit = 2)
                    .joinToString(separator = "") { it.firstOrNull()?.toString().orEmpty() }
                // For example, "Anna Maria Smith" splits into "Anna" and "Maria Smith", giving
                // "AM", while an empty name gives "". With no relation, the id argument becomes
                // the string "null".
                avatarViewContact.load(item.relation?.avatarFile?.url, item.relation?.id.toString(), initials)
                textViewContactFullName.text = item.relation?.name.orEmpty()
                imageViewCross.apply {
                    visibleIf(canDeleteRelation)
                    setOnClickListener { onDeleteRelation(item) }
                }
            }
        }
    }

}
