/*
 * A Moxy presenter drives a form that creates, edits or copies an order. View callbacks write
 * field values into the presenter's own vars and mirror display text into an OrderCreateState.
 * Selection dialogs are opened through viewState, and the user's picks come back through the
 * matching on…Selected methods. setRequestMode fixes the mode and order type, starts an
 * asynchronous load of an existing order status and configures the UI. onNextClick validates the
 * collected values, gathers file ids and sends either a create or an update action to
 * OrderCreateModel, whose result goes to collector classes that may call the internal analytics
 * and assignment helpers.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.R
import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.OrderAnalyticsEvent
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.data.database.common.CurrencyEntity
import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.order.OrderEntity
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.error_handling.HttpError
import com.dortevel.android.data.network.io.request.orders.RelationType
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.orders.OrderAction
import com.dortevel.android.domain.entities.orders.OrderContactType
import com.dortevel.android.domain.entities.orders.OrderRelation
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.domain.enums.orders.CreateEntityType
import com.dortevel.android.domain.enums.orders.OrderProcessStatus
import com.dortevel.android.domain.enums.orders.OrderType
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.domain.models.assets.AssetRelationModel
import com.dortevel.android.domain.models.assignments.AssignmentsModel
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel
import com.dortevel.android.domain.models.employee.EmployeeModel
import com.dortevel.android.domain.models.orders.OrderCreateModel
import com.dortevel.android.domain.models.orders.OrderRelationModel
import com.dortevel.android.domain.repository.assets.AssetRepository
import com.dortevel.android.domain.repository.orders.OrdersRepository
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.checkIfTimeGreateThen
import com.dortevel.components.ext.checkIfTimeLessThen
import com.dortevel.components.ext.formatTime
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.getTimeInHoursAndMinutes
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.makeBold
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.setHoursAndMinutes
import com.dortevel.components.ext.toCalendar
import com.dortevel.components.ext.toDateTime
import com.dortevel.components.ext.toServerDateTime
import com.dortevel.components.resourceable.OrdersStatus
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.utils.ifNotEmpty
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Also acts as a FileUploader listener, and the base class handles attachments through the files
 * list and the fileUploader.
 */
