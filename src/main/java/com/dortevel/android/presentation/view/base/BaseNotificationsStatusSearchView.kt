/*
 * Merges the simple search and notification badge contracts into one view type.
 */
package com.dortevel.android.presentation.view.base

interface BaseNotificationsStatusSearchView : BaseSimpleSearchView, BaseNotificationsStatusView{


}
