package com.dortevel.android.presentation.di.component;

import android.content.Context;

import com.amplitude.api.AmplitudeClient;
import com.dortevel.android.data.datasource.network.assets.AssetRemoteDataSource;
import com.dortevel.android.data.datasource.network.assignments.AssignmentsDataSource;
import com.dortevel.android.data.datasource.network.calendar.CalendarAssetRemoteDataSource;
import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.data.datasource.network.datafile.DataFileNetworkDataSource;
import com.dortevel.android.data.datasource.network.dialogue.ChannelNetworkDataSource;
import com.dortevel.android.data.datasource.network.employees.EmployeesDataSource;
import com.dortevel.android.data.datasource.network.features.FeaturesDataSource;
import com.dortevel.android.data.datasource.network.orders.OrderChatNetworkDataSource;
import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource;
import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.manager.socket.GeneralEventReceiver;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.provider.ContactProvider;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.manager.authentication.AuthenticationManger;
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowFactory;
import com.dortevel.android.domain.manager.filters.assets.AssetFilterManager;
import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager;
import com.dortevel.android.domain.manager.socket.ChatManager;
import com.dortevel.android.domain.manager.socket.CommentManager;
import com.dortevel.android.domain.models.assets.AssetAttachmentModel;
import com.dortevel.android.domain.models.assets.AssetDetailModel;
import com.dortevel.android.domain.models.assets.AssetFormModel;
import com.dortevel.android.domain.models.assets.AssetHistoryModel;
import com.dortevel.android.domain.models.assets.AssetListModel;
import com.dortevel.android.domain.models.assets.AssetManagerModel;
import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.models.assignments.AssignmentsModel;
import com.dortevel.android.domain.models.calendar.CalendarAssetsModel;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatDetailModel;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;
import com.dortevel.android.domain.repository.assignments.AssignmentsRepository;
import com.dortevel.android.domain.repository.calendar.CalendarRepository;
import com.dortevel.android.presentation.di.module.AppModule;
import com.dortevel.android.presentation.di.module.AuthModule;
import com.dortevel.android.presentation.di.module.FilterModule;
import com.dortevel.android.presentation.di.module.ModelModule;
import com.dortevel.android.presentation.di.module.RepositoryModule;
import com.dortevel.android.presentation.di.module.StorageModule;
import com.dortevel.android.presentation.di.module.WebSocketModule;
import com.dortevel.android.presentation.presenter.authentication.CompleteProfilePresenter;
import com.dortevel.android.presentation.presenter.authentication.LoginPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFlowPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceOrderDetailsPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplacePresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceSubscriptionPresenter;
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter;
import com.dortevel.android.presentation.presenter.profile.EditProfilePresenter;
import com.dortevel.android.presentation.presenter.profile.EditRequisitesPresenter;
import com.dortevel.android.presentation.presenter.profile.ProfilePresenter;
import com.dortevel.android.presentation.presenter.storage.EditFileNamePresenter;
import com.dortevel.android.presentation.presenter.storage.NoGoogleAccountPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkTaskPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.BacklogFilterPresenter;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectCreatePresenter;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectDetailPresenter;
import com.dortevel.android.presentation.presenter.team.ChangeAdminPresenter;
import com.dortevel.android.presentation.presenter.team.EmployeeDismissPresenter;
import com.dortevel.android.presentation.presenter.team.EmployeeMovePresenter;
import com.dortevel.android.presentation.ui.assets.access.AssetAccessPresenter;
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionPresenter;
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreatePresenter;
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailPresenter;
import com.dortevel.android.presentation.ui.assets.detail.attachments.AssetAttachmentsPresenter;
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryPresenter;
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPagePresenter;
import com.dortevel.android.presentation.ui.assets.form.AssetFormPresenter;
import com.dortevel.android.presentation.ui.assets.list.AssetListPresenter;
import com.dortevel.android.presentation.ui.assets.list.filter.AssetFilterPresenter;
import com.dortevel.android.presentation.ui.assets.list.managers.AssetManagerListPresenter;
import com.dortevel.android.presentation.ui.assignments.AssignmentsPresenter;
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspacePresenter;
import com.dortevel.android.presentation.ui.chats.ContactsAndChatsPresenter;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.members.ContactMembersPresenter;
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterPresenter;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostPresenter;
import com.dortevel.android.presentation.ui.contacts.list.ContactPresenter;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationPresenter;
import com.dortevel.android.presentation.ui.controllers.change.ChangeControllerPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.selector.ChannelsSelectionPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.email.ChatEmailFormPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListPresenter;
import com.dortevel.android.presentation.ui.dialogue.common.ChannelChatSelectionPresenter;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionPresenter;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormPresenter;
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterPresenter;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataPresenter;
import com.dortevel.android.presentation.ui.main.MainPresenter;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreatePresenter;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.attachments.OrderAttachmentsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.chooser.ChatChooserPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServicePresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomPresenter;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalPresenter;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterPresenter;
import com.dortevel.android.presentation.ui.orders.list.OrdersPresenter;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionPresenter;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionPresenter;
import com.dortevel.specification.api.googlecalendar.CalendarSettings;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles the application's AppComponent from its modules. The only way in is builder() followed
 * by build().
 */
public final class DaggerAppComponent {
  /**
   * Never instantiated; the class only serves as the entry point to the builder.
   */
  private DaggerAppComponent() {}

  /**
   * Each call returns an independent builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the component is built from. Setters can be called in any order and
   * return this for chaining. Nothing is checked for completeness until build().
   */
  public static final class Builder {
    /**
     * appModule, storageModule and webSocketModule are required by build(). The other four fall
     * back to default instances when left null.
     */
    private AppModule appModule;

