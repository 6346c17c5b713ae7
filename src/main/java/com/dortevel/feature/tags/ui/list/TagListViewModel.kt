/*
 * Backs a tag picker for one entity by loading workspace tags page by page into a StateFlow,
 * tracking the user's selection changes against the entity's starting tags, and finally sending
 * attach and remove requests. `searchTags` and `loadMoreTags` set `searchQuery`, `offset` and
 * `isLoadMore`, then call `loadTags`, which cancels any running load job before starting a new
 * one. `selectTag`, `addTag` and `createTag` keep `addedTags` and `removedTags` as the difference
 * from `entityTags`. `attachTagToEntity` turns that difference into merged use-case flows.
 */
package com.dortevel.feature.tags.ui.list

import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.entity.TagId
import com.dortevel.feature.tags.domain.entity.TagName
import com.dortevel.feature.tags.domain.entity.yellowTagColor
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import com.dortevel.feature.tags.domain.usecase.CreateWorkspaceTagUseCase
import com.dortevel.feature.tags.domain.usecase.GetWorkspaceTagUseCase
import com.dortevel.feature.tags.domain.usecase.RemoveTagFromEntityUseCase
import com.dortevel.mobile.extensions.randomUUID
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.SearchQuery
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TagListViewModel(
    private val workspaceId: WorkspaceId,
    private val entityId: EntityId,
    private val entityType: EntityType,
    selectedTags: List<Tag>,
    private val getWorkspaceTagUseCase: GetWorkspaceTagUseCase,
    private val createWorkspaceTagUseCase: CreateWorkspaceTagUseCase,
    private val addTagToEntityUseCase: AddTagToEntityUseCase,
    private val removeTagFromEntityUseCase: RemoveTagFromEntityUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(TagListState(selectedTags = selectedTags))
    val state: StateFlow<TagListState> = _state.asStateFlow()

    /**
     * Baseline of tags the entity had at construction; `selectTag` compares against it by id to
     * decide whether a change belongs in `addedTags` or `removedTags`.
     */
    private val entityTags = selectedTags
    private val addedTags = mutableListOf<Tag>()
    private val removedTags = mutableListOf<Tag>()

    /**
     * Paging state shared by `loadTags` and `loadMoreTags`: `isLoadMore` decides whether a load
     * appends to the list or starts over from offset 0.
     */
    private var shouldLoadMore = false
    private var offset = 0
    private var isLoadMore = false
    private var searchQuery: String? = null
    private var loadJob: Job? = null

    init {
        loadTags()
    }

    fun loadTags() {
        // Cancelling the earlier job stops results from an older query or page from being added
        // after a newer load has started.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // A fresh load from init or a search resets the offset and empties the list; a paging
            // load keeps both so the new page is appended.
            if (!isLoadMore) {
                offset = 0
                _state.update { it.copy(tags = emptyList()) }
            }
            getWorkspaceTagUseCase(workspaceId, searchQuery?.let { SearchQuery(it) }, offset)
                .onStart {
                    _state.update {
                        // `isSearching` is true for any non-empty query and is set the same way
                        // when the load starts and when it ends.
                        it.copy(isLoading = true, isSearching = !searchQuery.isNullOrEmpty())
                    }
                }
                .onCompletion {
                    _state.update {
                        it.copy(isLoading = false, isSearching = !searchQuery.isNullOrEmpty())
                    }
                }
                .catch { e ->
                    _state.update { it.copy(exception = e) }
                }
                .collect { tags ->
                    _state.update { state ->
                        shouldLoadMore = tags.size == 25
                        // A page of exactly 25 tags, checked just above, is taken as a sign that
                        // more may follow; a shorter page stops further paging.
                        var displayTags = tags
                        if (tags.isEmpty()) {
                            // Offer a local tag built from the query when nothing matches
                            displayTags = if ((searchQuery?.length ?: 0) > 2) {
                                // Only queries longer than two characters qualify, so "abc" with
                                // no matches shows one local tag named "abc", while "ab" shows
                                // nothing. The id is random on each load.
                                listOf(
                                    Tag(
                                        id = TagId(randomUUID()),
                                        name = TagName(searchQuery ?: ""),
                                        color = yellowTagColor,
                                        isLocal = true
                                    )
                                )
                            } else {
                                emptyList()
                            }
                        }
                        // Appends rather than replaces, so after a fresh load cleared the list, a
                        // second page fetched at offset 25 lands after the first 25 tags.
                        state.copy(tags = state.tags + displayTags)
                    }
                }
        }
    }

    fun loadMoreTags(offset: Int) {
        // Requests are ignored after a short page or when the offset equals the current one, so
        // repeated callbacks with the same offset start no duplicate load.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            isLoadMore = true
            loadTags()
        }
    }

    fun searchTags(searchQuery: String?) {
        // Null leaves the current query and list unchanged, whereas an empty string clears the
        // query and reloads from offset 0.
        if (searchQuery == null) {
            return
        }
        this.searchQuery = searchQuery
        isLoadMore = false
        loadTags()
    }

    fun selectTag(tag: Tag, isSelected: Boolean) {
        // Matching is by id, so a tag whose other fields differ still counts as already on the
        // entity.
        val existingTag = entityTags.firstOrNull { it.id == tag.id }
        // For a tag new to the entity, selecting queues an add and deselecting drops it from that
        // queue. For a tag the entity had, deselecting queues a removal and reselecting undoes it.
        // Example: the entity has A; deselecting A and then selecting it again leaves
        // `removedTags` empty.
        if (existingTag == null && isSelected) {
            addedTags.add(tag)
        } else if (existingTag == null && !isSelected) {
            addedTags.remove(tag)
        } else if (existingTag != null && !isSelected) {
            removedTags.add(tag)
        } else if (existingTag != null && isSelected) {
            removedTags.remove(tag)
        }
        _state.update { state ->
            val selectedTags = state.selectedTags.toMutableList()
                .apply {
                    if (isSelected) {
                        add(tag)
                    } else {
                        remove(tag)
                    }
                }
            state.copy(selectedTags = selectedTags)
        }
    }

    /**
     * Queues the tag for attaching without checking `entityTags`, and puts it first in both the
     * visible and selected lists.
     */
    fun addTag(tag: Tag) {
        addedTags.add(tag)
        _state.update { state ->
            state.copy(
                tags = listOf(tag) + state.tags,
                selectedTags = listOf(tag) + state.selectedTags,
            )
        }
    }

    fun createTag(tagName: String) {
        viewModelScope.launch {
            createWorkspaceTagUseCase(
                workspaceId,
                TagAction.Create(
                    name = TagName(tagName),
                    color = yellowTagColor,
                )
            )
                .onStart {
                    _state.update { it.copy(isLoading = true) }
                }
                .onCompletion {
                    _state.update { it.copy(isLoading = false) }
                }
                .catch { e ->
                    _state.update { it.copy(exception = e) }
                }
                .collect { tag ->
                    addedTags.add(tag)
                    // The created tag goes first, and every local placeholder built from a search
                    // is dropped from the list; adding it to `addedTags` just above means
                    // `attachTagToEntity` will attach it.
                    _state.update { state ->
                        state.copy(
                            tags = listOf(tag) + state.tags.filter { !it.isLocal },
                            selectedTags = listOf(tag) + state.selectedTags,
                        )
                    }
                }
        }
    }

    fun attachTagToEntity() {
        viewModelScope.launch {
            // With nothing added or removed, the merged flow completes without emitting and
            // attachTags keeps its old value.
            val addedFlows = addedTags.map { tag ->
                addTagToEntityUseCase(
                    workspaceId, TagAction.Attach(tag.id, entityId, entityType)
                )
            }
            val removedFlows = removedTags.map { tag ->
                removeTagFromEntityUseCase(
                    workspaceId, TagAction.Remove(tag.id, entityId, entityType)
                )
            }
            // Every queued add and removal becomes its own flow, and `flattenMerge` collects them
            // concurrently into one stream.
            flowOf(*addedFlows.toTypedArray(), *removedFlows.toTypedArray())
                .flattenMerge()
                .onStart {
                    _state.update { it.copy(isLoading = true) }
                }
                .onCompletion {
                    // `onCompletion` sits before `catch`, so on failure it first clears the
                    // exception and `catch` then records the error; only a run without error ends
                    // with `exception` null.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            exception = null
                        )
                    }
                }
                .catch { e ->
                    _state.update { it.copy(exception = e) }
                }
                .collect {
                    // Runs once per emitted result, each time copying the current selection into
                    // `attachTags`.
                    _state.update { state ->
                        state.copy(attachTags = state.selectedTags)
                    }
                }
        }
    }
}
