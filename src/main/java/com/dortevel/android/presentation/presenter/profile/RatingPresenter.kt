/*
 * Shows ratings and feedback for one employee or one workspace, using arguments that setupArgs
 * must store before the first view attach. onFirstViewAttach loads the profile through
 * ProfileModel. When feedback is viewable, it then fetches a feedback list on the IO dispatcher,
 * builds the rating data and subscribes to profile changes. filterData switches isCustomer
 * according to the chosen field and reloads through loadFeedback, which is also the retry path
 * after an error. onDestroy removes the change listeners that were registered on the model's
 * employee and workspace.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.data.network.io.dto.profile.RatingDto
import com.dortevel.android.domain.models.profile.ProfileModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.profile.RatingView
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class RatingPresenter @Inject constructor(
    private val profileModel: ProfileModel,
) : BasePresenter<RatingView>() {

    /**
     * This stays null until setupArgs runs, and onFirstViewAttach and loadFeedback do nothing
     * while it or workspaceId is null.
     */
    private var employeeId: Int? = null
    private var workspaceId: Int? = null
    private var isSelfProfile: Boolean? = null
    private var isCompany: Boolean? = null
    private var canViewFeedback: Boolean? = null

    /**
     * This value is sent to both feedback endpoints and to setupRatingData; filterData sets it to
     * true for "CONTRACTOR" and to false for "CUSTOMER".
     */
    var isCustomer = false
    /**
     * It starts as "CUSTOMER", which matches the initial false of isCustomer, so the first filter
     * title and the first request agree.
     */
    private var selectedField: String = "CUSTOMER"

    fun setupArgs(
        employeeId: Int,
        workspaceId: Int,
        isCompany: Boolean,
        isSelfProfile: Boolean,
        canViewFeedback: Boolean,
    ) {
        this.employeeId = employeeId
        this.workspaceId = workspaceId
        this.isSelfProfile = isSelfProfile
        this.isCompany = isCompany
        this.canViewFeedback = canViewFeedback
    }

    override fun onDestroy() {
        super.onDestroy()
        removeChangeListeners()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Both IDs must be set; if either is null, no progress is shown and nothing is loaded.
        workspaceId?.let { workspaceId ->
            val employeeId = employeeId ?: return@let
            viewState.showProgress()
            presenterScope.launch {
                try {
                    // A missing self-profile flag is treated as false.
                    val isSelfProfile = isSelfProfile ?: false
                    // This call must finish before setupData, which reads ratings from
                    // profileModel.employee or profileModel.workspace.
                    profileModel.getProfile(isSelfProfile, workspaceId, employeeId, false)
                    viewState.setupFilterTitle(selectedField)
                    if (canViewFeedback == true) {
                        // Company profiles request feedback for the whole workspace; other
                        // profiles request feedback for this employee within the workspace.
                        val feedback = if (isCompany == true) {
                            withContext(Dispatchers.IO) {
                                restApi.feedbackService.getWorkspaceFeedback(
                                    workspaceId,
                                    isCustomer
                                )
                            }
                        } else {
                            withContext(Dispatchers.IO) {
                                restApi.feedbackService.getEmployeeFeedback(
                                    workspaceId,
                                    employeeId,
                                    isCustomer
                                )
                            }
                        }
                        viewState.updateAdapter(feedback.results)
                    }
                    // This runs even when feedback is not viewable, so the ratings still reach the
                    // view.
                    setupData()
                    // Listeners are registered only after a successful load, so they attach to the
                    // objects that the load produced.
                    addChangeListeners()
                } catch (e: Exception) {
                    // Any failure, including one from getProfile, shows the error view, and
                    // hideProgress still runs afterwards.
                    handleError(e)
                } finally {
                    viewState.hideProgress()
                }
            }
        }
    }

    private fun addChangeListeners() {
        profileModel.employee?.let {
            it.doOnChanged {
                setupData()
            }
        }
        profileModel.workspace?.let {
            it.doOnChanged {
                setupData()
            }
        }
    }

    private fun removeChangeListeners() {
        profileModel.employee?.removeAllChangeListeners()
        profileModel.workspace?.removeAllChangeListeners()
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        // A retry reloads only feedback and ratings; it does not call getProfile again and does
        // not register listeners.
        loadFeedback()
    }

    fun onFilterClick() {
        viewState.openFilterScreen(selectedField)
    }

    fun filterData(field: String) {
        selectedField = field

        // Any other field value updates the title and reloads, but leaves isCustomer as it was.
        if (selectedField == "CONTRACTOR") {
            isCustomer = true
        } else if (selectedField == "CUSTOMER") {
            isCustomer = false
        }

        viewState.setupFilterTitle(selectedField)
        loadFeedback()
    }

    private fun loadFeedback() {
        workspaceId?.let { workspaceId ->
            val employeeId = employeeId ?: return@let
            presenterScope.launch {
                viewState.showProgress()
                try {
                    if (canViewFeedback == true) {
                        val responseFeedback = if (isCompany == true) {
                            withContext(Dispatchers.IO) {
                                restApi.feedbackService.getWorkspaceFeedback(
                                    workspaceId,
                                    isCustomer
                                )
                            }
                        } else {
                            withContext(Dispatchers.IO) {
                                restApi.feedbackService.getEmployeeFeedback(
                                    workspaceId,
                                    employeeId,
                                    isCustomer
                                )
                            }
                        }
                        viewState.updateAdapter(responseFeedback.results)
                    }
                    setupData()
                } catch (e: Exception) {
                    // Cancellation, such as when presenterScope is cancelled, is not reported as
                    // an error.
                    if (e !is CancellationException) {
                        handleError(e)
                    }
                } finally {
                    viewState.hideProgress()
                }
            }
        }
    }

    private fun setupData() {
        // Fields are read null-safely, so a missing workspace or employee gives a RatingDto full
        // of nulls. Both sources pass the same eight values in the same order: contractor rating,
        // critics, neutral and positive, then the same four for the customer side.
        val ratingData = if (isCompany == true) {
            RatingDto(
                profileModel.workspace?.ratingContractor,
                profileModel.workspace?.ratingContractorCritics,
                profileModel.workspace?.ratingContractorNeutral,
                profileModel.workspace?.ratingContractorPositive,
                profileModel.workspace?.ratingCustomer,
                profileModel.workspace?.ratingCustomerCritics,
                profileModel.workspace?.ratingCustomerNeutral,
                profileModel.workspace?.ratingCustomerPositive,
            )
        } else {
            RatingDto(
                profileModel.employee?.ratingContractor,
                profileModel.employee?.ratingContractorCritics,
                profileModel.employee?.ratingContractorNeutral,
                profileModel.employee?.ratingContractorPositive,
                profileModel.employee?.ratingCustomer,
                profileModel.employee?.ratingCustomerCritics,
                profileModel.employee?.ratingCustomerNeutral,
                profileModel.employee?.ratingCustomerPositive,
            )
        }
        // isCustomer is passed along with the data, so the view receives the current filter side.
        viewState.setupRatingData(ratingData, isCustomer)
    }

}
