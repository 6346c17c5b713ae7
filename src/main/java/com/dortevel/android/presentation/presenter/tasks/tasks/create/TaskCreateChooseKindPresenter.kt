package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.TaskCreateChooseKindView
import javax.inject.Inject

/**
 * The kind list is static, so the screen navigates by itself when a kind is chosen.
 */
class TaskCreateChooseKindPresenter @Inject constructor() : BasePresenter<TaskCreateChooseKindView>()
