/*
 * Holds the state of a tag picker for one workspace: pages of tags fetched through the use case,
 * the tags the user has ticked, loading and error flags, and a dismiss flag. Construction starts a
 * first load. A search call restarts from offset zero, while loadMoreTags sets an offset and a
 * one-shot flag before reusing loadTags, so the next page is appended. Each load cancels the one
 * before, so only the newest request writes tags.
 */
package com.dortevel.feature.tags.ui.selector

import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.usecase.GetWorkspaceTagUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.SearchQuery
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TagSelectorViewModel(
    private val workspaceId: WorkspaceId,
    selectedTags: List<Tag>,
    private val getWorkspaceTagUseCase: GetWorkspaceTagUseCase,
) : ViewModel() {

    private var offset = 0
    private var shouldLoadMore = false
    private var isLoadMore = false
    private var lastSearchQuery: String? = null
    private var loadJob: Job? = null

    private val _state: MutableStateFlow<TagSelectorState> = MutableStateFlow(TagSelectorState(selectedTags = selectedTags))
    val state = _state.asStateFlow()

    init {
        loadTags()
    }

    fun loadTags(searchQuery: String? = null) {
        // Reads the one-shot flag set by loadMoreTags and clears it at once, so any later call
        // counts as a fresh load unless loadMoreTags sets it again.
        val isLoadMore = this.isLoadMore.also { this.isLoadMore = false }
        lastSearchQuery = searchQuery
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (!isLoadMore) {
                offset = 0
                _state.update {
                    it.copy(tags = emptyList())
                }
            }

            getWorkspaceTagUseCase(
                workspaceId = workspaceId,
                searchQuery = searchQuery?.let(::SearchQuery),
                offset = offset,
            ).onStart {
                // Only fresh loads show the spinner; appended pages load without it.
                if (!isLoadMore) {
                    _state.update {
                        it.copy(isLoading = true)
                    }
                }
            }.onCompletion {
                _state.update {
                    it.copy(isLoading = false)
                }
            }.catch { throwable ->
                _state.update {
                    it.copy(exception = throwable)
                }
            }.collect { tags ->
                // A full page of 25 tags means more may follow
                shouldLoadMore = tags.size == 25
                _state.update {
                    it.copy(tags = it.tags + tags)
                }
            }
        }
    }

    fun loadMoreTags(offset: Int) {
        // Ignores the request when the last page was short or this offset is already loaded. For
        // example, after a full first page, loadMoreTags(25) moves offset from 0 to 25 and appends
        // the next page, while a second loadMoreTags(25) does nothing.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            isLoadMore = true

            loadTags(lastSearchQuery)
        }
    }

    fun selectTag(tag: Tag, isSelected: Boolean) {
        _state.update { currentState ->
            val selectedTags = currentState.selectedTags.toMutableList().apply {
                when {
                    isSelected -> add(tag)
                    else -> remove(tag)
                }
            }
            currentState.copy(selectedTags = selectedTags)
        }
    }

    fun addTag(tag: Tag) {
        // Puts the new tag at the top of the list and marks it selected.
        _state.update { currentState ->
            currentState.copy(
                tags = listOf(tag) + currentState.tags,
                selectedTags = listOf(tag) + currentState.selectedTags,

            )
        }
    }

    fun dismiss() {
        _state.update {
            it.copy(isDismiss = true)
        }
    }

}
