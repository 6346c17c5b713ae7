/*
 * A full-screen dialog where the user submits a result for a task. It injects its Moxy presenter,
 * hands it the TaskResult from the navigation arguments, and forwards comment edits, link edits,
 * order taps and the send tap to it. The presenter drives the screen back through showTaskResult,
 * progress, error, snackbar and navigation callbacks. close() passes the task status from the
 * arguments back as a fragment result, then dismisses the dialog.
 */
package com.dortevel.android.presentation.ui.tasks.detail.result

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogTaskResultBinding
import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseAttachFilesDialog
import com.dortevel.android.presentation.ui.common.activity.result.observer.FileManagerObserver
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.visible
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.dialog_task_result)
class TaskResultDialog : BaseAttachFilesDialog(), TaskResultView, FileManagerObserver.Controller {

    /**
     * The moxyPresenter factory reads this provider, so injection must finish before the presenter
     * is first accessed.
     */
    @Inject lateinit var presenterProvider: Provider<TaskResultPresenter>
    override val presenter: TaskResultPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * This binds to the dialog_task_result_layout view inside the fragment's view, so it only
     * works after the view exists, because requireView throws before then.
     */
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogTaskResultBinding.bind(requireView().findViewById(R.id.dialog_task_result_layout))
    }

    /**
     * These are used by BaseAttachFilesDialog for attaching files. The lazy delegate binds each
     * one on first read and then caches it.
     */
    override val filesContainer: RecyclerView by lazy { binding.recyclerViewFiles }
    override val btnAddFiles: View by lazy { binding.buttonAddFile }

    private val args by navArgs<TaskResultDialogArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before setArgs below, so presenterProvider is
        // already set when the presenter is created.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.setArgs(args.taskResult)
        // DialogFragment reads the style when it builds the dialog, so the style has to be set
        // here in onCreate, before that happens.
        setStyle(STYLE_NORMAL, R.style.Widget_UpserviceComponents_FullscreenDialog)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The window exists by onStart. Setting both dimensions to MATCH_PARENT makes the
            // dialog fill the screen instead of wrapping its content.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbarContainer.toolbar.apply {
                // args.title is a string resource id, not text.
                title = getString(args.title)
                setNavigationIcon(R.drawable.ic_close_white)
                setNavigationOnClickListener { dismiss() }
            }
            textInputComment.editText?.onTextChanged { presenter.onCommentChanged(it) }
            textInputLink.editText?.onTextChanged { presenter.onLinkChanged(it) }
            textViewOrderRelation.setOnClickListener { presenter.onOrderClick() }
            buttonSend.setOnClickListener { presenter.onSendClick() }
        }
    }

    override fun showTaskResult(taskResult: TaskResult) {
        with(binding) {
            textViewDescription.setText(taskResult.type.actionTextResId)
            // Each result type changes only its own part of the form. DOCUMENT and MEDIA show the
            // file group, and LINK shows the link field. COMMENT keeps the comment field and only
            // changes its hint. Other types leave the layout as it is.
            when (taskResult.type) {
                TaskResultType.DOCUMENT, TaskResultType.MEDIA -> groupFile.visible()
                TaskResultType.LINK -> textInputLink.visible()
                TaskResultType.COMMENT -> textInputComment.setHint(getString(R.string.task_result_comment))
                else -> Unit
            }
        }
    }

    override fun openOrderDetailScreen(workspaceId: Int, orderId: String) {
        TaskResultDialogDirections.openOrderDetails(orderId).also {
            findNavController().navigate(it)
        }
    }

    override fun close() {
        // The result is set before dismiss, so a listener registered for "complete_require_sent"
        // gets the task status this dialog was opened with.
        setFragmentResult("complete_require_sent", bundleOf("task_status" to args.taskStatus))
        dismiss()
    }

    /**
     * These only toggle view visibility and keep no state of their own.
     */
    override fun showProgress() = binding.progressBar.visible()
    override fun hideProgress() = binding.progressBar.gone()
    override fun showErrorView() = binding.errorView.root.visible()
    override fun hideErrorView() = binding.errorView.root.gone()

    /**
     * Every snackbar is anchored to the binding's root view.
     */
    override fun snackBarShort(msg: String) = Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    override fun snackBarShort(resId: Int) = Snackbar.make(binding.root, resId, Snackbar.LENGTH_SHORT).show()
    override fun snackBarLong(msg: String) = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
    override fun snackBarLong(resId: Int) = Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
}
