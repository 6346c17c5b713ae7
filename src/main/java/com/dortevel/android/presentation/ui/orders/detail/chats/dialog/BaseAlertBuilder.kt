package com.dortevel.android.presentation.ui.orders.detail.chats.dialog

import com.dortevel.android.presentation.ui.base.BaseAlertDialog

/**
 * Collects the title and description of an alert dialog; each subclass builds its own dialog
 * from them.
 */
abstract class BaseAlertBuilder {
    var title: String = ""
        private set
    var description: String = ""
        private set

    fun title(title: String) = apply { this.title = title }
    fun description(description: String) = apply { this.description = description }

    abstract fun build(): BaseAlertDialog
}