class OrderCreatePresenter @Inject constructor(
  /* Models */
  private val orderCreateModel: OrderCreateModel,
  private val employeeModel: EmployeeModel,
  private val assetRelationModel: AssetRelationModel,
  private val assignmentModel: AssignmentsModel,
  internal val orderRelationModel: OrderRelationModel,
  override var fileUploader: FileUploader,
  private val ordersRepository: OrdersRepository,
  private val assetRepository: AssetRepository,
  private val workspaceControllersModel: WorkspaceControllersModel
) : BaseAttachFilesPresenter<OrderCreateView>(), FileUploader.FileUploaderListener {

  /**
   * Holds view-facing values such as formatted dates, field errors, contact name, currency and
   * tags; the presenter's private vars hold the values that are actually sent.
   */
  override val state = OrderCreateState()
  /* General */
  private val currentTime: Pair<Int, Int> by lazy {
    val calendar = Calendar.getInstance()
    calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE)
  }
  /**
   * Starts as CREATE until setRequestMode replaces it, so onRelationObjectSelected only accepts
   * changes while the mode is still create.
   */
  private var requestMode: RequestMode =
    RequestMode.CREATE
  var orderStatus: OrderMainEntity? = null
  /**
   * Defaults to TO_MARKET; setRequestMode overrides it, and setupMode overrides it again in EDIT
   * and COPY.
   */
  private var orderType: OrderType =
    OrderType.TO_MARKET
  var order: OrderEntity? = null
  private var entityType: CreateEntityType =
    CreateEntityType.Order
  /**
   * Computed once in init from the current employee's role; in EDIT only owners may send a
   * controllerId.
   */
  private val isCurrentUserOwner: Boolean
  /**
   * Lead by default; setEntityType and setOnOrderStatus change it, and onNextClick sends isLead
   * from it.
   */
  private var orderProcessStatus: OrderProcessStatus =
    OrderProcessStatus.Lead
  /**
   * Required by the EDIT branch of onNextClick, where requireNotNull throws if it was never set.
   */
  var orderStatusId: Int? = null

  /* Data */
  var title: String? = null
  /**
   * Empty rather than null, so a create request always carries a description string.
   */
  var description: String = ""
  var address: String? = null
  var fullAddress: String? = null
  var priceType: String? = null
  private var categoryId: Int? = null
  private var controllerId: Int? = null
  private var customer: Int? = null
  private var contractor: Int? = null
  private var vatNumber: String? = null
  /**
   * Null when the cost text does not parse, and then priceType is dropped from the request as
   * well.
   */
  var price: Float? = null
  private var currency: String? = null
  var contact: Int? = null
  var channelChat: Int? = null
  private var workspace: Int? = null
  private var isOffline = false
  /**
   * Shared with the base attach-files presenter; onNextClick reads isLoading, local, id and fileId
   * from each entry.
   */
  override val files = mutableListOf<StorageFileEntity>()
  /**
   * Typed Any because it mixes server ids of uploaded files with fileId values of local files.
   */
  private val fileIds = mutableListOf<Any>()

  /**
   * Replaced wholesale by onAssignmentsSelectionDone and merged with new ids in
   * addAssignmentsAsync.
   */
  var assignments: MutableList<EmployeeEntity> = mutableListOf()
  /**
   * Filled by onOpenControllerSelectorClick and used only to build that dialog's exclude filter.
   */
  var currentWorkspaceControllers: List<EmployeeEntity>? = null
  private val tags = mutableListOf<Tag>()
  /**
   * The order of this list is the order in which relation kinds are offered by the selector.
   */
  private val relationKinds = listOf(
    RelationKind.CONTACT,
    RelationKind.ORDER_STATUS,
    RelationKind.ASSET,
    RelationKind.TASK
  )

  //keep selected relations here
  private val relations = mutableListOf<Relation>()
  /**
   * Public for other classes; not read in this presenter.
   */
  var orderRelation: OrderRelation.Asset? = null
  private var asset: Asset? = null

  /**
   * Stored as "HH:mm" text from formatTime and combined with startDate only when the request is
   * built; null until a time is picked.
   */
  var startTime: String? = null
  var finishTime: String? = null

  // order validation dates
  var startDate: Date?
  var finishDate: Date?



  fun setFiles(files: List<StorageFileEntity>) {
    // Clears before adding, so this replaces the list rather than appending to it.
    this.files.clear()
    this.files.addAll(files)
  }


  /**
   * Runs after the field initializers, so the defaults of startDate and finishDate below are final
   * until the user edits them.
   */
  init {
    val currentEmployee = this.currentEmployee
    isCurrentUserOwner = currentEmployee?.role?.position == UserPosition.OWNER

    // The start defaults to now, while startTime stays null; state shows the date with the current
    // time.
    startDate = Calendar.getInstance().time
    state.dateStart = startDate?.toDateTime("dd.MM.yyyy, HH:mm")

    // The finish defaults to today at 23:45, while finishTime stays null.
    finishDate = Calendar.getInstance().time
        .setHoursAndMinutes(hours = 23, minutes = 45)
    state.dateEnd = finishDate?.toDateTime("dd.MM.yyyy, HH:mm")
  }

  /**
   * The analytics event is launched first; the attach flow in the base class then proceeds without
   * waiting for it.
   */
  override fun onAddFilesClick() {
    registerAddFileClick()
    super.onAddFilesClick()
  }

  /**
   * Fire-and-forget in presenterScope, tagged with the order module name.
   */
  private fun registerAddFileClick() {
    presenterScope.launch {
      analyticsManager.registerEvent(
        StorageAnalyticsEvent.AttachFileFromCreation(
          mapOf(
            "module_system" to StorageAnalyticsEvent.ModuleType.ORDER.moduleName
          )
        )
      )
    }
  }

  /**
   * Only the exact string "409" opens the company verification dialog; any other code goes to the
   * default handling.
   */
  override fun onHttpError(error: HttpError) {
    if (error.code == "409") {
      viewState.openVerificationCompanyDialog()
    } else {
      super.onHttpError(error = error)
    }
  }

  /* Public methods for other classes*/
  fun setRequestMode(
    orderType: OrderType,
    requestMode: RequestMode,
    orderStatusId: Int?
  ) {
    // Fields are set before the load starts, so the collector and setupUIMode both see the new
    // mode and type.
    this.orderType = orderType
    this.requestMode = requestMode
    this.orderStatusId = orderStatusId
    // Without an id nothing is loaded and orderStatus keeps its current value.
    if (orderStatusId != null) {
      presenterScope.launch {
        // The result goes to OrderStatusCollector along with requestMode; errors go to
        // handleError, and progress is shown until the flow completes.
        orderCreateModel.loadOrderStatus(orderStatusId = orderStatusId)
          .onStart { viewState.showProgress() }
          .onCompletion { viewState.hideProgress() }
          .catch { handleError(it) }
          .collect(OrderStatusCollector<OrderMainEntity>(this@OrderCreatePresenter, requestMode))
      }
    }
    // This runs right after launch and does not wait for the load, so setupUIMode first sees
    // whatever orderStatus holds at this moment.
    state.orderType = orderType
    state.requestMode = requestMode
    setupUIMode()
  }

  /**
   * Opening the extra fields while creating pre-fills the currency from the current user. Any
   * other case clears both currency and priceType, so they are not sent. For example, closing the
   * panel in create mode resets the currency to null, and onNextClick then falls back to "BYN".
   */
  fun openAdditionalFields(isOpen: Boolean) {
    // In EDIT or COPY even an open panel takes the clearing branch.
    if (requestMode.isCreate && isOpen) {
      currency = workspaceManager.currentUser?.currency
      state.currency = currency
      state.priceType = priceType
    } else {
      currency = null
      priceType = null
      state.currency = currency
      state.priceType = priceType
    }
  }

  /**
   * A contact set from outside is always treated as offline, and the contact-type switch moves to
   * CONTACT.
   */
  fun setContact(contactId: Int, contactFullName: String) {
    state.contactType = OrderContactType.CONTACT
    isOffline = true
    state.isContactOffline = isOffline

    contact = contactId
    state.contactFullName = contactFullName
  }

  fun setChannelChat(channelChat: Int) {
    this.channelChat = channelChat
  }

  /**
   * Only the view receives the asset as a selected relation; the relations list is left unchanged,
   * so onNextClick sends only relations picked through onRelationObjectSelected.
   */
  fun setAsset(asset: Asset) {
    this.asset = asset
    // Both id and objectId of the relation are the asset id narrowed to Int.
    viewState.setupSelectedRelations(
      listOf(
        Relation(
          asset.id.toInt(),
          asset.id.toInt(),
          RelationKind.ASSET,
          asset.title,
          null,
          null
        )
      )
    )
  }

  /**
   * Only an Order entity derives the process status from orderType. TO_CONTRACTOR and TO_MARKET
   * become Negotiation with the lead fields hidden. TO_CUSTOMER becomes Lead with the lead fields
   * shown. Other cases just re-send the current status to the view.
   */
  fun setEntityType(entityType: CreateEntityType) {
    this.entityType = entityType
    when (entityType) {
      CreateEntityType.Order -> {
        when (orderType) {
          OrderType.TO_CONTRACTOR, OrderType.TO_MARKET -> {
            orderProcessStatus = OrderProcessStatus.Negotiation
            setLeadSpecificFieldsVisible(isLeadFieldsShow = false)
            viewState.setProcessStatus(orderProcessStatus)
          }
          OrderType.TO_CUSTOMER -> {
            orderProcessStatus = OrderProcessStatus.Lead
            setLeadSpecificFieldsVisible(isLeadFieldsShow = true)
            viewState.setProcessStatus(orderProcessStatus)
          }
          else -> viewState.setProcessStatus(orderProcessStatus)
        }
      }
      else -> viewState.setProcessStatus(orderProcessStatus)
    }
  }

  /**
   * A deselect event is ignored, so the previous controllerId stays in place until another one is
   * selected.
   */
  fun onControllerSelected(employee: EmployeeShort, selected: Boolean) {
    if (selected) {
      controllerId = employee.id
      state.controllerFullName = employee.fullName
    }
  }

  fun removeFile(file: FileModel) {
    (files as MutableCollection<FileModel>).remove(file)
    viewState.setupFiles(files = files)
  }

  /**
   * Renames through storageModel using the file's fileId, or an empty id when it has none, then
   * re-renders the file list.
   */
  override fun renameFile(
    file: FileModel,
    newFileName: String
  ) {
    // The local entry's name is not changed here; setupFiles receives the same list once the call
    // completes.
    presenterScope.launch {
      storageModel.editLoadingFileName(
        attachmentId = file.fileId ?: "",
        fileName = newFileName
      ).onStart { viewState.showProgress() }
        .onCompletion { viewState.hideProgress() }
        .catch { handleError(it) }
        .collect { viewState.setupFiles(files) }
    }
  }

  /* Private methods inside*/
  internal fun setupUIMode() {
    // CREATE needs no extra setup; only the relation kind selector at the end applies to it.
    when (requestMode) {
      RequestMode.EDIT -> {
        setupMode()
        viewState.setupFiles(files)
        // A missing orderStatus counts as a lead, which decides which fields stay editable.
        val isLead = orderStatus?.isLead ?: true
        viewState.setupNotEditableFields(isLead, isCurrentUserOwner)
        if (orderStatus?.isLead == true) {
          viewState.hideNotEditableFieldsVisibility()
        }
        viewState.setupNotEditableFieldsVisibility(isVisible = false)
      }
      // A copy starts with no dates or times, so isValidFilledData rejects it until a finish date
      // is chosen again.
      RequestMode.COPY -> {
        startDate = null
        startTime = null

        finishDate = null
        finishTime = null
        setupMode()
        viewState.setupNotEditableFieldsVisibility(isVisible = false)
      }
      else -> Unit
    }
    // Runs for every mode, after the mode-specific setup.
    viewState.setupRelationKindSelector(relationKinds)
  }


  /**
   * Marks the chosen kind and reveals the field used to pick an object of that kind.
   */
  fun onResponsibleTypeSelected(relationKind: RelationKind) {
    viewState.setupRelationKindSelected(relationKind)
    viewState.setVisibleRelationValueField(visible = true)
  }

  private fun setLeadSpecificFieldsVisible(isLeadFieldsShow: Boolean) {
    if (isLeadFieldsShow) {
      viewState.showLeadSpecificFields()
    } else {
      viewState.hideLeadSpecificFields()
    }
  }

  /**
   * The not-editable fields are hidden whichever way the additional fields are toggled.
   */
  fun onShowMoreClick(isVisible: Boolean) {
    viewState.setupAdditionalFields(isVisible = isVisible)
    viewState.setupNotEditableFieldsVisibility(isVisible = false)
  }

  /**
   * Passes the ids already chosen for a kind to its dialog. CONTACT, ASSET and TASK take objectId,
   * ORDER_STATUS takes viewId, and other kinds open nothing.
   */
  fun onRelationObjectClick(relationKind: RelationKind) {
    when (relationKind) {
      RelationKind.CONTACT -> {
        val contacts = arrayListOf<Int>().apply {
          addAll(relations.filter { it.kind == RelationKind.CONTACT }.map { it.objectId.toInt() })
        }
        viewState.openContactsSelectionDialog(
          workspaceId = currentWorkspaceId,
          selectedId = contacts,
          multiSelection = true
        )
      }
      RelationKind.ORDER_STATUS -> {
        // Order statuses are identified by viewId, unlike the other kinds, which use objectId.
        val orderStatuses = arrayListOf<Int>().apply {
          addAll(
            relations.filter { it.kind == RelationKind.ORDER_STATUS }.map { it.viewId }
          )
        }
        viewState.openOrderSelectionDialog(
          workspaceId = currentWorkspaceId,
          selectedId = orderStatuses
        )
      }
      // Already chosen assets are both pre-selected and sent as an "exclude" filter.
      RelationKind.ASSET -> {
        val assets = arrayListOf<Int>().apply {
          addAll(relations.filter { it.kind == RelationKind.ASSET }.map { it.objectId.toInt() })
        }

        // For example, selected assets 4 and 9 give "4,9"; with none selected the filter is an
        // empty string.
        val selectedAssetsIds = assets.joinToString(separator = ",") { it.toString() }
        val filters = hashMapOf<String, String>()
        filters["exclude"] = selectedAssetsIds

        viewState.openAssetSelectionDialog(
          workspaceId = currentWorkspaceId,
          selectedId = assets,
          queryMap = filters
        )
      }
      // The task dialog takes a Set, so duplicate ids collapse.
      RelationKind.TASK -> {
        val tasks = arrayListOf<Int>().apply {
          addAll(relations.filter { it.kind == RelationKind.TASK }.map { it.objectId.toInt() })
        }
        viewState.openTaskSelectionDialog(workspaceId = currentWorkspaceId, selectedId = tasks.toSet())
      }
      else -> Unit
    }
  }

  /**
   * Adds or removes one relation and always re-renders the full selection.
   */
  fun onRelationObjectSelected(model: Relation, selected: Boolean) {
    // In EDIT and COPY the list is not changed, yet the view is still refreshed from it.
    if (requestMode.isCreate) {
      if (selected) {
        relations.add(element = model)
      } else {
        // Removal matches on id alone, not on kind.
        relations.removeIf { it.id == model.id }
      }
    }
    viewState.setupSelectedRelations(relations.toList())
  }

  /**
   * Every status change refreshes the warning banner using the current online or offline contact
   * flag.
   */
  fun setOnOrderStatus(orderProcessStatus: OrderProcessStatus) {
    this.orderProcessStatus = orderProcessStatus
    viewState.setProcessStatus(orderProcessStatus)
    showWarningWindow(isOffline = isOffline)
  }

  /**
   * Pre-selects the employees already in assignments by id.
   */
  fun openAddAssignmentsDialog() {
    viewState.openAddAssignmentsDialog(
      workspaceId = currentWorkspaceId,
      selectionIds = assignments.map { it.id }
    )
  }

  /**
   * Sends the passed ids plus the current assignment ids with delete = false for the given order.
   * Errors are handled inside the flow by handleError, so awaiting the Deferred does not rethrow
   * them. If an employee appears in both lists, its id is sent twice.
   */
  internal fun addAssignmentsAsync(
    employeesIds: List<Int>,
    orderId: Int
  ): Deferred<Unit> = presenterScope.async {
    assignmentModel.updateAssignments(
      workspaceId = currentWorkspaceId,
      taskId = orderId,
      employeeIds = employeesIds + assignments.map { it.id },
      delete = false,
      entityType = EntityType.Type.ORDER
    ).onStart { viewState.showProgress() }
      .onCompletion { viewState.hideProgress() }
      .catch { handleError(it) }
      .collect()
  }

  /**
   * Removal uses equals on EmployeeEntity; the view always gets the whole remaining list.
   */
  fun removeAssignment(assignment: EmployeeEntity) {
    assignments.remove(assignment)
    viewState.showAllAssignments(assignments)
  }

  /**
   * The dialog result replaces the list rather than merging with it.
   */
  fun onAssignmentsSelectionDone(selectedAssignments: List<EmployeeEntity>) {
    assignments.clear()
    assignments.addAll(selectedAssignments)
    viewState.showAllAssignments(assignments)
  }

  /**
   * Used by EDIT and COPY. An order where the user is the customer is shown as TO_CONTRACTOR and
   * any other as TO_CUSTOMER, so TO_MARKET is never chosen here.
   */
  private fun setupMode() {
    state.orderStatus = orderStatus
    orderType = OrderType.TO_CONTRACTOR.takeIf { orderStatus?.isCustomer == true }
      ?: OrderType.TO_CUSTOMER
    state.orderType = orderType
  }

  /**
   * Checks the file state, builds fileIds, then validates and sends either a create or an update
   * action depending on requestMode. Nothing is sent while a file is still loading or while
   * validation fails. The result goes to OrderCreatePresenterOnNextClickCollector for create and
   * copy, and to OnNextClickCollector for edit.
   */
  fun onNextClick() {
    //All files have to finish loading first
    if (files.isNotEmpty()) {
      // A null isLoading also counts as loading, so only files whose isLoading is explicitly false
      // let the send go ahead.
      if (files.any { it.isLoading != false }) {
        viewState.snackBarShort("Дождитесь загрузки файлов")
        return
      }
    }

    // Rebuilt on each click, so a removed file is never resent.
    fileIds.clear()
    if (files.isNotEmpty()) {
      // Files already on the server contribute their id, local ones their fileId; uploaded ids
      // come first in the list.
      val uploadedFiles = files.filter { !it.local }.map { it.id }
      val downloadedFiles = files.filter { it.local }.map { it.fileId }
      fileIds.addAll(
        uploadedFiles + downloadedFiles
      )
    }
    // Any other mode does nothing here.
    when (requestMode) {
      RequestMode.CREATE, RequestMode.COPY -> {
        // The current user takes the side opposite the order type: customer for TO_CONTRACTOR and
        // TO_MARKET, contractor for TO_CUSTOMER.
        when (orderType) {
          OrderType.TO_CONTRACTOR,
          OrderType.TO_MARKET -> customer = currentUserId
          OrderType.TO_CUSTOMER -> contractor = currentUserId
        }

        // Create and copy need both checks; edit uses only isValidFilledData.
        if (isValidFilledData() && isValidData()) {
          presenterScope.launch {
            // Without a chosen controller, the workspace owner id is read from the first value of
            // that flow before the request is built. Currency falls back to "BYN". priceType is
            // sent only with a price. isLead is true only while the process status is Lead.
            orderCreateModel.handleAction(
              action = OrderCreateModel.Action.CreateOrder(
                type = OrderAction.OrderCreateAction(
                  title = requireNotNull(title),
                  location = address,
                  locationExact = fullAddress,
                  currency = currency.orElse("BYN"),
                  customer = customer,
                  contractor = contractor,
                  description = description,
                  dateStart = startDate?.toServerDateTime(startTime),
                  dateEnd = finishDate?.toServerDateTime(finishTime),
                  fileList = fileIds,
                  price = price,
                  priceType = priceType.takeIf { price != null },
                  contact = contact,
                  workspace = workspace,
                  channelChat = channelChat,
                  isLead = orderProcessStatus == OrderProcessStatus.Lead,
                  relations = relations,
                  controllerId = requireNotNull(
                    controllerId ?: employeeModel.getWorkspaceOwnerId(currentWorkspaceId).first()
                  ),
                  tags = tags
                )
              )
            )
              .onStart { viewState.showProgress() }
              .onCompletion { viewState.hideProgress() }
              .catch { handleError(it) }
              .collect(OrderCreatePresenterOnNextClickCollector(this@OrderCreatePresenter))
          }
        }
      }
      // Edit does not change the customer, contractor, contact, relations or tags; it sends only
      // the fields shown here along with orderStatusId.
      RequestMode.EDIT -> {
        if (isValidFilledData()) {
          presenterScope.launch {
            orderCreateModel.handleAction(
              action = OrderCreateModel.Action.UpdateOrder(
                type = OrderAction.OrderUpdateAction(
                  title = requireNotNull(title),
                  location = address,
                  locationExact = fullAddress,
                  currency = currency.orElse("BYN"),
                  dateStart = startDate?.toServerDateTime(startTime),
                  dateEnd = if (startDate == null) {
                    // With no start date the finish is sent at 00:00, ignoring finishTime.
                    finishDate?.toServerDateTime("00:00")
                  } else {
                    finishDate?.toServerDateTime(finishTime)
                  },
                  description = description,
                  fileList = fileIds,
                  price = price,
                  priceType = priceType.takeIf { price != null },
                  workspace = workspace,
                  controllerId = if (!isCurrentUserOwner) null
                  else controllerId ?: employeeModel.getWorkspaceOwnerId(currentWorkspaceId).first(),
                ),
                orderStatusId = requireNotNull(orderStatusId)
              )
            )
              .onStart { viewState.showProgress() }
              .onCompletion { viewState.hideProgress() }
              .catch { handleError(it) }
              .collect(OnNextClickCollector(this@OrderCreatePresenter))
          }
        }
      }
      else -> Unit
    }
  }

  // DATA
  fun onPriceTypeChanged(text: String?) {
    // Stored as typed, with no validation; it is sent only when price is set.
    priceType = text
  }

  fun onAddressChanged(address: String) {
    // Clears any address error as soon as the user types.
    state.fieldError = Pair(OrderCreateState.FieldError.ADDRESS, null)
    this.address = address
  }

  fun onFullAddressChanged(address: String) {
    fullAddress = address
  }

  /**
   * For example, "12.5" gives 12.5f, while "" or "abc" gives null, which leaves both price and
   * priceType out of the request.
   */
  fun onCostChanged(cost: String) {
    price = cost.toFloatOrNull()
  }

  /**
   * Deselecting clears the currency, so requests fall back to "BYN".
   */
  fun onCurrencySelected(currency: CurrencyEntity, selected: Boolean) {
    this.currency = currency.code.takeIf { selected }
  }

  fun onDescriptionChange(description: String) {
    this.description = description
  }

  /**
   * The calendar is seeded from the current start or from now; Calendar.set changes only the day,
   * so the seed's time of day is kept.
   */
  fun onStartDateClick() {
    val calendar = Calendar.getInstance()
    startDate?.let { calendar.time = it }
    // month is zero-based, as java.util.Calendar expects.
    viewState.openCalendar(calendar = calendar, onSelected = { year, month, dayOfMonth ->
      calendar.set(year, month, dayOfMonth)
      checkIfValidStartDate(calendar)
    })
  }

  /**
   * Mirrors onStartDateClick, but hands the picked day to checkIfValidFinishDate.
   */
  fun onFinishDateClick() {
    val calendar = Calendar.getInstance()
    finishDate?.let { calendar.time = it }
    viewState.openCalendar(
      calendar = calendar,
      onSelected = { year, month, dayOfMonth ->
        calendar.set(year, month, dayOfMonth)
        checkIfValidFinishDate(calendar)
      }
    )
  }

  /**
   * Checks the fields in a fixed order and stops at the first failure. Each failure sets a field
   * error in state or shows a snackbar and returns false. The order is title, address, finish
   * date, date order, and then counterparty. An order with title "Fix roof", a null address and a
   * finish date passes the first three checks.
   */
  private fun isValidFilledData(): Boolean {
    // An unparsable or null startTime is treated as 00:00 for the date-order check.
    val startTimeHour = startTime.getTimeInHoursAndMinutes().orElse(0 to 0)
    with(applicationContext) {
      when {
        title.isNullOrBlank() -> {
          state.fieldError = Pair(
            OrderCreateState.FieldError.TITLE,
            getString(R.string.order_create_error_title)
          )
          return false
        }
        // Only an empty, non-null address fails; a null address passes.
        address?.isEmpty() == true -> {
          state.fieldError = Pair(
            OrderCreateState.FieldError.ADDRESS,
            getString(R.string.order_create_error_address)
          )
          return false
        }
        finishDate == null -> {
          state.fieldError = Pair(
            OrderCreateState.FieldError.FINISH_DATE,
            getString(R.string.order_create_error_date_end)
          )
          return false
        }
        // Fails only when both dates exist, the finish is not after the start, and the time helper
        // reports the start time as later than finishTime.
        startDate != null && finishDate?.after(startDate) == false &&
          checkIfTimeGreateThen(
            hourStart = startTimeHour.first,
            minutesStart = startTimeHour.second,
            timeFinish = finishTime.getTimeInHoursAndMinutes()
          ) -> {

          viewState.snackBarLong(getString(R.string.order_create_error_date_start))
          return false
        }
        // Either a company or a contact must be chosen; the error text depends on which side the
        // user is missing.
        workspace == null && contact == null -> {
          state.fieldError = Pair(
            OrderCreateState.FieldError.CONTACT,
            when (orderType) {
              OrderType.TO_CUSTOMER -> getString(R.string.order_create_error_customer)
              OrderType.TO_CONTRACTOR,
              OrderType.TO_MARKET -> getString(R.string.order_create_error_contractor)
            }
          )
          return false
        }
      }
    }
    return true
  }

  /**
   * The time check applies only when both dates are set and format to the same day, because a null
   * on either side makes the comparison false. Otherwise the time is stored and state.dateStart
   * becomes "date HH:mm".
   */
  internal fun setStartTimeIfValid(hour: Int, minute: Int) {
    val dateFinishHoursAndMinutes = finishTime.getTimeInHoursAndMinutes()
    if (startDate?.inSimpleDateFormat() == finishDate?.inSimpleDateFormat() ?: false &&
      checkIfTimeGreateThen(
        hourStart = hour,
        minutesStart = minute,
        timeFinish = dateFinishHoursAndMinutes
      )
    ) {
      viewState.snackBarShort(R.string.msg_time_start_not_must_be_greater_date_finish)
    } else {
      startTime = formatTime(hour, minute)
      state.dateStart = "${startDate?.inSimpleDateFormat()} $startTime"
    }
  }

  /**
   * Mirrors setStartTimeIfValid for the finish; when no usable startTime exists, the picked time
   * itself is used as the start for the comparison.
   */
  internal fun setEndTimeIfValid(hour: Int, minute: Int) {
    // A literal "null" string is treated as missing, as well as null or empty.
    val dateStartHoursAndMinutes = if (!startTime.isNullOrEmpty() && startTime != "null") {
      startTime.getTimeInHoursAndMinutes()
    } else hour to minute
    if (startDate?.inSimpleDateFormat() == finishDate?.inSimpleDateFormat() ?: false &&
      checkIfTimeLessThen(
        hours = hour,
        minutes = minute,
        time = dateStartHoursAndMinutes
      )
    ) {
      viewState.snackBarShort(R.string.msg_time_finish_not_must_be_less_date_start)
    } else {
      finishTime = formatTime(hours = hour, minutes = minute)
      state.dateEnd = "${finishDate?.inSimpleDateFormat()} $finishTime"
    }
  }

  /**
   * Calendar.after returns false for a null argument, so with no finish date any start date is
   * accepted. After acceptance, state shows only the date until the time picker returns.
   */
  internal fun checkIfValidStartDate(calendar: Calendar) {
    if (calendar.after(finishDate?.toCalendar())) {
      viewState.snackBarShort(R.string.msg_date_start_not_must_be_greater_date_finish)
    } else {
      startDate = calendar.time
      state.dateStart = startDate?.inSimpleDateFormat().orEmpty()
      viewState.openDataTimePicker(onTimeSelected = { hour, minute -> setStartTimeIfValid(hour, minute) })
    }
  }

  /**
   * Calendar.before returns false for null, so with no start date any finish date is accepted, and
   * the finish-date error is cleared.
   */
  internal fun checkIfValidFinishDate(calendar: Calendar) {
    if (calendar.before(startDate?.toCalendar())) {
      viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_date_start)
    } else {
      finishDate = calendar.time
      state.fieldError = Pair(OrderCreateState.FieldError.FINISH_DATE, null)
      state.dateEnd = finishDate?.inSimpleDateFormat().orEmpty()
      viewState.openDataTimePicker(onTimeSelected = { hour, minute -> setEndTimeIfValid(hour, minute) })
    }
  }

  /**
   * The offline flag follows whether the contact has a linked employee, but only for TO_CONTRACTOR
   * and TO_CUSTOMER; for TO_MARKET it keeps its previous value. Deselecting clears the contact and
   * vatNumber.
   */
  fun onContactSelected(contact: ContactEntity, selected: Boolean) {
    when (orderType) {
      OrderType.TO_CONTRACTOR,
      OrderType.TO_CUSTOMER -> {
        isOffline = contact.employee == null
        state.isContactOffline = isOffline
      }
      else -> Unit
    }
    val fullName: String?
    if (selected) {
      this.contact = contact.id
      vatNumber = contact.company?.vatNumber
      state.fieldError = Pair(OrderCreateState.FieldError.CONTACT, null)
      fullName = contact.fullNameWithCompany()
    } else {
      this.contact = null
      vatNumber = null
      fullName = null
    }
    state.contactFullName = fullName
  }

  /**
   * Same rules as the ContactEntity overload, for the domain Contact type.
   */
  fun onContactSelected(contact: Contact, selected: Boolean) {
    when (orderType) {
      OrderType.TO_CONTRACTOR,
      OrderType.TO_CUSTOMER -> {
        isOffline = contact.employee == null
        state.isContactOffline = isOffline
      }
      else -> Unit
    }
    val fullName: String?
    if (selected) {
      this.contact = contact.id
      vatNumber = contact.company?.vatNumber
      state.fieldError = Pair(OrderCreateState.FieldError.CONTACT, null)
      fullName = contact.fullNameWithCompany
    } else {
      this.contact = null
      vatNumber = null
      fullName = null
    }

    state.contactFullName = fullName
  }

  /**
   * startTime is kept, so a later start date picked without a new time reuses it.
   */
  fun clearDateStart() {
    startDate = null
    state.dateStart = null
  }

  /**
   * Replaces the tags and mirrors the new list into state.
   */
  fun onTagSelected(tags: List<Tag>) {
    this.tags.clear()
    this.tags.addAll(elements = tags)
    state.tags = tags
  }

  /**
   * state receives the same mutable list instance that the presenter edits.
   */
  fun onTagRemoved(tag: Tag) {
    tags.remove(element = tag)
    state.tags = tags
  }

  /**
   * The workspace id is widened to Long and the current tags are passed as pre-selection.
   */
  fun openTagSelection() {
    viewState.openTagSelectionDialog(currentWorkspaceId.toLong(), tags)
  }

  /**
   * Applies only to TO_CONTRACTOR and TO_CUSTOMER; for them it repeats the counterparty check but
   * reports it as a snackbar.
   */
  private fun isValidData(): Boolean {
    when (orderType) {
      OrderType.TO_CONTRACTOR,
      OrderType.TO_CUSTOMER -> {
        if (workspace == null && contact == null) {
          viewState.snackBarLong("Пожалуйста, укажите контакт или компанию!")
          return false
        }
      }
      else -> Unit
    }
    return true
  }

  /* Opens selection dialogs */
  fun onOpenContactSelectorClick() {
    // 0 is passed when no contact is chosen.
    viewState.openContactSelectionDialog(currentWorkspaceId, contact ?: 0)
  }

  fun onOpenControllerSelectorClick() {
    presenterScope.launch {
      // collect suspends until the controllers flow completes, so the dialog opens only after
      // that.
      workspaceControllersModel
        .getWorkspaceControllers(currentWorkspaceId)
        .collect { controllers -> currentWorkspaceControllers = controllers }

      // For example, controllers 3 and 7 give "3,7"; when none are loaded the value is an empty
      // string.
      val excludeControllers = currentWorkspaceControllers
        ?.joinToString(separator = ",") { it.id.toString() }
        .orEmpty()

      // Restricts the dialog to active, non-bench employees and leaves out those who are already
      // controllers.
      val controllerFilters = hashMapOf(
        "search" to "",
        "is_active" to "true",
        "rate" to "0",
        "exclude_bench" to "true",
        "exclude" to excludeControllers
      )

      viewState.openControllerSelectionDialog(
        workspaceId = currentWorkspaceId,
        selectedId = controllerId ?: 0,
        query = controllerFilters
      )
    }
  }

  fun onAddContactClick() {
    viewState.openContactCreationDialog(workspaceId = currentWorkspaceId)
  }

  /**
   * A null flag clears the banner. Otherwise the bold part and the main text are each chosen from
   * the offline or online variant, and the main text also depends on Lead or Negotiation, giving
   * four possible messages.
   */
  fun showWarningWindow(isOffline: Boolean?) {
    when {
      isOffline == null -> viewState.showWarningWindow(message = null)
      else -> {
        val spannableRes = if (isOffline) R.string.order_create_warning_offline_span else R.string.order_create_warning_online_span
        val rawSpanPart = applicationContext.getString(spannableRes)
        val spanPart = rawSpanPart.makeBold()

        val textRes = when (orderProcessStatus) {
          OrderProcessStatus.Lead -> {
            if (isOffline) R.string.order_create_warning_lead_offline else R.string.order_create_warning_lead_online
          }
          OrderProcessStatus.Negotiation -> {
            if (isOffline) R.string.order_create_warning_offline else R.string.order_create_warning_online
          }
        }
        val spanned = applicationContext.getStringSpanned(textRes, spanPart)
        viewState.showWarningWindow(message = spanned)
      }
    }
  }

  /**
   * A contact created from this screen is treated as offline and becomes the chosen contact.
   */
  fun onContactAdded(contact: ContactEntity) {
    isOffline = true
    state.isContactOffline = isOffline
    this.contact = contact.id
    state.contactFullName = contact.fullNameWithCompany()
  }

  fun onTitleChanged(title: String) {
    state.fieldError = Pair(OrderCreateState.FieldError.TITLE, null)
    this.title = title
  }

  /**
   * Choosing or clearing a company always marks the counterparty online.
   */
  fun onCompanySelected(company: WorkspaceRealm, selected: Boolean) {
    isOffline = false
    state.isContactOffline = isOffline

    val fullName: String?
    if (selected) {
      this.workspace = company.id

      state.fieldError = Pair(OrderCreateState.FieldError.CONTACT, null)
      fullName = company.title
    } else {
      workspace = null
      fullName = null
    }

    state.contactFullName = fullName
  }

  fun onOpenCompanySelectorClick() {
    viewState.openCompanySelectionDialog(workspaceId = currentWorkspaceId, selectedId = workspace ?: 0)
  }

  /**
   * Clears the other side so that only one of company or contact is set.
   */
  fun contactTypeSelected(type: OrderContactType) {
    when (type) {
      OrderContactType.CONTACT -> {
        workspace = null
      }
      OrderContactType.COMPANY -> {
        contact = null
      }
    }
  }

  /**
   * Pre-selects the current currency, which may be null.
   */
  fun onOpenCurrencySelectorClick() {
    viewState.openCurrencySelectionDialog(selectedCurrency = currency)
  }

  // ANALYTICS
  internal suspend fun registerAddOrderEvent() {
    // Adds a field only when its value is present. A non-null but empty address still counts, and
    // fields that are absent are left out.
    val eventParams = mutableMapOf<String, String>()
    price?.let {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.PRICE.eventName] =
        AnalyticEventValue.ADD.eventValue
    }
    address?.let {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.ADDRESS.eventName] =
        AnalyticEventValue.ADD.eventValue
    }
    startDate?.let {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.DATE_START.eventName] =
        AnalyticEventValue.ADD.eventValue
    }
    // Any attached file marks the file field, whether it is local or uploaded.
    files.ifNotEmpty {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.FILE.eventName] =
        AnalyticEventValue.ADD.eventValue
    }
    // The order type maps to INCOMING for TO_CONTRACTOR, MARKETPLACE for TO_MARKET and OUTGOING
    // for TO_CUSTOMER; copyOrder follows requestMode.
    analyticsManager.registerEvent(
      OrderAnalyticsEvent.AddOrder(
        orderType = when (orderType) {
          OrderType.TO_CONTRACTOR -> OrderAnalyticsEvent.OrderType.INCOMING
          OrderType.TO_MARKET -> OrderAnalyticsEvent.OrderType.MARKETPLACE
          OrderType.TO_CUSTOMER -> OrderAnalyticsEvent.OrderType.OUTGOING
        },
        orderMembers = if (isOffline) OrderAnalyticsEvent.OrderMembers.OFFLINE else OrderAnalyticsEvent.OrderMembers.ONLINE,
        copyOrder = requestMode.isCopy,
        fields = eventParams
      )
    )
  }

  /**
   * Unlike the add event, price, address and start date are always reported: ADD when set, DELETE
   * when null. Files are reported only when present.
   */
  internal suspend fun registerEditOrderEvent() {
    val eventParams = mutableMapOf<String, String>()
    price?.run {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.PRICE.eventName] =
        AnalyticEventValue.ADD.eventValue
    } ?: run {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.PRICE.eventName] =
        AnalyticEventValue.DELETE.eventValue
    }
    address?.run {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.ADDRESS.eventName] =
        AnalyticEventValue.ADD.eventValue
    } ?: run {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.ADDRESS.eventName] =
        AnalyticEventValue.DELETE.eventValue
    }
    startDate?.run {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.DATE_START.eventName] =
        AnalyticEventValue.ADD.eventValue
    } ?: run {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.DATE_START.eventName] =
        AnalyticEventValue.DELETE.eventValue
    }
    files.ifNotEmpty {
      eventParams[OrderAnalyticsEvent.OrderAdditionalFields.FILE.eventName] =
        AnalyticEventValue.ADD.eventValue
    }
    analyticsManager.registerEvent(
      OrderAnalyticsEvent.EditOrder(
        orderType = when (orderType) {
          OrderType.TO_CONTRACTOR -> OrderAnalyticsEvent.OrderType.INCOMING
          OrderType.TO_MARKET -> OrderAnalyticsEvent.OrderType.MARKETPLACE
          OrderType.TO_CUSTOMER -> OrderAnalyticsEvent.OrderType.OUTGOING
        },
        orderMembers = when {
          // Checked top to bottom, so MIX applies only when isOffline is neither true nor false; a
          // null order gives ONLINE.
          order?.isOffline == true -> OrderAnalyticsEvent.OrderMembers.OFFLINE
          order?.isOffline == false -> OrderAnalyticsEvent.OrderMembers.ONLINE
          order?.isExtended == true -> OrderAnalyticsEvent.OrderMembers.MIX
          else -> OrderAnalyticsEvent.OrderMembers.ONLINE
        },
        orderStatus = when (orderStatus?.statusOrder) {
          OrdersStatus.NEGOTIATION -> OrderAnalyticsEvent.OrderStatus.NEGOTIATION
          OrdersStatus.ACTIVE -> OrderAnalyticsEvent.OrderStatus.PROGRESS
          OrdersStatus.CLOSING -> OrderAnalyticsEvent.OrderStatus.CLOSING
          OrdersStatus.COMPLETED -> OrderAnalyticsEvent.OrderStatus.COMPLETED
          OrdersStatus.DECLINED -> OrderAnalyticsEvent.OrderStatus.REJECTED
          else -> OrderAnalyticsEvent.OrderStatus.NEGOTIATION
        },
        fields = eventParams
      )
    )
  }

  /**
   * Loads the order's relations for the current workspace and keeps only the asset ones.
   */
  internal suspend fun updateRelatives(orderStatus: OrderMainEntity) {
    // A failed request is passed to handleError and the method returns without going further.
    val response = try {
      ordersRepository.getOrderRelations(id = orderStatus.id, wid = currentWorkspaceId)
    } catch (ex: Exception) {
      handleError(t = ex)
      return
    }
    // A null response or one with no asset relations ends the method early.
    val relatives = response?.results?.filter { it.type == RelationType.ASSET }.orEmpty()
    if (relatives.isEmpty()) return
    relatives.first().objectId
  }

  /**
   * Reached from the verification dialog opened on a "409" error.
   */
  fun onVerificationCompanyClick() {
    viewState.openEditRequisites(workspaceId = currentWorkspaceId)
  }
}
