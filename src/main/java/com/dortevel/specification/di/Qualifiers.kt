/*
 * Groups empty singleton objects under one holder. None has state or members, so each serves only
 * as a distinct type and instance that code can refer to by name. No two of them compare equal.
 */
package com.dortevel.specification.di

object Qualifiers {
    object CoreModule
    object OrdersHttpClient
    object TagsHttpClient
    object RelationsHttpClient
    object CalendarHttpClient
    object BuildConfigAccessorInterface
    object FileMenuInterface
    object FileManagerObserver
    object BottomSelectorInterface
    object ContactInviteFlowDialogInterface
    object OrderRejectDialogInterface
    object CurrencySelectionDialog
    object EmployeeSelectionDialog
    object AssetsSelectionDialog
    object ContactsSelectionDialog
    object SignatorySelectionDialog
    object OrdersSelectionDialog
    object TasksSelectionDialog
    object WSCApiUrl
    object CalendarApiUrl
    object OrdersApiUrl
    object AuthApiUrl
    object RelationsApiUrl
    object TagApiUrl
}
