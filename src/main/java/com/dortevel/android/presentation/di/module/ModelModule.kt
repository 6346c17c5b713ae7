/*
 * Binds each domain model interface to a concrete implementation for a Dagger component, so
 * callers ask for the interface and get an object built from the repositories, network data
 * sources, ApiClient, WorkspaceManager and managers that the graph supplies. Dagger fills provider
 * parameters by type. Every provider except the one for TaskCreateModel is scoped with Singleton,
 * so the first request builds the object and later requests in the same component reuse it. The
 * order-creation and contact-creation providers also fetch AddTagToEntityUseCase from the Koin
 * global container, so their first use depends on Koin having been started. Some models take other
 * models from the graph, as AssignmentsModel takes the OrderModel built here.
 */
package com.dortevel.android.presentation.di.module

import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource
import com.dortevel.android.data.datasource.network.datafile.DataFileNetworkDataSource
import com.dortevel.android.data.datasource.network.orders.OrderChatNetworkDataSource
import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource
import com.dortevel.android.data.datasource.network.tags.TagsNetworkDataSource
import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource
import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource
import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.data.repository.dialogue.DialogueRepository
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager
import com.dortevel.android.domain.manager.socket.CommentManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.assets.AssetAttachmentModel
import com.dortevel.android.domain.models.assets.AssetAttachmentModelImpl
import com.dortevel.android.domain.models.assets.AssetCategoryModel
import com.dortevel.android.domain.models.assets.AssetCategoryModelImpl
import com.dortevel.android.domain.models.assets.AssetDetailModel
import com.dortevel.android.domain.models.assets.AssetDetailModelImpl
import com.dortevel.android.domain.models.assets.AssetFormModel
import com.dortevel.android.domain.models.assets.AssetFormModelImpl
import com.dortevel.android.domain.models.assets.AssetHistoryModel
import com.dortevel.android.domain.models.assets.AssetHistoryModelImpl
import com.dortevel.android.domain.models.assets.AssetListModel
import com.dortevel.android.domain.models.assets.AssetListModelImpl
import com.dortevel.android.domain.models.assets.AssetManagerModel
import com.dortevel.android.domain.models.assets.AssetManagerModelImpl
import com.dortevel.android.domain.models.assets.AssetRelationModel
import com.dortevel.android.domain.models.assets.AssetRelationModelImpl
import com.dortevel.android.domain.models.assignments.AssignmentsModel
import com.dortevel.android.domain.models.assignments.AssignmentsModelImpl
import com.dortevel.android.domain.models.calendar.CalendarAssetsModel
import com.dortevel.android.domain.models.calendar.CalendarAssetsModelImpl
import com.dortevel.android.domain.models.contacts.ContactContractorDetailModel
import com.dortevel.android.domain.models.contacts.ContactContractorDetailModelImpl
import com.dortevel.android.domain.models.contacts.ContactCreateModel
import com.dortevel.android.domain.models.contacts.ContactCreateModelImpl
import com.dortevel.android.domain.models.contacts.ContactDetailModel
import com.dortevel.android.domain.models.contacts.ContactDetailModelImpl
import com.dortevel.android.domain.models.contacts.ContactHistoryModel
import com.dortevel.android.domain.models.contacts.ContactHistoryModelImpl
import com.dortevel.android.domain.models.contacts.ContactModel
import com.dortevel.android.domain.models.contacts.ContactModelImpl
import com.dortevel.android.domain.models.contacts.ContactRecommendationModel
import com.dortevel.android.domain.models.contacts.ContactRecommendationModelImpl
import com.dortevel.android.domain.models.contacts.ContactsModel
import com.dortevel.android.domain.models.contacts.ContactsModelImpl
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModelImpl
import com.dortevel.android.domain.models.country.CountryModel
import com.dortevel.android.domain.models.country.CountryModelImpl
import com.dortevel.android.domain.models.dialogue.channel.ChannelDetailModel
import com.dortevel.android.domain.models.dialogue.channel.ChannelDetailModelImpl
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModelImpl
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatDetailModel
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatDetailModelImpl
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModelImpl
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModel
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModelImpl
import com.dortevel.android.domain.models.dialogue.chat.CompanionDetailModel
import com.dortevel.android.domain.models.dialogue.chat.CompanionDetailModelImpl
import com.dortevel.android.domain.models.dialogue.chat.CompanionFormModel
import com.dortevel.android.domain.models.dialogue.chat.CompanionFormModelImpl
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModelImpl
import com.dortevel.android.domain.models.employee.EmployeeModel
import com.dortevel.android.domain.models.employee.EmployeeModelImpl
import com.dortevel.android.domain.models.features.FeaturesModel
import com.dortevel.android.domain.models.features.FeaturesModelImpl
import com.dortevel.android.domain.models.insurance.EditPersonalDataModel
import com.dortevel.android.domain.models.insurance.EditPersonalDataModelImpl
import com.dortevel.android.domain.models.orders.OrderCounterpartModel
import com.dortevel.android.domain.models.orders.OrderCounterpartModelImpl
import com.dortevel.android.domain.models.orders.OrderCreateModel
import com.dortevel.android.domain.models.orders.OrderCreateModelImpl
import com.dortevel.android.domain.models.orders.OrderModel
import com.dortevel.android.domain.models.orders.OrderModelImpl
import com.dortevel.android.domain.models.orders.OrderNegotiationModel
import com.dortevel.android.domain.models.orders.OrderNegotiationModelImpl
import com.dortevel.android.domain.models.orders.OrderRelationModel
import com.dortevel.android.domain.models.orders.OrderRelationModelImpl
import com.dortevel.android.domain.models.orders.OrderTransactionModel
import com.dortevel.android.domain.models.orders.OrderTransactionModelImpl
import com.dortevel.android.domain.models.orders.OrderWorkLogModel
import com.dortevel.android.domain.models.orders.OrderWorkLogModelImpl
import com.dortevel.android.domain.models.profile.ProfileModel
import com.dortevel.android.domain.models.profile.ProfileModelImpl
import com.dortevel.android.domain.models.sprints.SprintModel
import com.dortevel.android.domain.models.sprints.SprintModelImpl
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.domain.models.storage.StorageModelImpl
import com.dortevel.android.domain.models.storage.StorageVersionModel
import com.dortevel.android.domain.models.storage.StorageVersionModelImpl
import com.dortevel.android.domain.models.tags.TagsModel
import com.dortevel.android.domain.models.tags.TagsModelImpl
import com.dortevel.android.domain.models.tasks.TaskCreateModel
import com.dortevel.android.domain.models.tasks.TaskCreationShortModel
import com.dortevel.android.domain.models.tasks.TaskCreationShortModelImpl
import com.dortevel.android.domain.models.tasks.TaskDetailModel
import com.dortevel.android.domain.models.tasks.TaskDetailModelImpl
import com.dortevel.android.domain.models.tasks.TaskEstimationModel
import com.dortevel.android.domain.models.tasks.TaskEstimationModelImp
import com.dortevel.android.domain.models.tasks.TaskFavoriteModel
import com.dortevel.android.domain.models.tasks.TaskFavoriteModelImp
import com.dortevel.android.domain.models.tasks.TaskListModel
import com.dortevel.android.domain.models.tasks.TaskListModelImpl
import com.dortevel.android.domain.models.tasks.TaskModel
import com.dortevel.android.domain.models.tasks.TaskRelationModel
import com.dortevel.android.domain.models.tasks.TaskRelationModelImpl
import com.dortevel.android.domain.models.tasks.TaskResultModel
import com.dortevel.android.domain.models.tasks.TaskResultModelImpl
import com.dortevel.android.domain.models.tasks.TaskUpdateListener
import com.dortevel.android.domain.models.tasks.TaskUpdateListenerImpl
import com.dortevel.android.domain.models.tasks.TaskWorkLogModel
import com.dortevel.android.domain.models.tasks.TaskWorkLogModelImp
import com.dortevel.android.domain.models.team.TeamModel
import com.dortevel.android.domain.models.team.TeamModelImpl
import com.dortevel.android.domain.models.team.TeamRequestsModel
import com.dortevel.android.domain.models.team.TeamRequestsModelImpl
import com.dortevel.android.domain.models.verification.VerificationCheckModel
import com.dortevel.android.domain.models.verification.VerificationCheckModelImpl
import com.dortevel.android.domain.models.verification.VerificationModel
import com.dortevel.android.domain.models.verification.VerificationModelImpl
import com.dortevel.android.domain.models.workspace.WorkspacesModel
import com.dortevel.android.domain.models.workspace.WorkspacesModelImpl
import com.dortevel.android.domain.repository.assets.AssetRepository
import com.dortevel.android.domain.repository.assignments.AssignmentsRepository
import com.dortevel.android.domain.repository.calendar.CalendarRepository
import com.dortevel.android.domain.repository.category.AssetCategoryRepository
import com.dortevel.android.domain.repository.contacts.ContactRepository
import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository
import com.dortevel.android.domain.repository.country.CountryRepository
import com.dortevel.android.domain.repository.employee.EmployeeRepository
import com.dortevel.android.domain.repository.features.FeaturesRepository
import com.dortevel.android.domain.repository.orders.OrderRelationRepository
import com.dortevel.android.domain.repository.orders.OrdersRepository
import com.dortevel.android.domain.repository.profile.ProfileRepository
import com.dortevel.android.domain.repository.sprints.SprintRepository
import com.dortevel.android.domain.repository.storage.StorageRepository
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.android.domain.repository.tasks.TaskRelationRepository
import com.dortevel.android.domain.repository.team.TeamRepository
import com.dortevel.android.domain.repository.workspace.WorkspacesRepository
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.koin.core.context.GlobalContext

