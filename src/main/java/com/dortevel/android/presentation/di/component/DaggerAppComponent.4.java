package com.dortevel.android.presentation.di.component;

import android.content.Context;
import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.data.datasource.network.datafile.DataFileNetworkDataSource;
import com.dortevel.android.data.datasource.network.datafile.DataFileNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.orders.OrderChatNetworkDataSource;
import com.dortevel.android.data.datasource.network.orders.OrderChatNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource_Factory;
import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource_Factory;
import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.manager.socket.GeneralEventReceiver;
import com.dortevel.android.data.manager.socket.GeneralEventReceiver_Factory;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.provider.ContactProvider;
import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager;
import com.dortevel.android.domain.manager.socket.CommentManager;
import com.dortevel.android.domain.manager.socket.CommentManager_Factory;
import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.models.assignments.AssignmentsModel;
import com.dortevel.android.domain.models.contacts.ContactContractorDetailModel;
import com.dortevel.android.domain.models.contacts.ContactDetailModel;
import com.dortevel.android.domain.models.dialogue.channel.ChannelDetailModel;
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatDetailModel;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModel;
import com.dortevel.android.domain.models.dialogue.chat.CompanionDetailModel;
import com.dortevel.android.domain.models.dialogue.chat.CompanionFormModel;
import com.dortevel.android.domain.repository.chats.ChatRepository;
import com.dortevel.android.presentation.di.module.AppModule;
import com.dortevel.android.presentation.di.module.AppModule_ProvideCalendarSettingsFactory;
import com.dortevel.android.presentation.di.module.AuthModule;
import com.dortevel.android.presentation.di.module.FilterModule;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideContactFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideDialogueFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideEventsCalendarFilterManagerFactory;
import com.dortevel.android.presentation.di.module.FilterModule_ProvideTeamFilterManagerFactory;
import com.dortevel.android.presentation.di.module.ModelModule;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelChatDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelChatFilterModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelChatListModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideChannelListModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideCompanionDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideCompanionFormModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactContractorDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactDetailModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactHistoryModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactRecommendationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideContactsModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideEditPersonalDataModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderNegotiationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideOrderTransactionModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideProfileModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskCreationShortModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskRelationModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTaskResultModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTeamModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideTeamRequestsModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideVerificationCheckModelFactory;
import com.dortevel.android.presentation.di.module.ModelModule_ProvideVerificationModelFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideMessageRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideProfileRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTaskRelationRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTeamRepositoryFactory;
import com.dortevel.android.presentation.di.module.RepositoryModule_ProvideTechnicalSupportRepositoryFactory;
import com.dortevel.android.presentation.di.module.StorageModule;
import com.dortevel.android.presentation.di.module.WebSocketModule;
import com.dortevel.android.presentation.presenter.insurance.SettingsPresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFlowPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFlowPresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.MarketplacePresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplacePresenter_Factory;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceSubscriptionPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceSubscriptionPresenter_Factory;
import com.dortevel.android.presentation.presenter.notifications.WorkspaceNotificationsPresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.EditProfilePresenter;
import com.dortevel.android.presentation.presenter.profile.EditProfilePresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.EditRequisitesPresenter;
import com.dortevel.android.presentation.presenter.profile.EditRequisitesPresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.ProfilePresenter;
import com.dortevel.android.presentation.presenter.profile.ProfilePresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.RatingPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.EditFileNamePresenter;
import com.dortevel.android.presentation.presenter.storage.EditFileNamePresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageBasketFilterPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.StorageBasketPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.TaskPagerPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkTaskPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkTaskPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskLogPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseTemplatePresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreationPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.ChangeAdminPresenter;
import com.dortevel.android.presentation.presenter.team.ChangeAdminPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.EmployeeDismissPresenter;
import com.dortevel.android.presentation.presenter.team.EmployeeDismissPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.EmployeeMovePresenter;
import com.dortevel.android.presentation.presenter.team.EmployeeMovePresenter_Factory;
import com.dortevel.android.presentation.presenter.team.TeamControllerPresenter_Factory;
import com.dortevel.android.presentation.presenter.team.TeamPresenter_Factory;
import com.dortevel.android.presentation.ui.assignments.AssignmentsPresenter;
import com.dortevel.android.presentation.ui.assignments.AssignmentsPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterPresenter;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostPresenter;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.list.ContactPresenter;
import com.dortevel.android.presentation.ui.contacts.list.ContactPresenter_Factory;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationPresenter;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionPresenter;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionPresenter_Factory;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormPresenter;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormPresenter_Factory;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterPresenter;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataPresenter;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataPresenter_Factory;
import com.dortevel.android.presentation.ui.main.MainPresenter;
import com.dortevel.android.presentation.ui.main.MainPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServicePresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServicePresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalPresenter;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterPresenter;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.list.OrdersPresenter;
import com.dortevel.android.presentation.ui.orders.list.OrdersPresenter_Factory;
import com.dortevel.android.presentation.ui.support.TechnicalSupportPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintancePresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionPresenter_Factory;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditPresenter_Factory;
import com.dortevel.android.presentation.ui.team.filter.TeamFilterPresenter_Factory;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsPresenter_Factory;
import com.dortevel.specification.api.googlecalendar.CalendarSettings;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Builds the app object graph by hand-wiring Dagger providers. Wrapping a factory in
 * DoubleCheck.provider means a single instance for the life of the component. A bare factory gives
 * a fresh instance on every get().
 */
