/*
 * Declares the Dagger object graph for the app: the seven listed modules supply bindings, and
 * Dagger generates an implementation, by convention named DaggerAppComponent, whose inject
 * overloads fill the @Inject members of objects built elsewhere. Nothing here creates those
 * objects; a caller that already holds an instance passes it to the overload for its type, and its
 * injected members are set once the call returns. Because the component is @Singleton, each
 * binding scoped that way in the modules is built once per component instance and shared by all
 * objects injected through that instance. Overloads are matched by the argument's compile-time
 * type, and a missing binding for any injected member of a listed type stops code generation
 * rather than failing in the running app.
 */
package com.dortevel.android.presentation.di.component

import com.dortevel.android.data.manager.socket.GeneralEventReceiver
import com.dortevel.android.data.manager.socket.SocketManager
import com.dortevel.android.data.service.ExFirebaseMessagingService
import com.dortevel.android.domain.manager.authentication.RegistrationManager
import com.dortevel.android.domain.manager.files.FileManagerObserverResult
import com.dortevel.android.domain.manager.files.FileMenuManager
import com.dortevel.android.domain.manager.filters.FilterWrapper
import com.dortevel.android.domain.manager.profile.PriceListManager
import com.dortevel.android.domain.manager.socket.ChatManager
import com.dortevel.android.domain.manager.socket.CommentManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.tasks.TaskCreateModel
import com.dortevel.android.domain.repository.orders.impl.OrdersRepositoryImpl
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.di.module.AppModule
import com.dortevel.android.presentation.di.module.AuthModule
import com.dortevel.android.presentation.di.module.FilterModule
import com.dortevel.android.presentation.di.module.ModelModule
import com.dortevel.android.presentation.di.module.RepositoryModule
import com.dortevel.android.presentation.di.module.StorageModule
import com.dortevel.android.presentation.di.module.WebSocketModule
import com.dortevel.android.presentation.presenter.ConfirmationEmailPresenter
import com.dortevel.android.presentation.presenter.UtilityWrapper
import com.dortevel.android.presentation.presenter.authentication.CompanyAdditionPresenter
import com.dortevel.android.presentation.presenter.authentication.SignUpPresenter
import com.dortevel.android.presentation.presenter.common.CompanySelectionPresenter
import com.dortevel.android.presentation.presenter.common.ControllerSelectionPresenter
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFilterPresenter
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceOrderDetailsPresenter
import com.dortevel.android.presentation.presenter.marketplace.MarketplacePresenter
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter
import com.dortevel.android.presentation.presenter.profile.PriceListCreationPresenter
import com.dortevel.android.presentation.presenter.tasks.attachments.editors.AttachmentEditorsInfoPresenter
import com.dortevel.android.presentation.presenter.tasks.comment.CommentFragmentPresenter
import com.dortevel.android.presentation.presenter.tasks.filters.EmployeeTaskSelectionPresenter
import com.dortevel.android.presentation.presenter.tasks.filters.RelationTaskSelectionPresenter
import com.dortevel.android.presentation.presenter.tasks.filters.TaskFilterPresenter
import com.dortevel.android.presentation.presenter.tasks.subtasks.SubTaskAdditionPresenter
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskWorkLogJournalPresenter
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreationPresenter
import com.dortevel.android.presentation.ui.assets.access.AssetAccessFragment
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreateFragment
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailFragment
import com.dortevel.android.presentation.ui.assets.detail.attachments.AssetAttachmentsFragment
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryFragment
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowFragment
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPageFragment
import com.dortevel.android.presentation.ui.assets.form.AssetFormFragment
import com.dortevel.android.presentation.ui.assets.list.AssetListFragment
import com.dortevel.android.presentation.ui.assets.list.filter.AssetFilterFragment
import com.dortevel.android.presentation.ui.assets.list.managers.AssetManagerListFragment
import com.dortevel.android.presentation.ui.assignments.AssignmentsFragment
import com.dortevel.android.presentation.ui.authentication.CompleteProfileActivity
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.authentication.SignUpActivity
import com.dortevel.android.presentation.ui.authentication.TeamBuildActivity
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity
import com.dortevel.android.presentation.ui.chats.ContactsAndChatsFragment
import com.dortevel.android.presentation.ui.common.CategorySelectionDialog
import com.dortevel.android.presentation.ui.common.ControllerSelectionDialog
import com.dortevel.android.presentation.ui.common.TagSelectionDialog
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationDialog
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationFragment
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailFragment
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorFragment
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesFragment
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryFragment
import com.dortevel.android.presentation.ui.contacts.detail.members.ContactMembersFragment
import com.dortevel.android.presentation.ui.contacts.filter.ContactFilterFragment
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostFragment
import com.dortevel.android.presentation.ui.contacts.list.ContactsFragment
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationFragment
import com.dortevel.android.presentation.ui.controllers.WorkspaceControllersFragment
import com.dortevel.android.presentation.ui.controllers.change.ChangeControllerFragment
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailFragment
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListFragment
import com.dortevel.android.presentation.ui.dialogue.channels.selector.ChannelsSelectionDialog
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailFragment
import com.dortevel.android.presentation.ui.dialogue.chats.email.ChatEmailFormFragment
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterFragment
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListFragment
import com.dortevel.android.presentation.ui.dialogue.common.ChannelChatSelectionDialog
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionFragment
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormFragment
import com.dortevel.android.presentation.ui.dialogue.verify.VerifyCompanyDialog
import com.dortevel.android.presentation.ui.eventscalendar.EventsCalendarFragment
import com.dortevel.android.presentation.ui.eventscalendar.filter.EventsCalendarFilterFragment
import com.dortevel.android.presentation.ui.info.QuestionAnswerActivity
import com.dortevel.android.presentation.ui.insurance.ChangeEmailFragment
import com.dortevel.android.presentation.ui.insurance.ChangePasswordFragment
import com.dortevel.android.presentation.ui.insurance.ChangePhoneFragment
import com.dortevel.android.presentation.ui.insurance.DecorSettingsFragment
import com.dortevel.android.presentation.ui.insurance.DeleteAccountFragment
import com.dortevel.android.presentation.ui.insurance.InsuranceFragment
import com.dortevel.android.presentation.ui.insurance.NotificationSettingFragment
import com.dortevel.android.presentation.ui.insurance.SettingsFragment
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataFragment
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFlowFragment
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFragment
import com.dortevel.android.presentation.ui.marketplace.MarketplaceOrderDetailsFragment
import com.dortevel.android.presentation.ui.marketplace.MarketplaceSubscriptionFragment
import com.dortevel.android.presentation.ui.marketplace.OrderResponseFragment
import com.dortevel.android.presentation.ui.notifications.NotificationsFragment
import com.dortevel.android.presentation.ui.notifications.WorkspaceNotificationsFragment
import com.dortevel.android.presentation.ui.orders.create.chooser.OrderCreateChooserFragment
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreateFragment
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreatePresenter
import com.dortevel.android.presentation.ui.orders.detail.OrderDetailsFragment
import com.dortevel.android.presentation.ui.orders.detail.attachments.OrderAttachmentsFragment
import com.dortevel.android.presentation.ui.orders.detail.chats.chooser.ChatChooserFragment
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionFragment
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionPresenter
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsFragment
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsPresenter
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationFragment
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationPresenter
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServiceFragment
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServicePresenter
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomFragment
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomPresenter
import com.dortevel.android.presentation.ui.orders.detail.history.HistoryChatRoomPresenter
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalFragment
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormDialog
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalFragment
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterFragment
import com.dortevel.android.presentation.ui.orders.list.OrdersFragment
import com.dortevel.android.presentation.ui.profile.ProfileFragment
import com.dortevel.android.presentation.ui.profile.company.EditCompanyFragment
import com.dortevel.android.presentation.ui.profile.company.EditRequisitesFragment
import com.dortevel.android.presentation.ui.profile.company.RequisitesFragment
import com.dortevel.android.presentation.ui.profile.employee.EditProfileFragment
import com.dortevel.android.presentation.ui.profile.rating.RatingFragment
import com.dortevel.android.presentation.ui.splash.SplashActivity
import com.dortevel.android.presentation.ui.sprints.SprintCreationFragment
import com.dortevel.android.presentation.ui.sprints.SprintFragment
import com.dortevel.android.presentation.ui.storage.EditFileNameFullscreenDialog
import com.dortevel.android.presentation.ui.storage.NoGoogleAccountStorageFragment
import com.dortevel.android.presentation.ui.storage.StorageBasketFilterFragment
import com.dortevel.android.presentation.ui.storage.StorageBasketFragment
import com.dortevel.android.presentation.ui.storage.StorageFilterFragment
import com.dortevel.android.presentation.ui.storage.StorageFlowFragment
import com.dortevel.android.presentation.ui.storage.StorageFragment
import com.dortevel.android.presentation.ui.storage.StorageHistoryFragment
import com.dortevel.android.presentation.ui.storage.StorageRelationFilterSelectionDialog
import com.dortevel.android.presentation.ui.storage.StorageSelectionActivity
import com.dortevel.android.presentation.ui.storage.access.StorageAccessFragment
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity
import com.dortevel.android.presentation.ui.support.TechnicalSupportFragment
import com.dortevel.android.presentation.ui.tasks.TaskFlowFragment
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintanceFragment
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementFragment
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentsFragmentPresenter
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogFragment
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkFragment
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogSendToWorkTaskFragment
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseKindFragment
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseTemplateFragment
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateFlowFragment
import com.dortevel.android.presentation.ui.tasks.create.TaskCreationFragment
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortFragment
import com.dortevel.android.presentation.ui.tasks.detail.TaskDetailsFragment
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultDialog
import com.dortevel.android.presentation.ui.tasks.detail.subtask.SubTaskAdditionFragment
import com.dortevel.android.presentation.ui.tasks.filters.BacklogFilterFragment
import com.dortevel.android.presentation.ui.tasks.filters.TaskFilterFragment
import com.dortevel.android.presentation.ui.tasks.list.TasksFragment
import com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragment
import com.dortevel.android.presentation.ui.tasks.projects.ProjectDetailFragment
import com.dortevel.android.presentation.ui.tasks.projects.ProjectsFragment
import com.dortevel.android.presentation.ui.tasks.relations.create.RelationCreatePresenter
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsFragment
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsPresenter
import com.dortevel.android.presentation.ui.tasks.tags.create.TagAdditionFragment
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditFragment
import com.dortevel.android.presentation.ui.tasks.tasklog.TaskLogFragment
import com.dortevel.android.presentation.ui.team.ChangeAdminDialog
import com.dortevel.android.presentation.ui.team.EmployeeDismissDialog
import com.dortevel.android.presentation.ui.team.EmployeeMoveDialog
import com.dortevel.android.presentation.ui.team.JoinDepartmentActivity
import com.dortevel.android.presentation.ui.team.TeamControllerFragment
import com.dortevel.android.presentation.ui.team.TeamFragment
import com.dortevel.android.presentation.ui.team.TeamInviteeFragment
import com.dortevel.android.presentation.ui.team.filter.TeamFilterFragment
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsFragment
import com.dortevel.android.presentation.ui.verification.VerificationDialog
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionDialog
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionDialog
import com.dortevel.android.presentation.utils.WorkspaceWrapper
import dagger.Component
import javax.inject.Singleton

