package com.dortevel.android.presentation.di.component;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.tinder.scarlet.Lifecycle;
import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.datasource.network.controllers.WorkspaceControllersDataSource;
import com.dortevel.android.data.datasource.network.tags.TagsNetworkDataSource;
import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource;
import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource;
import com.dortevel.android.data.datasource.network.workspace.WorkspacesDataSource;
import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.network.websocket.DialogueService;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.data.repository.dialogue.DialogueRepository;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager;
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager;
import com.dortevel.android.domain.manager.filters.events.EventsCalendarFilterManager;
import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;
import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager;
import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager;
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager;
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;
import com.dortevel.android.domain.manager.filters.team.TeamFilterManager;
import com.dortevel.android.domain.manager.profile.PriceListManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.contacts.ContactContractorDetailModel;
import com.dortevel.android.domain.models.contacts.ContactCreateModel;
import com.dortevel.android.domain.models.contacts.ContactDetailModel;
import com.dortevel.android.domain.models.contacts.ContactHistoryModel;
import com.dortevel.android.domain.models.contacts.ContactRecommendationModel;
import com.dortevel.android.domain.models.contacts.ContactsModel;
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel;
import com.dortevel.android.domain.models.country.CountryModel;
import com.dortevel.android.domain.models.dialogue.channel.ChannelDetailModel;
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel;
import com.dortevel.android.domain.models.dialogue.chat.CompanionDetailModel;
import com.dortevel.android.domain.models.dialogue.chat.CompanionFormModel;
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel;
import com.dortevel.android.domain.models.employee.EmployeeModel;
import com.dortevel.android.domain.models.features.FeaturesModel;
import com.dortevel.android.domain.models.insurance.EditPersonalDataModel;
import com.dortevel.android.domain.models.orders.OrderCounterpartModel;
import com.dortevel.android.domain.models.orders.OrderCreateModel;
import com.dortevel.android.domain.models.orders.OrderModel;
import com.dortevel.android.domain.models.orders.OrderNegotiationModel;
import com.dortevel.android.domain.models.orders.OrderRelationModel;
import com.dortevel.android.domain.models.orders.OrderTransactionModel;
import com.dortevel.android.domain.models.orders.OrderWorkLogModel;
import com.dortevel.android.domain.models.profile.ProfileModel;
import com.dortevel.android.domain.models.sprints.SprintModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.models.storage.StorageVersionModel;
import com.dortevel.android.domain.models.tags.TagsModel;
import com.dortevel.android.domain.models.tasks.TaskCreateModel;
import com.dortevel.android.domain.models.tasks.TaskCreationShortModel;
import com.dortevel.android.domain.models.tasks.TaskDetailModel;
import com.dortevel.android.domain.models.tasks.TaskEstimationModel;
import com.dortevel.android.domain.models.tasks.TaskFavoriteModel;
import com.dortevel.android.domain.models.tasks.TaskListModel;
import com.dortevel.android.domain.models.tasks.TaskModel;
import com.dortevel.android.domain.models.tasks.TaskRelationModel;
import com.dortevel.android.domain.models.tasks.TaskResultModel;
import com.dortevel.android.domain.models.tasks.TaskUpdateListener;
import com.dortevel.android.domain.models.tasks.TaskWorkLogModel;
import com.dortevel.android.domain.models.team.TeamModel;
import com.dortevel.android.domain.models.team.TeamRequestsModel;
import com.dortevel.android.domain.models.verification.VerificationCheckModel;
import com.dortevel.android.domain.models.verification.VerificationModel;
import com.dortevel.android.domain.models.workspace.WorkspacesModel;
import com.dortevel.android.domain.repository.chats.ChatRepository;
import com.dortevel.android.domain.repository.chats.MessageRepository;
import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository;
import com.dortevel.android.domain.repository.country.CountryRepository;
import com.dortevel.android.domain.repository.employee.EmployeeRepository;
import com.dortevel.android.domain.repository.features.FeaturesRepository;
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository;
import com.dortevel.android.domain.repository.orders.OrderRelationRepository;
import com.dortevel.android.domain.repository.orders.OrdersRepository;
import com.dortevel.android.domain.repository.profile.ProfileRepository;
import com.dortevel.android.domain.repository.sprints.SprintRepository;
import com.dortevel.android.domain.repository.storage.StorageRepository;
import com.dortevel.android.domain.repository.support.TechnicalSupportRepository;
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;
import com.dortevel.android.domain.repository.tasks.TaskRelationRepository;
import com.dortevel.android.domain.repository.team.TeamRepository;
import com.dortevel.android.domain.repository.workspace.WorkspacesRepository;
import com.dortevel.android.presentation.di.module.AppModule;
import com.dortevel.android.presentation.di.module.AuthModule;
import com.dortevel.android.presentation.di.module.FilterModule;
import com.dortevel.android.presentation.di.module.ModelModule;
import com.dortevel.android.presentation.di.module.RepositoryModule;
import com.dortevel.android.presentation.di.module.StorageModule;
import com.dortevel.android.presentation.di.module.WebSocketModule;
import com.dortevel.android.presentation.presenter.authentication.TeamBuildPresenter;
import com.dortevel.android.presentation.presenter.insurance.SettingsPresenter;
import com.dortevel.android.presentation.presenter.notifications.WorkspaceNotificationsPresenter;
import com.dortevel.android.presentation.presenter.profile.RatingPresenter;
import com.dortevel.android.presentation.presenter.sprints.SprintCreationPresenter;
import com.dortevel.android.presentation.presenter.sprints.SprintPresenter;
import com.dortevel.android.presentation.presenter.storage.RelationStorageFilterSelectionPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageBasketFilterPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageBasketPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageFilterPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageFlowPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageHistoryPresenter;
import com.dortevel.android.presentation.presenter.storage.StoragePresenter;
import com.dortevel.android.presentation.presenter.storage.StorageSelectionPresenter;
import com.dortevel.android.presentation.presenter.storage.access.StorageAccessPresenter;
import com.dortevel.android.presentation.presenter.tasks.TaskPagerPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.TaskFilterPresenter;
import com.dortevel.android.presentation.presenter.tasks.subtasks.SubTaskAdditionPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskDetailsPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskLogPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseTemplatePresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreationPresenter;
import com.dortevel.android.presentation.presenter.team.TeamControllerPresenter;
import com.dortevel.android.presentation.presenter.team.TeamPresenter;
import com.dortevel.android.presentation.ui.controllers.WorkspaceControllersPresenter;
import com.dortevel.android.presentation.ui.dialogue.verify.VerifyCompanyPresenter;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalPresenter;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormPresenter;
import com.dortevel.android.presentation.ui.splash.SplashPresenter;
import com.dortevel.android.presentation.ui.support.TechnicalSupportPresenter;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintancePresenter;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementPresenter;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortPresenter;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultPresenter;
import com.dortevel.android.presentation.ui.tasks.list.TasksPresenter;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsPresenter;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionPresenter;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditPresenter;
import com.dortevel.android.presentation.ui.team.filter.TeamFilterPresenter;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsPresenter;
import com.dortevel.android.presentation.ui.verification.VerificationPresenter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the single implementation of AppComponent. The class is final and only exposes the nested
 * implementation, so wiring changes belong in the modules passed to it rather than in subclasses.
 */
