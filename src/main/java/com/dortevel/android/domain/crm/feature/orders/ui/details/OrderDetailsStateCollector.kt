/*
 * Renders each OrderDetailsState that a flow emits onto the views of an OrderDetailsFragment,
 * through the fragment's binding, adapters, dialogs and view model. Every emission walks the same
 * fixed sequence of nullable state fields. Each field that is present updates its part of the
 * screen, and a few absent fields hide views. Several blocks touch the same views, mainly
 * llSpecificationDocs and btnReopenScheduledAct, so the later block in the sequence decides their
 * final visibility. One-shot fields (a pending specification action, an invitation link and
 * mention suggestions) are handled and then cleared through the fragment's view model.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.components.ext.bold
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.parseServerDateToDateTimeString
import com.dortevel.components.ext.parseServerDateToString
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.view.allGone
import com.dortevel.components.ext.view.allVisible
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.feature.orders.create.domain.entity.OrderRequestExecutor
import com.dortevel.feature.orders.create.domain.entity.OrderRequestKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.feature.orders.create.domain.entity.act.OrderActState
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationKind
import com.dortevel.feature.orders.create.ui.details.LastOrderSpecificationAction
import com.dortevel.feature.orders.create.ui.details.OrderDetailsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Serves as the collector for a flow of OrderDetailsState, so emit runs once per state and does
 * all the rendering for the details screen.
 */