/**
 * Has no fields and only provider methods, which Dagger calls itself. A component may hold only
 * one binding per type, so adding a provider here for an interface that is already bound in the
 * same component stops the graph from compiling.
 */
@Module
class ModelModule {
    /**
     * Because it is scoped to the component, every consumer that injects TaskDetailModel shares
     * one TaskDetailModelImpl and any state it keeps. Building it needs only the
     * TaskDetailsRepository.
     */
    @Provides
    @Singleton
    fun provideTaskDetailsModel(repository: TaskDetailsRepository): TaskDetailModel {
        return TaskDetailModelImpl(repository)
    }

    /**
     * Built directly on ApiClient rather than on a repository or data source. The implementation
     * class is spelled TaskFavoriteModelImp, without the final l, and the import must match that
     * name.
     */
    @Provides
    @Singleton
    fun provideTaskFavorite(api: ApiClient): TaskFavoriteModel {
        return TaskFavoriteModelImp(api)
    }

    /**
     * Unlike the other providers this one is unscoped. Each injection point calls it again and
     * gets a fresh TaskCreateModel from its no-argument constructor, so two consumers never share
     * an instance unless one hands it to the other.
     */
    @Provides
    fun provideTaskCreateModel(): TaskCreateModel {
        return TaskCreateModel()
    }

