/*
 * Shows the saved task templates in a list and passes taps on a template, or on its edit or delete
 * action, to the presenter. The presenter drives the screen back through loadData, the progress
 * calls and openTaskCreationScreen. openTaskCreationScreen fills the TaskData passed in as the
 * taskData argument and navigates to the task creation destination. Template text is rendered by
 * one Markwon instance shared with the adapter, and presenter.onResume runs on every resume.
 */
package com.dortevel.android.presentation.ui.tasks.create

import android.os.Bundle
import android.text.method.LinkMovementMethod

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.databinding.FragmentTaskCreateTemplateBinding
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.tasks.TaskTemplateAdapter
import com.dortevel.android.presentation.interfaces.OnItemClickListener
import com.dortevel.android.presentation.interfaces.OnTemplateActionsClickListener
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseTemplatePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.tasks.TaskCreateChooseTemplateView
import com.dortevel.components.ext.view.visibleIf

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import io.realm.RealmResults

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_task_create_template)
class TaskCreateChooseTemplateFragment : BaseFragmentView(),
    TaskCreateChooseTemplateView, OnItemClickListener<TaskTemplateEntity>, OnTemplateActionsClickListener {

    @Inject
    lateinit var presenterProvider: Provider<TaskCreateChooseTemplatePresenter>

    /**
     * Created from the injected provider, so this depends on onCreate having run injection first.
     */
    override val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Bound to the fragmentTaskCreateTemplateLayout child of the fragment's view, so it can only
     * be used after the view exists.
     */
    private val binding: FragmentTaskCreateTemplateBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentTaskCreateTemplateBinding.bind(requireView().findViewById(R.id.fragmentTaskCreateTemplateLayout))
    }

    /**
     * Read once, lazily, from the taskData argument that newInstance stores. If the argument is
     * absent it stays null, and openTaskCreationScreen then does nothing.
     */
    private val taskData by lazy { requireArguments().getParcelable<TaskData>("taskData") }
    private val markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }
    /**
     * The fragment is passed as both the item-click listener and the template-action listener, so
     * adapter callbacks arrive at onItemClick, onEditActionClick and onDeleteActionClick.
     */
    private val adapter: TaskTemplateAdapter by lazy { TaskTemplateAdapter(markwon, this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is assigned before the
        // presenter delegate can call it.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            rvTaskTemplate.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun loadData(templates: RealmResults<TaskTemplateEntity>) {
        // The empty view is visible exactly when the results have no rows; the adapter then
        // receives the same results.
        binding.constraintLayoutEmptyView.visibleIf(templates.isEmpty())
        adapter.updateData(templates)
    }

    override fun onItemClick(item: TaskTemplateEntity) {
        presenter.onTemplateClick(item)
    }

    override fun onEditActionClick(template: TaskTemplateEntity) {
        presenter.onEditTemplateClick(template)
    }

    override fun onDeleteActionClick(template: TaskTemplateEntity) {
        presenter.onDeleteTemplateClick(template)
    }

    override fun openTaskCreationScreen(actionMode: TaskActionMode, template: TaskTemplateEntity) {
        // The held TaskData is changed in place and forwarded as the same object, so these field
        // updates also stay on this fragment's copy of the argument.
        taskData?.run {
            // The template's kind is asserted non-null, so a template without a kind throws here
            // before any navigation.
            taskKind = TaskKind.findByServerKey(template.kind!!)
            this.actionMode = actionMode
            this.isTemplate = true
            this.templateId = template.id

            // The screen title follows the mode: CREATE uses template_task_title and EDIT uses
            // edit_template_title. Because the when has no else branch, it must cover every
            // TaskActionMode value.
            findNavController().navigate(
                R.id.nav_task_create,
                bundleOf(
                    "title" to when (actionMode) {
                        TaskActionMode.CREATE -> getString(R.string.template_task_title)
                        TaskActionMode.EDIT -> getString(R.string.edit_template_title)
                    },
                    "taskData" to this
                )
            )
        }
    }

    /**
     * Lets the presenter show or hide the empty view directly, without going through loadData.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.constraintLayoutEmptyView.visibleIf(visible)
    }

    override fun showProgress() {
        showLoading()
    }

    override fun hideProgress() {
        showLoading(false)
    }

    companion object {

        @JvmStatic
        fun newInstance(data: TaskData) = TaskCreateChooseTemplateFragment().apply {
            // Stores data under the same taskData key that the lazy taskData property reads.
            arguments = bundleOf("taskData" to data)
        }
    }
}
