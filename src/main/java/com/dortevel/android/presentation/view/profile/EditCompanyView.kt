/*
 * Contract a caller drives to show a company's avatar, alias and about text, and to trigger an
 * about error, an avatar dialog, the gallery or going back; each annotation sets how Moxy queues
 * that call.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EditCompanyView : BaseView {

    @AddToEndSingle
    fun setupAvatar(url: String, id: String, placeholder: String)

    @AddToEndSingle
    fun setupAliasCompanyVisibleState(show: Boolean)

    @AddToEndSingle
    fun setupAliasCompany(aliasTitle: String)

    @AddToEndSingle
    fun setupAbout(about: String)

    @OneExecution
    fun showAboutError(error: String)

    @OneExecution
    fun openAvatarChangingDialog()

    @OneExecution
    fun openGallery()

    @OneExecution
    fun goBack()
}