public final class DaggerAppComponent {

    /**
     * Static nested class, so it keeps no reference to an enclosing DaggerAppComponent instance.
     * The constructor is private, so instances can only be created from inside DaggerAppComponent.
     * All object graphs for the app hang off one instance of this class.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Always the same object as this. Helpers can pass the component along through this field
         * without relying on an outer-class reference.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Every Provider field below starts out null because none is assigned where it is
         * declared. A get() call on any of them before the constructor finishes would throw
         * NullPointerException. Under the javax.inject contract, each get() may return a fresh
         * instance or a shared one; which of the two depends on how the binding is declared, not
         * on this field.
         */
        private Provider<TagEditPresenter> tagEditPresenterProvider;

        private Provider<TagAdditionPresenter> tagAdditionPresenterProvider;

        /**
         * Context source for every helper that needs one, including fileSystemManager(). Code that
         * reaches this field before construction completes gets null, not a Context.
         */
        private Provider<Context> provideApplicationContextProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        /**
         * Shared by fileUploader() and by anything else needing the network client. Replacing it
         * changes the client used for uploads too.
         */
        private Provider<ApiClient> apiClientProvider;

        private Provider<Preferences> providePreferencesProvider;

        private Provider<OrdersRepository> provideOrdersRepositoryProvider;

