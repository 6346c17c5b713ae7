/*
 * Drives the screen where a user proposes their own terms for an order: price, currency, VAT,
 * address, start and end date and time, comment and attached files. setArgs stores the ids, reads
 * the deal from the local database and starts loading the last negotiation, whose values prefill
 * the presenter's fields. Most fields have setters that copy each new value into
 * OrderNegotiationState, and the on...Changed handlers feed user input into those fields. Date
 * pickers check a date first, then open a time picker whose callback checks the time against now
 * and the other bound. createUserNegotiation checks files and inputs, builds a UserNegotiation,
 * sends it and goes back on success.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation

import com.dortevel.android.R
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.datasource.database.getDealById
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.orders.negotiation.Negotiation
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationContractType
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationVATType
import com.dortevel.android.domain.entities.orders.negotiation.UserNegotiation
import com.dortevel.android.domain.enums.orders.NegotiationType
import com.dortevel.android.domain.models.orders.OrderNegotiationModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.checkIfTimeGreateThen
import com.dortevel.components.ext.checkIfTimeLessThen
import com.dortevel.components.ext.formatTime
import com.dortevel.components.ext.getTimeInHoursAndMinutes
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.isToday
import com.dortevel.components.ext.setHoursAndMinutes
import com.dortevel.components.ext.startDay
import com.dortevel.components.ext.toCalendar

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import moxy.presenterScope

/**
 * UI callbacks change private fields, and the values the view must show reach state through
 * property setters or direct writes.
 */
