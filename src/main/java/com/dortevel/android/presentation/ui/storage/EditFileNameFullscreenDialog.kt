/*
 * Shows a full-screen dialog for renaming an attachment, with an injected Moxy presenter holding
 * the state. setupView passes the attachment id from the arguments to the presenter. It forwards
 * each text edit and the save click there too. The presenter calls back through setupFileName to
 * fill the field, snackBarShort for messages and onDismissDialog to close.
 */
package com.dortevel.android.presentation.ui.storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentEditFileNameBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.storage.EditFileNamePresenter
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.storage.EditFileNameView
import com.dortevel.components.ext.view.onTextChanged
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class EditFileNameFullscreenDialog : BaseDialogView(), EditFileNameView {

    @Inject
    lateinit var presenterProvider: Provider<EditFileNamePresenter>

    override val presenter: EditFileNamePresenter by moxyPresenter { presenterProvider.get() }

    private val bindingHolder = ViewBindingHolder<FragmentEditFileNameBinding>()

    private val binding: FragmentEditFileNameBinding
        get() = bindingHolder.binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = bindingHolder.createView(viewLifecycleOwner) {
        FragmentEditFileNameBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate so that presenterProvider is set before the
        // presenter delegate can first call get().
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is only sized here, in onStart, where it exists; MATCH_PARENT in both
        // directions is what makes the dialog full-screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        binding.toolbarContainer.toolbar.title = getString(R.string.title_rename)
        // Bundle.getInt gives 0 when the key is absent, so null reaches the presenter only when
        // there are no arguments at all.
        presenter.findAttachment(arguments?.getInt("attachmentId"))
        binding.saveButton.setOnClickListener { presenter.onSaveClick() }
        // Every change pushes the whole current text to the presenter, including the setText done
        // by setupFileName.
        binding.editNameInputLayout.editText?.onTextChanged { presenter.saveFileName(it) }
    }

    override fun setupFileName(fileName: String?) {
        // A null name leaves the field as it is.
        fileName?.let { binding.editNameInputLayout.editText?.setText(it) }
    }

    override fun onDismissDialog() {
        // The dialog closes through the activity's back handling rather than dismiss().
        activity?.onBackPressed()
    }

    override fun snackBarShort(msg: String) {
        view?.let { Snackbar.make(it, msg, Snackbar.LENGTH_SHORT).show() }
    }
}