@Component(modules = [(AppModule::class), (StorageModule::class), (FilterModule::class), (AuthModule::class), (RepositoryModule::class), (ModelModule::class), (WebSocketModule::class)])
@Singleton
interface AppComponent {

    /**
     * INJECTIONS TO CLASSES
     */
    //data
    fun inject(intentReceiver: GeneralEventReceiver)
    /**
     * Each overload returns nothing and writes straight into the instance it is given; the
     * parameter name plays no part in matching, only the declared parameter type does.
     */
    fun inject(socketManager: SocketManager)

    fun inject(firebaseMessagingService: ExFirebaseMessagingService)
    /**
     * The overload is picked by the RegistrationManager type, so its parameter name can match
     * other overloads' names without conflict; two overloads with the same parameter type would
     * clash at compile time, so each type can appear once.
     */
    fun inject(socketManager: RegistrationManager)
    fun inject(fileObserver: FileManagerObserverResult)
    /**
     * Injection runs synchronously on the calling thread, so code in the receiving object that
     * reads injected members must run after this call returns, otherwise those members are still
     * unset.
     */
    fun inject(fileMenuManager: FileMenuManager)
    fun inject(filterWrapper: FilterWrapper)
    /**
     * A dependency without a scope annotation is created anew for each injection, so two objects
     * injected through separate calls do not share it even within one component.
     */
    fun inject(priceListManager: PriceListManager)
    fun inject(socketManager: ChatManager)
    fun inject(socketManager: CommentManager)
    fun inject(workspaceManager: WorkspaceManager)