class OrderNegotiationPresenter @Inject constructor(
    private val negotiationModel: OrderNegotiationModel,
    override var fileUploader: FileUploader,
) : BaseAttachFilesPresenter<OrderNegotiationView>(),
    FileUploader.FileUploaderListener {

    override val state = OrderNegotiationState()

    /**
     * Kept in step with state.priceTotal, and sent as the price whenever vat is not null.
     */
    private var priceTotal: String = "0.00"
        set(value) {
            field = value
            state.priceTotal = value
        }

    /**
     * Sent instead of priceTotal when vat is null, for example after switching to WITHOUT_VAT.
     */
    private var priceTotalWithoutVat: String = "0.00"
        set(value) {
            field = value
            state.priceTotalWithoutVat = value
        }

    /**
     * Also the fallback when the user deselects a currency.
     */
    private var currency: String = "BYN"
        set(value) {
            field = value
            state.currency = value
        }
    /**
     * Null means no VAT, and createUserNegotiation uses that to pick which price to send.
     */
    private var vat: String? = "20"
        set(value) {
            field = value
            state.vat = value
        }

    // Changing the VAT type also resets the VAT rate to its default for that type
    private var vatType: NegotiationVATType = NegotiationVATType.VAT_INCLUDE
        set(value) {
            field = value
            state.vatType = value
            // Example: switching to WITHOUT_VAT sets vat to null, which clears state.vat through
            // vat's own setter, and switching back restores "20".
            vat = when (vatType) {
                NegotiationVATType.VAT_INCLUDE -> "20"
                NegotiationVATType.WITHOUT_VAT -> null
            }
        }

    private var finishDate: Date = Calendar.getInstance().time
        set(value) {
            field = value
            // Rebuilds the end text from the new date and whatever finishTime holds now, so
            // finishTime should be set first when both change.
            state.endDate = value.inSimpleDateFormat() + " " + finishTime
        }

    private var contractType: NegotiationContractType = NegotiationContractType.SELF
        set(value) {
            field = value
            state.contractType = value
        }
    private var contractCreatedAt: Date? = null
    private var contractNumber: String? = null
    private var location: String? = null
    private var locationExact: String? = null
    private var additionalData: String? = null
    private var startDate: Date? = null
    private var orderStatus: OrderMainEntity? = null
    /**
     * Chat whose last negotiation is loaded, while orderStatusId is the deal id used for the
     * lookup and for sending.
     */
    private var orderChatId: Int = 0
    private var orderStatusId: Int = 0
    /**
     * Rebuilt on every submit, it mixes remote ids and local file ids, hence the element type Any.
     */
    private var fileIds: MutableList<Any> = mutableListOf()
    private var startTime: String? = null
    private var finishTime: String? = null
    /**
     * Hour and minute taken on first use and then kept for the presenter's whole lifetime, so a
     * screen left open keeps comparing against that earlier moment.
     */
    private val currentTime by lazy {
        val cl = Calendar.getInstance()
        Pair(cl.get(Calendar.HOUR_OF_DAY), cl.get(Calendar.MINUTE))
    }

    init {
        // Invalidates the model once, on construction, before setArgs can start any load.
        negotiationModel.invalidate()
    }

    fun setArgs(orderStatusId: Int, chat: Int, canSendContract: Boolean) {
        this.orderStatusId = orderStatusId
        orderChatId = chat
        // The lookup uses the id stored just above, so it must follow that assignment.
        orderStatus = realm.getDealById(this.orderStatusId)

        loadNegotiation()
    }

    private fun loadNegotiation() {
        presenterScope.launch {
            negotiationModel.loadLastNegotiation(currentWorkspaceId, orderChatId)
                .onStart { viewState.showProgress() }
                .catch { handleError(it) }
                .onCompletion { viewState.hideProgress() }
                .collect {
                    // A null result leaves the previous state.negotiation in place, and
                    // onNegotiationLoaded then does nothing.
                    if (it != null) {
                        state.negotiation = it
                    }
                    onNegotiationLoaded(it)
                }
        }
    }

    /**
     * Copies loaded values into the fields, mostly through setters so that state follows; the
     * finishDate setter also rebuilds the end text with the current finishTime.
     */
    private fun onNegotiationLoaded(negotiation: Negotiation?) = negotiation?.let { n ->
        currency = n.currency
        priceTotal = n.priceTotal

        location = n.location
        locationExact = n.locationExact

        // The vatType setter overwrites vat with the default for the type, so vat is assigned
        // after it to keep the loaded value.
        vatType = n.vatType
        vat = n.vat

        startDate = n.dateStart
        finishDate = n.dateEnd
        additionalData = n.comment
    }

    fun removeFile(file: FileModel) {
        // After removal the view receives the whole list again.
        files.remove(file)
        viewState.setupFiles(files)
    }

    override fun renameFile(file: FileModel, newFileName: String) {
        presenterScope.launch {

            storageModel.editLoadingFileName(file.fileId ?: "", newFileName)
                .onStart { viewState.showProgress() }
                .onCompletion {
                    viewState.hideProgress()
                    viewState.closeRenameDialog()
                }
                .catch { handleError(it) }
                .collect {
                    // The same object is replaced in place after its title is set, and the cast
                    // expects the entry to be a StorageFileEntity.
                    files[files.indexOf(file)] = (file as StorageFileEntity).apply {
                        title = newFileName
                    }
                    viewState.setupFiles(files)
                }
        }
    }

    /**
     * Checks only VAT and address: VAT is required only for VAT_INCLUDE, the address must be
     * non-blank, and the first failure shows its message and returns false.
     */
    private fun isValidDate(): Boolean {
        if (vatType == NegotiationVATType.VAT_INCLUDE && vat.isNullOrEmpty()) {
            viewState.snackBarShort("Необходимо указать НДС")
            return false
        } else if (location.isNullOrBlank()) {
            viewState.snackBarShort("Необходимо указать адрес")
            return false
        }
        return true
    }

    fun onCurrencySelected(currency: String, selected: Boolean) {
        // Deselecting any currency resets it to "BYN".
        if (selected) {
            this.currency = currency
        } else {
            this.currency = "BYN"
        }
    }

    fun onSetupView() {
        // Writes state.vatType directly, so the vat field and its per-type default are left
        // untouched here.
        state.vatType = NegotiationVATType.VAT_INCLUDE
        // End time defaults to 23:45 and is set before finishDate, so the finishDate setter builds
        // its text with this time.
        finishTime = Calendar.getInstance().time.setHoursAndMinutes(23, 45)
            ?.inSimpleTimeFormat()
        finishDate = Calendar.getInstance().time
    }

    fun onVatTypeChanged(vatType: NegotiationVATType) {
        this.vatType = vatType
    }

    fun onVatChanged(vat: String) {
        this.vat = vat
    }

    fun onTotalPriceChanged(totalPrice: String) {
        this.priceTotal = totalPrice
    }

    fun onTotalPriceWithoutVatChanged(totalPrice: String) {
        this.priceTotalWithoutVat = totalPrice
    }


    fun onAddressChanged(address: String) {
        location = address
    }

    fun onFullAddressChanged(fullAddress: String) {
        locationExact = fullAddress
    }

    fun onAdditionalDataChanged(additionalData: String) {
        this.additionalData = additionalData
    }

    fun onOpenCurrencySelectorClick() {
        viewState.openCurrencySelectionDialog(currency)
    }

    fun clearStartDate() {
        startDate = null
    }

    fun checkIfValidStartDate(calendar: Calendar) {
        val now = Calendar.getInstance()
        when {
            // Compared against the start of today, so any moment today passes here, and the exact
            // time is checked later in setStartTimeIfValid.
            calendar.before(
                now.startDay()
            )
            -> {
                viewState.snackBarShort(R.string.msg_date_start_not_must_be_less_now)
            }
            calendar.after(finishDate.toCalendar())
            -> viewState.snackBarShort(R.string.msg_date_start_not_must_be_greater_date_finish)
            else -> {
                // startDate is stored before a time is chosen, so it stays set even if the picked
                // time is rejected, and state then shows only the date.
                startDate = calendar.time
                state.startDate = startDate?.inSimpleDateFormat()
                viewState.openDataTimePicker { hour, minute -> setStartTimeIfValid(hour, minute) }
            }
        }
    }

    private fun setStartTimeIfValid(hour: Int, minute: Int) {
        // Local shadow holding the finish time split into hours and minutes for the comparison
        // below.
        val finishTime = finishTime.getTimeInHoursAndMinutes()
        // A start date of today is checked against currentTime, and a start on the same day as
        // finishDate is checked against the finish time; days are matched by comparing formatted
        // date strings.
        if (startDate?.toCalendar()?.isToday() == true && hour.checkIfTimeLessThen(
                minute,
                currentTime
            )
        ) {
            viewState.snackBarShort(R.string.msg_time_start_not_must_be_less_now)
        } else if (startDate?.inSimpleDateFormat() == finishDate.inSimpleDateFormat() && hour.checkIfTimeGreateThen(
                minute,
                finishTime
            )
        ) {
            viewState.snackBarShort(R.string.msg_time_start_not_must_be_greater_date_finish)
        } else {
            startTime = formatTime(hour, minute)
            // The picker opens only after startDate is set, so the date part is present here.
            state.startDate = (startDate?.inSimpleDateFormat() + " " + startTime)
        }
    }

    private fun setEndTimeIfValid(hour: Int, minute: Int) {
        val startTime = startTime.getTimeInHoursAndMinutes()
        // Mirrors the start checks: a finish today is checked against currentTime, and a finish on
        // the start's day is checked against the start time.
        if (finishDate.toCalendar().isToday() && hour.checkIfTimeLessThen(minute, currentTime)) {
            viewState.snackBarShort(R.string.msg_time_finish_not_must_be_less_now)
        } else if (startDate?.inSimpleDateFormat() == finishDate.inSimpleDateFormat() && hour.checkIfTimeLessThen(
                minute,
                startTime
            )
        ) {
            viewState.snackBarShort(R.string.msg_time_finish_not_must_be_less_date_start)
        } else {
            finishTime = formatTime(hour, minute)
            state.endDate = finishDate.inSimpleDateFormat() + " " + finishTime

        }
    }

    fun checkIfValidFinishDate(calendar: Calendar) {
        val now = Calendar.getInstance()
        when {
            calendar.before(
                now.startDay()
            )
            -> {
                viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_now)
            }
            // Calendar.before returns false for a null argument, so with no start date only the
            // check against today applies.
            calendar.before(startDate?.toCalendar()) -> {
                viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_date_start)
            }
            else -> {
                finishDate = calendar.time
                // Overwrites the date-plus-time text the finishDate setter just built, so only the
                // date shows until a valid time is picked.
                state.endDate = finishDate.inSimpleDateFormat()
                viewState.openDataTimePicker { hour, minute -> setEndTimeIfValid(hour, minute) }
            }
        }
    }

    fun createUserNegotiation() {
        // A file whose loading state is unknown counts as still loading
        if (files.isNotEmpty() && files.any { it.isLoading != false }) {
            viewState.snackBarShort("Дождитесь загрузки файлов")
            return
        }

        if (isValidDate()) {
            // Cleared first so that a repeated submit does not send the same ids twice.
            fileIds.clear()
            if (files.isNotEmpty()) {
                // Remote files contribute id and local ones fileId, with all remote ids placed
                // before the local ones.
                val idsForUpload = files.filter { !it.local }.map { it.id }
                val lps = files.filter { it.local }.map { it.fileId }
                fileIds.addAll(idsForUpload + lps)
            }

            presenterScope.launch {
                negotiationModel.sendUserNegotiation(
                    currentWorkspaceId,
                    orderStatusId,
                    UserNegotiation(
                        negotiationType = NegotiationType.OWN.serverName,
                        dateEnd = finishDate,
                        dateStart = startDate,
                        location = location,
                        locationExact = locationExact,
                        fileList = fileIds,
                        priceTotal = if (vat == null) priceTotalWithoutVat else priceTotal,
                        contractType = contractType,
                        isPublic = contractType.isPublicContract(),
                        currency = currency,
                        comment = additionalData,
                        contractNumber = contractNumber,
                        contractCreatedAt = contractCreatedAt,
                        vat = vat,
                    )
                )
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect {
                        // Runs only for an emitted result: the attachments are dropped and the
                        // screen closes, while an error goes to handleError and the form stays
                        // open.
                        files.clear()
                        viewState.goBack()
                    }
            }
        }
    }
}
