package com.dortevel.android.presentation.di.component;

import android.content.Context;
import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;
import com.dortevel.android.domain.manager.socket.CommentManager;
import com.dortevel.android.domain.manager.socket.CommentManager_MembersInjector;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.models.tasks.TaskCreateModel;
import com.dortevel.android.domain.models.tasks.TaskCreateModel_MembersInjector;
import com.dortevel.android.domain.models.tasks.TaskDetailModel;
import com.dortevel.android.domain.models.tasks.TaskModel;
import com.dortevel.android.domain.models.tasks.TaskWorkLogModel;
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;
import com.dortevel.android.presentation.presenter.authentication.WorkspacePickerPresenter_Factory;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.common.TagSelectionPresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFilterPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFilterPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.marketplace.MarketplacePresenter;
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter;
import com.dortevel.android.presentation.presenter.notifications.NotificationsPresenter_Factory;
import com.dortevel.android.presentation.presenter.notifications.WorkspaceNotificationsPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageBasketFilterPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageBasketPresenter;
import com.dortevel.android.presentation.presenter.tasks.TaskPagerPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkTaskPresenter;
import com.dortevel.android.presentation.presenter.tasks.comment.CommentFragmentPresenter;
import com.dortevel.android.presentation.presenter.tasks.comment.CommentFragmentPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.tasks.filters.EmployeeTaskSelectionPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.EmployeeTaskSelectionPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.tasks.filters.RelationTaskSelectionPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.RelationTaskSelectionPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskWorkLogJournalPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskWorkLogJournalPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreationPresenter;
import com.dortevel.android.presentation.presenter.team.ChangeAdminPresenter;
import com.dortevel.android.presentation.presenter.team.EmployeeDismissPresenter;
import com.dortevel.android.presentation.presenter.team.EmployeeMovePresenter;
import com.dortevel.android.presentation.presenter.team.JoinDepartmentPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.TeamControllerPresenter;
import com.dortevel.android.presentation.presenter.team.TeamInviteePresenter_Factory;
import com.dortevel.android.presentation.presenter.team.TeamPresenter;
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity;
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity_MembersInjector;
import com.dortevel.android.presentation.ui.common.TagSelectionDialog;
import com.dortevel.android.presentation.ui.common.TagSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterFragment;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterPresenter;
import com.dortevel.android.presentation.ui.contacts.list.ContactPresenter;
import com.dortevel.android.presentation.ui.contacts.list.ContactsFragment;
import com.dortevel.android.presentation.ui.contacts.list.ContactsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterFragment;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterPresenter;
import com.dortevel.android.presentation.ui.main.MainActivity;
import com.dortevel.android.presentation.ui.main.MainActivity_MembersInjector;
import com.dortevel.android.presentation.ui.main.MainPresenter;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFragment_MembersInjector;
import com.dortevel.android.presentation.ui.notifications.NotificationsFragment;
import com.dortevel.android.presentation.ui.notifications.NotificationsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.notifications.WorkspaceNotificationsFragment;
import com.dortevel.android.presentation.ui.notifications.WorkspaceNotificationsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.list.OrdersFragment;
import com.dortevel.android.presentation.ui.orders.list.OrdersFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.list.OrdersPresenter;
import com.dortevel.android.presentation.ui.storage.StorageBasketFilterFragment;
import com.dortevel.android.presentation.ui.storage.StorageBasketFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageBasketFragment;
import com.dortevel.android.presentation.ui.storage.StorageBasketFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.TaskFlowFragment;
import com.dortevel.android.presentation.ui.tasks.TaskFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkFragment;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkTaskFragment;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkTaskFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreationFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionFragment;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionPresenter;
import com.dortevel.android.presentation.ui.team.ChangeAdminDialog;
import com.dortevel.android.presentation.ui.team.ChangeAdminDialog_MembersInjector;
import com.dortevel.android.presentation.ui.team.EmployeeDismissDialog;
import com.dortevel.android.presentation.ui.team.EmployeeDismissDialog_MembersInjector;
import com.dortevel.android.presentation.ui.team.EmployeeMoveDialog;
import com.dortevel.android.presentation.ui.team.EmployeeMoveDialog_MembersInjector;
import com.dortevel.android.presentation.ui.team.JoinDepartmentActivity;
import com.dortevel.android.presentation.ui.team.JoinDepartmentActivity_MembersInjector;
import com.dortevel.android.presentation.ui.team.TeamControllerFragment;
import com.dortevel.android.presentation.ui.team.TeamControllerFragment_MembersInjector;
import com.dortevel.android.presentation.ui.team.TeamFragment;
import com.dortevel.android.presentation.ui.team.TeamFragment_MembersInjector;
import com.dortevel.android.presentation.ui.team.TeamInviteeFragment;
import com.dortevel.android.presentation.ui.team.TeamInviteeFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Entry type for the Dagger application component. All wiring lives in the nested implementation
 * below.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent with one Provider field per binding. Each inject method performs
     * member injection on an object that was already constructed elsewhere, such as an Android
     * activity, fragment or dialog, or a presenter or model built with new. Each method returns
     * the same instance it was given, so a call can be chained.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Every Provider field must be assigned before any inject method runs. The inject methods
         * dereference these fields directly, so a null field ends in a NullPointerException at
         * injection time, not at first use.
         */
        private Provider<ApiClient> apiClientProvider;
        private Provider<BacklogSendToWorkPresenter> backlogSendToWorkPresenterProvider;
        private Provider<BacklogSendToWorkTaskPresenter> backlogSendToWorkTaskPresenterProvider;
        private Provider<ChangeAdminPresenter> changeAdminPresenterProvider;
        private Provider<ContactFilterPresenter> contactFilterPresenterProvider;
        private Provider<ContactPresenter> contactPresenterProvider;
        private Provider<EmployeeDismissPresenter> employeeDismissPresenterProvider;
        private Provider<EmployeeMovePresenter> employeeMovePresenterProvider;
        private Provider<EventsCalendarFilterPresenter> eventsCalendarFilterPresenterProvider;
        private Provider<MainPresenter> mainPresenterProvider;
        private Provider<MarketplacePresenter> marketplacePresenterProvider;
        private Provider<OrdersPresenter> ordersPresenterProvider;
        private Provider<Context> provideApplicationContextProvider;
        private Provider<AssetRelationModel> provideAssetRelationModelProvider;
        private Provider<MarketPlaceFilterManager> provideMarketPlaceFilterManagerProvider;
        /**
         * Despite its name, this provider supplies the WorkspaceManager. TaskCreateModel receives
         * it through injectWorkspaceManager.
         */
        private Provider<WorkspaceManager> provideRoleManagerProvider;
        private Provider<StorageModel> provideStorageModelProvider;
        private Provider<TaskDetailModel> provideTaskDetailsModelProvider;
        private Provider<TaskDetailsRepository> provideTaskDetailsRepositoryProvider;
        private Provider<TaskFilterManager> provideTaskFilterManagerProvider;
        /**
         * This provider supplies a TaskModel. TaskCreateModel receives it as its task repository.
         */
        private Provider<TaskModel> provideTaskRepositoryProvider;
        private Provider<TaskWorkLogModel> provideTaskWorkLogModelProvider;
        private Provider<AnalyticsManager> providerAnalyticsManagerProvider;
        private Provider<SocketManager> socketManagerProvider;
        private Provider<StorageBasketFilterPresenter> storageBasketFilterPresenterProvider;
        private Provider<StorageBasketPresenter> storageBasketPresenterProvider;
        private Provider<TagAdditionPresenter> tagAdditionPresenterProvider;
        private Provider<TaskCreationPresenter> taskCreationPresenterProvider;
        private Provider<TaskPagerPresenter> taskPagerPresenterProvider;
        private Provider<TeamControllerPresenter> teamControllerPresenterProvider;
        private Provider<TeamPresenter> teamPresenterProvider;
        private Provider<WorkspaceNotificationsPresenter> workspaceNotificationsPresenterProvider;

        /**
         * OrderResponsePresenter only gets the storage model, and it gets it through the
         * BaseAttachFilesPresenter injector. That injector accepting it means
         * OrderResponsePresenter is a BaseAttachFilesPresenter subtype.
         */
        private OrderResponsePresenter injectOrderResponsePresenter(OrderResponsePresenter instance) {
            // get() is called on every injection, so each instance receives whatever the binding
            // yields at that moment. Whether two presenters share one StorageModel depends on how
            // that binding is scoped.
            BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, provideStorageModelProvider.get());
            return instance;
        }

        private MarketplaceFilterPresenter injectMarketplaceFilterPresenter(MarketplaceFilterPresenter instance) {
            MarketplaceFilterPresenter_MembersInjector.injectManager(instance, provideMarketPlaceFilterManagerProvider.get());

            return instance;
        }

        /**
         * The journal presenter takes two collaborators: the task-details repository and the
         * work-log model. The repository provider is the same one TaskCreateModel uses.
         */
        private TaskWorkLogJournalPresenter injectTaskWorkLogJournalPresenter(TaskWorkLogJournalPresenter instance) {
            TaskWorkLogJournalPresenter_MembersInjector.injectRepository(instance, provideTaskDetailsRepositoryProvider.get());
            TaskWorkLogJournalPresenter_MembersInjector.injectTaskWorkLogModel(instance, provideTaskWorkLogModelProvider.get());
            return instance;
        }

        /**
         * EmployeeTaskSelectionPresenter and RelationTaskSelectionPresenter draw from the same
         * TaskFilterManager provider. They share state only if that binding returns one instance.
         */
        private EmployeeTaskSelectionPresenter injectEmployeeTaskSelectionPresenter(EmployeeTaskSelectionPresenter instance) {
            EmployeeTaskSelectionPresenter_MembersInjector.injectManager(instance, provideTaskFilterManagerProvider.get());

            return instance;
        }

        private RelationTaskSelectionPresenter injectRelationTaskSelectionPresenter(RelationTaskSelectionPresenter instance) {
            RelationTaskSelectionPresenter_MembersInjector.injectManager(instance, provideTaskFilterManagerProvider.get());

            return instance;
        }

        /**
         * TaskCreationPresenter only gets the attach-files storage model. Its task-creation
         * dependencies arrive separately, through TaskCreateModel.
         */
        private TaskCreationPresenter injectTaskCreationPresenter(TaskCreationPresenter instance) {
            BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, provideStorageModelProvider.get());
            return instance;
        }

        /**
         * TaskCreateModel is a model, not a screen, yet it is member-injected like the views.
         * Whoever creates it must pass it through here before use, or all six fields stay unset.
         */
        private TaskCreateModel injectTaskCreateModel(TaskCreateModel instance) {
            TaskCreateModel_MembersInjector.injectTaskRepository(instance, provideTaskRepositoryProvider.get());
            TaskCreateModel_MembersInjector.injectRepository(instance, provideTaskDetailsRepositoryProvider.get());
            TaskCreateModel_MembersInjector.injectClient(instance, apiClientProvider.get());
            TaskCreateModel_MembersInjector.injectWorkspaceManager(instance, provideRoleManagerProvider.get());
            TaskCreateModel_MembersInjector.injectAnalyticsManager(instance, providerAnalyticsManagerProvider.get());
            TaskCreateModel_MembersInjector.injectAssetRelationModel(instance, provideAssetRelationModelProvider.get());

            return instance;
        }

        /**
         * CommentManager receives the application Context rather than an activity Context. This
         * keeps the reference valid for as long as the manager lives.
         */
        private CommentManager injectCommentManager(CommentManager instance) {
            CommentManager_MembersInjector.injectClient(instance, apiClientProvider.get());
            CommentManager_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
            CommentManager_MembersInjector.injectSocketManager(instance, socketManagerProvider.get());
            return instance;
        }

        /**
         * Base-class members, meaning the storage model, are set first, then the
         * CommentFragmentPresenter fields. This presenter takes the TaskDetailModel from
         * provideTaskDetailsModelProvider, not the TaskModel used by TaskCreateModel.
         */
        private CommentFragmentPresenter injectCommentFragmentPresenter(CommentFragmentPresenter instance) {
            BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, provideStorageModelProvider.get());
            CommentFragmentPresenter_MembersInjector.injectFileSystemManager(instance, fileSystemManager());
            CommentFragmentPresenter_MembersInjector.injectFileUploader(instance, fileUploader());
            CommentFragmentPresenter_MembersInjector.injectTaskModel(instance, provideTaskDetailsModelProvider.get());
            return instance;
        }

        /**
         * Views receive the Provider itself rather than a presenter. The view decides when get()
         * is called, and may call it more than once, so presenter creation is deferred until the
         * view asks.
         */
        private BacklogSendToWorkFragment injectBacklogSendToWorkFragment(BacklogSendToWorkFragment instance) {
            BacklogSendToWorkFragment_MembersInjector.injectPresenterProvider(instance, backlogSendToWorkPresenterProvider);

            return instance;
        }

        private BacklogSendToWorkTaskFragment injectBacklogSendToWorkTaskFragment(BacklogSendToWorkTaskFragment instance) {
            BacklogSendToWorkTaskFragment_MembersInjector.injectPresenterProvider(instance, backlogSendToWorkTaskPresenterProvider);

            return instance;
        }

        private TagAdditionFragment injectTagAdditionFragment(TagAdditionFragment instance) {
            TagAdditionFragment_MembersInjector.injectPresenterProvider(instance, tagAdditionPresenterProvider);

            return instance;
        }

        /**
         * No stored provider exists for this presenter. A fresh factory from
         * TagSelectionPresenter_Factory.create() is handed over on every injection, so this
         * presenter takes nothing from the component's fields.
         */
        private TagSelectionDialog injectTagSelectionDialog(TagSelectionDialog instance) {
            TagSelectionDialog_MembersInjector.injectPresenterProvider(instance, TagSelectionPresenter_Factory.create());

            return instance;
        }

        private StorageBasketFragment injectStorageBasketFragment(StorageBasketFragment instance) {
            StorageBasketFragment_MembersInjector.injectPresenterProvider(instance, storageBasketPresenterProvider);

            return instance;
        }

        private StorageBasketFilterFragment injectStorageBasketFilterFragment(StorageBasketFilterFragment instance) {
            StorageBasketFilterFragment_MembersInjector.injectPresenterProvider(instance, storageBasketFilterPresenterProvider);

            return instance;
        }

        private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
            OrdersFragment_MembersInjector.injectPresenterProvider(instance, ordersPresenterProvider);

            return instance;
        }

        /**
         * Same deferred pattern as the other views: the marketplace presenter is built only when
         * the fragment calls get().
         */
        private MarketplaceFragment injectMarketplaceFragment(MarketplaceFragment instance) {
            MarketplaceFragment_MembersInjector.injectPresenterProvider(instance, marketplacePresenterProvider);

            return instance;
        }

        private WorkspaceNotificationsFragment injectWorkspaceNotificationsFragment(WorkspaceNotificationsFragment instance) {
            WorkspaceNotificationsFragment_MembersInjector.injectPresenterProvider(instance, workspaceNotificationsPresenterProvider);

            return instance;
        }

        private TaskFlowFragment injectTaskFlowFragment(TaskFlowFragment instance) {
            TaskFlowFragment_MembersInjector.injectPresenterProvider(instance, taskPagerPresenterProvider);

            return instance;
        }

        /**
         * Like the tag selection dialog, the workspace picker gets a factory created on each call
         * rather than a stored provider field.
         */
        private WorkspacePickerActivity injectWorkspacePickerActivity(WorkspacePickerActivity instance) {
            WorkspacePickerActivity_MembersInjector.injectPresenterProvider(instance, WorkspacePickerPresenter_Factory.create());

            return instance;
        }

        private ContactsFragment injectContactsFragment(ContactsFragment instance) {
            ContactsFragment_MembersInjector.injectPresenterProvider(instance, contactPresenterProvider);

            return instance;
        }

        private ContactFilterFragment injectContactFilterFragment(ContactFilterFragment instance) {
            ContactFilterFragment_MembersInjector.injectPresenterProvider(instance, contactFilterPresenterProvider);

            return instance;
        }

        private EventsCalendarFilterFragment injectEventsCalendarFilterFragment(EventsCalendarFilterFragment instance) {
            EventsCalendarFilterFragment_MembersInjector.injectPresenterProvider(instance, eventsCalendarFilterPresenterProvider);

            return instance;
        }

        private TeamFragment injectTeamFragment(TeamFragment instance) {
            TeamFragment_MembersInjector.injectPresenterProvider(instance, teamPresenterProvider);

            return instance;
        }

        private EmployeeDismissDialog injectEmployeeDismissDialog(EmployeeDismissDialog instance) {
            EmployeeDismissDialog_MembersInjector.injectPresenterProvider(instance, employeeDismissPresenterProvider);

            return instance;
        }

        /**
         * The invitee screen also uses a newly created factory, so its presenter does not depend
         * on any provider field being assigned.
         */
        private TeamInviteeFragment injectTeamInviteeFragment(TeamInviteeFragment instance) {
            TeamInviteeFragment_MembersInjector.injectPresenterProvider(instance, TeamInviteePresenter_Factory.create());

            return instance;
        }

        private TeamControllerFragment injectTeamControllerFragment(TeamControllerFragment instance) {
            TeamControllerFragment_MembersInjector.injectPresenterProvider(instance, teamControllerPresenterProvider);

            return instance;
        }

        private EmployeeMoveDialog injectEmployeeMoveDialog(EmployeeMoveDialog instance) {
            EmployeeMoveDialog_MembersInjector.injectPresenterProvider(instance, employeeMovePresenterProvider);

            return instance;
        }

        private ChangeAdminDialog injectChangeAdminDialog(ChangeAdminDialog instance) {
            ChangeAdminDialog_MembersInjector.injectPresenterProvider(instance, changeAdminPresenterProvider);

            return instance;
        }

        /**
         * The join-department screen takes a factory from
         * JoinDepartmentPresenter_Factory.create(), independent of the component's stored
         * providers.
         */
        private JoinDepartmentActivity injectJoinDepartmentActivity(JoinDepartmentActivity instance) {
            JoinDepartmentActivity_MembersInjector.injectPresenterProvider(instance, JoinDepartmentPresenter_Factory.create());

            return instance;
        }

        /**
         * MainActivity gets the stored mainPresenterProvider. The activity can obtain its
         * presenter lazily, after injection has returned.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectPresenterProvider(instance, mainPresenterProvider);

            return instance;
        }

        /**
         * The notifications list uses a new factory per injection. The workspace notifications
         * fragment instead uses the stored workspaceNotificationsPresenterProvider.
         */
        private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
            NotificationsFragment_MembersInjector.injectPresenterProvider(instance, NotificationsPresenter_Factory.create());

            return instance;
        }

        /**
         * The creation screen gets the provider, not a presenter. The attach-files storage model
         * is only set once a TaskCreationPresenter is built and passed through
         * injectTaskCreationPresenter.
         */
        private TaskCreationFragment injectTaskCreationFragment(TaskCreationFragment instance) {
            TaskCreationFragment_MembersInjector.injectPresenterProvider(instance, taskCreationPresenterProvider);

            return instance;
        }
    }
}