    /**
     * A model class is injected exactly like a screen; Dagger does not care which layer a type
     * belongs to, only that each of its injected members has a binding.
     */
    fun inject(model: TaskCreateModel)

    /**
     * The concrete implementation type is listed, so a caller holding it through an
     * interface-typed reference cannot call this overload, because the choice is made on the
     * reference's static type, not the runtime class.
     */
    fun inject(repository: OrdersRepositoryImpl)

    //root
    fun inject(app: App)

    /**
     * An adapter instance must make this call before any code path that reads its injected
     * members, such as binding rows, or those members are still unset when first read.
     */
    fun inject(chatFileAdapter: FilesAdapter)

    //base
    fun inject(confirmationEmailPresenter: ConfirmationEmailPresenter)

    //helpers
    fun inject(utilityWrapper: UtilityWrapper)

    // ui   authentication
    fun inject(companyAdditionPresenter: CompanyAdditionPresenter)
    fun inject(signUpPresenter: SignUpPresenter)

    //ui  common
    fun inject(companySelectionPresenter: CompanySelectionPresenter)
    /**
     * Injecting a screen does not reach into an object that screen creates by hand, so a presenter
     * built with a plain constructor call must make its own call to this overload.
     */
    fun inject(controllerSelectionPresenter: ControllerSelectionPresenter)