    /**
     * StorageModel and StorageVersionModel are separate singletons that both take a
     * StorageRepository. Whether they get the same repository instance depends on how that binding
     * is scoped, not on anything in this class.
     */
    @Provides
    @Singleton
    fun provideStorageModel(repository: StorageRepository): StorageModel {
        return StorageModelImpl(repository)
    }

    @Provides
    @Singleton
    fun provideStorageVersionModel(repository: StorageRepository): StorageVersionModel {
        return StorageVersionModelImpl(repository)
    }

    /**
     * This provider mixes two containers. Dagger supplies the three parameters, and the tag use
     * case is pulled from Koin inside the body.
     */
    @Provides
    @Singleton
    fun provideOrderCreateModel(
        restApi: ApiClient,
        workspaceManager: WorkspaceManager,
        analyticsManager: AnalyticsManager
    ): OrderCreateModel {
        // GlobalContext.get() runs as soon as this line executes and throws if Koin has not been
        // started. inject() only returns a lazy delegate, but reading the property on the next
        // line resolves it at once. Koin must therefore already define AddTagToEntityUseCase when
        // Dagger first builds OrderCreateModel. Because the model is a singleton, this lookup
        // happens once per component.
        val addTagToEntityUseCase: AddTagToEntityUseCase by GlobalContext.get().inject()
        // The constructor takes restApi, workspaceManager, analyticsManager and then the use case.
        // Any parameter added to the constructor must also be passed explicitly in this call.
        return OrderCreateModelImpl(restApi, workspaceManager, analyticsManager, addTagToEntityUseCase)
    }

