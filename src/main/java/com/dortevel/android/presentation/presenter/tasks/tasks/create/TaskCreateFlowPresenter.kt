package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.TaskCreateFlowView
import javax.inject.Inject

/**
 * The create flow only hosts the kind and template pages, which have their own presenters.
 */
class TaskCreateFlowPresenter @Inject constructor() : BasePresenter<TaskCreateFlowView>()
