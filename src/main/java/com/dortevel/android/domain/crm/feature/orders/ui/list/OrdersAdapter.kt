/*
 * Renders order previews in a RecyclerView list and reports taps back through OrderClickListener.
 * A submitted list is diffed by DiffCallback, and each row's binding is inflated in
 * onCreateViewHolder and then filled by OrderViewHolder.bind from getItem. bind sets the title,
 * the state chip, the deadline, the price and the responsible and contractor blocks, picks the
 * text colours and wires the row and menu clicks. The mutable ordersKind is read on every bind, so
 * it should be set before rows are bound; changing it alone does not rebind rows already on
 * screen.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.extensions.style
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.ItemOrderPreviewBinding
import com.dortevel.android.domain.crm.feature.orders.ui.ext.chipStyle
import com.dortevel.android.domain.crm.feature.orders.ui.ext.titleResId
import com.dortevel.components.ext.parseServerDateToString
import com.dortevel.components.ext.view.allVisible
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.ext.view.createChipDrawableFromStyle
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.randomAvatar
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderShortEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity

class OrdersAdapter(
    private val orderClickListener: OrderClickListener
) : ListAdapter<OrderShortEntity, OrdersAdapter.OrderViewHolder>(DiffCallback()) {

    /**
     * Only changes the chip label of LEADS orders; visible rows keep their old label until they
     * are rebound.
     */
    var ordersKind: OrderKindEntity = OrderKindEntity.OUTGOING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            binding = ItemOrderPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            orderClickListener = orderClickListener
        )
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so bind can read the adapter's ordersKind.
     */
    inner class OrderViewHolder(
        private val binding: ItemOrderPreviewBinding,
        private val orderClickListener: OrderClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every view that varies is set on both paths (visible or gone,
         * red or normal colour); otherwise a row would keep state from the order it showed before.
         */
        fun bind(order: OrderShortEntity) {
            binding.tvTitle.text = order.title
            binding.tvStatus.apply {
                // The chip drawable and the text style both come from the same state chipStyle, so
                // they stay in step.
                setChipDrawable(
                    binding.root.context.createChipDrawableFromStyle(
                        order.state.chipStyle
                    )
                )
                style(order.state.chipStyle)
                setText(
                    if (order.state == OrderStateEntity.LEADS && ordersKind == OrderKindEntity.INCOMING) {
                        R.string.chip_order_negotiation
                    } else {
                        order.state.titleResId
                    }
                )
            }
            // A null deadLineAt is turned into an empty string before the date is parsed.
            binding.tvDeadline.text = binding.root.context.getString(
                R.string.label_deadline_order_preview,
                order.deadLineAt.orEmpty().parseServerDateToString()
            )
            // A null or zero price counts as no price, and the text is only filled when there is
            // one.
            if (order.price != null && order.price != .0) {
                allVisible(
                    binding.tvPrice,
                    binding.tvMeasurementUnit,
                    binding.tvCurrency
                )
                // Whole prices are shown without a fractional part
                binding.tvPrice.text = (order.price?.takeIf { it % 1.0 != .0 } ?: order.price?.toInt()).toString()
                binding.tvMeasurementUnit.text = order.measurementUnit
                binding.tvCurrency.text = order.currency
            }
            // Uses the same condition as above, so a recycled row that showed a price hides all
            // three views for a null or zero price.
            allVisibleIf(
                binding.tvPrice,
                binding.tvMeasurementUnit,
                binding.tvCurrency,
                predicate = order.price != null && order.price != .0
            )
            binding.layoutResponsible.apply {
                // With no responsible user the whole block is hidden.
                order.responsible?.let {
                    root.visible()
                    // A missing avatar file gives an empty URL, and the initials are passed along
                    // with it.
                    avatarView.load(
                        it.avatarFile?.urlBuilder.orEmpty(),
                        order.responsible?.userId.toString(),
                        it.nameInitials()
                    )
                    userNameTextView.text =
                        root.context.getString(R.string.label_full_name, it.firstName, it.lastName)
                    userRoleTextView.setText(R.string.label_responsible)
                } ?: this.root.gone()
            }
            binding.layoutContractor.apply {
                order.contractor?.let { contractor ->
                    root.visible()
                    // A contractor without an employee gets randomAvatar from its id instead of a
                    // loaded image.
                    if (contractor.employee == null) {
                        avatarView.randomAvatar(contractor.id)
                    } else {
                        avatarView.load(
                            contractor.avatarFile?.urlBuilder,
                            contractor.id.toString(),
                            contractor.nameInitials()
                        )
                    }
                    // Missing first or last names become empty strings in the full-name format.
                    userNameTextView.text = root.context.getString(
                        R.string.label_full_name,
                        contractor.firstName.orEmpty(),
                        contractor.lastName.orEmpty()
                    )
                    userRoleTextView.setText(R.string.label_contractor)
                    // The department line appears only when the contractor has a companyTitle.
                    userDepartmentNameTextView.visibleIf(contractor.companyTitle != null)
                    userDepartmentNameTextView.text = contractor.companyTitle
                } ?: this.root.gone()
            }
            // Expired orders turn the title and deadline red, and the else branch restores the
            // normal colours for recycled rows.
            if (order.isExpired) {
                binding.tvDeadline.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red
                    )
                )
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red
                    )
                )
            } else {
                binding.tvDeadline.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black45
                    )
                )
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            }
            // Listeners are set again on each bind, so they capture the order currently shown in
            // the row.
            binding.root.setOnClickListener { orderClickListener.onOrderClick(order) }

            binding.menu.setOnClickListener {
                showContextMenu(
                    context = binding.root.context,
                    anchorView = binding.menu,
                    order = order
                )
            }
        }

        /**
         * Builds a new PopupMenu on every tap, anchored to the menu button, with a single copy
         * entry.
         */
        private fun showContextMenu(context: Context, anchorView: View, order: OrderShortEntity) {
            // A local id that the item listener below compares against.
            val menuIdCopyOrder = 1111
            with(PopupMenu(context, anchorView)) {
                this.menu.add(
                    Menu.NONE,
                    menuIdCopyOrder,
                    Menu.NONE,
                    R.string.menu_copy_order
                )
                // After the add above the menu always has one item, so this check always makes the
                // anchor visible.
                if (this.menu.size() != 0) {
                    anchorView.visible()
                }
                setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        menuIdCopyOrder -> {
                            // Passes the order's kind and id, which the interface calls orderUuid.
                            orderClickListener.onCopyOrderClick(order.kind, order.id)
                        }
                    }
                    // Returns true for every item, so each click counts as handled.
                    true
                }
                show()
            }
        }
    }

    /**
     * The host implements this to open an order or to start copying one.
     */
    interface OrderClickListener {
        fun onOrderClick(order: OrderShortEntity)
        fun onCopyOrderClick(orderKind: OrderKindEntity, orderUuid: String)
    }

    private class DiffCallback : DiffUtil.ItemCallback<OrderShortEntity>() {
        /**
         * Rows are matched by order id, so an order whose fields change is updated in place rather
         * than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: OrderShortEntity, newItem: OrderShortEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: OrderShortEntity,
            newItem: OrderShortEntity
        ): Boolean {
            // Relies on the equals of OrderShortEntity; when it reports a difference, DiffUtil
            // rebinds the matching row.
            return oldItem == newItem
        }

    }

}