    /**
     * The sprint model wraps only SprintRepository and is shared component-wide.
     */
    @Provides
    @Singleton
    fun provideSprintModel(repository: SprintRepository): SprintModel {
        return SprintModelImpl(repository)
    }

    @Provides
    @Singleton
    fun provideContactModel(repository: ContactRepository): ContactModel {
        return ContactModelImpl(repository)
    }

    /**
     * ContactModel sits on ContactRepository, while ContactsModel goes straight to
     * ContactsNetworkDataSource. They are distinct bindings with separate instances despite their
     * similar names.
     */
    @Provides
    @Singleton
    fun provideContactsModel(contactsNetworkDataSource: ContactsNetworkDataSource): ContactsModel {
        return ContactsModelImpl(contactsNetworkDataSource)
    }

    /**
     * The team model uses TeamRepository, while the team requests model further down uses
     * TeamNetworkDataSource with WorkspaceManager.
     */
    @Provides
    @Singleton
    fun provideTeamModel(repository: TeamRepository): TeamModel {
        return TeamModelImpl(repository)
    }

    @Provides
    @Singleton
    fun provideCountryModel(repository: CountryRepository): CountryModel {
        return CountryModelImpl(repository)
    }

    /**
     * Dagger takes the TaskModel argument, named taskRepository here, from the component's binding
     * for that type, since no provider in this class creates one. It is passed first, ahead of the
     * TaskRelationRepository.
     */
    @Provides
    @Singleton
    fun provideTaskRelationModel(
        taskRepository: TaskModel,
        relationRepository: TaskRelationRepository
    ): TaskRelationModel {
        return TaskRelationModelImpl(taskRepository, relationRepository)
    }

    @Provides
    @Singleton
    fun provideProfileModel(repository: ProfileRepository): ProfileModel {
        return ProfileModelImpl(repository)
    }

    /**
     * As a scoped binding, this single OrderModelImpl is also the instance injected into
     * AssignmentsModel below within the same component.
     */
    @Provides
    @Singleton
    fun provideOrdersModel(repository: OrdersRepository): OrderModel {
        return OrderModelImpl(repository)
    }

    /**
     * The work log model is built on OrderNetworkDataSource alone.
     */
    @Provides
    @Singleton
    fun provideOrderWorkLogModel(
        orderNetworkDataSource: OrderNetworkDataSource
    ): OrderWorkLogModel {
        return OrderWorkLogModelImpl(orderNetworkDataSource)
    }

    /**
     * Transactions go through OrderChatNetworkDataSource, while the work log model above uses
     * OrderNetworkDataSource. The two models share no dependency here.
     */
    @Provides
    @Singleton
    fun provideOrderTransactionModel(
        orderChatNetworkDataSource: OrderChatNetworkDataSource
    ): OrderTransactionModel {
        return OrderTransactionModelImpl(orderChatNetworkDataSource)
    }

