package com.dortevel.android.presentation.di.component;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.manager.socket.GeneralEventReceiver;
import com.dortevel.android.data.manager.socket.GeneralEventReceiver_MembersInjector;
import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.manager.socket.SocketManager_MembersInjector;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.domain.manager.authentication.AuthenticationManger;
import com.dortevel.android.domain.manager.authentication.RegistrationManager;
import com.dortevel.android.domain.manager.authentication.RegistrationManager_MembersInjector;
import com.dortevel.android.domain.manager.filters.FilterWrapper;
import com.dortevel.android.domain.manager.filters.FilterWrapper_MembersInjector;
import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;
import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager;
import com.dortevel.android.domain.manager.profile.PriceListManager;
import com.dortevel.android.domain.manager.profile.PriceListManager_MembersInjector;
import com.dortevel.android.domain.manager.socket.ChatManager;
import com.dortevel.android.domain.manager.socket.ChatManager_MembersInjector;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager_MembersInjector;
import com.dortevel.android.domain.models.country.CountryModel;
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel;
import com.dortevel.android.domain.models.features.FeaturesModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.chats.ChatRepository;
import com.dortevel.android.presentation.presenter.UtilityWrapper;
import com.dortevel.android.presentation.presenter.UtilityWrapper_MembersInjector;
import com.dortevel.android.presentation.presenter.authentication.CompanyAdditionPresenter;
import com.dortevel.android.presentation.presenter.authentication.CompanyAdditionPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceOrderDetailsPresenter;
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter;
import com.dortevel.android.presentation.presenter.profile.PriceListCreationPresenter;
import com.dortevel.android.presentation.presenter.profile.PriceListCreationPresenter_MembersInjector;
import com.dortevel.android.presentation.presenter.sprints.SprintCreationPresenter;
import com.dortevel.android.presentation.presenter.sprints.SprintPresenter;
import com.dortevel.android.presentation.presenter.storage.NoGoogleAccountPresenter;
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.BacklogFilterPresenter;
import com.dortevel.android.presentation.presenter.tasks.filters.TaskFilterPresenter;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectCreatePresenter;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectDetailPresenter;
import com.dortevel.android.presentation.presenter.tasks.project.ProjectPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.subtasks.SubTaskAdditionPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskDetailsPresenter;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationFragment;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationPresenter;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceOrderDetailsFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceOrderDetailsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.marketplace.OrderResponseFragment;
import com.dortevel.android.presentation.ui.marketplace.OrderResponseFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreatePresenter;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsFragment;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomPresenter;
import com.dortevel.android.presentation.ui.orders.detail.history.HistoryChatRoomPresenter;
import com.dortevel.android.presentation.ui.orders.detail.history.HistoryChatRoomPresenter_MembersInjector;
import com.dortevel.android.presentation.ui.sprints.SprintCreationFragment;
import com.dortevel.android.presentation.ui.sprints.SprintCreationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.sprints.SprintFragment;
import com.dortevel.android.presentation.ui.sprints.SprintFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.NoGoogleAccountStorageFragment;
import com.dortevel.android.presentation.ui.storage.NoGoogleAccountStorageFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentsFragmentPresenter;
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentsFragmentPresenter_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogFragment;
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.detail.TaskDetailsFragment;
import com.dortevel.android.presentation.ui.tasks.detail.TaskDetailsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.detail.subtask.SubTaskAdditionFragment;
import com.dortevel.android.presentation.ui.tasks.detail.subtask.SubTaskAdditionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.filters.BacklogFilterFragment;
import com.dortevel.android.presentation.ui.tasks.filters.BacklogFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.filters.TaskFilterFragment;
import com.dortevel.android.presentation.ui.tasks.filters.TaskFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.list.TasksFragment;
import com.dortevel.android.presentation.ui.tasks.list.TasksFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.list.TasksPresenter;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragment;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectDetailFragment;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectsFragment;
import com.dortevel.android.presentation.ui.tasks.projects.ProjectsFragment_MembersInjector;
import com.dortevel.android.presentation.utils.WorkspaceWrapper;
import com.dortevel.android.presentation.utils.WorkspaceWrapper_MembersInjector;

import javax.inject.Provider;

/**
 * The implementation class is private, so code outside this class reaches the object graph only
 * through the AppComponent interface.
 */
public final class DaggerAppComponent {

