/*
 * Drafts a tag and submits it for creation in one workspace, publishing progress through a
 * read-only state flow. Name and color live in plain fields rather than in the state, and are read
 * only when createTag runs. createTag collects the use case's flow: start sets loading, each
 * emitted tag is stored, and a thrown error goes to exception.
 */
package com.dortevel.feature.tags.ui.form

import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.entity.TagColor
import com.dortevel.feature.tags.domain.entity.TagName
import com.dortevel.feature.tags.domain.entity.greenTagColor
import com.dortevel.feature.tags.domain.usecase.CreateWorkspaceTagUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TagFormViewModel(
    private val workspaceId: WorkspaceId,
    private val createWorkspaceTagUseCase: CreateWorkspaceTagUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(TagFormState())
    val state: StateFlow<TagFormState> = _state.asStateFlow()

    /**
     * Failures inside createTag's coroutine end here, so loading is cleared and the error kept.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _state.update {
            it.copy(isLoading = false, exception = throwable)
        }
    }

    /**
     * Starts empty; createTag before changeName submits an empty name.
     */
    private var name: String = ""
    private var color: TagColor = greenTagColor

    fun selectColor(tagColor: TagColor) {
        this.color = tagColor
    }

    fun changeName(name: String) {
        this.name = name
    }

    fun createTag() {
        viewModelScope.launch(exceptionHandler) {
            createWorkspaceTagUseCase(
                workspaceId = workspaceId,
                action = TagAction.Create(
                    name = TagName(name.trim()),
                    color = color
                )
            )
                .onStart {
                    // Clears a previous error or tag before each new attempt.
                    _state.update { it.copy(isLoading = true, exception = null, newTag = null) }
                }.collect { newTag ->
                    _state.update { it.copy(isLoading = false, exception = null, newTag = newTag) }
                }
        }
    }

}