    private StorageModule storageModule;

    private FilterModule filterModule;

    private AuthModule authModule;

    private RepositoryModule repositoryModule;

    private ModelModule modelModule;

    private WebSocketModule webSocketModule;

    /**
     * Private, so a builder is only obtainable through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Null is rejected at once with NullPointerException, so a module cannot be cleared once set.
     * Calling a setter again replaces the earlier module, and only the last value reaches build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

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
     * Creates a new component on every call, but hands it the module objects held by this builder.
     * Two components built from one builder therefore share the same module instances, including
     * any defaults created by an earlier call. An unset required module throws
     * IllegalStateException, so no partial component is ever returned.
     */
    public AppComponent build() {
      // AppModule and StorageModule have no default and must be supplied before building.
      // checkBuilderRequirement throws IllegalStateException naming the missing module class
      // rather than letting a null reach the component.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      // FilterModule, AuthModule, RepositoryModule and ModelModule are optional. When absent, a
      // fresh instance from the no-argument constructor is stored back into the builder, so a
      // later build() reuses that same object instead of creating another.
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
      // WebSocketModule is checked only after the optional defaults have been filled in. If it is
      // missing, the exception still leaves those defaults assigned on the builder, and a retry
      // after setting it will pick them up.
      Preconditions.checkBuilderRequirement(webSocketModule, WebSocketModule.class);
      // The argument order must match the AppComponentImpl constructor exactly. Swapping two
      // modules of different types fails to compile, but adding a module means updating both
      // places.
      return new AppComponentImpl(appModule, storageModule, filterModule, authModule, repositoryModule, modelModule, webSocketModule);
    }
  }

  /**
   * Private, so callers only ever see it as AppComponent returned from Builder.build(). It keeps
   * one javax.inject.Provider per binding rather than the objects themselves, so each dependency
   * is obtained through get() when it is requested.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Presenters, data sources, managers, repositories and models are all held the same way, as
     * Provider fields. A type that is injected somewhere needs its matching field here to be
     * reachable from this component.
     */
    private Provider<OrderResponsePresenter> orderResponsePresenterProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<FileSystemManager> fileSystemManagerProvider;

    private Provider<FileUploader> fileUploaderProvider;

    private Provider<CalendarSettings> provideCalendarSettingsProvider;

    private Provider<AmplitudeClient> provideAmplitudeClientProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ContactProvider> contactProvider;

    private Provider<FeaturesDataSource> featuresDataSourceProvider;

    private Provider<AuthenticationWorkflowFactory> provideAuthenticationWorkflowFactoryProvider;

    private Provider<BacklogFilterManager> provideBacklogFilterManagerProvider;

    private Provider<AuthenticationManger> provideAuthenticationMangerProvider;

    private Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

    private Provider<ContactPresenter> contactPresenterProvider;

    private Provider<ContactMembersPresenter> contactMembersPresenterProvider;

    private Provider<ContactContractorRequisitesPresenter> contactContractorRequisitesPresenterProvider;

    private Provider<ContactContractorPresenter> contactContractorPresenterProvider;

    private Provider<ContactHistoryPresenter> contactHistoryPresenterProvider;

    private Provider<AssetRepository> provideAssetRepositoryProvider;

    private Provider<AssignmentsRepository> provideAssignmentRepositoryProvider;

    private Provider<CalendarRepository> provideCalendarRepositoryProvider;

    private Provider<ChannelChatListModel> provideChannelChatListModelProvider;

    private Provider<ChannelChatSelectionPresenter> channelChatSelectionPresenterProvider;

    private Provider<EmployeesDataSource> employeesDataSourceProvider;

    private Provider<EmployeeDismissPresenter> employeeDismissPresenterProvider;

    private Provider<ChangeAdminPresenter> changeAdminPresenterProvider;

    private Provider<EmployeeMovePresenter> employeeMovePresenterProvider;

    private Provider<CounterpartSelectionPresenter> counterpartSelectionPresenterProvider;

    private Provider<CounterpartWorkspaceSelectionPresenter> counterpartWorkspaceSelectionPresenterProvider;

    private Provider<ChannelChatFilterModel> provideChannelChatFilterModelProvider;

    private Provider<DataFileNetworkDataSource> dataFileNetworkDataSourceProvider;

    private Provider<MarketplaceOrderDetailsPresenter> marketplaceOrderDetailsPresenterProvider;

    private Provider<EditRequisitesPresenter> editRequisitesPresenterProvider;

    private Provider<NoGoogleAccountPresenter> noGoogleAccountPresenterProvider;

    private Provider<EditFileNamePresenter> editFileNamePresenterProvider;

    private Provider<OrderCompletionPresenter> orderCompletionPresenterProvider;

    private Provider<OrderNetworkDataSource> orderNetworkDataSourceProvider;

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

    private Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

    private Provider<ChannelsSelectionPresenter> channelsSelectionPresenterProvider;

    private Provider<ChatChooserPresenter> chatChooserPresenterProvider;

    private Provider<ChatEmailFormPresenter> chatEmailFormPresenterProvider;

    private Provider<ChatManager> chatManagerProvider;

    private Provider<ChatRoomPresenter> chatRoomPresenterProvider;

    private Provider<ChatsPresenter> chatsPresenterProvider;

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

    private Provider<GeneralEventReceiver> generalEventReceiverProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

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

    private Provider<AssetRelationModel> provideAssetRelationModelProvider;

    private Provider<AssignmentsModel> provideAssignmentModelProvider;

    private Provider<CalendarAssetsModel> provideCalendarAssetModelProvider;

    private Provider<ChannelChatDetailModel> provideChannelChatDetailModelProvider;
  }
}
