package com.dortevel.android.presentation.di.component;

import android.content.Context;

import com.amplitude.api.AmplitudeClient;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.tinder.scarlet.Lifecycle;
import com.dortevel.android.data.datasource.network.assets.AssetRemoteDataSource;
import com.dortevel.android.data.datasource.network.assets.AssetRemoteDataSource_Factory;
import com.dortevel.android.data.datasource.network.assignments.AssignmentsDataSource;
import com.dortevel.android.data.datasource.network.assignments.AssignmentsDataSource_Factory;
import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.controllers.WorkspaceControllersDataSource_Factory;
import com.dortevel.android.data.datasource.network.dialogue.ChannelNetworkDataSource;
import com.dortevel.android.data.datasource.network.dialogue.ChannelNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.employees.EmployeesDataSource;
import com.dortevel.android.data.datasource.network.employees.EmployeesDataSource_Factory;
import com.dortevel.android.data.datasource.network.features.FeaturesDataSource;
import com.dortevel.android.data.datasource.network.features.FeaturesDataSource_Factory;
import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource;
import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.tags.TagsNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.workspace.WorkspacesDataSource_Factory;
import com.dortevel.android.data.manager.DeepLinkManager_Factory;
import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.manager.FileSystemManager_Factory;
import com.dortevel.android.data.manager.socket.SocketManager_Factory;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.network.ApiClient_Factory;
import com.dortevel.android.data.network.websocket.DialogueService;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.data.provider.ContactProvider;
import com.dortevel.android.data.provider.ContactProvider_Factory;
import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.data.repository.dialogue.DialogueRepository;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.data.service.storage.FileUploader_Factory;
import com.dortevel.android.domain.manager.authentication.AuthenticationManger;
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowFactory;
import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;
import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager;
import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager;
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager;
import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager;
import com.dortevel.android.domain.manager.profile.PriceListManager;
import com.dortevel.android.domain.manager.socket.ChatManager;
import com.dortevel.android.domain.manager.socket.ChatManager_Factory;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.models.assignments.AssignmentsModel;
import com.dortevel.android.domain.models.contacts.ContactCreateModel;
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel;
import com.dortevel.android.domain.models.country.CountryModel;
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel;
import com.dortevel.android.domain.models.employee.EmployeeModel;
import com.dortevel.android.domain.models.features.FeaturesModel;
import com.dortevel.android.domain.models.orders.OrderCreateModel;
import com.dortevel.android.domain.models.orders.OrderModel;
import com.dortevel.android.domain.models.orders.OrderRelationModel;
import com.dortevel.android.domain.models.orders.OrderWorkLogModel;
import com.dortevel.android.domain.models.sprints.SprintModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;
import com.dortevel.android.domain.repository.assignments.AssignmentsRepository;
import com.dortevel.android.domain.repository.chats.ChatRepository;
import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository;
import com.dortevel.android.domain.repository.country.CountryRepository;
import com.dortevel.android.domain.repository.employee.EmployeeRepository;
import com.dortevel.android.domain.repository.features.FeaturesRepository;
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository;
import com.dortevel.android.domain.repository.orders.OrderRelationRepository;
import com.dortevel.android.domain.repository.orders.OrdersRepository;
import com.dortevel.android.domain.repository.sprints.SprintRepository;
import com.dortevel.android.presentation.di.module.AppModule;
import com.dortevel.android.presentation.di.module.AppModule_ProvideAmplitudeClientFactory;
import com.dortevel.android.presentation.di.module.AppModule_ProvideApplicationContextFactory;
import com.dortevel.android.presentation.di.module.AppModule_ProvideGoogleSignInClientFactory;
import com.dortevel.android.presentation.di.module.AppModule_ProvideRoleManagerFactory;
import com.dortevel.android.presentation.di.module.AppModule_ProviderAnalyticsManagerFactory;
import com.dortevel.android.presentation.di.module.AuthModule;
import com.dortevel.android.presentation.di.module.AuthModule_ProvideAuthenticationMangerFactory;
import com.dortevel.android.presentation.di.module.AuthModule_ProvideAuthenticationWorkflowFactoryFactory;
import com.dortevel.android.presentation.di.module.FilterModule;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideBacklogFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideMarketPlaceFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideOrderFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvidePriceListManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideStorageBasketManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideStorageFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideTaskFilterManagerFactory;
import com.dortevel.android.presentation.di.module.ModelModule;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssetRelationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssignmentModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactCreateModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideControllersModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideCountryModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideDialogueWebSocketModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideEmployeeModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideFeaturesModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderCreateModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderRelationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderWorkLogModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrdersModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideSprintModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideStorageModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideStorageVersionModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTagsModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskCreateModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskDetailsModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskEstimationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskFavoriteFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskListModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskUpdateListenerFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskWorkLogModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideWorkspacesModelFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideAssetRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideAssignmentRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideChannelRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideChatRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideControllersRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideCountryRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideDialogueRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideEmployeeRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideFeaturesRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideMarketplaceRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideOrderRelationRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideOrdersRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideSprintRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideStorageRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTaskDetailsRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTaskRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideWorkspacesRepositoryFactory;
import com.dortevel.android.presentation.di.module.StorageModule;
import com.dortevel.android.presentation.di.module.StorageModule_ProvidePreferencesFactory;
import com.dortevel.android.presentation.di.module.WebSocketModule;
import com.dortevel.android.presentation.di.module.WebSocketModule_ProvideDialogueServiceFactory;
import com.dortevel.android.presentation.di.module.WebSocketModule_ProvideLifecycleFactory;
import com.dortevel.android.presentation.di.module.WebSocketModule_ProvideOkHttpClientFactory;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceOrderDetailsPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceOrderDetailsPresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter;
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter_Factory;
import com.dortevel.android.presentation.presenter.sprints.SprintCreationPresenter_Factory;
import com.dortevel.android.presentation.presenter.sprints.SprintPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.NoGoogleAccountPresenter;
import com.dortevel.android.presentation.presenter.storage.NoGoogleAccountPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.RelationStorageFilterSelectionPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageFilterPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageFlowPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageHistoryPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StoragePresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageSelectionPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.filters.BacklogFilterPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.BacklogFilterPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.filters.TaskFilterPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectCreatePresenter;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectCreatePresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectDetailPresenter;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectDetailPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.subtasks.SubTaskAdditionPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskDetailsPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationPresenter;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreatePresenter;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreatePresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsPresenter_Factory;
import com.dortevel.android.presentation.ui.splash.SplashPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.list.TasksPresenter_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the application-wide dependency graph. The nested implementation keeps one Provider per
 * binding, and every object it hands out is built through those providers.
 */
