/*
 * Shows a list of department actions in a RecyclerView and hands user input to a Moxy presenter,
 * which answers through the TeamRequestsView methods below. Swipe-to-refresh and the adapter's two
 * item callbacks go to the presenter. The presenter pushes lists, single-item updates, progress,
 * empty state and errors back. The swipe indicator doubles as the progress view.
 */
package com.dortevel.android.presentation.ui.team.requests

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTeamRequestsBinding
import com.dortevel.android.domain.entities.employee.DepartmentAction
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(R.layout.fragment_team_requests)
class TeamRequestsFragment : BaseFragmentView(), TeamRequestsView {

    @Inject
    lateinit var presenterProvider: Provider<TeamRequestsPresenter>

    override val presenter: TeamRequestsPresenter by moxyPresenter { presenterProvider.get() }

    private val binding: FragmentTeamRequestsBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentTeamRequestsBinding.bind(requireView().findViewById(R.id.fragment_team_requests_layout))
    }

    private val args: TeamRequestsFragmentArgs by navArgs()

    /**
     * The first callback passes true and the second false to handleAction, so the presenter learns
     * which of the two item actions was chosen.
     */
    private val adapter by lazy {
        TeamRequestsAdapter(
            { presenter.handleAction(it, true) },
            { presenter.handleAction(it, false) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before anything can ask
        // moxyPresenter for the presenter; reading the lateinit field earlier would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.refresh()
        }

        binding.recyclerView.adapter = adapter
    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun loadData(actions: List<DepartmentAction>) {
        adapter.setItems(actions)
        // The navigation argument is a string: "42" parses and highlights action 42 if the adapter
        // holds it, while a missing, non-numeric or unknown id just shows the list. This runs on
        // every loadData, so each reload scrolls back to that item.
        val actionId = args.departmentActionId
        if (actionId != null) {
            actionId.toIntOrNull()?.let {
                val position = adapter.findActionPosition(it)
                if (position != null) {
                    binding.recyclerView.scrollToPosition(position)
                    adapter.showHighlightForPosition(position, true)
                }
            }
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.emptyView.visibleIf(visible)
    }

    override fun updateItem(action: DepartmentAction) {
        adapter.updateItem(action)
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showErrorView() {
        dialogDelegate?.showOkDialog(
            getString(R.string.something_went_wrong),
            getString(R.string.msg_error_try_to_letter)
        ) { presenter.onErrorRepeatClick() }
    }

    override fun hideErrorView() {

    }
}
