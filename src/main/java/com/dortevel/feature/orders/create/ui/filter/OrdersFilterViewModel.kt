/*
 * Keeps an editable draft of the order filter. The init block copies every field from the shared
 * OrdersFilter.params into a StateFlow. The set, remove and clear methods change only that draft,
 * and applyFilter writes the draft back into params. Nothing reaches params before applyFilter is
 * called, so a new instance starts from the last applied values. resetFilter is the only other
 * method that calls into OrdersFilter, and it also empties the draft.
 */
package com.dortevel.feature.orders.create.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity
import com.dortevel.feature.orders.create.domain.entity.filter.OrdersFilter
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.mobile.viewmodel.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OrdersFilterViewModel : ViewModel() {

    /**
     * Backing flow for the draft; only this class writes to it.
     */
    private val _state: MutableStateFlow<OrdersFilterViewModelState> = MutableStateFlow(
        value = OrdersFilterViewModelState(),
    )
    /**
     * Read-only view the UI observes; every change goes through update with a copied state, so
     * observers never see a list mutated in place.
     */
    val state: StateFlow<OrdersFilterViewModelState> = _state.asStateFlow()
    /**
     * Shared filter holder referenced directly rather than passed in, so every instance of this
     * view model reads and writes the same params.
     */
    private val filterObject = OrdersFilter

    /**
     * Runs once per instance; later changes to params made elsewhere are not picked up by an
     * existing instance.
     */
    init {
        _state.update {
            it.copy(
                dateStart = filterObject.params.dateStart,
                dateFinish = filterObject.params.dateFinish,
                dateCreated = filterObject.params.dateCreated,
                dateCompleted = filterObject.params.dateCompleted,
                members = filterObject.params.members,
                signatories = filterObject.params.signatories,
                responsibles = filterObject.params.responsibles,
                contacts = filterObject.params.contacts,
                relationsOrders = filterObject.params.relationsOrders,
                relationsTasks = filterObject.params.relationsTasks,
                relationsContacts = filterObject.params.relationsContacts,
                relationsAssets = filterObject.params.relationsAssets,
                tags = filterObject.params.tags,
                tagsFilterOption = filterObject.params.tagFilterOption,
            )
        }
    }

    /**
     * Each date range is stored as a (from, to) pair of strings passed through unparsed; null
     * means that date is not constrained, which the matching clear method restores.
     */
    fun setDateStartAt(from: String, to: String) = _state.update { it.copy(dateStart = Pair(from, to)) }

    fun clearDateStart() = _state.update { it.copy(dateStart = null) }

    fun setDateFinish(from: String, to: String) = _state.update { it.copy(dateFinish = Pair(from, to)) }

    fun clearDateFinish() = _state.update { it.copy(dateFinish = null) }

    fun setDateCompleted(from: String, to: String) = _state.update { it.copy(dateCompleted = Pair(from, to)) }

    fun clearDateCompleted() = _state.update { it.copy(dateCompleted = null) }

    fun setDateCreated(from: String, to: String) = _state.update { it.copy(dateCreated = Pair(from, to)) }

    fun clearDateCreated() = _state.update { it.copy(dateCreated = null) }

    /**
     * The list setters replace the whole list and drop any later entry that shares an id with an
     * earlier one, keeping first-seen order: picking A(id 1), B(id 2), then A again yields [A, B].
     */
    fun setContacts(employees: List<EmployeeSelectorEntity>) = _state.update { it.copy(contacts = employees.distinctBy { employee -> employee.id }) }

    /**
     * The remove methods copy the current list and drop the first element equal to the argument,
     * so matching relies on the entity's equality rather than its id; an element that is not in
     * the list leaves it as it was.
     */
    fun removeContact(employee: EmployeeSelectorEntity) {
        val contacts = state.value.contacts.toMutableList()
        contacts.remove(employee)
        _state.update { it.copy(contacts = contacts) }
    }

    fun setRelationsOrders(relations: List<RelationSelectorEntity>) = _state.update { it.copy(relationsOrders = relations.distinctBy { relation -> relation.id }) }

    fun removeRelationsOrder(relation: RelationSelectorEntity) {
        val relations = state.value.relationsOrders.toMutableList()
        relations.remove(relation)
        _state.update { it.copy(relationsOrders = relations) }
    }

    fun setRelationsTasks(relations: List<RelationSelectorEntity>) = _state.update { it.copy(relationsTasks = relations.distinctBy { relation -> relation.id }) }

    fun removeRelationsTask(relation: RelationSelectorEntity) {
        val relations = state.value.relationsTasks.toMutableList()
        relations.remove(relation)
        _state.update { it.copy(relationsTasks = relations) }
    }

    fun setRelationsContacts(relations: List<EmployeeSelectorEntity>) = _state.update { it.copy(relationsContacts = relations.distinctBy { relation -> relation.id }) }

    fun removeRelationsContacts(relation: EmployeeSelectorEntity) {
        val relations = state.value.relationsContacts.toMutableList()
        relations.remove(relation)
        _state.update { it.copy(relationsContacts = relations) }
    }

    fun setRelationsAssets(relations: List<RelationSelectorEntity>) = _state.update { it.copy(relationsAssets = relations.distinctBy { relation -> relation.id }) }

    fun removeRelationsAsset(relation: RelationSelectorEntity) {
        val relations = state.value.relationsAssets.toMutableList()
        relations.remove(relation)
        _state.update { it.copy(relationsAssets = relations) }
    }

    fun setResponsible(employees: List<EmployeeSelectorEntity>) = _state.update { it.copy(responsibles = employees.distinctBy { employee -> employee.id }) }

    fun removeResponsible(employee: EmployeeSelectorEntity) {
        val responsible = state.value.responsibles.toMutableList()
        responsible.remove(employee)
        _state.update { it.copy(responsibles = responsible) }
    }

    fun setSignatory(employees: List<EmployeeSelectorEntity>) = _state.update { it.copy(signatories = employees.distinctBy { employee -> employee.id }) }

    fun removeSignatory(employee: EmployeeSelectorEntity) {
        val signatories = state.value.signatories.toMutableList()
        signatories.remove(employee)
        _state.update { it.copy(signatories = signatories) }
    }

    fun setMembers(employees: List<EmployeeSelectorEntity>) = _state.update { it.copy(members = employees.distinctBy { employee -> employee.id }) }

    fun removeMembers(employee: EmployeeSelectorEntity) {
        val members = state.value.members.toMutableList()
        members.remove(employee)
        _state.update { it.copy(members = members) }
    }

    /**
     * Unlike the other list setters, tags are stored as given, with no de-duplication by id.
     */
    fun setTag(tag: List<Tag>) = _state.update { it.copy(tags = tag) }

    fun removeTag(tag: Tag) {
        val tags = state.value.tags.toMutableList()
        tags.remove(tag)
        _state.update { it.copy(tags = tags) }
    }

    /**
     * Only the tag list is emptied; the chosen tag filter option keeps its value.
     */
    fun clearTags() = _state.update { it.copy(tags = emptyList()) }

    fun setTagFilterOption(tagsFilterOption: TagFilterOption) = _state.update { it.copy(tagsFilterOption = tagsFilterOption) }

    /**
     * Calls the shared holder's own reset first, then puts the draft into its empty state, with
     * CONTAINS_ANY as the tag option; no draft values are copied into params here.
     */
    fun resetFilter() {
        filterObject.resetFilter()
        _state.update {
            it.copy(
                dateStart = null,
                dateFinish = null,
                dateCreated = null,
                dateCompleted = null,
                members = emptyList(),
                signatories = emptyList(),
                responsibles = emptyList(),
                contacts = emptyList(),
                relationsOrders = emptyList(),
                relationsTasks = emptyList(),
                relationsContacts = emptyList(),
                relationsAssets = emptyList(),
                tags = emptyList(),
                tagsFilterOption = TagFilterOption.CONTAINS_ANY,
            )
        }
    }

    /**
     * Commits the draft to the shared params field by field, reading each value from the current
     * state at the moment of the call.
     */
    fun applyFilter() {
        filterObject.params.apply {
            dateStart = state.value.dateStart
            dateCompleted = state.value.dateCompleted
            dateFinish = state.value.dateFinish
            dateCreated = state.value.dateCreated
            // Each list is copied with toMutableList, so params holds its own lists, separate from
            // the ones in the draft state.
            contacts = state.value.contacts.toMutableList()
            relationsOrders = state.value.relationsOrders.toMutableList()
            relationsTasks = state.value.relationsTasks.toMutableList()
            relationsContacts = state.value.relationsContacts.toMutableList()
            relationsAssets = state.value.relationsAssets.toMutableList()
            responsibles = state.value.responsibles.toMutableList()
            members = state.value.members.toMutableList()
            signatories = state.value.signatories.toMutableList()
            tagFilterOption = state.value.tagsFilterOption
            tags = state.value.tags.toMutableList()
            // search is overwritten on every apply, and isFilterModified is set to true even when
            // the draft matches what params already held.
            search = ""
            isFilterModified = true

        }
    }
}
