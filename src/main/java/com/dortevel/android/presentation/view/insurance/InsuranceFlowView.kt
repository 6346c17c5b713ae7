/*
 * Insurance flow screen contract; it adds no methods beyond those of BaseView.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.presentation.view.base.BaseView

interface InsuranceFlowView: BaseView {

}
