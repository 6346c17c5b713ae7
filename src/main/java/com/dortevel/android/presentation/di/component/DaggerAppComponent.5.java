package com.dortevel.android.presentation.di.component;

import com.dortevel.android.data.manager.socket.GeneralEventReceiver;
import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.service.ExFirebaseMessagingService;
import com.dortevel.android.domain.manager.authentication.RegistrationManager;
import com.dortevel.android.domain.manager.filters.FilterWrapper;
import com.dortevel.android.domain.manager.profile.PriceListManager;
import com.dortevel.android.domain.manager.socket.ChatManager;
import com.dortevel.android.domain.manager.socket.CommentManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.tasks.TaskCreateModel;
import com.dortevel.android.presentation.presenter.UtilityWrapper;
import com.dortevel.android.presentation.presenter.authentication.CompanyAdditionPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFilterPresenter;
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter;
import com.dortevel.android.presentation.presenter.profile.PriceListCreationPresenter;
import com.dortevel.android.presentation.presenter.tasks.comment.CommentFragmentPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.EmployeeTaskSelectionPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.RelationTaskSelectionPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskWorkLogJournalPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreationPresenter;
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity;
import com.dortevel.android.presentation.ui.common.CategorySelectionDialog;
import com.dortevel.android.presentation.ui.common.TagSelectionDialog;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationFragment;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterFragment;
import com.dortevel.android.presentation.ui.contacts.list.ContactsFragment;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterFragment;
import com.dortevel.android.presentation.ui.insurance.ChangeEmailFragment;
import com.dortevel.android.presentation.ui.insurance.ChangePasswordFragment;
import com.dortevel.android.presentation.ui.insurance.ChangePhoneFragment;
import com.dortevel.android.presentation.ui.insurance.DecorSettingsFragment;
import com.dortevel.android.presentation.ui.insurance.DeleteAccountFragment;
import com.dortevel.android.presentation.ui.insurance.InsuranceFragment;
import com.dortevel.android.presentation.ui.insurance.NotificationSettingFragment;
import com.dortevel.android.presentation.ui.insurance.SettingsFragment;
import com.dortevel.android.presentation.ui.main.MainActivity;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFlowFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceOrderDetailsFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceSubscriptionFragment;
import com.dortevel.android.presentation.ui.marketplace.OrderResponseFragment;
import com.dortevel.android.presentation.ui.notifications.NotificationsFragment;
import com.dortevel.android.presentation.ui.notifications.WorkspaceNotificationsFragment;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreateFragment;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreatePresenter;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomPresenter;
import com.dortevel.android.presentation.ui.orders.detail.history.HistoryChatRoomPresenter;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterFragment;
import com.dortevel.android.presentation.ui.orders.list.OrdersFragment;
import com.dortevel.android.presentation.ui.profile.ProfileFragment;
import com.dortevel.android.presentation.ui.profile.company.EditCompanyFragment;
import com.dortevel.android.presentation.ui.profile.company.EditRequisitesFragment;
import com.dortevel.android.presentation.ui.profile.company.RequisitesFragment;
import com.dortevel.android.presentation.ui.profile.employee.EditProfileFragment;
import com.dortevel.android.presentation.ui.profile.rating.RatingFragment;
import com.dortevel.android.presentation.ui.splash.SplashActivity;
import com.dortevel.android.presentation.ui.sprints.SprintCreationFragment;
import com.dortevel.android.presentation.ui.sprints.SprintFragment;
import com.dortevel.android.presentation.ui.storage.EditFileNameFullscreenDialog;
import com.dortevel.android.presentation.ui.storage.NoGoogleAccountStorageFragment;
import com.dortevel.android.presentation.ui.storage.StorageBasketFilterFragment;
import com.dortevel.android.presentation.ui.storage.StorageBasketFragment;
import com.dortevel.android.presentation.ui.storage.StorageFilterFragment;
import com.dortevel.android.presentation.ui.storage.StorageFlowFragment;
import com.dortevel.android.presentation.ui.storage.StorageFragment;
import com.dortevel.android.presentation.ui.storage.StorageHistoryFragment;
import com.dortevel.android.presentation.ui.storage.StorageRelationFilterSelectionDialog;
import com.dortevel.android.presentation.ui.storage.StorageSelectionActivity;
import com.dortevel.android.presentation.ui.support.TechnicalSupportFragment;
import com.dortevel.android.presentation.ui.tasks.TaskFlowFragment;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintanceFragment;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementFragment;
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentsFragmentPresenter;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogFragment;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkFragment;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkTaskFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseKindFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseTemplateFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateFlowFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreationFragment;
import com.dortevel.android.presentation.ui.tasks.detail.TaskDetailsFragment;
import com.dortevel.android.presentation.ui.tasks.detail.subtask.SubTaskAdditionFragment;
import com.dortevel.android.presentation.ui.tasks.filters.BacklogFilterFragment;
import com.dortevel.android.presentation.ui.tasks.filters.TaskFilterFragment;
import com.dortevel.android.presentation.ui.tasks.list.TasksFragment;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragment;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectDetailFragment;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectsFragment;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionFragment;
import com.dortevel.android.presentation.ui.tasks.tasklog.TaskLogFragment;
import com.dortevel.android.presentation.ui.team.ChangeAdminDialog;
import com.dortevel.android.presentation.ui.team.EmployeeDismissDialog;
import com.dortevel.android.presentation.ui.team.EmployeeMoveDialog;
import com.dortevel.android.presentation.ui.team.JoinDepartmentActivity;
import com.dortevel.android.presentation.ui.team.TeamControllerFragment;
import com.dortevel.android.presentation.ui.team.TeamFragment;
import com.dortevel.android.presentation.ui.team.TeamInviteeFragment;
import com.dortevel.android.presentation.utils.WorkspaceWrapper;

