/*
 * Loads one contractor's details by id and turns them into display strings for the view. setArgs
 * must be called first: it stores the id and starts loadCompany in presenterScope. The flow shows
 * progress on start, hides it on completion, sends errors to handleError, and pushes each emitted
 * model to setupData, with text fields passed through orElse and a dash.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites

import com.dortevel.android.domain.models.contacts.ContactContractorDetailModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.orElse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope
import javax.inject.Inject

class ContactContractorRequisitesPresenter @Inject constructor(private val contactContractorDetailModel: ContactContractorDetailModel) : BasePresenter<ContactContractorRequisitesView>() {
    companion object{
        /**
         * The placeholder is a dash, not an empty string, despite the name.
         */
        private const val EMPTY_STRING="-"
    }
    /**
     * Stays null until setArgs runs; calling loadCompany earlier makes requireNotNull throw.
     */
    private var companyId:Int?=null

    fun setArgs(companyId:Int){
        this.companyId=companyId
        loadCompany()
    }

    private fun loadCompany(){
        presenterScope.launch {
            // onCompletion sits before catch, so it runs on both success and failure and progress
            // is hidden either way.
            contactContractorDetailModel.loadCompany(requireNotNull(companyId))
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    // The foundation date falls back to an empty string instead of the dash, and
                    // totalEmployees is shown through toString, so 12 becomes "12".
                    viewState.setupData(
                        it.vatNumber.orElse(EMPTY_STRING),
                        it.foundationDate?.inSimpleDateFormat().orEmpty(),
                        it.address.orElse(EMPTY_STRING),
                        it.totalEmployees.toString(),
                        it.swift.orElse(EMPTY_STRING),
                        it.iban.orElse(EMPTY_STRING),
                        it.headFullName.orElse(EMPTY_STRING),
                        it.basedAct.orElse(EMPTY_STRING)
                    )
                }
        }
    }

}
