package com.dortevel.android.presentation.presenter.tasks.attachments

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.base.BaseView

/**
 * The attachments screen only hosts its pages; each page has its own presenter.
 */
class AttachmentsPresenter : BasePresenter<BaseView>()
