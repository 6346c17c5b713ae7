/*
 * Loads a companion's channel chat through CompanionDetailModel, showing progress around the load
 * and passing failures to handleError, then caches the emitted chat in channelChat. Both
 * navigation actions read that cache, so calling them before a load has emitted makes
 * requireNotNull throw.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.models.dialogue.chat.CompanionDetailModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class CompanionPresenter @Inject constructor(
    private val companionModel: CompanionDetailModel,
) : BasePresenter<CompanionView>() {

    var channelChat: ChannelChat? = null

    private var channelChatId: Int? = null

    fun setArgs(channelChatId: Int) {
        this.channelChatId = channelChatId
        presenterScope.launch {
            companionModel.loadChannelChat(channelChatId)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    // Cached before it is shown, so later actions use the most recently emitted
                    // chat.
                    channelChat = it
                    viewState.showCompanionInfo(it)
                }
        }
    }

    fun requestContactInfo() {
        presenterScope.launch {
            // The contact-info request runs first, and the detail screen opens only after it
            // completes; a null chat, channel, kind or uuid throws inside the coroutine.
            dialogueWebSocket.requestContactInfo(
                requireNotNull(channelChat?.channel?.kind),
                requireNotNull(channelChat?.uuid),
            )
            viewState.openChannelChatDetailScreen(requireNotNull(channelChat))
        }
    }

    fun openContactCreation() {
        viewState.openContactCreationScreen(requireNotNull(channelChat))
    }
}
