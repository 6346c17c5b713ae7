/*
 * Presenter for InsuranceFlowView, adding no behaviour beyond what BasePresenter provides.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.insurance.InsuranceFlowView
import javax.inject.Inject

class InsuranceFlowPresenter @Inject constructor() : BasePresenter<InsuranceFlowView>()
