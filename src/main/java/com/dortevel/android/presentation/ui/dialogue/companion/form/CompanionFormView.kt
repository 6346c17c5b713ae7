/*
 * Declares what a presenter can ask the companion form screen to do. The Moxy annotations set
 * whether a call is replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.form

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CompanionFormView : BaseView {

    @AddToEndSingle
    fun showCompanionInfo(channelChat: ChannelChat)

    @AddToEndSingle
    fun showFieldError(schema: FormSchema, errorResId: Int, hasError : Boolean)

    /**
     * OneExecution delivers this call once and does not repeat it when a view attaches again.
     */
    @OneExecution
    fun goBack()

    enum class FormSchema {
        NAME, EMAIL, PHONE
    }
}