    /**
     * Like the favorite model, negotiation talks to ApiClient directly, with no data source layer
     * in between.
     */
    @Provides
    @Singleton
    fun provideOrderNegotiationModel(client: ApiClient): OrderNegotiationModel {
        return OrderNegotiationModelImpl(client)
    }

    /**
     * Both this model and the estimation model below wrap TaskNetworkDataSource, and both
     * implementation classes use the Imp suffix.
     */
    @Provides
    @Singleton
    fun provideTaskWorkLogModel(taskNetworkDataSource: TaskNetworkDataSource): TaskWorkLogModel {
        return TaskWorkLogModelImp(taskNetworkDataSource)
    }

    @Provides
    @Singleton
    fun provideTaskEstimationModel(taskNetworkDataSource: TaskNetworkDataSource): TaskEstimationModel {
        return TaskEstimationModelImp(taskNetworkDataSource)
    }

    /**
     * Tags are read through TagsNetworkDataSource. This is separate from the Koin-provided
     * AddTagToEntityUseCase used by the creation models.
     */
    @Provides
    @Singleton
    fun provideTagsModel(tagsNetworkDataSource: TagsNetworkDataSource): TagsModel {
        return TagsModelImpl(tagsNetworkDataSource)
    }

    /**
     * The parameters list the data source first, but the constructor takes WorkspaceManager first.
     * Dagger fills parameters by type, so only the argument order in the constructor call matters
     * when editing.
     */
    @Provides
    @Singleton
    fun provideTaskCreationShortModel(
        taskNetworkDataSource: TaskNetworkDataSource,
        workspaceManager: WorkspaceManager
    ): TaskCreationShortModel {
        return TaskCreationShortModelImpl(workspaceManager, taskNetworkDataSource)
    }

    /**
     * This is the second provider that mixes Dagger and Koin. The three parameters come from the
     * graph, and the use case comes from the global Koin context.
     */
    @Provides
    @Singleton
    fun provideContactCreateModel(
        contactsNetworkDataSource: ContactsNetworkDataSource,
        workspaceManager: WorkspaceManager,
        channelRepository: ChannelRepository
    ): ContactCreateModel {
        // As in the order-creation provider, the Koin lookup runs when this singleton is first
        // built. It fails at that moment if Koin is not started or has no AddTagToEntityUseCase
        // definition.
        val addTagToEntityUseCase: AddTagToEntityUseCase by GlobalContext.get().inject()
        // The arguments follow the constructor order: WorkspaceManager, then the contacts data
        // source, then ChannelRepository, then the use case. This differs from the parameter order
        // above.
        return ContactCreateModelImpl(
            workspaceManager,
            contactsNetworkDataSource,
            channelRepository,
            addTagToEntityUseCase
        )
    }

    /**
     * This provider and the next three contact providers share one shape. Each passes
     * WorkspaceManager first and ContactsNetworkDataSource second, and each produces its own
     * singleton.
     */
    @Provides
    @Singleton
    fun provideContactDetailModel(
        contactsNetworkDataSource: ContactsNetworkDataSource,
        workspaceManager: WorkspaceManager
    ): ContactDetailModel {
        return ContactDetailModelImpl(workspaceManager, contactsNetworkDataSource)
    }

    @Provides
    @Singleton
    fun provideContactHistoryModel(
        contactsNetworkDataSource: ContactsNetworkDataSource,
        workspaceManager: WorkspaceManager
    ): ContactHistoryModel {
        return ContactHistoryModelImpl(workspaceManager, contactsNetworkDataSource)
    }

    @Provides
    @Singleton
    fun provideContactContractorDetailModel(
        contactsNetworkDataSource: ContactsNetworkDataSource,
        workspaceManager: WorkspaceManager
    ): ContactContractorDetailModel {
        return ContactContractorDetailModelImpl(workspaceManager, contactsNetworkDataSource)
    }