public final class DaggerAppComponent {
  /**
   * Each binding is either scoped or unscoped. A scoped binding is wrapped in
   * DoubleCheck.provider, so its first get() builds the instance and every later get() returns
   * that same instance for the life of this component. An unscoped binding builds a new object on
   * every get(). A scoped object captures whatever unscoped dependencies it receives at its own
   * first creation and keeps them from then on.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This is one shared Preferences instance. The analytics manager, ApiClient, FileUploader,
     * SocketManager and the WebSocket OkHttpClient all read from it, so a value written through
     * one of them is seen by all the others.
     */
    private Provider<Preferences> providePreferencesProvider;

    private Provider<AmplitudeClient> provideAmplitudeClientProvider;

    /**
     * This provider is scoped, so a single WorkspaceManager is shared by every model, uploader and
     * manager that takes it here.
     */
    private Provider<WorkspaceManager> provideRoleManagerProvider;

    private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

    private Provider<Context> provideApplicationContextProvider;

    /**
     * This is one ApiClient for the whole component. Every network data source, and the
     * repositories and models that take it directly, all go through this same instance.
     */
    private Provider<ApiClient> apiClientProvider;

    /**
     * This provider is unscoped, so each get() returns a new AuthenticationWorkflowFactory. Its
     * only consumer here is the scoped AuthenticationManger, which means that manager holds
     * exactly one.
     */
    private Provider<AuthenticationWorkflowFactory>
        provideAuthenticationWorkflowFactoryProvider;

