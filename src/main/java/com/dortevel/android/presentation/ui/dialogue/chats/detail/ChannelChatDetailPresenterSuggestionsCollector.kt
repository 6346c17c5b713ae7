package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.mention.Employee
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps loaded employees to mention suggestions, passes them to the view and
 * allows loading more only when a full page of 25 was received.
 */
internal class ChannelChatDetailPresenterSuggestionsCollector(
    private val presenter: ChannelChatDetailPresenter,
    private val token: QueryToken,
    private val isRefresh: Boolean
) : FlowCollector<List<EmployeeShort>> {

    override suspend fun emit(employees: List<EmployeeShort>) {
        // A missing avatar file gives a null avatar URL.
        val employeeList = employees.map { Employee(it.id, it.firstName, it.lastName, it.avatarFile?.url) }
        (presenter.viewState as ChannelChatDetailView).onReceivedSuggestions(token, employeeList, isRefresh)
        // Set after the view update: 25 results allow another load, 24 stop it.
        presenter.shouldLoadMoreMentions = employeeList.size == 25
    }

}
