/*
 * A RecyclerView adapter that shows a list of relations grouped by kind, with one view holder
 * class per kind. New data enters through updateData or setItems, which clear the list, store the
 * relations sorted by the kind's order value and redraw everything. getItemViewType turns each
 * row's kind into its enum ordinal, and onCreateViewHolder maps that ordinal back through the
 * cached kinds array to pick a holder. A kind header is shown only on the first row of each kind,
 * which depends on the sort keeping kinds together. Taps on a row's cross go to
 * onDeleteRelationClick, and taps that open an entity go to onRelationClicked.
 */
package com.dortevel.android.feature.relations.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dortevel.android.feature.relations.R
import com.dortevel.android.feature.relations.databinding.ItemAssetRelationBinding
import com.dortevel.android.feature.relations.databinding.ItemContactRelationBinding
import com.dortevel.android.feature.relations.databinding.ItemOrderRelationBinding
import com.dortevel.android.feature.relations.databinding.ItemTaskRelationBinding
import com.dortevel.android.feature.relations.ui.ext.order
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.randomAvatar
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.specification.domain.entity.EntityType

/**
 * When onRelationClicked is null, tapping a row or its id does nothing, but the delete cross still
 * works.
 */
class RelationsListAdapter(
    private val onDeleteRelationClick: (Relation) -> Unit,
    private val onRelationClicked: OnIdRelationClicked?
) : RecyclerView.Adapter<RelationsListAdapter.ViewHolder>() {

    /**
     * This is the adapter's own backing list, and its whole content is replaced on each update.
     */
    private val items = ArrayList<Relation>()

    /**
     * The view type is the kind's ordinal, which only works because the kinds array below holds
     * the same values() order.
     */
    override fun getItemViewType(position: Int): Int = items[position].kind.ordinal

    /**
     * The when covers every RelationKind value, so a new kind needs its own branch here;
     * ORDER_STATUS rows reuse the order layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (kinds[viewType]) {
        RelationKind.CONTACT -> ContactViewHolder(parent)
        RelationKind.ORDER -> OrderViewHolder(parent)
        RelationKind.TASK -> TaskViewHolder(parent)
        RelationKind.ASSET -> AssetViewHolder(parent)
        RelationKind.ORDER_STATUS -> OrderViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // At position 0 there is no previous row, so the first row always shows its header. For
        // example, with kinds CONTACT, CONTACT, TASK, headers appear at positions 0 and 2.
        val previousItem = if (position != 0) items[position - 1] else null

        holder.bind(
            item = item,
            showRelationKind = item.kind != previousItem?.kind
        )
    }

    fun updateData(
        items: List<Relation>,
        canDeleteRelation: Boolean,
    ) {
        this.canDeleteRelation = canDeleteRelation
        setItems(items)
    }

    /**
     * With notify set to false the list changes without a redraw, so the caller must notify the
     * adapter itself.
     */
    fun setItems(items: List<Relation>, notify: Boolean = true) {
        this.items.clear()
        // sortedBy is stable, so relations of the same kind keep the order they arrived in.
        addItems(items.sortedBy { it.kind.order }, notify)
    }

    private fun addItems(newItems: List<Relation>, notify: Boolean) {
        // An empty input still leaves the list cleared, and it is redrawn as empty when notify is
        // true.
        if (newItems.isNotEmpty()) {
            items.addAll(newItems)
        }
        if (notify) {
            // The whole list is redrawn, so there are no per-row change animations.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    abstract class ViewHolder(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        abstract fun bind(
            item: Relation,
            showRelationKind: Boolean,
        )
    }

    inner class ContactViewHolder(
        parent: ViewGroup,
        private val binding: ItemContactRelationBinding = parent.inflateChild(
            inflate = ItemContactRelationBinding::inflate
        ),
    ) : ViewHolder(binding) {

        override fun bind(item: Relation, showRelationKind: Boolean) = with(binding) {
            binding.root.setOnClickListener {
                onRelationClicked?.onRelationClick(
                    EntityType.Type.CONTACT.asValueObject(), item.objectId.value
                )
            }
            textViewRelationKind.visibleIf(showRelationKind)
            textViewRelationKind.text = textViewRelationKind.context.getString(R.string.contacts)

            // The name may be null, and in that case both the name and workspace lines end up
            // empty.
            val nameLName = item.name.value

            // The text between '(' and the last character is shown as the workspace title
            val messageIntoBracket =
                nameLName?.substring(
                    nameLName.indexOf('(') + 1,
                    nameLName.length - 1
                )

            // For "Anna Lee (Sales)", indexOf gives 9 and substring(10, 15) gives "Sales".
            // Removing "(Sales)" then leaves "Anna Lee " with its trailing space.
            val name = nameLName?.replace("(${messageIntoBracket})", "")

            if (item.relationAdditionalInfo.isOnline == true) {
                // Splitting with limit 2 yields at most two tokens, so the placeholder has at most
                // two initials. A second token such as "(Sales)" would add '(', which is then
                // filtered out.
                val nameTokens = item.name.toString().split(" ", limit = 2)
                val firstCharNameToken = nameTokens.map { it.firstOrNull() ?: "" }
                    .joinToString("")
                    .filter { it != '(' }
                avatarViewContact.load(
                    url = item.avatarFile?.urlBuilder,
                    userId = item.id.toString(),
                    textPlaceholder = firstCharNameToken,
                )
            } else {
                // An offline contact gets an avatar seeded by its objectId, which must be a
                // decimal integer string, because toInt throws NumberFormatException otherwise.
                avatarViewContact.randomAvatar(item.objectId.value.toInt())
            }
            textViewContactFullName.text = name
            textViewContactWorkspaceTitle.apply {
                text = messageIntoBracket
                // The workspace line is hidden when nothing was found between the brackets.
                visibleIf(messageIntoBracket.isNullOrEmpty().not())
            }

            imageViewCross.setOnClickListener {
                onDeleteRelationClick(item)
            }
        }
    }

    inner class OrderViewHolder(
        parent: ViewGroup,
        private val binding: ItemOrderRelationBinding = parent.inflateChild(
            inflate = ItemOrderRelationBinding::inflate
        ),
    ) : ViewHolder(binding) {

        override fun bind(item: Relation, showRelationKind: Boolean) = with(binding) {
            textViewRelationKind.visibleIf(showRelationKind)
            textViewRelationKind.text = textViewRelationKind.context.getString(R.string.orders)
            textViewOrderId.apply {
                // The visible number comes from relationEntityId, while the click passes objectId.
                text = binding.root.context.getString(
                    R.string.relation_id,
                    item.relationEntityId.value
                )
                setOnClickListener {
                    // The entity type comes from the row's own kind value, so ORDER_STATUS rows
                    // report their own type, not ORDER.
                    onRelationClicked?.onRelationClick(
                        EntityType.findByValue(item.kind.value),
                        item.objectId.value
                    )
                }
            }
            textViewOrderTitle.text = item.name.value
            imageViewCross.setOnClickListener {
                onDeleteRelationClick(item)
            }
        }
    }

    inner class TaskViewHolder(
        parent: ViewGroup,
        private val binding: ItemTaskRelationBinding = parent.inflateChild(
            inflate = ItemTaskRelationBinding::inflate
        ),
    ) : ViewHolder(binding) {

        override fun bind(item: Relation, showRelationKind: Boolean) = with(binding) {
            textViewRelationKind.visibleIf(showRelationKind)
            textViewRelationKind.text = textViewRelationKind.context.getString(R.string.tasks)
            textViewTaskId.apply {
                // The argument here is the objectId wrapper itself, not its value as in the other
                // holders.
                text = binding.root.context.getString(
                    R.string.relation_id,
                    item.objectId
                )
                setOnClickListener {
                    onRelationClicked?.onRelationClick(
                        EntityType.Type.TASK.asValueObject(), item.objectId.value
                    )
                }
            }
            textViewTaskTitle.text = item.name.value
            imageViewCross.setOnClickListener {
                onDeleteRelationClick(item)
            }
        }
    }

    inner class AssetViewHolder(
        parent: ViewGroup,
        private val binding: ItemAssetRelationBinding = parent.inflateChild(
            inflate = ItemAssetRelationBinding::inflate
        ),
    ) : ViewHolder(binding) {

        override fun bind(item: Relation, showRelationKind: Boolean) = with(binding) {
            textViewRelationKind.visibleIf(showRelationKind)
            textViewRelationKind.text =
                textViewRelationKind.context.getString(R.string.kind_directory_assets)
            textViewAssetId.apply {
                // Asset rows show the inventory number in place of an id.
                text = item.relationAdditionalInfo.inventoryNumber
                setOnClickListener {
                    onRelationClicked?.onRelationClick(
                        EntityType.Type.ASSET.asValueObject(),
                        item.objectId.value
                    )
                }
            }
            textViewAssetTitle.text = item.name.value
            textViewFullPath.text = item.relationAdditionalInfo.fullPath
            imageViewCross.setOnClickListener {
                onDeleteRelationClick(item)
            }
        }
    }

    var canDeleteRelation = false

    companion object {
        /**
         * values() is called once and cached, so onCreateViewHolder can index by ordinal without
         * building a new array on every call.
         */
        private val kinds = RelationKind.values()
    }

    /**
     * The listener receives the entity type and that entity's id as a string.
     */
    interface OnIdRelationClicked {

        fun onRelationClick(entityType: EntityType, entityId: String)
    }
}
