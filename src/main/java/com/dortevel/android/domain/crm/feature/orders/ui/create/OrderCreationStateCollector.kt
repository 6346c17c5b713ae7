/*
 * Applies every collected CreateOrderState to OrderCreationFragment. A created order uid navigates
 * to order details, a pending suggestions result is converted and handed to the fragment, and the
 * rest of the state fills the binding's fields, errors, files, tags and relations. It reads the
 * fragment's viewModel, binding, markwon and filesAdapter, and calls back into the view model to
 * clear suggestions and to set missing defaults. OrderCreationRemoveTagHandler and
 * OrderCreationRemoveRelationAction are built here, so chip and relation removals go back to the
 * same view model.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import android.annotation.SuppressLint
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.parseServerDateToString
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.components.widget.Selected
import com.dortevel.feature.orders.create.ui.creation.CreateOrderState
import com.dortevel.feature.orders.create.ui.creation.OrderCreateValidationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * SetTextI18n is suppressed for the literal tag-count label written in the tags section.
 */
@SuppressLint("SetTextI18n")
internal class OrderCreationStateCollector(private val fragment: OrderCreationFragment) :
    FlowCollector<CreateOrderState> {

    /**
     * The steps run in a fixed order on every emission: navigation, then suggestions, then the
     * view binding. Navigating does not stop the later steps from also running on this same state.
     */
    override suspend fun emit(value: CreateOrderState) {
        // Opening the details screen pops the creation destination inclusively, so going back from
        // the new order's details skips the finished form.
        value.createdOrderUid?.let { uid ->
            fragment.findNavController().navigate(
                R.id.nav_feature_orders_details,
                bundleOf(
                    "workspace_id" to fragment.workspaceId,
                    "order_uid" to uid
                ),
                NavOptions.Builder().setPopUpTo(R.id.nav_feature_orders_create_fragment, true).build()
            )
        }

        // The suggestion is a pair of query text and employee entities. Each entity becomes a
        // mention Employee with its id, names and optional avatar url builder.
        value.suggestionsResult?.let { suggestion ->
            val employees = suggestion.second.map { entity ->
                Employee(
                    entity.id,
                    entity.firstName,
                    entity.lastName,
                    entity.avatarFile?.urlBuilder
                )
            }
            val suggestionsResult = SuggestionsResult(QueryToken(suggestion.first), employees)
            // The view model's suggestions are cleared before the fragment receives this batch
            // under the "employees" bucket name.
            fragment.viewModel.cleanSuggestions()
            fragment.onReceiveSuggestionsResult(suggestionsResult, "employees")
        }

        with(fragment.binding) {
            progressBar.visibleIf(value.isLoading)

            // Each validation exception sets an error on its own field only, and errors on other
            // fields stay until a state with no throwable arrives. A still-uploading file shows a
            // toast instead. Any other throwable becomes a long snackbar with its message, or
            // empty text when the message is null.
            value.throwable?.let {
                when (it) {
                    is OrderCreateValidationException.OrderFileIsLoading -> {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.msg_wait_file_uploading), Toast.LENGTH_LONG).show()
                    }
                    is OrderCreateValidationException.OrderContractorRequired -> {
                        contractorSelector.error = fragment.getString(R.string.error_contractor_required)
                    }
                    is OrderCreateValidationException.OrderSignatoryRequired -> {
                        signatorySelector.error = fragment.getString(R.string.error_signatory_required)
                    }
                    is OrderCreateValidationException.OrderTitleRequired -> {
                        tilTitle.error = fragment.getString(R.string.error_title_required)
                    }
                    is OrderCreateValidationException.OrderDeadlineRequired -> {
                        // Both deadline problems, missing or earlier than the start date, report
                        // on the same finish-date field.
                        dateFinishAt.error = fragment.getString(R.string.error_date_end_required)
                    }
                    is OrderCreateValidationException.OrderDeadlineMustBeAfterThanDateStart -> {
                        dateFinishAt.error = fragment.getString(R.string.error_deadline_less_than_date_start_required)
                    }
                    else ->
                        Snackbar.make(fragment.requireView(), it.message ?: "", Snackbar.LENGTH_LONG).show()
                }
            } ?: kotlin.run {
                // Only a state with no throwable clears all four field errors at once.
                contractorSelector.error = null
                signatorySelector.error = null
                tilTitle.error = null
                dateFinishAt.error = null
            }

            // Everything below, including tags and relations, is refreshed only while createdOrder
            // is non-null.
            value.createdOrder?.let { order ->

                if (order.responsibleId == null) {
                    // Missing defaults are written to the view model, not to the views. The
                    // responsible falls back to the current user, and an empty measurement unit
                    // falls back to the default label.
                    fragment.viewModel.setResponsibleId(fragment.currentUserId.toLong())
                }

                if (order.measurementUnit.isNullOrEmpty()) {
                    fragment.viewModel.setMeasurementUnit(fragment.getString(R.string.label_measurement_default))
                }

                // Title, description, full address and price are filled only while their field is
                // empty, so repeated states don't overwrite what the user is typing. Dates,
                // address, currency and selectors are rewritten from state every time.
                tilTitle.editText?.apply {
                    if (text.isNullOrEmpty())
                        setText(order.title)
                }

                tilDescription.editText?.apply {
                    if (text.isNullOrEmpty()) {
                        // The description is rendered as markdown with mention spans in the
                        // theme's textColorPrimaryVariant colour. Null content renders as empty,
                        // and SPANNABLE keeps the spans in the editable text.
                        val color = fragment.binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
                        setText(fragment.markwon.toMarkdownWithMentions(order.content ?: "", color), TextView.BufferType.SPANNABLE)
                    }
                }

                // A null date sets null text, which clears the field, and the close icon shows
                // only when the date exists. For example, a null startAt gives an empty field with
                // no icon.
                dateStartAt.editText?.setText(order.startAt?.let { it.parseServerDateToString() })
                dateStartAt.endIconDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_close_circle)
                dateStartAt.isEndIconVisible = order.startAt != null

                dateFinishAt.editText?.setText(order.deadlineAt?.let { it.parseServerDateToString() })
                dateFinishAt.endIconDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_close_circle)
                dateFinishAt.isEndIconVisible = order.deadlineAt != null

                tilAddress.editText?.setText(order.location)
                tilAddress.endIconDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_close_circle)
                // The address icon follows the same rule, but it checks only for null, so an empty
                // location string still shows the close icon.
                tilAddress.isEndIconVisible = (order.location != null)

                tilFullAddress.editText?.apply {
                    if (text.isNullOrEmpty()) {
                        setText(order.locationExact)
                    }
                }

                tilPrice.editText?.apply {
                    if (text.isNullOrEmpty()) {
                        setText(order.price)
                    }
                }

                tilCurrency.editText?.apply {
                    setText(order.currency)
                }

                signatorySelector.editText?.setText(order.signatory?.fullName)
                // Selector end icons switch with the value: a close icon when a signatory is set,
                // a drop-down arrow when it is empty. The contractor selector below does the same.
                signatorySelector.endIconDrawable = if (order.signatory != null) {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_close_circle)
                } else {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_drop_down)
                }

                contractorSelector.editText?.setText(order.contractor?.fullName)
                contractorSelector.endIconDrawable = if (order.contractor != null) {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_close_circle)
                } else {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_drop_down)
                }

                // The adapter is updated only for a non-null list, so a null list leaves its
                // previous files in place. The container, however, is hidden for both null and
                // empty lists.
                order.fileList?.let { tempFile ->
                    fragment.filesAdapter?.updateAdapter(tempFile)
                }

                filesContainer.visibleIf(!order.fileList.isNullOrEmpty())

                // Chips are rebuilt with close buttons that send each tag to removeTag, and a null
                // attachedTags leaves the chips untouched. The text field then shows a count
                // label, for example "Выбрано: 3" for three tags, or is cleared when the list is
                // empty.
                value.attachedTags?.let { tagList ->
                    tagList.populateChipGroup(
                        chipGroup = fragment.binding.chipGroupTags,
                        isCloseable = true,
                        onCloseClick = OrderCreationRemoveTagHandler(fragment)
                    )

                    if (tagList.isEmpty()) {
                        textInputTags.editText?.text = null
                    } else {
                        textInputTags.editText?.setText("Выбрано: ${tagList.size}")
                    }
                }

                value.relations?.let { relations ->
                    relationsView.setAddedRelations(
                        relations.map {
                            // Each relation becomes a Selected entry whose remove action is bound
                            // to that relation's own state, so invoking it removes exactly that
                            // relation.
                            Selected(it.title, OrderCreationRemoveRelationAction(fragment, it))
                        }
                    )
                }
            }

        }

    }

}