    @Provides
    @Singleton
    fun provideContactRecommendationModel(
        contactsNetworkDataSource: ContactsNetworkDataSource,
        workspaceManager: WorkspaceManager
    ): ContactRecommendationModel {
        return ContactRecommendationModelImpl(workspaceManager, contactsNetworkDataSource)
    }

    /**
     * The websocket model is a single instance for the component and combines WorkspaceManager
     * with DialogueRepository. Every consumer therefore shares whatever connection state it holds.
     */
    @Provides
    @Singleton
    fun provideDialogueWebSocketModel(
        workspaceManager: WorkspaceManager,
        dialogueRepository: DialogueRepository
    ): DialogueWebSocketModel {
        return DialogueWebSocketModelImpl(workspaceManager, dialogueRepository)
    }

    /**
     * The constructor takes WorkspaceManager before the team data source, which is the reverse of
     * the parameter order. The trailing comma in the parameter list is legal Kotlin.
     */
    @Provides
    @Singleton
    fun provideTeamRequestsModel(
        teamNetworkDataSource: TeamNetworkDataSource,
        workspaceManager: WorkspaceManager,
    ): TeamRequestsModel {
        return TeamRequestsModelImpl(workspaceManager, teamNetworkDataSource)
    }

    /**
     * The chat list takes four dependencies in constructor order: workspace, filter manager,
     * channel repository, dialogue repository. ChannelChatFilterModel below also takes a
     * DialogueFilterManager. The two share filter state only if that manager's binding is itself
     * scoped.
     */
    @Provides
    @Singleton
    fun provideChannelChatListModel(
        channelRepository: ChannelRepository,
        dialogueFilterManager: DialogueFilterManager,
        workspaceManager: WorkspaceManager,
        dialogueRepository: DialogueRepository
    ): ChannelChatListModel {
        return ChannelChatListModelImpl(
            workspaceManager,
            dialogueFilterManager,
            channelRepository,
            dialogueRepository
        )
    }

    /**
     * Channel list, channel detail, companion detail and companion form all pair WorkspaceManager
     * with ChannelRepository, each as its own singleton.
     */
    @Provides
    @Singleton
    fun provideChannelListModel(
        channelRepository: ChannelRepository,
        workspaceManager: WorkspaceManager
    ): ChannelListModel {
        return ChannelListModelImpl(workspaceManager, channelRepository)
    }

    @Provides
    @Singleton
    fun provideChannelDetailModel(
        channelRepository: ChannelRepository,
        workspaceManager: WorkspaceManager
    ): ChannelDetailModel {
        return ChannelDetailModelImpl(workspaceManager, channelRepository)
    }

    /**
     * This constructor takes the filter manager first, then WorkspaceManager, then
     * ChannelRepository. The order differs from the other channel models, so check it when adding
     * arguments.
     */
    @Provides
    @Singleton
    fun provideChannelChatFilterModel(
        channelRepository: ChannelRepository,
        dialogueFilterManager: DialogueFilterManager,
        workspaceManager: WorkspaceManager
    ): ChannelChatFilterModel {
        return ChannelChatFilterModelImpl(dialogueFilterManager, workspaceManager, channelRepository)
    }

    @Provides
    @Singleton
    fun provideCompanionDetailModel(
        channelRepository: ChannelRepository,
        workspaceManager: WorkspaceManager
    ): CompanionDetailModel {
        return CompanionDetailModelImpl(workspaceManager, channelRepository)
    }

    @Provides
    @Singleton
    fun provideCompanionFormModel(
        channelRepository: ChannelRepository,
        workspaceManager: WorkspaceManager
    ): CompanionFormModel {
        return CompanionFormModelImpl(workspaceManager, channelRepository)
    }

    /**
     * The constructor wants the contacts data source before the team data source, which is the
     * reverse of how the parameters are declared.
     */
    @Provides
    @Singleton
    fun provideChannelChatDetailModel(
        channelRepository: ChannelRepository,
        workspaceManager: WorkspaceManager,
        teamNetworkDataSource: TeamNetworkDataSource,
        contactsNetworkDataSource: ContactsNetworkDataSource
    ): ChannelChatDetailModel {
        return ChannelChatDetailModelImpl(
            workspaceManager,
            channelRepository,
            contactsNetworkDataSource,
            teamNetworkDataSource
        )
    }

