/*
 * Drives the contact recommendation screen through a Moxy view state: it loads recommendations
 * page by page from ContactRecommendationModel, deletes single entries, and pushes counters,
 * progress and list data to the view. Loading is keyed by offset; a refresh sets it back to zero,
 * while onLoadMore fetches only when the last page was full and the offset has changed. The fields
 * offset, count and shouldLoadMore are shared by all coroutines launched in presenterScope, so a
 * deletion adjusts the same count that the next load overwrites.
 */
package com.dortevel.android.presentation.ui.contacts.recommendation

import com.dortevel.android.data.network.getListError
import com.dortevel.android.domain.entities.contact.ContactRecommendation
import com.dortevel.android.domain.models.contacts.ContactRecommendationModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class ContactRecommendationPresenter@Inject constructor(
    private val recommendationModel: ContactRecommendationModel
) : BasePresenter<ContactRecommendationView>()  {


    private var offset = 0
    private var count = 0
    private var shouldLoadMore = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.changeContactsCounter(count)
        loadRecommendation()
    }

    fun onRefresh() {
        offset = 0
        viewState.resetOffset()
        loadRecommendation()
    }

    /**
     * Does nothing while shouldLoadMore is false or when the offset equals the stored one, so the
     * same page is not requested twice; for example, after a full page has loaded, a first call
     * with offset 25 fetches and a repeat call with 25 does nothing.
     */
    fun onLoadMore(offset: Int) {
        if (shouldLoadMore) {
            if (offset != this.offset) {
                this.offset = offset
                loadRecommendation(false)
            }
        }
    }


    fun deleteRecommendation(recommendation: ContactRecommendation) {
        presenterScope.launch {
            recommendationModel
                .deleteRecommendation(recommendation.id)
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    viewState.hideProgress()
                }
                .catch {exc->
                    handleError(exc)
                }
                .collect { response->
                    if(response.isSuccessful) {
                        viewState.deleteItem(recommendation)
                        // The count is lowered locally rather than reloaded, so it matches the
                        // server only until the next load replaces it with wrapper.count.
                        count -= 1
                        viewState.changeContactsCounter(count)
                        viewState.snackBarSuccessLong("Рекомендованный контакт удален!")
                    } else {
                        viewState.snackBarLong(response.getListError().orEmpty())
                    }
                }
        }
    }


    private fun loadRecommendation(isRefresh: Boolean = true) {
        presenterScope.launch {
            recommendationModel
                .loadContactRecommendation(offset)
                .onStart {
                    // The offset reset, progress and scroll-to-top happen only for refreshes, so
                    // paging loads run without a spinner.
                    if (isRefresh) {
                        offset = 0
                        viewState.resetOffset()
                        viewState.showProgress()
                    }
                }
                .onCompletion {
                    if (isRefresh) {
                        viewState.scrollToTop()
                        viewState.hideProgress()
                    }
                }
                .catch {
                    handleError(it)
                }
                .collect { wrapper->
                    // a full page of 25 means more items may follow
                    shouldLoadMore = wrapper.data.size == 25
                    count = wrapper.count
                    viewState.changeContactsCounter(count)
                    viewState.changeVisibilityEmptyView(wrapper.data.isEmpty())
                    viewState.loadData(isRefresh,wrapper.data)
                }
        }

    }


}