    //ui   marketplace
    fun inject(marketplaceFilterPresenter: MarketplaceFilterPresenter)
    /**
     * Several overloads share the parameter name presenter; that is harmless, since each is told
     * apart solely by its declared type.
     */
    fun inject(presenter: MarketplaceOrderDetailsPresenter)
    /**
     * Dagger checks every injected member of MarketplacePresenter while generating code, so adding
     * a member whose type has no binding breaks the build here, not at runtime.
     */
    fun inject(presenter: MarketplacePresenter)
    fun inject(presenter: OrderResponsePresenter)
    /**
     * The comment labels in this interface are only grouping for readers; Dagger ignores them, and
     * each overload works the same wherever it sits.
     */
    fun inject(presenter: PriceListCreationPresenter)

    // ui   tasks
    fun inject(presenter: AttachmentEditorsInfoPresenter)
    /**
     * Parameters are non-null Kotlin types, so a Kotlin caller cannot pass null to this or any
     * other overload; the call site must already hold a constructed instance.
     */
    fun inject(presenter: CommentFragmentPresenter)
    fun inject(presenter: EmployeeTaskSelectionPresenter)
    fun inject(presenter: RelationTaskSelectionPresenter)
    fun inject(presenter: TaskFilterPresenter)
    fun inject(presenter: SubTaskAdditionPresenter)
    fun inject(presenter: TaskWorkLogJournalPresenter)
    fun inject(presenter: TaskCreationPresenter)

