/*
 * Links a social credential to this workspace as a Google Calendar credential and exposes the
 * result as screen state. sync runs on a background coroutine: it sets Loading, calls the add use
 * case and, for each list the use case emits, chooses Success or Error by whether that list holds
 * a matching entry. Success also turns on the shared calendarSettings syncEnabled flag.
 */
package com.dortevel.feature.calendar.ui

import com.dortevel.feature.socialcredentials.domain.usecase.AddWSCUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.api.googlecalendar.CalendarSettings
import com.dortevel.specification.data.socialcredentials.io.request.WorkspaceSocialCredentialsRequest
import com.dortevel.specification.domain.entity.WorkspaceEntity
import com.dortevel.specification.domain.entity.WorkspaceSocialCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GoogleCalendarSyncViewModel(
    private val workspace: WorkspaceEntity,
    private val calendarSettings: CalendarSettings,
    private val addWSCUseCase: AddWSCUseCase
) : ViewModel() {

    /**
     * The screen starts in Main with the workspace title, so it has a name before any sync call.
     */
    private val _state: MutableStateFlow<GoogleCalendarSyncViewModelState> =
        MutableStateFlow(
            GoogleCalendarSyncViewModelState.Main(
                model = GoogleCalendarSyncViewModelState.StateModel(workspace.title)
            )
        )
    val state: StateFlow<GoogleCalendarSyncViewModelState> = _state.asStateFlow()

    fun sync(id: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            _state.update {
                // copy resets workSpaceName to workspace.title on each state change and keeps any
                // other model fields.
                GoogleCalendarSyncViewModelState.Loading(it.model.copy(workspace.title))
            }
            addWSCUseCase(
                request = WorkspaceSocialCredentialsRequest(
                    workspace = workspace.id,
                    socialCredentials = id,
                    type = WorkspaceSocialCredentials.Type.GOOGLE_CALENDAR.value
                )
            ).collect {
                // A null emission is treated as an empty list, so it leads to error(). Success
                // needs both the Google Calendar type and the same credential id: with id 7, a
                // list that holds only credential 5 gives Error.
                when (it.orEmpty().any { it.type == WorkspaceSocialCredentials.Type.GOOGLE_CALENDAR && it.socialCredentials == id }) {
                    true -> addedSuccess()
                    false -> error()
                }
            }
        }
    }

    private fun addedSuccess() {
        _state.update {
            GoogleCalendarSyncViewModelState.Success(it.model.copy(workspace.title))
        }
        calendarSettings.syncEnabled = true
    }

    /**
     * Error keeps the model and leaves syncEnabled as it was.
     */
    private fun error() {
        _state.update {
            GoogleCalendarSyncViewModelState.Error(it.model.copy(workspace.title))
        }
    }
}