/**
 * Holds the component implementation. The nested class is private, so code outside this file
 * cannot name or construct AppComponentImpl directly and reaches it only through the AppComponent
 * interface.
 */
public final class DaggerAppComponent {

    private static final class AppComponentImpl implements AppComponent {

        /**
         * The parameter is named view throughout, but the targets include activities, fragments,
         * dialogs, presenters, managers, wrappers, a socket receiver, a messaging service and a
         * model. The name says nothing about the kind of object accepted.
         */
        @Override
        public void inject(SplashActivity view) {
            injectSplashActivity(view);
        }

        @Override
        public void inject(StorageFlowFragment view) {
            injectStorageFlowFragment(view);
        }

        @Override
        public void inject(StorageHistoryFragment view) {
            injectStorageHistoryFragment(view);
        }

        @Override
        public void inject(StorageRelationFilterSelectionDialog view) {
            injectStorageRelationFilterSelectionDialog(view);
        }

        /**
         * This target is a messaging service rather than a screen. It goes through the same
         * forwarding path as the activities and fragments around it.
         */
        @Override
        public void inject(ExFirebaseMessagingService view) {
            injectExFirebaseMessagingService(view);
        }

        @Override
        public void inject(StorageSelectionActivity view) {
            injectStorageSelectionActivity(view);
        }

        @Override
        public void inject(OrderCreateFragment view) {
            injectOrderCreateFragment(view);
        }

        @Override
        public void inject(StorageFragment view) {
            injectStorageFragment(view);
        }

        @Override
        public void inject(StorageFilterFragment view) {
            injectStorageFilterFragment(view);
        }

        @Override
        public void inject(ContactCreationFragment view) {
            injectContactCreationFragment(view);
        }

        @Override
        public void inject(OrderResponseFragment view) {
            injectOrderResponseFragment(view);
        }

        @Override
        public void inject(MarketplaceOrderDetailsFragment view) {
            injectMarketplaceOrderDetailsFragment(view);
        }