        private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

        private Provider<WorkspacesRepository> provideWorkspacesRepositoryProvider;

        private Provider<SocketManager> socketManagerProvider;

        private Provider<TaskRelationModel> provideTaskRelationModelProvider;

        private Provider<TaskCreationShortModel> provideTaskCreationShortModelProvider;

        private Provider<DialogueRepository> provideDialogueRepositoryProvider;

        private Provider<DialogueWebSocketModel> provideDialogueWebSocketModelProvider;

        private Provider<ChannelListModel> provideChannelListModelProvider;

        private Provider<DialogueService> provideDialogueServiceProvider;

        /**
         * Scarlet Lifecycle used by the websocket side. Its value comes from the WebSocketModule
         * passed to the constructor.
         */
        private Provider<Lifecycle> provideLifecycleProvider;

        private Provider<ChatRepository> provideChatRepositoryProvider;

        private Provider<MessageRepository> provideMessageRepositoryProvider;

        /**
         * Declared type is WorkspaceManager. fileUploader() reads this field as its third
         * constructor argument, so its type must keep matching what FileUploader accepts.
         */
        private Provider<WorkspaceManager> provideRoleManagerProvider;

        private Provider<ChannelRepository> provideChannelRepositoryProvider;

        private Provider<ChannelDetailModel> provideChannelDetailModelProvider;

        private Provider<TeamRepository> provideTeamRepositoryProvider;

        private Provider<EmployeeRepository> provideEmployeeRepositoryProvider;

        private Provider<TagsModel> provideTagsModelProvider;

        private Provider<TagsNetworkDataSource> tagsNetworkDataSourceProvider;

        private Provider<TaskDetailsRepository> provideTaskDetailsRepositoryProvider;

        private Provider<TaskFilterManager> provideTaskFilterManagerProvider;

        private Provider<OrderNegotiationModel> provideOrderNegotiationModelProvider;

        private Provider<OrderWorkLogModel> provideOrderWorkLogModelProvider;

        private Provider<ProfileRepository> provideProfileRepositoryProvider;

        private Provider<WorkspacesModel> provideWorkspacesModelProvider;

        private Provider<WorkspacesDataSource> workspacesDataSourceProvider;

        private Provider<VerificationModel> provideVerificationModelProvider;

        private Provider<VerificationCheckModel> provideVerificationCheckModelProvider;

        private Provider<AnalyticsManager> providerAnalyticsManagerProvider;

        private Provider<UserNetworkDataSource> userNetworkDataSourceProvider;

        private Provider<OrderCreateModel> provideOrderCreateModelProvider;

        private Provider<TaskDetailModel> provideTaskDetailsModelProvider;

        private Provider<TaskEstimationModel> provideTaskEstimationModelProvider;

        private Provider<ContactsModel> provideContactsModelProvider;

        private Provider<TaskWorkLogModel> provideTaskWorkLogModelProvider;

        private Provider<TeamModel> provideTeamModelProvider;

        private Provider<EditPersonalDataModel> provideEditPersonalDataModelProvider;

        private Provider<SubTaskAdditionPresenter> subTaskAdditionPresenterProvider;

        private Provider<RelationsPresenter> relationsPresenterProvider;

        private Provider<OrderRelationRepository> provideOrderRelationRepositoryProvider;

        private Provider<StorageRepository> provideStorageRepositoryProvider;

        private Provider<StorageHistoryPresenter> storageHistoryPresenterProvider;

        private Provider<RelationStorageFilterSelectionPresenter> relationStorageFilterSelectionPresenterProvider;

        private Provider<StorageFilterManager> provideStorageFilterManagerProvider;

        private Provider<StorageModel> provideStorageModelProvider;

        private Provider<MarketplaceRepository> provideMarketplaceRepositoryProvider;

        private Provider<SprintPresenter> sprintPresenterProvider;

        private Provider<SprintCreationPresenter> sprintCreationPresenterProvider;