public final class DaggerAppComponent {

    /**
     * Holds one Provider per binding. A factory's create() captures the Provider reference it is
     * given at that moment, not the field. So a field has to be assigned before any create() call
     * that reads it. If it is still null when read, the factory keeps null and fails only later,
     * when get() is called.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<ApiClient> apiClientProvider;
        private Provider<AssignmentsPresenter> assignmentsPresenterProvider;
        private Provider<BacklogSendToWorkTaskPresenter> backlogSendToWorkTaskPresenterProvider;
        private Provider<ChangeAdminPresenter> changeAdminPresenterProvider;
        private Provider<ChannelChatDetailPresenter> channelChatDetailPresenterProvider;
        private Provider<ChannelChatFilterPresenter> channelChatFilterPresenterProvider;
        private Provider<ChannelChatListPresenter> channelChatListPresenterProvider;
        private Provider<ChannelDetailPresenter> channelDetailPresenterProvider;
        private Provider<ChannelListPresenter> channelListPresenterProvider;
        private Provider<ChatRoomPresenter> chatRoomPresenterProvider;
        private Provider<ChatsPresenter> chatsPresenterProvider;
        private Provider<CommentManager> commentManagerProvider;
        private Provider<CompanionFormPresenter> companionFormPresenterProvider;
        private Provider<CompanionPresenter> companionPresenterProvider;
        private Provider<ContactContractorPresenter> contactContractorPresenterProvider;
        private Provider<ContactContractorRequisitesPresenter> contactContractorRequisitesPresenterProvider;
        private Provider<ContactDetailPresenter> contactDetailPresenterProvider;
        private Provider<ContactFilterPresenter> contactFilterPresenterProvider;
        private Provider<ContactHistoryPresenter> contactHistoryPresenterProvider;
        private Provider<ContactPresenter> contactPresenterProvider;
        private Provider<ContactProvider> contactProvider;
        private Provider<ContactRecommendationPresenter> contactRecommendationPresenterProvider;
        private Provider<ContactsHostPresenter> contactsHostPresenterProvider;
        private Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;
        private Provider<DataFileNetworkDataSource> dataFileNetworkDataSourceProvider;
        private Provider<EditFileNamePresenter> editFileNamePresenterProvider;
        private Provider<EditPersonalDataPresenter> editPersonalDataPresenterProvider;
        private Provider<EditProfilePresenter> editProfilePresenterProvider;
        private Provider<EditRequisitesPresenter> editRequisitesPresenterProvider;
        private Provider<EmployeeDismissPresenter> employeeDismissPresenterProvider;
        private Provider<EmployeeMovePresenter> employeeMovePresenterProvider;
        private Provider<EventsCalendarFilterPresenter> eventsCalendarFilterPresenterProvider;
        private Provider<FileSystemManager> fileSystemManagerProvider;
        private Provider<FileUploader> fileUploaderProvider;
        private Provider<GeneralEventReceiver> generalEventReceiverProvider;
        private Provider<MainPresenter> mainPresenterProvider;
        private Provider<MarketplaceFlowPresenter> marketplaceFlowPresenterProvider;
        private Provider<MarketplacePresenter> marketplacePresenterProvider;
        private Provider<MarketplaceSubscriptionPresenter> marketplaceSubscriptionPresenterProvider;
        private Provider<OrderChatNetworkDataSource> orderChatNetworkDataSourceProvider;
        private Provider<OrderCompletionPresenter> orderCompletionPresenterProvider;
        private Provider<OrderFilterPresenter> orderFilterPresenterProvider;
        private Provider<OrderNegotiationPresenter> orderNegotiationPresenterProvider;
        private Provider<OrderNegotiationServicePresenter> orderNegotiationServicePresenterProvider;
        private Provider<OrderWorkLogJournalPresenter> orderWorkLogJournalPresenterProvider;
        private Provider<OrdersPresenter> ordersPresenterProvider;
        private Provider<ProfilePresenter> profilePresenterProvider;
        private Provider<Context> provideApplicationContextProvider;
        private Provider<AssetRelationModel> provideAssetRelationModelProvider;
        private Provider<AssignmentsModel> provideAssignmentModelProvider;
        private Provider<CalendarSettings> provideCalendarSettingsProvider;
        private Provider<ChannelChatDetailModel> provideChannelChatDetailModelProvider;
        private Provider<ChannelChatFilterModel> provideChannelChatFilterModelProvider;
        private Provider<ChannelChatListModel> provideChannelChatListModelProvider;
        private Provider<ChannelDetailModel> provideChannelDetailModelProvider;
        private Provider<ChannelListModel> provideChannelListModelProvider;
        private Provider<ChannelRepository> provideChannelRepositoryProvider;
        private Provider<ChatRepository> provideChatRepositoryProvider;
        private Provider<CompanionDetailModel> provideCompanionDetailModelProvider;
        private Provider<CompanionFormModel> provideCompanionFormModelProvider;
        private Provider<ContactContractorDetailModel> provideContactContractorDetailModelProvider;
        private Provider<ContactDetailModel> provideContactDetailModelProvider;
        private Provider<ContactFilterManager> provideContactFilterManagerProvider;

        /**
         * Second part of the wiring. Some providers read here are not assigned in this method, for
         * example apiClientProvider, provideRoleManagerProvider, provideStorageModelProvider,
         * fileUploaderProvider, fileSystemManagerProvider and socketManagerProvider. They must
         * already be set when this runs. Inside the method, each scoped model or repository is
         * assigned just above the first presenter or model that reads it. Moving a line above its
         * dependency passes null into the factory.
         */
        private void initialize2(final AppModule appModuleParam, final StorageModule storageModuleParam, final FilterModule filterModuleParam, final AuthModule authModuleParam, final RepositoryModule repositoryModuleParam, final ModelModule modelModuleParam, final WebSocketModule webSocketModuleParam) {
            // Presenters are left unscoped so each screen gets its own instance. Any shared state
            // lives in the scoped models and managers they receive.
            this.backlogSendToWorkTaskPresenterProvider = BacklogSendToWorkTaskPresenter_Factory.create(provideSprintModelProvider);
            this.tagAdditionPresenterProvider = TagAdditionPresenter_Factory.create(provideTagsModelProvider, provideTaskDetailsModelProvider);
            // provideStorageBasketManagerProvider is passed to both basket presenters. Whether
            // they share one manager depends on how that provider is scoped where it is assigned.
            this.storageBasketPresenterProvider = StorageBasketPresenter_Factory.create(provideStorageModelProvider, provideStorageBasketManagerProvider);
            this.storageBasketFilterPresenterProvider = StorageBasketFilterPresenter_Factory.create(provideStorageBasketManagerProvider);
            // Must be assigned before OrdersPresenter (253) and the profile model (288) read it.
            // It is scoped, so both share one repository.
            this.provideProfileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProfileRepositoryFactory.create(repositoryModuleParam, apiClientProvider));
            // Scoped, so the orders, edit-profile, chat-room, contact-detail and
            // channel-chat-detail presenters all see the same verification-check model.
            this.provideVerificationCheckModelProvider = DoubleCheck.provider(ModelModule_ProvideVerificationCheckModelFactory.create(modelModuleParam, provideRoleManagerProvider));
            this.ordersPresenterProvider = OrdersPresenter_Factory.create(provideOrdersModelProvider, provideControllersModelProvider, provideProfileRepositoryProvider, provideOrderFilterManagerProvider, provideVerificationCheckModelProvider);
            this.marketplacePresenterProvider = MarketplacePresenter_Factory.create(provideMarketPlaceFilterManagerProvider, provideMarketplaceRepositoryProvider);
            // Scoped and read by three presenters: workspace notifications here, contact detail,
            // and channel chat detail. Every one of them gets the same model, so state it holds is
            // visible to all three.
            this.provideContactDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideContactDetailModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider, provideRoleManagerProvider));
            this.workspaceNotificationsPresenterProvider = WorkspaceNotificationsPresenter_Factory.create(provideStorageModelProvider, provideContactDetailModelProvider);
            this.taskPagerPresenterProvider = TaskPagerPresenter_Factory.create(provideTaskFilterManagerProvider);
            // Scoped and shared by ContactPresenter and MainPresenter (275). Both must be built
            // after this line.
            this.provideContactsModelProvider = DoubleCheck.provider(ModelModule_ProvideContactsModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider));
            // One contact filter manager is shared by the contact list, contact filter and
            // contacts host presenters. A filter set on the filter screen is what the list
            // presenter reads. Making this unscoped would give each screen its own empty filter.
            this.provideContactFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideContactFilterManagerFactory.create(filterModuleParam));
            this.contactPresenterProvider = ContactPresenter_Factory.create(provideContactsModelProvider, provideContactFilterManagerProvider, contactProvider);
            // Must come before the channel chat filter model (262) and channel chat list model
            // (330). Both need the same dialogue filter manager.
            this.provideDialogueFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideDialogueFilterManagerFactory.create(filterModuleParam));
            // Needs the dialogue filter manager assigned one line above. It is scoped and shared
            // by the contact filter, events calendar filter and channel chat filter presenters.
            this.provideChannelChatFilterModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelChatFilterModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideDialogueFilterManagerProvider, provideRoleManagerProvider));
            this.contactFilterPresenterProvider = ContactFilterPresenter_Factory.create(provideContactFilterManagerProvider, provideChannelChatFilterModelProvider);
            // Scoped, so the events calendar filter presenter keeps its filter across separate
            // get() calls.
            this.provideEventsCalendarFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideEventsCalendarFilterManagerFactory.create(filterModuleParam));
            this.eventsCalendarFilterPresenterProvider = EventsCalendarFilterPresenter_Factory.create(provideEventsCalendarFilterManagerProvider, provideChannelChatFilterModelProvider);
            // Team repository must exist before the team model on the next line captures it.
            this.provideTeamRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTeamRepositoryFactory.create(repositoryModuleParam, apiClientProvider));
            // One team model serves the team, dismiss, controller, move and change-admin
            // presenters. Changes made through one are held in the same instance the others read.
            this.provideTeamModelProvider = DoubleCheck.provider(ModelModule_ProvideTeamModelFactory.create(modelModuleParam, provideTeamRepositoryProvider));
            // Shared by TeamPresenter (269) and TeamFilterPresenter (313), so both work on the
            // same filter state.
            this.provideTeamFilterManagerProvider = DoubleCheck.provider(FilterModule_ProvideTeamFilterManagerFactory.create(filterModuleParam));
            this.teamPresenterProvider = TeamPresenter_Factory.create(provideTeamModelProvider, provideTeamFilterManagerProvider);
            this.employeeDismissPresenterProvider = EmployeeDismissPresenter_Factory.create(provideTeamModelProvider);
            this.teamControllerPresenterProvider = TeamControllerPresenter_Factory.create(provideTeamModelProvider);
            this.employeeMovePresenterProvider = EmployeeMovePresenter_Factory.create(provideTeamModelProvider);
            this.changeAdminPresenterProvider = ChangeAdminPresenter_Factory.create(provideTeamModelProvider);
            // Scoped, so a single event receiver exists per component. Every get() returns it,
            // including the one made for MainPresenter.
            this.generalEventReceiverProvider = DoubleCheck.provider(GeneralEventReceiver_Factory.create(socketManagerProvider, provideApplicationContextProvider, apiClientProvider, provideRoleManagerProvider));
            // Reads the event receiver and contacts model assigned above. Both are scoped, so the
            // main screen uses the shared instances.
            this.mainPresenterProvider = MainPresenter_Factory.create(generalEventReceiverProvider, provideContactsModelProvider, provideDialogueWebSocketModelProvider, apiClientProvider);
            // Task creation uses the shared storage model and file uploader. The same uploader
            // provider also goes to many presenters below.
            this.taskCreationPresenterProvider = TaskCreationPresenter_Factory.create(provideTaskCreateModelProvider, fileUploaderProvider, provideStorageModelProvider);
            this.editFileNamePresenterProvider = EditFileNamePresenter_Factory.create(provideStorageModelProvider);
            this.marketplaceFlowPresenterProvider = MarketplaceFlowPresenter_Factory.create(provideMarketPlaceFilterManagerProvider);
            this.marketplaceSubscriptionPresenterProvider = MarketplaceSubscriptionPresenter_Factory.create(provideMarketplaceRepositoryProvider);
            this.taskLogPresenterProvider = TaskLogPresenter_Factory.create(provideTaskDetailsRepositoryProvider);
            this.taskCreateChooseTemplatePresenterProvider = TaskCreateChooseTemplatePresenter_Factory.create(provideTaskRepositoryProvider);
            this.taskListAgreementPresenterProvider = TaskListAgreementPresenter_Factory.create(provideTaskDetailsRepositoryProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
            this.taskListAcquaintancePresenterProvider = TaskListAcquaintancePresenter_Factory.create(provideTaskDetailsRepositoryProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
            // Needs apiClientProvider and provideRoleManagerProvider set before this method runs.
            // It is scoped, so support screens share one repository.
            this.provideTechnicalSupportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTechnicalSupportRepositoryFactory.create(repositoryModuleParam, apiClientProvider, provideRoleManagerProvider));
            this.technicalSupportPresenterProvider = TechnicalSupportPresenter_Factory.create(provideTechnicalSupportRepositoryProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
            // Reads only the app module, so it does not depend on any other line here. It is
            // scoped, so calendar settings are one instance.
            this.provideCalendarSettingsProvider = DoubleCheck.provider(AppModule_ProvideCalendarSettingsFactory.create(appModuleParam));
            this.settingsPresenterProvider = SettingsPresenter_Factory.create(provideCalendarSettingsProvider);
            // Must follow the profile repository at 251. It is scoped and shared by the profile,
            // rating and edit-profile presenters.
            this.provideProfileModelProvider = DoubleCheck.provider(ModelModule_ProvideProfileModelFactory.create(modelModuleParam, provideProfileRepositoryProvider));
            this.profilePresenterProvider = ProfilePresenter_Factory.create(provideProfileModelProvider);
            this.ratingPresenterProvider = RatingPresenter_Factory.create(provideProfileModelProvider);
            // Combines the shared verification-check model (252) and profile model (288). Both
            // must already be assigned.
            this.editProfilePresenterProvider = EditProfilePresenter_Factory.create(provideVerificationCheckModelProvider, provideProfileModelProvider);
            this.editRequisitesPresenterProvider = EditRequisitesPresenter_Factory.create(provideCountryModelProvider);
            // OrderFilterPresenter and OrdersPresenter (253) read the same
            // provideOrderFilterManagerProvider field. Whether they share one manager depends on
            // how that provider is scoped where it is assigned.
            this.orderFilterPresenterProvider = OrderFilterPresenter_Factory.create(provideOrderFilterManagerProvider);
            this.chatsPresenterProvider = ChatsPresenter_Factory.create(provideOrdersRepositoryProvider, provideChatRepositoryProvider);
            // Scoped, so the negotiation and negotiation-service presenters share one negotiation
            // model.
            this.provideOrderNegotiationModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderNegotiationModelFactory.create(modelModuleParam, apiClientProvider));
            this.orderNegotiationPresenterProvider = OrderNegotiationPresenter_Factory.create(provideOrderNegotiationModelProvider, fileUploaderProvider, provideStorageModelProvider);
            this.orderNegotiationServicePresenterProvider = OrderNegotiationServicePresenter_Factory.create(provideOrderNegotiationModelProvider);
            // Unscoped. A new data source is made per get(). It is read only by the scoped
            // transaction model below, which takes one instance when it is first created.
            this.orderChatNetworkDataSourceProvider = OrderChatNetworkDataSource_Factory.create(apiClientProvider);
            // Must follow the data source at 298. The journal and form presenters share this one
            // transaction model.
            this.provideOrderTransactionModelProvider = DoubleCheck.provider(ModelModule_ProvideOrderTransactionModelFactory.create(modelModuleParam, orderChatNetworkDataSourceProvider));
            this.transactionJournalPresenterProvider = TransactionJournalPresenter_Factory.create(provideOrderTransactionModelProvider);
            this.transactionFormPresenterProvider = TransactionFormPresenter_Factory.create(provideOrderTransactionModelProvider);
            this.orderWorkLogJournalPresenterProvider = OrderWorkLogJournalPresenter_Factory.create(provideOrderWorkLogModelProvider);
            // Takes only the repository module. It is scoped, so the chat room presenter always
            // receives the same message repository.
            this.provideMessageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMessageRepositoryFactory.create(repositoryModuleParam));
            // Chat room reads eight providers. The message repository (303) and verification-check
            // model (252) are set in this method. The rest must already be assigned.
            this.chatRoomPresenterProvider = ChatRoomPresenter_Factory.create(provideOrdersRepositoryProvider, provideChatRepositoryProvider, provideMessageRepositoryProvider, provideOrderWorkLogModelProvider, fileSystemManagerProvider, provideVerificationCheckModelProvider, fileUploaderProvider, provideStorageModelProvider);
            // Order completion shares the orders model and orders repository with the list and
            // chat screens, because the same provider fields are passed.
            this.orderCompletionPresenterProvider = OrderCompletionPresenter_Factory.create(provideOrdersModelProvider, provideOrdersRepositoryProvider, fileUploaderProvider, provideStorageModelProvider);
            this.tagEditPresenterProvider = TagEditPresenter_Factory.create(provideTagsModelProvider, provideTaskDetailsModelProvider);
            this.assignmentsPresenterProvider = AssignmentsPresenter_Factory.create(provideAssignmentModelProvider);
            // The relation repository must exist before the relation model on the next line
            // captures it.
            this.provideTaskRelationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTaskRelationRepositoryFactory.create(repositoryModuleParam, apiClientProvider));
            // Combines the task repository and relation repository. It is scoped, so relations are
            // kept in one model instance.
            this.provideTaskRelationModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskRelationModelFactory.create(modelModuleParam, provideTaskRepositoryProvider, provideTaskRelationRepositoryProvider));
            this.relationsPresenterProvider = RelationsPresenter_Factory.create(provideTaskRelationModelProvider, provideTaskDetailsModelProvider);
            // Reads taskNetworkDataSourceProvider, which is not assigned in this method, so it has
            // to be set earlier.
            this.provideTaskCreationShortModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskCreationShortModelFactory.create(modelModuleParam, taskNetworkDataSourceProvider, provideRoleManagerProvider));
            this.taskCreationShortPresenterProvider = TaskCreationShortPresenter_Factory.create(provideTaskCreationShortModelProvider, provideAssetRelationModelProvider);
            this.teamFilterPresenterProvider = TeamFilterPresenter_Factory.create(provideTeamFilterManagerProvider);
            // Shares the contact filter manager from 259 with the list and filter presenters.
            this.contactsHostPresenterProvider = ContactsHostPresenter_Factory.create(provideContactFilterManagerProvider);
            this.contactDetailPresenterProvider = ContactDetailPresenter_Factory.create(provideContactDetailModelProvider, provideVerificationCheckModelProvider);
            // Each contact sub-screen model (history, contractor, recommendation) is scoped on its
            // own. They share the contacts data source provider but not each other's state.
            this.provideContactHistoryModelProvider = DoubleCheck.provider(ModelModule_ProvideContactHistoryModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider, provideRoleManagerProvider));
            this.contactHistoryPresenterProvider = ContactHistoryPresenter_Factory.create(provideContactHistoryModelProvider, fileSystemManagerProvider, fileUploaderProvider, provideStorageModelProvider);
            // Scoped and read by both the contractor and contractor-requisites presenters. Both
            // operate on one contractor model.
            this.provideContactContractorDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideContactContractorDetailModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider, provideRoleManagerProvider));
            this.contactContractorPresenterProvider = ContactContractorPresenter_Factory.create(provideContactContractorDetailModelProvider);
            this.contactContractorRequisitesPresenterProvider = ContactContractorRequisitesPresenter_Factory.create(provideContactContractorDetailModelProvider);
            this.provideContactRecommendationModelProvider = DoubleCheck.provider(ModelModule_ProvideContactRecommendationModelFactory.create(modelModuleParam, contactsNetworkDataSourceProvider, provideRoleManagerProvider));
            this.contactRecommendationPresenterProvider = ContactRecommendationPresenter_Factory.create(provideContactRecommendationModelProvider);
            // Unscoped team data source. The team requests model (324) and channel chat detail
            // model (333) each take their own instance, because each calls get() once when it is
            // first created. It must be assigned before both.
            this.teamNetworkDataSourceProvider = TeamNetworkDataSource_Factory.create(apiClientProvider);
            this.provideTeamRequestsModelProvider = DoubleCheck.provider(ModelModule_ProvideTeamRequestsModelFactory.create(modelModuleParam, teamNetworkDataSourceProvider, provideRoleManagerProvider));
            this.teamRequestsPresenterProvider = TeamRequestsPresenter_Factory.create(provideTeamRequestsModelProvider);
            // Scoped. Passed to ChannelListPresenter and also to ChannelChatDetailPresenter (334),
            // so the chat detail screen sees the same channel list model as the list screen.
            this.provideChannelListModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelListModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider));
            this.channelListPresenterProvider = ChannelListPresenter_Factory.create(provideChannelListModelProvider);
            this.provideChannelDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelDetailModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider));
            this.channelDetailPresenterProvider = ChannelDetailPresenter_Factory.create(provideChannelDetailModelProvider);
            // Needs the dialogue filter manager (261) and provideDialogueRepositoryProvider. The
            // latter is not assigned in this method and must be set earlier.
            this.provideChannelChatListModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelChatListModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideDialogueFilterManagerProvider, provideRoleManagerProvider, provideDialogueRepositoryProvider));
            this.channelChatListPresenterProvider = ChannelChatListPresenter_Factory.create(provideChannelChatListModelProvider);
            // Reuses the channel chat filter model from 262 instead of building a new one. This
            // keeps it in step with the contact and calendar filter presenters.
            this.channelChatFilterPresenterProvider = ChannelChatFilterPresenter_Factory.create(provideChannelChatFilterModelProvider);
            // Needs teamNetworkDataSourceProvider from 323. Placing this line above 323 would hand
            // the factory a null provider.
            this.provideChannelChatDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideChannelChatDetailModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider, teamNetworkDataSourceProvider, contactsNetworkDataSourceProvider));
            // Most of its dependencies are scoped and shared with other screens: the contact
            // detail model (255), the channel list model (326) and the verification-check model
            // (252). All must be assigned above.
            this.channelChatDetailPresenterProvider = ChannelChatDetailPresenter_Factory.create(provideChannelChatDetailModelProvider, provideDialogueWebSocketModelProvider, fileSystemManagerProvider, fileUploaderProvider, provideVerificationCheckModelProvider, provideContactDetailModelProvider, provideChannelListModelProvider, provideStorageModelProvider);
            // Companion detail and companion form models are scoped separately. Both are built on
            // the same channel repository and role manager providers.
            this.provideCompanionDetailModelProvider = DoubleCheck.provider(ModelModule_ProvideCompanionDetailModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider));
            this.companionPresenterProvider = CompanionPresenter_Factory.create(provideCompanionDetailModelProvider);
            this.provideCompanionFormModelProvider = DoubleCheck.provider(ModelModule_ProvideCompanionFormModelFactory.create(modelModuleParam, provideChannelRepositoryProvider, provideRoleManagerProvider));
            this.companionFormPresenterProvider = CompanionFormPresenter_Factory.create(provideCompanionFormModelProvider);
            // Unscoped, so the edit-personal-data model (341) and verification model (346) each
            // get their own user data source. It must be assigned before both.
            this.userNetworkDataSourceProvider = UserNetworkDataSource_Factory.create(apiClientProvider);
            // Unscoped data file source. It is read only by the edit-personal-data model on the
            // next line.
            this.dataFileNetworkDataSourceProvider = DataFileNetworkDataSource_Factory.create(apiClientProvider);
            this.provideEditPersonalDataModelProvider = DoubleCheck.provider(ModelModule_ProvideEditPersonalDataModelFactory.create(modelModuleParam, provideRoleManagerProvider, userNetworkDataSourceProvider, dataFileNetworkDataSourceProvider));
            this.editPersonalDataPresenterProvider = EditPersonalDataPresenter_Factory.create(provideEditPersonalDataModelProvider);
            // Scoped, so one comment manager exists for the whole component. It must be assigned
            // before the task result model captures it on the next line.
            this.commentManagerProvider = DoubleCheck.provider(CommentManager_Factory.create(apiClientProvider, provideApplicationContextProvider, socketManagerProvider));
            // Depends on the comment manager from 343. It is scoped, so the task result presenter
            // always gets the same model.
            this.provideTaskResultModelProvider = DoubleCheck.provider(ModelModule_ProvideTaskResultModelFactory.create(modelModuleParam, provideRoleManagerProvider, commentManagerProvider));
            this.taskResultPresenterProvider = TaskResultPresenter_Factory.create(provideTaskResultModelProvider, fileUploaderProvider, provideStorageModelProvider);
            // Uses the user data source from 339. It is assigned last here and is not read
            // anywhere else in this method.
            this.provideVerificationModelProvider = DoubleCheck.provider(ModelModule_ProvideVerificationModelFactory.create(modelModuleParam, provideRoleManagerProvider, userNetworkDataSourceProvider));
        }
    }
}
