/*
 * This Moxy fragment is the screen for creating or editing a sprint, picked by the navigation args
 * it passes to the presenter. It forwards title edits, date-field taps and the save tap to the
 * presenter. The presenter calls back through the SprintCreationView methods to fill fields, open
 * date pickers, show progress and go back.
 */
package com.dortevel.android.presentation.ui.sprints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.dortevel.android.databinding.FragmentSprintCreationBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.sprints.SprintCreationPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.SprintCreationView
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.view.onTextChanged
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class SprintCreationFragment : BaseFragmentView(), SprintCreationView {

    override val presenter by moxyPresenter { presenterProvider.get() }
    @Inject
    lateinit var presenterProvider: Provider<SprintCreationPresenter>

    private val bindingHolder = ViewBindingHolder<FragmentSprintCreationBinding>()
    private val binding: FragmentSprintCreationBinding
        get() = bindingHolder.binding
    private val args by navArgs<SprintCreationFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so presenterProvider is set before the
        // moxyPresenter delegate may need it to create the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The holder ties the binding to viewLifecycleOwner, so the binding getter is only valid
        // while the view exists.
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentSprintCreationBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // The args are passed before any listener is wired or field set up, so the presenter knows
        // its project, mode and sprint before it handles input.
        presenter.setArgs(args.projectId, args.actionMode, args.sprintId)

        // The edit text is reached with a null-safe call; if it is missing, no listener is
        // attached and the title is never reported.
        binding.title.editText?.onTextChanged {
            presenter.onTitleChanged(it)
        }

        binding.dateStart.editText?.setOnClickListener {
            presenter.onDateStartClick()
        }
        binding.dateEnd.editText?.setOnClickListener {
            presenter.onDateEndClick()
        }

        binding.save.setOnClickListener { presenter.onSaveClick() }

        // This is called last, after all listeners are attached, so the presenter can fill the
        // date fields on a fully wired view.
        presenter.onDateAndTimeFieldCreated()
    }

    /**
     * The picker starts from the given calendar and hands the chosen year, month and day to the
     * presenter's onSelected callback.
     */
    override fun openCalendar(calendar: Calendar, onSelected: ((year: Int, month: Int, dayOfMonth: Int) -> Unit)) {
        // hideFutureYears is always false for both start and end dates.
        calendar.openDatePicker(requireContext(), hideFutureYears = false, onSelected = onSelected)
    }

    override fun setupTitle(title: String) {
        binding.title.editText?.setText(title)
    }

    override fun setupDateStart(dateStart: String) {
        binding.dateStart.editText?.setText(dateStart)
    }

    override fun setupDateEnd(dateEnd: String) {
        binding.dateEnd.editText?.setText(dateEnd)
    }

    override fun showProgress() = showProgressDialog()
    override fun hideProgress() = hideProgressDialog()

    /**
     * Only a MainActivity host can go back; under any other activity this does nothing.
     */
    override fun goBack() {
        (activity as? MainActivity)?.onBackPressed()
    }
}