    /**
     * Personal data editing combines the user data source with the data-file data source, passed
     * in that order after WorkspaceManager.
     */
    @Provides
    @Singleton
    fun provideEditPersonalDataModel(
        workspaceManager: WorkspaceManager,
        userDataSource: UserNetworkDataSource,
        dataFileDataSource: DataFileNetworkDataSource
    ): EditPersonalDataModel {
        return EditPersonalDataModelImpl(workspaceManager, userDataSource, dataFileDataSource)
    }

    /**
     * The constructor takes CommentManager first and WorkspaceManager second, the reverse of the
     * parameter list.
     */
    @Provides
    @Singleton
    fun provideTaskResultModel(
        workspaceManager: WorkspaceManager,
        commentManager: CommentManager
    ): TaskResultModel {
        return TaskResultModelImpl(commentManager, workspaceManager)
    }

    /**
     * Needs nothing but WorkspaceManager, unlike VerificationModel below, which also needs
     * UserNetworkDataSource.
     */
    @Provides
    @Singleton
    fun provideVerificationCheckModel(workspaceManager: WorkspaceManager): VerificationCheckModel {
        return VerificationCheckModelImpl(workspaceManager)
    }

    @Provides
    @Singleton
    fun provideVerificationModel(
        workspaceManager: WorkspaceManager,
        userDataSource: UserNetworkDataSource
    ): VerificationModel {
        return VerificationModelImpl(workspaceManager, userDataSource)
    }

    /**
     * The counterpart model reads through OrderNetworkDataSource, the same type the order work log
     * model uses.
     */
    @Provides
    @Singleton
    fun provideOrderCounterpartModel(
        workspaceManager: WorkspaceManager,
        orderDataSource: OrderNetworkDataSource
    ): OrderCounterpartModel {
        return OrderCounterpartModelImpl(workspaceManager, orderDataSource)
    }

    /**
     * This singleton receives a TaskCreateModel from the unscoped provider above. It is built
     * once, so it keeps that one TaskCreateModel for its whole lifetime. Any TaskCreateModel
     * injected elsewhere is a different instance.
     */
    @Provides
    @Singleton
    fun provideTaskListModel(
        workspaceManager: WorkspaceManager,
        taskDataSource: TaskNetworkDataSource,
        analyticsManager: AnalyticsManager,
        taskCreateModel: TaskCreateModel
    ): TaskListModel {
        return TaskListModelImpl(
            workspaceManager,
            taskDataSource,
            analyticsManager,
            taskCreateModel
        )
    }

    /**
     * The update listener is a singleton over WorkspaceManager and TaskNetworkDataSource, so all
     * consumers observe one listener.
     */
    @Provides
    @Singleton
    fun provideTaskUpdateListener(
        workspaceManager: WorkspaceManager,
        taskDataSource: TaskNetworkDataSource
    ): TaskUpdateListener {
        return TaskUpdateListenerImpl(workspaceManager, taskDataSource)
    }

    /**
     * This provider and the five asset providers after it each pair WorkspaceManager with
     * AssetRepository and produce separate singletons.
     */
    @Provides
    @Singleton
    fun provideAssetListModel(
        workspaceManager: WorkspaceManager,
        repository: AssetRepository
    ): AssetListModel {
        return AssetListModelImpl(workspaceManager, repository)
    }

    @Provides
    @Singleton
    fun provideAssetDetailModel(
        workspaceManager: WorkspaceManager,
        repository: AssetRepository
    ): AssetDetailModel {
        return AssetDetailModelImpl(workspaceManager, repository)
    }

