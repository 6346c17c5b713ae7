/*
 * Presenter for a form that edits a chat companion's name, email and phone. setArgs stores the
 * chat id and loads that chat for display, showing progress while it loads. The change callbacks
 * store each field, and name and email are validated as the user types. submit requires a name and
 * at least one contact before sending the update and going back. setArgs must be called before
 * submit, because the update requires the stored chat id.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.form

import com.dortevel.android.R
import com.dortevel.android.domain.models.dialogue.chat.CompanionFormModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class CompanionFormPresenter @Inject constructor(
  private val companionFormModel: CompanionFormModel
) : BasePresenter<CompanionFormView>() {

  private var channelChatId: Int? = null

  private var email: String? = null
  private var name: String? = null
  private var phone: String? = null

  private fun setName(value: String?) {
    name = value
    if (value == null) return

    // For example, "A" shows the error and "Al" clears it; whitespace-only input is also flagged.
    val error = value.trim().isBlank() || value.length < 2
    viewState.showFieldError(
      schema = CompanionFormView.FormSchema.NAME,
      errorResId = R.string.error_first_name_should_be_min_two_chars,
      hasError = error
    )
  }

  private fun setEmail(value: String?) {
    // Empty text is stored as null so submit treats the field as absent.
    email = if (value.isNullOrEmpty()) null else value
    // Blank input is not validated
    if (value == null || value.isBlank()) return

    // The flag is sent even when valid, so a corrected address hides the earlier error.
    val error = !isValidEmail(value)
    viewState.showFieldError(
      schema = CompanionFormView.FormSchema.EMAIL,
      errorResId = R.string.error_wrong_email,
      hasError = error
    )
  }

  fun setArgs(channelChatId: Int) {
    this.channelChatId = channelChatId

    // onCompletion sits before catch, so progress is hidden on failure too.
    presenterScope.launch {
      companionFormModel.loadChannelChat(channelChatId)
        .onStart { viewState.showProgress() }
        .onCompletion { viewState.hideProgress() }
        .catch { handleError(it) }
        .collect { chatModel ->
          viewState.showCompanionInfo(chatModel)
        }
    }
  }

  fun nameChanged(name: String) {
    setName(name)
  }

  fun emailChanged(email: String) {
    setEmail(email)
  }

  fun phoneChanged(phone: String) {
    this.phone = phone
  }

  fun submit() {
    presenterScope.launch {
      // name stays null only until the first nameChanged call, so a field cleared to empty text
      // is also rejected by this check.
      if (name.isNullOrEmpty()) {
        viewState.snackBarLong(R.string.common_field_name_is_required)
        return@launch
      }
      // Whitespace-only email or phone counts as missing.
      if (email.isNullOrBlank() && phone.isNullOrBlank()) {
        viewState.snackBarLong(R.string.msg_email_or_phone_required)
        return@launch
      }

      presenterScope.launch {
        // requireNotNull throws if setArgs was never called.
        companionFormModel.updateCompanion(
          requireNotNull(channelChatId),
          name,
          email,
          phone)
          .onStart { viewState.showProgress() }
          .onCompletion { viewState.hideProgress() }
          .catch { handleError(it) }
          .collect {
            // Runs for each value the update flow emits.
            viewState.goBack()
          }
      }
    }
  }
}