internal class OrderDetailsStateCollector(
    private val orderFragment: OrderDetailsFragment,
    private val scope: CoroutineScope,
) : FlowCollector<OrderDetailsState> {

    /**
     * Each call re-applies the whole state. Nothing is remembered between calls except what the
     * views and adapters already show, so a block that only changes views when its field is
     * present leaves the previous emission's result in place when that field is null.
     */
    override suspend fun emit(state: OrderDetailsState) {
        // Captured outside the let below because the specification block and its fallback further
        // down read this outer order, not the lambda parameter that shadows it.
        val order = state.order
        state.order?.let { order ->
            state.exception?.let {
                orderFragment.binding.llContent.gone()
            } ?: run {
                // The not-found text is hidden and the content shown before updateView fills in
                // the order with its signatory, responsible and contractor.
                orderFragment.binding.llContent.visible()
                orderFragment.binding.textNotFound.gone()
                orderFragment.updateView(
                    order = order,
                    orderSignatory = state.orderSignatory,
                    orderResponsible = state.orderResponsible,
                    orderContractor = state.orderContractor,
                )
            }
        }
        // The view is only made visible when a reason exists; a null reason does not hide it
        // again.
        state.orderRejectReason?.let {
            orderFragment.binding.tvRejectOrderReason.apply {
                visible()
                // The reason is placed into a string resource and rendered as markdown with
                // mentions in the fragment's mention colour.
                setText(
                    orderFragment.markwon.toMarkdownWithMentions(
                        text = orderFragment.getString(R.string.label_rejected_order_reason, it),
                        mentionColor = orderFragment.mentionColor,
                    ),
                    TextView.BufferType.SPANNABLE
                )
            }
        }
        // A pending action on the last specification either reopens it for editing or completes
        // the order.
        state.lastOrderSpecification?.let { lastOrderSpecification ->
            with(orderFragment) {
                when (lastOrderSpecification.action) {
                    LastOrderSpecificationAction.EDIT_ORDER -> {
                        // Only order files whose ids appear in the previous specification's
                        // document list are passed on; a null file list passes null as the array.
                        val files = state.orderFiles?.filter {
                            it.fileId in lastOrderSpecification.specification.documentList
                        }
                        findNavController().navigate(
                            R.id.nav_feature_orders_specification,
                            bundleOf(
                                "order" to state.order,
                                "workspace_id" to workspaceId,
                                "prev_specification" to lastOrderSpecification.specification,
                                "prev_specification_files" to files?.toTypedArray(),
                            ),
                        )
                    }
                    // A CUSTOM specification opens the completion screen with the order id, while
                    // a SYSTEM one completes the order directly through the view model without
                    // navigating.
                    LastOrderSpecificationAction.COMPLETE_ORDER -> {
                        when (lastOrderSpecification.specification.kind) {
                            OrderSpecificationKind.CUSTOM -> findNavController().navigate(
                                R.id.nav_feature_orders_completion,
                                bundleOf(
                                    "order_uuid" to state.order?.id,
                                )
                            )
                            OrderSpecificationKind.SYSTEM -> viewModel.completeOrder()
                        }
                    }
                }
                // Cleared after either action, so a later state that still carried this
                // specification would not trigger the navigation or completion a second time.
                viewModel.clearLastOrderSpecification()
            }
        }
        // Loading drives the refresh indicator and makes the three action buttons unclickable, so
        // they cannot be tapped while a load runs.
        orderFragment.binding.swipeRefreshLayout.isRefreshing = state.isLoading
        orderFragment.binding.btnChangeOrder.isClickable = !state.isLoading
        orderFragment.binding.btnDecline.isClickable = !state.isLoading
        orderFragment.binding.btnChangeOrderStatus.isClickable = !state.isLoading

        state.exception?.let {
            orderFragment.run {
                // One known server error text is shown in an OK dialog and keeps the not-found
                // text hidden; any other error shows the not-found text.
                if (it.message?.contains("Можно отправить одно приглашение раз в 24 часа. Прошлое приглашение было отправлено") == true) {
                    // The server text sits between the Text: ["...."] markers
                    val messageStart = it.message!!.indexOf("Text: \"[\"") + 9
                    // The end index points at the period before the closing marker, so the
                    // substring drops that period along with the marker.
                    val messageEnd = it.message!!.indexOf(".\"]\"")
                    dialogDelegate?.showOkDialog(
                        message = it.message!!.substring(messageStart, messageEnd)
                    )
                    orderFragment.binding.textNotFound.gone()
                } else {
                    orderFragment.binding.textNotFound.visible()
                }
            }
        }

        // The attached-files list is hidden when empty. The adapter is still updated with the
        // empty list, which replaces any earlier items.
        state.orderAttachedFiles?.let { files ->
            orderFragment.binding.rvFiles.visibleIf(files.isNotEmpty())
            orderFragment.orderFilesAdapter?.updateAdapter(files)
        }

        state.orderSpecificationFiles?.let { files ->
            orderFragment.orderSpecificationFilesAdapter?.updateAdapter(files)
        }

        // Specification details are drawn differently for each order state. The outer captured
        // order must be non-null for anything to happen.
        state.orderSpecification?.let { orderSpecification ->
            with(orderFragment) {
                if (order != null) {
                    // Role flags compare the order's signatory and responsible ids with the
                    // current user.
                    val isSignatory = order.signatoryId == currentUserId
                    val isResponsible = order.responsibleId == currentUserId
                    val hasSpecificationScheduler = orderSpecification.scheduler != null

                    when (state.order?.state) {
                        OrderStateEntity.AGREEMENT -> {
                            // Prefers the contractor's company title and falls back to name
                            // initials.
                            val contractorName =
                                state.orderContractor?.companyTitle ?: state.orderContractor?.nameInitials()
                            binding.llSpecificationDocs.visible()
                            // The checks run in order: a locked order wins, then a scheduled
                            // specification, then the plain signatory wording.
                            binding.tvSpecificationDocsTitle.text = when {
                                // The bolded contractor name is formatted into the string, turned
                                // into a plain string and parsed as legacy HTML, so the bold
                                // markup renders as styling.
                                order.isLocked -> HtmlCompat.fromHtml(
                                    requireContext().getStringSpanned(
                                        R.string.label_order_locked_waiting_to_approve,
                                        contractorName!!.bold(),
                                    ).toString(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                                // With a scheduler, the wording depends on whether the contractor
                                // has an employee set.
                                hasSpecificationScheduler -> when {
                                    state.orderContractor?.employee != null -> getString(
                                        R.string.label_waiting_to_first_signatory_scheduled_act,
                                    )
                                    else -> getString(
                                        R.string.label_waiting_to_signatory_scheduled_act,
                                    )
                                }
                                else -> getString(R.string.label_waiting_to_signatory_approve_agreement)
                            }
                            // The price line only appears when a formatted price exists. A
                            // formatted value P with currency C is shown as "P C".
                            orderSpecification.getFormatterPrice()?.let {
                                binding.tvSpecificationPrice.apply {
                                    text = getString(
                                        R.string.label_order_specification_info_price,
                                        "$it ${orderSpecification.currency}",
                                    )
                                    visible()
                                }
                            }
                            binding.tvSpecificationTitle.text = getString(
                                R.string.label_order_specification_info_name,
                                orderSpecification.title,
                            )
                            // A null deadline is turned into an empty string before it is parsed
                            // as a server date.
                            binding.tvSpecificationDeadline.text = getString(
                                R.string.label_order_specification_info_deadline,
                                orderSpecification.deadLineAt.orEmpty().parseServerDateToString(),
                            )
                            // The four approval request kinds show the button that reveals
                            // specification details. Any other kind, including no request, hides
                            // both that button and the details panel.
                            when (order.request?.kind) {
                                OrderRequestKindEntity.APPROVING_CHANGING_SPECIFICATION,
                                OrderRequestKindEntity.APPROVING_SPECIFICATION,
                                OrderRequestKindEntity.APPROVING_SCHEDULING_SPECIFICATION,
                                OrderRequestKindEntity.APPROVING_CHANGING_SCHEDULING_SPECIFICATION -> {
                                    allVisible(binding.btnShowSpecInfo)
                                }
                                else -> binding.run {
                                    allGone(
                                        btnShowSpecInfo,
                                        llSpecificationInfo,
                                    )
                                }
                            }
                        }
                        // An order in progress only refreshes the price, title and deadline when
                        // its request approves a changed specification. Otherwise these views and
                        // the docs panel keep their previous content.
                        OrderStateEntity.IN_PROGRESS -> {
                            if (order.request?.kind == OrderRequestKindEntity.APPROVING_CHANGING_SPECIFICATION) {
                                orderSpecification.getFormatterPrice()?.let {
                                    binding.tvSpecificationPrice.apply {
                                        text = getString(
                                            R.string.label_order_specification_info_price,
                                            "$it ${orderSpecification.currency}",
                                        )
                                        visible()
                                    }
                                }
                                binding.tvSpecificationTitle.text = getString(
                                    R.string.label_order_specification_info_name,
                                    orderSpecification.title,
                                )
                                binding.tvSpecificationDeadline.text = getString(
                                    R.string.label_order_specification_info_deadline,
                                    orderSpecification.deadLineAt.orEmpty().parseServerDateToString(),
                                )
                            }
                        }
                        OrderStateEntity.LEADS -> {
                            // For example, a signatory with any request sees the panel even when
                            // the executor is RESPONSIBLE, while a responsible user sees it only
                            // when the executor is RESPONSIBLE.
                            binding.llSpecificationDocs.visibleIf(
                                (isResponsible && order.request?.executor == OrderRequestExecutor.RESPONSIBLE)
                                    || (isSignatory && order.request != null)
                            )
                            // The title resource is picked by executor; no request or another
                            // executor yields null.
                            when (order.request?.executor) {
                                OrderRequestExecutor.RESPONSIBLE -> {
                                    when {
                                        hasSpecificationScheduler -> R.string.label_waiting_to_second_responsible_scheduled_act
                                        else -> R.string.label_waiting_to_second_responsible_approve_agreement
                                    }
                                }
                                OrderRequestExecutor.SIGNATORY -> R.string.label_waiting_to_signatory_approve_agreement
                                else -> null
                            }?.let {
                                // The title is only replaced when a resource was picked, so a null
                                // choice keeps the previous text.
                                binding.tvSpecificationDocsTitle.text = getString(it)
                            }
                            orderSpecification.getFormatterPrice()?.let {
                                binding.tvSpecificationPrice.apply {
                                    text = getString(
                                        R.string.label_order_specification_info_price,
                                        "$it ${orderSpecification.currency}",
                                    )
                                    visible()
                                }
                            }
                            binding.tvSpecificationTitle.text = getString(
                                R.string.label_order_specification_info_name,
                                orderSpecification.title,
                            )
                            binding.tvSpecificationDeadline.text = getString(
                                R.string.label_order_specification_info_deadline,
                                orderSpecification.deadLineAt.orEmpty().parseServerDateToString(),
                            )
                        }
                        else -> Unit
                    }
                }
            }
        } ?: orderFragment.run {
            // Without a specification, the docs panel simply follows whether the order has a
            // request; a null order hides it.
            binding.llSpecificationDocs.visibleIf(order?.request != null)
        }

        // Act files force the docs panel visible and go into the same adapter as the specification
        // files, replacing what was loaded earlier in this emission.
        state.orderActFiles?.let { files ->
            with(orderFragment) {
                binding.llSpecificationDocs.visible()
                orderSpecificationFilesAdapter?.updateAdapter(files)
            }
        }

        state.lastOrderAct?.let { lastOrderAct ->
            with(orderFragment) {
                // Like the other role checks, this compares the order's responsible id with the
                // current user.
                val isOrderResponsibleUser = state.order?.responsibleId == currentUserId
                // The comparison isLocked == false also requires a non-null order, so a missing
                // order keeps the button hidden.
                binding.btnReopenScheduledAct.visibleIf(
                    lastOrderAct.state == OrderActState.DECLINED &&
                        isOrderResponsibleUser &&
                        state.actualSpecification?.scheduler != null &&
                        state.order?.isLocked == false
                )
            }
        } ?: orderFragment.run {
            // With no last act, the reopen button is always hidden.
            binding.btnReopenScheduledAct.gone()
        }

        // This block runs after the act block, so a missing actual specification hides the reopen
        // button even if that block showed it.
        state.actualSpecification?.let { actualSpecification ->
            with(orderFragment) {
                // When the specification has no scheduler, the scheduled-act block keeps its
                // previous visibility.
                actualSpecification.scheduler?.let { specificationScheduler ->
                    binding.llScheduledAct.visible()
                    // The scheduler's next date is shown as a date and time inside the
                    // periodic-act label.
                    binding.periodicActInfo.text = getString(
                        R.string.label_periodic_act,
                        specificationScheduler.nextDate.parseServerDateToDateTimeString(),
                    )
                }
            }
        } ?: orderFragment.run {
            binding.btnReopenScheduledAct.gone()
            binding.llScheduledAct.gone()
        }

        // A ready invitation link is copied to the clipboard, the invite dialog is closed, a toast
        // confirms the copy, and the link is cleared.
        state.contactInvitationLink?.let {
            with(orderFragment) {
                // The cast is to a nullable type, so a missing clipboard service only skips the
                // copy; the dialog still closes and the toast still shows.
                val clipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

                val data = ClipData.newPlainText("Acme invitation link", it)
                clipboardManager?.setPrimaryClip(data)

                contactInviteDialog.hideDialog()
                Toast.makeText(
                    requireContext(),
                    "Ссылка скопирована",
                    Toast.LENGTH_LONG
                ).show()
                // Clearing the link keeps the copy and toast from repeating on the next emission.
                viewModel.clearInvitationLink()
            }
        }

        // A pending reject request shows its reason in the locked-order text. It hides the docs
        // panel here, late in the sequence, which overrides any earlier block that showed it.
        state.orderRejectRequestReason?.let {
            orderFragment.apply {
                binding.tvOrderLocked.setText(
                    markwon.toMarkdownWithMentions(
                        text = getString(R.string.label_wait_for_approve_reject_order, it),
                        mentionColor = mentionColor,
                    ),
                    TextView.BufferType.SPANNABLE
                )
                orderFragment.binding.llSpecificationDocs.gone()
            }
        }

        // The pair's first element is the typed query and its second element is the list of
        // matching users.
        state.suggestionsResult?.let { data ->
            with(orderFragment) {
                // Each user is mapped to an Employee with its id, names and the avatar file's URL
                // builder, then paired with the query token as a suggestions result for the
                // mention popup.
                val suggestionResult = SuggestionsResult(
                    QueryToken(data.first),
                    data.second.map { user ->
                        Employee(
                            id = user.id,
                            firstName = user.firstName,
                            lastName = user.lastName,
                            avatar = user.avatarFile?.urlBuilder
                        )
                    }
                )
                // The suggestions are cleared in the view model before they are shown, so the same
                // result is not shown again on the next emission.
                viewModel.cleanSuggestions()
                markdownBottomSheetDialog.showEmployeesSuggestions(
                    suggestionResult
                )
            }
        }
    }
}
