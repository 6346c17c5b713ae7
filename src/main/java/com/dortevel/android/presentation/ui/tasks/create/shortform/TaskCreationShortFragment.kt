/*
 * Fragment for the short task form. Input goes to the Moxy presenter, which answers through the
 * view methods here (employee dialog, date and time pickers, navigation, progress) and through
 * screenState, whose responsible and dateFinishAt values are observed into the text fields. The
 * presenter receives the navigation TaskData once, in onCreate, and a restored fragment does not
 * send it again. goBack replaces this screen with the details of the task id it is given, while
 * openFullTaskSettings opens the full form with the TaskData passed to it.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTaskCreationShortBinding
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.inDateTimeFormat
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.openTimePicker
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visibleIf
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

/**
 * Short task creation: title, responsible and deadline, with an optional attached file. The full
 * form opens with what was typed here.
 */
@Layout(layoutId = R.layout.fragment_task_creation_short)
class TaskCreationShortFragment : BaseFragmentView(), TaskCreationShortView {

    @Inject
    lateinit var presenterProvider: Provider<TaskCreationShortPresenter>

    override val presenter: TaskCreationShortPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Binds from the view with id fragment_task_creation_short_layout inside the fragment's view,
     * so it works only while that view exists; requireView throws otherwise.
     */
    private val binding: FragmentTaskCreationShortBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentTaskCreationShortBinding.bind(requireView().findViewById(R.id.fragment_task_creation_short_layout))
    }

    private val args: TaskCreationShortFragmentArgs by navArgs()

    /**
     * Falls back to an empty TaskData when the navigation argument is null, building a new one on
     * each such read.
     */
    private val taskData: TaskData
        get() = args.taskData ?: TaskData()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first: the moxyPresenter delegate needs presenterProvider in onCreate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The presenter outlives the view, so the arguments are handed over once.
        if (savedInstanceState == null) presenter.setArgs(taskData)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            // Each change sends the whole title, and a null Editable is sent as an empty string.
            textInputTaskTitle.editText?.doAfterTextChanged {
                presenter.onTitleChange(it?.toString().orEmpty())
            }
            // The responsible and deadline fields only forward clicks; their text is written back
            // by the screenState observers below.
            textInputTaskResponsible.editText?.setOnClickListener {
                presenter.openEmployeeSelectionDialog()
            }
            textInputTaskDateFinishAt.editText?.setOnClickListener {
                presenter.openCalendar()
            }
            // The end icon asks the presenter to clear the date; if dateFinishAt becomes null, the
            // observer below writes empty text.
            textInputTaskDateFinishAt.setEndIconOnClickListener {
                presenter.clearDate()
            }
            filesContainer.setOnDeleteIconClick {
                presenter.onClickDeleteAttachedFile()
            }
            buttonOpenFullTaskSettings.setOnClickListener {
                // Hands over the TaskData received by navigation, which nothing typed on this
                // screen has changed.
                presenter.onClickButtonOpenFullTaskSettings(taskData)
            }
            buttonCreate.setOneOnClickListener {
                presenter.createTask()
            }
        }
        // Writing text here triggers no handler, since the title field is the only one with a text
        // watcher.
        screenState.observe(TaskCreationShortState::responsible) {
            binding.textInputTaskResponsible.editText?.setText(it)
        }
        screenState.observe(TaskCreationShortState::dateFinishAt) {
            // A null deadline shows as empty text; otherwise inDateTimeFormat formats it.
            binding.textInputTaskDateFinishAt.editText?.setText(it?.inDateTimeFormat().orEmpty())
        }
    }

    override fun openEmployeeSelectionDialog(workspaceId: Int, responsibleId: Int) {
        // Single selection with the current responsible preselected; the query map asks for active
        // employees with exclude_bench set. The chosen employee goes back to the presenter, and
        // the dialog is shown in childFragmentManager so it belongs to this fragment.
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = arrayListOf(responsibleId)
        ).onItemSelected { employee, _ ->
            presenter.onResponsibleChange(employee)
        }.setQueryMap(
            hashMapOf(
                "is_active" to "true",
                "exclude_bench" to "true"
            )
        ).show(childFragmentManager, null)
    }

    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit) {
        // The picker starts from the calendar the presenter passes in and reports year, month and
        // day to onSelected.
        calendar.openDatePicker(
            context = requireContext(),
            isPositiveClickDismiss = true,
            onPositiveBtnClick = onSelected
        )
    }

    override fun openDataTimePicker(onTimeSelected: (hour: Int, minute: Int) -> Unit) {
        // Builds a new Calendar set to now, independent of the calendar passed to openCalendar.
        Calendar.getInstance().openTimePicker(requireContext(), onTimeSelected)
    }

    /**
     * The id is sent as text because the details action takes a string. The inclusive popUpTo also
     * removes the nav_task_create_short destination itself.
     */
    override fun goBack(taskId: Int) {
        // The short form leaves the back stack and the new task opens in its place.
        findNavController().navigate(
            TaskCreationShortFragmentDirections.openTaskDetailScreen(taskId.toString()),
            NavOptions.Builder().setPopUpTo(R.id.nav_task_create_short, true).build()
        )
    }

    /**
     * No NavOptions are given here, so any back stack handling comes from the action itself.
     */
    override fun openFullTaskSettings(predefinedTaskData: TaskData) {
        findNavController().navigate(
            TaskCreationShortFragmentDirections.openFullTaskSettings(predefinedTaskData)
        )
    }

    /**
     * A null file leaves the container as it is; hiding it is up to setVisibleAttachFileView.
     */
    override fun fillAttachedFile(attachedFile: FileModel?) {
        attachedFile?.let { binding.filesContainer.setFile(it) }
    }

    override fun setVisibleAttachFileView(fileChoose: Boolean) {
        binding.filesContainer.visibleIf(fileChoose)
    }

    /**
     * Progress uses the base class's dialog rather than a view in this layout.
     */
    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
}