    // ui   assets
    fun inject(assetAccessFragment: AssetAccessFragment)
    /**
     * A dialog instance must be injected before it uses any injected member; if it is recreated,
     * the new instance needs its own call, since injection belongs to an object, not to its class.
     */
    fun inject(assetSelectionDialog: AssetSelectionDialog)
    fun inject(assetFormCreateFragment: AssetFormCreateFragment)
    fun inject(assetDetailFragment: AssetDetailFragment)
    fun inject(assetAttachmentsFragment: AssetAttachmentsFragment)
    fun inject(assetHistoryFragment: AssetHistoryFragment)
    /**
     * Injecting this host does not cascade into page objects it creates; each
     * AssetRelationPageFragment instance makes its own call to the next overload.
     */
    fun inject(assetRelationFlowFragment: AssetRelationFlowFragment)
    fun inject(assetRelationPageFragment: AssetRelationPageFragment)
    fun inject(assetFormFragment: AssetFormFragment)
    /**
     * Removing an overload such as this one breaks compilation at every caller that passes this
     * type, because no other overload accepts it.
     */
    fun inject(assetListFragment: AssetListFragment)
    fun inject(assetFilterFragment: AssetFilterFragment)
    fun inject(assetManagerListFragment: AssetManagerListFragment)

    //ui   assignments
    fun inject(assignmentsFragment: AssignmentsFragment)

    //ui  authentication
    fun inject(completeProfileActivity: CompleteProfileActivity)
    /**
     * Any object whose constructor Dagger does not call receives its dependencies through an
     * overload like this one, and only once the caller invokes it.
     */
    fun inject(loginActivity: LoginActivity)
    fun inject(signUpActivity: SignUpActivity)
    fun inject(teamBuildActivity: TeamBuildActivity)
    fun inject(workspacePickerActivity: WorkspacePickerActivity)
    /**
     * The component does not track which objects it has injected, so it holds no reference to them
     * and cannot release or refresh their members later.
     */
    fun inject(createWorkspaceActivity: CreateWorkspaceActivity)

    //ui   chats
    fun inject(contactsAndChatsFragment: ContactsAndChatsFragment)

    //ui   common
    fun inject(categorySelectionDialog: CategorySelectionDialog)
    /**
     * Dialog overloads follow the same rule as screens: the object is filled in place, and the
     * dialog's own members are filled after those inherited from its superclasses.
     */
    fun inject(controllerSelectionDialog: ControllerSelectionDialog)
    fun inject(tagSelectionDialog: TagSelectionDialog)

    //ui   contacts
    fun inject(contactCreationDialog: ContactCreationDialog)
    /**
     * ContactCreationDialog and ContactCreationFragment are separate types with separate
     * overloads, so each instance calls its own; neither gets the other's injection.
     */
    fun inject(contactCreationFragment: ContactCreationFragment)
    fun inject(contactDetailFragment: ContactDetailFragment)
    fun inject(contactContractorFragment: ContactContractorFragment)
    fun inject(contactContractorRequisitesFragment: ContactContractorRequisitesFragment)
    fun inject(contactHistoryFragment: ContactHistoryFragment)
    fun inject(contactMembersFragment: ContactMembersFragment)
    fun inject(contactFilterFragment: ContactFilterFragment)
    /**
     * A host screen and the child screens it shows are injected independently, so a child cannot
     * assume its members were filled just because the host's were.
     */
    fun inject(contactsHostFragment: ContactsHostFragment)
    fun inject(contactsFragment: ContactsFragment)
    fun inject(contactRecommendationFragment: ContactRecommendationFragment)

    //ui   controllers
    fun inject(controllersFragment: WorkspaceControllersFragment)
    fun inject(changeControllerFragment: ChangeControllerFragment)


