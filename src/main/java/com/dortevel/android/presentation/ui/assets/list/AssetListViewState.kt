/*
 * Keeps the asset-list screen's commands so that a view attaching later still receives them, and
 * forwards each call at once to every view currently attached. Each interface call builds a
 * command object carrying its arguments and hands it to viewCommands.beforeApply. It then returns
 * early when no view is attached; otherwise it calls the views directly and then calls afterApply.
 * The strategy class passed to each command decides what the queue keeps: AddToEndSingle keeps
 * only the newest command of that class, OneExecutionState keeps a command until it has run once,
 * and Skip keeps nothing. Each command's apply method is what replays it onto a view.
 */
package com.dortevel.android.presentation.ui.assets.list

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.joda.time.LocalDate
import java.util.HashMap

// Moxy view state: records each call as a command and forwards it to the attached views
class `AssetListView$$State` : MvpViewState<AssetListView>(), AssetListView
{
	// Uses OneExecutionState: a call made while no view is attached stays queued and runs once on
	// the next attach. A call that reached a view is removed again by afterApply.
	inner class ScrollToTopCommand : ViewCommand<AssetListView>("scrollToTop", OneExecutionStateStrategy::class.java)
	{
		/**
		 * Replays the stored call onto one view. The queue uses this when a view attaches, while
		 * the live path below calls the views itself.
		 */
		override fun apply(view: AssetListView)
			
		{
			view.scrollToTop()
		}
	}
	
	// Same sequence as every override here: record, bail out if detached, deliver, then let the
	// strategy tidy up.
	override fun scrollToTop()
	{
		val command = ScrollToTopCommand()
		// Must come before the hasNotView check, or calls made while detached would never be
		// recorded and would be lost.
		viewCommands.beforeApply(command)
		// Returning here skips afterApply, so the command stays queued for the next view to
		// attach.
		if (hasNotView()) return
		
		// Delivers straight to each attached view with the original arguments rather than through
		// command.apply.
		views.forEach { it.scrollToTop() }
		// For OneExecutionState this removes the just-delivered command so it is not replayed; for
		// AddToEndSingle it leaves it as the current state.
		viewCommands.afterApply(command)
	}
	
	// AddToEndSingle replaces any earlier ShowTotalCountCommand: after showTotalCount(5) then
	// showTotalCount(8), a newly attached view receives only 8.
	inner class ShowTotalCountCommand(
		val count: Int
	) : ViewCommand<AssetListView>("showTotalCount", AddToEndSingleStrategy::class.java)
	{
		override fun apply(view: AssetListView)
			
		{
			view.showTotalCount(count)
		}
	}
	
	override fun showTotalCount(count: Int)
	{
		val command = ShowTotalCountCommand(count)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		
		views.forEach { it.showTotalCount(count) }
		viewCommands.afterApply(command)
	}
	
	// Only the newest showItems survives, arguments included: after showItems(true, a) then
	// showItems(false, b), a view attaching later gets just (false, b), not a followed by b.
	inner class ShowItemsCommand(
		val isRefresh: Boolean,
		val assets: List<Asset>
	) : ViewCommand<AssetListView>("showItems", AddToEndSingleStrategy::class.java)
	{
		override fun apply(view: AssetListView)
			
		{
			view.showItems(isRefresh, assets)
		}
	}
	
	// The list is stored by reference, so a replay passes the same list object, with whatever it
	// holds at replay time.
	override fun showItems(isRefresh: Boolean, assets: List<Asset>)
	{
		val command = ShowItemsCommand(isRefresh, assets)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		
		views.forEach { it.showItems(isRefresh, assets) }
		// Leaves the command in place under AddToEndSingle, so the list delivered now is also what
		// the next attaching view gets.
		viewCommands.afterApply(command)
	}
	
	// Each delete is queued separately; three deletes made while detached replay in call order,
	// once each, on the next attach.
	inner class DeleteItemCommand(
		val asset: Asset
	) : ViewCommand<AssetListView>("deleteItem", OneExecutionStateStrategy::class.java)
	{
		override fun apply(view: AssetListView)
			
		{
			view.deleteItem(asset)
		}
	}
	
	override fun deleteItem(asset: Asset)
	{
		val command = DeleteItemCommand(asset)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		
		views.forEach { it.deleteItem(asset) }
		viewCommands.afterApply(command)
	}
	
	// Like deleteItem, every update call is kept until a view has received it, so several updates
	// made while detached all replay.
	inner class UpdateItemCommand(
		val asset: Asset
	) : ViewCommand<AssetListView>("updateItem", OneExecutionStateStrategy::class.java)
	{
		override fun apply(view: AssetListView)
			
		{
			view.updateItem(asset)
		}
	}
	
