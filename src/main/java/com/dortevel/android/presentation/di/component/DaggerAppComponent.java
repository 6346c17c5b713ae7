/*
 * Builds the application's object graph and uses it to fill the injectable members of activities,
 * fragments, dialogs, presenters, models, managers and the messaging service. Builder collects
 * seven modules. It requires three of them, creates the other four with no-argument constructors,
 * and hands all seven to AppComponentImpl, whose constructor runs initialize, initialize2 and
 * initialize3 in that order. Data flows from Preferences and the application Context into one
 * ApiClient, then through network data sources into scoped repositories and models, and from there
 * into presenter factories. The inject overloads run afterwards: each either hands a screen a
 * presenter Provider or calls get() to pass in a shared scoped object.
 */
package com.dortevel.android.presentation.di.component;

import android.content.Context;

import com.amplitude.api.AmplitudeClient;
import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.datasource.network.assets.AssetRemoteDataSource;
import com.dortevel.android.data.datasource.network.assets.AssetRemoteDataSource_Factory;
import com.dortevel.android.data.datasource.network.assignments.AssignmentsDataSource;
import com.dortevel.android.data.datasource.network.assignments.AssignmentsDataSource_Factory;
import com.dortevel.android.data.datasource.network.calendar.CalendarAssetRemoteDataSource;
import com.dortevel.android.data.datasource.network.calendar.CalendarAssetRemoteDataSource_Factory;
import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.controllers.WorkspaceControllersDataSource;
import com.dortevel.android.data.datasource.network.controllers.WorkspaceControllersDataSource_Factory;
import com.dortevel.android.data.datasource.network.datafile.DataFileNetworkDataSource;
import com.dortevel.android.data.datasource.network.datafile.DataFileNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.dialogue.ChannelNetworkDataSource;
import com.dortevel.android.data.datasource.network.dialogue.ChannelNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.employees.EmployeesDataSource;
import com.dortevel.android.data.datasource.network.employees.EmployeesDataSource_Factory;
import com.dortevel.android.data.datasource.network.features.FeaturesDataSource;
import com.dortevel.android.data.datasource.network.features.FeaturesDataSource_Factory;
import com.dortevel.android.data.datasource.network.orders.OrderChatNetworkDataSource;
import com.dortevel.android.data.datasource.network.orders.OrderChatNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource;
import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.tags.TagsNetworkDataSource;
import com.dortevel.android.data.datasource.network.tags.TagsNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource;
import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource;
import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.workspace.WorkspacesDataSource;
import com.dortevel.android.data.datasource.network.workspace.WorkspacesDataSource_Factory;
import com.dortevel.android.data.manager.DeepLinkManager_Factory;
import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.manager.FileSystemManager_Factory;
import com.dortevel.android.data.manager.socket.GeneralEventReceiver;
import com.dortevel.android.data.manager.socket.GeneralEventReceiver_Factory;
import com.dortevel.android.data.manager.socket.GeneralEventReceiver_MembersInjector;
import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.manager.socket.SocketManager_Factory;
import com.dortevel.android.data.manager.socket.SocketManager_MembersInjector;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.network.ApiClient_Factory;
import com.dortevel.android.data.network.websocket.DialogueService;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.data.provider.ContactProvider;
import com.dortevel.android.data.provider.ContactProvider_Factory;
import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.data.repository.dialogue.DialogueRepository;
import com.dortevel.android.data.service.ExFirebaseMessagingService;
import com.dortevel.android.data.service.ExFirebaseMessagingService_MembersInjector;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.data.service.storage.FileUploader_Factory;
import com.dortevel.android.domain.manager.authentication.AuthenticationManger;
import com.dortevel.android.domain.manager.authentication.RegistrationManager;
import com.dortevel.android.domain.manager.authentication.RegistrationManager_MembersInjector;
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowFactory;
import com.dortevel.android.domain.manager.files.FileManagerObserverResult;
import com.dortevel.android.domain.manager.files.FileManagerObserverResult_MembersInjector;
import com.dortevel.android.domain.manager.files.FileMenuManager;
import com.dortevel.android.domain.manager.files.FileMenuManager_MembersInjector;
import com.dortevel.android.domain.manager.filters.FilterWrapper;
import com.dortevel.android.domain.manager.filters.FilterWrapper_MembersInjector;
import com.dortevel.android.domain.manager.filters.assets.AssetFilterManager;
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager;
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager;
import com.dortevel.android.domain.manager.filters.events.EventsCalendarFilterManager;
import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;
import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager;
import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager;
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager;
import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager;
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;
import com.dortevel.android.domain.manager.filters.team.TeamFilterManager;
import com.dortevel.android.domain.manager.profile.PriceListManager;
import com.dortevel.android.domain.manager.profile.PriceListManager_MembersInjector;
import com.dortevel.android.domain.manager.socket.ChatManager;
import com.dortevel.android.domain.manager.socket.ChatManager_Factory;
import com.dortevel.android.domain.manager.socket.ChatManager_MembersInjector;
import com.dortevel.android.domain.manager.socket.CommentManager;
import com.dortevel.android.domain.manager.socket.CommentManager_Factory;
import com.dortevel.android.domain.manager.socket.CommentManager_MembersInjector;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager_MembersInjector;
import com.dortevel.android.domain.models.assets.AssetAttachmentModel;
import com.dortevel.android.domain.models.assets.AssetDetailModel;
import com.dortevel.android.domain.models.assets.AssetFormModel;
import com.dortevel.android.domain.models.assets.AssetHistoryModel;
import com.dortevel.android.domain.models.assets.AssetListModel;
import com.dortevel.android.domain.models.assets.AssetManagerModel;
import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.models.assignments.AssignmentsModel;
import com.dortevel.android.domain.models.calendar.CalendarAssetsModel;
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
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatDetailModel;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModel;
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
import com.dortevel.android.domain.models.tasks.TaskCreateModel_MembersInjector;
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
import com.dortevel.android.domain.repository.assets.AssetRepository;
import com.dortevel.android.domain.repository.assignments.AssignmentsRepository;
import com.dortevel.android.domain.repository.calendar.CalendarRepository;
import com.dortevel.android.domain.repository.chats.ChatRepository;
import com.dortevel.android.domain.repository.chats.MessageRepository;
import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository;
import com.dortevel.android.domain.repository.country.CountryRepository;
import com.dortevel.android.domain.repository.employee.EmployeeRepository;
import com.dortevel.android.domain.repository.features.FeaturesRepository;
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository;
import com.dortevel.android.domain.repository.orders.OrderRelationRepository;
import com.dortevel.android.domain.repository.orders.OrdersRepository;
import com.dortevel.android.domain.repository.orders.impl.OrdersRepositoryImpl;
import com.dortevel.android.domain.repository.profile.ProfileRepository;
import com.dortevel.android.domain.repository.sprints.SprintRepository;
import com.dortevel.android.domain.repository.storage.StorageRepository;
import com.dortevel.android.domain.repository.support.TechnicalSupportRepository;
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;
import com.dortevel.android.domain.repository.tasks.TaskRelationRepository;
import com.dortevel.android.domain.repository.team.TeamRepository;
import com.dortevel.android.domain.repository.workspace.WorkspacesRepository;
import com.dortevel.android.presentation.App;
import com.dortevel.android.presentation.App_MembersInjector;
import com.dortevel.android.presentation.adapter.files.FilesAdapter;
import com.dortevel.android.presentation.di.module.AppModule;
import com.dortevel.android.presentation.di.module.AppModule_ProvideAmplitudeClientFactory;
import com.dortevel.android.presentation.di.module.AppModule_ProvideApplicationContextFactory;
import com.dortevel.android.presentation.di.module.AppModule_ProvideCalendarSettingsFactory;
import com.dortevel.android.presentation.di.module.AppModule_ProvideGoogleSignInClientFactory;
import com.dortevel.android.presentation.di.module.AppModule_ProvideRoleManagerFactory;
import com.dortevel.android.presentation.di.module.AppModule_ProviderAnalyticsManagerFactory;
import com.dortevel.android.presentation.di.module.AuthModule;
import com.dortevel.android.presentation.di.module.AuthModule_ProvideAuthenticationMangerFactory;
import com.dortevel.android.presentation.di.module.AuthModule_ProvideAuthenticationWorkflowFactoryFactory;
import com.dortevel.android.presentation.di.module.FilterModule;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideAssetFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideBacklogFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideContactFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideDialogueFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideEventsCalendarFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideMarketPlaceFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideOrderFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvidePriceListManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideStorageBasketManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideStorageFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideTaskFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideTeamFilterManagerFactory;
import com.dortevel.android.presentation.di.module.ModelModule;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssetAttachmentModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssetDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssetFormModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssetHistoryModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssetListModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssetManagerModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssetRelationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideAssignmentModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideCalendarAssetModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelChatDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelChatFilterModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelChatListModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelListModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideCompanionDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideCompanionFormModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactContractorDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactCreateModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactHistoryModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactRecommendationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactsModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideControllersModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideCountryModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideDialogueWebSocketModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideEditPersonalDataModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideEmployeeModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideFeaturesModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderCounterpartModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderCreateModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderNegotiationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderRelationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderTransactionModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderWorkLogModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrdersModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideProfileModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideSprintModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideStorageModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideStorageVersionModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTagsModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskCreateModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskCreationShortModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskDetailsModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskEstimationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskFavoriteFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskListModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskRelationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskResultModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskUpdateListenerFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskWorkLogModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTeamModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTeamRequestsModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideVerificationCheckModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideVerificationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideWorkspacesModelFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideAssetRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideAssignmentRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideCalendarRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideChannelRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideChatRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideControllersRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideCountryRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideDialogueRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideEmployeeRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideFeaturesRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideMarketplaceRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideMessageRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideOrderRelationRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideOrdersRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideProfileRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideSprintRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideStorageRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTaskDetailsRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTaskRelationRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTaskRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTeamRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTechnicalSupportRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideWorkspacesRepositoryFactory;
import com.dortevel.android.presentation.di.module.StorageModule;
import com.dortevel.android.presentation.di.module.StorageModule_ProvidePreferencesFactory;
import com.dortevel.android.presentation.di.module.WebSocketModule;
import com.dortevel.android.presentation.di.module.WebSocketModule_ProvideDialogueServiceFactory;
import com.dortevel.android.presentation.di.module.WebSocketModule_ProvideLifecycleFactory;
import com.dortevel.android.presentation.di.module.WebSocketModule_ProvideOkHttpClientFactory;
import com.dortevel.android.presentation.presenter.ConfirmationEmailPresenter;
import com.dortevel.android.presentation.presenter.ConfirmationEmailPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.UtilityWrapper;
import com.dortevel.android.presentation.presenter.UtilityWrapper_MembersInjector;
import com.dortevel.android.presentation.presenter.authentication.CompanyAdditionPresenter;
import com.dortevel.android.presentation.presenter.authentication.CompanyAdditionPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.authentication.CompleteProfilePresenter;
import com.dortevel.android.presentation.presenter.authentication.CompleteProfilePresenter_Factory;
import com.dortevel.android.presentation.presenter.authentication.LoginPresenter;
import com.dortevel.android.presentation.presenter.authentication.LoginPresenter_Factory;
import com.dortevel.android.presentation.presenter.authentication.SignUpPresenter;
import com.dortevel.android.presentation.presenter.authentication.SignUpPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.authentication.TeamBuildPresenter;
import com.dortevel.android.presentation.presenter.authentication.TeamBuildPresenter_Factory;
import com.dortevel.android.presentation.presenter.authentication.WorkspacePickerPresenter_Factory;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.common.CategoryExpandablePresenter_Factory;
import com.dortevel.android.presentation.presenter.common.CompanySelectionPresenter;
import com.dortevel.android.presentation.presenter.common.ControllerSelectionPresenter;
import com.dortevel.android.presentation.presenter.common.ControllerSelectionPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.common.TagSelectionPresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.ChangeEmailPresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.ChangePasswordPresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.ChangePhonePresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.DecorSettingsPresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.DeleteAccountPresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.InsurancePresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.SettingsPresenter;
import com.dortevel.android.presentation.presenter.insurance.SettingsPresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFilterPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFilterPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFlowPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFlowPresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceOrderDetailsPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceOrderDetailsPresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.MarketplacePresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplacePresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceSubscriptionPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceSubscriptionPresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter;
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter_Factory;
import com.dortevel.android.presentation.presenter.notifications.NotificationSettingPresenter_Factory;
import com.dortevel.android.presentation.presenter.notifications.NotificationsPresenter_Factory;
import com.dortevel.android.presentation.presenter.notifications.WorkspaceNotificationsPresenter;
import com.dortevel.android.presentation.presenter.notifications.WorkspaceNotificationsPresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.EditCompanyPresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.EditProfilePresenter;
import com.dortevel.android.presentation.presenter.profile.EditProfilePresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.EditRequisitesPresenter;
import com.dortevel.android.presentation.presenter.profile.EditRequisitesPresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.PriceListCreationPresenter;
import com.dortevel.android.presentation.presenter.profile.PriceListCreationPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.profile.ProfilePresenter;
import com.dortevel.android.presentation.presenter.profile.ProfilePresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.RatingPresenter;
import com.dortevel.android.presentation.presenter.profile.RatingPresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.RequisitesPresenter_Factory;
import com.dortevel.android.presentation.presenter.sprints.SprintCreationPresenter;
import com.dortevel.android.presentation.presenter.sprints.SprintCreationPresenter_Factory;
import com.dortevel.android.presentation.presenter.sprints.SprintPresenter;
import com.dortevel.android.presentation.presenter.sprints.SprintPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.EditFileNamePresenter;
import com.dortevel.android.presentation.presenter.storage.EditFileNamePresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.NoGoogleAccountPresenter;
import com.dortevel.android.presentation.presenter.storage.NoGoogleAccountPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.RelationStorageFilterSelectionPresenter;
import com.dortevel.android.presentation.presenter.storage.RelationStorageFilterSelectionPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageBasketFilterPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageBasketFilterPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageBasketPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageBasketPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageFilterPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageFilterPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageFlowPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageFlowPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageHistoryPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageHistoryPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StoragePresenter;
import com.dortevel.android.presentation.presenter.storage.StoragePresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageSelectionPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageSelectionPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.access.StorageAccessPresenter;
import com.dortevel.android.presentation.presenter.storage.access.StorageAccessPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.TaskPagerPresenter;
import com.dortevel.android.presentation.presenter.tasks.TaskPagerPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.attachments.editors.AttachmentEditorsInfoPresenter;
import com.dortevel.android.presentation.presenter.tasks.attachments.editors.AttachmentEditorsInfoPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkTaskPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkTaskPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.comment.CommentFragmentPresenter;
import com.dortevel.android.presentation.presenter.tasks.comment.CommentFragmentPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.tasks.filters.BacklogFilterPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.BacklogFilterPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.filters.EmployeeTaskSelectionPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.EmployeeTaskSelectionPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.tasks.filters.RelationTaskSelectionPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.RelationTaskSelectionPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.tasks.filters.TaskFilterPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.TaskFilterPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectCreatePresenter;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectCreatePresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectDetailPresenter;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectDetailPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.subtasks.SubTaskAdditionPresenter;
import com.dortevel.android.presentation.presenter.tasks.subtasks.SubTaskAdditionPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskDetailsPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskDetailsPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskLogPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskLogPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskWorkLogJournalPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskWorkLogJournalPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseKindPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseTemplatePresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseTemplatePresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateFlowPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreationPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreationPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.ChangeAdminPresenter;
import com.dortevel.android.presentation.presenter.team.ChangeAdminPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.EmployeeDismissPresenter;
import com.dortevel.android.presentation.presenter.team.EmployeeDismissPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.EmployeeMovePresenter;
import com.dortevel.android.presentation.presenter.team.EmployeeMovePresenter_Factory;
import com.dortevel.android.presentation.presenter.team.JoinDepartmentPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.TeamControllerPresenter;
import com.dortevel.android.presentation.presenter.team.TeamControllerPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.TeamInviteePresenter_Factory;
import com.dortevel.android.presentation.presenter.team.TeamPresenter;
import com.dortevel.android.presentation.presenter.team.TeamPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.access.AssetAccessFragment;
import com.dortevel.android.presentation.ui.assets.access.AssetAccessFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.access.AssetAccessPresenter;
import com.dortevel.android.presentation.ui.assets.access.AssetAccessPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog;
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionPresenter;
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreateFragment;
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreateFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreatePresenter;
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreatePresenter_Factory;
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailFragment;
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailPresenter;
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.detail.attachments.AssetAttachmentsFragment;
import com.dortevel.android.presentation.ui.assets.detail.attachments.AssetAttachmentsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.detail.attachments.AssetAttachmentsPresenter;
import com.dortevel.android.presentation.ui.assets.detail.attachments.AssetAttachmentsPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryFragment;
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryPresenter;
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowFragment;
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPageFragment;
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPageFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPagePresenter;
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPagePresenter_Factory;
import com.dortevel.android.presentation.ui.assets.form.AssetFormFragment;
import com.dortevel.android.presentation.ui.assets.form.AssetFormFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.form.AssetFormPresenter;
import com.dortevel.android.presentation.ui.assets.form.AssetFormPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.list.AssetListFragment;
import com.dortevel.android.presentation.ui.assets.list.AssetListFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.list.AssetListPresenter;
import com.dortevel.android.presentation.ui.assets.list.AssetListPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.list.filter.AssetFilterFragment;
import com.dortevel.android.presentation.ui.assets.list.filter.AssetFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.list.filter.AssetFilterPresenter;
import com.dortevel.android.presentation.ui.assets.list.filter.AssetFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.list.managers.AssetManagerListFragment;
import com.dortevel.android.presentation.ui.assets.list.managers.AssetManagerListFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.list.managers.AssetManagerListPresenter;
import com.dortevel.android.presentation.ui.assets.list.managers.AssetManagerListPresenter_Factory;
import com.dortevel.android.presentation.ui.assignments.AssignmentsFragment;
import com.dortevel.android.presentation.ui.assignments.AssignmentsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assignments.AssignmentsPresenter;
import com.dortevel.android.presentation.ui.assignments.AssignmentsPresenter_Factory;
import com.dortevel.android.presentation.ui.authentication.CompleteProfileActivity;
import com.dortevel.android.presentation.ui.authentication.CompleteProfileActivity_MembersInjector;
import com.dortevel.android.presentation.ui.authentication.LoginActivity;
import com.dortevel.android.presentation.ui.authentication.LoginActivity_MembersInjector;
import com.dortevel.android.presentation.ui.authentication.SignUpActivity;
import com.dortevel.android.presentation.ui.authentication.SignUpActivity_MembersInjector;
import com.dortevel.android.presentation.ui.authentication.TeamBuildActivity;
import com.dortevel.android.presentation.ui.authentication.TeamBuildActivity_MembersInjector;
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity;
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity_MembersInjector;
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity;
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity_MembersInjector;
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspacePresenter;
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspacePresenter_Factory;
import com.dortevel.android.presentation.ui.chats.ContactsAndChatsFragment;
import com.dortevel.android.presentation.ui.chats.ContactsAndChatsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.chats.ContactsAndChatsPresenter;
import com.dortevel.android.presentation.ui.chats.ContactsAndChatsPresenter_Factory;
import com.dortevel.android.presentation.ui.common.CategorySelectionDialog;
import com.dortevel.android.presentation.ui.common.CategorySelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.common.ControllerSelectionDialog;
import com.dortevel.android.presentation.ui.common.TagSelectionDialog;
import com.dortevel.android.presentation.ui.common.TagSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationDialog;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationDialog_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationFragment;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationPresenter;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailFragment;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorFragment;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesFragment;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryFragment;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.detail.members.ContactMembersFragment;
import com.dortevel.android.presentation.ui.contacts.detail.members.ContactMembersFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.detail.members.ContactMembersPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.members.ContactMembersPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterFragment;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterPresenter;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostFragment;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostPresenter;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.list.ContactPresenter;
import com.dortevel.android.presentation.ui.contacts.list.ContactPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.list.ContactsFragment;
import com.dortevel.android.presentation.ui.contacts.list.ContactsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationFragment;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationPresenter;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationPresenter_Factory;
import com.dortevel.android.presentation.ui.controllers.WorkspaceControllersFragment;
import com.dortevel.android.presentation.ui.controllers.WorkspaceControllersFragment_MembersInjector;
import com.dortevel.android.presentation.ui.controllers.WorkspaceControllersPresenter;
import com.dortevel.android.presentation.ui.controllers.WorkspaceControllersPresenter_Factory;
import com.dortevel.android.presentation.ui.controllers.change.ChangeControllerFragment;
import com.dortevel.android.presentation.ui.controllers.change.ChangeControllerFragment_MembersInjector;
import com.dortevel.android.presentation.ui.controllers.change.ChangeControllerPresenter;
import com.dortevel.android.presentation.ui.controllers.change.ChangeControllerPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailFragment;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListFragment;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.channels.selector.ChannelsSelectionDialog;
import com.dortevel.android.presentation.ui.dialogue.channels.selector.ChannelsSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.channels.selector.ChannelsSelectionPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.selector.ChannelsSelectionPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.chats.email.ChatEmailFormFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.email.ChatEmailFormFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.chats.email.ChatEmailFormPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.email.ChatEmailFormPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.common.ChannelChatSelectionDialog;
import com.dortevel.android.presentation.ui.dialogue.common.ChannelChatSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.common.ChannelChatSelectionPresenter;
import com.dortevel.android.presentation.ui.dialogue.common.ChannelChatSelectionPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionFragment;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionPresenter;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormFragment;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormPresenter;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.verify.VerifyCompanyDialog;
import com.dortevel.android.presentation.ui.dialogue.verify.VerifyCompanyDialog_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.verify.VerifyCompanyPresenter;
import com.dortevel.android.presentation.ui.dialogue.verify.VerifyCompanyPresenter_Factory;
import com.dortevel.android.presentation.ui.eventscalendar.EventsCalendarFragment;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterFragment;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterPresenter;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.info.QuestionAnswerActivity;
import com.dortevel.android.presentation.ui.info.QuestionAnswerActivity_MembersInjector;
import com.dortevel.android.presentation.ui.info.QuestionAnswerPresenter_Factory;
import com.dortevel.android.presentation.ui.insurance.ChangeEmailFragment;
import com.dortevel.android.presentation.ui.insurance.ChangeEmailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.ChangePasswordFragment;
import com.dortevel.android.presentation.ui.insurance.ChangePasswordFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.ChangePhoneFragment;
import com.dortevel.android.presentation.ui.insurance.ChangePhoneFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.DecorSettingsFragment;
import com.dortevel.android.presentation.ui.insurance.DecorSettingsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.DeleteAccountFragment;
import com.dortevel.android.presentation.ui.insurance.DeleteAccountFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.InsuranceFragment;
import com.dortevel.android.presentation.ui.insurance.InsuranceFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.NotificationSettingFragment;
import com.dortevel.android.presentation.ui.insurance.NotificationSettingFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.SettingsFragment;
import com.dortevel.android.presentation.ui.insurance.SettingsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataFragment;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataPresenter;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataPresenter_Factory;
import com.dortevel.android.presentation.ui.main.MainActivity;
import com.dortevel.android.presentation.ui.main.MainActivity_MembersInjector;
import com.dortevel.android.presentation.ui.main.MainPresenter;
import com.dortevel.android.presentation.ui.main.MainPresenter_Factory;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFlowFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFragment_MembersInjector;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceOrderDetailsFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceOrderDetailsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceSubscriptionFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceSubscriptionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.marketplace.OrderResponseFragment;
import com.dortevel.android.presentation.ui.marketplace.OrderResponseFragment_MembersInjector;
import com.dortevel.android.presentation.ui.notifications.NotificationsFragment;
import com.dortevel.android.presentation.ui.notifications.NotificationsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.notifications.WorkspaceNotificationsFragment;
import com.dortevel.android.presentation.ui.notifications.WorkspaceNotificationsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.create.chooser.OrderCreateChooserFragment;
import com.dortevel.android.presentation.ui.orders.create.chooser.OrderCreateChooserFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.create.chooser.OrderCreateChooserPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreateFragment;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreateFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreatePresenter;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreatePresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsFragment;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.attachments.OrderAttachmentsFragment;
import com.dortevel.android.presentation.ui.orders.detail.attachments.OrderAttachmentsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.attachments.OrderAttachmentsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.attachments.OrderAttachmentsPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.chooser.ChatChooserFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.chooser.ChatChooserFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.chooser.ChatChooserPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.chooser.ChatChooserPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServiceFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServiceFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServicePresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServicePresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.history.HistoryChatRoomPresenter;
import com.dortevel.android.presentation.ui.orders.detail.history.HistoryChatRoomPresenter_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalFragment;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalPresenter;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormDialog;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormDialog_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormPresenter;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalFragment;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalPresenter;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterFragment;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterPresenter;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.list.OrdersFragment;
import com.dortevel.android.presentation.ui.orders.list.OrdersFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.list.OrdersPresenter;
import com.dortevel.android.presentation.ui.orders.list.OrdersPresenter_Factory;
import com.dortevel.android.presentation.ui.profile.ProfileFragment;
import com.dortevel.android.presentation.ui.profile.ProfileFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.company.EditCompanyFragment;
import com.dortevel.android.presentation.ui.profile.company.EditCompanyFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.company.EditRequisitesFragment;
import com.dortevel.android.presentation.ui.profile.company.EditRequisitesFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.company.RequisitesFragment;
import com.dortevel.android.presentation.ui.profile.company.RequisitesFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.employee.EditProfileFragment;
import com.dortevel.android.presentation.ui.profile.employee.EditProfileFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.rating.RatingFragment;
import com.dortevel.android.presentation.ui.profile.rating.RatingFragment_MembersInjector;
import com.dortevel.android.presentation.ui.splash.SplashActivity;
import com.dortevel.android.presentation.ui.splash.SplashActivity_MembersInjector;
import com.dortevel.android.presentation.ui.splash.SplashPresenter;
import com.dortevel.android.presentation.ui.splash.SplashPresenter_Factory;
import com.dortevel.android.presentation.ui.sprints.SprintCreationFragment;
import com.dortevel.android.presentation.ui.sprints.SprintCreationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.sprints.SprintFragment;
import com.dortevel.android.presentation.ui.sprints.SprintFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.EditFileNameFullscreenDialog;
import com.dortevel.android.presentation.ui.storage.EditFileNameFullscreenDialog_MembersInjector;
import com.dortevel.android.presentation.ui.storage.NoGoogleAccountStorageFragment;
import com.dortevel.android.presentation.ui.storage.NoGoogleAccountStorageFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageBasketFilterFragment;
import com.dortevel.android.presentation.ui.storage.StorageBasketFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageBasketFragment;
import com.dortevel.android.presentation.ui.storage.StorageBasketFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageFilterFragment;
import com.dortevel.android.presentation.ui.storage.StorageFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageFlowFragment;
import com.dortevel.android.presentation.ui.storage.StorageFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageFragment;
import com.dortevel.android.presentation.ui.storage.StorageFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageHistoryFragment;
import com.dortevel.android.presentation.ui.storage.StorageHistoryFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageRelationFilterSelectionDialog;
import com.dortevel.android.presentation.ui.storage.StorageRelationFilterSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageSelectionActivity;
import com.dortevel.android.presentation.ui.storage.StorageSelectionActivity_MembersInjector;
import com.dortevel.android.presentation.ui.storage.access.StorageAccessFragment;
import com.dortevel.android.presentation.ui.storage.access.StorageAccessFragment_MembersInjector;
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity;
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivityPresenter_Factory;
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity_MembersInjector;
import com.dortevel.android.presentation.ui.support.TechnicalSupportFragment;
import com.dortevel.android.presentation.ui.support.TechnicalSupportFragment_MembersInjector;
import com.dortevel.android.presentation.ui.support.TechnicalSupportPresenter;
import com.dortevel.android.presentation.ui.support.TechnicalSupportPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.TaskFlowFragment;
import com.dortevel.android.presentation.ui.tasks.TaskFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintanceFragment;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintanceFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintancePresenter;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintancePresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementFragment;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementPresenter;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentsFragmentPresenter;
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentsFragmentPresenter_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogFragment;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkFragment;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkTaskFragment;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkTaskFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseKindFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseKindFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseTemplateFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseTemplateFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateFlowFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreationFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortFragment;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortPresenter;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.detail.TaskDetailsFragment;
import com.dortevel.android.presentation.ui.tasks.detail.TaskDetailsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultDialog;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultDialog_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultPresenter;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.detail.subtask.SubTaskAdditionFragment;
import com.dortevel.android.presentation.ui.tasks.detail.subtask.SubTaskAdditionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.filters.BacklogFilterFragment;
import com.dortevel.android.presentation.ui.tasks.filters.BacklogFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.filters.TaskFilterFragment;
import com.dortevel.android.presentation.ui.tasks.filters.TaskFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.list.TasksFragment;
import com.dortevel.android.presentation.ui.tasks.list.TasksFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.list.TasksPresenter;
import com.dortevel.android.presentation.ui.tasks.list.TasksPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragment;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectDetailFragment;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectsFragment;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.relations.create.RelationCreatePresenter;
import com.dortevel.android.presentation.ui.tasks.relations.create.RelationCreatePresenter_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsFragment;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsPresenter;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionFragment;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionPresenter;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditFragment;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditPresenter;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.tasklog.TaskLogFragment;
import com.dortevel.android.presentation.ui.tasks.tasklog.TaskLogFragment_MembersInjector;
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
import com.dortevel.android.presentation.ui.team.filter.TeamFilterFragment;
import com.dortevel.android.presentation.ui.team.filter.TeamFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.team.filter.TeamFilterPresenter;
import com.dortevel.android.presentation.ui.team.filter.TeamFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsFragment;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsPresenter;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsPresenter_Factory;
import com.dortevel.android.presentation.ui.verification.VerificationDialog;
import com.dortevel.android.presentation.ui.verification.VerificationDialog_MembersInjector;
import com.dortevel.android.presentation.ui.verification.VerificationPresenter;
import com.dortevel.android.presentation.ui.verification.VerificationPresenter_Factory;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionDialog;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionPresenter;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionPresenter_Factory;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionDialog;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionPresenter;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionPresenter_Factory;
import com.dortevel.android.presentation.utils.WorkspaceWrapper;
import com.dortevel.android.presentation.utils.WorkspaceWrapper_MembersInjector;
import com.dortevel.specification.api.googlecalendar.CalendarSettings;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.tinder.scarlet.Lifecycle;
import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles the application's AppComponent from its modules. The only way in is builder() followed
 * by build().
 *
 * Holds the single implementation of AppComponent. The class is final and only exposes the nested
 * implementation, so wiring changes belong in the modules passed to it rather than in subclasses.
 *
 * Holds the application-wide dependency graph. The nested implementation keeps one Provider per
 * binding, and every object it hands out is built through those providers.
 *
 * Builds the app object graph by hand-wiring Dagger providers. Wrapping a factory in
 * DoubleCheck.provider means a single instance for the life of the component. A bare factory gives
 * a fresh instance on every get().
 *
 * Holds the component implementation. The nested class is private, so code outside this file
 * cannot name or construct AppComponentImpl directly and reaches it only through the AppComponent
 * interface.
 *
 * Fills the injectable members of objects that already exist, such as activities, fragments,
 * dialogs, presenters, managers and the messaging service. Nothing here constructs those objects;
 * the caller passes in an instance it created or received from the framework.
 *
 * The implementation class is private, so code outside this class reaches the object graph only
 * through the AppComponent interface.
 *
 * Entry type for the Dagger application component. All wiring lives in the nested implementation
 * below.
 *
 * Holds the component implementation; callers only see it through the AppComponent interface.
 *
 * Holds the component implementation. Each inject method fills the injected members of an object
 * the caller has already created, then returns that same object so the call can be used inline.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Returns a new Builder with all seven module fields unset, so two callers share module objects
   * only if they pass the same ones. A minimal chain is
   * builder().appModule(a).storageModule(s).webSocketModule(w).build(), because those three have
   * no default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Accepts module instances and nothing else. The application Context, for example, can only
   * enter the graph through a module. Setters may run in any order and may repeat. A later call
   * simply overwrites the field, and each setter returns this for chaining.
   */
  public static final class Builder {
    /**
     * Required: build() stops while this is still null. It is the source of the application
     * Context, the WorkspaceManager held in provideRoleManagerProvider, AmplitudeClient,
     * AnalyticsManager, GoogleSignInClient and CalendarSettings, which many other bindings
     * capture.
     */
    private AppModule appModule;

    /**
     * Required, like appModule. It yields the scoped Preferences that ApiClient, AnalyticsManager,
     * AuthenticationManger, SocketManager, FileUploader and the websocket OkHttpClient all read,
     * so it sits underneath most of the graph.
     */
    private StorageModule storageModule;

    /**
     * Optional: build() creates one with its no-argument constructor when this is unset. Every
     * filter manager and the PriceListManager come from it, and each of them is wrapped as a
     * single instance per component.
     */
    private FilterModule filterModule;

    /**
     * Optional, with a default. It supplies the AuthenticationWorkflowFactory and the scoped
     * AuthenticationManger used by the login, sign-up, team build and workspace creation screens.
     */
    private AuthModule authModule;

    /**
     * Optional, with a default. Every repository binding goes through it. Six of its factories
     * take no providers at all: storage, marketplace, chat, message, task and task details. The
     * rest wrap a data source or the ApiClient.
     */
    private RepositoryModule repositoryModule;

    /**
     * Optional, with a default. Every domain model binding comes from it. All of them are wrapped
     * in DoubleCheck except TaskCreateModel, whose factory is left bare and so calls the module
     * again on each get().
     */
    private ModelModule modelModule;

    /**
     * Required, and checked last in build(). It provides OkHttpClient, Lifecycle and
     * DialogueService. None of these is scoped, and they reach the rest of the graph only through
     * the scoped DialogueRepository.
     */
    private WebSocketModule webSocketModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null argument. A null
     * module therefore shows up at this call, not later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * A null argument throws here. To accept the default FilterModule, leave this setter uncalled
     * instead. The same holds for authModule, repositoryModule and modelModule.
     */
    public Builder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder modelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }

    public Builder webSocketModule(WebSocketModule webSocketModule) {
      this.webSocketModule = Preconditions.checkNotNull(webSocketModule);
      return this;
    }

    /**
     * Validates and fills in modules in a fixed order: appModule, then storageModule, then the
     * four defaults, then webSocketModule. Example: a Builder holding only appModule and
     * storageModule writes a new FilterModule, AuthModule, RepositoryModule and ModelModule into
     * its own fields and only then fails on webSocketModule. If the caller then sets
     * webSocketModule and calls build() again, those same default objects are reused.
     */
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the module class when the
      // field is null. At this point nothing has been defaulted yet.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      // Defaults are stored back into the Builder fields, not into locals. Two build() calls on
      // one Builder therefore give two components that share these module objects. Each component
      // still wraps its own DoubleCheck providers, so each keeps its own single instances of
      // scoped bindings.
      if (filterModule == null) {
        this.filterModule = new FilterModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (modelModule == null) {
        this.modelModule = new ModelModule();
      }
      // Runs after the defaults are written, so a failure here leaves the Builder already holding
      // the four default modules.
      Preconditions.checkBuilderRequirement(webSocketModule, WebSocketModule.class);
      // Builds the implementation, whose constructor only wires providers. No provide method or
      // constructor of any bound type runs yet, because none of the three initialize methods calls
      // get(). A module that would fail while producing a value therefore fails at the first
      // injection that needs it, not here.
      return new AppComponentImpl(appModule, storageModule, filterModule, authModule, repositoryModule, modelModule, webSocketModule);
    }
  }

  /**
   * Private, so callers only ever see it as AppComponent returned from Builder.build(). It keeps
   * one javax.inject.Provider per binding rather than the objects themselves, so each dependency
   * is obtained through get() when it is requested.
   *
   * Static nested class, so it keeps no reference to an enclosing DaggerAppComponent instance.
   * The constructor is private, so instances can only be created from inside DaggerAppComponent.
   * All object graphs for the app hang off one instance of this class.
   *
   * Each binding is either scoped or unscoped. A scoped binding is wrapped in
   * DoubleCheck.provider, so its first get() builds the instance and every later get() returns
   * that same instance for the life of this component. An unscoped binding builds a new object on
   * every get(). A scoped object captures whatever unscoped dependencies it receives at its own
   * first creation and keeps them from then on.
   *
   * Holds one Provider per binding. A factory's create() captures the Provider reference it is
   * given at that moment, not the field. So a field has to be assigned before any create() call
   * that reads it. If it is still null when read, the factory keeps null and fails only later,
   * when get() is called.
   *
   * Each public inject overload only forwards to a private helper for the same type. Java picks
   * the overload from the static type at the call site, so a caller holding, say, a
   * ChatRoomFragment under a base-class type will not reach the ChatRoomFragment overload.
   *
   * Each dependency is held as a Provider, not as an instance, so a value is resolved when get()
   * is called rather than when the component is built. Every inject method below reads these
   * fields, so they must be assigned before any injection runs; a field that is still null fails
   * with a NullPointerException on first use.
   *
   * Implements AppComponent with one Provider field per binding. Each inject method performs
   * member injection on an object that was already constructed elsewhere, such as an Android
   * activity, fragment or dialog, or a presenter or model built with new. Each method returns
   * the same instance it was given, so a call can be chained.
   *
   * Wires each screen to its presenter. Every inject method here sets one member on the instance
   * it is given and returns that same object, so a call can be used in place of the instance.
   *
   * Presenters are held as Provider fields, not as instances. The screens receive the Provider
   * itself, so each screen decides when to call get() and how many times. Whether repeated calls
   * give a new or a shared presenter depends on each binding's scope, not on this class.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Bare factory: each get() builds a new OrderResponsePresenter from the shared
     * MarketplaceRepository and StorageModel plus a new FileUploader from fileUploaderProvider.
     * The same type also has an inject overload that sets only its StorageModel, for instances
     * made elsewhere.
     */
    private Provider<OrderResponsePresenter> orderResponsePresenterProvider;

    /**
     * Scoped, so ApiClient, FileSystemManager, ContactProvider, ChatManager, CommentManager,
     * GeneralEventReceiver and UtilityWrapper all receive one Context object. The first get()
     * calls AppModule.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Bare factory around the scoped Context. Every presenter that lists it gets its own
     * FileSystemManager. Member injection instead uses the fileSystemManager() helper, which calls
     * new directly.
     */
    private Provider<FileSystemManager> fileSystemManagerProvider;

    /**
     * Bare factory over the same three providers that fileUploader() reads. Either path therefore
     * builds a FileUploader around the shared ApiClient, Preferences and WorkspaceManager, and
     * each consumer gets its own uploader.
     */
    private Provider<FileUploader> fileUploaderProvider;

    /**
     * Scoped, with a single reader: settingsPresenterProvider, wired in initialize2 right after
     * this field is assigned.
     */
    private Provider<CalendarSettings> provideCalendarSettingsProvider;

    /**
     * Scoped. Its only reader is the AnalyticsManager factory, so the AmplitudeClient is created
     * the first time AnalyticsManager is requested.
     */
    private Provider<AmplitudeClient> provideAmplitudeClientProvider;

    /**
     * Shared by fileUploader() and by anything else needing the network client. Replacing it
     * changes the client used for uploads too.
     *
     * This is one ApiClient for the whole component. Every network data source, and the
     * repositories and models that take it directly, all go through this same instance.
     *
     * The provider fields are not final and must be assigned before any inject method runs.
     * Helpers that call get() fail at injection time with NullPointerException on an unset
     * provider. Helpers that hand the provider over pass null along without error, and the
     * failure appears only when the receiver first calls get().
     *
     * Every Provider field must be assigned before any inject method runs. The inject methods
     * dereference these fields directly, so a null field ends in a NullPointerException at
     * injection time, not at first use.
     */
    private Provider<ApiClient> apiClientProvider;

    /**
     * Bare factory over the Context. ContactCreationPresenter, ContactPresenter and
     * ContactsAndChatsPresenter each receive a fresh ContactProvider per presenter.
     */
    private Provider<ContactProvider> contactProvider;

    /**
     * Bare. Its only reader is the scoped FeaturesRepository, so in practice one
     * FeaturesDataSource is built, at the repository's first get().
     */
    private Provider<FeaturesDataSource> featuresDataSourceProvider;

    /**
     * Left bare. Its only reader is the scoped AuthenticationManger, so one
     * AuthenticationWorkflowFactory is made per component, at the moment the manager is first
     * created.
     */
    private Provider<AuthenticationWorkflowFactory>
        provideAuthenticationWorkflowFactoryProvider;

    /**
     * Scoped. ProjectDetailPresenter, BacklogPresenter and BacklogFilterPresenter all receive this
     * one BacklogFilterManager.
     */
    private Provider<BacklogFilterManager> provideBacklogFilterManagerProvider;

    /**
     * Scoped. The splash, login, complete profile, team build and create workspace presenters
     * share it. CompanyAdditionPresenter, ConfirmationEmailPresenter and SignUpPresenter receive
     * the same object by member injection.
     */
    private Provider<AuthenticationManger> provideAuthenticationMangerProvider;

    /**
     * Bare. Seven scoped models capture it: ContactCreateModel, ContactDetailModel, ContactsModel,
     * ContactHistoryModel, ContactContractorDetailModel, ContactRecommendationModel and
     * ChannelChatDetailModel. Up to seven ContactsNetworkDataSource objects can exist, one held by
     * each.
     */
    private Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

    /**
     * Bare: each get() builds a ContactPresenter from the shared ContactsModel and
     * ContactFilterManager plus a new ContactProvider.
     */
    private Provider<ContactPresenter> contactPresenterProvider;

    private Provider<ContactMembersPresenter> contactMembersPresenterProvider;

    private Provider<ContactContractorRequisitesPresenter> contactContractorRequisitesPresenterProvider;

    private Provider<ContactContractorPresenter> contactContractorPresenterProvider;

    private Provider<ContactHistoryPresenter> contactHistoryPresenterProvider;

    /**
     * Scoped. AssetRelationModel, AssetDetailModel, AssetFormModel, AssetHistoryModel,
     * AssetListModel, AssetManagerModel, OrderCreatePresenter and AssetFormCreatePresenter all
     * read this one AssetRepository.
     */
    private Provider<AssetRepository> provideAssetRepositoryProvider;

    /**
     * Scoped. Its only reader is AssignmentsModel.
     */
    private Provider<AssignmentsRepository> provideAssignmentRepositoryProvider;

    /**
     * Scoped. Read only by CalendarAssetsModel, which the asset detail and asset list presenters
     * share.
     */
    private Provider<CalendarRepository> provideCalendarRepositoryProvider;

    /**
     * Scoped, built from ChannelRepository, DialogueFilterManager, WorkspaceManager and
     * DialogueRepository. ChannelChatListPresenter and ChannelChatSelectionPresenter share it.
     */
    private Provider<ChannelChatListModel> provideChannelChatListModelProvider;

    private Provider<ChannelChatSelectionPresenter> channelChatSelectionPresenterProvider;

    /**
     * Bare. Its only reader is the scoped EmployeeRepository, so a single instance is made.
     */
    private Provider<EmployeesDataSource> employeesDataSourceProvider;

    private Provider<EmployeeDismissPresenter> employeeDismissPresenterProvider;

    private Provider<ChangeAdminPresenter> changeAdminPresenterProvider;

    private Provider<EmployeeMovePresenter> employeeMovePresenterProvider;

    private Provider<CounterpartSelectionPresenter> counterpartSelectionPresenterProvider;

    private Provider<CounterpartWorkspaceSelectionPresenter> counterpartWorkspaceSelectionPresenterProvider;

    /**
     * Scoped. ContactFilterPresenter, EventsCalendarFilterPresenter and ChannelChatFilterPresenter
     * all work through this one model, which holds the shared DialogueFilterManager.
     */
    private Provider<ChannelChatFilterModel> provideChannelChatFilterModelProvider;

    /**
     * Bare. Its one reader is the scoped EditPersonalDataModel, so a single instance is made.
     */
    private Provider<DataFileNetworkDataSource> dataFileNetworkDataSourceProvider;

    private Provider<MarketplaceOrderDetailsPresenter> marketplaceOrderDetailsPresenterProvider;

    private Provider<EditRequisitesPresenter> editRequisitesPresenterProvider;

    private Provider<NoGoogleAccountPresenter> noGoogleAccountPresenterProvider;

    private Provider<EditFileNamePresenter> editFileNamePresenterProvider;

    private Provider<OrderCompletionPresenter> orderCompletionPresenterProvider;

    /**
     * Bare. OrderRelationRepository, OrderWorkLogModel and OrderCounterpartModel are all scoped
     * and each captures its own instance, giving up to three OrderNetworkDataSource objects.
     */
    private Provider<OrderNetworkDataSource> orderNetworkDataSourceProvider;

    /**
     * Bare. Read only by the scoped OrderTransactionModel.
     */
    private Provider<OrderChatNetworkDataSource> orderChatNetworkDataSourceProvider;

    private Provider<AssetAccessPresenter> assetAccessPresenterProvider;

    private Provider<AssetAttachmentsPresenter> assetAttachmentsPresenterProvider;

    private Provider<AssetDetailPresenter> assetDetailPresenterProvider;

    private Provider<AssetFilterPresenter> assetFilterPresenterProvider;

    private Provider<AssetFormCreatePresenter> assetFormCreatePresenterProvider;

    private Provider<AssetFormPresenter> assetFormPresenterProvider;

    private Provider<AssetHistoryPresenter> assetHistoryPresenterProvider;

    private Provider<AssetListPresenter> assetListPresenterProvider;

    private Provider<AssetManagerListPresenter> assetManagerListPresenterProvider;

    private Provider<AssetRelationPagePresenter> assetRelationPagePresenterProvider;

    private Provider<AssetRemoteDataSource> assetRemoteDataSourceProvider;

    private Provider<AssetSelectionPresenter> assetSelectionPresenterProvider;

    private Provider<AssignmentsDataSource> assignmentsDataSourceProvider;

    private Provider<AssignmentsPresenter> assignmentsPresenterProvider;

    private Provider<BacklogFilterPresenter> backlogFilterPresenterProvider;

    /**
     * Each BacklogPresenter shares TaskListModel with TasksPresenter but reads
     * BacklogFilterManager instead of TaskFilterManager.
     */
    private Provider<BacklogPresenter> backlogPresenterProvider;

    private Provider<BacklogSendToWorkPresenter> backlogSendToWorkPresenterProvider;

    private Provider<BacklogSendToWorkTaskPresenter> backlogSendToWorkTaskPresenterProvider;

    private Provider<CalendarAssetRemoteDataSource> calendarAssetRemoteDataSourceProvider;

    private Provider<ChangeControllerPresenter> changeControllerPresenterProvider;

    private Provider<ChannelChatDetailPresenter> channelChatDetailPresenterProvider;

    private Provider<ChannelChatFilterPresenter> channelChatFilterPresenterProvider;

    private Provider<ChannelChatListPresenter> channelChatListPresenterProvider;

    private Provider<ChannelDetailPresenter> channelDetailPresenterProvider;

    private Provider<ChannelListPresenter> channelListPresenterProvider;

    /**
     * Bare. Its one reader is the scoped ChannelRepository, which every channel, chat and
     * companion model then shares.
     */
    private Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

    private Provider<ChannelsSelectionPresenter> channelsSelectionPresenterProvider;

    private Provider<ChatChooserPresenter> chatChooserPresenterProvider;

    private Provider<ChatEmailFormPresenter> chatEmailFormPresenterProvider;

    /**
     * Scoped. It is constructed from ApiClient, Context, SocketManager, WorkspaceManager and
     * ChatRepository. UtilityWrapper receives this instance through get().
     */
    private Provider<ChatManager> chatManagerProvider;

    private Provider<ChatRoomPresenter> chatRoomPresenterProvider;

    private Provider<ChatsPresenter> chatsPresenterProvider;

    /**
     * Scoped over ApiClient, Context and SocketManager. Within the graph its one reader is
     * TaskResultModel.
     */
    private Provider<CommentManager> commentManagerProvider;

    private Provider<CompanionFormPresenter> companionFormPresenterProvider;

    private Provider<CompanionPresenter> companionPresenterProvider;

    private Provider<CompleteProfilePresenter> completeProfilePresenterProvider;

    private Provider<ContactCreationPresenter> contactCreationPresenterProvider;

    private Provider<ContactDetailPresenter> contactDetailPresenterProvider;

    private Provider<ContactFilterPresenter> contactFilterPresenterProvider;

    private Provider<ContactRecommendationPresenter> contactRecommendationPresenterProvider;

    private Provider<ContactsAndChatsPresenter> contactsAndChatsPresenterProvider;

    private Provider<ContactsHostPresenter> contactsHostPresenterProvider;

    private Provider<CreateWorkspacePresenter> createWorkspacePresenterProvider;

    private Provider<EditPersonalDataPresenter> editPersonalDataPresenterProvider;

    private Provider<EditProfilePresenter> editProfilePresenterProvider;

    private Provider<EventsCalendarFilterPresenter> eventsCalendarFilterPresenterProvider;

    /**
     * Scoped. MainPresenter is its only presenter reader, so every MainPresenter built shares one
     * receiver.
     */
    private Provider<GeneralEventReceiver> generalEventReceiverProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Bare. Each MainActivity presenter shares GeneralEventReceiver, ContactsModel,
     * DialogueWebSocketModel and ApiClient with the rest of the graph.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<MarketplaceFlowPresenter> marketplaceFlowPresenterProvider;

    private Provider<MarketplacePresenter> marketplacePresenterProvider;

    private Provider<MarketplaceSubscriptionPresenter> marketplaceSubscriptionPresenterProvider;

    private Provider<OrderAttachmentsPresenter> orderAttachmentsPresenterProvider;

    private Provider<OrderCreatePresenter> orderCreatePresenterProvider;

    private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

    private Provider<OrderFilterPresenter> orderFilterPresenterProvider;

    private Provider<OrderNegotiationPresenter> orderNegotiationPresenterProvider;

    private Provider<OrderNegotiationServicePresenter> orderNegotiationServicePresenterProvider;

    private Provider<OrderWorkLogJournalPresenter> orderWorkLogJournalPresenterProvider;

    private Provider<OrdersPresenter> ordersPresenterProvider;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private Provider<ProjectCreatePresenter> projectCreatePresenterProvider;

    private Provider<ProjectDetailPresenter> projectDetailPresenterProvider;

    private Provider<AssetAttachmentModel> provideAssetAttachmentModelProvider;

    private Provider<AssetDetailModel> provideAssetDetailModelProvider;

    private Provider<AssetFilterManager> provideAssetFilterManagerProvider;

    private Provider<AssetFormModel> provideAssetFormModelProvider;

    private Provider<AssetHistoryModel> provideAssetHistoryModelProvider;

    private Provider<AssetListModel> provideAssetListModelProvider;

    private Provider<AssetManagerModel> provideAssetManagerModelProvider;

    /**
     * Scoped. Read by the OrderCreate, ContactCreation, ProjectCreate, TaskCreationShort and
     * AssetRelationPage presenters and by TaskCreateModel member injection.
     */
    private Provider<AssetRelationModel> provideAssetRelationModelProvider;

    private Provider<AssignmentsModel> provideAssignmentModelProvider;

    private Provider<CalendarAssetsModel> provideCalendarAssetModelProvider;

    private Provider<ChannelChatDetailModel> provideChannelChatDetailModelProvider;

    private final AppComponentImpl appComponentImpl = this;

    private Provider<TagEditPresenter> tagEditPresenterProvider;

    private Provider<TagAdditionPresenter> tagAdditionPresenterProvider;

    /**
     * Bare. Its only reader is the bare DialogueService factory, whose only reader is the scoped
     * DialogueRepository. The whole chain therefore runs once, when that repository is first
     * requested.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Scoped. It is assigned before anything else in initialize because ApiClient,
     * AnalyticsManager and the other early bindings capture it.
     */
    private Provider<Preferences> providePreferencesProvider;

    /**
     * Scoped over ApiClient. OrdersModel and the OrderCreate, OrderDetails, Chats, ChatRoom and
     * OrderCompletion presenters share it.
     */
    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    /**
     * Scoped. App, NoGoogleAccountStorageFragment, UtilityWrapper, LoginActivity and
     * SignUpActivity each receive this object through an immediate get().
     */
    private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

    /**
     * Scoped over a bare WorkspacesDataSource. Its one reader is WorkspacesModel.
     */
    private Provider<WorkspacesRepository> provideWorkspacesRepositoryProvider;

    /**
     * Scoped over Preferences only. ChatManager, CommentManager, GeneralEventReceiver and
     * UtilityWrapper share this SocketManager.
     */
    private Provider<SocketManager> socketManagerProvider;

    private Provider<TaskRelationModel> provideTaskRelationModelProvider;

    private Provider<TaskCreationShortModel> provideTaskCreationShortModelProvider;

    private Provider<DialogueRepository> provideDialogueRepositoryProvider;

    /**
     * Scoped. MainPresenter, ChannelChatDetailPresenter, ContactsAndChatsPresenter and
     * UtilityWrapper all hold this one websocket model.
     */
    private Provider<DialogueWebSocketModel> provideDialogueWebSocketModelProvider;

    /**
     * Scoped. ChannelListPresenter, ChannelChatDetailPresenter, ContactsAndChatsPresenter and
     * ChannelsSelectionPresenter share it.
     */
    private Provider<ChannelListModel> provideChannelListModelProvider;

    /**
     * Bare, built from OkHttpClient and Lifecycle. DialogueRepository keeps the one service it
     * receives at its first creation.
     */
    private Provider<DialogueService> provideDialogueServiceProvider;

    private Provider<Lifecycle> provideLifecycleProvider;

    /**
     * Scoped and built with no inputs. ChatManager, ChatsPresenter and ChatRoomPresenter share it.
     */
    private Provider<ChatRepository> provideChatRepositoryProvider;

    /**
     * Scoped. ChatRoomPresenter is its one reader.
     */
    private Provider<MessageRepository> provideMessageRepositoryProvider;

    /**
     * Declared type is WorkspaceManager. fileUploader() reads this field as its third
     * constructor argument, so its type must keep matching what FileUploader accepts.
     *
     * This provider is scoped, so a single WorkspaceManager is shared by every model, uploader and
     * manager that takes it here.
     *
     * Despite its name, this provider supplies the WorkspaceManager. TaskCreateModel receives
     * it through injectWorkspaceManager.
     *
     * Injected with get() at injection time, unlike the presenter providers. The screen keeps the
     * object it got then and does not see a later rebinding of this provider.
     */
    private Provider<WorkspaceManager> provideRoleManagerProvider;

    /**
     * Scoped over ChannelNetworkDataSource. Eight models read it: ContactCreate,
     * ChannelChatFilter, ChannelList, ChannelDetail, ChannelChatList, ChannelChatDetail,
     * CompanionDetail and CompanionForm.
     */
    private Provider<ChannelRepository> provideChannelRepositoryProvider;

    private Provider<ChannelDetailModel> provideChannelDetailModelProvider;

    /**
     * Scoped over ApiClient. Its one reader is TeamModel.
     */
    private Provider<TeamRepository> provideTeamRepositoryProvider;

    /**
     * Scoped. Its one reader is EmployeeModel, which in turn feeds only OrderCreatePresenter.
     */
    private Provider<EmployeeRepository> provideEmployeeRepositoryProvider;

    /**
     * Scoped over a bare TagsNetworkDataSource. TaskDetailsPresenter, TagAdditionPresenter and
     * TagEditPresenter share it.
     */
    private Provider<TagsModel> provideTagsModelProvider;

    private Provider<TagsNetworkDataSource> tagsNetworkDataSourceProvider;

    /**
     * Scoped, with no inputs. It is read by TaskDetailModel, the SubTaskAddition, TaskLog,
     * TaskListAgreement and TaskListAcquaintance presenters, and member injection of
     * TaskWorkLogJournalPresenter and TaskCreateModel.
     */
    private Provider<TaskDetailsRepository> provideTaskDetailsRepositoryProvider;

    /**
     * Scoped. TasksPresenter, TaskFilterPresenter, SprintPresenter, ProjectDetailPresenter and
     * TaskPagerPresenter receive it through factories. EmployeeTaskSelectionPresenter,
     * RelationTaskSelectionPresenter and AttachmentEditorsInfoPresenter receive it by member
     * injection.
     */
    private Provider<TaskFilterManager> provideTaskFilterManagerProvider;

    private Provider<OrderNegotiationModel> provideOrderNegotiationModelProvider;

    private Provider<OrderWorkLogModel> provideOrderWorkLogModelProvider;

    /**
     * Scoped over ApiClient. It feeds OrdersPresenter directly and ProfileModel.
     */
    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    /**
     * Scoped. AuthenticationManger, SplashPresenter and LoginPresenter share it.
     */
    private Provider<WorkspacesModel> provideWorkspacesModelProvider;

    private Provider<WorkspacesDataSource> workspacesDataSourceProvider;

    /**
     * Scoped. It is assigned as the last step of initialize2, and its one reader,
     * VerificationPresenter, is wired in initialize3.
     */
    private Provider<VerificationModel> provideVerificationModelProvider;

    /**
     * Scoped over WorkspaceManager alone. The Orders, EditProfile, ChatRoom, ContactDetail and
     * ChannelChatDetail presenters share it.
     */
    private Provider<VerificationCheckModel> provideVerificationCheckModelProvider;

    /**
     * Scoped, built from AmplitudeClient, WorkspaceManager and Preferences. It is read by
     * AuthenticationManger, OrderCreateModel and TaskListModel, and injected into App,
     * UtilityWrapper, RegistrationManager and TaskCreateModel.
     */
    private Provider<AnalyticsManager> providerAnalyticsManagerProvider;

    /**
     * Bare. It has two scoped readers, EditPersonalDataModel and VerificationModel, so up to two
     * instances exist.
     */
    private Provider<UserNetworkDataSource> userNetworkDataSourceProvider;

    private Provider<OrderCreateModel> provideOrderCreateModelProvider;

    /**
     * Scoped over TaskDetailsRepository. The TaskDetails, TagAddition, TagEdit and Relations
     * presenters share it, and it is also injected into CommentFragmentPresenter and
     * RelationCreatePresenter.
     */
    private Provider<TaskDetailModel> provideTaskDetailsModelProvider;

    private Provider<TaskEstimationModel> provideTaskEstimationModelProvider;

    /**
     * Scoped. ContactPresenter, MainPresenter and ContactsAndChatsPresenter share it.
     */
    private Provider<ContactsModel> provideContactsModelProvider;

    private Provider<TaskWorkLogModel> provideTaskWorkLogModelProvider;

    private Provider<TeamModel> provideTeamModelProvider;

    private Provider<EditPersonalDataModel> provideEditPersonalDataModelProvider;

    private Provider<SubTaskAdditionPresenter> subTaskAdditionPresenterProvider;

    private Provider<RelationsPresenter> relationsPresenterProvider;

    /**
     * Scoped over OrderNetworkDataSource. Its one reader is OrderRelationModel, which
     * OrderCreatePresenter and ChatChooserPresenter share.
     */
    private Provider<OrderRelationRepository> provideOrderRelationRepositoryProvider;

    private Provider<StorageRepository> provideStorageRepositoryProvider;

    private Provider<StorageHistoryPresenter> storageHistoryPresenterProvider;

    private Provider<RelationStorageFilterSelectionPresenter>
        relationStorageFilterSelectionPresenterProvider;

    private Provider<StorageFilterManager> provideStorageFilterManagerProvider;

    /**
     * Scoped over StorageRepository. Presenters for orders, tasks, assets, contacts, chats,
     * support and storage all receive this one instance. The attach-files presenters and
     * FileMenuManager get it again through member injection.
     */
    private Provider<StorageModel> provideStorageModelProvider;

    /**
     * Scoped, with no inputs. The OrderResponse, MarketplaceOrderDetails, Marketplace and
     * MarketplaceSubscription presenters share it.
     */
    private Provider<MarketplaceRepository> provideMarketplaceRepositoryProvider;

    private Provider<SprintPresenter> sprintPresenterProvider;

    private Provider<SprintCreationPresenter> sprintCreationPresenterProvider;

    private Provider<EventsCalendarFilterManager> provideEventsCalendarFilterManagerProvider;

    private Provider<SprintModel> provideSprintModelProvider;

    private Provider<SprintRepository> provideSprintRepositoryProvider;

    private Provider<TeamControllerPresenter> teamControllerPresenterProvider;

    private Provider<ProfileModel> provideProfileModelProvider;

    private Provider<PriceListManager> providePriceListManagerProvider;

    /**
     * Scoped over CountryRepository. The ContactCreation, EditRequisites, CreateWorkspace and
     * VerifyCompany presenters share it, and it is also injected into CompanyAdditionPresenter.
     */
    private Provider<CountryModel> provideCountryModelProvider;

    private Provider<CountryRepository> provideCountryRepositoryProvider;

    private Provider<RatingPresenter> ratingPresenterProvider;

    private Provider<WorkspaceControllersRepository> provideControllersRepositoryProvider;

    /**
     * Scoped over WorkspaceControllersRepository. OrderCreatePresenter, OrdersPresenter, the two
     * controllers presenters and ControllerSelectionPresenter injection all share it.
     */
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

    /**
     * Scoped over EmployeeRepository. OrderCreatePresenter is its only reader.
     */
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

    /**
     * Scoped over OrderChatNetworkDataSource. The transaction journal and transaction form
     * presenters share it.
     */
    private Provider<OrderTransactionModel> provideOrderTransactionModelProvider;

    private Provider<SettingsPresenter> settingsPresenterProvider;

    private Provider<VerificationPresenter> verificationPresenterProvider;

    private Provider<OrderRelationModel> provideOrderRelationModelProvider;

    private Provider<TaskRelationRepository> provideTaskRelationRepositoryProvider;

    private Provider<OrderCounterpartModel> provideOrderCounterpartModelProvider;

    /**
     * Scoped over FeaturesRepository. UtilityWrapper is its only reader.
     */
    private Provider<FeaturesModel> provideFeaturesModelProvider;

    private Provider<FeaturesRepository> provideFeaturesRepositoryProvider;

    private Provider<MarketPlaceFilterManager> provideMarketPlaceFilterManagerProvider;

    private Provider<OrderFilterManager> provideOrderFilterManagerProvider;

    private Provider<TaskResultPresenter> taskResultPresenterProvider;

    private Provider<VerifyCompanyPresenter> verifyCompanyPresenterProvider;

    /**
     * Scoped, built from WorkspaceManager and a TaskNetworkDataSource. TaskDetailsPresenter and
     * TasksPresenter hold the same listener.
     */
    private Provider<TaskUpdateListener> provideTaskUpdateListenerProvider;

    private Provider<TaskFavoriteModel> provideTaskFavoriteProvider;

    private Provider<TaskResultModel> provideTaskResultModelProvider;

    private Provider<TaskListAcquaintancePresenter> taskListAcquaintancePresenterProvider;

    private Provider<TaskListAgreementPresenter> taskListAgreementPresenterProvider;

    private Provider<TasksPresenter> tasksPresenterProvider;

    /**
     * Scoped. TasksPresenter and BacklogPresenter share it, even though they read different filter
     * managers.
     */
    private Provider<TaskListModel> provideTaskListModelProvider;

    /**
     * Bare. Five scoped models capture it: TaskWorkLogModel, TaskEstimationModel,
     * TaskUpdateListener, TaskListModel and TaskCreationShortModel. This allows up to five
     * TaskNetworkDataSource objects.
     */
    private Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider;

    /**
     * The one model binding left bare, so each get() calls ModelModule again. TaskListModel keeps
     * the single TaskCreateModel it received. TaskDetailsPresenter, TaskCreationPresenter and
     * AssetFormCreatePresenter each receive one per presenter.
     */
    private Provider<TaskCreateModel> provideTaskCreateModelProvider;

    private Provider<TaskCreateChooseTemplatePresenter>
        taskCreateChooseTemplatePresenterProvider;

    private Provider<TaskCreationShortPresenter> taskCreationShortPresenterProvider;

    /**
     * Declared type is TaskModel. Lookups by type go through this field whatever its name
     * says.
     *
     * This provider supplies a TaskModel. TaskCreateModel receives it as its task repository.
     */
    private Provider<TaskModel> provideTaskRepositoryProvider;

    private Provider<TaskDetailsPresenter> taskDetailsPresenterProvider;

    private Provider<TaskLogPresenter> taskLogPresenterProvider;

    private Provider<TaskCreationPresenter> taskCreationPresenterProvider;

    private Provider<TaskFilterPresenter> taskFilterPresenterProvider;

    private Provider<TaskPagerPresenter> taskPagerPresenterProvider;

    private Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider;

    private Provider<TeamBuildPresenter> teamBuildPresenterProvider;

    /**
     * Scoped over a bare TeamNetworkDataSource and WorkspaceManager. TeamRequestsPresenter is its
     * only reader.
     */
    private Provider<TeamRequestsModel> provideTeamRequestsModelProvider;

    private Provider<TeamRequestsPresenter> teamRequestsPresenterProvider;

    private Provider<TeamPresenter> teamPresenterProvider;

    private Provider<TeamFilterPresenter> teamFilterPresenterProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    private Provider<TechnicalSupportPresenter> technicalSupportPresenterProvider;

    private Provider<TechnicalSupportRepository> provideTechnicalSupportRepositoryProvider;

    /**
     * Scoped over OrdersRepository. AssignmentsModel and the Orders, OrderCompletion and
     * OrderAttachments presenters share it.
     */
    private Provider<OrderModel> provideOrdersModelProvider;

    /**
     * Passes the seven modules straight to the three initialize methods. They are not kept in
     * fields, so after construction they remain reachable only through the factories that captured
     * them.
     */
    private AppComponentImpl(AppModule appModuleParam, StorageModule storageModuleParam,
        FilterModule filterModuleParam, AuthModule authModuleParam,
         RepositoryModule repositoryModuleParam,
        ModelModule modelModuleParam, WebSocketModule webSocketModuleParam) {

      // Must run first. It assigns the providers for Preferences, Context, WorkspaceManager,
      // AnalyticsManager and ApiClient, which almost every later factory captures.
      initialize(appModuleParam, storageModuleParam, filterModuleParam, authModuleParam, repositoryModuleParam, modelModuleParam, webSocketModuleParam);
      // Reads fields that initialize set, such as apiClientProvider for the profile, team and task
      // relation repositories, and provideStorageModelProvider for many presenters. Running it
      // earlier would hand null to those factories.
      initialize2(appModuleParam, storageModuleParam, filterModuleParam, authModuleParam, repositoryModuleParam, modelModuleParam, webSocketModuleParam);
      // Depends on both earlier passes. Its verificationPresenterProvider reads
      // provideVerificationModelProvider, the last field initialize2 assigns. If this ran before
      // initialize2, VerificationPresenter_Factory would keep null and fail only when a
      // VerificationDialog first asks for a presenter.
      initialize3(appModuleParam, storageModuleParam, filterModuleParam, authModuleParam, repositoryModuleParam, modelModuleParam, webSocketModuleParam);
    }

    /**
     * Calls new on each use, bypassing fileUploaderProvider but drawing on the same three scoped
     * objects. If nothing has asked for them yet, the get() calls create Preferences, the Context,
     * ApiClient and the WorkspaceManager. AttachmentsFragmentPresenter, HistoryChatRoomPresenter,
     * CommentFragmentPresenter and FileManagerObserverResult each end up with their own uploader.
     */
    private FileUploader fileUploader() {
      return new FileUploader(apiClientProvider.get(), providePreferencesProvider.get(), provideRoleManagerProvider.get());
    }

    /**
     * Same pattern as fileUploader(): a new FileSystemManager per call around the single Context.
     * Member injection of AttachmentsFragmentPresenter, CommentFragmentPresenter and
     * FileMenuManager uses it. Factory-built presenters get theirs from fileSystemManagerProvider.
     */
    private FileSystemManager fileSystemManager() {
      return new FileSystemManager(provideApplicationContextProvider.get());
    }

    /**
     * Wires the core bindings and then the storage, order, task, sprint, socket and dialogue ones.
     * Each statement may only capture fields assigned earlier, so lines cannot be reordered
     * freely. Preferences, Context and ApiClient come first because most data sources and
     * repositories capture apiClientProvider.
     */
    private void initialize(final AppModule appModule, final StorageModule storageModule,
        final FilterModule filterModule, final AuthModule authModule,
        final RepositoryModule repositoryModule, final ModelModule modelModule,
        final WebSocketModule webSocketModule) {
      // Every later reader of Preferences in this method captures this field, so it has to be
      // non-null before any of them.
      this.providePreferencesProvider = DoubleCheck.provider(StorageModule_ProvidePreferencesFactory.create(storageModule));
      this.provideAmplitudeClientProvider = DoubleCheck.provider(AppModule_ProvideAmplitudeClientFactory.create(appModule));
      // The WorkspaceManager binding comes from AppModule. The analytics line right after captures
      // it, as do most model and repository factories below.
      this.provideRoleManagerProvider = DoubleCheck.provider(AppModule_ProvideRoleManagerFactory.create(appModule));
      // Captures three providers assigned just above. If this line moved higher, the factory would
      // keep a null, and the first App injection, which calls get() on this provider, would throw.
      this.providerAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProviderAnalyticsManagerFactory.create(appModule, provideAmplitudeClientProvider, provideRoleManagerProvider, providePreferencesProvider));
      this.provideGoogleSignInClientProvider = DoubleCheck.provider(AppModule_ProvideGoogleSignInClientFactory.create(appModule));
      this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModule));
      // Needs Preferences and the Context, both assigned on earlier lines. Creating the ApiClient
      // on first get() also forces those two into existence.
      this.apiClientProvider = DoubleCheck.provider(ApiClient_Factory.create(providePreferencesProvider, provideApplicationContextProvider));
      // Bare, but read only by the scoped AuthenticationManger four lines down, so one workflow
      // factory is made when that manager is first built.
      this.provideAuthenticationWorkflowFactoryProvider = AuthModule_ProvideAuthenticationWorkflowFactoryFactory.create(authModule);
      // Pattern used throughout: a bare data source captured by a scoped repository. The
      // repository keeps the one WorkspacesDataSource it received on its first get().
      this.workspacesDataSourceProvider = WorkspacesDataSource_Factory.create(apiClientProvider);
      this.provideWorkspacesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWorkspacesRepositoryFactory.create(repositoryModule, workspacesDataSourceProvider));
      this.provideWorkspacesModelProvider = DoubleCheck.provider(ModelModule_ProvideWorkspacesModelFactory.create(modelModule, provideWorkspacesRepositoryProvider));
      // Scoped, and fed by six providers: WorkspaceManager, ApiClient, the workflow factory,
      // AnalyticsManager, Preferences and WorkspacesModel. The first presenter that needs it
      // triggers creation of that whole subtree.
      this.provideAuthenticationMangerProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationMangerFactory.create(authModule, provideRoleManagerProvider, apiClientProvider, provideAuthenticationWorkflowFactoryProvider, providerAnalyticsManagerProvider, providePreferencesProvider, provideWorkspacesModelProvider));
      // DeepLinkManager_Factory.create() is made inline and kept in no field, so nothing caches
      // its product. Each SplashPresenter gets its own DeepLinkManager, while the
      // AuthenticationManger and WorkspacesModel are shared.
      this.splashPresenterProvider = SplashPresenter_Factory.create(DeepLinkManager_Factory.create(), provideAuthenticationMangerProvider, provideWorkspacesModelProvider);
      // The StorageFlow, RelationStorageFilterSelection, StorageSelection, Storage and
      // StorageFilter presenters all receive this same StorageFilterManager.
      this.provideStorageFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideStorageFilterManagerFactory.create(filterModule));
      // One StorageBasketManager, shared by StorageFlowPresenter, StorageBasketPresenter and
      // StorageBasketFilterPresenter.
      this.provideStorageBasketManagerProvider = DoubleCheck.provider(FilterModule_ProvideStorageBasketManagerFactory.create(filterModule));
      this.storageFlowPresenterProvider = StorageFlowPresenter_Factory.create(provideStorageFilterManagerProvider, provideStorageBasketManagerProvider);
      // Takes nothing from the graph but is still scoped, so StorageVersionModel, StorageModel and
      // AssetAttachmentModel share one StorageRepository.
      this.provideStorageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStorageRepositoryFactory.create(repositoryModule));
      this.provideStorageVersionModelProvider = DoubleCheck.provider(ModelModule_ProvideStorageVersionModelFactory.create(modelModule, provideStorageRepositoryProvider));
      // Example: opening a storage history screen twice yields two StorageHistoryPresenter objects
      // holding two FileSystemManager objects but one shared StorageVersionModel.
      this.fileSystemManagerProvider = FileSystemManager_Factory.create(provideApplicationContextProvider);
      this.storageHistoryPresenterProvider = StorageHistoryPresenter_Factory.create(provideStorageVersionModelProvider, fileSystemManagerProvider);
      this.relationStorageFilterSelectionPresenterProvider = RelationStorageFilterSelectionPresenter_Factory.create(provideStorageFilterManagerProvider);
      this.provideStorageModelProvider = DoubleCheck.provider(ModelModule_ProvideStorageModelFactory.create(modelModule, provideStorageRepositoryProvider));
      this.storageSelectionPresenterProvider = StorageSelectionPresenter_Factory.create(provideStorageModelProvider, provideStorageFilterManagerProvider);
      // OrderCreateModel reads ApiClient directly rather than through a data source, together with
      // WorkspaceManager and AnalyticsManager.
      this.provideOrderCreateModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderCreateModelFactory.create(modelModule, apiClientProvider, provideRoleManagerProvider, providerAnalyticsManagerProvider));
      this.employeesDataSourceProvider = EmployeesDataSource_Factory.create(apiClientProvider);
      this.provideEmployeeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEmployeeRepositoryFactory.create(repositoryModule, employeesDataSourceProvider));
      this.provideEmployeeModelProvider = DoubleCheck.provider(ModelModule_ProvideEmployeeModelFactory.create(modelModule, provideEmployeeRepositoryProvider));
      this.assetRemoteDataSourceProvider = AssetRemoteDataSource_Factory.create(apiClientProvider);
      this.provideAssetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAssetRepositoryFactory.create(repositoryModule, assetRemoteDataSourceProvider));
      this.provideAssetRelationModelProvider = DoubleCheck.provider(ModelModule_ProvideAssetRelationModelFactory.create(modelModule, provideRoleManagerProvider, provideAssetRepositoryProvider));
      this.assignmentsDataSourceProvider = AssignmentsDataSource_Factory.create(apiClientProvider);
      this.provideAssignmentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAssignmentRepositoryFactory.create(repositoryModule, assignmentsDataSourceProvider));
      // The TaskModel binding takes nothing from the graph. AssignmentsModel, TaskRelationModel,
      // TaskCreateChooseTemplatePresenter and TaskCreateModel member injection share it.
      this.provideTaskRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTaskRepositoryFactory.create(repositoryModule));
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrdersRepositoryFactory.create(repositoryModule, apiClientProvider));
      this.provideOrdersModelProvider = DoubleCheck.provider(ModelModule_ProvideOrdersModelFactory.create(modelModule, provideOrdersRepositoryProvider));
      // Reads three providers from the lines just above. OrdersModel itself needs
      // OrdersRepository, which needs ApiClient. Asking for AssignmentsModel first therefore
      // creates AssignmentsRepository, TaskModel, OrdersRepository and OrdersModel as needed.
      this.provideAssignmentModelProvider = DoubleCheck.provider(ModelModule_ProvideAssignmentModelFactory.create(modelModule, provideAssignmentRepositoryProvider, provideTaskRepositoryProvider, provideOrdersModelProvider));
      this.orderNetworkDataSourceProvider = OrderNetworkDataSource_Factory.create(apiClientProvider);
      this.provideOrderRelationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderRelationRepositoryFactory.create(repositoryModule, orderNetworkDataSourceProvider));
      this.provideOrderRelationModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderRelationModelFactory.create(modelModule, provideRoleManagerProvider, provideOrderRelationRepositoryProvider));
      // Assigned before its first reader, OrderCreatePresenter, further down. Each presenter get()
      // gets another FileUploader over the shared ApiClient, Preferences and WorkspaceManager.
      this.fileUploaderProvider = FileUploader_Factory.create(apiClientProvider, providePreferencesProvider, provideRoleManagerProvider);
      this.workspaceControllersDataSourceProvider = WorkspaceControllersDataSource_Factory.create(apiClientProvider);
      this.provideControllersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideControllersRepositoryFactory.create(repositoryModule, workspaceControllersDataSourceProvider));
      this.provideControllersModelProvider = DoubleCheck.provider(ModelModule_ProvideControllersModelFactory.create(modelModule, provideControllersRepositoryProvider));
      // Ten inputs. Worked case: two OrderCreateFragment screens each calling get() once produce
      // two presenters and two FileUploader objects. OrderCreateModel, EmployeeModel,
      // AssetRelationModel, AssignmentsModel, OrderRelationModel, OrdersRepository,
      // AssetRepository, WorkspaceControllersModel and StorageModel remain one instance each.
      this.orderCreatePresenterProvider = OrderCreatePresenter_Factory.create(provideOrderCreateModelProvider, provideEmployeeModelProvider, provideAssetRelationModelProvider, provideAssignmentModelProvider, provideOrderRelationModelProvider, fileUploaderProvider, provideOrdersRepositoryProvider, provideAssetRepositoryProvider, provideControllersModelProvider, provideStorageModelProvider);
      this.storagePresenterProvider = StoragePresenter_Factory.create(provideStorageModelProvider, provideStorageFilterManagerProvider);
      this.storageFilterPresenterProvider = StorageFilterPresenter_Factory.create(provideStorageFilterManagerProvider);
      this.contactsNetworkDataSourceProvider = ContactsNetworkDataSource_Factory.create(apiClientProvider);
      this.channelNetworkDataSourceProvider = ChannelNetworkDataSource_Factory.create(apiClientProvider);
      this.provideChannelRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChannelRepositoryFactory.create(repositoryModule, channelNetworkDataSourceProvider));
      // ContactCreateModel combines a bare data source with the scoped ChannelRepository assigned
      // on the line above, so it must stay below that line.
      this.provideContactCreateModelProvider = DoubleCheck.provider(ModelModule_ProvideContactCreateModelFactory.create(modelModule, contactsNetworkDataSourceProvider, provideRoleManagerProvider, provideChannelRepositoryProvider));
      this.provideCountryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCountryRepositoryFactory.create(repositoryModule, apiClientProvider));
      this.provideCountryModelProvider = DoubleCheck.provider(ModelModule_ProvideCountryModelFactory.create(modelModule, provideCountryRepositoryProvider));
      this.contactProvider = ContactProvider_Factory.create(provideApplicationContextProvider);
      this.contactCreationPresenterProvider = ContactCreationPresenter_Factory.create(provideContactCreateModelProvider, provideCountryModelProvider, contactProvider, provideAssetRelationModelProvider);
      this.provideMarketplaceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMarketplaceRepositoryFactory.create(repositoryModule));
      // OrderResponsePresenter takes its FileUploader through this factory. The inject overload
      // for the same type adds only the StorageModel.
      this.orderResponsePresenterProvider = OrderResponsePresenter_Factory.create(provideMarketplaceRepositoryProvider, fileUploaderProvider, provideStorageModelProvider);
      this.marketplaceOrderDetailsPresenterProvider = MarketplaceOrderDetailsPresenter_Factory.create(provideMarketplaceRepositoryProvider, provideStorageModelProvider);
      // OrderWorkLogModel captures its own OrderNetworkDataSource. The OrderDetails, ChatRoom and
      // OrderWorkLogJournal presenters share the model.
      this.provideOrderWorkLogModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderWorkLogModelFactory.create(modelModule, orderNetworkDataSourceProvider));
      this.orderDetailsPresenterProvider = OrderDetailsPresenter_Factory.create(provideOrdersRepositoryProvider, provideOrderWorkLogModelProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
      this.noGoogleAccountPresenterProvider = NoGoogleAccountPresenter_Factory.create(provideStorageModelProvider, fileSystemManagerProvider);
      this.provideTaskDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTaskDetailsRepositoryFactory.create(repositoryModule));
      this.provideTaskDetailsModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskDetailsModelFactory.create(modelModule, provideTaskDetailsRepositoryProvider));
      // Each get() calls ModelModule's provide method again, because this is the only model
      // binding without DoubleCheck.
      this.provideTaskCreateModelProvider = ModelModule_ProvideTaskCreateModelFactory.create(modelModule);
      this.tagsNetworkDataSourceProvider = TagsNetworkDataSource_Factory.create(apiClientProvider);
      this.provideTagsModelProvider = DoubleCheck.provider(ModelModule_ProvideTagsModelFactory.create(modelModule, tagsNetworkDataSourceProvider));
      this.provideTaskFavoriteProvider = DoubleCheck.provider(ModelModule_ProvideTaskFavoriteFactory.create(modelModule, apiClientProvider));
      // Captured by five scoped models, each of which keeps the instance it received.
      this.taskNetworkDataSourceProvider = TaskNetworkDataSource_Factory.create(apiClientProvider);
      this.provideTaskWorkLogModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskWorkLogModelFactory.create(modelModule, taskNetworkDataSourceProvider));
      this.provideTaskEstimationModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskEstimationModelFactory.create(modelModule, taskNetworkDataSourceProvider));
      // Assigned before its two readers, TaskDetailsPresenter on the next line and TasksPresenter
      // a few lines further down.
      this.provideTaskUpdateListenerProvider = DoubleCheck.provider(ModelModule_ProvideTaskUpdateListenerFactory.create(modelModule, provideRoleManagerProvider, taskNetworkDataSourceProvider));
      // Every provider here was assigned above. Per presenter, the FileSystemManager, FileUploader
      // and TaskCreateModel are new. TaskDetailModel, TagsModel, TaskFavoriteModel,
      // TaskWorkLogModel, TaskEstimationModel, TaskUpdateListener and StorageModel are shared.
      this.taskDetailsPresenterProvider = TaskDetailsPresenter_Factory.create(provideTaskDetailsModelProvider, provideTaskCreateModelProvider, provideTagsModelProvider, provideTaskFavoriteProvider, provideTaskWorkLogModelProvider, provideTaskEstimationModelProvider, fileSystemManagerProvider, provideTaskUpdateListenerProvider, fileUploaderProvider, provideStorageModelProvider);
      this.subTaskAdditionPresenterProvider = SubTaskAdditionPresenter_Factory.create(provideTaskDetailsRepositoryProvider);
      this.projectCreatePresenterProvider = ProjectCreatePresenter_Factory.create(provideAssetRelationModelProvider);
      // One TaskFilterManager, read by the project detail, task list, task filter, sprint and task
      // pager presenters and by three member-injected presenters.
      this.provideTaskFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideTaskFilterManagerFactory.create(filterModule));
      this.provideBacklogFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideBacklogFilterManagerFactory.create(filterModule));
      this.projectDetailPresenterProvider = ProjectDetailPresenter_Factory.create(provideTaskFilterManagerProvider, provideBacklogFilterManagerProvider);
      // Scoped, so its unscoped TaskCreateModel input is fixed at the moment the list model is
      // first created.
      this.provideTaskListModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskListModelFactory.create(modelModule, provideRoleManagerProvider, taskNetworkDataSourceProvider, providerAnalyticsManagerProvider, provideTaskCreateModelProvider));
      this.tasksPresenterProvider = TasksPresenter_Factory.create(provideTaskListModelProvider, provideTaskFilterManagerProvider, provideTaskUpdateListenerProvider);
      this.taskFilterPresenterProvider = TaskFilterPresenter_Factory.create(provideTaskFilterManagerProvider);
      // SprintRepository and the SprintModel built from it are single instances. SprintPresenter,
      // SprintCreationPresenter and both backlog send-to-work presenters use that one model.
      this.provideSprintRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSprintRepositoryFactory.create(repositoryModule, apiClientProvider));
      this.provideSprintModelProvider = DoubleCheck.provider(ModelModule_ProvideSprintModelFactory.create(modelModule, provideSprintRepositoryProvider));
      this.sprintPresenterProvider = SprintPresenter_Factory.create(provideSprintModelProvider, provideTaskFilterManagerProvider);
      this.sprintCreationPresenterProvider = SprintCreationPresenter_Factory.create(provideSprintModelProvider);
      this.backlogPresenterProvider = BacklogPresenter_Factory.create(provideTaskListModelProvider, provideBacklogFilterManagerProvider);
      this.backlogFilterPresenterProvider = BacklogFilterPresenter_Factory.create(provideBacklogFilterManagerProvider);
      // Needs only Preferences, which was assigned at the start of this method.
      this.socketManagerProvider = DoubleCheck.provider(SocketManager_Factory.create(providePreferencesProvider));
      this.provideChatRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChatRepositoryFactory.create(repositoryModule));
      // Constructed with the same five objects that injectChatManager later sets as members:
      // ApiClient, Context, SocketManager, WorkspaceManager and ChatRepository.
      this.chatManagerProvider = DoubleCheck.provider(ChatManager_Factory.create(apiClientProvider, provideApplicationContextProvider, socketManagerProvider, provideRoleManagerProvider, provideChatRepositoryProvider));
      // OkHttpClient, Lifecycle and DialogueService are all bare. They are reached only through
      // the scoped DialogueRepository, which keeps the service it gets at its first creation.
      this.provideOkHttpClientProvider = WebSocketModule_ProvideOkHttpClientFactory.create(webSocketModule, providePreferencesProvider);
      this.provideLifecycleProvider = WebSocketModule_ProvideLifecycleFactory.create(webSocketModule);
      this.provideDialogueServiceProvider = WebSocketModule_ProvideDialogueServiceFactory.create(webSocketModule, provideOkHttpClientProvider, provideLifecycleProvider);
      this.provideDialogueRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDialogueRepositoryFactory.create(repositoryModule, provideDialogueServiceProvider));
      // Captures the DialogueRepository from the line above along with WorkspaceManager.
      this.provideDialogueWebSocketModelProvider = DoubleCheck.provider(ModelModule_ProvideDialogueWebSocketModelFactory.create(modelModule, provideRoleManagerProvider, provideDialogueRepositoryProvider));
      // Feeds only FeaturesRepository, so one FeaturesDataSource is built despite the bare
      // factory.
      this.featuresDataSourceProvider = FeaturesDataSource_Factory.create(apiClientProvider);
      this.provideFeaturesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeaturesRepositoryFactory.create(repositoryModule, featuresDataSourceProvider));
      this.provideFeaturesModelProvider = DoubleCheck.provider(ModelModule_ProvideFeaturesModelFactory.create(modelModule, provideFeaturesRepositoryProvider));
      // OrderFilterManager and MarketPlaceFilterManager are each shared by their screen presenters
      // and by FilterWrapper, which receives both through member injection.
      this.provideOrderFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideOrderFilterManagerFactory.create(filterModule));
      this.provideMarketPlaceFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideMarketPlaceFilterManagerFactory.create(filterModule));
      // PriceListManager comes from FilterModule and is scoped. PriceListCreationPresenter gets it
      // via get(). injectPriceListManager only adds an ApiClient to an instance the caller passes
      // in.
      this.providePriceListManagerProvider = DoubleCheck.provider(FilterModule_ProvidePriceListManagerFactory.create(filterModule));
      // Last step of this pass. The matching BacklogSendToWorkTaskPresenter opens initialize2 and
      // reads the same SprintModel.
      this.backlogSendToWorkPresenterProvider = BacklogSendToWorkPresenter_Factory.create(provideSprintModelProvider);
    }

    /**
     * Continues wiring with the modules passed under Param names. It reads many fields set by
     * initialize, such as apiClientProvider, provideRoleManagerProvider,
     * provideStorageModelProvider and provideTaskDetailsModelProvider, so it must not run first.
     */
    private void initialize2(final AppModule appModuleParam, final StorageModule storageModuleParam, final FilterModule filterModuleParam, final AuthModule authModuleParam, final RepositoryModule repositoryModuleParam, final ModelModule modelModuleParam, final WebSocketModule webSocketModuleParam) {
      this.backlogSendToWorkTaskPresenterProvider = BacklogSendToWorkTaskPresenter_Factory.create(provideSprintModelProvider);
      this.tagAdditionPresenterProvider = TagAdditionPresenter_Factory.create(provideTagsModelProvider, provideTaskDetailsModelProvider);
      this.storageBasketPresenterProvider = StorageBasketPresenter_Factory.create(provideStorageModelProvider, provideStorageBasketManagerProvider);
      this.storageBasketFilterPresenterProvider = StorageBasketFilterPresenter_Factory.create(provideStorageBasketManagerProvider);
      // ProfileRepository must precede both of its readers: OrdersPresenter two lines down and
      // ProfileModel later in this method.
      this.provideProfileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProfileRepositoryFactory.create(repositoryModuleParam, apiClientProvider));
      this.provideVerificationCheckModelProvider = DoubleCheck.provider(ModelModule_ProvideVerificationCheckModelFactory.create(modelModuleParam, provideRoleManagerProvider));
      // Mixes inputs from both passes. OrdersModel, WorkspaceControllersModel and
      // OrderFilterManager come from initialize; ProfileRepository and VerificationCheckModel come
      // from just above.
      this.ordersPresenterProvider = OrdersPresenter_Factory.create(provideOrdersModelProvider, provideControllersModelProvider, provideProfileRepositoryProvider, provideOrderFilterManagerProvider, provideVerificationCheckModelProvider);
      this.marketplacePresenterProvider = MarketplacePresenter_Factory.create(provideMarketPlaceFilterManagerProvider, provideMarketplaceRepositoryProvider);
      // ContactDetailModel is shared by the WorkspaceNotifications, ContactDetail, ContactMembers,
      // ContactsAndChats, ChatEmailForm and ChannelChatDetail presenters.
      this.provideContactDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideContactDetailModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider, provideRoleManagerProvider));
      this.workspaceNotificationsPresenterProvider = WorkspaceNotificationsPresenter_Factory.create(provideStorageModelProvider, provideContactDetailModelProvider);
      this.taskPagerPresenterProvider = TaskPagerPresenter_Factory.create(provideTaskFilterManagerProvider);
      this.provideContactsModelProvider = DoubleCheck.provider(ModelModule_ProvideContactsModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider));
      // ContactFilterManager is shared by ContactPresenter, ContactFilterPresenter,
      // ContactsHostPresenter and ContactsAndChatsPresenter.
      this.provideContactFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideContactFilterManagerFactory.create(filterModuleParam));
      this.contactPresenterProvider = ContactPresenter_Factory.create(provideContactsModelProvider, provideContactFilterManagerProvider, contactProvider);
      this.provideDialogueFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideDialogueFilterManagerFactory.create(filterModuleParam));
      // Wraps ChannelRepository, the DialogueFilterManager from the line above and
      // WorkspaceManager. The next reader, ContactFilterPresenter, needs it already assigned.
      this.provideChannelChatFilterModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelChatFilterModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideDialogueFilterManagerProvider, provideRoleManagerProvider));
      this.contactFilterPresenterProvider = ContactFilterPresenter_Factory.create(provideContactFilterManagerProvider, provideChannelChatFilterModelProvider);
      // Read by one presenter, EventsCalendarFilterPresenter, on the next line.
      this.provideEventsCalendarFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideEventsCalendarFilterManagerFactory.create(filterModuleParam));
      this.eventsCalendarFilterPresenterProvider = EventsCalendarFilterPresenter_Factory.create(provideEventsCalendarFilterManagerProvider, provideChannelChatFilterModelProvider);
      this.provideTeamRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTeamRepositoryFactory.create(repositoryModuleParam, apiClientProvider));
      // TeamModel is shared by TeamPresenter and the dismiss, controller, move and change-admin
      // presenters wired just below.
      this.provideTeamModelProvider = DoubleCheck.provider(ModelModule_ProvideTeamModelFactory.create(modelModuleParam, provideTeamRepositoryProvider));
      this.provideTeamFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideTeamFilterManagerFactory.create(filterModuleParam));
      this.teamPresenterProvider = TeamPresenter_Factory.create(provideTeamModelProvider, provideTeamFilterManagerProvider);
      this.employeeDismissPresenterProvider = EmployeeDismissPresenter_Factory.create(provideTeamModelProvider);
      this.teamControllerPresenterProvider = TeamControllerPresenter_Factory.create(provideTeamModelProvider);
      this.employeeMovePresenterProvider = EmployeeMovePresenter_Factory.create(provideTeamModelProvider);
      this.changeAdminPresenterProvider = ChangeAdminPresenter_Factory.create(provideTeamModelProvider);
      // Built from SocketManager, Context, ApiClient and WorkspaceManager. It must precede
      // MainPresenter, its one presenter reader.
      this.generalEventReceiverProvider = DoubleCheck.provider(GeneralEventReceiver_Factory.create(socketManagerProvider, provideApplicationContextProvider, apiClientProvider, provideRoleManagerProvider));
      // MainPresenter takes the ApiClient directly in addition to the event receiver,
      // ContactsModel and DialogueWebSocketModel.
      this.mainPresenterProvider = MainPresenter_Factory.create(generalEventReceiverProvider, provideContactsModelProvider, provideDialogueWebSocketModelProvider, apiClientProvider);
      this.taskCreationPresenterProvider = TaskCreationPresenter_Factory.create(provideTaskCreateModelProvider, fileUploaderProvider, provideStorageModelProvider);
      this.editFileNamePresenterProvider = EditFileNamePresenter_Factory.create(provideStorageModelProvider);
      this.marketplaceFlowPresenterProvider = MarketplaceFlowPresenter_Factory.create(provideMarketPlaceFilterManagerProvider);
      this.marketplaceSubscriptionPresenterProvider = MarketplaceSubscriptionPresenter_Factory.create(provideMarketplaceRepositoryProvider);
      this.taskLogPresenterProvider = TaskLogPresenter_Factory.create(provideTaskDetailsRepositoryProvider);
      // Reads the TaskModel binding from initialize rather than the task details repository used
      // by the neighbouring task presenters.
      this.taskCreateChooseTemplatePresenterProvider = TaskCreateChooseTemplatePresenter_Factory.create(provideTaskRepositoryProvider);
      this.taskListAgreementPresenterProvider = TaskListAgreementPresenter_Factory.create(provideTaskDetailsRepositoryProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
      this.taskListAcquaintancePresenterProvider = TaskListAcquaintancePresenter_Factory.create(provideTaskDetailsRepositoryProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
      // TechnicalSupportRepository takes ApiClient and WorkspaceManager straight from the graph,
      // with no data source between them.
      this.provideTechnicalSupportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTechnicalSupportRepositoryFactory.create(repositoryModuleParam, apiClientProvider, provideRoleManagerProvider));
      this.technicalSupportPresenterProvider = TechnicalSupportPresenter_Factory.create(provideTechnicalSupportRepositoryProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
      // CalendarSettings is wired immediately before its only reader.
      this.provideCalendarSettingsProvider = DoubleCheck.provider(AppModule_ProvideCalendarSettingsFactory.create(appModuleParam));
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(provideCalendarSettingsProvider);
      // ProfileModel is shared by ProfilePresenter, RatingPresenter and EditProfilePresenter.
      this.provideProfileModelProvider = DoubleCheck.provider(ModelModule_ProvideProfileModelFactory.create(modelModuleParam, provideProfileRepositoryProvider));
      this.profilePresenterProvider = ProfilePresenter_Factory.create(provideProfileModelProvider);
      this.ratingPresenterProvider = RatingPresenter_Factory.create(provideProfileModelProvider);
      this.editProfilePresenterProvider = EditProfilePresenter_Factory.create(provideVerificationCheckModelProvider, provideProfileModelProvider);
      this.editRequisitesPresenterProvider = EditRequisitesPresenter_Factory.create(provideCountryModelProvider);
      this.orderFilterPresenterProvider = OrderFilterPresenter_Factory.create(provideOrderFilterManagerProvider);
      this.chatsPresenterProvider = ChatsPresenter_Factory.create(provideOrdersRepositoryProvider, provideChatRepositoryProvider);
      // OrderNegotiationModel reads ApiClient directly. The negotiation and negotiation service
      // presenters share it.
      this.provideOrderNegotiationModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderNegotiationModelFactory.create(modelModuleParam, apiClientProvider));
      this.orderNegotiationPresenterProvider = OrderNegotiationPresenter_Factory.create(provideOrderNegotiationModelProvider, fileUploaderProvider, provideStorageModelProvider);
      this.orderNegotiationServicePresenterProvider = OrderNegotiationServicePresenter_Factory.create(provideOrderNegotiationModelProvider);
      this.orderChatNetworkDataSourceProvider = OrderChatNetworkDataSource_Factory.create(apiClientProvider);
      // OrderTransactionModel sits on the order chat data source from the line above.
      this.provideOrderTransactionModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderTransactionModelFactory.create(modelModuleParam, orderChatNetworkDataSourceProvider));
      this.transactionJournalPresenterProvider = TransactionJournalPresenter_Factory.create(provideOrderTransactionModelProvider);
      this.transactionFormPresenterProvider = TransactionFormPresenter_Factory.create(provideOrderTransactionModelProvider);
      this.orderWorkLogJournalPresenterProvider = OrderWorkLogJournalPresenter_Factory.create(provideOrderWorkLogModelProvider);
      this.provideMessageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMessageRepositoryFactory.create(repositoryModuleParam));
      // Eight inputs. OrdersRepository, ChatRepository, MessageRepository, OrderWorkLogModel,
      // VerificationCheckModel and StorageModel are shared; FileSystemManager and FileUploader are
      // new for each presenter.
      this.chatRoomPresenterProvider = ChatRoomPresenter_Factory.create(provideOrdersRepositoryProvider, provideChatRepositoryProvider, provideMessageRepositoryProvider, provideOrderWorkLogModelProvider, fileSystemManagerProvider, provideVerificationCheckModelProvider, fileUploaderProvider, provideStorageModelProvider);
      this.orderCompletionPresenterProvider = OrderCompletionPresenter_Factory.create(provideOrdersModelProvider, provideOrdersRepositoryProvider, fileUploaderProvider, provideStorageModelProvider);
      this.tagEditPresenterProvider = TagEditPresenter_Factory.create(provideTagsModelProvider, provideTaskDetailsModelProvider);
      this.assignmentsPresenterProvider = AssignmentsPresenter_Factory.create(provideAssignmentModelProvider);
      this.provideTaskRelationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTaskRelationRepositoryFactory.create(repositoryModuleParam, apiClientProvider));
      // Combines the TaskModel binding with the TaskRelationRepository from the line above.
      this.provideTaskRelationModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskRelationModelFactory.create(modelModuleParam, provideTaskRepositoryProvider, provideTaskRelationRepositoryProvider));
      this.relationsPresenterProvider = RelationsPresenter_Factory.create(provideTaskRelationModelProvider, provideTaskDetailsModelProvider);
      // TaskCreationShortModel captures its own TaskNetworkDataSource and the WorkspaceManager.
      this.provideTaskCreationShortModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskCreationShortModelFactory.create(modelModuleParam, taskNetworkDataSourceProvider, provideRoleManagerProvider));
      this.taskCreationShortPresenterProvider = TaskCreationShortPresenter_Factory.create(provideTaskCreationShortModelProvider, provideAssetRelationModelProvider);
      this.teamFilterPresenterProvider = TeamFilterPresenter_Factory.create(provideTeamFilterManagerProvider);
      this.contactsHostPresenterProvider = ContactsHostPresenter_Factory.create(provideContactFilterManagerProvider);
      this.contactDetailPresenterProvider = ContactDetailPresenter_Factory.create(provideContactDetailModelProvider, provideVerificationCheckModelProvider);
      this.provideContactHistoryModelProvider = DoubleCheck.provider(ModelModule_ProvideContactHistoryModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider, provideRoleManagerProvider));
      this.contactHistoryPresenterProvider = ContactHistoryPresenter_Factory.create(provideContactHistoryModelProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
      this.provideContactContractorDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideContactContractorDetailModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider, provideRoleManagerProvider));
      this.contactContractorPresenterProvider = ContactContractorPresenter_Factory.create(provideContactContractorDetailModelProvider);
      this.contactContractorRequisitesPresenterProvider = ContactContractorRequisitesPresenter_Factory.create(provideContactContractorDetailModelProvider);
      this.provideContactRecommendationModelProvider = DoubleCheck.provider(ModelModule_ProvideContactRecommendationModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider, provideRoleManagerProvider));
      this.contactRecommendationPresenterProvider = ContactRecommendationPresenter_Factory.create(provideContactRecommendationModelProvider);
      this.teamNetworkDataSourceProvider = TeamNetworkDataSource_Factory.create(apiClientProvider);
      this.provideTeamRequestsModelProvider = DoubleCheck.provider(ModelModule_ProvideTeamRequestsModelFactory.create(modelModuleParam, teamNetworkDataSourceProvider, provideRoleManagerProvider));
      this.teamRequestsPresenterProvider = TeamRequestsPresenter_Factory.create(provideTeamRequestsModelProvider);
      this.provideChannelListModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelListModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider));
      this.channelListPresenterProvider = ChannelListPresenter_Factory.create(provideChannelListModelProvider);
      this.provideChannelDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelDetailModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider));
      this.channelDetailPresenterProvider = ChannelDetailPresenter_Factory.create(provideChannelDetailModelProvider);
      // Takes the same DialogueFilterManager as ChannelChatFilterModel and the same
      // DialogueRepository as DialogueWebSocketModel, so the chat list, its filter and the
      // websocket model share those objects.
      this.provideChannelChatListModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelChatListModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideDialogueFilterManagerProvider, provideRoleManagerProvider, provideDialogueRepositoryProvider));
      this.channelChatListPresenterProvider = ChannelChatListPresenter_Factory.create(provideChannelChatListModelProvider);
      this.channelChatFilterPresenterProvider = ChannelChatFilterPresenter_Factory.create(provideChannelChatFilterModelProvider);
      // Captures two bare data sources, team and contacts, each a separate instance from those
      // held by other models.
      this.provideChannelChatDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelChatDetailModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider, teamNetworkDataSourceProvider, contactsNetworkDataSourceProvider));
      // Eight inputs, including ContactDetailModel and ChannelListModel assigned earlier in this
      // method. Only FileSystemManager and FileUploader are new per presenter.
      this.channelChatDetailPresenterProvider = ChannelChatDetailPresenter_Factory.create(provideChannelChatDetailModelProvider, provideDialogueWebSocketModelProvider, fileSystemManagerProvider, fileUploaderProvider, provideVerificationCheckModelProvider, provideContactDetailModelProvider, provideChannelListModelProvider, provideStorageModelProvider);
      this.provideCompanionDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideCompanionDetailModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider));
      this.companionPresenterProvider = CompanionPresenter_Factory.create(provideCompanionDetailModelProvider);
      this.provideCompanionFormModelProvider = DoubleCheck.provider(ModelModule_ProvideCompanionFormModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider));
      this.companionFormPresenterProvider = CompanionFormPresenter_Factory.create(provideCompanionFormModelProvider);
      this.userNetworkDataSourceProvider = UserNetworkDataSource_Factory.create(apiClientProvider);
      this.dataFileNetworkDataSourceProvider = DataFileNetworkDataSource_Factory.create(apiClientProvider);
      this.provideEditPersonalDataModelProvider = DoubleCheck.provider(ModelModule_ProvideEditPersonalDataModelFactory.create(modelModuleParam, provideRoleManagerProvider, userNetworkDataSourceProvider, dataFileNetworkDataSourceProvider));
      this.editPersonalDataPresenterProvider = EditPersonalDataPresenter_Factory.create(provideEditPersonalDataModelProvider);
      // Must be assigned before TaskResultModel on the next line, its only reader in the graph.
      this.commentManagerProvider = DoubleCheck.provider(CommentManager_Factory.create(apiClientProvider, provideApplicationContextProvider, socketManagerProvider));
      this.provideTaskResultModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskResultModelFactory.create(modelModuleParam, provideRoleManagerProvider, commentManagerProvider));
      this.taskResultPresenterProvider = TaskResultPresenter_Factory.create(provideTaskResultModelProvider, fileUploaderProvider, provideStorageModelProvider);
      // Final assignment of this pass. initialize3 reads it for VerificationPresenter.
      this.provideVerificationModelProvider = DoubleCheck.provider(ModelModule_ProvideVerificationModelFactory.create(modelModuleParam, provideRoleManagerProvider, userNetworkDataSourceProvider));
    }

    /**
     * Final pass: authentication and verification presenters, asset and calendar models,
     * counterpart models and the remaining contact and channel presenters. Every provider it reads
     * was assigned by initialize, by initialize2 or earlier in this method.
     */
    private void initialize3(final AppModule appModule, final StorageModule storageModule,
        final FilterModule filterModule, final AuthModule authModule,
        final RepositoryModule repositoryModule, final ModelModule modelModule,
        final WebSocketModule webSocketModule) {
      // The login, complete profile, team build and create workspace presenters all share the
      // scoped AuthenticationManger from initialize.
      this.loginPresenterProvider = LoginPresenter_Factory.create(provideAuthenticationMangerProvider, provideWorkspacesModelProvider);
      this.completeProfilePresenterProvider = CompleteProfilePresenter_Factory.create(provideAuthenticationMangerProvider);
      this.teamBuildPresenterProvider = TeamBuildPresenter_Factory.create(provideAuthenticationMangerProvider);
      this.createWorkspacePresenterProvider = CreateWorkspacePresenter_Factory.create(provideAuthenticationMangerProvider, provideCountryModelProvider);
      // CountryModel here is the same one CreateWorkspacePresenter on the line above uses.
      this.verifyCompanyPresenterProvider = VerifyCompanyPresenter_Factory.create(provideCountryModelProvider);
      this.verificationPresenterProvider = VerificationPresenter_Factory.create(provideVerificationModelProvider);
      // AssetFilterManager is shared by AssetFilterPresenter and AssetListPresenter.
      this.provideAssetFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideAssetFilterManagerFactory.create(filterModule));
      this.provideAssetDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideAssetDetailModelFactory.create(modelModule, provideRoleManagerProvider, provideAssetRepositoryProvider));
      // AssetAttachmentModel reads StorageRepository rather than AssetRepository, unlike the asset
      // models around it.
      this.provideAssetAttachmentModelProvider = DoubleCheck.provider(ModelModule_ProvideAssetAttachmentModelFactory.create(modelModule, provideRoleManagerProvider, provideStorageRepositoryProvider));
      this.provideAssetFormModelProvider = DoubleCheck.provider(ModelModule_ProvideAssetFormModelFactory.create(modelModule, provideRoleManagerProvider, provideAssetRepositoryProvider));
      this.provideAssetHistoryModelProvider = DoubleCheck.provider(ModelModule_ProvideAssetHistoryModelFactory.create(modelModule, provideRoleManagerProvider, provideAssetRepositoryProvider));
      this.provideAssetListModelProvider = DoubleCheck.provider(ModelModule_ProvideAssetListModelFactory.create(modelModule, provideRoleManagerProvider, provideAssetRepositoryProvider));
      this.provideAssetManagerModelProvider = DoubleCheck.provider(ModelModule_ProvideAssetManagerModelFactory.create(modelModule, provideRoleManagerProvider, provideAssetRepositoryProvider));
      this.calendarAssetRemoteDataSourceProvider = CalendarAssetRemoteDataSource_Factory.create(apiClientProvider);
      // Calendar chain: a bare data source, then the scoped CalendarRepository, then the scoped
      // CalendarAssetsModel on the next line. AssetDetailPresenter and AssetListPresenter share
      // that model.
      this.provideCalendarRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCalendarRepositoryFactory.create(repositoryModule, calendarAssetRemoteDataSourceProvider));
      this.provideCalendarAssetModelProvider = DoubleCheck.provider(ModelModule_ProvideCalendarAssetModelFactory.create(modelModule, provideCalendarRepositoryProvider));
      this.assetAccessPresenterProvider = AssetAccessPresenter_Factory.create(provideAssetDetailModelProvider);
      this.assetAttachmentsPresenterProvider = AssetAttachmentsPresenter_Factory.create(provideAssetAttachmentModelProvider, fileUploaderProvider, fileSystemManagerProvider, provideStorageModelProvider);
      this.assetDetailPresenterProvider = AssetDetailPresenter_Factory.create(provideAssetDetailModelProvider, fileSystemManagerProvider, provideCalendarAssetModelProvider, fileUploaderProvider, provideStorageModelProvider);
      this.assetFilterPresenterProvider = AssetFilterPresenter_Factory.create(provideAssetFilterManagerProvider);
      // Takes the unscoped TaskCreateModel, so each AssetFormCreatePresenter gets its own.
      this.assetFormCreatePresenterProvider = AssetFormCreatePresenter_Factory.create(provideTaskCreateModelProvider, provideAssetRepositoryProvider, fileUploaderProvider, provideStorageModelProvider);
      this.assetFormPresenterProvider = AssetFormPresenter_Factory.create(provideAssetFormModelProvider, fileUploaderProvider, provideStorageModelProvider);
      this.assetHistoryPresenterProvider = AssetHistoryPresenter_Factory.create(provideAssetHistoryModelProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
      // AssetListModel is shared with AssetSelectionPresenter.
      this.assetListPresenterProvider = AssetListPresenter_Factory.create(provideAssetListModelProvider, provideCalendarAssetModelProvider, provideAssetFilterManagerProvider);
      this.assetManagerListPresenterProvider = AssetManagerListPresenter_Factory.create(provideAssetManagerModelProvider);
      this.assetRelationPagePresenterProvider = AssetRelationPagePresenter_Factory.create(provideAssetRelationModelProvider);
      this.assetSelectionPresenterProvider = AssetSelectionPresenter_Factory.create(provideAssetListModelProvider);
      // OrderCounterpartModel is shared by the counterpart selection and counterpart workspace
      // selection presenters.
      this.provideOrderCounterpartModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderCounterpartModelFactory.create(modelModule, provideRoleManagerProvider, orderNetworkDataSourceProvider));
      this.counterpartSelectionPresenterProvider = CounterpartSelectionPresenter_Factory.create(provideOrderCounterpartModelProvider);
      this.counterpartWorkspaceSelectionPresenterProvider = CounterpartWorkspaceSelectionPresenter_Factory.create(provideOrderCounterpartModelProvider);
      this.orderAttachmentsPresenterProvider = OrderAttachmentsPresenter_Factory.create(provideOrdersModelProvider, fileUploaderProvider, provideStorageModelProvider);
      this.chatChooserPresenterProvider = ChatChooserPresenter_Factory.create(provideOrderRelationModelProvider);
      this.workspaceControllersPresenterProvider = WorkspaceControllersPresenter_Factory.create(provideControllersModelProvider);
      this.changeControllerPresenterProvider = ChangeControllerPresenter_Factory.create(provideControllersModelProvider);
      this.storageAccessPresenterProvider = StorageAccessPresenter_Factory.create(provideStorageModelProvider);
      this.contactMembersPresenterProvider = ContactMembersPresenter_Factory.create(provideContactDetailModelProvider);
      // Six inputs, all assigned earlier: ContactsModel, ContactDetailModel, ContactFilterManager,
      // ContactProvider, ChannelListModel and DialogueWebSocketModel. Only ContactProvider is new
      // per presenter.
      this.contactsAndChatsPresenterProvider = ContactsAndChatsPresenter_Factory.create(provideContactsModelProvider, provideContactDetailModelProvider, provideContactFilterManagerProvider, contactProvider, provideChannelListModelProvider, provideDialogueWebSocketModelProvider);
      this.chatEmailFormPresenterProvider = ChatEmailFormPresenter_Factory.create(provideContactDetailModelProvider, fileUploaderProvider, provideStorageModelProvider);
      this.channelChatSelectionPresenterProvider = ChannelChatSelectionPresenter_Factory.create(provideChannelChatListModelProvider);
      this.channelsSelectionPresenterProvider = ChannelsSelectionPresenter_Factory.create(provideChannelListModelProvider);
    }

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

    @Override
    public void inject(UtilityWrapper view) {
      injectUtilityWrapper(view);
    }

    /**
     * The WorkspaceManager the graph hands out comes from AppModule through
     * provideRoleManagerProvider. This overload fills members on whatever instance the caller
     * passes.
     */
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

    @Override
    public void inject(SocketManager view) {
      injectSocketManager(view);
    }

    @Override
    public void inject(GeneralEventReceiver view) {
      injectGeneralEventReceiver(view);
    }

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

    @Override
    public void inject(TaskCreateModel view) {
      injectTaskCreateModel(view);
    }

    @Override
    public void inject(CommentManager view) {
      injectCommentManager(view);
    }

    @Override
    public void inject(CommentFragmentPresenter view) {
      injectCommentFragmentPresenter(view);
    }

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

    @Override
    public void inject(OrderNegotiationFragment view) {
      injectOrderNegotiationFragment(view);
    }

    @Override
    public void inject(OrderNegotiationServiceFragment fragment) {
      injectOrderNegotiationServiceFragment(fragment);
    }

    @Override
    public void inject(TransactionJournalFragment fragment) {
      injectTransactionJournalFragment(fragment);
    }

    @Override
    public void inject(TransactionFormDialog dialog) {
      injectTransactionFormDialog(dialog);
    }

    @Override
    public void inject(OrderWorkLogJournalFragment fragment) {
      injectOrderWorkLogJournalFragment(fragment);
    }

    @Override
    public void inject(ChatRoomFragment fragment) {
      injectChatRoomFragment(fragment);
    }

    @Override
    public void inject(OrderCreateChooserFragment fragment) {
      injectOrderCreateChooserFragment(fragment);
    }

    @Override
    public void inject(OrderCompletionFragment fragment) {
      injectOrderCompletionFragment(fragment);
    }

    @Override
    public void inject(TagEditFragment fragment) {
      injectTagEditFragment(fragment);
    }

    @Override
    public void inject(AssignmentsFragment fragment) {
      injectAssignmentsFragment(fragment);
    }

    @Override
    public void inject(RelationsFragment fragment) {
      injectRelationsFragment(fragment);
    }

    @Override
    public void inject(TaskCreationShortFragment fragment) {
      injectTaskCreationShortFragment(fragment);
    }

    @Override
    public void inject(TeamFilterFragment fragment) {
      injectTeamFilterFragment(fragment);
    }

    @Override
    public void inject(RelationCreatePresenter presenter) {
      injectRelationCreatePresenter(presenter);
    }

    @Override
    public void inject(ContactsHostFragment fragment) {
      injectContactsHostFragment(fragment);
    }

    @Override
    public void inject(ContactDetailFragment fragment) {
      injectContactDetailFragment(fragment);
    }

    @Override
    public void inject(ContactHistoryFragment fragment) {
      injectContactHistoryFragment(fragment);
    }

    @Override
    public void inject(ContactContractorFragment fragment) {
      injectContactContractorFragment(fragment);
    }

    @Override
    public void inject(ContactContractorRequisitesFragment fragment) {
      injectContactContractorRequisitesFragment(fragment);
    }

    @Override
    public void inject(ContactRecommendationFragment fragment) {
      injectContactRecommendationFragment(fragment);
    }

    @Override
    public void inject(TeamRequestsFragment fragment) {
      injectTeamRequestsFragment(fragment);
    }

    @Override
    public void inject(ChannelListFragment fragment) {
      injectChannelListFragment(fragment);
    }

    @Override
    public void inject(ChannelDetailFragment fragment) {
      injectChannelDetailFragment(fragment);
    }

    @Override
    public void inject(ChannelChatListFragment fragment) {
      injectChannelChatListFragment(fragment);
    }

    @Override
    public void inject(ChannelChatFilterFragment fragment) {
      injectChannelChatFilterFragment(fragment);
    }

    @Override
    public void inject(ChannelChatDetailFragment fragment) {
      injectChannelChatDetailFragment(fragment);
    }

    @Override
    public void inject(CompanionFragment fragment) {
      injectCompanionFragment(fragment);
    }

    @Override
    public void inject(CompanionFormFragment fragment) {
      injectCompanionFormFragment(fragment);
    }

    @Override
    public void inject(EditPersonalDataFragment fragment) {
      injectEditPersonalDataFragment(fragment);
    }

    @Override
    public void inject(TaskResultDialog dialog) {
      injectTaskResultDialog(dialog);
    }

    @Override
    public void inject(VerificationDialog dialog) {
      injectVerificationDialog(dialog);
    }

    @Override
    public void inject(ContactCreationDialog dialog) {
      injectContactCreationDialog(dialog);
    }

    @Override
    public void inject(CounterpartWorkspaceSelectionDialog dialog) {
      injectCounterpartWorkspaceSelectionDialog(dialog);
    }

    @Override
    public void inject(CounterpartSelectionDialog dialog) {
      injectCounterpartSelectionDialog(dialog);
    }

    @Override
    public void inject(AssetListFragment fragment) {
      injectAssetListFragment(fragment);
    }

    @Override
    public void inject(AssetDetailFragment fragment) {
      injectAssetDetailFragment(fragment);
    }

    @Override
    public void inject(AssetFormFragment fragment) {
      injectAssetFormFragment(fragment);
    }

    @Override
    public void inject(AssetFormCreateFragment fragment) {
      injectAssetFormCreateFragment(fragment);
    }

    @Override
    public void inject(AssetHistoryFragment fragment) {
      injectAssetHistoryFragment(fragment);
    }

    @Override
    public void inject(AssetRelationFlowFragment fragment) {
      injectAssetRelationFlowFragment(fragment);
    }

    @Override
    public void inject(AssetRelationPageFragment fragment) {
      injectAssetRelationPageFragment(fragment);
    }

    @Override
    public void inject(AssetManagerListFragment fragment) {
      injectAssetManagerListFragment(fragment);
    }

    @Override
    public void inject(TechnicalSupportActivity activity) {
      injectTechnicalSupportActivity(activity);
    }

    @Override
    public void inject(TeamBuildActivity activity) {
      injectTeamBuildActivity(activity);
    }

    @Override
    public void inject(CompleteProfileActivity activity) {
      injectCompleteProfileActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(ConfirmationEmailPresenter presenter) {
      injectConfirmationEmailPresenter(presenter);
    }

    @Override
    public void inject(SignUpPresenter presenter) {
      injectSignUpPresenter(presenter);
    }

    @Override
    public void inject(AssetFilterFragment fragment) {
      injectAssetFilterFragment(fragment);
    }

    @Override
    public void inject(StorageAccessFragment fragment) {
      injectStorageAccessFragment(fragment);
    }

    @Override
    public void inject(AttachmentEditorsInfoPresenter presenter) {
      injectAttachmentEditorsInfoPresenter(presenter);
    }

    @Override
    public void inject(AssetSelectionDialog dialog) {
      injectAssetSelectionDialog(dialog);
    }

    @Override
    public void inject(CreateWorkspaceActivity activity) {
      injectCreateWorkspaceActivity(activity);
    }

    @Override
    public void inject(QuestionAnswerActivity activity) {
      injectQuestionAnswerActivity(activity);
    }

    @Override
    public void inject(VerifyCompanyDialog dialog) {
      injectVerifyCompanyDialog(dialog);
    }

    @Override
    public void inject(ChatChooserFragment fragment) {
      injectChatChooserFragment(fragment);
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    @Override
    public void inject(OrderAttachmentsFragment fragment) {
      injectOrderAttachmentsFragment(fragment);
    }

    @Override
    public void inject(ChannelChatSelectionDialog dialog) {
      injectChannelChatSelectionDialog(dialog);
    }

    @Override
    public void inject(WorkspaceControllersFragment fragment) {
      injectWorkspaceControllersFragment(fragment);
    }

    @Override
    public void inject(ChangeControllerFragment fragment) {
      injectChangeControllerFragment(fragment);
    }

    @Override
    public void inject(ControllerSelectionPresenter presenter) {
      injectControllerSelectionPresenter(presenter);
    }

    @Override
    public void inject(ContactsAndChatsFragment fragment) {
      injectContactsAndChatsFragment(fragment);
    }

    @Override
    public void inject(ContactMembersFragment fragment) {
      injectContactMembersFragment(fragment);
    }

    @Override
    public void inject(AssetAccessFragment fragment) {
      injectAssetAccessFragment(fragment);
    }

    @Override
    public void inject(ChatEmailFormFragment fragment) {
      injectChatEmailFormFragment(fragment);
    }

    @Override
    public void inject(ChannelsSelectionDialog dialog) {
      injectChannelsSelectionDialog(dialog);
    }

    @Override
    public void inject(FileManagerObserverResult result) {
      injectFileManagerObserverResult(result);
    }

    @Override
    public void inject(FileMenuManager manager) {
      injectFileMenuManager(manager);
    }

    @Override
    public void inject(AssetAttachmentsFragment fragment) {
      injectAssetAttachmentsFragment(fragment);
    }

    @Override
    public void inject(OrdersRepositoryImpl repository) {
    }

    /**
     * App takes three scoped infrastructure objects and no presenter.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(FilesAdapter chatFileAdapter) {
    }

    @Override
    public void inject(CompanySelectionPresenter companySelectionPresenter) {
    }

    @Override
    public void inject(MarketplaceOrderDetailsPresenter presenter) {
    }

    @Override
    public void inject(MarketplacePresenter presenter) {
    }

    @Override
    public void inject(TaskFilterPresenter presenter) {
    }

    @Override
    public void inject(SubTaskAdditionPresenter presenter) {
    }

    @Override
    public void inject(ControllerSelectionDialog controllerSelectionDialog) {
    }

    @Override
    public void inject(EventsCalendarFragment eventsCalendar) {
    }

    @Override
    public void inject(ChatsPresenter chatsPresenter) {
    }

    @Override
    public void inject(OrderNegotiationServicePresenter ordersServiceNegotiationPresenter) {
    }

    @Override
    public void inject(RelationsPresenter presenter) {
    }

    /**
     * Sets Preferences first, then AnalyticsManager. The first get() of AnalyticsManager also
     * builds AmplitudeClient and WorkspaceManager and reuses those Preferences. GoogleSignInClient
     * comes last. All three are scoped, so later screens share them.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      App_MembersInjector.injectAnalyticsManager(instance, providerAnalyticsManagerProvider.get());
      App_MembersInjector.injectGoogleSignInClient(instance, provideGoogleSignInClientProvider.get());
      return instance;
    }

    /**
     * No SplashPresenter exists until the activity calls get() on this Provider, and each such
     * call builds another one.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenterProvider(
          instance, splashPresenterProvider);
      return instance;
    }

    private StorageFlowFragment injectStorageFlowFragment(StorageFlowFragment instance) {
      StorageFlowFragment_MembersInjector.injectPresenterProvider(
          instance, storageFlowPresenterProvider);
      return instance;
    }

    private StorageHistoryFragment injectStorageHistoryFragment(StorageHistoryFragment instance) {
      StorageHistoryFragment_MembersInjector.injectPresenterProvider(
          instance, storageHistoryPresenterProvider);
      return instance;
    }

    private StorageRelationFilterSelectionDialog injectStorageRelationFilterSelectionDialog(
        StorageRelationFilterSelectionDialog instance) {
      StorageRelationFilterSelectionDialog_MembersInjector.injectPresenterProvider(
          instance, relationStorageFilterSelectionPresenterProvider);
      return instance;
    }

    /**
     * The service receives the ApiClient object itself. If this is its first request, Preferences
     * and the Context are created on the way.
     */
    private ExFirebaseMessagingService injectExFirebaseMessagingService(ExFirebaseMessagingService instance) {
      ExFirebaseMessagingService_MembersInjector.injectClient(instance, apiClientProvider.get());
      return instance;
    }

    private StorageSelectionActivity injectStorageSelectionActivity(
        StorageSelectionActivity instance) {
      StorageSelectionActivity_MembersInjector.injectPresenterProvider(
          instance, storageSelectionPresenterProvider);
      return instance;
    }

    private OrderCreateFragment injectOrderCreateFragment(OrderCreateFragment instance) {
      OrderCreateFragment_MembersInjector.injectPresenterProvider(
          instance, orderCreatePresenterProvider);
      return instance;
    }

    private StorageFragment injectStorageFragment(StorageFragment instance) {
      StorageFragment_MembersInjector.injectPresenterProvider(instance, storagePresenterProvider);
      return instance;
    }

    private StorageFilterFragment injectStorageFilterFragment(StorageFilterFragment instance) {
      StorageFilterFragment_MembersInjector.injectPresenterProvider(
          instance, storageFilterPresenterProvider);
      return instance;
    }

    private ContactCreationFragment injectContactCreationFragment(
        ContactCreationFragment instance) {
      ContactCreationFragment_MembersInjector.injectPresenterProvider(instance,
          contactCreationPresenterProvider);
      return instance;
    }

    private OrderResponseFragment injectOrderResponseFragment(OrderResponseFragment instance) {
      OrderResponseFragment_MembersInjector.injectPresenterProvider(instance,
          orderResponsePresenterProvider);
      return instance;
    }

    private MarketplaceOrderDetailsFragment injectMarketplaceOrderDetailsFragment(
        MarketplaceOrderDetailsFragment instance) {
      MarketplaceOrderDetailsFragment_MembersInjector.injectPresenterProvider(instance,
          marketplaceOrderDetailsPresenterProvider);
      return instance;
    }

    /**
     * Two kinds of member: a presenter Provider, and a WorkspaceManager fetched now with get().
     * The WorkspaceManager is the same scoped instance the task, contact and asset detail
     * fragments receive.
     */
    private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
      OrderDetailsFragment_MembersInjector.injectPresenterProvider(instance,
          orderDetailsPresenterProvider);
      OrderDetailsFragment_MembersInjector.injectWorkspaceManager(instance,
          provideRoleManagerProvider.get());
      return instance;
    }

    private NoGoogleAccountStorageFragment injectNoGoogleAccountStorageFragment(
        NoGoogleAccountStorageFragment instance) {
      // Gets its presenter Provider plus the shared GoogleSignInClient, fetched immediately.
      NoGoogleAccountStorageFragment_MembersInjector.injectPresenterProvider(instance,
          noGoogleAccountPresenterProvider);
      NoGoogleAccountStorageFragment_MembersInjector.injectGoogleSignInClient(instance,
          provideGoogleSignInClientProvider.get());
      return instance;
    }

    private TaskDetailsFragment injectTaskDetailsFragment(TaskDetailsFragment instance) {
      TaskDetailsFragment_MembersInjector.injectPresenterProvider(instance,
          taskDetailsPresenterProvider);
      TaskDetailsFragment_MembersInjector.injectWorkspaceManager(instance,
          provideRoleManagerProvider.get());
      return instance;
    }

    private SubTaskAdditionFragment injectSubTaskAdditionFragment(
        SubTaskAdditionFragment instance) {
      SubTaskAdditionFragment_MembersInjector.injectPresenterProvider(instance,
          subTaskAdditionPresenterProvider);
      return instance;
    }

    /**
     * Sets the BaseAttachFilesPresenter member before the class's own ones. The StorageModel is
     * shared, while fileUploader() and fileSystemManager() build a new FileUploader and
     * FileSystemManager for this instance.
     */
    private AttachmentsFragmentPresenter injectAttachmentsFragmentPresenter(
        AttachmentsFragmentPresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance,
          provideStorageModelProvider.get());
      AttachmentsFragmentPresenter_MembersInjector.injectFileUploader(instance, fileUploader());
      AttachmentsFragmentPresenter_MembersInjector.injectFileSystemManager(instance,
          fileSystemManager());
      return instance;
    }

    private ProjectCreateFragment injectProjectCreateFragment(ProjectCreateFragment instance) {
      ProjectCreateFragment_MembersInjector.injectPresenterProvider(instance,
          projectCreatePresenterProvider);
      return instance;
    }

    /**
     * ProjectPresenter_Factory.create() takes no providers, so this presenter depends on nothing
     * in the graph and on no initialize order. A new factory object is made on each injection.
     */
    private ProjectsFragment injectProjectsFragment(ProjectsFragment instance) {
      ProjectsFragment_MembersInjector.injectPresenterProvider(instance,
          ProjectPresenter_Factory.create());
      return instance;
    }

    private ProjectDetailFragment injectProjectDetailFragment(ProjectDetailFragment instance) {
      ProjectDetailFragment_MembersInjector.injectPresenterProvider(instance,
          projectDetailPresenterProvider);
      return instance;
    }

    private TasksFragment injectTasksFragment(TasksFragment instance) {
      TasksFragment_MembersInjector.injectPresenterProvider(instance, tasksPresenterProvider);
      return instance;
    }

    private TaskFilterFragment injectTaskFilterFragment(TaskFilterFragment instance) {
      TaskFilterFragment_MembersInjector.injectPresenterProvider(instance,
          taskFilterPresenterProvider);
      return instance;
    }

    private SprintFragment injectSprintFragment(SprintFragment instance) {
      SprintFragment_MembersInjector.injectPresenterProvider(instance, sprintPresenterProvider);
      return instance;
    }

    private SprintCreationFragment injectSprintCreationFragment(SprintCreationFragment instance) {
      SprintCreationFragment_MembersInjector.injectPresenterProvider(instance,
          sprintCreationPresenterProvider);
      return instance;
    }

    private BacklogFragment injectBacklogFragment(BacklogFragment instance) {
      BacklogFragment_MembersInjector.injectPresenterProvider(instance, backlogPresenterProvider);
      return instance;
    }

    private BacklogFilterFragment injectBacklogFilterFragment(BacklogFilterFragment instance) {
      BacklogFilterFragment_MembersInjector.injectPresenterProvider(instance,
          backlogFilterPresenterProvider);
      return instance;
    }

    /**
     * Nine get() calls in one go. On a fresh component these create the Context,
     * GoogleSignInClient, Preferences, ApiClient, SocketManager and ChatManager with its
     * ChatRepository and WorkspaceManager. They also create AnalyticsManager with AmplitudeClient,
     * DialogueWebSocketModel with DialogueRepository, DialogueService, OkHttpClient and Lifecycle,
     * and FeaturesModel with its repository and data source. Each is scoped or held by a scoped
     * object, so none is rebuilt later.
     */
    private UtilityWrapper injectUtilityWrapper(UtilityWrapper instance) {
      UtilityWrapper_MembersInjector.injectApplicationContext(instance,
          provideApplicationContextProvider.get());
      UtilityWrapper_MembersInjector.injectGoogleSignInClient(instance,
          provideGoogleSignInClientProvider.get());
      UtilityWrapper_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      UtilityWrapper_MembersInjector.injectRestApi(instance, apiClientProvider.get());
      UtilityWrapper_MembersInjector.injectSocketManager(instance, socketManagerProvider.get());
      UtilityWrapper_MembersInjector.injectChatManager(instance, chatManagerProvider.get());
      UtilityWrapper_MembersInjector.injectAnalyticsManager(instance,
          providerAnalyticsManagerProvider.get());
      UtilityWrapper_MembersInjector.injectDialogueWebSocketModel(instance,
          provideDialogueWebSocketModelProvider.get());
      UtilityWrapper_MembersInjector.injectFeaturesModel(instance,
          provideFeaturesModelProvider.get());
      return instance;
    }

    /**
     * Only Preferences is set. This method does not read provideRoleManagerProvider; it fills
     * whatever instance the caller passes.
     */
    private WorkspaceManager injectWorkspaceManager(WorkspaceManager instance) {
      WorkspaceManager_MembersInjector.injectPreferences(instance,
          providePreferencesProvider.get());
      return instance;
    }

    /**
     * FilterWrapper gets the same filter managers that OrdersPresenter, OrderFilterPresenter,
     * MarketplacePresenter, MarketplaceFlowPresenter and MarketplaceFilterPresenter use.
     */
    private FilterWrapper injectFilterWrapper(FilterWrapper instance) {
      FilterWrapper_MembersInjector.injectOrderFilterManager(instance,
          provideOrderFilterManagerProvider.get());
      FilterWrapper_MembersInjector.injectMarketPlaceFilterManager(instance,
          provideMarketPlaceFilterManagerProvider.get());
      return instance;
    }

    private WorkspaceWrapper injectWorkspaceWrapper(WorkspaceWrapper instance) {
      WorkspaceWrapper_MembersInjector.injectWorkspaceManager(instance,
          provideRoleManagerProvider.get());
      return instance;
    }

    /**
     * Sets the same five objects that chatManagerProvider's constructor call uses. A ChatManager
     * built by that provider and one filled here therefore point at identical collaborators.
     */
    private ChatManager injectChatManager(ChatManager instance) {
      ChatManager_MembersInjector.injectRestApi(instance, apiClientProvider.get());
      ChatManager_MembersInjector.injectApplicationContext(instance,
          provideApplicationContextProvider.get());
      ChatManager_MembersInjector.injectSocketManager(instance, socketManagerProvider.get());
      ChatManager_MembersInjector.injectWorkspaceManager(instance,
          provideRoleManagerProvider.get());
      ChatManager_MembersInjector.injectChatRepository(instance,
          provideChatRepositoryProvider.get());
      return instance;
    }

    /**
     * Mirrors SocketManager_Factory, which also receives only Preferences.
     */
    private SocketManager injectSocketManager(SocketManager instance) {
      SocketManager_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * Fills four members with the same scoped objects that generalEventReceiverProvider passes to
     * its constructor.
     */
    private GeneralEventReceiver injectGeneralEventReceiver(GeneralEventReceiver instance) {
      GeneralEventReceiver_MembersInjector.injectSocketManager(instance,
          socketManagerProvider.get());
      GeneralEventReceiver_MembersInjector.injectApplicationContext(instance,
          provideApplicationContextProvider.get());
      GeneralEventReceiver_MembersInjector.injectRestApi(instance, apiClientProvider.get());
      GeneralEventReceiver_MembersInjector.injectWorkspaceManager(instance,
          provideRoleManagerProvider.get());
      return instance;
    }

    /**
     * Filled by member injection rather than built by a factory. It gets the shared
     * AuthenticationManger and CountryModel.
     */
    private CompanyAdditionPresenter injectCompanyAdditionPresenter(
        CompanyAdditionPresenter instance) {
      CompanyAdditionPresenter_MembersInjector.injectAuthenticationManger(instance,
          provideAuthenticationMangerProvider.get());
      CompanyAdditionPresenter_MembersInjector.injectCountryModel(instance,
          provideCountryModelProvider.get());
      return instance;
    }

    /**
     * Sets only the member declared in BaseAttachFilesPresenter. The StorageModel is the same
     * scoped object orderCreatePresenterProvider's factory receives, so an instance filled both
     * ways holds one StorageModel.
     */
    private OrderCreatePresenter injectOrderCreatePresenter(OrderCreatePresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance,
          provideStorageModelProvider.get());
      return instance;
    }

    /**
     * RegistrationManager gets ApiClient and AnalyticsManager as members and has no factory
     * binding in this graph.
     */
    private RegistrationManager injectRegistrationManager(RegistrationManager instance) {
      RegistrationManager_MembersInjector.injectClient(instance, apiClientProvider.get());
      RegistrationManager_MembersInjector.injectAnalyticsManager(instance,
          providerAnalyticsManagerProvider.get());
      return instance;
    }

    private OrderNegotiationPresenter injectOrderNegotiationPresenter(
        OrderNegotiationPresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance,
          provideStorageModelProvider.get());
      return instance;
    }

    /**
     * Base member first, then a new FileUploader from fileUploader(). Unlike the attachments and
     * comment presenters, this one gets no FileSystemManager here.
     */
    private HistoryChatRoomPresenter injectHistoryChatRoomPresenter(
        HistoryChatRoomPresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance,
          provideStorageModelProvider.get());
      HistoryChatRoomPresenter_MembersInjector.injectFileUploader(instance, fileUploader());
      return instance;
    }

    private ChatRoomPresenter injectChatRoomPresenter(ChatRoomPresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance,
          provideStorageModelProvider.get());
      return instance;
    }

    private OrderCompletionPresenter injectOrderCompletionPresenter(
        OrderCompletionPresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance,
          provideStorageModelProvider.get());
      return instance;
    }

    /**
     * The manager passed is the scoped one from FilterModule, so every price list creation
     * presenter shares it.
     */
    private PriceListCreationPresenter injectPriceListCreationPresenter(
        PriceListCreationPresenter instance) {
      PriceListCreationPresenter_MembersInjector.injectManager(instance,
          providePriceListManagerProvider.get());
      return instance;
    }

    /**
     * Adds ApiClient to a passed PriceListManager. This method does not consult
     * providePriceListManagerProvider.
     */
    private PriceListManager injectPriceListManager(PriceListManager instance) {
      PriceListManager_MembersInjector.injectRestApi(instance, apiClientProvider.get());
      return instance;
    }

    private OrderResponsePresenter injectOrderResponsePresenter(OrderResponsePresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, provideStorageModelProvider.get());
      return instance;
    }

    private MarketplaceFilterPresenter injectMarketplaceFilterPresenter(MarketplaceFilterPresenter instance) {
      MarketplaceFilterPresenter_MembersInjector.injectManager(instance, provideMarketPlaceFilterManagerProvider.get());

      return instance;
    }

    /**
     * Both members are scoped and shared with other task screens: TaskDetailsRepository and
     * TaskWorkLogModel.
     */
    private TaskWorkLogJournalPresenter injectTaskWorkLogJournalPresenter(TaskWorkLogJournalPresenter instance) {
      TaskWorkLogJournalPresenter_MembersInjector.injectRepository(instance, provideTaskDetailsRepositoryProvider.get());
      TaskWorkLogJournalPresenter_MembersInjector.injectTaskWorkLogModel(instance, provideTaskWorkLogModelProvider.get());
      return instance;
    }

    /**
     * This is the same TaskFilterManager that TasksPresenter and TaskFilterPresenter read.
     */
    private EmployeeTaskSelectionPresenter injectEmployeeTaskSelectionPresenter(EmployeeTaskSelectionPresenter instance) {
      EmployeeTaskSelectionPresenter_MembersInjector.injectManager(instance, provideTaskFilterManagerProvider.get());

      return instance;
    }

    /**
     * RelationTaskSelectionPresenter receives that same shared TaskFilterManager.
     */
    private RelationTaskSelectionPresenter injectRelationTaskSelectionPresenter(RelationTaskSelectionPresenter instance) {
      RelationTaskSelectionPresenter_MembersInjector.injectManager(instance, provideTaskFilterManagerProvider.get());

      return instance;
    }

    /**
     * TaskCreationPresenter also has a factory binding; here only its base StorageModel member is
     * set.
     */
    private TaskCreationPresenter injectTaskCreationPresenter(TaskCreationPresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, provideStorageModelProvider.get());
      return instance;
    }

    /**
     * Six members, in this order. On a fresh component this call can build TaskModel,
     * TaskDetailsRepository, ApiClient with Preferences and Context, WorkspaceManager,
     * AnalyticsManager with AmplitudeClient, and AssetRelationModel, whose first creation pulls in
     * AssetRepository and an AssetRemoteDataSource. provideTaskCreateModelProvider is not used
     * here.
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
     * Matches CommentManager_Factory's three inputs: ApiClient, Context and SocketManager.
     */
    private CommentManager injectCommentManager(CommentManager instance) {
      CommentManager_MembersInjector.injectClient(instance, apiClientProvider.get());
      CommentManager_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      CommentManager_MembersInjector.injectSocketManager(instance, socketManagerProvider.get());
      return instance;
    }

    /**
     * Four members, base class first. StorageModel and TaskDetailModel are shared; the
     * FileSystemManager and FileUploader are new for this presenter.
     */
    private CommentFragmentPresenter injectCommentFragmentPresenter(CommentFragmentPresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, provideStorageModelProvider.get());
      CommentFragmentPresenter_MembersInjector.injectFileSystemManager(instance, fileSystemManager());
      CommentFragmentPresenter_MembersInjector.injectFileUploader(instance, fileUploader());
      CommentFragmentPresenter_MembersInjector.injectTaskModel(instance, provideTaskDetailsModelProvider.get());
      return instance;
    }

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
     * TagSelectionPresenter_Factory.create() takes no providers, so the dialog's presenters draw
     * nothing from the graph.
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
     * An inline factory with no inputs, so this presenter shares nothing with the graph.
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
     * Another inline factory with no inputs; no field holds it, and each injection makes a new
     * one.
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

    private JoinDepartmentActivity injectJoinDepartmentActivity(JoinDepartmentActivity instance) {
      JoinDepartmentActivity_MembersInjector.injectPresenterProvider(instance, JoinDepartmentPresenter_Factory.create());

      return instance;
    }

    /**
     * Every presenter this activity obtains shares GeneralEventReceiver, ContactsModel,
     * DialogueWebSocketModel and ApiClient.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenterProvider(instance, mainPresenterProvider);

      return instance;
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectPresenterProvider(instance, NotificationsPresenter_Factory.create());

      return instance;
    }

    private TaskCreationFragment injectTaskCreationFragment(TaskCreationFragment instance) {
      TaskCreationFragment_MembersInjector.injectPresenterProvider(instance, taskCreationPresenterProvider);

      return instance;
    }

    private EditFileNameFullscreenDialog injectEditFileNameFullscreenDialog(
        EditFileNameFullscreenDialog instance) {
      EditFileNameFullscreenDialog_MembersInjector.injectPresenterProvider(
          instance,
          editFileNamePresenterProvider);
      return instance;
    }

    private MarketplaceFlowFragment injectMarketplaceFlowFragment(
        MarketplaceFlowFragment instance) {
      MarketplaceFlowFragment_MembersInjector.injectPresenterProvider(
          instance,
          marketplaceFlowPresenterProvider);
      return instance;
    }

    private MarketplaceSubscriptionFragment injectMarketplaceSubscriptionFragment(
        MarketplaceSubscriptionFragment instance) {
      MarketplaceSubscriptionFragment_MembersInjector.injectPresenterProvider(
          instance,
          marketplaceSubscriptionPresenterProvider);
      return instance;
    }

    /**
     * The insurance, change password, change email, change phone, decor settings and delete
     * account screens all receive inline factories that take no inputs.
     */
    private InsuranceFragment injectInsuranceFragment(InsuranceFragment instance) {
      InsuranceFragment_MembersInjector.injectPresenterProvider(
          instance,
          InsurancePresenter_Factory.create());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectPresenterProvider(
          instance,
          ChangePasswordPresenter_Factory.create());
      return instance;
    }

    private NotificationSettingFragment injectNotificationSettingFragment(
        NotificationSettingFragment instance) {
      NotificationSettingFragment_MembersInjector.injectPresenterProvider(
          instance,
          NotificationSettingPresenter_Factory.create());
      return instance;
    }

    private TaskLogFragment injectTaskLogFragment(TaskLogFragment instance) {
      TaskLogFragment_MembersInjector.injectPresenterProvider(
          instance,
          taskLogPresenterProvider);
      return instance;
    }

    /**
     * TaskCreateFlowPresenter and TaskCreateChooseKindPresenter take no graph inputs. The template
     * chooser wired in between reads the TaskModel binding.
     */
    private TaskCreateFlowFragment injectTaskCreateFlowFragment(TaskCreateFlowFragment instance) {
      TaskCreateFlowFragment_MembersInjector.injectPresenterProvider(
          instance,
          TaskCreateFlowPresenter_Factory.create());
      return instance;
    }

    private TaskCreateChooseTemplateFragment injectTaskCreateChooseTemplateFragment(
        TaskCreateChooseTemplateFragment instance) {
      TaskCreateChooseTemplateFragment_MembersInjector.injectPresenterProvider(
          instance,
          taskCreateChooseTemplatePresenterProvider);
      return instance;
    }

    private TaskCreateChooseKindFragment injectTaskCreateChooseKindFragment(
        TaskCreateChooseKindFragment instance) {
      TaskCreateChooseKindFragment_MembersInjector.injectPresenterProvider(
          instance,
          TaskCreateChooseKindPresenter_Factory.create());
      return instance;
    }

    private TaskListAgreementFragment injectTaskListAgreementFragment(
        TaskListAgreementFragment instance) {
      TaskListAgreementFragment_MembersInjector.injectPresenterProvider(
          instance,
          taskListAgreementPresenterProvider);
      return instance;
    }

    private TaskListAcquaintanceFragment injectTaskListAcquaintanceFragment(
        TaskListAcquaintanceFragment instance) {
      TaskListAcquaintanceFragment_MembersInjector.injectPresenterProvider(
          instance,
          taskListAcquaintancePresenterProvider);
      return instance;
    }

    private TechnicalSupportFragment injectTechnicalSupportFragment(
        TechnicalSupportFragment instance) {
      TechnicalSupportFragment_MembersInjector.injectPresenterProvider(
          instance,
          technicalSupportPresenterProvider);
      return instance;
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      ChangeEmailFragment_MembersInjector.injectPresenterProvider(
          instance,
          ChangeEmailPresenter_Factory.create());
      return instance;
    }

    private ChangePhoneFragment injectChangePhoneFragment(ChangePhoneFragment instance) {
      ChangePhoneFragment_MembersInjector.injectPresenterProvider(
          instance,
          ChangePhonePresenter_Factory.create());
      return instance;
    }

    /**
     * This presenter is the one reader of CalendarSettings.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenterProvider(
          instance,
          settingsPresenterProvider);
      return instance;
    }

    private DecorSettingsFragment injectDecorSettingsFragment(DecorSettingsFragment instance) {
      DecorSettingsFragment_MembersInjector.injectPresenterProvider(
          instance,
          DecorSettingsPresenter_Factory.create());
      return instance;
    }

    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      DeleteAccountFragment_MembersInjector.injectPresenterProvider(
          instance,
          DeleteAccountPresenter_Factory.create());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectPresenterProvider(
          instance,
          profilePresenterProvider);
      return instance;
    }

    private RatingFragment injectRatingFragment(RatingFragment instance) {
      RatingFragment_MembersInjector.injectPresenterProvider(
          instance,
          ratingPresenterProvider);
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectPresenterProvider(
          instance,
          editProfilePresenterProvider);
      return instance;
    }

    /**
     * The EditCompany and Requisites presenters take no inputs. EditRequisitesFragment, further
     * down, gets a presenter that reads CountryModel.
     */
    private EditCompanyFragment injectEditCompanyFragment(EditCompanyFragment instance) {
      EditCompanyFragment_MembersInjector.injectPresenterProvider(
          instance,
          EditCompanyPresenter_Factory.create());
      return instance;
    }

    private RequisitesFragment injectRequisitesFragment(RequisitesFragment instance) {
      RequisitesFragment_MembersInjector.injectPresenterProvider(
          instance,
          RequisitesPresenter_Factory.create());
      return instance;
    }

    private EditRequisitesFragment injectEditRequisitesFragment(
        EditRequisitesFragment instance) {
      EditRequisitesFragment_MembersInjector.injectPresenterProvider(
          instance,
          editRequisitesPresenterProvider);
      return instance;
    }

    private OrderFilterFragment injectOrderFilterFragment(OrderFilterFragment instance) {
      OrderFilterFragment_MembersInjector.injectPresenterProvider(
          instance,
          orderFilterPresenterProvider);
      return instance;
    }

    /**
     * An inline factory with no inputs, for CategoryExpandablePresenter.
     */
    private CategorySelectionDialog injectCategorySelectionDialog(
        CategorySelectionDialog instance) {
      CategorySelectionDialog_MembersInjector.injectPresenterProvider(
          instance,
          CategoryExpandablePresenter_Factory.create());
      return instance;
    }

    private ChatsFragment injectChatsFragment(ChatsFragment instance) {
      ChatsFragment_MembersInjector.injectPresenterProvider(
          instance,
          chatsPresenterProvider);
      return instance;
    }

    private OrderNegotiationFragment injectOrderNegotiationFragment(
        OrderNegotiationFragment instance) {
      OrderNegotiationFragment_MembersInjector.injectPresenterProvider(
          instance,
          orderNegotiationPresenterProvider);
      return instance;
    }

    private OrderNegotiationServiceFragment injectOrderNegotiationServiceFragment(
        OrderNegotiationServiceFragment instance) {
      OrderNegotiationServiceFragment_MembersInjector.injectPresenterProvider(
          instance,
          orderNegotiationServicePresenterProvider);
      return instance;
    }

    private TransactionJournalFragment injectTransactionJournalFragment(
        TransactionJournalFragment instance) {
      TransactionJournalFragment_MembersInjector.injectPresenterProvider(
          instance,
          transactionJournalPresenterProvider);
      return instance;
    }

    private TransactionFormDialog injectTransactionFormDialog(TransactionFormDialog instance) {
      TransactionFormDialog_MembersInjector.injectPresenterProvider(
          instance,
          transactionFormPresenterProvider);
      return instance;
    }

    private OrderWorkLogJournalFragment injectOrderWorkLogJournalFragment(
        OrderWorkLogJournalFragment instance) {
      OrderWorkLogJournalFragment_MembersInjector.injectPresenterProvider(
          instance,
          orderWorkLogJournalPresenterProvider);
      return instance;
    }

    private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
      ChatRoomFragment_MembersInjector.injectPresenterProvider(
          instance,
          chatRoomPresenterProvider);
      return instance;
    }

    private OrderCreateChooserFragment injectOrderCreateChooserFragment(
        OrderCreateChooserFragment instance) {
      OrderCreateChooserFragment_MembersInjector.injectPresenterProvider(
          instance,
          OrderCreateChooserPresenter_Factory.create());
      return instance;
    }

    private OrderCompletionFragment injectOrderCompletionFragment(
        OrderCompletionFragment instance) {
      OrderCompletionFragment_MembersInjector.injectPresenterProvider(
          instance,
          orderCompletionPresenterProvider);
      return instance;
    }

    private TagEditFragment injectTagEditFragment(TagEditFragment instance) {
      TagEditFragment_MembersInjector.injectPresenterProvider(instance, tagEditPresenterProvider);
      return instance;
    }

    private AssignmentsFragment injectAssignmentsFragment(AssignmentsFragment instance) {
      AssignmentsFragment_MembersInjector.injectPresenterProvider(instance, assignmentsPresenterProvider);
      return instance;
    }

    private RelationsFragment injectRelationsFragment(RelationsFragment instance) {
      RelationsFragment_MembersInjector.injectPresenterProvider(instance, relationsPresenterProvider);
      return instance;
    }

    private TaskCreationShortFragment injectTaskCreationShortFragment(
        TaskCreationShortFragment instance) {
      TaskCreationShortFragment_MembersInjector.injectPresenterProvider(instance, taskCreationShortPresenterProvider);
      return instance;
    }

    private TeamFilterFragment injectTeamFilterFragment(TeamFilterFragment instance) {
      TeamFilterFragment_MembersInjector.injectPresenterProvider(instance, teamFilterPresenterProvider);
      return instance;
    }

    /**
     * Receives the shared TaskDetailModel, the one the task details, tag and relations presenters
     * also use.
     */
    private RelationCreatePresenter injectRelationCreatePresenter(RelationCreatePresenter instance) {
      RelationCreatePresenter_MembersInjector.injectTaskDetailModel(instance, provideTaskDetailsModelProvider.get());
      return instance;
    }

    private ContactsHostFragment injectContactsHostFragment(ContactsHostFragment instance) {
      ContactsHostFragment_MembersInjector.injectPresenterProvider(instance, contactsHostPresenterProvider);
      return instance;
    }

    /**
     * Like the order, task and asset detail fragments, this one gets both a presenter Provider and
     * the scoped WorkspaceManager object.
     */
    private ContactDetailFragment injectContactDetailFragment(ContactDetailFragment instance) {
      ContactDetailFragment_MembersInjector.injectPresenterProvider(instance, contactDetailPresenterProvider);
      ContactDetailFragment_MembersInjector.injectWorkspaceManager(instance, provideRoleManagerProvider.get());
      return instance;
    }

    private ContactHistoryFragment injectContactHistoryFragment(ContactHistoryFragment instance) {
      ContactHistoryFragment_MembersInjector.injectPresenterProvider(instance, contactHistoryPresenterProvider);
      return instance;
    }

    private ContactContractorFragment injectContactContractorFragment(
        ContactContractorFragment instance) {
      ContactContractorFragment_MembersInjector.injectPresenterProvider(instance, contactContractorPresenterProvider);
      return instance;
    }

    private ContactContractorRequisitesFragment injectContactContractorRequisitesFragment(
        ContactContractorRequisitesFragment instance) {
      ContactContractorRequisitesFragment_MembersInjector.injectPresenterProvider(instance, contactContractorRequisitesPresenterProvider);
      return instance;
    }

    private ContactRecommendationFragment injectContactRecommendationFragment(
        ContactRecommendationFragment instance) {
      ContactRecommendationFragment_MembersInjector.injectPresenterProvider(instance, contactRecommendationPresenterProvider);
      return instance;
    }

    private TeamRequestsFragment injectTeamRequestsFragment(TeamRequestsFragment instance) {
      TeamRequestsFragment_MembersInjector.injectPresenterProvider(instance, teamRequestsPresenterProvider);
      return instance;
    }

    private ChannelListFragment injectChannelListFragment(ChannelListFragment instance) {
      ChannelListFragment_MembersInjector.injectPresenterProvider(instance, channelListPresenterProvider);
      return instance;
    }

    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      ChannelDetailFragment_MembersInjector.injectPresenterProvider(instance, channelDetailPresenterProvider);
      return instance;
    }

    private ChannelChatListFragment injectChannelChatListFragment(
        ChannelChatListFragment instance) {
      ChannelChatListFragment_MembersInjector.injectPresenterProvider(instance, channelChatListPresenterProvider);
      return instance;
    }

    private ChannelChatFilterFragment injectChannelChatFilterFragment(
        ChannelChatFilterFragment instance) {
      ChannelChatFilterFragment_MembersInjector.injectPresenterProvider(instance, channelChatFilterPresenterProvider);
      return instance;
    }

    private ChannelChatDetailFragment injectChannelChatDetailFragment(
        ChannelChatDetailFragment instance) {
      ChannelChatDetailFragment_MembersInjector.injectPresenterProvider(instance, channelChatDetailPresenterProvider);
      return instance;
    }

    private CompanionFragment injectCompanionFragment(CompanionFragment instance) {
      CompanionFragment_MembersInjector.injectPresenterProvider(instance, companionPresenterProvider);
      return instance;
    }

    private CompanionFormFragment injectCompanionFormFragment(CompanionFormFragment instance) {
      CompanionFormFragment_MembersInjector.injectPresenterProvider(instance, companionFormPresenterProvider);
      return instance;
    }

    private EditPersonalDataFragment injectEditPersonalDataFragment(
        EditPersonalDataFragment instance) {
      EditPersonalDataFragment_MembersInjector.injectPresenterProvider(instance, editPersonalDataPresenterProvider);
      return instance;
    }

    private TaskResultDialog injectTaskResultDialog(TaskResultDialog instance) {
      TaskResultDialog_MembersInjector.injectPresenterProvider(instance, taskResultPresenterProvider);
      return instance;
    }

    private VerificationDialog injectVerificationDialog(VerificationDialog instance) {
      VerificationDialog_MembersInjector.injectPresenterProvider(instance, verificationPresenterProvider);
      return instance;
    }

    /**
     * Shares contactCreationPresenterProvider with ContactCreationFragment. Each screen still gets
     * separate presenters, since that provider is bare.
     */
    private ContactCreationDialog injectContactCreationDialog(ContactCreationDialog instance) {
      ContactCreationDialog_MembersInjector.injectPresenterProvider(instance, contactCreationPresenterProvider);
      return instance;
    }

    private CounterpartWorkspaceSelectionDialog injectCounterpartWorkspaceSelectionDialog(
        CounterpartWorkspaceSelectionDialog instance) {
      CounterpartWorkspaceSelectionDialog_MembersInjector.injectPresenterProvider(instance, counterpartWorkspaceSelectionPresenterProvider);
      return instance;
    }

    private CounterpartSelectionDialog injectCounterpartSelectionDialog(
        CounterpartSelectionDialog instance) {
      CounterpartSelectionDialog_MembersInjector.injectPresenterProvider(instance, counterpartSelectionPresenterProvider);
      return instance;
    }

    private AssetListFragment injectAssetListFragment(AssetListFragment instance) {
      AssetListFragment_MembersInjector.injectPresenterProvider(instance, assetListPresenterProvider);
      return instance;
    }

    /**
     * A presenter Provider plus the WorkspaceManager, fetched now.
     */
    private AssetDetailFragment injectAssetDetailFragment(AssetDetailFragment instance) {
      AssetDetailFragment_MembersInjector.injectPresenterProvider(instance, assetDetailPresenterProvider);
      AssetDetailFragment_MembersInjector.injectWorkspaceManager(instance, provideRoleManagerProvider.get());
      return instance;
    }

    private AssetFormFragment injectAssetFormFragment(AssetFormFragment instance) {
      AssetFormFragment_MembersInjector.injectPresenterProvider(instance, assetFormPresenterProvider);
      return instance;
    }

    private AssetFormCreateFragment injectAssetFormCreateFragment(AssetFormCreateFragment instance) {
      AssetFormCreateFragment_MembersInjector.injectPresenterProvider(instance, assetFormCreatePresenterProvider);
      return instance;
    }

    private AssetHistoryFragment injectAssetHistoryFragment(AssetHistoryFragment instance) {
      AssetHistoryFragment_MembersInjector.injectPresenterProvider(instance, assetHistoryPresenterProvider);
      return instance;
    }

    private AssetRelationFlowFragment injectAssetRelationFlowFragment(
        AssetRelationFlowFragment instance) {
      // AssetRelationFlowPresenter_Factory.create() has no inputs. AssetRelationPageFragment, by
      // contrast, gets a presenter that reads AssetRelationModel.
      AssetRelationFlowFragment_MembersInjector.injectPresenterProvider(instance, AssetRelationFlowPresenter_Factory.create());
      return instance;
    }

    private AssetRelationPageFragment injectAssetRelationPageFragment(
        AssetRelationPageFragment instance) {
      AssetRelationPageFragment_MembersInjector.injectPresenterProvider(instance, assetRelationPagePresenterProvider);
      return instance;
    }

    private AssetManagerListFragment injectAssetManagerListFragment(AssetManagerListFragment instance) {
      AssetManagerListFragment_MembersInjector.injectPresenterProvider(instance, assetManagerListPresenterProvider);
      return instance;
    }

    /**
     * Gets a presenter factory with no inputs, unlike TechnicalSupportFragment, whose presenter
     * reads the support repository, the file helpers and StorageModel.
     */
    private TechnicalSupportActivity injectTechnicalSupportActivity(TechnicalSupportActivity instance) {
      TechnicalSupportActivity_MembersInjector.injectPresenterProvider(instance, TechnicalSupportActivityPresenter_Factory.create());
      return instance;
    }

    private TeamBuildActivity injectTeamBuildActivity(TeamBuildActivity instance) {
      TeamBuildActivity_MembersInjector.injectPresenterProvider(instance, teamBuildPresenterProvider);
      return instance;
    }

    private CompleteProfileActivity injectCompleteProfileActivity(CompleteProfileActivity instance) {
      CompleteProfileActivity_MembersInjector.injectPresenterProvider(instance, completeProfilePresenterProvider);
      return instance;
    }

    /**
     * Two members: the login presenter Provider and the shared GoogleSignInClient, fetched now.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenterProvider(instance, loginPresenterProvider);
      LoginActivity_MembersInjector.injectGoogleSignInClient(instance, provideGoogleSignInClientProvider.get());
      return instance;
    }

    /**
     * This presenter and SignUpPresenter below both take the shared AuthenticationManger directly
     * as a member.
     */
    private ConfirmationEmailPresenter injectConfirmationEmailPresenter(ConfirmationEmailPresenter instance) {
      ConfirmationEmailPresenter_MembersInjector.injectAuthenticationManger(instance, provideAuthenticationMangerProvider.get());
      return instance;
    }

    private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
      SignUpPresenter_MembersInjector.injectAuthenticationManager(instance, provideAuthenticationMangerProvider.get());
      return instance;
    }

    private AssetFilterFragment injectAssetFilterFragment(AssetFilterFragment instance) {
      AssetFilterFragment_MembersInjector.injectPresenterProvider(instance, assetFilterPresenterProvider);
      return instance;
    }

    private StorageAccessFragment injectStorageAccessFragment(StorageAccessFragment instance) {
      StorageAccessFragment_MembersInjector.injectPresenterProvider(instance, storageAccessPresenterProvider);
      return instance;
    }

    /**
     * Also receives the shared TaskFilterManager.
     */
    private AttachmentEditorsInfoPresenter injectAttachmentEditorsInfoPresenter(AttachmentEditorsInfoPresenter instance) {
      AttachmentEditorsInfoPresenter_MembersInjector.injectManager(instance, provideTaskFilterManagerProvider.get());
      return instance;
    }

    private AssetSelectionDialog injectAssetSelectionDialog(AssetSelectionDialog instance) {
      AssetSelectionDialog_MembersInjector.injectPresenterProvider(instance, assetSelectionPresenterProvider);
      return instance;
    }

    private CreateWorkspaceActivity injectCreateWorkspaceActivity(CreateWorkspaceActivity instance) {
      CreateWorkspaceActivity_MembersInjector.injectPresenterProvider(instance, createWorkspacePresenterProvider);
      return instance;
    }

    private QuestionAnswerActivity injectQuestionAnswerActivity(QuestionAnswerActivity instance) {
      QuestionAnswerActivity_MembersInjector.injectPresenterProvider(instance, QuestionAnswerPresenter_Factory.create());
      return instance;
    }

    private VerifyCompanyDialog injectVerifyCompanyDialog(VerifyCompanyDialog instance) {
      VerifyCompanyDialog_MembersInjector.injectPresenterProvider(instance, verifyCompanyPresenterProvider);
      return instance;
    }

    private ChatChooserFragment injectChatChooserFragment(ChatChooserFragment instance) {
      ChatChooserFragment_MembersInjector.injectPresenterProvider(instance, chatChooserPresenterProvider);
      return instance;
    }

    /**
     * Only the GoogleSignInClient is set; no presenter Provider is given to this activity here.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectGoogleSignInClient(instance, provideGoogleSignInClientProvider.get());
      return instance;
    }

    private OrderAttachmentsFragment injectOrderAttachmentsFragment(OrderAttachmentsFragment instance) {
      OrderAttachmentsFragment_MembersInjector.injectPresenterProvider(instance, orderAttachmentsPresenterProvider);
      return instance;
    }

    private ChannelChatSelectionDialog injectChannelChatSelectionDialog(ChannelChatSelectionDialog instance) {
      ChannelChatSelectionDialog_MembersInjector.injectPresenterProvider(instance, channelChatSelectionPresenterProvider);
      return instance;
    }

    private WorkspaceControllersFragment injectWorkspaceControllersFragment(WorkspaceControllersFragment instance) {
      WorkspaceControllersFragment_MembersInjector.injectPresenterProvider(instance, workspaceControllersPresenterProvider);
      return instance;
    }

    private ChangeControllerFragment injectChangeControllerFragment(ChangeControllerFragment instance) {
      ChangeControllerFragment_MembersInjector.injectPresenterProvider(instance, changeControllerPresenterProvider);
      return instance;
    }

    /**
     * The model injected is the same WorkspaceControllersModel that OrderCreatePresenter,
     * OrdersPresenter and the two controllers presenters use.
     */
    private ControllerSelectionPresenter injectControllerSelectionPresenter(ControllerSelectionPresenter instance) {
      ControllerSelectionPresenter_MembersInjector.injectWorkspaceControllersModel(instance, provideControllersModelProvider.get());
      return instance;
    }

    private ContactsAndChatsFragment injectContactsAndChatsFragment(ContactsAndChatsFragment instance) {
      ContactsAndChatsFragment_MembersInjector.injectPresenterProvider(instance, contactsAndChatsPresenterProvider);
      return instance;
    }

    private ContactMembersFragment injectContactMembersFragment(ContactMembersFragment instance) {
      ContactMembersFragment_MembersInjector.injectPresenterProvider(instance, contactMembersPresenterProvider);
      return instance;
    }

    private AssetAccessFragment injectAssetAccessFragment(AssetAccessFragment instance) {
      AssetAccessFragment_MembersInjector.injectPresenterProvider(instance, assetAccessPresenterProvider);
      return instance;
    }

    private ChatEmailFormFragment injectChatEmailFormFragment(ChatEmailFormFragment instance) {
      ChatEmailFormFragment_MembersInjector.injectPresenterProvider(instance, chatEmailFormPresenterProvider);
      return instance;
    }

    private ChannelsSelectionDialog injectChannelsSelectionDialog(ChannelsSelectionDialog instance) {
      ChannelsSelectionDialog_MembersInjector.injectPresenterProvider(instance, channelsSelectionPresenterProvider);
      return instance;
    }

    /**
     * A new FileUploader each time, from fileUploader().
     */
    private FileManagerObserverResult injectFileManagerObserverResult(FileManagerObserverResult instance) {
      FileManagerObserverResult_MembersInjector.injectFileUploader(instance, fileUploader());
      return instance;
    }

    /**
     * Shared StorageModel plus a new FileSystemManager from fileSystemManager().
     */
    private FileMenuManager injectFileMenuManager(FileMenuManager instance) {
      FileMenuManager_MembersInjector.injectStorageModel(instance, provideStorageModelProvider.get());
      FileMenuManager_MembersInjector.injectFileSystemManager(instance, fileSystemManager());
      return instance;
    }

    /**
     * AssetAttachmentsPresenter objects built through this Provider share AssetAttachmentModel and
     * StorageModel, but each gets its own FileUploader and FileSystemManager.
     */
    private AssetAttachmentsFragment injectAssetAttachmentsFragment(AssetAttachmentsFragment instance) {
      AssetAttachmentsFragment_MembersInjector.injectPresenterProvider(instance, assetAttachmentsPresenterProvider);
      return instance;
    }
  }
}
