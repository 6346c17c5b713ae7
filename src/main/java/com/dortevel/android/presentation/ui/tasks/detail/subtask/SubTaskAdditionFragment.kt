/*
 * Lets the user quickly create a subtask: a title, an optional responsible employee, and a finish
 * date. Input events such as title edits, field clicks and the save button are forwarded to a Moxy
 * presenter. The presenter calls back through the view methods here to fill fields, open pickers
 * and dialogs, show snackbars or progress, or close the screen. State such as the task, title and
 * responsible data lives on the presenter, and this fragment reads it when handing off to the full
 * task creation screen.
 */
package com.dortevel.android.presentation.ui.tasks.detail.subtask

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.FragmentTaskCreationShortBinding
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.tasks.subtasks.SubTaskAdditionPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.tasks.SubTaskAdditionFragmentView
import com.dortevel.components.ext.inDateTimeFormat
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.openTimePicker
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visible
import moxy.ktx.moxyPresenter
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

/**
 * Фрагмент для создания подзадачи
 * */
@Layout(layoutId = R.layout.fragment_task_creation_short)
class SubTaskAdditionFragment : BaseFragmentView(), SubTaskAdditionFragmentView {
    /**
     * DI
     * */
    @Inject
    lateinit var presenterProvider: Provider<SubTaskAdditionPresenter>
    /**
     * Binds through the view found by id inside requireView(), so this property can only be used
     * once the fragment's view exists.
     */
    private val binding: FragmentTaskCreationShortBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentTaskCreationShortBinding.bind(requireView().findViewById(R.id.fragment_task_creation_short_layout))
    }

    /**
     * The presenter comes from the injected provider, so presenterProvider must already be set
     * when the presenter is first requested.
     */
    override val presenter: SubTaskAdditionPresenter by moxyPresenter {
        presenterProvider.get()
    }

    companion object {
        /**
         *  Ключ данных задачи
         * */
        private const val KEY_TASK_DATA = "taskData"
    }

    /**
     * Подключение DI
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is filled if the
        // presenter is requested while the base class is being created.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Настройка UI
     * */
    override fun setupView(savedInstanceState: Bundle?) {
        // The "taskId" argument arrives as a string. For example, "42" becomes 42, while a missing
        // or non-numeric value such as "abc" falls back to 0.
        presenter.putTaskData(arguments?.getString("taskId")?.toIntOrNull() ?: 0)
        binding.textInputTaskTitle.editText?.onTextChanged {
            presenter.onTitleChanged(it)
        }
        binding.textInputTaskResponsible.editText?.setOnClickListener {
            presenter.onResponsibleClick()
        }
        // The finish date field starts hidden with no end icon. It appears only when
        // setupDateFinishField receives a non-null date.
        binding.textInputTaskDateFinishAt.run {
            gone()
            // Убираем иконку в конце поля
            endIconMode = TextInputLayout.END_ICON_NONE
        }
        // Tapping the date field does not open a picker directly. The presenter decides and then
        // calls openCalendar or openDataTimePicker on this view.
        binding.textInputTaskDateFinishAt.editText?.setOnClickListener {
            presenter.openCalendar()
        }
        binding.buttonOpenFullTaskSettings.setOnClickListener {
            presenter.openTaskCreation()
        }
        // The save button uses setOneOnClickListener, while the other controls here use the plain
        // setOnClickListener.
        binding.buttonCreate.setOneOnClickListener {
            presenter.onSaveClick()
        }
    }

    /**
     * Установить ответственного с помощью поля ввода данных
     * */
    override fun setupResponsibleField() {
        // If no responsible is set on the presenter's task, the field is left unchanged.
        val responsible = presenter.task.responsible ?: return
        // This path shows fullName, while a selection from the employee dialog shows
        // fullNameShort.
        binding.textInputTaskResponsible.editText?.setText(responsible.fullName)
    }

    /**
     * Установить текст в поле заголовка задачи
     * */
    override fun setupTitleField(title: String) {
        binding.textInputTaskTitle.editText?.setText(title)
    }

    /**
     * Закрытие фрагмента
     * */
    override fun close() {
        (activity as? MainActivity)?.onBackPressed()
    }

    /**
     * Отображение календаря для выбора даты
     * */
    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit) {
        // The picker starts from the date held in the given calendar, and the chosen year, month
        // and day go straight to the caller's callback.
        calendar.openDatePicker(
            context = requireContext(),
            isPositiveClickDismiss = true,
            onPositiveBtnClick = onSelected
        )
    }

    /**
     * Открытие выбора времени
     * */
    override fun openDataTimePicker(onTimeSelected: (hour: Int, minute: Int) -> Unit) {
        // The time picker starts from the current time, not from any date chosen earlier.
        Calendar.getInstance().openTimePicker(requireContext(), onTimeSelected)
    }

    /**
     * Установить дату завершения
     * @param dateEnd дата завершения
     * */
    override fun setupDateFinishField(dateEnd: Date?) {
        // A null date leaves the field as it is, so it stays hidden if it was never shown.
        dateEnd?.let {
            binding.textInputTaskDateFinishAt.visible()
            binding.textInputTaskDateFinishAt.editText?.setText(it.inDateTimeFormat())
        }
    }

    /**
     * Открыть полноценный экран создания задачи
     * @param item тип задачи
     * */
    override fun openTaskCreation(item: TaskKind) {
        // Builds the arguments for the full creation screen from the presenter's current state, in
        // CREATE mode and not as a template. This carries over the typed title, the parent task
        // and the chosen responsible.
        val data = TaskData().apply {
            taskKind = item
            actionMode = TaskActionMode.CREATE
            isTemplate = false
            templateId = null
            title = presenter.title
            responsibleId = presenter.responsibleId
            parentTaskId = presenter.parentTaskId
            responsibleFullName = presenter.responsibleFullName
        }
        // Navigates through the generated directions class, so TaskData must match the argument
        // type declared for this action in the navigation graph.
        SubTaskAdditionFragmentDirections.openFullTaskSettings(data).also {
            findNavController().navigate(it)
        }
    }

    /**
     * Показать короткое сообщение
     * @param msg сообщение
     * */
    override fun snackBarShort(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Показать короткое сообщение
     * @param resId идентификатор сообщения
     * */
    override fun snackBarShort(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Показать длинное сообщение
     *
     * @param msg текст сообщения
     * */
    override fun snackBarLong(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Показать длинное сообщение
     * @param resId id сообщения
     * */
    override fun snackBarLong(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Диалог выбора работника
     * @param workspaceId id рабочего места
     * */
    override fun openEmployeeSelectionDialog(workspaceId: Int) {
        // Opens a single-selection employee dialog for the given workspace, shown in this
        // fragment's child fragment manager.
        EmployeeSelectionDialog.createDialog(
            workspaceId,
            isMultiSelection = false,
            selectionIds = arrayListOf(0)
        ).onItemSelected { employee: EmployeeEntity, _ ->
            presenter.onResponsibleSelected(employee)
            // The short name is stored on the presenter as well as shown in the field, so
            // openTaskCreation passes the same text on to the full screen.
            presenter.responsibleFullName = employee.fullNameShort()
            binding.textInputTaskResponsible.editText?.setText(employee.fullNameShort())
        }.setQueryMap().show(childFragmentManager, null)
    }

    /**
     * Показать прогресс загрузки
     * */
    override fun showProgress() {
        // The qualified super call targets BaseFragmentView's progress dialog explicitly.
        super<BaseFragmentView>.showProgressDialog()
    }

    /**
     * Скрыть прогресс загрузки
     * */
    override fun hideProgress() {
        // Hides the dialog opened by showProgress through the same base class.
        super<BaseFragmentView>.hideProgressDialog()
    }

}