	override fun updateItem(asset: Asset)
	{
		val command = UpdateItemCommand(asset)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		
		views.forEach { it.updateItem(asset) }
		viewCommands.afterApply(command)
	}
	
	// Only the last visibility value is kept, so a late view gets the current empty-state choice
	// rather than every toggle.
	inner class ChangeVisibilityEmptyViewCommand(
		val visible: Boolean
	) : ViewCommand<AssetListView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java)
	{
		override fun apply(view: AssetListView)
			
		{
			view.changeVisibilityEmptyView(visible)
		}
	}
	
	override fun changeVisibilityEmptyView(visible: Boolean)
	{
		val command = ChangeVisibilityEmptyViewCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		
		views.forEach { it.changeVisibilityEmptyView(visible) }
		viewCommands.afterApply(command)
	}
	
	// The HashMap is held by reference; entries added or removed after this call and before a
	// replay show up in what the view receives.
	inner class OpenCalendarViewCommand(
		val events: HashMap<LocalDate, EventInfo>
	) : ViewCommand<AssetListView>("openCalendarView", OneExecutionStateStrategy::class.java)
	{
		override fun apply(view: AssetListView)
			
		{
			view.openCalendarView(events)
		}
	}
	
	override fun openCalendarView(events: HashMap<LocalDate, EventInfo>)
	{
		val command = OpenCalendarViewCommand(events)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		
		views.forEach { it.openCalendarView(events) }
		viewCommands.afterApply(command)
	}
	
	// Queued until delivered once, so opening the order screen while detached happens on the next
	// attach, not on every later one.
	inner class OpenOrderCreationScreenCommand(
		val workspaceId: Int,
		val assetId: Int,
		val assetTitle: String
	) : ViewCommand<AssetListView>("openOrderCreationScreen", OneExecutionStateStrategy::class.java)
	{
		override fun apply(view: AssetListView)
			
		{
			view.openOrderCreationScreen(workspaceId, assetId, assetTitle)
		}
	}
	
	override fun openOrderCreationScreen(workspaceId: Int, assetId: Int, assetTitle: String)
	{
		val command = OpenOrderCreationScreenCommand(workspaceId, assetId, assetTitle)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		
		views.forEach { it.openOrderCreationScreen(workspaceId, assetId, assetTitle) }
		viewCommands.afterApply(command)
	}
		
		// Kept as the latest value, so a reattached view restores whether the filter indicator
		// shows.
		inner class ChangeFilterIndicatorVisibilityCommand(
			val filterApplied: Boolean
		) : ViewCommand<AssetListView>("changeFilterIndicatorVisibility", AddToEndSingleStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.changeFilterIndicatorVisibility(filterApplied)
			}
		}
		
		// A filter state set while detached is not lost: beforeApply already stored it before the
		// early return.
		override fun changeFilterIndicatorVisibility(filterApplied: Boolean)
		{
			val command = ChangeFilterIndicatorVisibilityCommand(filterApplied)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.changeFilterIndicatorVisibility(filterApplied) }
			viewCommands.afterApply(command)
		}
		
		// The last query set is replayed to each new view; earlier queries are dropped from the
		// queue.
		inner class SetupSearchQueryCommand(
			val query: String
		) : ViewCommand<AssetListView>("setupSearchQuery", AddToEndSingleStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.setupSearchQuery(query)
			}
		}
		
		override fun setupSearchQuery(query: String)
		{
			val command = SetupSearchQueryCommand(query)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.setupSearchQuery(query) }
			viewCommands.afterApply(command)
		}
		
		// Shares the tag snackBarShort with the resource-id overload below. Both are
		// OneExecutionState, so each message is queued and shown once on its own.
		inner class SnackBarShortCommand(
			val msg: String
		) : ViewCommand<AssetListView>("snackBarShort", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.snackBarShort(msg)
			}
		}
		
		override fun snackBarShort(msg: String)
		{
			val command = SnackBarShortCommand(msg)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.snackBarShort(msg) }
			viewCommands.afterApply(command)
		}
		
		inner class SnackBarShort1Command(
			val resId: Int
		) : ViewCommand<AssetListView>("snackBarShort", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.snackBarShort(resId)
			}
		}
		
		// Resource-id form of the short snackbar, kept until delivered once, like the String form.
		override fun snackBarShort(resId: Int)
		{
			val command = SnackBarShort1Command(resId)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.snackBarShort(resId) }
			viewCommands.afterApply(command)
		}
		
		inner class SnackBarLongCommand(
			val msg: String
		) : ViewCommand<AssetListView>("snackBarLong", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.snackBarLong(msg)
			}
		}
		
		override fun snackBarLong(msg: String)
		{
			val command = SnackBarLongCommand(msg)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.snackBarLong(msg) }
			viewCommands.afterApply(command)
		}
		
		inner class SnackBarLong1Command(
			val resId: Int
		) : ViewCommand<AssetListView>("snackBarLong", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.snackBarLong(resId)
			}
		}
		
		override fun snackBarLong(resId: Int)
		{
			val command = SnackBarLong1Command(resId)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.snackBarLong(resId) }
			viewCommands.afterApply(command)
		}
		
		// Holds the format arguments as the array received from the vararg call. apply spreads it
		// back with * so the view gets the same separate arguments.
		inner class SnackBarLong2Command(
			val resId: Int,
			val args: Array<out Any>
		) : ViewCommand<AssetListView>("snackBarLong", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.snackBarLong(resId, *args)
			}
		}
		
		// An empty args array is valid and replays as a call with no format arguments.
		override fun snackBarLong(resId: Int, vararg args: Any)
		{
			// args goes into the command before the view check, so the same array serves both the
			// live call and any replay.
			val command = SnackBarLong2Command(resId, args)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.snackBarLong(resId, *args) }
			viewCommands.afterApply(command)
		}
		
		// Success variants follow the same run-once rule as the plain snackbars, separately for
		// the String and resource-id forms.
		inner class SnackBarSuccessShortCommand(
			val msg: String
		) : ViewCommand<AssetListView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.snackBarSuccessShort(msg)
			}
		}
		
		override fun snackBarSuccessShort(msg: String)
		{
			val command = SnackBarSuccessShortCommand(msg)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.snackBarSuccessShort(msg) }
			viewCommands.afterApply(command)
		}
		
		inner class SnackBarSuccessLongCommand(
			val msg: String
		) : ViewCommand<AssetListView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.snackBarSuccessLong(msg)
			}
		}
		
		override fun snackBarSuccessLong(msg: String)
		{
			val command = SnackBarSuccessLongCommand(msg)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.snackBarSuccessLong(msg) }
			viewCommands.afterApply(command)
		}
		
		inner class SnackBarSuccessShort1Command(
			val resId: Int
		) : ViewCommand<AssetListView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.snackBarSuccessShort(resId)
			}
		}
		
		override fun snackBarSuccessShort(resId: Int)
		{
			val command = SnackBarSuccessShort1Command(resId)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.snackBarSuccessShort(resId) }
			viewCommands.afterApply(command)
		}
		
		inner class SnackBarSuccessLong1Command(
			val resId: Int
		) : ViewCommand<AssetListView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.snackBarSuccessLong(resId)
			}
		}
		
		override fun snackBarSuccessLong(resId: Int)
		{
			val command = SnackBarSuccessLong1Command(resId)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.snackBarSuccessLong(resId) }
			viewCommands.afterApply(command)
		}
		
		// SkipStrategy stores nothing: with no view attached the call is dropped, and a view
		// attaching later never sees this window request.
		inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<AssetListView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.showNoInternetConnectionErrorWindow()
			}
		}
		
		override fun showNoInternetConnectionErrorWindow()
		{
			val command = ShowNoInternetConnectionErrorWindowCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.showNoInternetConnectionErrorWindow() }
			viewCommands.afterApply(command)
		}
		
		// Also Skip-based, so a service-unavailable screen is only shown to views attached at the
		// moment of the call.
		inner class ShowServiceUnavailableScreenCommand : ViewCommand<AssetListView>("showServiceUnavailableScreen", SkipStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.showServiceUnavailableScreen()
			}
		}
		
		override fun showServiceUnavailableScreen()
		{
			val command = ShowServiceUnavailableScreenCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.showServiceUnavailableScreen() }
			viewCommands.afterApply(command)
		}
		
		// showProgress and hideProgress are both run-once commands. Issued while detached, both
		// stay queued and replay in call order, so the view ends in the state of the last call.
		inner class ShowProgressCommand : ViewCommand<AssetListView>("showProgress", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.showProgress()
			}
		}
		
		override fun showProgress()
		{
			val command = ShowProgressCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.showProgress() }
			viewCommands.afterApply(command)
		}
		
		inner class HideProgressCommand : ViewCommand<AssetListView>("hideProgress", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.hideProgress()
			}
		}
		
		override fun hideProgress()
		{
			val command = HideProgressCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.hideProgress() }
			viewCommands.afterApply(command)
		}
		
		// Same pairing as progress: show and hide error calls queue in order while detached.
		inner class ShowErrorViewCommand : ViewCommand<AssetListView>("showErrorView", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.showErrorView()
			}
		}
		
		override fun showErrorView()
		{
			val command = ShowErrorViewCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.showErrorView() }
			viewCommands.afterApply(command)
		}
		
		inner class HideErrorViewCommand : ViewCommand<AssetListView>("hideErrorView", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.hideErrorView()
			}
		}
		
		override fun hideErrorView()
		{
			val command = HideErrorViewCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.hideErrorView() }
			viewCommands.afterApply(command)
		}
		
		// Navigation to the main screen runs once; if no view is attached it waits in the queue
		// for the next one.
		inner class OpenMainScreenCommand : ViewCommand<AssetListView>("openMainScreen", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.openMainScreen()
			}
		}
		
		override fun openMainScreen()
		{
			val command = OpenMainScreenCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.openMainScreen() }
			viewCommands.afterApply(command)
		}
		
		// Carries the DeepLinkNavigation object into the queue unchanged so a late view navigates
		// with it.
		inner class OpenMainScreenWithNavigationCommand(
			val navigation: DeepLinkNavigation
		) : ViewCommand<AssetListView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.openMainScreenWithNavigation(navigation)
			}
		}
		
		override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation)
		{
			val command = OpenMainScreenWithNavigationCommand(navigation)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.openMainScreenWithNavigation(navigation) }
			viewCommands.afterApply(command)
		}
		
		inner class OpenStartScreenCommand : ViewCommand<AssetListView>("openStartScreen", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.openStartScreen()
			}
		}
		
		override fun openStartScreen()
		{
			val command = OpenStartScreenCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.openStartScreen() }
			viewCommands.afterApply(command)
		}
		
		// Unlike the Skip-based show call above, this close call is kept as the latest of its kind
		// and replayed to each newly attached view.
		inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<AssetListView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.closeNoInternetConnectionErrorWindow()
			}
		}
		
		override fun closeNoInternetConnectionErrorWindow()
		{
			val command = CloseNoInternetConnectionErrorWindowCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.closeNoInternetConnectionErrorWindow() }
			viewCommands.afterApply(command)
		}
		
		inner class ShowAlertCommand(
			val resId: Int
		) : ViewCommand<AssetListView>("showAlert", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.showAlert(resId)
			}
		}
		
		override fun showAlert(resId: Int)
		{
			val command = ShowAlertCommand(resId)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.showAlert(resId) }
			viewCommands.afterApply(command)
		}
		
		// Stores both lambdas; while queued they keep alive whatever they capture, and the view
		// receives these exact function objects to call on yes or no.
		inner class ShowAlert1Command(
			val title: String,
			val message: String,
			val yesAction: () -> Unit,
			val noAction: () -> Unit
		) : ViewCommand<AssetListView>("showAlert", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.showAlert(title, message, yesAction, noAction)
			}
		}
		
		override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit)
		{
			val command = ShowAlert1Command(title, message, yesAction, noAction)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.showAlert(title, message, yesAction, noAction) }
			viewCommands.afterApply(command)
		}
		
		// Skip again: the server error view is shown only to views attached right now, and so is
		// its close call below.
		inner class ShowServerErrorViewCommand : ViewCommand<AssetListView>("showServerErrorView", SkipStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.showServerErrorView()
			}
		}
		
		override fun showServerErrorView()
		{
			val command = ShowServerErrorViewCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.showServerErrorView() }
			viewCommands.afterApply(command)
		}
		
		inner class CloseServerErrorViewCommand : ViewCommand<AssetListView>("closeServerErrorView", SkipStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.closeServerErrorView()
			}
		}
		
		// With no view attached, this close request is simply discarded.
		override fun closeServerErrorView()
		{
			val command = CloseServerErrorViewCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.closeServerErrorView() }
			viewCommands.afterApply(command)
		}
		
		// Run once, so an email client is not reopened each time the view reattaches.
		inner class OpenEmailClientCommand : ViewCommand<AssetListView>("openEmailClient", OneExecutionStateStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.openEmailClient()
			}
		}
		
		override fun openEmailClient()
		{
			val command = OpenEmailClientCommand()
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.openEmailClient() }
			viewCommands.afterApply(command)
		}
		
		// The badge state is replaced on each call; a new view receives only the latest boolean.
		inner class UpdateNotificationBadgeCommand(
			val isHasNotifications: Boolean
		) : ViewCommand<AssetListView>("updateNotificationBadge", AddToEndSingleStrategy::class.java)
		{
			override fun apply(view: AssetListView)
				
			{
				view.updateNotificationBadge(isHasNotifications)
			}
		}
		
		override fun updateNotificationBadge(isHasNotifications: Boolean)
		{
			val command = UpdateNotificationBadgeCommand(isHasNotifications)
			viewCommands.beforeApply(command)
			if (hasNotView()) return
			
			views.forEach { it.updateNotificationBadge(isHasNotifications) }
			viewCommands.afterApply(command)
		}

}