    private Provider<AuthenticationManger> provideAuthenticationMangerProvider;

    private Provider<StorageFilterManager> provideStorageFilterManagerProvider;

    private Provider<StorageBasketManager> provideStorageBasketManagerProvider;

    private Provider<FileSystemManager> fileSystemManagerProvider;

    private Provider<StorageModel> provideStorageModelProvider;

    private Provider<OrderCreateModel> provideOrderCreateModelProvider;

    private Provider<EmployeeRepository> provideEmployeeRepositoryProvider;

    private Provider<EmployeesDataSource> employeesDataSourceProvider;

    private Provider<EmployeeModel> provideEmployeeModelProvider;

    private Provider<AssetRemoteDataSource> assetRemoteDataSourceProvider;

    private Provider<AssetRepository> provideAssetRepositoryProvider;

    private Provider<AssetRelationModel> provideAssetRelationModelProvider;

    private Provider<AssignmentsDataSource> assignmentsDataSourceProvider;

    private Provider<AssignmentsRepository> provideAssignmentRepositoryProvider;

    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    private Provider<AssignmentsModel> provideAssignmentModelProvider;

    private Provider<OrderNetworkDataSource> orderNetworkDataSourceProvider;

    private Provider<OrderRelationRepository> provideOrderRelationRepositoryProvider;

    private Provider<OrderRelationModel> provideOrderRelationModelProvider;

    private Provider<FileUploader> fileUploaderProvider;

    private Provider<WorkspaceControllersRepository> provideControllersRepositoryProvider;

    private Provider<WorkspaceControllersModel> provideControllersModelProvider;

    /**
     * The presenter providers are never wrapped in DoubleCheck. Each get() builds a fresh
     * presenter with its own state. The models and filter managers passed into the presenter are
     * still the shared scoped instances.
     */
    private Provider<OrderCreatePresenter> orderCreatePresenterProvider;

    private Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

    private Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

    private Provider<ChannelRepository> provideChannelRepositoryProvider;

    private Provider<ContactCreateModel> provideContactCreateModelProvider;

    private Provider<CountryRepository> provideCountryRepositoryProvider;

    private Provider<CountryModel> provideCountryModelProvider;

    private Provider<ContactProvider> contactProvider;

    private Provider<ContactCreationPresenter> contactCreationPresenterProvider;

    private Provider<OrderModel> provideOrdersModelProvider;

    private Provider<MarketplaceRepository> provideMarketplaceRepositoryProvider;

    private Provider<OrderResponsePresenter> orderResponsePresenterProvider;

    private Provider<MarketplaceOrderDetailsPresenter>
        marketplaceOrderDetailsPresenterProvider;

    private Provider<OrderWorkLogModel> provideOrderWorkLogModelProvider;

    private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

    private Provider<NoGoogleAccountPresenter> noGoogleAccountPresenterProvider;

    private Provider<ProjectCreatePresenter> projectCreatePresenterProvider;

    private Provider<BacklogFilterManager> provideBacklogFilterManagerProvider;

    private Provider<ProjectDetailPresenter> projectDetailPresenterProvider;

    private Provider<FeaturesDataSource> featuresDataSourceProvider;

    private Provider<FeaturesRepository> provideFeaturesRepositoryProvider;

    private Provider<FeaturesModel> provideFeaturesModelProvider;

    private Provider<SprintModel> provideSprintModelProvider;

    private Provider<SprintRepository> provideSprintRepositoryProvider;

    private Provider<BacklogPresenter> backlogPresenterProvider;

    private Provider<BacklogFilterPresenter> backlogFilterPresenterProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    private Provider<ChatManager> chatManagerProvider;

