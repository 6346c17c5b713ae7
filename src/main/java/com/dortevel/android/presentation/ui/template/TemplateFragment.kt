/*
 * Fragment that implements TemplateView. Moxy's moxyPresenter delegate calls
 * presenterProvider.get() to build the TemplatePresenter, so presenterProvider must be injected
 * before Moxy creates the presenter.
 */
package com.dortevel.android.presentation.ui.template

import com.dortevel.android.presentation.ui.base.BaseFragmentView
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Deprecated("Use real implementation instead this")
class TemplateFragment : BaseFragmentView(), TemplateView {

    @Inject
    lateinit var presenterProvider: Provider<TemplatePresenter>

    override val presenter: TemplatePresenter by moxyPresenter { presenterProvider.get() }

}
