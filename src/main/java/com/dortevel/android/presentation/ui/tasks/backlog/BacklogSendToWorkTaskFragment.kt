/*
 * Shows a list of tasks that the user ticks to send into a sprint, and forwards every tap,
 * pagination request and save click to a Moxy presenter. In setupView the presenter gets the
 * sprint and project ids from the navigation arguments. The presenter then drives the screen back
 * through loadData, updateToolbarCounter, the progress methods and goBack. Dependency injection
 * has to run before the presenter delegate asks the provider for an instance.
 */
package com.dortevel.android.presentation.ui.tasks.backlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.databinding.FragmentBacklogSendToWorkTaskListBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.tasks.TaskMultiSelectionAdapter
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkTaskPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.BacklogSendToWorkTaskView
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

class BacklogSendToWorkTaskFragment : BaseFragmentView(),
    BacklogSendToWorkTaskView, OnItemSelectionListener<TaskEntity>, OnPaginationListener {
    @Inject
    lateinit var presenterProvider: Provider<BacklogSendToWorkTaskPresenter>

    /**
     * moxyPresenter keeps one presenter across configuration changes, so presenterProvider.get()
     * runs only when Moxy holds no stored instance for this view.
     */
    override val presenter: BacklogSendToWorkTaskPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Assigned only in loadData and replaced on every load, so it is uninitialised until the
     * presenter first delivers data.
     */
    private lateinit var adapter: TaskMultiSelectionAdapter

    private val bindingHolder = ViewBindingHolder<FragmentBacklogSendToWorkTaskListBinding>()

    private val binding: FragmentBacklogSendToWorkTaskListBinding
        get() = bindingHolder.binding

    private val args by navArgs<BacklogSendToWorkTaskFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because the presenter delegate reads
        // presenterProvider, and reading a lateinit before injection throws.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingHolder.createView(viewLifecycleOwner) {
        FragmentBacklogSendToWorkTaskListBinding.inflate(inflater, container, false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The ids are passed on every setup, before any click handler exists that could trigger a
        // save.
        presenter.setArgs(
            args.sprintId,
            args.projectId
        )
        with(binding) {
            textViewSprintTitle.text = args.sprintName
            buttonSave.setOnClickListener { presenter.onSaveClick() }
        }
    }

    override fun loadData(list: List<TaskEntity>) {
        // Each load builds a new adapter that starts with the tasks the presenter holds as
        // selected, so a reload (the view made again) keeps the ticks the counter counts.
        adapter = TaskMultiSelectionAdapter(list, presenter.tasks.toMutableSet(), this)
        binding.recyclerView.adapter = adapter
    }

    override fun goBack() {
        // If mainActivity is null, nothing happens.
        mainActivity?.onBackPressed()
    }

    /**
     * A size of 0 shows the fixed "add tasks to sprint" heading and a size of 3 shows "Выбрано:
     * 3". If the host is not MainActivity or has no action bar, the title stays unchanged.
     */
    override fun updateToolbarCounter(size: Int) {
        (activity as? MainActivity)?.supportActionBar?.title = if (size == 0)
            "Добавить задачи в спринт"
        else
            "Выбрано: $size"
    }

    override fun onItemClick(item: TaskEntity, selected: Boolean) {
        // The adapter reports the item together with its new state, and the presenter's selection
        // set seeds the next adapter built in loadData.
        presenter.onTaskSelected(item, selected)
    }

    override fun onLoadMore() {
        presenter.onLoadMore()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
}
