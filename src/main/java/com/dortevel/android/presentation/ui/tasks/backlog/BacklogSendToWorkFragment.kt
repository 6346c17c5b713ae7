/*
 * Lets the user pick a sprint for a backlog task, then either sends the task or moves to a next
 * screen, depending on the isSingle navigation argument. Dagger fills presenterProvider in
 * onCreate, and Moxy builds the presenter from that provider. setupView passes the project and
 * task ids from the navigation arguments to the presenter. Clicks on the sprint field and the
 * action button go to the presenter. The presenter answers through the view methods, which open
 * the sprint dialog, fill in the chosen sprint name, show or hide progress, go back, or navigate
 * onward.
 */
package com.dortevel.android.presentation.ui.tasks.backlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentBacklogSendToWorkBinding
import com.dortevel.android.domain.enums.tasks.ProjectDetailPage
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.SprintSelectionDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.BacklogSendToWorkView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class BacklogSendToWorkFragment : BaseFragmentView(), BacklogSendToWorkView {

    @Inject
    lateinit var presenterProvider: Provider<BacklogSendToWorkPresenter>

    /**
     * The delegate calls presenterProvider.get(), so the presenter cannot be built before
     * injection has run.
     */
    override val presenter: BacklogSendToWorkPresenter by moxyPresenter { presenterProvider.get() }

    private val bindingHolder = ViewBindingHolder<FragmentBacklogSendToWorkBinding>()
    private val binding: FragmentBacklogSendToWorkBinding
        get() = bindingHolder.binding

    private val args by navArgs<BacklogSendToWorkFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the provider is set before Moxy's delegate
        // creates the presenter during the superclass's onCreate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentBacklogSendToWorkBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // The ids are handed over before any click listener is attached, so every presenter click
        // handler sees them.
        presenter.setArgs(args.projectId, args.taskId)

        // editText is nullable, so if the layout has no edit text, no listener is attached and the
        // sprint dialog cannot be opened.
        binding.filterItemLayout.editText?.setOnClickListener {
            presenter.onSprintSelectionClick()
        }

        binding.next.apply {
            // With isSingle true, the button reads "send" and calls onSendClick; otherwise it
            // reads "next" and calls onNextClick.
            text = if (args.isSingle) getString(R.string.btn_send) else getString(R.string.btn_next)
            setOnClickListener { if (args.isSingle) presenter.onSendClick() else presenter.onNextClick() }
        }
    }

    override fun setSelectionSprint(sprintName: String) {
        binding.filterItemLayout.editText?.setText(sprintName)
    }

    override fun openSprintSelectionDialog(
        workspaceId: Int,
        projectId: Int,
        queryMap: HashMap<String, String>
    ) {
        // The dialog forwards only the selected item to the presenter and ignores the second
        // callback argument.
        SprintSelectionDialog.createDialog(workspaceId, projectId, false)
            .setQueryMap(queryMap)
            .onItemSelected { item, _ -> presenter.onSprintSelected(item) }
            .show(childFragmentManager, null)
    }

    override fun goBack() {
        // If mainActivity is null, nothing happens.
        mainActivity?.onBackPressed()
    }

    override fun moveToNextScreen(projectId: Int, sprintId: Int, sprintName: String) {
        // Combines the chosen sprint with projectTitle and isManager from this fragment's own
        // arguments, and always opens the BACKLOG page.
        val action = BacklogSendToWorkFragmentDirections.moveNextScreen(
            projectId,
            sprintId,
            sprintName,
            args.projectTitle,
            args.isManager,
            ProjectDetailPage.BACKLOG
        )
        findNavController().navigate(action)
    }

    override fun showProgress() = showProgressDialog()

    override fun hideProgress() = hideProgressDialog()
}