    //ui   channels
    fun inject(channelDetailFragment: ChannelDetailFragment)
    fun inject(channelListFragment: ChannelListFragment)
    fun inject(channelsSelectionDialog: ChannelsSelectionDialog)
    fun inject(channelChatDetailFragment: ChannelChatDetailFragment)
    /**
     * Parameter names such as channelEmailFragment differ from the type names they take; that has
     * no effect, because matching depends on the type alone.
     */
    fun inject(channelEmailFragment: ChatEmailFormFragment)
    fun inject(channelChatFilterFragment: ChannelChatFilterFragment)
    fun inject(chatChannelsFragment: ChannelChatListFragment)
    /**
     * Each type listed here adds one generated injector to DaggerAppComponent, so listing types
     * that never call inject only adds unused generated code.
     */
    fun inject(channelChatSelectionDialog: ChannelChatSelectionDialog)

    //ui   dialogue
    fun inject(companionFragment: CompanionFragment)
    fun inject(companionFormFragment: CompanionFormFragment)
    fun inject(verifyCompanyDialog: VerifyCompanyDialog)

    //ui  eventCalendar
    fun inject(eventsCalendar: EventsCalendarFragment)
    fun inject(eventsCalendarFilter: EventsCalendarFilterFragment)

    //ui   info
    fun inject(questionAnswerActivity: QuestionAnswerActivity)

    //ui  insurance
    fun inject(changeEmailFragment: ChangeEmailFragment)
    fun inject(changePasswordFragment: ChangePasswordFragment)
    fun inject(changePhoneFragment: ChangePhoneFragment)
    /**
     * A settings screen that changes a scoped settings object changes it for every other object
     * injected from this component, since they all hold the same instance.
     */
    fun inject(decorSettingsFragment: DecorSettingsFragment)
    fun inject(deleteAccountFragment: DeleteAccountFragment)
    fun inject(insuranceFragment: InsuranceFragment)
    fun inject(notificationSettingFragment: NotificationSettingFragment)
    /**
     * Each settings screen is injected on its own; opening one does not inject the others.
     */
    fun inject(settingsFragment: SettingsFragment)

    //ui insurance/person
    fun inject(editPersonalDataFragment: EditPersonalDataFragment)

    //ui   main
    fun inject(mainActivity: MainActivity)

    //ui  marketplace
    fun inject(marketPlaceFlowFragment: MarketplaceFlowFragment)
    fun inject(marketPlaceFragment: MarketplaceFragment)
    /**
     * Overloads can be called in any order; the component keeps no per-call state, so injecting
     * one screen never depends on another having been injected first.
     */
    fun inject(marketPlaceOrderDetailsFragment: MarketplaceOrderDetailsFragment)
    fun inject(marketPlaceSubscriptionFragment: MarketplaceSubscriptionFragment)
    fun inject(marketPlaceOrderResponseFragment: OrderResponseFragment)

    //ui  notifications
    fun inject(notificationFragment: NotificationsFragment)
    /**
     * Two notification screens that depend on the same unscoped type receive distinct instances of
     * it, each created during its own inject call.
     */
    fun inject(workspaceNotificationFragment: WorkspaceNotificationsFragment)