    @Provides
    @Singleton
    fun provideAssetFormModel(
        workspaceManager: WorkspaceManager,
        repository: AssetRepository
    ): AssetFormModel {
        return AssetFormModelImpl(workspaceManager, repository)
    }

    @Provides
    @Singleton
    fun provideAssetHistoryModel(
        workspaceManager: WorkspaceManager,
        repository: AssetRepository
    ): AssetHistoryModel {
        return AssetHistoryModelImpl(workspaceManager, repository)
    }

    @Provides
    @Singleton
    fun provideAssetRelationModel(
        workspaceManager: WorkspaceManager,
        repository: AssetRepository
    ): AssetRelationModel {
        return AssetRelationModelImpl(workspaceManager, repository)
    }

    /**
     * The constructor call is split over lines, but it takes the same two arguments in the same
     * order as the other asset models.
     */
    @Provides
    @Singleton
    fun provideAssetManagerModel(
        workspaceManager: WorkspaceManager,
        repository: AssetRepository
    ): AssetManagerModel {
        return AssetManagerModelImpl(
            workspaceManager,
            repository
        )
    }

    /**
     * The calendar model is built only from CalendarRepository, without WorkspaceManager.
     */
    @Provides
    @Singleton
    fun provideCalendarAssetModel(
        calendarRepository: CalendarRepository
    ): CalendarAssetsModel {
        return CalendarAssetsModelImpl(calendarRepository)
    }

    /**
     * The employee model wraps EmployeeRepository alone.
     */
    @Provides
    @Singleton
    fun provideEmployeeModel(employeeRepository: EmployeeRepository): EmployeeModel {
        return EmployeeModelImpl(employeeRepository)
    }

    /**
     * Order relations use a dedicated OrderRelationRepository rather than OrdersRepository.
     */
    @Provides
    @Singleton
    fun provideOrderRelationModel(
        workspaceManager: WorkspaceManager,
        repository: OrderRelationRepository
    ): OrderRelationModel {
        return OrderRelationModelImpl(workspaceManager, repository)
    }

    /**
     * Controllers and features each wrap one repository and take no WorkspaceManager.
     */
    @Provides
    @Singleton
    fun provideControllersModel(
        workspaceControllersRepository: WorkspaceControllersRepository
    ): WorkspaceControllersModel {
        return WorkspaceControllersModelImpl(workspaceControllersRepository)
    }

    @Provides
    @Singleton
    fun provideFeaturesModel(
        featuresRepository: FeaturesRepository
    ): FeaturesModel {
        return FeaturesModelImpl(featuresRepository)
    }

    /**
     * AssignmentsModel takes its repository plus two other models. The OrderModel is the singleton
     * from provideOrdersModel, and the TaskModel comes from the component's binding for that type.
     */
    @Provides
    @Singleton
    fun provideAssignmentModel(
        assignmentRepository: AssignmentsRepository,
        taskModel: TaskModel,
        orderModel: OrderModel
    ): AssignmentsModel {
        return AssignmentsModelImpl(assignmentRepository, taskModel, orderModel)
    }

    @Provides
    @Singleton
    fun provideWorkspacesModel(workspacesRepository: WorkspacesRepository): WorkspacesModel {
        return WorkspacesModelImpl(workspacesRepository)
    }

    /**
     * Asset categories use AssetCategoryRepository, not the AssetRepository shared by the other
     * asset models.
     */
    @Provides
    @Singleton
    fun provideAssetCategoryModel(
        repository: AssetCategoryRepository
    ): AssetCategoryModel {
        return AssetCategoryModelImpl(repository)
    }

    /**
     * Attachments read through StorageRepository rather than AssetRepository. That is the same
     * repository type behind StorageModel and StorageVersionModel.
     */
    @Provides
    @Singleton
    fun provideAssetAttachmentModel(
        workspaceManager: WorkspaceManager,
        repository: StorageRepository
    ): AssetAttachmentModel {
        return AssetAttachmentModelImpl(workspaceManager, repository)
    }
}
