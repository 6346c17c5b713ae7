/*
 * Loads one channel's details by id and toggles its active and notify flags, passing each result
 * to the view. Each action collects a model flow in presenterScope: progress shows on start and
 * hides on completion, and errors go to handleError. setArgs must run before either toggle, since
 * both read the stored id.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.detail

import com.dortevel.android.domain.models.dialogue.channel.ChannelDetailModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class ChannelDetailPresenter @Inject constructor(
  private val channelModel: ChannelDetailModel
) : BasePresenter<ChannelDetailView>() {

  /**
   * Null until setArgs stores it.
   */
  private var channelId: Int? = null

  fun setArgs(channelId: Int) {
    this.channelId = channelId
    presenterScope.launch {
      // onCompletion runs on success and failure, so the progress indicator hides in both cases.
      channelModel.loadChannel(channelId)
          .onStart { viewState.showProgress() }
          .onCompletion { viewState.hideProgress() }
          .catch { handleError(it) }
          .collect { viewState.showChannelInfo(it) }
    }
  }

  fun changeIsActive(checked: Boolean) {
    presenterScope.launch {
      // requireNotNull throws before the flow exists, so the flow's catch does not route this
      // error to handleError.
      channelModel.updateChannelActive(requireNotNull(channelId), checked)
          .onStart { viewState.showProgress() }
          .onCompletion { viewState.hideProgress() }
          .catch { handleError(it) }
          .collect { viewState.setIsActiveValue(it) }
    }
  }

  fun changeNotify(checked: Boolean) {
    presenterScope.launch {
      channelModel.updateChannelNotify(requireNotNull(channelId), checked)
          .onStart { viewState.showProgress() }
          .onCompletion { viewState.hideProgress() }
          .catch { handleError(it) }
          .collect { viewState.setNotifyValue(it) }
    }
  }
}
