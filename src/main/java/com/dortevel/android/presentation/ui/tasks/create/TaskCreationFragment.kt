/*
 * Builds the task creation and editing screen as a Moxy view: every field's click, text and check
 * listener forwards to TaskCreationPresenter, and the presenter redraws the form through the
 * TaskCreationView callbacks below. The navigation argument taskData decides the mode: create or
 * edit, template or not, which screen the task starts from (order, dialog, project, backlog), and
 * whether a parent task exists. The description is a markdown editor with mentions: the tokenizer
 * passes query tokens to onQueryReceived, the presenter returns matching employees, and a picked
 * one is inserted and exported back as markdown. Selection dialogs report each pick to the
 * presenter, which answers with setup* calls that rebuild chips and field text. onCreate injects
 * and hands over taskData before setupView wires the fields, and finishActivity chooses where to
 * navigate once the presenter has saved.
 */
package com.dortevel.android.presentation.ui.tasks.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.databinding.FragmentTaskCreationBinding
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.TaskField
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.enums.tasks.Weekdays
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreationPresenter
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.base.KeyboardSateListener
import com.dortevel.android.presentation.ui.common.ContactSelectionDialog
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.SprintSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.intent.Intents
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.tasks.projects.dialog.ProjectSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.OrderStatusesSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.TasksSelectionDialog
import com.dortevel.android.presentation.view.tasks.TaskCreationView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.makeBold
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.openTimePicker
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.showKeyboard
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.addItems
import com.dortevel.components.ext.view.addStringItems
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.setTextEndIconSensitive
import com.dortevel.components.ext.view.allVisible
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.permissions.Role
import com.dortevel.components.widget.file.FileView
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener
import com.dortevel.components.widget.worklogpicker.WorkLogPicker
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

/**
 * Besides TaskCreationView, the fragment is its own Spyglass query receiver, suggestions result
 * listener and suggestions visibility manager, so the mention engine talks only to this class.
 * Clicks on mention rows come in through MentionClickListener, and file row actions through
 * OnFileClickListener.
 */