        private Provider<EventsCalendarFilterManager> provideEventsCalendarFilterManagerProvider;

        private Provider<SprintModel> provideSprintModelProvider;

        private Provider<SprintRepository> provideSprintRepositoryProvider;

        private Provider<TeamControllerPresenter> teamControllerPresenterProvider;

        private Provider<ProfileModel> provideProfileModelProvider;

        private Provider<PriceListManager> providePriceListManagerProvider;

        private Provider<CountryModel> provideCountryModelProvider;

        private Provider<CountryRepository> provideCountryRepositoryProvider;

        private Provider<RatingPresenter> ratingPresenterProvider;

        private Provider<WorkspaceControllersRepository> provideControllersRepositoryProvider;

        private Provider<WorkspaceControllersModel> provideControllersModelProvider;

        private Provider<WorkspaceControllersDataSource> workspaceControllersDataSourceProvider;

        private Provider<WorkspaceControllersPresenter> workspaceControllersPresenterProvider;

        private Provider<StorageVersionModel> provideStorageVersionModelProvider;

        private Provider<StorageBasketManager> provideStorageBasketManagerProvider;

        private Provider<StorageBasketFilterPresenter> storageBasketFilterPresenterProvider;

        private Provider<StorageBasketPresenter> storageBasketPresenterProvider;

        private Provider<StorageAccessPresenter> storageAccessPresenterProvider;

        private Provider<StorageFlowPresenter> storageFlowPresenterProvider;

        private Provider<StorageSelectionPresenter> storageSelectionPresenterProvider;

        private Provider<StorageFilterPresenter> storageFilterPresenterProvider;

        private Provider<StoragePresenter> storagePresenterProvider;

        private Provider<WorkspaceNotificationsPresenter> workspaceNotificationsPresenterProvider;

        private Provider<ContactFilterManager> provideContactFilterManagerProvider;

        private Provider<EmployeeModel> provideEmployeeModelProvider;

        private Provider<ContactHistoryModel> provideContactHistoryModelProvider;

        private Provider<ContactDetailModel> provideContactDetailModelProvider;

        private Provider<ContactCreateModel> provideContactCreateModelProvider;

        private Provider<ContactRecommendationModel> provideContactRecommendationModelProvider;

        private Provider<ContactContractorDetailModel> provideContactContractorDetailModelProvider;

        private Provider<DialogueFilterManager> provideDialogueFilterManagerProvider;

        private Provider<TeamFilterManager> provideTeamFilterManagerProvider;

        private Provider<TransactionFormPresenter> transactionFormPresenterProvider;

        private Provider<CompanionFormModel> provideCompanionFormModelProvider;

        private Provider<CompanionDetailModel> provideCompanionDetailModelProvider;

        private Provider<TransactionJournalPresenter> transactionJournalPresenterProvider;

        private Provider<OrderTransactionModel> provideOrderTransactionModelProvider;

        private Provider<SettingsPresenter> settingsPresenterProvider;

        private Provider<VerificationPresenter> verificationPresenterProvider;

        private Provider<OrderRelationModel> provideOrderRelationModelProvider;

        private Provider<TaskRelationRepository> provideTaskRelationRepositoryProvider;

        private Provider<OrderCounterpartModel> provideOrderCounterpartModelProvider;

        private Provider<FeaturesModel> provideFeaturesModelProvider;

        private Provider<FeaturesRepository> provideFeaturesRepositoryProvider;

        private Provider<MarketPlaceFilterManager> provideMarketPlaceFilterManagerProvider;

        private Provider<OrderFilterManager> provideOrderFilterManagerProvider;

        private Provider<TaskResultPresenter> taskResultPresenterProvider;

        private Provider<VerifyCompanyPresenter> verifyCompanyPresenterProvider;

        private Provider<TaskUpdateListener> provideTaskUpdateListenerProvider;

        private Provider<TaskFavoriteModel> provideTaskFavoriteProvider;

        private Provider<TaskResultModel> provideTaskResultModelProvider;

        private Provider<TaskListAcquaintancePresenter> taskListAcquaintancePresenterProvider;

        private Provider<TaskListAgreementPresenter> taskListAgreementPresenterProvider;

        private Provider<TasksPresenter> tasksPresenterProvider;