    /**
     * The OkHttpClient, Lifecycle and DialogueService providers are all unscoped. Each get() on
     * DialogueService builds a new client and a new lifecycle to go with it.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Lifecycle> provideLifecycleProvider;

    private Provider<DialogueService> provideDialogueServiceProvider;

    private Provider<DialogueRepository> provideDialogueRepositoryProvider;

    private Provider<DialogueWebSocketModel> provideDialogueWebSocketModelProvider;

    private Provider<OrderFilterManager> provideOrderFilterManagerProvider;

    private Provider<MarketPlaceFilterManager> provideMarketPlaceFilterManagerProvider;

    private Provider<PriceListManager> providePriceListManagerProvider;

    private Provider<BacklogSendToWorkPresenter> backlogSendToWorkPresenterProvider;

    /**
     * Assigns every provider field and must run once before any provider is used. Each factory's
     * create() receives the current value of the field passed to it, so a field must be assigned
     * before any line that passes it in. Moving a line above its dependency hands that factory
     * null. No application object is built here: scoped instances appear on the first get(), so an
     * exception from a module method surfaces at that first get(), not during this call.
     */
    private void initialize(final AppModule appModule, final StorageModule storageModule,
        final FilterModule filterModule, final AuthModule authModule,
        final RepositoryModule repositoryModule, final ModelModule modelModule,
        final WebSocketModule webSocketModule) {
      // Preferences is assigned first because the analytics manager, ApiClient, FileUploader,
      // SocketManager and OkHttpClient providers below all take it.
      this.providePreferencesProvider = DoubleCheck.provider(StorageModule_ProvidePreferencesFactory.create(storageModule));
      this.provideAmplitudeClientProvider = DoubleCheck.provider(AppModule_ProvideAmplitudeClientFactory.create(appModule));
      this.provideRoleManagerProvider = DoubleCheck.provider(AppModule_ProvideRoleManagerFactory.create(appModule));
      // The analytics manager depends on the Amplitude client, the WorkspaceManager and
      // Preferences. That is why it must follow all three of those assignments. The order models,
      // task list model and authentication manager below all take this same instance.
      this.providerAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProviderAnalyticsManagerFactory.create(appModule, provideAmplitudeClientProvider, provideRoleManagerProvider, providePreferencesProvider));
      this.provideGoogleSignInClientProvider = DoubleCheck.provider(AppModule_ProvideGoogleSignInClientFactory.create(appModule));
      this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModule));
      // ApiClient needs both Preferences and the application Context. Every data source factory
      // below captures this provider, so it must be assigned before any of them.
      this.apiClientProvider = DoubleCheck.provider(ApiClient_Factory.create(providePreferencesProvider, provideApplicationContextProvider));
      // The authentication workflow factory is left unscoped, so each get() creates a new one.
      this.provideAuthenticationWorkflowFactoryProvider = AuthModule_ProvideAuthenticationWorkflowFactoryFactory.create(authModule);
      this.workspacesDataSourceProvider = WorkspacesDataSource_Factory.create(apiClientProvider);
      this.provideWorkspacesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWorkspacesRepositoryFactory.create(repositoryModule, workspacesDataSourceProvider));
      this.provideWorkspacesModelProvider = DoubleCheck.provider(ModelModule_ProvideWorkspacesModelFactory.create(modelModule, provideWorkspacesRepositoryProvider));
      // The authentication manager takes the workspaces model. The three workspace lines above
      // therefore have to stay ahead of this one.
      this.provideAuthenticationMangerProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationMangerFactory.create(authModule, provideRoleManagerProvider, apiClientProvider, provideAuthenticationWorkflowFactoryProvider, providerAnalyticsManagerProvider, providePreferencesProvider, provideWorkspacesModelProvider));
      // The splash presenter receives a new DeepLinkManager each time it is created. The
      // authentication manager and workspaces model it receives are the shared ones.
      this.splashPresenterProvider = SplashPresenter_Factory.create(DeepLinkManager_Factory.create(), provideAuthenticationMangerProvider, provideWorkspacesModelProvider);
      // There is a single StorageFilterManager. The storage flow, selection, main, filter and
      // relation-selection presenters all receive this instance, so filter changes made through
      // one presenter are visible to the others.
      this.provideStorageFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideStorageFilterManagerFactory.create(filterModule));
      this.provideStorageBasketManagerProvider = DoubleCheck.provider(FilterModule_ProvideStorageBasketManagerFactory.create(filterModule));
      this.storageFlowPresenterProvider = StorageFlowPresenter_Factory.create(provideStorageFilterManagerProvider, provideStorageBasketManagerProvider);
      this.provideStorageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStorageRepositoryFactory.create(repositoryModule));
      this.provideStorageVersionModelProvider = DoubleCheck.provider(ModelModule_ProvideStorageVersionModelFactory.create(modelModule, provideStorageRepositoryProvider));
      // FileSystemManager is unscoped. The storage history, order details, no-Google-account and
      // task details presenters each get their own instance.
      this.fileSystemManagerProvider = FileSystemManager_Factory.create(provideApplicationContextProvider);
      this.storageHistoryPresenterProvider = StorageHistoryPresenter_Factory.create(provideStorageVersionModelProvider, fileSystemManagerProvider);
      this.relationStorageFilterSelectionPresenterProvider = RelationStorageFilterSelectionPresenter_Factory.create(provideStorageFilterManagerProvider);
      // StorageModel is a shared instance. It is passed to the order create, order response,
      // marketplace details, order details, no-Google-account and task details presenters as well
      // as the storage presenters.
      this.provideStorageModelProvider = DoubleCheck.provider(ModelModule_ProvideStorageModelFactory.create(modelModule, provideStorageRepositoryProvider));
      this.storageSelectionPresenterProvider = StorageSelectionPresenter_Factory.create(provideStorageModelProvider, provideStorageFilterManagerProvider);
      // The order create model is scoped, so draft data held in it survives when an
      // OrderCreatePresenter is recreated.
      this.provideOrderCreateModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderCreateModelFactory.create(modelModule, apiClientProvider, provideRoleManagerProvider, providerAnalyticsManagerProvider));
      this.employeesDataSourceProvider = EmployeesDataSource_Factory.create(apiClientProvider);
      this.provideEmployeeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEmployeeRepositoryFactory.create(repositoryModule, employeesDataSourceProvider));
      this.provideEmployeeModelProvider = DoubleCheck.provider(ModelModule_ProvideEmployeeModelFactory.create(modelModule, provideEmployeeRepositoryProvider));
      // The asset data source is unscoped. The scoped asset repository captures one instance at
      // its own first creation and keeps it.
      this.assetRemoteDataSourceProvider = AssetRemoteDataSource_Factory.create(apiClientProvider);
      this.provideAssetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAssetRepositoryFactory.create(repositoryModule, assetRemoteDataSourceProvider));
      this.provideAssetRelationModelProvider = DoubleCheck.provider(ModelModule_ProvideAssetRelationModelFactory.create(modelModule, provideRoleManagerProvider, provideAssetRepositoryProvider));
      this.assignmentsDataSourceProvider = AssignmentsDataSource_Factory.create(apiClientProvider);
      this.provideAssignmentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAssignmentRepositoryFactory.create(repositoryModule, assignmentsDataSourceProvider));
      this.provideTaskRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTaskRepositoryFactory.create(repositoryModule));
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrdersRepositoryFactory.create(repositoryModule, apiClientProvider));
      this.provideOrdersModelProvider = DoubleCheck.provider(ModelModule_ProvideOrdersModelFactory.create(modelModule, provideOrdersRepositoryProvider));
      // The assignment model depends on the assignment repository, the task repository and the
      // orders model. Those three assignments must precede this line.
      this.provideAssignmentModelProvider = DoubleCheck.provider(ModelModule_ProvideAssignmentModelFactory.create(modelModule, provideAssignmentRepositoryProvider, provideTaskRepositoryProvider, provideOrdersModelProvider));
      // This data source is unscoped but is captured by two scoped consumers: the order relation
      // repository here and the order work-log model below. Each of them therefore holds its own
      // separate OrderNetworkDataSource.
      this.orderNetworkDataSourceProvider = OrderNetworkDataSource_Factory.create(apiClientProvider);
      this.provideOrderRelationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderRelationRepositoryFactory.create(repositoryModule, orderNetworkDataSourceProvider));
      this.provideOrderRelationModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderRelationModelFactory.create(modelModule, provideRoleManagerProvider, provideOrderRelationRepositoryProvider));
      // FileUploader is unscoped. The order create, order response, order details and task details
      // presenters each get a separate uploader.
      this.fileUploaderProvider = FileUploader_Factory.create(apiClientProvider, providePreferencesProvider, provideRoleManagerProvider);
      this.workspaceControllersDataSourceProvider = WorkspaceControllersDataSource_Factory.create(apiClientProvider);
      this.provideControllersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideControllersRepositoryFactory.create(repositoryModule, workspaceControllersDataSourceProvider));
      this.provideControllersModelProvider = DoubleCheck.provider(ModelModule_ProvideControllersModelFactory.create(modelModule, provideControllersRepositoryProvider));
      // The arguments here are positional. Several of them are models and repositories from
      // related areas, so reordering them can still compile when two adjacent parameters share a
      // type. The result would be the wrong object injected into that parameter.
      this.orderCreatePresenterProvider = OrderCreatePresenter_Factory.create(provideOrderCreateModelProvider, provideEmployeeModelProvider, provideAssetRelationModelProvider, provideAssignmentModelProvider, provideOrderRelationModelProvider, fileUploaderProvider, provideOrdersRepositoryProvider, provideAssetRepositoryProvider, provideControllersModelProvider, provideStorageModelProvider);
      this.storagePresenterProvider = StoragePresenter_Factory.create(provideStorageModelProvider, provideStorageFilterManagerProvider);
      this.storageFilterPresenterProvider = StorageFilterPresenter_Factory.create(provideStorageFilterManagerProvider);
      this.contactsNetworkDataSourceProvider = ContactsNetworkDataSource_Factory.create(apiClientProvider);
      this.channelNetworkDataSourceProvider = ChannelNetworkDataSource_Factory.create(apiClientProvider);
      this.provideChannelRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChannelRepositoryFactory.create(repositoryModule, channelNetworkDataSourceProvider));
      // The contact create model takes the channel repository. This is why the channel lines above
      // come first.
      this.provideContactCreateModelProvider = DoubleCheck.provider(ModelModule_ProvideContactCreateModelFactory.create(modelModule, contactsNetworkDataSourceProvider, provideRoleManagerProvider, provideChannelRepositoryProvider));
      this.provideCountryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCountryRepositoryFactory.create(repositoryModule, apiClientProvider));
      this.provideCountryModelProvider = DoubleCheck.provider(ModelModule_ProvideCountryModelFactory.create(modelModule, provideCountryRepositoryProvider));
      // ContactProvider is unscoped. Each contact creation presenter gets a new one built on the
      // shared application Context.
      this.contactProvider = ContactProvider_Factory.create(provideApplicationContextProvider);
      this.contactCreationPresenterProvider = ContactCreationPresenter_Factory.create(provideContactCreateModelProvider, provideCountryModelProvider, contactProvider, provideAssetRelationModelProvider);
      this.provideMarketplaceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMarketplaceRepositoryFactory.create(repositoryModule));
      this.orderResponsePresenterProvider = OrderResponsePresenter_Factory.create(provideMarketplaceRepositoryProvider, fileUploaderProvider, provideStorageModelProvider);
      this.marketplaceOrderDetailsPresenterProvider = MarketplaceOrderDetailsPresenter_Factory.create(provideMarketplaceRepositoryProvider, provideStorageModelProvider);
      // This reuses the order data source provider from above. Because that provider is unscoped,
      // the work-log model gets a different data source instance from the relation repository.
      this.provideOrderWorkLogModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderWorkLogModelFactory.create(modelModule, orderNetworkDataSourceProvider));
      this.orderDetailsPresenterProvider = OrderDetailsPresenter_Factory.create(provideOrdersRepositoryProvider, provideOrderWorkLogModelProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
      this.noGoogleAccountPresenterProvider = NoGoogleAccountPresenter_Factory.create(provideStorageModelProvider, fileSystemManagerProvider);
      this.provideTaskDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTaskDetailsRepositoryFactory.create(repositoryModule));
      this.provideTaskDetailsModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskDetailsModelFactory.create(modelModule, provideTaskDetailsRepositoryProvider));
      // The task create model is unscoped. The task details presenter and the task list model each
      // receive a separate instance, so state set in one is not visible through the other.
      this.provideTaskCreateModelProvider = ModelModule_ProvideTaskCreateModelFactory.create(modelModule);
      this.tagsNetworkDataSourceProvider = TagsNetworkDataSource_Factory.create(apiClientProvider);
      this.provideTagsModelProvider = DoubleCheck.provider(ModelModule_ProvideTagsModelFactory.create(modelModule, tagsNetworkDataSourceProvider));
      this.provideTaskFavoriteProvider = DoubleCheck.provider(ModelModule_ProvideTaskFavoriteFactory.create(modelModule, apiClientProvider));
      // The task data source is unscoped and is captured by four scoped models: work log,
      // estimation, update listener and task list. Each of those models holds its own data source.
      this.taskNetworkDataSourceProvider = TaskNetworkDataSource_Factory.create(apiClientProvider);
      this.provideTaskWorkLogModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskWorkLogModelFactory.create(modelModule, taskNetworkDataSourceProvider));
      this.provideTaskEstimationModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskEstimationModelFactory.create(modelModule, taskNetworkDataSourceProvider));
      // The task update listener is shared. The task details presenter and the tasks presenter
      // both receive this same instance.
      this.provideTaskUpdateListenerProvider = DoubleCheck.provider(ModelModule_ProvideTaskUpdateListenerFactory.create(modelModule, provideRoleManagerProvider, taskNetworkDataSourceProvider));
      this.taskDetailsPresenterProvider = TaskDetailsPresenter_Factory.create(provideTaskDetailsModelProvider, provideTaskCreateModelProvider, provideTagsModelProvider, provideTaskFavoriteProvider, provideTaskWorkLogModelProvider, provideTaskEstimationModelProvider, fileSystemManagerProvider, provideTaskUpdateListenerProvider, fileUploaderProvider, provideStorageModelProvider);
      this.subTaskAdditionPresenterProvider = SubTaskAdditionPresenter_Factory.create(provideTaskDetailsRepositoryProvider);
      this.projectCreatePresenterProvider = ProjectCreatePresenter_Factory.create(provideAssetRelationModelProvider);
      // There is one TaskFilterManager. The project detail, tasks, task filter and sprint
      // presenters all share it.
      this.provideTaskFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideTaskFilterManagerFactory.create(filterModule));
      // There is one BacklogFilterManager. The project detail, backlog and backlog filter
      // presenters all share it.
      this.provideBacklogFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideBacklogFilterManagerFactory.create(filterModule));
      this.projectDetailPresenterProvider = ProjectDetailPresenter_Factory.create(provideTaskFilterManagerProvider, provideBacklogFilterManagerProvider);
      // The task list model is scoped. The tasks presenter and the backlog presenter receive the
      // same instance, and with it the one task create model it captured on first creation.
      this.provideTaskListModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskListModelFactory.create(modelModule, provideRoleManagerProvider, taskNetworkDataSourceProvider, providerAnalyticsManagerProvider, provideTaskCreateModelProvider));
      this.tasksPresenterProvider = TasksPresenter_Factory.create(provideTaskListModelProvider, provideTaskFilterManagerProvider, provideTaskUpdateListenerProvider);
      this.taskFilterPresenterProvider = TaskFilterPresenter_Factory.create(provideTaskFilterManagerProvider);
      this.provideSprintRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSprintRepositoryFactory.create(repositoryModule, apiClientProvider));
      // The sprint model is shared. The sprint, sprint creation and backlog send-to-work
      // presenters all receive it.
      this.provideSprintModelProvider = DoubleCheck.provider(ModelModule_ProvideSprintModelFactory.create(modelModule, provideSprintRepositoryProvider));
      this.sprintPresenterProvider = SprintPresenter_Factory.create(provideSprintModelProvider, provideTaskFilterManagerProvider);
      this.sprintCreationPresenterProvider = SprintCreationPresenter_Factory.create(provideSprintModelProvider);
      this.backlogPresenterProvider = BacklogPresenter_Factory.create(provideTaskListModelProvider, provideBacklogFilterManagerProvider);
      this.backlogFilterPresenterProvider = BacklogFilterPresenter_Factory.create(provideBacklogFilterManagerProvider);
      // SocketManager is scoped, so ChatManager and anything else reading this provider work with
      // a single SocketManager.
      this.socketManagerProvider = DoubleCheck.provider(SocketManager_Factory.create(providePreferencesProvider));
      this.provideChatRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChatRepositoryFactory.create(repositoryModule));
      // ChatManager takes the ApiClient, the application Context, the SocketManager, the
      // WorkspaceManager and the chat repository. All five must be assigned above this line.
      this.chatManagerProvider = DoubleCheck.provider(ChatManager_Factory.create(apiClientProvider, provideApplicationContextProvider, socketManagerProvider, provideRoleManagerProvider, provideChatRepositoryProvider));
      this.provideOkHttpClientProvider = WebSocketModule_ProvideOkHttpClientFactory.create(webSocketModule, providePreferencesProvider);
      this.provideLifecycleProvider = WebSocketModule_ProvideLifecycleFactory.create(webSocketModule);
      // Each get() on this provider builds a new DialogueService on a new OkHttpClient and
      // Lifecycle. The scoped dialogue repository is its only consumer here, so just one service
      // is ever created. Adding another consumer of this provider would create a second client and
      // service.
      this.provideDialogueServiceProvider = WebSocketModule_ProvideDialogueServiceFactory.create(webSocketModule, provideOkHttpClientProvider, provideLifecycleProvider);
      this.provideDialogueRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDialogueRepositoryFactory.create(repositoryModule, provideDialogueServiceProvider));
      // The dialogue WebSocket model is scoped on top of the scoped repository. Callers always see
      // the same model wrapping the same DialogueService.
      this.provideDialogueWebSocketModelProvider = DoubleCheck.provider(ModelModule_ProvideDialogueWebSocketModelFactory.create(modelModule, provideRoleManagerProvider, provideDialogueRepositoryProvider));
      this.featuresDataSourceProvider = FeaturesDataSource_Factory.create(apiClientProvider);
      this.provideFeaturesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeaturesRepositoryFactory.create(repositoryModule, featuresDataSourceProvider));
      this.provideFeaturesModelProvider = DoubleCheck.provider(ModelModule_ProvideFeaturesModelFactory.create(modelModule, provideFeaturesRepositoryProvider));
      // The order filter, marketplace filter and price list managers are scoped. Each is a single
      // instance, even though no provider in this method consumes them.
      this.provideOrderFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideOrderFilterManagerFactory.create(filterModule));
      this.provideMarketPlaceFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideMarketPlaceFilterManagerFactory.create(filterModule));
      this.providePriceListManagerProvider = DoubleCheck.provider(FilterModule_ProvidePriceListManagerFactory.create(filterModule));
      // No other provider in this method depends on this one. It only has to stay after the sprint
      // model assignment.
      this.backlogSendToWorkPresenterProvider = BacklogSendToWorkPresenter_Factory.create(provideSprintModelProvider);
    }

  }

}
