/*
 * Shows the relations of one task, whose id arrives as the navigation argument taskId, and passes
 * user actions to RelationsPresenter. setupView hands the id to the presenter and wires the list,
 * swipe refresh and add button. The presenter then drives the screen through the RelationsView
 * callbacks: loadData fills the list and toggles the empty text, setupAddTaskRelation shows or
 * hides the add button, and the progress callbacks drive the refresh spinner. A delete goes
 * through a confirmation alert first, and adding a relation navigates to the add screen with the
 * id the presenter supplies.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.databinding.FragmentRelationsBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.MoxyKtxDelegate

@Layout(R.layout.fragment_relations)
class RelationsFragment : BaseFragmentView(), RelationsView {

    @Inject
    lateinit var presenterProvider: Provider<RelationsPresenter>
    /**
     * Binds lazily from the inflated root, so it only works once the view exists.
     */
    private val binding by FragmentViewBindingPropertyDelegate<FragmentRelationsBinding> {
        FragmentRelationsBinding.bind(requireView().findViewById(R.id.fragment_relations_layout))
    }

    /**
     * The tag keys the presenter for Moxy, and the provider is only called when a new presenter
     * must be built.
     */
    override val presenter: RelationsPresenter by MoxyKtxDelegate(
        mvpDelegate,
        RelationsPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    private val adapter by lazy {
        RelationsAdapter { relation ->
            requireContext().showConfirmAlert {
                presenter.onDeleteRelation(relation)
            }
        }
    }

    private val args: RelationsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before the base class
        // can ask for the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            // The task id reaches the presenter before any listener can fire.
            presenter.setArgs(args.taskId)
            swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
            recyclerView.adapter = adapter
            buttonAddRelation.setOnClickListener {
                presenter.onAddRelationClick()
            }
        }
    }

    override fun openAddRelation(taskId: Int) {
        val relation = RelationsFragmentDirections.openAddRelation(taskId)
        findNavController().navigate(relation)
    }

    override fun loadData(relations: List<TaskRelationEntity>, canDeleteRelation: Boolean) {
        // The empty text appears only for an empty list, so an empty list shows the text and no
        // rows.
        binding.textViewEmptyView.visibleIf(relations.isEmpty())
        adapter.updateData(relations, canDeleteRelation)
    }

    override fun setupAddTaskRelation(canAddRelation: Boolean) {
        binding.buttonAddRelation.visibleIf(canAddRelation)
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
