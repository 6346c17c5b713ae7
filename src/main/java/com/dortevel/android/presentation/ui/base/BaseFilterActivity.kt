/*
 * Base activity for filter screens that binds a BaseFilterPresenter and makes goBack perform the
 * parent activity's back handling.
 */
package com.dortevel.android.presentation.ui.base

import android.view.Gravity
import android.widget.EditText

import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import com.dortevel.android.presentation.view.base.BaseFilterView

abstract class BaseFilterActivity : BaseActivityView(), BaseFilterView {

    abstract override val presenter: BaseFilterPresenter<out BaseFilterView>

    override fun goBack() {
        super.onBackPressed()
    }

    /**
     * Stops focus and cursor while centering the text, so the field only displays values.
     */
    protected fun EditText.disable() {
        this.isCursorVisible = false
        this.isFocusable = false
        this.gravity = Gravity.CENTER
    }
}