        @Override
        public void inject(OrderDetailsFragment view) {
            injectOrderDetailsFragment(view);
        }

        @Override
        public void inject(NoGoogleAccountStorageFragment view) {
            injectNoGoogleAccountStorageFragment(view);
        }

        @Override
        public void inject(TaskDetailsFragment view) {
            injectTaskDetailsFragment(view);
        }

        @Override
        public void inject(SubTaskAdditionFragment view) {
            injectSubTaskAdditionFragment(view);
        }

        /**
         * This presenter sits in a ui package, unlike most presenters here. Overload selection
         * depends only on its class, not on which package it lives in.
         */
        @Override
        public void inject(AttachmentsFragmentPresenter view) {
            injectAttachmentsFragmentPresenter(view);
        }

        @Override
        public void inject(ProjectCreateFragment view) {
            injectProjectCreateFragment(view);
        }

        @Override
        public void inject(ProjectsFragment view) {
            injectProjectsFragment(view);
        }

        @Override
        public void inject(ProjectDetailFragment view) {
            injectProjectDetailFragment(view);
        }

        @Override
        public void inject(TasksFragment view) {
            injectTasksFragment(view);
        }

        @Override
        public void inject(TaskFilterFragment view) {
            injectTaskFilterFragment(view);
        }

        @Override
        public void inject(SprintFragment view) {
            injectSprintFragment(view);
        }

        @Override
        public void inject(SprintCreationFragment view) {
            injectSprintCreationFragment(view);
        }

        @Override
        public void inject(BacklogFragment view) {
            injectBacklogFragment(view);
        }

        @Override
        public void inject(BacklogFilterFragment view) {
            injectBacklogFilterFragment(view);
        }

        /**
         * From here through the socket receiver, the targets are utility and workspace wrappers, a
         * filter wrapper, managers and socket classes rather than screens. They are filled by the
         * same one-line forwarding as the screens.
         */
        @Override
        public void inject(UtilityWrapper view) {
            injectUtilityWrapper(view);
        }

        @Override
        public void inject(WorkspaceManager view) {
            injectWorkspaceManager(view);
        }

        @Override
        public void inject(FilterWrapper view) {
            injectFilterWrapper(view);
        }

        @Override
        public void inject(WorkspaceWrapper view) {
            injectWorkspaceWrapper(view);
        }

        @Override
        public void inject(ChatManager view) {
            injectChatManager(view);
        }

        /**
         * Socket classes are injected here alongside screens. Whatever they receive comes from the
         * same component as the fragments above, so they share its bindings.
         */
        @Override
        public void inject(SocketManager view) {
            injectSocketManager(view);
        }

        @Override
        public void inject(GeneralEventReceiver view) {
            injectGeneralEventReceiver(view);
        }

        /**
         * From here, the targets are mostly presenters, with a registration manager and a price
         * list manager mixed in. The forwarding pattern does not depend on the target's role.
         */
        @Override
        public void inject(CompanyAdditionPresenter view) {
            injectCompanyAdditionPresenter(view);
        }

        @Override
        public void inject(OrderCreatePresenter view) {
            injectOrderCreatePresenter(view);
        }

        @Override
        public void inject(RegistrationManager view) {
            injectRegistrationManager(view);
        }

        @Override
        public void inject(OrderNegotiationPresenter view) {
            injectOrderNegotiationPresenter(view);
        }

        @Override
        public void inject(HistoryChatRoomPresenter view) {
            injectHistoryChatRoomPresenter(view);
        }

        @Override
        public void inject(ChatRoomPresenter view) {
            injectChatRoomPresenter(view);
        }

        @Override
        public void inject(OrderCompletionPresenter view) {
            injectOrderCompletionPresenter(view);
        }

        @Override
        public void inject(PriceListCreationPresenter view) {
            injectPriceListCreationPresenter(view);
        }

        @Override
        public void inject(PriceListManager view) {
            injectPriceListManager(view);
        }

