/*
 * Forwards every MarketplaceFilterView call, including those inherited from BaseFilterView, so a
 * presenter can drive the screen whether or not a view is attached. Each method wraps its
 * arguments in a ViewCommand and passes it to viewCommands.beforeApply so the strategy can queue
 * it. It then makes the same call on every attached view and finally calls afterApply. The tag
 * string and strategy class of each command decide what stays in the queue. AddToEndSingle keeps
 * the newest command per tag and replays it on each attach, OneExecution runs once and is then
 * dropped, and Skip is never stored.
 */
package com.dortevel.android.presentation.view.filters

import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.CustomerType
import com.dortevel.android.domain.enums.FilterType
import com.dortevel.android.domain.enums.orders.FilterDateItem

import java.util.Calendar

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Gets views, viewCommands and hasNotView from MvpViewState. When a view attaches, the queued
 * commands are applied to it in queue order, which is how state set while no view was attached
 * reaches the screen.
 */
class `MarketplaceFilterView$$State` : MvpViewState<MarketplaceFilterView>(), MarketplaceFilterView {

    /**
     * Each inner command stores the call's arguments so apply can repeat the same call later, on a
     * view that was not attached when the presenter made it.
     */
    inner class OpenCategorySelectionDialogCommand(val filterType: FilterType) :
        ViewCommand<MarketplaceFilterView>("openCategorySelectionDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.openCategorySelectionDialog(filterType)
        }
    }

    override fun openCategorySelectionDialog(filterType: FilterType) {
        val command = OpenCategorySelectionDialogCommand(filterType)
        // beforeApply must run before the early return below, or a call made while no view is
        // attached would leave no trace to replay.
        viewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so a OneExecution command
        // stays queued and opens the dialog on the next attach.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call directly; the queue is used only for views that attach
        // later.
        for (view in views) {
            view.openCategorySelectionDialog(filterType)
        }

        // For OneExecution this removes the command that just ran, so a reattach, for example
        // after rotation, does not open the category dialog a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Same once-only flow as the category dialog; the FilterType argument is stored so a delayed
     * run opens the dialog with the value passed at call time.
     */
    inner class OpenRegionSelectionDialogCommand(val filterType: FilterType) :
        ViewCommand<MarketplaceFilterView>("openRegionSelectionDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.openRegionSelectionDialog(filterType)
        }
    }

    override fun openRegionSelectionDialog(filterType: FilterType) {
        val command = OpenRegionSelectionDialogCommand(filterType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openRegionSelectionDialog(filterType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the onSelected lambda, and everything the lambda captures, for as long as
     * it waits in the queue, which is until a view attaches and runs it.
     */
    inner class OpenCalendarCommand(val calendar: Calendar, val onSelected: (Int, Int, Int) -> Unit) :
        ViewCommand<MarketplaceFilterView>("openCalendar", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.openCalendar(calendar, onSelected)
        }
    }

    /**
     * Two calls made while no view is attached queue two commands, so the next attach opens the
     * calendar twice, once for each callback.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (Int, Int, Int) -> Unit) {
        val command = OpenCalendarCommand(calendar, onSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openCalendar(calendar, onSelected)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Tag "setupSelectedCategories" with AddToEndSingle means each new call drops the earlier
     * command and appends itself. After calls with [A] and then [A, B], only [A, B] is replayed on
     * attach.
     */
    inner class SetupSelectedCategoriesCommand(val categories: List<CategoryRealm>) :
        ViewCommand<MarketplaceFilterView>("setupSelectedCategories", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupSelectedCategories(categories)
        }
    }

    /**
     * The list passed in is stored in the command as given; no copy is made in this method.
     */
    override fun setupSelectedCategories(categories: List<CategoryRealm>) {
        val command = SetupSelectedCategoriesCommand(categories)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedCategories(categories)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Works like the category list: only the newest region list is kept and replayed, under the
     * tag "setupSelectedRegions".
     */
    inner class SetupSelectedRegionsCommand(val regions: List<RegionEmployeeBean>) :
        ViewCommand<MarketplaceFilterView>("setupSelectedRegions", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupSelectedRegions(regions)
        }
    }

    override fun setupSelectedRegions(regions: List<RegionEmployeeBean>) {
        val command = SetupSelectedRegionsCommand(regions)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedRegions(regions)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null selectedItem is queued like any other value, so a later attach replays null rather
     * than an earlier non-null choice.
     */
    inner class SetupDateEndSelectorCommand(val selectedItem: FilterDateItem?) :
        ViewCommand<MarketplaceFilterView>("setupDateEndSelector", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupDateEndSelector(selectedItem)
        }
    }

    /**
     * setupDateEndSelector and setupDateFilterItem have different tags, so each keeps its own
     * newest command and neither clears the other.
     */
    override fun setupDateEndSelector(selectedItem: FilterDateItem?) {
        val command = SetupDateEndSelectorCommand(selectedItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateEndSelector(selectedItem)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The item and selector calls for customer type use different tags, so both commands stay
     * queued side by side and replay independently.
     */
    inner class SetupCustomerTypeFilterItemCommand(val customerType: CustomerType?) :
        ViewCommand<MarketplaceFilterView>("setupCustomerTypeFilterItem", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupCustomerTypeFilterItem(this.customerType)
        }
    }

    override fun setupCustomerTypeFilterItem(customerType: CustomerType?) {
        val command = SetupCustomerTypeFilterItemCommand(customerType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupCustomerTypeFilterItem(customerType)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupCustomerTypeSelectorCommand(val customerType: CustomerType?) :
        ViewCommand<MarketplaceFilterView>("setupCustomerTypeSelector", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupCustomerTypeSelector(this.customerType)
        }
    }

    /**
     * A null customerType replaces any earlier queued value for this tag, so the selector is
     * replayed with null.
     */
    override fun setupCustomerTypeSelector(customerType: CustomerType?) {
        val command = SetupCustomerTypeSelectorCommand(customerType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupCustomerTypeSelector(customerType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This and openDateEndSelector run once, like the other open calls, and are not replayed on a
     * later attach.
     */
    inner class OpenIsCustomerCommand :
        ViewCommand<MarketplaceFilterView>("openIsCustomer", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.openIsCustomer()
        }
    }

    /**
     * A call made while no view is attached waits in the queue and runs on the next attach;
     * afterApply then removes it.
     */
    override fun openIsCustomer() {
        val command = OpenIsCustomerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openIsCustomer()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments, so every instance has the same effect; only the number of pending commands
     * matters.
     */
    inner class OpenDateEndSelectorCommand :
        ViewCommand<MarketplaceFilterView>("openDateEndSelector", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.openDateEndSelector()
        }
    }

    override fun openDateEndSelector() {
        val command = OpenDateEndSelectorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openDateEndSelector()
        }

        viewCommands.afterApply(command)
    }

    inner class SetupIsRatedCommand(val isRated: Boolean) :
        ViewCommand<MarketplaceFilterView>("setupIsRated", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupIsRated(this.isRated)
        }
    }

    /**
     * Only the newest flag is replayed: after setupIsRated(true) and then setupIsRated(false), the
     * queue holds just the false command.
     */
    override fun setupIsRated(isRated: Boolean) {
        val command = SetupIsRatedCommand(isRated)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupIsRated(isRated)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupDateFilterItemCommand(val selectedItem: FilterDateItem?) :
        ViewCommand<MarketplaceFilterView>("setupDateFilterItem", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupDateFilterItem(this.selectedItem)
        }
    }

    override fun setupDateFilterItem(selectedItem: FilterDateItem?) {
        val command = SetupDateFilterItemCommand(selectedItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateFilterItem(selectedItem)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowDateFieldsCommand and HideDateFieldsCommand have different tags, so adding one never
     * removes the other from the queue.
     */
    inner class ShowDateFieldsCommand :
        ViewCommand<MarketplaceFilterView>("showDateFields", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.showDateFields()
        }
    }

    /**
     * AddToEndSingle moves the newest command to the end. After show, hide, show, the queue holds
     * hide then show, so a reattached view ends with the date fields visible.
     */
    override fun showDateFields() {
        val command = ShowDateFieldsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDateFields()
        }

        viewCommands.afterApply(command)
    }

    inner class HideDateFieldsCommand :
        ViewCommand<MarketplaceFilterView>("hideDateFields", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.hideDateFields()
        }
    }

    /**
     * After show, hide, the queue order is show then hide, so replay leaves the fields hidden;
     * order of calls, not count, decides the result.
     */
    override fun hideDateFields() {
        val command = HideDateFieldsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideDateFields()
        }

        viewCommands.afterApply(command)
    }

    inner class SetupDateStartCommand(val dateStart: Calendar?) :
        ViewCommand<MarketplaceFilterView>("setupDateStart", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupDateStart(this.dateStart)
        }
    }

    /**
     * Keeps one command for the start date; a later null replaces an earlier date, and the view is
     * replayed with null.
     */
    override fun setupDateStart(dateStart: Calendar?) {
        val command = SetupDateStartCommand(dateStart)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateStart(dateStart)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupDateEndCommand(val dateEnd: Calendar?) :
        ViewCommand<MarketplaceFilterView>("setupDateEnd", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupDateEnd(this.dateEnd)
        }
    }

    /**
     * The end date has its own tag, so setting it never removes the queued start date and both are
     * replayed.
     */
    override fun setupDateEnd(dateEnd: Calendar?) {
        val command = SetupDateEndCommand(dateEnd)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateEnd(dateEnd)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupPriceStartCommand(val priceStart: String?) :
        ViewCommand<MarketplaceFilterView>("setupPriceStart", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupPriceStart(this.priceStart)
        }
    }

    /**
     * Prices are passed as nullable Strings without change; no parsing or range check is done
     * here.
     */
    override fun setupPriceStart(priceStart: String?) {
        val command = SetupPriceStartCommand(priceStart)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupPriceStart(priceStart)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupPriceEndCommand(val priceEnd: String?) :
        ViewCommand<MarketplaceFilterView>("setupPriceEnd", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.setupPriceEnd(this.priceEnd)
        }
    }

    /**
     * Like the start price, only the newest end price is kept, under the tag "setupPriceEnd".
     */
    override fun setupPriceEnd(priceEnd: String?) {
        val command = SetupPriceEndCommand(priceEnd)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupPriceEnd(priceEnd)
        }

        viewCommands.afterApply(command)
    }

    inner class ClearFiltersCommand :
        ViewCommand<MarketplaceFilterView>("clearFilters", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.clearFilters()
        }
    }

    /**
     * clearFilters has its own AddToEndSingle tag, so it does not remove queued setup commands. On
     * replay, setups queued before it run first and clearFilters after them; setups called after
     * it run later and win.
     */
    override fun clearFilters() {
        val command = ClearFiltersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearFilters()
        }

        viewCommands.afterApply(command)
    }

    inner class GoBackCommand :
        ViewCommand<MarketplaceFilterView>("goBack", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.goBack()
        }
    }

    /**
     * Runs once: if no view is attached it waits and navigates back on the next attach, then
     * afterApply drops it.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * SnackBarShortCommand and SnackBarShort1Command share the tag "snackBarShort" for the String
     * and resource-id overloads; the numeric suffix only separates the class names.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<MarketplaceFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<MarketplaceFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * A message queued while no view is attached is shown once on the next attach and then
     * removed.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<MarketplaceFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<MarketplaceFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * args keeps the vararg array given to snackBarLong; apply spreads it back with *, so the view
     * gets the same arguments one by one.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<MarketplaceFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside the method the vararg parameter is already an Array<out Any>, so it is passed to the
     * command without repacking.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<MarketplaceFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<MarketplaceFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * Used by snackBarSuccessShort(resId) further down; it shares the tag "snackBarSuccessShort"
     * with the String overload.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<MarketplaceFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<MarketplaceFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Builds SnackBarSuccessShort1Command and follows the same once-only flow as the other
     * snackbar calls.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SnackBarSuccessLong1Command, declared just above snackBarSuccessShort(resId), under the
     * tag "snackBarSuccessLong".
     */
    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<MarketplaceFilterView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Under SkipStrategy beforeApply stores nothing, so a call made while no view is attached has
     * no effect and is not shown after attach.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<MarketplaceFilterView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Like the no-connection window, this screen reaches only views attached at call time.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<MarketplaceFilterView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.showProgress()
        }
    }

    /**
     * showProgress and hideProgress are both OneExecution, so neither is replayed after it has
     * run. A view attached later gets only calls that have not yet run, in call order.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<MarketplaceFilterView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<MarketplaceFilterView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.showErrorView()
        }
    }

    /**
     * If showErrorView and then hideErrorView are both called while no view is attached, the next
     * attach runs them in that order and the error view ends hidden.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
        ViewCommand<MarketplaceFilterView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<MarketplaceFilterView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<MarketplaceFilterView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * The DeepLinkNavigation object is held by the command until a view runs it once.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
        ViewCommand<MarketplaceFilterView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<MarketplaceFilterView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * This close call uses AddToEndSingle while showNoInternetConnectionErrorWindow uses Skip. The
     * close command is kept and replayed on every attach, while a show made with no view attached
     * is dropped.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowAlertCommand and ShowAlert1Command share the tag "showAlert"; the resource-id form is a
     * separate overload of the same view method.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<MarketplaceFilterView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<MarketplaceFilterView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * The pending command keeps title, message and both action lambdas until a view shows the
     * alert; the view decides when each lambda is called.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<MarketplaceFilterView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.showServerErrorView()
        }
    }

    /**
     * Both server error calls use SkipStrategy, so they affect only views attached at call time
     * and leave nothing queued.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<MarketplaceFilterView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.closeServerErrorView()
        }
    }

    /**
     * A close made while no view is attached is dropped, just like the matching show.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
        ViewCommand<MarketplaceFilterView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MarketplaceFilterView) {
            view.openEmailClient()
        }
    }

    /**
     * Runs once; if no view is attached it waits in the queue and opens on the next attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }
}