@Suppress("TooManyFunctions")
@Layout(R.layout.fragment_task_creation)
class TaskCreationFragment : BaseAttachFilesFragment(), TaskCreationView, OnFileClickListener,
    QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager, MentionClickListener {

    companion object {
        /**
         * onActivityResult matches on this request code to pick out the Places autocomplete
         * result. Any other code goes straight to the base class.
         */
        const val AUTOCOMPLETE_REQUEST_CODE = 2456
    }

    @Inject
    lateinit var presenterProvider: Provider<TaskCreationPresenter>
    /**
     * The Moxy delegate builds the presenter from the injected provider. presenterProvider must
     * therefore be injected before the delegate first reads this property, which is why onCreate
     * injects before calling super.
     */
    override val presenter: TaskCreationPresenter by moxyPresenter { presenterProvider.get() }
    /**
     * Bound to the view with id fragment_task_creation_layout, so it is only usable between view
     * creation and destruction.
     */
    private val binding: FragmentTaskCreationBinding by viewBinding(FragmentTaskCreationBinding::bind, R.id.fragment_task_creation_layout)
    /**
     * Lazy so the presenter is touched only after the view exists. Step close, member pick and
     * member removal go to the presenter.
     */
    private val agreementStepAdapter: TaskAgreementStepAdapter by lazy {
        TaskAgreementStepAdapter(
            AgreementStepCloseLambda(this),
            AgreementMemberLambda(this),
            RemoveAgreementMemberLambda(this)
        )
    }
    /**
     * taskData from these arguments is read again and again below. Every mode check (create or
     * edit, template, location, parent task) comes from it, not from presenter state.
     */
    private val args: TaskCreationFragmentArgs by navArgs()
    /**
     * The adapter gets this fragment as its OnFileClickListener, so a file row's menu button ends
     * up in onFileMenuClick.
     */
    private val filesAdapter: FilesAdapter by lazy { FilesAdapter(this) }
    /**
     * Kept so that the dialog's yes action can read its own input field, and so that
     * closeRenameDialog can dismiss it when the presenter asks.
     */
    private var renameFileDialog: AlertDialog? = null
    /**
     * Written only by changeVisibilityDateHelpText and read by setupDateFinish. The finish date
     * clear icon shows only when this is true and a finish date is set, so it reflects the last
     * help text state sent before the date.
     */
    private var canClearDate = false

    /**
     * Gives BaseAttachFilesFragment the button it uses to start attaching files.
     */
    override val btnAddFiles: View get() = binding.layoutFiles.btnAddFiles

    /**
     * The same Markwon instance supplies the editor's theme and renders stored markdown in
     * setupDescription, so edited and loaded text look alike. Its plugins turn soft breaks into
     * new lines, make bare URLs into links that can be clicked through LinkMovementMethod, and
     * parse strikethrough.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(object : AbstractMarkwonPlugin() {})
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }
    /**
     * Gates the keyboard listener's onShow. Opening the address picker clears it, so the keyboard
     * coming back does not raise the markdown toolbar. Clicking the description sets it again.
     */
    private var isMarkdownEditFocusImpact = true
    /**
     * Resolved once from the theme attribute and used both for mention spans while typing and for
     * rendering loaded descriptions, so mentions keep one color either way.
     */
    private val mentionColor by lazy {
        binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
    }

    /**
     * Injection runs before super.onCreate so that presenterProvider is set before Moxy asks for
     * the presenter. setInitialData then hands over the navigation data before setupView starts
     * wiring fields and making calls that rely on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.setInitialData(args.taskData)
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun setupView(savedInstanceState: Bundle?) {
        binding.apply {
            alertViewFiles.apply {
                // && binds tighter than ||, so the alert shows for acquaintance tasks in any mode,
                // but for agreement tasks only while creating. For example, an agreement task in
                // EDIT mode hides it and an acquaintance task in EDIT mode shows it.
                visibleIf(args.taskData.taskKind.isAcquaintance || args.taskData.taskKind.isAgreement && args.taskData.actionMode == TaskActionMode.CREATE)
                // Agreement is checked before acquaintance. Every other kind gets R.string.null_,
                // but for those kinds the alert is already hidden by the line above.
                textView.text = getString(
                    when {
                        args.taskData.taskKind.isAgreement -> R.string.task_agreement_help_text
                        args.taskData.taskKind.isAcquaintance -> R.string.task_acquaintance_help_text
                        else -> R.string.null_
                    }
                )
            }
            (textTaskDescription.editText as? MarkdownTextInputEditText)?.also { editText ->
                editText.setMarkwonTheme(markwon.configuration().theme())
                // Mention spans take the themed mentionColor, the same color setupDescription uses
                // when it renders saved text.
                editText.setMentionSpanConfig(
                    MentionSpanConfig.Builder()
                        .setMentionTextColor(mentionColor)
                        .build()
                )
                // The tokenizer splits the description into query tokens. The two setters below
                // make this fragment receive those tokens and decide whether the suggestion list
                // is showing.
                editText.setTokenizer(WordTokenizer())
                editText.setSuggestionsVisibilityManager(this@TaskCreationFragment)
                editText.setQueryTokenReceiver(this@TaskCreationFragment)

                // A click on the description turns toolbar handling back on after the address
                // picker has turned it off.
                editText.setOnClickListener {
                    isMarkdownEditFocusImpact = true
                }
                // Losing focus always hides the toolbar. Gaining focus shows it only if the
                // keyboard is already up. Otherwise the keyboard listener's onShow shows it later.
                editText.setOnFocusChangeListener { _, hasFocus ->
                    when {
                        !hasFocus -> hideMarkdownToolbar()
                        isKeyboardShown() -> showMarkdownToolbar()
                    }
                }
                // The toolbar listener gets both the editor and this fragment, so that toolbar
                // actions can change the description text.
                markdownToolbar.setMarkdownToolbarListener(ToolbarListener(editText, this@TaskCreationFragment))
                editText.setOnTouchListener { v, event ->
                    // Prevent scroll event because the editText is inside of scroll view
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // ACTION_MASK strips the pointer index bits, so multi-touch events still
                    // match. Each event first stops the parent scroll view from intercepting;
                    // ACTION_DOWN lifts that block again, and ACTION_UP calls performClick so the
                    // click listener above (and accessibility) still fire.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> v.performClick()
                        MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // Returning false leaves the EditText's own touch handling (cursor placement,
                    // selection) in place.
                    return@setOnTouchListener false
                }
            }
            layoutFiles.filesContainer.adapter = filesAdapter
            // The title goes to the presenter on every text change, so it always holds the current
            // title without a separate save step.
            textInputTaskTitle.editText?.onTextChanged { text ->
                presenter.onTitleChanged(text)
            }
            // After each edit the whole description is converted back to markdown through
            // updateDescription, so formatting and mention spans reach the presenter as text.
            textTaskDescription.editText?.afterTextChanged { updateDescription() }
            textInputDateStartAt.editText?.setOnClickListener { presenter.onDateStartClick() }

            // The start date clear icon starts hidden. Its listener turns the start date off
            // through toggleDateStart(false) rather than clearing a value.
            textInputDateStartAt.setEndIconVisible(false)
            textInputDateStartAt.setEndIconOnClickListener { presenter.toggleDateStart(false) }

            textInputDateFinishedAt.editText?.setOnClickListener { presenter.onDateFinishClick() }
            textInputDateFinishedAt.setEndIconOnClickListener { presenter.onClearDateFinishClick() }

            // The meeting date fields call the same presenter entry points as the plain date
            // fields, so both pairs edit one start and one finish value. setupDateStart and
            // setupDateFinish write the result back to both.
            textInputMeetingStartedAt.editText?.setOnClickListener { presenter.onDateStartClick() }
            textInputMeetingStartedAt.setEndIconOnClickListener { presenter.toggleDateStart(false) }

            textInputMeetingFinishedAt.editText?.setOnClickListener { presenter.onDateFinishClick() }
            textInputMeetingFinishedAt.setEndIconOnClickListener { presenter.onClearDateFinishClick() }

            // Opens the Places autocomplete screen, seeded with the current address text (empty if
            // none). The result comes back in onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
            // The flag is cleared first so the keyboard reopening on return does not show the
            // markdown toolbar.
            textInputTaskAddress.editText?.setOnClickListener {
                isMarkdownEditFocusImpact = false
                val searchText = textInputTaskAddress.editText?.text?.toString().orEmpty()
                startActivityForResult(Intents.AutoCompleteIntent(searchText).createIntent(requireContext()), AUTOCOMPLETE_REQUEST_CODE)
            }
            taskAgreementLayout.recyclerViewAgreementSteps.adapter = agreementStepAdapter
            taskAgreementLayout.buttonAddStep.setOnClickListener { presenter.onInsertAgreementStep() }
            // The exact address line is free text and is sent after every change, apart from the
            // address chosen in the picker.
            textInputTaskFullAddress.editText?.afterTextChanged { text ->
                presenter.onFullAddressChanged(text)
            }
            // These fields only report the click. The presenter decides which dialog to open and
            // calls back, for example openEmployeeSelectionDialog with the role it needs.
            textInputTaskController.editText?.setOnClickListener { presenter.onControllerClick() }
            textInputTaskApprovingManager.editText?.setOnClickListener { presenter.onApprovingManagerClick() }
            textInputTaskMembers.editText?.setOnClickListener { presenter.onMembersClick() }
            textInputTaskMeetingEmployees.editText?.setOnClickListener { presenter.onMeetingEmployeeMembersClick() }
            textInputTaskMeetingContacts.editText?.setOnClickListener { presenter.onMeetingContactsMembersClick() }
            textInputTaskResponsible.editText?.setOnClickListener { presenter.onResponsibleClick() }
            // Clicking opens the drop-down. Its items are supplied later by
            // setupRelationKindSelector.
            textInputRelationKind.editText?.setOnClickListener {
                (it as? AutoCompleteTextView)?.showDropDown()
            }

            // The project clear icon resets the presenter first and then empties the field.
            // hideDeleteProjectBtn can later swap this listener for one that does nothing.
            textInputProject.apply {
                editText?.setOnClickListener {
                    presenter.onProjectClick()
                }
                setEndIconOnClickListener {
                    presenter.onProjectClear()
                    editText?.setText(null)
                }
            }

            // Same clear pattern as the project field. The sprint can also be cleared from inside
            // its dialog through onSelectionCleared.
            textInputSprint.apply {
                editText?.setOnClickListener {
                    presenter.onSprintClick()
                }
                setEndIconOnClickListener {
                    presenter.onSprintClear()
                    editText?.setText(null)
                }
            }

            // The click only asks the presenter, which answers with openEstimateDialog and the
            // current hours and minutes.
            textInputEstimate.editText?.setOnClickListener {
                presenter.onEstimateClick()
            }
            textInputTags.editText?.setOnClickListener { presenter.onTagsClick() }
            // Toggles the extra fields. The presenter answers with
            // changeVisibilityAdditionalFields.
            viewShowMore.setOnClickListener { presenter.onEditFieldClick() }
            textInputTaskAcquaintanceMembers.editText?.setOnClickListener {
                presenter.onAcquaintanceMembersClick()
            }
            // Turning repeat on shows the schedule block, refreshes the schedule, and forces
            // save-as-template on and locked. Turning it off unlocks that switch but leaves it
            // checked. For non-template tasks every toggle resets the frequency to the week label.
            switchMaterialPeriodicTask.setOnCheckedChangeListener { _, isChecked ->
                periodicTaskLayout.root.visibleIf(isChecked)
                presenter.refreshScheduleSettings(isChecked)
                if (!args.taskData.isTemplate) {
                    // The presenter receives the display label, the same kind of string the
                    // frequency drop-down passes to onFrequentTypeSelected.
                    presenter.onFrequentTypeSelected(getString(R.string.label_week))
                }
                if (isChecked) {
                    switchMaterialSaveAsTemplate.isChecked = true
                }
                textViewSaveAsTemplateHint.visibleIf(isChecked && args.taskData.actionMode != TaskActionMode.EDIT)
                switchMaterialSaveAsTemplate.isEnabled = !isChecked
            }
            periodicTaskLayout.textInputPeriodicPeriodChoosing.editText?.setOnClickListener {
                (periodicTaskLayout.textInputPeriodicPeriodChoosing.editText as? AutoCompleteTextView)?.showDropDown()
            }
            // Items come from the periodic_metric_values string array. The picked string goes to
            // the presenter, which can answer with changeWeekdaysLayoutVisibility.
            periodicTaskLayout.textInputPeriodicPeriodChoosing.addStringItems(
                resources.getStringArray(R.array.periodic_metric_values).toList()
            ) {
                presenter.onFrequentTypeSelected(it)
            }
            switchMaterialUpdateTemplate.setOnCheckedChangeListener { _, isChecked ->
                presenter.onUpdateTemplateChange(isChecked)
            }
            // In EDIT mode the button reads "save" and the repeat and save-as-template switches
            // are hidden, so an existing task's schedule and template status cannot be changed
            // from here.
            if (args.taskData.actionMode == TaskActionMode.EDIT) {
                buttonSend.text = getString(R.string.btn_save)
                listOf(
                    switchMaterialPeriodicTask,
                    switchMaterialSaveAsTemplate
                ).forEach {
                    it.gone()
                }
                if (args.taskData.isTemplate) {
                    buttonSend.setOneOnClickListener {
                        presenter.onSaveTemplateClick()
                    }
                }
            }
            // The interval listener is attached before the default "1" is written, so the default
            // reaches the presenter through the same lambda as typed input.
            periodicTaskLayout.textInputPeriodicTimes.editText?.afterTextChanged(FrequentIntervalLambda(binding, this@TaskCreationFragment))
                .also { periodicTaskLayout.textInputPeriodicTimes.editText?.setText("1") }

            // Each chip adds or removes its day in the presenter. Chips checked from code (today's
            // chip, or restored weekdays) fire these listeners too, so the presenter's weekday set
            // follows the chips.
            periodicTaskLayout.chipMonday.setOnCheckedChangeListener { _, isChecked ->
                presenter.addOrRemoveWeekDay(Weekdays.MO, isChecked)
            }
            periodicTaskLayout.chipTuesday.setOnCheckedChangeListener { _, isChecked ->
                presenter.addOrRemoveWeekDay(Weekdays.TU, isChecked)
            }
            periodicTaskLayout.chipWednesday.setOnCheckedChangeListener { _, isChecked ->
                presenter.addOrRemoveWeekDay(Weekdays.WE, isChecked)
            }
            periodicTaskLayout.chipThursday.setOnCheckedChangeListener { _, isChecked ->
                presenter.addOrRemoveWeekDay(Weekdays.TH, isChecked)
            }
            periodicTaskLayout.chipFriday.setOnCheckedChangeListener { _, isChecked ->
                presenter.addOrRemoveWeekDay(Weekdays.FR, isChecked)
            }
            periodicTaskLayout.chipSaturday.setOnCheckedChangeListener { _, isChecked ->
                presenter.addOrRemoveWeekDay(Weekdays.SA, isChecked)
            }
            periodicTaskLayout.chipSunday.setOnCheckedChangeListener { _, isChecked ->
                presenter.addOrRemoveWeekDay(Weekdays.SU, isChecked)
            }

            // For a template being edited the button saves the template. In every other case it
            // sends the task.
            buttonSend.setOneOnClickListener {
                if (args.taskData.isTemplate && args.taskData.actionMode == TaskActionMode.EDIT) {
                    presenter.onSaveTemplateClick()
                } else {
                    presenter.onSendClick()
                }
            }
            // Opens the events calendar read-only for the meeting's employees, passed as the
            // string the presenter builds.
            buttonOpenCalendar.setOnClickListener {
                val employees = presenter.meetingEmployeesString()
                val data = bundleOf(
                    "employees" to employees,
                    "viewOnly" to true
                )
                findNavController().navigate(R.id.nav_events_calendar, data)
            }

            // Called only after all listeners exist, so the presenter can push the first date
            // values into fields that are already wired.
            presenter.onDateAndTimeFieldCreated()
            // Subtask path: the title is set both in the presenter and in the field, and the
            // parent id and responsible person come from the arguments. When parentTaskId is set,
            // responsibleId and responsibleFullName must be non-null too, or the !! operators
            // throw.
            if (args.taskData.parentTaskId != null) {
                presenter.onTitleChanged(args.taskData.title.orEmpty())
                setupTitle(args.taskData.title.orEmpty())
                presenter.putParentId(args.taskData.parentTaskId!!)
                presenter.putTaskResponsible(args.taskData.responsibleId!!, args.taskData.responsibleFullName!!)
            }

            // From an order: the extra fields are expanded and the order status becomes a preset
            // relation. Missing or non-numeric ids become 0 (for example "17" gives 17 and null
            // gives 0), and viewId follows the same rule.
            if (args.taskData.location == TaskLocationMode.ORDER) {
                presenter.onEditFieldClick()
                val serverId = args.taskData.orderStatusId?.toIntOrNull() ?: 0
                val order = Relation(
                    id = args.taskData.orderStatusId?.toIntOrNull() ?: 0,
                    objectId = serverId,
                    kind = RelationKind.ORDER_STATUS,
                    name = args.taskData.orderStatusTitle.orEmpty(),
                    iconUrl = args.taskData.orderStatusIcon.orEmpty()
                ).apply {
                    viewId = args.taskData.orderStatusViewId?.toIntOrNull() ?: 0
                }
                presenter.setOrderCreationMode(order)
            }

            switchMaterialSaveAsTemplate.setOnCheckedChangeListener { _, isChecked ->
                presenter.onSaveAsTemplateChanged(isChecked)
            }
            textInputTaskResult.editText?.setOnClickListener {
                (textInputTaskResult.editText as? AutoCompleteTextView)?.showDropDown()
            }
            // Offers every TaskResultType value. The pick goes to changeTaskResult.
            textInputTaskResult.addItems(TaskResultType.values().toList()) {
                presenter.changeTaskResult(it)
            }
            // Only in EDIT mode do the result, address, controller and estimate fields get clear
            // icons. Each one resets the presenter value first and then empties the field.
            if (args.taskData.actionMode == TaskActionMode.EDIT) {
                textInputTaskResult.apply {
                    endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                    setEndIconOnClickListener {
                        presenter.onTaskResultClear()
                        editText?.setText(null)
                    }
                }
                textInputTaskAddress.setEndIconOnClickListener {
                    presenter.onAddressClear()
                    textInputTaskAddress.editText?.setText(null)
                }

                textInputTaskController.setEndIconOnClickListener {
                    presenter.onControllerClear()
                    textInputTaskController.editText?.setText(null)
                }
                textInputEstimate.apply {
                    endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                    setEndIconOnClickListener {
                        presenter.onEstimateClear()
                        editText?.setText(null)
                    }
                }
            }

            // A task started from a contact expands the extra fields and presets that contact as
            // its relation. The relation cannot be null here because its kind just matched.
            if (args.taskData.relation?.kind == RelationKind.CONTACT) {
                presenter.onEditFieldClick()
                presenter.setTaskCreationMode(requireNotNull(args.taskData.relation))
            }

            // From a dialog the chat must be present. requireNotNull throws if taskData has no
            // channelChat.
            if (args.taskData.location == TaskLocationMode.DIALOG) {
                presenter.setChannelChat(requireNotNull(args.taskData.channelChat))
            }

            // The toolbar appears with the keyboard only if the description has focus and the flag
            // allows it. Hiding the keyboard always hides the toolbar and brings the send button
            // back.
            addKeyboardSateListener(object : KeyboardSateListener {
                override fun onShow() {
                    if (isMarkdownEditFocusImpact && textTaskDescription.editText?.hasFocus() == true) {
                        showMarkdownToolbar()
                    }
                }

                override fun onHide() {
                    hideMarkdownToolbar()
                }
            })
        }
    }

    /**
     * Copies the editable text with its spans, converts it to CommonMark markdown, and sends that
     * to the presenter. It runs after every edit and after a mention is inserted.
     */
    internal fun updateDescription() {
        binding.textTaskDescription.editText?.editableText?.also { text ->
            SpannedString.valueOf(text)?.also { spanned ->
                val markdown = spanned.toCommonmarkMarkdown()
                presenter.onDescriptionChanged(markdown)
            }
        }
    }

    /**
     * Only explicit tokens get suggestions. They are fetched synchronously from the presenter and
     * delivered at once to onReceiveSuggestionsResult. The returned bucket list names "employees"
     * so the library knows a result belongs to that bucket; other tokens return an empty list and
     * show nothing.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = if (queryToken.isExplicit) {
            val list = listOf("employees")
            val suggestions = presenter.getSuggestions(queryToken)
            val result = SuggestionsResult(queryToken, suggestions)
            onReceiveSuggestionsResult(result, "employees")
            list.toMutableList()
        } else {
            mutableListOf()
        }
        return buckets
    }

    /**
     * A fresh adapter replaces the old one each time. Passing true to swapAdapter also recycles
     * the existing row views. The list is shown only when there is at least one suggestion.
     */
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        binding.rvMentions.swapAdapter(MentionAdapter(suggestions.toMutableList(), this), true)
        displaySuggestions(suggestions.any())
    }

    override fun displaySuggestions(display: Boolean) {
        binding.rvMentions.visibleIf(display)
    }

    /**
     * The suggestion list counts as showing only when it is VISIBLE.
     */
    override fun isDisplayingSuggestions() = binding.rvMentions.visibility == View.VISIBLE

    /**
     * Inserts the picked employee as a mention span and puts focus back on the editor. It then
     * empties and hides the list and exports the description again so the presenter sees the
     * mention.
     */
    override fun onMentionClick(employee: Employee) {
        (binding.textTaskDescription.editText as? MarkdownTextInputEditText)?.also { editText ->
            editText.insertMention(employee)
            editText.requestFocus()
        }
        binding.rvMentions.swapAdapter(MentionAdapter(mutableListOf(), this), true)
        displaySuggestions(false)
        updateDescription()
    }

    override fun setVisibleRelationValueField(visible: Boolean) {
        binding.textInputRelation.visibleIf(visible)
    }

    /**
     * Shows or hides the weekday chips and checks the chip for today, which also adds that day in
     * the presenter through the chip listener. For example, on a Wednesday chipWednesday is
     * checked and WE is added. Other chips are never unchecked here.
     */
    override fun changeWeekdaysLayoutVisibility(isWeekdaysVisible: Boolean) {
        binding.periodicTaskLayout.chipGroupWeekDays.visibleIf(isWeekdaysVisible)
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> {
                binding.periodicTaskLayout.chipSunday.isChecked = true
            }
            Calendar.MONDAY -> {
                binding.periodicTaskLayout.chipMonday.isChecked = true
            }
            Calendar.TUESDAY -> {
                binding.periodicTaskLayout.chipTuesday.isChecked = true
            }
            Calendar.WEDNESDAY -> {
                binding.periodicTaskLayout.chipWednesday.isChecked = true
            }
            Calendar.THURSDAY -> {
                binding.periodicTaskLayout.chipThursday.isChecked = true
            }
            Calendar.FRIDAY -> {
                binding.periodicTaskLayout.chipFriday.isChecked = true
            }
            Calendar.SATURDAY -> {
                binding.periodicTaskLayout.chipSaturday.isChecked = true
            }
        }
    }

    /**
     * Each Places result hides the soft keyboard. RESULT_OK writes the address to both the field
     * and the presenter. RESULT_ERROR shows the status message in a snackbar. Error and cancel
     * return without calling super, while OK and any other request code fall through to the base
     * class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val place = Autocomplete.getPlaceFromIntent(data!!)
                    binding.textInputTaskAddress.editText?.setText(place.address.toString())
                    presenter.onAddressChanged(place.address.toString())
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(data!!)
                    snackBarLong("${getString(R.string.msg_error)}: ${status.statusMessage}")
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    return
                }
                Activity.RESULT_CANCELED -> {
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    return
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The int workspace id is wrapped as a Long WorkspaceId, and the entity type is set to task.
     * The selected tags go in as an array, and the result is forwarded to onTagSelected.
     */
    override fun openTagSelectionDialog(workspaceId: Int, selectionIds: List<Tag>) {
        TagSelectorBottomSheetDialogFragment.newInstance(
            workspaceId = WorkspaceId(workspaceId.toLong()),
            entityType = EntityType.Type.TASK.asValueObject(),
            selectedTags = selectionIds.toTypedArray()
        ).setResultListener {
            presenter.onTagSelected(it)
        }.show(childFragmentManager, "TagSelector")
    }

    /**
     * A null kind is ignored. Otherwise the kind's title is shown, and for contact, order status,
     * asset and task the value field gets a matching hint and opens the picker for that kind.
     * PROJECT only changes the displayed title.
     */
    override fun setupRelationKindSelected(selectedItem: RelationKind?) {
        if (selectedItem == null) return
        binding.textInputRelationKind.editText?.setText(selectedItem.titleResId)
        when (selectedItem) {
            RelationKind.CONTACT -> {
                setRelationObject(R.string.choose_kind_of_relation_contact, selectedItem)
            }
            RelationKind.ORDER_STATUS -> {
                setRelationObject(R.string.choose_kind_of_relation_order, selectedItem)
            }
            RelationKind.ASSET -> {
                setRelationObject(R.string.choose_kind_of_relation_asset, selectedItem)
            }
            RelationKind.TASK -> {
                setRelationObject(R.string.choose_kind_of_relation_task, selectedItem)
            }
            RelationKind.PROJECT -> {}
        }
    }

    /**
     * The clear icon shows when a project is set and the drop-down icon when it is not.
     * changeVisibilityAdditionalFields shows the sprint field only when this text is non-empty.
     */
    override fun setupProjectSelected(projectEntity: ProjectShortEntity?) {
        binding.textInputProject.run {
            editText?.setText(projectEntity?.title)
            endIconDrawable = if (projectEntity != null) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_circle)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_drop_down)
            }
        }
    }

    /**
     * Removes the icon and replaces the clear listener with one that does nothing, so the project
     * can no longer be cleared from this field.
     */
    override fun hideDeleteProjectBtn() {
        binding.textInputProject.run {
            endIconDrawable = null
            setEndIconOnClickListener { }
        }
    }

    /**
     * Same icon rule as the project field: clear icon when a sprint is set, drop-down icon
     * otherwise.
     */
    override fun setupSprintSelected(sprintEntity: SprintEntity?) {
        binding.textInputSprint.run {
            editText?.setText(sprintEntity?.title)
            endIconDrawable = if (sprintEntity != null) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_circle)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_drop_down)
            }
        }
    }

    override fun setupSprintSelectorVisibility(visible: Boolean) {
        binding.textInputSprint.visibleIf(visible)
    }

    override fun setupSendKindSelected(selectedItem: List<LetterKind>) {
    }

    override fun setupSendKindSelector(selectedItems: List<LetterKind>) {
    }

    override fun showWhoToSend(show: Boolean) {

    }

    override fun showWhoToCall(show: Boolean) {

    }

    /**
     * Each listed field follows isVisible. Tags also need a template or CREATE mode, and project
     * needs a parent task, with sprint needing a project name as well. The update-template switch,
     * by De Morgan, shows only for a template outside EDIT mode while fields are expanded; for
     * example, a template in CREATE mode with fields open shows it.
     */
    override fun changeVisibilityAdditionalFields(
        fields: List<TaskField>,
        isVisible: Boolean,
        isParentTask: Boolean
    ) {
        binding.apply {
            fields.forEach { field ->
                when (field) {
                    TaskField.DATE_START -> textInputDateStartAt.visibleIf(isVisible)
                    TaskField.ADDRESS -> arrayOf(textInputTaskAddress, textInputTaskFullAddress).allVisibleIf(isVisible)
                    TaskField.MEMBERS -> arrayOf(textInputTaskMembers, chipGroupMembers).allVisibleIf(isVisible)
                    TaskField.CONTROLLER -> textInputTaskController.visibleIf(isVisible)
                    TaskField.ESTIMATION -> textInputEstimate.visibleIf(isVisible)
                    TaskField.RELATION -> arrayOf(textViewRelationLabel, textInputRelationKind).allVisibleIf(isVisible)
                    TaskField.TASK_RESULT -> textInputTaskResult.visibleIf(isVisible)
                    TaskField.TAGS -> arrayOf(textInputTags, chipGroupTags).allVisibleIf(isVisible && (args.taskData.isTemplate || args.taskData.actionMode == TaskActionMode.CREATE))
                    TaskField.PROJECT -> {
                        val show = isVisible && isParentTask
                        arrayOf(textViewProjectLabel, textInputProject).allVisibleIf(show)
                        textInputSprint.visibleIf(show && !textInputProject.editText?.text.isNullOrEmpty())
                    }
                    else -> Unit
                }
            }
            switchMaterialSaveAsTemplate.visibleIf(!args.taskData.isTemplate && isVisible)
            textViewSaveAsTemplateHint.visibleIf(
                !args.taskData.isTemplate &&
                        args.taskData.actionMode != TaskActionMode.EDIT &&
                        isVisible
            )
            switchMaterialUpdateTemplate.visibleIf(
                !(
                        !args.taskData.isTemplate ||
                                args.taskData.actionMode == TaskActionMode.EDIT ||
                                !isVisible
                        )
            )
            // The selected state of the expand image follows whether the extra fields are
            // expanded.
            textViewEditFieldsImage.isSelected = isVisible
        }
    }

    override fun setupRelationInputVisibility(isVisible: Boolean) {
        binding.linearLayoutCompatRelationsGroup.visibleIf(isVisible)
    }

    override fun setupTitle(title: String) {
        binding.textInputTaskTitle.editText?.setText(title)
    }

    /**
     * Renders the stored markdown, including mentions in mentionColor, into spans. The SPANNABLE
     * buffer type keeps those spans editable in the field.
     */
    override fun setupDescription(description: String) {
        binding.textTaskDescription.editText?.setText(
            markwon.toMarkdownWithMentions(description, mentionColor),
            TextView.BufferType.SPANNABLE
        )
    }

    override fun setupContacts(contacts: List<ContactEntity>) {
    }

    /**
     * Only the meeting start field gets the text directly. The plain start field is updated only
     * through setTextEndIconSensitive.
     */
    override fun setupDateStart(dateStart: String?) {
        binding.textInputMeetingStartedAt.editText?.setText(dateStart)
        binding.textInputDateStartAt.setTextEndIconSensitive(dateStart)
    }

    /**
     * Both finish fields get the same text. The clear icon needs canClearDate and a non-empty
     * date, so for example canClearDate true with "" keeps it hidden.
     */
    override fun setupDateFinish(dateFinish: String?) {
        binding.textInputDateFinishedAt.editText?.setText(dateFinish)
        binding.textInputMeetingFinishedAt.editText?.setText(dateFinish)
        binding.textInputDateFinishedAt.setEndIconVisible(canClearDate && !dateFinish.isNullOrEmpty())
    }

    override fun setupApprovingManagerVisibility(isVisible: Boolean) {
        binding.textInputTaskApprovingManager.visibleIf(isVisible)
    }

    override fun setupApprovingManager(approvingManager: String?) {
        binding.textInputTaskApprovingManager.editText?.setText(approvingManager)
    }

    /**
     * An empty name shows the trailing icon and a set name shows the close icon. A listener that
     * clears the controller is attached only in EDIT mode.
     */
    override fun setupController(controller: String) {
        binding.textInputTaskController.apply {
            editText?.setText(controller)
            endIconDrawable = if (controller.isNotEmpty()) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_circle)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_trailing_icon)
            }
        }
    }

    override fun setupVisibilityApprovingManager(isVisible: Boolean) {
        binding.textInputTaskApprovingManager.visibleIf(isVisible)
    }

    /**
     * The exact address goes into the free text field. The picked address goes through
     * setTextEndIconSensitive on the address field.
     */
    override fun setupAddress(address: String, addressExact: String) {
        binding.textInputTaskFullAddress.editText?.setText(addressExact)
        binding.textInputTaskAddress.setTextEndIconSensitive(address)
    }

    /**
     * One predicate controls both the finish date alert and canClearDate, so the clear icon is
     * allowed exactly when the alert shows.
     */
    override fun changeVisibilityDateHelpText(predicate: Boolean) {
        binding.alertViewDateFinish.visibleIf(predicate)
        binding.alertViewDateFinish.setAlertText(getString(R.string.create_task_date_finish_hint))
        canClearDate = predicate
    }

    /**
     * Steps are loaded even when the layout is hidden, so showing it later needs no reload.
     */
    override fun setupAgreementLayout(isVisible: Boolean, steps: List<AgreementStep>) {
        agreementStepAdapter.setItems(steps)
        binding.taskAgreementLayout.root.visibleIf(isVisible)
    }

    override fun changeVisibilityResponsible(isVisible: Boolean) {
        binding.textInputTaskResponsible.visibleIf(isVisible)
    }

    /**
     * Only agreement and acquaintance tasks have help text. Other kinds set null, and show decides
     * whether helper text is enabled at all.
     */
    override fun showDescriptionHelpText(taskKind: TaskKind, show: Boolean) {
        binding.textTaskDescription.apply {
            val helpText = when (taskKind) {
                TaskKind.AGREEMENT -> getString(R.string.task_agreement_help_text)
                TaskKind.ACQUAINTANCE -> getString(R.string.task_acquaintance_help_text)
                else -> null
            }
            isHelperTextEnabled = show
            setHelperText(helpText)
        }
    }

    /**
     * First removes the remove-icon click from every FileView currently laid out in the files list
     * (only childCount children are touched). A meeting then shows description, files, dates and
     * result for parent tasks only. Agreement and acquaintance show only the result while
     * creating, and the description and files in other modes.
     */
    override fun showEditableFields(kind: TaskKind?, isParentTask: Boolean) {
        binding.apply {
            filesContainer?.also { recyclerView ->
                repeat(recyclerView.childCount) { index ->
                    (recyclerView.getChildAt(index) as? FileView)?.removeIconClick()
                }
            }

            when (kind) {
                TaskKind.MEETING -> arrayOf(
                    textTaskDescription,
                    layoutFiles.root,
                    textInputDateFinishedAt,
                    textInputDateStartAt,
                    textInputTaskResult
                ).allVisibleIf(isParentTask)
                TaskKind.AGREEMENT, TaskKind.ACQUAINTANCE -> when (args.taskData.actionMode) {
                    TaskActionMode.CREATE -> arrayOf(textInputTaskResult).allVisibleIf(isParentTask)
                    else -> arrayOf(
                        textInputTaskDescription, layoutFiles.btnAddFiles, textTaskDescription, layoutFiles.root
                    ).allVisibleIf(isParentTask)
                }
                else -> Unit
            }
        }
    }

    override fun showTaskResult(isVisible: Boolean) {
        binding.apply {
            arrayOf(textInputTaskResult).allVisibleIf(isVisible)
        }
    }

    /**
     * Unlike the toggle method, this only shows fields. START_AT and FINISH_AT swap the plain date
     * fields for the meeting ones, and PROJECT still depends on isParentTask.
     */
    override fun setupFieldsVisibility(fields: List<TaskField>, isParentTask: Boolean) {
        binding.apply {
            fields.forEach { field ->
                when (field) {
                    TaskField.DATE_START -> textInputDateStartAt.visible()
                    TaskField.ADDRESS -> arrayOf(textInputTaskAddress, textInputTaskFullAddress).allVisible()
                    TaskField.MEMBERS -> arrayOf(textInputTaskMembers, chipGroupMembers).allVisible()
                    TaskField.CONTROLLER -> textInputTaskController.visible()
                    TaskField.ESTIMATION -> textInputEstimate.visible()
                    TaskField.RELATION -> arrayOf(textViewRelationLabel, textInputRelationKind).allVisible()
                    TaskField.TASK_RESULT -> textInputTaskResult.visible()
                    TaskField.TAGS -> arrayOf(textInputTags, chipGroupTags).allVisible()
                    TaskField.PROJECT -> arrayOf(textViewProjectLabel, textInputProject).allVisibleIf(isParentTask)
                    TaskField.RESPONSIBLE -> textInputTaskResponsible.visible()
                    TaskField.ACQUAINTANCE_MEMBERS -> textInputTaskAcquaintanceMembers.visible()
                    TaskField.MEETING_MEMBERS -> {
                        textInputTaskMeetingEmployees.visible()
                        chipGroupMeetingEmployees.visible()
                    }
                    TaskField.START_AT -> {
                        textInputMeetingStartedAt.visible()
                        textInputDateStartAt.gone()
                    }
                    TaskField.FINISH_AT -> {
                        textInputMeetingFinishedAt.visible()
                        textInputDateFinishedAt.gone()
                    }
                    TaskField.CALENDAR -> buttonOpenCalendar.visible()
                    TaskField.CONTACTS -> {
                        textInputTaskMeetingContacts.visible()
                        chipGroupMeetingContacts.visible()
                        alertViewEmployeesAndContacts.visible()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null list leaves the chips as they are. Otherwise the chips are rebuilt, and closing one
     * deselects that member in the presenter.
     */
    override fun setupMembers(members: List<EmployeeEntity>?) {
        members?.let {
            binding.chipGroupMembers.selected(it) {
                presenter.onMembersSelected(it, selected = false)
            }
        }
    }

    override fun setupResponsible(responsible: String) {
        binding.textInputTaskResponsible.editText?.setText(responsible)
    }

    /**
     * The field reads hours:minutes; for example hours "3" and minutes "15" show "3:15".
     */
    override fun setupEstimate(days: String, hours: String, minutes: String) {
        binding.textInputEstimate.editText?.setText("$hours:$minutes")
    }

    /**
     * Replaces the drop-down items. The presenter answers a pick with setupRelationKindSelected.
     */
    override fun setupRelationKindSelector(values: List<RelationKind>, selectedItem: RelationKind?) {
        binding.textInputRelationKind.addItems(values) { kind ->
            presenter.onRelationKindSelected(kind)
        }
    }

    override fun openFrequentTypeSpinner() {
        (binding.periodicTaskLayout.textInputPeriodicPeriodChoosing.editText as? AutoCompleteTextView)?.showDropDown()
    }

    override fun frequentTypeSelected(value: String) {
        binding.periodicTaskLayout.textInputPeriodicPeriodChoosing.editText?.setText(value)
    }

    /**
     * Rebuilds the relation chips. Closing a chip reports that relation as deselected.
     */
    override fun setupSelectedRelations(relations: List<Relation>) {
        binding.chipGroupRelations.selected(relations) {
            presenter.onRelationObjectSelected(it, selected = false)
        }
    }

    override fun updateAgreementSteps(agreementSteps: List<AgreementStep>) {
        agreementStepAdapter.setItems(agreementSteps)
    }

    /**
     * Multi-select dialog limited by its query to active employees not on the bench. Each toggle
     * is reported to the presenter as it happens.
     */
    override fun openAcquaintanceMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = true,
            selectionIds = ArrayList(selectedIds),
            customTitle = getString(R.string.task_acquaintance_members)
        ).onItemSelected { employee, isSelected ->
            presenter.onAcquaintanceMemberSelected(employee, isSelected)
        }.setQueryMap(
            hashMapOf(
                "is_active" to "true",
                "exclude_bench" to "true"
            )
        ).show(childFragmentManager, null)
    }

    override fun setupAcquaintanceMembers(acquaintanceMembers: List<EmployeeEntity>) {
        binding.chipGroupAcquaintanceMembers.selected(acquaintanceMembers) {
            presenter.onAcquaintanceMemberRemoveClick(it)
        }
    }

    override fun openMeetingEmployeesMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = true,
            selectionIds = ArrayList(selectedIds),
            customTitle = getString(R.string.label_employees)
        ).onItemSelected { employee, isSelected ->
            presenter.onMeetingEmployeeMemberSelected(employee, isSelected)
        }.setQueryMap(
            hashMapOf(
                "is_active" to "true",
                "exclude_bench" to "true"
            )
        ).show(childFragmentManager, null)
    }

    /**
     * Each contact picked is copied into a ContactEntity. Missing avatar fields become empty
     * strings, so avatarFile is always a non-null ImageEntity.
     */
    override fun openMeetingContactsMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>) {
        ContactSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = true,
            selectionIds = ArrayList(selectedIds),
            title = getString(R.string.label_contacts_optional)
        ).onItemSelected { item, isSelected ->
            presenter.onMeetingContactMemberSelected(
                member = ContactEntity().apply {
                    id = item.id
                    firstName = item.firstName
                    lastName = item.lastName
                    middleName = item.middleName
                    avatarFile = ImageEntity(
                        contentType = item.avatarFile?.contentType ?: "",
                        id = item.avatarFile?.id ?: "",
                        name = item.avatarFile?.name ?: "",
                        size = item.avatarFile?.size ?: "",
                        url = item.avatarFile?.url ?: ""
                    )
                },
                selected = isSelected
            )
        }.show(childFragmentManager, null)
    }

    override fun setupMeetingEmployeesMembers(meetingMembers: List<EmployeeEntity>) {
        binding.chipGroupMeetingEmployees.selected(meetingMembers) {
            presenter.onMeetingEmployeeMemberRemoveClick(it)
        }
    }

    override fun setupMeetingContactsMembers(meetingMembers: List<ContactEntity>) {
        binding.chipGroupMeetingContacts.selected(meetingMembers) {
            presenter.onMeetingContactMemberRemoveClick(it)
        }
    }

    /**
     * The result field shows only when it can be edited, and its text is set only for a non-null
     * type, so null keeps the previous text. The help alert needs both an editable field and a
     * type.
     */
    override fun setupTaskResult(taskResultType: TaskResultType?, canEditTaskResult: Boolean) {
        binding.apply {
            textInputTaskResult.apply {
                visibleIf(canEditTaskResult)
                taskResultType?.let { editText?.setText(it.titleResId) }
            }
            alertViewTaskResult.apply {
                visibleIf(canEditTaskResult && taskResultType != null)
                taskResultType?.let { setAlertText(it.helpTextResId) }
            }
        }
    }

    /**
     * The role decides the query. Members are limited to active employees and the current user is
     * left out, while other roles are not filtered. EmployeeSelectionLambda sends each pick to the
     * presenter with that role.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, role: Role, multiSelection: Boolean) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = multiSelection,
            selectionIds = selectedId,
            role = role
        ).onItemSelected(EmployeeSelectionLambda(role, this))
            .setQueryMap(
                when (role) {
                    Role.MEMBER -> hashMapOf(
                        "is_active" to "true",
                        "exclude_self" to "true"
                    )
                    else -> null
                }
            )
            .show(childFragmentManager, null)
    }

    /**
     * The step id is captured in the callback, so every pick is applied to the step whose button
     * opened the dialog.
     */
    override fun openAgreementMemberSelectionDialog(stepId: String, workspaceId: Int, selectedId: List<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = true,
            selectionIds = ArrayList(selectedId),
            customTitle = getString(R.string.task_agreement_members)
        ).onItemSelected { employee, isSelected ->
            presenter.onAgreementMemberSelected(stepId, employee, isSelected)
        }.setQueryMap(
            hashMapOf(
                "is_active" to "true",
                "exclude_bench" to "true"
            )
        )
            .show(childFragmentManager, null)
    }

    override fun openKindOfSend() {
    }

    /**
     * Picks are reported only in relation mode. Then the name joins last, first and middle names
     * with spaces and skips nulls, so "Last", "First" and null give "Last First"; the contact id
     * serves as id, objectId and viewId.
     */
    override fun openContactsSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, multiSelection: Boolean, isRelation: Boolean) {
        ContactSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = multiSelection,
            selectionIds = selectedId,
            isTaskCreationMode = isRelation
        ).onItemSelected { item, isSelected ->
            if (isRelation) {
                presenter.onRelationObjectSelected(
                    Relation(
                        id = item.id,
                        objectId = item.id,
                        kind = RelationKind.CONTACT,
                        name = listOfNotNull(item.lastName, item.firstName, item.middleName).joinToString(" "),
                        iconUrl = null
                    ).also { it.viewId = item.id },
                    isSelected
                )
            }
        }.show(childFragmentManager, null)
    }

    override fun openAssetSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        // The asset id is converted with toInt for id, objectId and viewId alike.
        AssetSelectionDialog.createDialog(workspaceId, false, selectedId)
            .onItemSelected { asset, isSelected ->
                presenter.onRelationObjectSelected(
                    Relation(
                        id = asset.id.toInt(),
                        objectId = asset.id.toInt(),
                        kind = RelationKind.ASSET,
                        name = asset.title,
                        iconUrl = null
                    ).also { it.viewId = asset.id.toInt() },
                    isSelected
                )
            }.show(childFragmentManager, null)
    }

    override fun openTaskSelectionDialog(workspaceId: Int, selectedId: Set<Int>) {
        // Each toggled task becomes a TASK relation with its id used three times, like the asset
        // and contact relations.
        TasksSelectionDialog.createDialog().setSelectionIds(selectedId).onItemSelected { task, isSelected ->
            presenter.onRelationObjectSelected(
                Relation(
                    id = task.id,
                    objectId = task.id,
                    kind = RelationKind.TASK,
                    name = task.title,
                    iconUrl = null
                ).also { it.viewId = task.id },
                isSelected
            )
        }.show(childFragmentManager, null)
    }

    override fun openProjectSelectionDialog(workspaceId: Int, selectedId: Int?) {
        // Single project choice. The selection flag is ignored and every callback counts as a
        // selection.
        ProjectSelectionDialog.createDialog().setSelectionId(selectedId)
            .onItemSelected { projectEntity, _ ->
                presenter.onProjectSelected(projectEntity)
            }
            .show(childFragmentManager, null)
    }

    /**
     * Clearing the selection in the dialog reports null, which the presenter treats the same as an
     * empty sprint.
     */
    override fun openSprintSelectionDialog(workspaceId: Int, projectId: Int, selectedId: Int?, queryMap: HashMap<String, String>) {
        SprintSelectionDialog.createDialog(
            workspaceId = workspaceId,
            projectId = projectId,
            isMultiSelection = false
        ).setQueryMap(queryMap)
            .onItemSelected { sprintEntity, _ ->
                presenter.onSprintSelected(sprintEntity)
            }
            .onSelectionCleared {
                presenter.onSprintSelected(null)
            }
            .show(childFragmentManager, null)
    }

    override fun openOrderSelectionDialog(workspaceId: Int, selectedId: ArrayList<String>) {
        // Order statuses use the server id as id, the server UUID as objectId (empty when
        // missing), and the local id as viewId.
        OrderStatusesSelectionDialog.createDialog().setSelectionIds(selectedId.toSet()).onItemSelected { orderStatus, isSelected ->
            presenter.onRelationObjectSelected(
                Relation(
                    id = orderStatus.serverId,
                    objectId = orderStatus.serverUuid.orEmpty(),
                    kind = RelationKind.ORDER_STATUS,
                    name = orderStatus.title,
                    iconUrl = null
                ).also { it.viewId = orderStatus.id },
                isSelected
            )
        }.show(childFragmentManager, null)
    }

    /**
     * Both pickers only forward the values they get to the presenter's callback. Date and time
     * handling stays in the presenter.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit) {
        calendar.openDatePicker(requireContext(), null, true) { year, month, day ->
            onSelected(year, month, day)
        }
    }

    override fun openDataTimePicker(onTimeSelected: (hour: Int, minutes: Int) -> Unit) {
        Calendar.getInstance().openTimePicker(requireContext()) { hourOfDay, minutes ->
            onTimeSelected(hourOfDay, minutes)
        }
    }

    override fun setupRelationObjectValue(@StringRes titleResId: Int) {
        binding.textInputRelation.editText?.setText(getString(titleResId))
    }

    /**
     * CREATE navigates to the new task or back to where creation started. EDIT just goes back.
     * Other modes do nothing.
     */
    override fun finishActivity(taskId: Int?) {
        when (args.taskData.actionMode) {
            TaskActionMode.CREATE -> navigateBackPressure(taskId)
            TaskActionMode.EDIT -> activity?.onBackPressed()
            else -> Unit
        }
    }

    /**
     * From a project or backlog, the stack is popped back to the task list and then to the project
     * detail (neither one inclusive). The new task opens only if an id was returned.
     */
    private fun navigateBackPressure(taskId: Int?) {
        when (args.taskData.location) {
            TaskLocationMode.PROJECT, TaskLocationMode.BACKLOG -> {
                findNavController().popBackStack(R.id.nav_tasks, false)
                findNavController().popBackStack(R.id.nav_project_detail, false)
                taskId?.also {
                    findNavController().navigate(
                        TaskCreationFragmentDirections.openTaskDetailScreen(taskId.toString())
                    )
                }
            }
            else -> {
                // When channelChat is set, let runs openChannelChatScreen and the chain after ?:
                // is skipped. Otherwise each condition pops the back stack while it is evaluated,
                // and && means the second pop of a pair runs only when nav_tasks was not found, so
                // later branches see the stack left by earlier ones.
                args.taskData.channelChat?.let { openChannelChatScreen() } ?: if (!findNavController().popBackStack(R.id.nav_tasks, false) && findNavController().popBackStack(R.id.nav_task_create_flow, true)) {
                    taskId?.also {
                        findNavController().navigate(
                            R.id.nav_task_details,
                            bundleOf("taskId" to taskId.toString())
                        )
                    }
                } else if (!findNavController().popBackStack(R.id.nav_tasks, false) && findNavController().popBackStack(R.id.nav_events_calendar, false)) {
                    taskId?.also {
                        findNavController().navigate(
                            R.id.nav_task_details,
                            bundleOf("taskId" to taskId.toString())
                        )
                    }
                } else {
                    taskId?.also {
                        findNavController().navigate(
                            TaskCreationFragmentDirections.openTaskDetailScreen(taskId.toString())
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns to the dialogue list first so that the chat detail sits on top of it, then opens the
     * chat whose id comes from channelChat.
     */
    private fun openChannelChatScreen() {
        findNavController().apply {
            popBackStack(R.id.nav_dialogue, false)
            navigate(
                R.id.nav_chat_detail,
                bundleOf("channel_chat_id" to args.taskData.channelChat.toString())
            )
        }
    }

    /**
     * Acquaintance, call and letter tasks hide both address fields. Other kinds keep whatever
     * visibility they already have.
     */
    override fun setupAddressVisibility(kind: TaskKind) {
        when (kind) {
            TaskKind.ACQUAINTANCE, TaskKind.CALL, TaskKind.LETTER -> {
                arrayOf(
                    binding.textInputTaskAddress,
                    binding.textInputTaskFullAddress
                ).forEach { it.gone() }
            }
            else -> Unit
        }
    }

    /**
     * The state is set before the listener is attached, so restoring it does not call
     * onSwitchPeriodicTaskStatus.
     */
    override fun setupSwitchPeriodicTaskStatus(isActive: Boolean) {
        binding.switchMaterialPeriodicTaskStatus.apply {
            visible()
            isChecked = isActive
            setOnCheckedChangeListener { _, isChecked ->
                presenter.onSwitchPeriodicTaskStatus(isChecked)
            }
        }
    }

    /**
     * Checking the repeat switch first fires its listener: the schedule is refreshed,
     * save-as-template is forced on, and non-template tasks get the week label. Only then are the
     * saved frequency, interval and weekdays written over those defaults, so this order must stay.
     */
    override fun setupSchedulerParameters(
        frequentType: RepeatFrequentType,
        freqInterval: Int,
        weekdays: Set<Weekdays>?
    ) {
        binding.apply {
            switchMaterialPeriodicTask.isChecked = true
            periodicTaskLayout.apply {
                // Weekday chips show only for WEEKLY. Restored days are checked and their chip
                // listeners report them again.
                chipGroupWeekDays.visibleIf(frequentType == RepeatFrequentType.WEEKLY)
                weekdays?.let { selectWeekday(it) }
                textInputPeriodicPeriodChoosing.editText?.setText(frequentType.titleResId)
                textInputPeriodicTimes.editText?.setText(freqInterval.toString())
            }
        }
    }

    /**
     * When a next end date exists, a bold multi-line text is built: finish date and duration, an
     * optional next start line, and the next end. Without an end date the alert falls back to the
     * plain title.
     */
    override fun changeAlertText(dateFinish: String?, nextDateStart: String?, nextDateEnd: String?) {
        nextDateEnd?.let {
            binding.periodicTaskLayout.alertView.setAlertText(
                SpannedString(
                    SpannableStringBuilder().apply {
                        append(getString(R.string.view_alert_title_with_date))
                        append(" ")
                        append(dateFinish?.makeBold())
                        append(" ")
                        append(getString(R.string.view_alert_title_with_duration))
                        append("\n")
                        nextDateStart?.let {
                            append(getString(R.string.view_alert_title_start))
                            append(" ")
                            append(nextDateStart.makeBold())
                            append(" ")
                            append("\n")
                        }
                        append(getString(R.string.view_alert_title_end))
                        append(" ")
                        append(nextDateEnd.makeBold())
                    }
                )
            )
        } ?: binding.periodicTaskLayout.alertView.apply {
            setAlertText(getString(R.string.view_alert_title))
        }
    }

    /**
     * The picker is prefilled only when both hours and minutes are given. On confirm, this inside
     * apply is the built picker: its hour and minute go to the presenter as strings, and the field
     * is formatted with common_date_time_format.
     */
    override fun openEstimateDialog(hours: Int?, minutes: Int?) {
        val picker = WorkLogPicker.Builder()
            .setDescription(R.string.work_log_picker_task_description)
            .setCommentVisible(false)
        hours?.let { hour ->
            minutes?.let { minute ->
                picker.setHour(hour)
                picker.setMinute(minute)
            }
        }
        picker.build().apply {
            addOnPositiveButtonClickListener {
                presenter.onEstimateHoursChanged(this.hour.toString())
                presenter.onEstimateMinutesChanged(this.minute.toString())
                binding.textInputEstimate.editText?.setText(
                    this@TaskCreationFragment.getString(
                        R.string.common_date_time_format,
                        this.hour,
                        this.minute
                    )
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * Chips are drawn with close icons. Closing one removes that tag in the presenter.
     */
    override fun setupTags(tags: List<Tag>) {
        binding.chipGroupTags.apply {
            tags.populateChipGroup(this, true) {
                presenter.removeTag(it)
            }
        }
    }

    /**
     * Only checks chips and never unchecks them, so days checked before stay checked.
     */
    private fun selectWeekday(weekdays: Set<Weekdays>) {
        binding.periodicTaskLayout.apply {
            weekdays.forEach { weekday ->
                when (weekday) {
                    Weekdays.MO -> chipMonday.isChecked = true
                    Weekdays.TU -> chipTuesday.isChecked = true
                    Weekdays.WE -> chipWednesday.isChecked = true
                    Weekdays.TH -> chipThursday.isChecked = true
                    Weekdays.FR -> chipFriday.isChecked = true
                    Weekdays.SA -> chipSaturday.isChecked = true
                    Weekdays.SU -> chipSunday.isChecked = true
                }
            }
        }
    }

    /**
     * Sets a kind-specific hint and a click that opens the picker for that relation kind through
     * the presenter.
     */
    private fun setRelationObject(@StringRes valueId: Int, relationKind: RelationKind) {
        binding.textInputRelation.apply {
            hint = getString(valueId)
            editText?.setOnClickListener { presenter.onRelationObjectClick(relationKind) }
        }
    }

    /**
     * Clears the group and rebuilds one closable chip per item. Contacts get their company in
     * parentheses, for example "Name (Company)", and tags bring their colors. An unsupported type
     * hits a non-local return that leaves the whole method, so no items after it get chips.
     */
    private fun <T> ChipGroup.selected(selected: Collection<T>, onClose: (T) -> Unit) {
        removeAllViews()
        selected.forEach { data ->
            data.run {
                val triple = when (this) {
                    is EmployeeEntity -> Triple(fullNameShort(), null, null)
                    is ContactEntity -> Triple(if (company?.title != null) "${fullName()} (${company?.title})" else fullName(), null, null)
                    is Relation -> when (kind) {
                        RelationKind.CONTACT -> Triple(if (company != null) "$name ($company)" else name, null, null)
                        RelationKind.ORDER_STATUS, RelationKind.ASSET, RelationKind.TASK, RelationKind.PROJECT -> Triple(name, null, null)
                    }
                    is TagEntity -> Triple(name, color, backgroundColor)
                    else -> return
                }
                addClosableChip(triple.first, textColor = triple.second, backgroundColor = triple.third) {
                    onClose(data)
                }
            }
        }
    }

    override fun showProgress() = showProgressDialog()

    override fun hideProgress() = hideProgressDialog()

    /**
     * The files list is refreshed from the presenter's current list.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        filesAdapter.updateAdapter(files)
    }

    override fun onDownloadFileClick(file: FileModel) {
    }

    override fun onOpenFileClick(file: FileModel) {
    }

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        // Offers the menu for attachments that are not yet saved: Delete removes by file id and
        // Rename opens the dialog. Other menu fields are ignored.
        ControlBlock.showControlBlockForNotCreatedAttachment(anchor) { field ->
            when (field) {
                Field.Delete -> presenter.onDeleteFileClick(file.id)
                Field.Rename -> openRenameDialog(file)
                else -> Unit
            }
        }
    }

    override fun openRenameDialog(file: FileModel) {
        // The title is split at its last dot: "report.final.pdf" gives "report.final" and ".pdf".
        // A title with no dot stays whole and gets no extension.
        val nameWithoutExt = file.title?.let { it.substringBeforeLast('.') }
        val ext = file.title.orEmpty().let { if ('.' in it) ".${it.substringAfterLast('.')}" else "" }
        // The old name without its extension is offered for editing, and the yes action re-appends
        // the kept extension. The check is on the joined name, so the required-field error shows
        // only when the input and the extension are both empty.
        renameFileDialog = dialogDelegate?.showInputDialog(
            dialogTitle = getString(R.string.title_rename),
            hint = getString(R.string.label_rename_file_hint),
            oldName = nameWithoutExt.orEmpty(),
            yes = getString(R.string.btn_save),
            no = getString(R.string.dialog_btn_cancel),
            yesAction = {
                val inputLayout = renameFileDialog?.findViewById<TextInputLayout>(R.id.tilInput)
                val input = inputLayout?.editText?.text
                val newName = "$input$ext"
                if (newName.isNotEmpty()) {
                    // The rename is applied first, then the dialog is closed and the file list
                    // reloaded, so the list shows the new name.
                    presenter.renameFile(file, newName)
                    presenter.closeRenameDialog()
                    presenter.updateFiles()
                } else {
                    inputLayout?.error = getString(R.string.error_requeired_field)
                }
            },
            noAction = {
                presenter.closeRenameDialog()
            }
        )
        // The input field exists only once the dialog is shown, so the keyboard is requested for
        // it after show().
        renameFileDialog?.let {
            it.show()
            it.findViewById<TextInputLayout>(R.id.tilInput)?.editText?.let { editText ->
                it.context.showKeyboard(editText)
            }
        }
    }

    /**
     * The presenter calls this after a rename or cancel.
     */
    override fun closeRenameDialog() {
        renameFileDialog?.dismiss()
    }

    /**
     * The toolbar and the send button swap places, so the two are never shown together.
     */
    private fun showMarkdownToolbar() {
        binding.buttonSend.gone()
        binding.markdownToolbar.visible()
    }

    private fun hideMarkdownToolbar() {
        binding.buttonSend.visible()
        binding.markdownToolbar.gone()
    }
}