        @Override
        public void inject(OrderResponsePresenter view) {
            injectOrderResponsePresenter(view);
        }

        @Override
        public void inject(MarketplaceFilterPresenter view) {
            injectMarketplaceFilterPresenter(view);
        }

        @Override
        public void inject(TaskWorkLogJournalPresenter view) {
            injectTaskWorkLogJournalPresenter(view);
        }

        @Override
        public void inject(EmployeeTaskSelectionPresenter view) {
            injectEmployeeTaskSelectionPresenter(view);
        }

        @Override
        public void inject(RelationTaskSelectionPresenter view) {
            injectRelationTaskSelectionPresenter(view);
        }

        @Override
        public void inject(TaskCreationPresenter view) {
            injectTaskCreationPresenter(view);
        }

        /**
         * A domain model is injected through the same entry point as presenters and screens. Its
         * injected members are filled by this call rather than through any constructor shown here.
         */
        @Override
        public void inject(TaskCreateModel view) {
            injectTaskCreateModel(view);
        }

        /**
         * A comment manager and its fragment presenter follow. Both use the same single forwarding
         * step as every other target.
         */
        @Override
        public void inject(CommentManager view) {
            injectCommentManager(view);
        }

        @Override
        public void inject(CommentFragmentPresenter view) {
            injectCommentFragmentPresenter(view);
        }

        /**
         * From here to the end, the targets return to fragments, dialogs and activities. The order
         * of these overloads has no effect, because each is chosen by parameter type alone.
         */
        @Override
        public void inject(BacklogSendToWorkFragment view) {
            injectBacklogSendToWorkFragment(view);
        }

        @Override
        public void inject(BacklogSendToWorkTaskFragment view) {
            injectBacklogSendToWorkTaskFragment(view);
        }

        @Override
        public void inject(TagAdditionFragment view) {
            injectTagAdditionFragment(view);
        }

        @Override
        public void inject(TagSelectionDialog view) {
            injectTagSelectionDialog(view);
        }

        @Override
        public void inject(StorageBasketFragment view) {
            injectStorageBasketFragment(view);
        }

        @Override
        public void inject(StorageBasketFilterFragment view) {
            injectStorageBasketFilterFragment(view);
        }

        @Override
        public void inject(OrdersFragment view) {
            injectOrdersFragment(view);
        }

        @Override
        public void inject(MarketplaceFragment view) {
            injectMarketplaceFragment(view);
        }

        @Override
        public void inject(WorkspaceNotificationsFragment view) {
            injectWorkspaceNotificationsFragment(view);
        }

        @Override
        public void inject(TaskFlowFragment view) {
            injectTaskFlowFragment(view);
        }

        /**
         * An activity appears between fragments here. Overload choice depends on the exact class
         * passed, not on whether it is an activity or a fragment.
         */
        @Override
        public void inject(WorkspacePickerActivity view) {
            injectWorkspacePickerActivity(view);
        }

        @Override
        public void inject(ContactsFragment view) {
            injectContactsFragment(view);
        }

        @Override
        public void inject(ContactFilterFragment view) {
            injectContactFilterFragment(view);
        }

        @Override
        public void inject(EventsCalendarFilterFragment view) {
            injectEventsCalendarFilterFragment(view);
        }

        @Override
        public void inject(TeamFragment view) {
            injectTeamFragment(view);
        }

        @Override
        public void inject(EmployeeDismissDialog view) {
            injectEmployeeDismissDialog(view);
        }

        @Override
        public void inject(TeamInviteeFragment view) {
            injectTeamInviteeFragment(view);
        }

        @Override
        public void inject(TeamControllerFragment view) {
            injectTeamControllerFragment(view);
        }

        @Override
        public void inject(EmployeeMoveDialog view) {
            injectEmployeeMoveDialog(view);
        }

        @Override
        public void inject(ChangeAdminDialog view) {
            injectChangeAdminDialog(view);
        }