  /**
   * Each dependency is held as a Provider, not as an instance, so a value is resolved when get()
   * is called rather than when the component is built. Every inject method below reads these
   * fields, so they must be assigned before any injection runs; a field that is still null fails
   * with a NullPointerException on first use.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> provideApplicationContextProvider;

    private Provider<AnalyticsManager> providerAnalyticsManagerProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<Preferences> providePreferencesProvider;

    private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

    private Provider<SocketManager> socketManagerProvider;

    private Provider<WorkspaceManager> provideRoleManagerProvider;

    private Provider<DialogueWebSocketModel> provideDialogueWebSocketModelProvider;

    private Provider<ChatManager> chatManagerProvider;

    private Provider<ContactCreationPresenter> contactCreationPresenterProvider;

    private Provider<OrderResponsePresenter> orderResponsePresenterProvider;

    private Provider<MarketplaceOrderDetailsPresenter> marketplaceOrderDetailsPresenterProvider;

    private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

    private Provider<NoGoogleAccountPresenter> noGoogleAccountPresenterProvider;

    private Provider<TaskDetailsPresenter> taskDetailsPresenterProvider;

    private Provider<SubTaskAdditionPresenter> subTaskAdditionPresenterProvider;

    private Provider<ProjectCreatePresenter> projectCreatePresenterProvider;

    private Provider<ProjectDetailPresenter> projectDetailPresenterProvider;

    private Provider<TasksPresenter> tasksPresenterProvider;

    private Provider<TaskFilterPresenter> taskFilterPresenterProvider;

    private Provider<SprintPresenter> sprintPresenterProvider;

    private Provider<SprintCreationPresenter> sprintCreationPresenterProvider;

    private Provider<BacklogPresenter> backlogPresenterProvider;

    private Provider<BacklogFilterPresenter> backlogFilterPresenterProvider;

    private Provider<StorageModel> provideStorageModelProvider;

    private Provider<FeaturesModel> provideFeaturesModelProvider;

    private Provider<AuthenticationManger> provideAuthenticationMangerProvider;

    private Provider<CountryModel> provideCountryModelProvider;

    private Provider<PriceListManager> providePriceListManagerProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    private Provider<OrderFilterManager> provideOrderFilterManagerProvider;

    private Provider<MarketPlaceFilterManager> provideMarketPlaceFilterManagerProvider;

    /**
     * Fragments receive the presenter Provider itself rather than a presenter, so the fragment
     * decides when and how often to obtain one. Returning the same instance lets a caller inject
     * and use the object in one expression; the other inject methods follow the same pattern.
     */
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

    private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
      OrderDetailsFragment_MembersInjector.injectPresenterProvider(instance,
          orderDetailsPresenterProvider);
      // The presenter is handed over as a Provider, but the WorkspaceManager is resolved here with
      // get(). The fragment therefore keeps the value the provider returned at injection time.
      // Whether repeated calls share one instance depends on how the provider is bound.
      OrderDetailsFragment_MembersInjector.injectWorkspaceManager(instance,
          provideRoleManagerProvider.get());
      return instance;
    }

    private NoGoogleAccountStorageFragment injectNoGoogleAccountStorageFragment(
        NoGoogleAccountStorageFragment instance) {
      NoGoogleAccountStorageFragment_MembersInjector.injectPresenterProvider(instance,
          noGoogleAccountPresenterProvider);
      // The sign-in client is resolved eagerly, like the WorkspaceManager above. Only the
      // presenter stays lazy behind its Provider.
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
     * The storage model declared on the shared attach-files base is set before this class's own
     * members, because supertype members are injected first. The same base step opens every
     * attach-files presenter below.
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

    private ProjectsFragment injectProjectsFragment(ProjectsFragment instance) {
      // Unlike the other fragments, this one gets a provider from
      // ProjectPresenter_Factory.create() instead of a component field. No stored provider has to
      // be assigned for projects.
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
     * All nine dependencies are fetched with get() at once. Every provider listed here must be
     * usable before any UtilityWrapper is injected, even if some of them are never used by that
     * wrapper.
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
     * Only Preferences is injected here. This method fills fields on a WorkspaceManager built
     * elsewhere; it does not create one.
     */
    private WorkspaceManager injectWorkspaceManager(WorkspaceManager instance) {
      WorkspaceManager_MembersInjector.injectPreferences(instance,
          providePreferencesProvider.get());
      return instance;
    }

    /**
     * Both filter managers are resolved at injection time. A FilterWrapper injected before a
     * provider changes keeps the earlier values.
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
     * All five dependencies are resolved at injection time. A later change in what a provider
     * returns does not reach a ChatManager that was already injected.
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
     * SocketManager receives only Preferences from this component. The other managers and
     * receivers get the socket manager through socketManagerProvider.
     */
    private SocketManager injectSocketManager(SocketManager instance) {
      SocketManager_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * The receiver holds its own references to the socket manager, REST client and workspace
     * manager. It takes each of them from the same providers that ChatManager uses.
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
     * Both values come from providers at injection time. The presenter gets no presenter-level
     * Provider, unlike the fragments above.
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
     * Only the inherited storage model is set. OrderCreatePresenter gets no members of its own
     * from this component, and the same holds for the negotiation, chat-room and completion
     * presenters below.
     */
    private OrderCreatePresenter injectOrderCreatePresenter(OrderCreatePresenter instance) {
      BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance,
          provideStorageModelProvider.get());
      return instance;
    }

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
     * Among the chat presenters, only the history room also receives a file uploader, and it
     * receives it after the inherited storage model.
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
     * The presenter gets its PriceListManager from a provider. injectPriceListManager below only
     * sets the REST client on a PriceListManager instance passed in to it.
     */
    private PriceListCreationPresenter injectPriceListCreationPresenter(
        PriceListCreationPresenter instance) {
      PriceListCreationPresenter_MembersInjector.injectManager(instance,
          providePriceListManagerProvider.get());
      return instance;
    }

    /**
     * Only the REST client is injected. Any other state of the PriceListManager is set up by
     * whoever created the instance.
     */
    private PriceListManager injectPriceListManager(PriceListManager instance) {
      PriceListManager_MembersInjector.injectRestApi(instance, apiClientProvider.get());
      return instance;
    }
  }
}
