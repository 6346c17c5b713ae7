package com.dortevel.android.presentation.presenter.base

import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.presentation.view.base.BaseFilterView

/**
 * Filter screens: reset clears the selections, apply leaves the screen; subclasses commit their
 * manager after calling super.applyFilter(). A workspace switch reaches onCurrentWorkspaceChanged,
 * where each filter drops the selections of the previous workspace.
 */
abstract class BaseFilterPresenter<V : BaseFilterView> : BasePresenter<V>(), WorkspaceManager.ChangeListener {

    init {
        workspaceManager.subscribe(this)
    }

    override fun onDestroy() {
        workspaceManager.unsubscribe(this)
        super.onDestroy()
    }

    abstract fun onResetFilterClick()

    open fun applyFilter() {
        viewState.goBack()
    }
}
