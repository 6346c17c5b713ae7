/*
 * Renders each order as a row of a RecyclerView list. The adapter inflates one item binding per
 * holder, and each bind sends row clicks to the callback passed into the constructor. It also
 * fills the row's title, id, status chip, price, end date, icon and the customer and contractor
 * blocks. The currency is adapter state set through setUserCurrency and read during binding. The
 * party blocks are filled by running setUser once per OrderRole value, and CONTROLLER stops early
 * because it has no views.
 */
package com.dortevel.android.presentation.ui.orders.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.extensions.style
import com.dortevel.android.R
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.order.UserEntity
import com.dortevel.android.databinding.ItemOrderBinding
import com.dortevel.android.domain.enums.orders.OrderRole
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.createChipDrawableFromStyle
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setCompoundDrawablesCompat
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import java.util.Date

class OrderAdapter(private val onOrderClick: (OrderMainEntity) -> Unit) :
    BaseRecyclerAdapter<OrderMainEntity, OrderAdapter.ViewHolder>() {
    /**
     * While this stays null, rows show the order price instead of the user's own price, even when
     * userPrice is set.
     */
    private var currency: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Nothing here asks the list to redraw, so rows that are already bound keep their old price
     * text until they are bound again.
     */
    fun setUserCurrency(currency: String?) {
        this.currency = currency
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This is set once per holder because it does not depend on the bound item.
            binding.itemOrderLayout.clipToOutline = true
        }

        fun bind(orderStatus: OrderMainEntity) {
            // The listener is replaced on every bind, so a recycled holder reports the order it
            // currently shows.
            binding.root.setOnClickListener { onOrderClick(orderStatus) }
            setupOrderInfo(binding, orderStatus)
        }

        private fun setupOrderInfo(binding: ItemOrderBinding, orderStatus: OrderMainEntity) {
            binding.imageViewFavorite.visibleIf(orderStatus.isFavorite)
            binding.orderTitleTextView.text = orderStatus.order?.title
            binding.orderIdTextView.text = binding.root.context.getString(
                R.string.orders_id,
                orderStatus.order?.id
            )

            binding.orderStatusChipView.apply {
                // statusOrder must be non-null here; each !! throws if it is not.
                text = context.getString(orderStatus.statusOrder!!.titleResId)
                setChipDrawable(
                    binding.root.context.createChipDrawableFromStyle(orderStatus.statusOrder!!.chipStyle))
                // The Paris style and the chip drawable both come from the same chipStyle, so the
                // chip's look and its background stay matched.
                style(orderStatus.statusOrder!!.chipStyle)
            }
            binding.orderDescriptionTextView.text = orderStatus.order?.description

            // The user's own price replaces the order price once both it and the currency are known
            val hasUserPrice = orderStatus.userPrice != null && currency != null

            binding.groupOrderPrice.visibleIf(!hasUserPrice)
            binding.groupUserPrice.visibleIf(hasUserPrice)

            binding.orderPriceExtendedTypeTextView.text = orderStatus.priceType
            binding.orderPriceExtendedTextView.text = orderStatus.priceCurrency
            binding.orderUserPriceTextView.text = "${orderStatus.userPrice} $currency"
            // A null or empty price shows the negotiable label; otherwise the combined
            // priceCurrency text is shown, not the raw price.
            binding.orderPriceTextView.text =
                if (orderStatus.price.isNullOrEmpty())
                    binding.root.context.getString(R.string.price_negotiable)
                else
                    orderStatus.priceCurrency
            binding.orderPriceTypeTextView.text = orderStatus.priceType

            // The colour follows isExpired, while isSelected below is worked out separately from
            // dateEnd.
            var dateEndColor = binding.root.context.getColorFromAttr(R.attr.textColorPrimary)
            if (orderStatus.isExpired) {
                dateEndColor = binding.root.context.getColorFromAttr(R.attr.colorError)
            }
            binding.orderDateEndTextView.apply {
                // When dateEnd is null, the receiver Date is made before the fallback Date, so
                // after() is false and the view is not selected.
                isSelected = Date().after(orderStatus.dateEnd ?: Date())
                text = binding.root.context.getStringSpanned(
                    R.string.orders_detail_date_end_short,
                    orderStatus.endDate.orEmpty().makeAnotherColor(dateEndColor)
                )
            }

            // isCustomer is passed with every role so setUser can decide whose verified badge to
            // show.
            OrderRole.values().forEach { setUser(binding, orderStatus, orderStatus.isCustomer, it) }

            binding.orderIconImageView.setImageResource(
                when {
                    // order and both flags must be non-null. Offline is checked first, so an order
                    // that is both offline and extended gets the first icon.
                    orderStatus.order?.isOffline!! -> R.drawable.ic_order_icon_one
                    orderStatus.order?.isExtended!! -> R.drawable.ic_order_icon_three
                    else -> R.drawable.ic_order_icon
                }
            )
        }

        /**
         * Fills one party block for the given role, using a user entity when there is one and
         * otherwise the order's contact.
         */
        private fun setUser(
            binding: ItemOrderBinding,
            orderStatus: OrderMainEntity,
            isCustomer: Boolean,
            orderRole: OrderRole
        ) {
            // CONTROLLER maps to null in every lookup, so it returns at the avatar lookup below
            // and touches no views.
            val userEntity: UserEntity? = when (orderRole) {
                OrderRole.CUSTOMER -> orderStatus.customer
                OrderRole.CONTRACTOR -> orderStatus.contractor
                OrderRole.CONTROLLER -> null
            }

            val avatarView = when (orderRole) {
                OrderRole.CUSTOMER -> binding.customerLayout.avatarView
                OrderRole.CONTRACTOR -> binding.contractorLayout.avatarView
                OrderRole.CONTROLLER -> null
            } ?: return

            val imageViewVerified = when (orderRole) {
                OrderRole.CUSTOMER -> binding.customerLayout.imageViewVerified
                OrderRole.CONTRACTOR -> binding.contractorLayout.imageViewVerified
                OrderRole.CONTROLLER -> null
            }

            val userNameTextView = when (orderRole) {
                OrderRole.CUSTOMER -> binding.customerLayout.userNameTextView
                OrderRole.CONTRACTOR -> binding.contractorLayout.userNameTextView
                OrderRole.CONTROLLER -> null
            } ?: return

            val userWorkspaceRating = when (orderRole) {
                OrderRole.CUSTOMER -> binding.customerLayout.userWorkspaceRating
                OrderRole.CONTRACTOR -> binding.contractorLayout.userWorkspaceRating
                OrderRole.CONTROLLER -> null
            } ?: return

            when (orderRole) {
                OrderRole.CUSTOMER -> {
                    binding.customerLayout.userRoleTextView.setText(R.string.label_customer)
                }
                OrderRole.CONTRACTOR -> {
                    // The contractor block is hidden when there is no contractor, but the contact
                    // branch further down shows it again if the order has a contact.
                    binding.contractorLayout.root.visibleIf(userEntity != null)
                    binding.contractorLayout.userRoleTextView.setText(R.string.label_contractor_contact)
                }
                else -> {}
            }

            // The badge is cleared first so a recycled row does not keep the previous order's
            // badge.
            imageViewVerified?.gone()
            if (userEntity != null) {
                avatarView.load(
                    userEntity.avatarFile?.url,
                    userEntity.id.toString(),
                    userEntity.nameInitials()
                )

                // Only the other party's badge can show: a customer viewer sees the contractor's
                // badge, and anyone else sees the customer's.
                when (orderRole) {
                    OrderRole.CUSTOMER -> {
                        if (!isCustomer) imageViewVerified?.visibleIf(userEntity.isPhoneVerified)
                    }
                    OrderRole.CONTRACTOR -> {
                        if (isCustomer) imageViewVerified?.visibleIf(userEntity.isPhoneVerified)
                    }
                    else -> {}
                }

                userNameTextView.text = userEntity.fullName()

                // Users who are not individuals show their workspace rating instead of their
                // personal customer rating.
                val (userRatingString, userRatingDouble) =
                    if (!userEntity.isIndividual) {
                        userEntity.workspaceCustomerRating() to userEntity.workspaceRatingCustomer
                    } else {
                        userEntity.customerRating() to userEntity.ratingCustomer
                    }

                userWorkspaceRating.root.visible()
                userWorkspaceRating.userCompanyTextView.text = userEntity.workspaceTitle

                val userRatingTextView = userWorkspaceRating.userRatingTextView
                userRatingTextView.visible()
                userRatingTextView.text = userRatingString
                // For example, 4.5 gets ic_rating, -1 gets ic_rating_bad, and null gets
                // ic_rating_neutral. Values from 0 through 1 set no drawable in this method.
                userRatingDouble?.let {
                    if (it > 1) {
                        userRatingTextView.setCompoundDrawablesCompat(R.drawable.ic_rating)
                    }
                    if (it < 0) {
                        userRatingTextView.setCompoundDrawablesCompat(R.drawable.ic_rating_bad)
                    }
                } ?: run { userRatingTextView.setCompoundDrawablesCompat(R.drawable.ic_rating_neutral) }
            } else {
                // With neither a user entity nor a contact, nothing more is set for this role.
                val contactEntity = orderStatus.contact ?: return
                when (orderRole) {
                    OrderRole.CONTRACTOR -> {
                        binding.contractorLayout.root.visible()
                    }
                    else -> {}
                }

                avatarView.load(
                    contactEntity.avatarFile?.url,
                    contactEntity.id.toString(),
                    contactEntity.placeholder
                )

                userNameTextView.text = contactEntity.fullName()

                userWorkspaceRating.root.visible()
                userWorkspaceRating.userCompanyTextView.text = contactEntity.workspaceTitle
                // A contact has no rating here, so only the workspace title is shown.
                userWorkspaceRating.userRatingTextView.gone()
            }
        }
    }
}