    //ui orders
    fun inject(ordersCreateSelection: OrderCreateChooserFragment)
    /**
     * The order-creation screen and its presenter on the next line each need their own call; a
     * presenter created inside the screen is not reached by injecting the screen.
     */
    fun inject(ordersCreateFragment: OrderCreateFragment)
    fun inject(ordersCreatePresenter: OrderCreatePresenter)
    fun inject(orderDetailsFragment: OrderDetailsFragment)
    fun inject(orderAttachmentsFragment: OrderAttachmentsFragment)
    fun inject(chatSelectorFragment: ChatChooserFragment)
    /**
     * The completion screen and OrderCompletionPresenter follow the same pairing: both instances
     * must be injected before either uses its dependencies.
     */
    fun inject(ordersCompletion: OrderCompletionFragment)
    fun inject(orderCompletionPresenter: OrderCompletionPresenter)
    fun inject(orderChatsFragment: ChatsFragment)
    fun inject(chatsPresenter: ChatsPresenter)
    fun inject(ordersNegotiation: OrderNegotiationFragment)
    /**
     * If OrderNegotiationServicePresenter were a subclass of OrderNegotiationPresenter, each still
     * resolves to its own overload, so no subclass members would be missed.
     */
    fun inject(orderNegotiationPresenter: OrderNegotiationPresenter)
    fun inject(ordersServiceNegotiation: OrderNegotiationServiceFragment)
    fun inject(ordersServiceNegotiationPresenter: OrderNegotiationServicePresenter)
    fun inject(chatRoomFragment: ChatRoomFragment)
    fun inject(chatRoomPresenter: ChatRoomPresenter)
    fun inject(presenter: HistoryChatRoomPresenter)
    fun inject(transactionJournalFragment: TransactionJournalFragment)
    /**
     * A dialog shown over TransactionJournalFragment is injected separately; it does not inherit
     * fields from the screen it appears on.
     */
    fun inject(transactionDialog: TransactionFormDialog)
    fun inject(ordersWorkLogJournalFragment: OrderWorkLogJournalFragment)
    fun inject(ordersFilterFragment: OrderFilterFragment)
    /**
     * Deleting a type from the program without removing its overload here stops compilation, since
     * the interface refers to the class directly.
     */
    fun inject(ordersFragment: OrdersFragment)

    //ui  profile
    fun inject(profileFragment: ProfileFragment)
    fun inject(editCompanyFragment: EditCompanyFragment)
    fun inject(editRequisitesFragment: EditRequisitesFragment)
    fun inject(requisitesFragment: RequisitesFragment)
    fun inject(editProfileFragment: EditProfileFragment)
    /**
     * Profile screens are injected independently; any data they share has to be held by a scoped
     * binding, not by the injection itself.
     */
    fun inject(ratingFragment: RatingFragment)

    //ui  splash
    fun inject(splashActivity: SplashActivity)

    //ui  sprints
    fun inject(sprintCreationFragment: SprintCreationFragment)
    /**
     * Creating and viewing a sprint use separate screen instances with separate calls; a fresh
     * instance after recreation must inject again.
     */
    fun inject(sprintFragment: SprintFragment)

    //ui  storage
    fun inject(editFileNameFullscreenDialog: EditFileNameFullscreenDialog)
    fun inject(noGoogleAccountStorageFragment: NoGoogleAccountStorageFragment)
    fun inject(storageBasketFilterFragment: StorageBasketFilterFragment)
    fun inject(storageBasketFragment: StorageBasketFragment)
    fun inject(storageFilterFragment: StorageFilterFragment)
    /**
     * Injecting StorageFlowFragment does not inject the storage screens it may show, each of which
     * has its own overload here.
     */
    fun inject(storageFlowFragment: StorageFlowFragment)
    fun inject(storageFragment: StorageFragment)
    fun inject(storageHistoryFragment: StorageHistoryFragment)
    fun inject(storageRelationFilterSelectionDialog: StorageRelationFilterSelectionDialog)
    /**
     * StorageSelectionActivity is injected like the storage fragments; the kind of object does not
     * matter to Dagger, only the declared type of the argument.
     */
    fun inject(storageSelectionActivity: StorageSelectionActivity)
    fun inject(storageAccessFragment: StorageAccessFragment)

    //ui  support
    fun inject(technicalSupportActivity: TechnicalSupportActivity)
    /**
     * TechnicalSupportActivity and TechnicalSupportFragment are unrelated overloads, so injecting
     * one leaves the other untouched.
     */
    fun inject(technicalSupportFragment: TechnicalSupportFragment)

    //ui tasks
    fun inject(taskFlowFragment: TaskFlowFragment)
    fun inject(taskListAcquaintanceFragment: TaskListAcquaintanceFragment)
    fun inject(taskListAgreementFragment: TaskListAgreementFragment)
    /**
     * The parameter type here sits in a ui package while being a presenter; Dagger only needs the
     * type to be visible to the generated code, wherever it lives.
     */
    fun inject(presenter: AttachmentsFragmentPresenter)

