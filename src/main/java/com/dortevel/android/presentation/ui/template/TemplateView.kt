/*
 * View contract that adds no methods to BaseView.
 */
package com.dortevel.android.presentation.ui.template

import com.dortevel.android.presentation.view.base.BaseView

@Deprecated("Use real implementation instead this")
interface TemplateView: BaseView {

}
