/*
 * Gives activities a search field whose every text change goes to presenter.onQueryChanged. The
 * presenter shows or hides the subclass's empty view through changeVisibilityEmptyView.
 */
package com.dortevel.android.presentation.ui.base

import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.visibleIf

abstract class BaseSimpleSearchActivity: BaseActivityView(), BaseSimpleSearchView {
    override fun setupView(savedInstanceState: Bundle?) {
        // If searchView is null when setupView runs, no listener is attached and queries never
        // reach the presenter.
        searchView?.afterTextChanged { presenter.onQueryChanged(it.toString()) }
    }

    abstract val searchView: EditText?
    abstract val emptyView: View?


    override fun changeVisibilityEmptyView(visible: Boolean) {
        emptyView?.visibleIf(visible)
    }

    abstract override val presenter: BaseSimpleSearchPresenter<out BaseSimpleSearchView>
}
