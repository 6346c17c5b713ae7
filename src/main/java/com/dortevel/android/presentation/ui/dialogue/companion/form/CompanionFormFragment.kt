/*
 * Shows a form with name, phone and email fields for one channel chat, and passes each edit and
 * the send tap to a Moxy presenter. The presenter comes from an injected Provider and gets the
 * chat id from the navigation arguments in onCreate. It calls back through CompanionFormView to
 * fill the fields, set or clear field errors, show or hide a progress dialog and navigate back.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.form

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentCompanionFormBinding
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.onTextChanged
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_companion_form)
class CompanionFormFragment : BaseFragmentView(), CompanionFormView {

    @Inject lateinit var presenterProvider: Provider<CompanionFormPresenter>
    /**
     * The moxyPresenter delegate gets its instance through presenterProvider.get(), so injection
     * must happen before the presenter is first read.
     */
    override val presenter: CompanionFormPresenter by moxyPresenter { presenterProvider.get() }

    // Binds to the form's root layout inside the fragment view
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentCompanionFormBinding.bind(
            requireView().findViewById(R.id.fragment_companion_form_layout)
        )
    }
    private val args: CompanionFormFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and setArgs, so presenterProvider is already set
        // when the presenter is first obtained.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.setArgs(args.channelChatId)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            textInputName.editText?.onTextChanged { presenter.nameChanged(it) }
            // The phone field reports through afterTextChanged and sends getPhoneNumber() from the
            // widget instead of the raw edited text.
            textInputPhone.editText.afterTextChanged {
                presenter.phoneChanged(textInputPhone.getPhoneNumber())
            }
            textInputEmail.editText?.onTextChanged { presenter.emailChanged(it) }
            buttonSend.setOnClickListener { presenter.submit() }
        }
    }

    override fun showCompanionInfo(channelChat: ChannelChat) {
        with(binding) {
            textInputName.editText?.setText(channelChat.firstName)
            // A null phone leaves the phone field unchanged, while name and email are set without
            // a null check.
            channelChat.phone?.let {
                textInputPhone.setPhoneNumber(it)
            }
            textInputEmail.editText?.setText(channelChat.email)
        }
    }

    override fun showFieldError(
        schema: CompanionFormView.FormSchema,
        @StringRes errorResId: Int,
        hasError: Boolean
    ) {
        with(binding) {
            // Only NAME and EMAIL show errors, and other schemas are ignored; hasError false
            // clears the error, so (EMAIL, id, false) sets textInputEmail.error to null.
            when (schema) {
                CompanionFormView.FormSchema.NAME ->
                    textInputName.error = if (hasError) getString(errorResId) else null
                CompanionFormView.FormSchema.EMAIL ->
                    textInputEmail.error = if (hasError) getString(errorResId) else null
                else -> {
                    // ...do nothing
                }
            }
        }
    }

    override fun goBack() {
        // Does nothing if mainActivity returns null.
        mainActivity?.onBackPressed()
    }

    override fun showProgress() {
        // The progress dialog itself comes from the base fragment's helpers.
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }
}
