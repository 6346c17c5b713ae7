/*
 * Selection modes for the contact dialog, each with a string value.
 */
package com.dortevel.android.presentation.ui.common

enum class ContactSelectionDialogMode(val value: String) {
    SINGLE_SELECT("single_select"),
    MULTI_SELECT("multi_select"),
    EMAIL_MULTI_SELECT("email_multi_select")
}