        @Override
        public void inject(JoinDepartmentActivity view) {
            injectJoinDepartmentActivity(view);
        }

        /**
         * The main activity has its own overload. Fragments hosted by it still need their own
         * inject call, because injecting the activity does not reach objects of other types.
         */
        @Override
        public void inject(MainActivity view) {
            injectMainActivity(view);
        }

        @Override
        public void inject(NotificationsFragment view) {
            injectNotificationsFragment(view);
        }

        @Override
        public void inject(TaskCreationFragment view) {
            injectTaskCreationFragment(view);
        }

        @Override
        public void inject(EditFileNameFullscreenDialog view) {
            injectEditFileNameFullscreenDialog(view);
        }

        @Override
        public void inject(MarketplaceFlowFragment view) {
            injectMarketplaceFlowFragment(view);
        }

        @Override
        public void inject(MarketplaceSubscriptionFragment view) {
            injectMarketplaceSubscriptionFragment(view);
        }

        @Override
        public void inject(InsuranceFragment view) {
            injectInsuranceFragment(view);
        }

        @Override
        public void inject(ChangePasswordFragment view) {
            injectChangePasswordFragment(view);
        }

        @Override
        public void inject(NotificationSettingFragment view) {
            injectNotificationSettingFragment(view);
        }

        @Override
        public void inject(TaskLogFragment view) {
            injectTaskLogFragment(view);
        }

        @Override
        public void inject(TaskCreateFlowFragment view) {
            injectTaskCreateFlowFragment(view);
        }

        @Override
        public void inject(TaskCreateChooseTemplateFragment view) {
            injectTaskCreateChooseTemplateFragment(view);
        }

        @Override
        public void inject(TaskCreateChooseKindFragment view) {
            injectTaskCreateChooseKindFragment(view);
        }

        @Override
        public void inject(TaskListAgreementFragment view) {
            injectTaskListAgreementFragment(view);
        }

        @Override
        public void inject(TaskListAcquaintanceFragment view) {
            injectTaskListAcquaintanceFragment(view);
        }

        @Override
        public void inject(TechnicalSupportFragment view) {
            injectTechnicalSupportFragment(view);
        }

        @Override
        public void inject(ChangeEmailFragment view) {
            injectChangeEmailFragment(view);
        }

        @Override
        public void inject(ChangePhoneFragment view) {
            injectChangePhoneFragment(view);
        }

        @Override
        public void inject(SettingsFragment view) {
            injectSettingsFragment(view);
        }

        @Override
        public void inject(DecorSettingsFragment view) {
            injectDecorSettingsFragment(view);
        }

        @Override
        public void inject(DeleteAccountFragment view) {
            injectDeleteAccountFragment(view);
        }

        @Override
        public void inject(ProfileFragment view) {
            injectProfileFragment(view);
        }

        @Override
        public void inject(RatingFragment view) {
            injectRatingFragment(view);
        }

        @Override
        public void inject(EditProfileFragment view) {
            injectEditProfileFragment(view);
        }

        @Override
        public void inject(EditCompanyFragment view) {
            injectEditCompanyFragment(view);
        }

        @Override
        public void inject(RequisitesFragment view) {
            injectRequisitesFragment(view);
        }

        @Override
        public void inject(EditRequisitesFragment view) {
            injectEditRequisitesFragment(view);
        }

        @Override
        public void inject(OrderFilterFragment view) {
            injectOrderFilterFragment(view);
        }

        @Override
        public void inject(CategorySelectionDialog view) {
            injectCategorySelectionDialog(view);
        }

        @Override
        public void inject(ChatsFragment view) {
            injectChatsFragment(view);
        }

        /**
         * This is the last overload; nothing in this class runs after the forwarding call. Any
         * setup beyond member injection has to happen in the caller.
         */
        @Override
        public void inject(OrderNegotiationFragment view) {
            injectOrderNegotiationFragment(view);
        }
    }
}