    //ui backlog
    fun inject(backlogFragment: BacklogFragment)
    fun inject(backlogSendToWorkFragment: BacklogSendToWorkFragment)
    /**
     * Each backlog screen must be injected before it reads its members; the send-to-work screens
     * do not receive injection from BacklogFragment.
     */
    fun inject(backlogSendToWorkTaskFragment: BacklogSendToWorkTaskFragment)

    //ui create
    fun inject(taskCreateChooseKindFragment: TaskCreateChooseKindFragment)
    fun inject(taskCreateChooseTemplateFragment: TaskCreateChooseTemplateFragment)
    fun inject(taskCreateFlowFragment: TaskCreateFlowFragment)
    fun inject(taskCreationFragment: TaskCreationFragment)
    fun inject(taskCreateShortFragment: TaskCreationShortFragment)

    //ui detail
    fun inject(taskDetailFragment: TaskDetailsFragment)
    fun inject(taskResultDialog: TaskResultDialog)
    /**
     * SubTaskAdditionFragment and SubTaskAdditionPresenter each have their own overload; injecting
     * the screen leaves a hand-built presenter with its members unset.
     */
    fun inject(subTaskAdditionFragment: SubTaskAdditionFragment)
    fun inject(backlogFilterFragment: BacklogFilterFragment)
    fun inject(taskFilterFragment: TaskFilterFragment)
    /**
     * A list screen injected again after recreation gets the same scoped objects it had before but
     * new copies of any unscoped dependencies.
     */
    fun inject(tasksFragment: TasksFragment)

    //ui  projects
    fun inject(projectCreateFragment: ProjectCreateFragment)
    fun inject(projectDetailFragment: ProjectDetailFragment)
    /**
     * Project screens share nothing by default; data passed between them through a scoped object
     * depends on both being injected from the same component.
     */
    fun inject(projectsFragment: ProjectsFragment)

    //ui  relations
    fun inject(presenter: RelationCreatePresenter)
    fun inject(relationsFragment: RelationsFragment)
    /**
     * RelationsFragment and RelationsPresenter form another screen-and-presenter pair in which
     * each side makes its own inject call.
     */
    fun inject(presenter: RelationsPresenter)

    //ui  tags
    fun inject(tagAdditionFragment: TagAdditionFragment)
    fun inject(tagEditFragment: TagEditFragment)

    //ui  tasklog
    fun inject(taskLogFragment: TaskLogFragment)

    //ui  team
    fun inject(changeAdminDialog: ChangeAdminDialog)
    fun inject(employeeDismissDialog: EmployeeDismissDialog)
    fun inject(employeeMoveDialog: EmployeeMoveDialog)
    fun inject(joinDepartmentActivity: JoinDepartmentActivity)
    fun inject(teamControllerFragment: TeamControllerFragment)
    /**
     * Team dialogs and screens are injected independently; a dialog opened from TeamFragment does
     * not receive the screen's injected members.
     */
    fun inject(teamFragment: TeamFragment)
    fun inject(teamInviteeFragment: TeamInviteeFragment)
    fun inject(teamFilterFragment: TeamFilterFragment)
    /**
     * TeamRequestsFragment can read scoped team state only after its own inject call has returned.
     */
    fun inject(teamRequestsFragment: TeamRequestsFragment)

    //ui verification
    fun inject(verificationDialog: VerificationDialog)


    //   ui counterparts
    fun inject(counterpartSelectionDialog: CounterpartSelectionDialog)
    /**
     * The parameter name dialog is as valid as any other; the overload is chosen purely by the
     * CounterpartWorkspaceSelectionDialog type.
     */
    fun inject(dialog: CounterpartWorkspaceSelectionDialog)

    //ui workspace
    fun inject(workspaceWrapper: WorkspaceWrapper)
}
