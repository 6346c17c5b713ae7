/*
 * Presenter for TemplateView that adds nothing to BasePresenter.
 */
package com.dortevel.android.presentation.ui.template

import com.dortevel.android.presentation.presenter.base.BasePresenter

@Deprecated("Use real implementation instead this")
class TemplatePresenter : BasePresenter<TemplateView>() {

}
