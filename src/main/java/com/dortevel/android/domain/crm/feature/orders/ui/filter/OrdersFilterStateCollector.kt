/*
 * Writes each OrdersFilterViewModelState to the filter form: the four dates, three employee
 * selectors, the tag chips and tag mode, four relation groups and the contacts. Every emit sets
 * all of these from that single state. The removal callbacks created here call back into the view
 * model, and its next state comes back through emit.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrdersFilterBinding
import com.dortevel.android.feature.tags.ui.ext.getTitleResId
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.components.ext.serverDateToDateTimeFormat
import com.dortevel.components.ext.view.addChipMultiply
import com.dortevel.components.ext.view.setTextEndIconSensitive
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.ext.view.enableIf
import com.dortevel.feature.orders.create.ui.filter.OrdersFilterViewModelState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the fragment, used for its view model, strings and employee helper, and the binding whose
 * views it writes. The shown code creates one instance per collect call.
 */
internal class OrdersFilterStateCollector(
    private val fragment: OrdersFilterFragment,
    private val binding: FragmentOrdersFilterBinding,
) : FlowCollector<OrdersFilterViewModelState> {

    override suspend fun emit(state: OrdersFilterViewModelState) {
        // A null date passes null, for example when no start date is set. Otherwise the server
        // date string is reformatted for display.
        binding.dateStart.setTextEndIconSensitive(
            state.dateStart?.serverDateToDateTimeFormat()
        )

        binding.dateFinish.setTextEndIconSensitive(
            state.dateFinish?.serverDateToDateTimeFormat()
        )

        binding.dateCreated.setTextEndIconSensitive(
            state.dateCreated?.serverDateToDateTimeFormat()
        )

        binding.dateCompleted.setTextEndIconSensitive(
            state.dateCompleted?.serverDateToDateTimeFormat()
        )

        // Members, signatories and responsibles share one helper; only the list, its container,
        // the chip group and the removal callback differ.
        fragment.setupSelectedEmployees(
            employees = state.members,
            containerEmployees = binding.memberSelector,
            chipGroupEmployees = binding.chipGroupMembers,
            onSelected = RemoveMembersReference(fragment.viewModel)
        )

        fragment.setupSelectedEmployees(
            employees = state.signatories,
            containerEmployees = binding.signatorySelector,
            chipGroupEmployees = binding.chipGroupSignatories,
            onSelected = RemoveSignatoryReference(fragment.viewModel)
        )

        fragment.setupSelectedEmployees(
            employees = state.responsibles,
            containerEmployees = binding.responsibleSelector,
            chipGroupEmployees = binding.chipGroupResponsibles,
            onSelected = RemoveResponsibleReference(fragment.viewModel)
        )

        // RemoveTagAction captures this emission's tags list, so a close click acts on the tags as
        // they were when these chips were built.
        state.tags.populateChipGroup(
            binding.chipGroupTagsFilter,
            isCloseable = true,
            onCloseClick = RemoveTagAction(
                binding = binding,
                tags = state.tags,
                fragment = fragment,
            )
        )
        // With 3 tags the field shows the prefix followed by 3. With none, the next lines clear it
        // instead of leaving the prefix with 0.
        binding.textInputTags.editText?.setText("Выбрано: ${state.tags.size}")
        if (state.tags.isEmpty()) {
            binding.textInputTags.editText?.setText(null)
        }
        binding.tvTagsTitle.isSelected = state.tags.isNotEmpty()
        binding.chipGroupTagsFilter.visibleIf(state.tags.isNotEmpty())

        // Shows the option's title resource, and enables the tag input only while the option is
        // filtering.
        binding.tagsFilterOptions.editText?.setText(state.tagsFilterOption.getTitleResId())
        with(state.tagsFilterOption) {
            binding.textInputTags.enableIf(isFiltering)
            // clearTags runs on every emission while the option isn't filtering, not only when the
            // option changes. It is therefore called again on each later state, including ones
            // whose tags are already empty.
            if (!isFiltering) {
                fragment.viewModel.clearTags()
            }
        }

        // Each relation group repeats one pattern. A list of 2 shows selected_count formatted with
        // 2, and an empty list shows selected_all. The chips are then built from the same list.
        binding.tvRelationsAssets.editText?.run {
            if (state.relationsAssets.isNotEmpty()) {
                setText(
                    fragment.getString(
                        R.string.selected_count,
                        state.relationsAssets.size
                    )
                )
            } else {
                setText(R.string.selected_all)
            }
        }
        // The title property's value is cast to String, so a null or non-String value throws here.
        binding.chipGroupRelationAssets.addChipMultiply(
            items = state.relationsAssets,
            title = { RelationAssetTitleProperty.get(it) as String },
            onCloseClick = RemoveRelationsAssetAction(fragment),
        )

        binding.tvRelationsContacts.editText?.run {
            if (state.relationsContacts.isNotEmpty()) {
                setText(
                    fragment.getString(
                        R.string.selected_count,
                        state.relationsContacts.size
                    )
                )
            } else {
                setText(R.string.selected_all)
            }
        }
        // Contact relations take their chip titles from a full-name property instead of a title.
        binding.chipGroupRelationContacts.addChipMultiply(
            items = state.relationsContacts,
            title = { RelationContactFullNameProperty.get(it) as String },
            onCloseClick = RemoveRelationsContactsAction(fragment),
        )

        binding.tvRelationsTasks.editText?.run {
            if (state.relationsTasks.isNotEmpty()) {
                setText(
                    fragment.getString(
                        R.string.selected_count,
                        state.relationsTasks.size
                    )
                )
            } else {
                setText(R.string.selected_all)
            }
        }
        binding.chipGroupRelationTasks.addChipMultiply(
            items = state.relationsTasks,
            title = { RelationTaskTitleProperty.get(it) as String },
            onCloseClick = RemoveRelationsTaskAction(fragment),
        )

        binding.tvRelationsOrders.editText?.run {
            if (state.relationsOrders.isNotEmpty()) {
                setText(
                    fragment.getString(
                        R.string.selected_count,
                        state.relationsOrders.size
                    )
                )
            } else {
                setText(R.string.selected_all)
            }
        }
        binding.chipGroupRelationOrders.addChipMultiply(
            items = state.relationsOrders,
            title = { RelationOrderTitleProperty.get(it) as String },
            onCloseClick = RemoveRelationsOrderAction(fragment),
        )


        // The contacts selector follows the relation groups: count text or selected_all, then
        // closeable chips titled by full name.
        binding.contactSelector.editText?.run {
            if (state.contacts.isNotEmpty()) {
                setText(
                    fragment.getString(
                        R.string.selected_count,
                        state.contacts.size
                    )
                )
            } else {
                setText(R.string.selected_all)
            }
        }
        binding.chipGroupContacts.addChipMultiply(
            items = state.contacts,
            title = { ContactFullNameProperty.get(it) as String },
            onCloseClick = RemoveContactAction(fragment),
        )
    }
}