        private Provider<TaskListModel> provideTaskListModelProvider;

        private Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider;

        private Provider<TaskCreateModel> provideTaskCreateModelProvider;

        private Provider<TaskCreateChooseTemplatePresenter> taskCreateChooseTemplatePresenterProvider;

        private Provider<TaskCreationShortPresenter> taskCreationShortPresenterProvider;

        /**
         * Declared type is TaskModel. Lookups by type go through this field whatever its name
         * says.
         */
        private Provider<TaskModel> provideTaskRepositoryProvider;

        private Provider<TaskDetailsPresenter> taskDetailsPresenterProvider;

        private Provider<TaskLogPresenter> taskLogPresenterProvider;

        private Provider<TaskCreationPresenter> taskCreationPresenterProvider;

        private Provider<TaskFilterPresenter> taskFilterPresenterProvider;

        private Provider<TaskPagerPresenter> taskPagerPresenterProvider;

        private Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider;

        private Provider<TeamBuildPresenter> teamBuildPresenterProvider;

        private Provider<TeamRequestsModel> provideTeamRequestsModelProvider;

        private Provider<TeamRequestsPresenter> teamRequestsPresenterProvider;

        private Provider<TeamPresenter> teamPresenterProvider;

        private Provider<TeamFilterPresenter> teamFilterPresenterProvider;

        private Provider<SplashPresenter> splashPresenterProvider;

        private Provider<TechnicalSupportPresenter> technicalSupportPresenterProvider;

        private Provider<TechnicalSupportRepository> provideTechnicalSupportRepositoryProvider;

        private Provider<OrderModel> provideOrdersModelProvider;

        /**
         * The seven modules arrive in a fixed order, and every initialize step receives the same
         * order. Adding a module means adding a parameter here and forwarding it to each step in
         * the same position. Passing null for a module is not checked here, so the failure only
         * shows up when a step first uses it.
         */
        private AppComponentImpl(AppModule appModuleParam, StorageModule storageModuleParam,
                FilterModule filterModuleParam, AuthModule authModuleParam,
                 RepositoryModule repositoryModuleParam,
                ModelModule modelModuleParam, WebSocketModule webSocketModuleParam) {

            // The three steps always run in this order and only from this constructor. If a later
            // step reads a provider field that an earlier step assigns, swapping the steps would
            // leave it reading null. Nothing else runs before them, so no field access in this
            // class is safe until all three return.
            initialize(appModuleParam, storageModuleParam, filterModuleParam, authModuleParam, repositoryModuleParam, modelModuleParam, webSocketModuleParam);
            // Second step, given exactly the same module arguments as the first. Keeping the
            // argument lists identical avoids one step building a binding from a different module
            // than another.
            initialize2(appModuleParam, storageModuleParam, filterModuleParam, authModuleParam, repositoryModuleParam, modelModuleParam, webSocketModuleParam);
            // Last step; once it returns, the provider fields used by fileUploader() and
            // fileSystemManager() must be set. Fields declared here but never assigned by any step
            // stay null for the component's whole life.
            initialize3(appModuleParam, storageModuleParam, filterModuleParam, authModuleParam, repositoryModuleParam, modelModuleParam, webSocketModuleParam);
        }

        /**
         * Builds a new FileUploader on every call; this method keeps no cache. Two callers
         * therefore never share an uploader through this method, even if the three dependencies it
         * receives are shared.
         */
        private FileUploader fileUploader() {
            // Argument order is fixed by FileUploader's constructor: network client, then
            // preferences, then the WorkspaceManager. Each get() runs at call time, so the
            // uploader sees whatever each provider hands out at that moment, not a value captured
            // at construction.
            return new FileUploader(apiClientProvider.get(), providePreferencesProvider.get(), provideRoleManagerProvider.get());
        }

        /**
         * Returns a new FileSystemManager on each call, in the same way as fileUploader(). No
         * instance is kept between calls.
         */
        private FileSystemManager fileSystemManager() {
            // The only dependency is the Context from provideApplicationContextProvider. If that
            // provider returns null, the null passes straight into FileSystemManager without a
            // check here.
            return new FileSystemManager(provideApplicationContextProvider.get());
        }

}
}
