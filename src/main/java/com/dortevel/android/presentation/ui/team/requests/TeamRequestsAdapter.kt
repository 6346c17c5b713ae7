/*
 * A RecyclerView adapter that lists department action requests. Each row shows an optional date
 * header, the time, a description that can be collapsed, accept and reject buttons, a status
 * label, a progress bar, and initiator and receiver cards. onBindViewHolder works out the date
 * header from the item and the item before it, then hands both to ViewHolder.bind. The adapter and
 * its inner ViewHolder share the highlight fields. showHighlightForPosition sets them and rebinds
 * the row, and bind runs a background fade and clears them. A position found with
 * findActionPosition can be passed to showHighlightForPosition.
 */
package com.dortevel.android.presentation.ui.team.requests

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.core.extensions.inTimeFormat
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.databinding.ItemEmployeeRequestsViewBinding
import com.dortevel.android.domain.entities.employee.DepartmentAction
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.colorCompat
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import org.joda.time.DateTimeZone

class TeamRequestsAdapter(
    private val onAcceptClick: (DepartmentAction) -> Unit,
    private val onRejectClick: (DepartmentAction) -> Unit
) : BaseRecyclerAdapter<DepartmentAction, TeamRequestsAdapter.ViewHolder>() {

    /**
     * Pending highlight target and whether to show it. ViewHolder.bind reads both and resets them
     * once the fade starts.
     */
    private var highlightPosition: Int? = null
    private var showHighlight: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Passing the previous item lets dateMessage decide whether this row needs its own date
        // header. If there is no previous item, the previous time is null.
        val previousItem = getPreviousItem(position)
        val dateMessage = dateMessage(
            msgTimeMillis = item.createdAt.millis,
            previousMsgTimeMillis = previousItem?.createdAt?.millis
        )
        holder.bind(item, dateMessage)
    }

    /**
     * Returns null when no item has that id. If several items share the id, the first match wins.
     */
    fun findActionPosition(actionId: Int): Int? {
        return items.find { it.actionId == actionId }
            ?.let { itemPosition(it) }
    }

    /**
     * Setting the fields before notifyItemChanged matters, because the rebind it triggers is where
     * bind checks them. With show false the row is still rebound, but no fade starts.
     */
    fun showHighlightForPosition(position: Int, show: Boolean) {
        showHighlight = show
        highlightPosition = position
        notifyItemChanged(position)
    }

    /**
     * Declared inner so bind can read and reset the adapter's highlight fields and call the click
     * callbacks.
     */
    inner class ViewHolder(
        parent: ViewGroup,
        val binding: ItemEmployeeRequestsViewBinding = parent
            .inflateChild(ItemEmployeeRequestsViewBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(action: DepartmentAction, dateMessage: String) = with(binding) {
            // Fades the background from the highlight colour to white for the highlighted item
            ValueAnimator.ofArgb(
                root.context.colorCompat(R.color.brand95),
                root.context.colorCompat(R.color.white)
            ).apply {
                duration = DURATION
                addUpdateListener { animator ->
                    root.setBackgroundColor(animator.animatedValue as Int)
                    // Resetting on the first animation frame means later rebinds of this row, for
                    // example after scrolling, do not restart the fade.
                    showHighlight = false
                    highlightPosition = null
                }
            }.also {
                // An animator is built on every bind, but it only starts when this holder's
                // layoutPosition is the pending highlight position.
                if (showHighlight && highlightPosition == layoutPosition) {
                    it.start()
                }
            }
            textViewDate.visibleIf(dateMessage.isNotBlank())
            textViewDate.text = dateMessage
            textViewTime.text = action.createdAt.withZone(DateTimeZone.getDefault()).inTimeFormat() ?: ""
            textViewInformation.text = action.description
            // Descriptions longer than 150 characters start collapsed to COLLAPSE_LINES lines. For
            // example, a 200-character text shows 4 ellipsized lines and the toggle label.
            if (action.description.length > 150) {
                textViewInformation.ellipsize = TextUtils.TruncateAt.END
                textViewInformation.maxLines = COLLAPSE_LINES
                textViewMore.setText(R.string.text_label_collapse)
                textViewMore.visible()
                textViewMore.setOnClickListener {
                    toggleReadMoreTextView()
                }
            } else {
                // Every field is reset here because holders are recycled. Otherwise a short
                // description would inherit the previous row's line limit, ellipsis and click
                // listener.
                textViewInformation.ellipsize = null
                textViewInformation.maxLines = Int.MAX_VALUE
                textViewMore.gone()
                textViewMore.setOnClickListener(null)
            }
            // The buttons appear only when the action can be accepted, has no decision yet, and is
            // not in progress.
            arrayOf(buttonAccept, buttonReject).allVisibleIf(
                action.canAccept && action.isAccepted == null && !action.isInProgress
            )
            buttonAccept.setOnClickListener {
                // The action is captured at bind time, so a click does nothing while that object
                // is flagged in progress.
                if (!action.isInProgress) {
                    onAcceptClick.invoke(action)
                }
            }
            buttonReject.setOnClickListener {
                if (!action.isInProgress) {
                    onRejectClick.invoke(action)
                }
            }
            // Pairs the status string resource with a colour attribute. When there is no decision,
            // nothing is applied, and the label is hidden just below.
            val info = when (action.isAccepted) {
                true -> R.string.text_label_accepted to R.attr.textColorPrimaryVariant
                false -> R.string.text_label_rejected to R.attr.colorError
                null -> null to null
            }
            textViewAcceptedStatus.visibleIf(action.isAccepted != null)
            info.first?.let { textViewAcceptedStatus.setText(it) }
            info.second?.let { textViewAcceptedStatus.setTextColor(textViewAcceptedStatus.context.getColorFromAttr(it)) }

            binding.showProgressIf(action.isInProgress)

            initiatorLayout.avatarView.load(action.employee.avatarFile?.url, action.actionId.toString(), action.employee.placeholder)
            initiatorLayout.userRoleTextView.setText(R.string.label_request_initiator)
            initiatorLayout.userNameTextView.text = action.employee.fullName
            initiatorLayout.userWorkspaceRating.root.gone()

            receiverLayout.avatarView.load(action.receiver.avatarFile?.url, action.actionId.toString(), action.receiver.placeholder)
            receiverLayout.userRoleTextView.setText(R.string.label_request_receiver)
            receiverLayout.userNameTextView.text = action.receiver.fullName
            receiverLayout.userWorkspaceRating.root.gone()
        }

        private fun ItemEmployeeRequestsViewBinding.showProgressIf(show: Boolean) {
            progressBar.visibleIf(show)
        }

        private fun ItemEmployeeRequestsViewBinding.toggleReadMoreTextView() {
            // Int.MAX_VALUE marks the expanded state, and any other maxLines value counts as
            // collapsed. Ellipsize stays set when expanding, but it has no effect without a line
            // limit.
            if (textViewInformation.maxLines != Int.MAX_VALUE) {
                textViewInformation.maxLines = Int.MAX_VALUE
                textViewMore.setText(R.string.text_label_expand)
            } else {
                textViewInformation.ellipsize = TextUtils.TruncateAt.END
                textViewInformation.maxLines = COLLAPSE_LINES
                textViewMore.setText(R.string.text_label_collapse)
            }
        }
    }

    companion object {
        /**
         * The fade lasts 3000 ms.
         */
        private const val DURATION = 3000L
        private const val COLLAPSE_LINES = 4
    }
}
