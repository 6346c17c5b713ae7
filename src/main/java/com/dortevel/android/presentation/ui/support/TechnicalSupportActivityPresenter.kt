package com.dortevel.android.presentation.ui.support

import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject

/**
 * The activity only hosts [TechnicalSupportFragment]; the form's work is done by that fragment's
 * presenter.
 */
class TechnicalSupportActivityPresenter @Inject constructor() :
    BasePresenter<TechnicalSupportActivityView>()
