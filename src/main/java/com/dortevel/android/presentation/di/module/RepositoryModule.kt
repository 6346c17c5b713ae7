/*
 * Binds each repository interface the app uses to a concrete implementation in the Dagger graph.
 * Every provider here is marked @Singleton, so within one component each repository is built once
 * and then shared by every injection point. Dependencies reach the implementations in three ways.
 * Most come from the Dagger graph as parameters: ApiClient, network data sources, DialogueService
 * or WorkspaceManager. Dispatchers.IO is passed in directly, and the two asset-related providers
 * also reach into Koin's global context.
 */
package com.dortevel.android.presentation.di.module

import com.dortevel.android.data.datasource.network.assets.AssetRemoteDataSource
import com.dortevel.android.data.datasource.network.assignments.AssignmentsDataSource
import com.dortevel.android.data.datasource.network.calendar.CalendarAssetRemoteDataSource
import com.dortevel.android.data.datasource.network.controllers.WorkspaceControllersDataSource
import com.dortevel.android.data.datasource.network.dialogue.ChannelNetworkDataSource
import com.dortevel.android.data.datasource.network.employees.EmployeesDataSource
import com.dortevel.android.data.datasource.network.features.FeaturesDataSource
import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource
import com.dortevel.android.data.datasource.network.workspace.WorkspacesDataSource
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.websocket.DialogueService
import com.dortevel.android.data.repository.assets.AssetRepositoryImpl
import com.dortevel.android.data.repository.calendar.CalendarRepositoryImpl
import com.dortevel.android.data.repository.category.AssetCategoryRepositoryImpl
import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.data.repository.channels.ChannelRepositoryImpl
import com.dortevel.android.data.repository.dialogue.DialogueRepository
import com.dortevel.android.data.repository.dialogue.DialogueRepositoryImpl
import com.dortevel.android.data.repository.orders.OrderRelationRepositoryImpl
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.tasks.TaskModel
import com.dortevel.android.domain.models.tasks.TaskModelImpl
import com.dortevel.android.domain.repository.assets.AssetRepository
import com.dortevel.android.domain.repository.assignments.AssignmentsRepository
import com.dortevel.android.domain.repository.assignments.AssignmentsRepositoryImpl
import com.dortevel.android.domain.repository.calendar.CalendarRepository
import com.dortevel.android.domain.repository.category.AssetCategoryRepository
import com.dortevel.android.domain.repository.chats.ChatRepository
import com.dortevel.android.domain.repository.chats.MessageRepository
import com.dortevel.android.domain.repository.chats.impl.ChatRepositoryImpl
import com.dortevel.android.domain.repository.chats.impl.MessageRepositoryImpl
import com.dortevel.android.domain.repository.contacts.ContactRepository
import com.dortevel.android.domain.repository.contacts.impl.ContactRepositoryImpl
import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository
import com.dortevel.android.domain.repository.controllers.impl.WorkspaceControllersRepositoryImpl
import com.dortevel.android.domain.repository.country.CountryRepository
import com.dortevel.android.domain.repository.country.CountryRepositoryImpl
import com.dortevel.android.domain.repository.employee.EmployeeRepository
import com.dortevel.android.domain.repository.employee.impl.EmployeeRepositoryImpl
import com.dortevel.android.domain.repository.features.FeaturesRepository
import com.dortevel.android.domain.repository.features.FeaturesRepositoryImpl
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository
import com.dortevel.android.domain.repository.marketplace.impl.MarketplaceRepositoryImpl
import com.dortevel.android.domain.repository.orders.OrderRelationRepository
import com.dortevel.android.domain.repository.orders.OrdersRepository
import com.dortevel.android.domain.repository.orders.impl.OrdersRepositoryImpl
import com.dortevel.android.domain.repository.profile.ProfileRepository
import com.dortevel.android.domain.repository.profile.ProfileRepositoryImpl
import com.dortevel.android.domain.repository.sprints.SprintRepository
import com.dortevel.android.domain.repository.sprints.impl.SprintRepositoryImpl
import com.dortevel.android.domain.repository.storage.StorageRepository
import com.dortevel.android.domain.repository.storage.impl.StorageRepositoryImpl
import com.dortevel.android.domain.repository.support.TechnicalSupportRepository
import com.dortevel.android.domain.repository.support.TechnicalSupportRepositoryImpl
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.android.domain.repository.tasks.TaskRelationRepository
import com.dortevel.android.domain.repository.tasks.impl.TaskDetailsRepositoryImpl
import com.dortevel.android.domain.repository.tasks.impl.TaskRelationRepositoryImpl
import com.dortevel.android.domain.repository.team.TeamRepository
import com.dortevel.android.domain.repository.team.TeamRepositoryImpl
import com.dortevel.android.domain.repository.workspace.WorkspacesRepository
import com.dortevel.android.domain.repository.workspace.WorkspacesRepositoryImpl
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import org.koin.core.context.GlobalContext

@Module
class RepositoryModule {

    /**
     * Takes no dependencies from the graph, so Dagger just calls the no-argument constructor once
     * per component.
     */
    @Provides
    @Singleton
    fun provideChatRepository(): ChatRepository =
        ChatRepositoryImpl()

    @Provides
    @Singleton
    fun provideMessageRepository(): MessageRepository =
        MessageRepositoryImpl()

    /**
     * ApiClient is resolved from the component graph and is not provided by this module.
     * Dispatchers.IO is fixed here rather than injected, so a different dispatcher cannot be
     * substituted through Dagger.
     */
    @Singleton
    @Provides
    fun provideOrdersRepository(
        client: ApiClient
    ): OrdersRepository =
        OrdersRepositoryImpl(client,  Dispatchers.IO)

    @Provides
    @Singleton
    fun provideMarketplaceRepository(): MarketplaceRepository =
        MarketplaceRepositoryImpl()

    /**
     * The binding is keyed on the return type TaskModel, not on the method name, so injecting
     * TaskModel yields this singleton TaskModelImpl.
     */
    @Provides
    @Singleton
    fun provideTaskRepository(): TaskModel =
        TaskModelImpl()

    @Provides
    @Singleton
    fun provideTaskDetailsRepository(): TaskDetailsRepository =
        TaskDetailsRepositoryImpl()

    /**
     * Needs only the IO dispatcher and takes nothing else from the graph.
     */
    @Provides
    @Singleton
    fun provideStorageRepository(): StorageRepository =
        StorageRepositoryImpl(Dispatchers.IO)

    /**
     * This provider and the contact, team, country, task-relation and profile providers below each
     * pass only the graph's ApiClient to their implementation.
     */
    @Singleton
    @Provides
    fun provideSprintRepository(client: ApiClient): SprintRepository =
        SprintRepositoryImpl(client)

    @Singleton
    @Provides
    fun provideContactRepository(client: ApiClient): ContactRepository =
        ContactRepositoryImpl(client)

    @Singleton
    @Provides
    fun provideTeamRepository(client: ApiClient): TeamRepository =
        TeamRepositoryImpl(client)

    @Provides
    @Singleton
    fun provideCountryRepository(client: ApiClient): CountryRepository =
        CountryRepositoryImpl(client)

    @Provides
    @Singleton
    fun provideTaskRelationRepository(client: ApiClient): TaskRelationRepository =
        TaskRelationRepositoryImpl(client)

    /**
     * Needs both ApiClient and WorkspaceManager. Dagger checks at compile time that the component
     * has a binding for each before it can build this repository.
     */
    @Provides
    @Singleton
    fun provideTechnicalSupportRepository(
        client: ApiClient,
        workspaceManager: WorkspaceManager
    ): TechnicalSupportRepository =
        TechnicalSupportRepositoryImpl(client, workspaceManager)

    @Provides
    @Singleton
    fun provideProfileRepository(client: ApiClient): ProfileRepository =
        ProfileRepositoryImpl(client)

    /**
     * DialogueService is unscoped in WebSocketModule, but because this provider is
     * singleton-scoped, the repository keeps the one service instance it received for the
     * component's lifetime.
     */
    @Singleton
    @Provides
    fun provideDialogueRepository(dialogueService: DialogueService): DialogueRepository =
        DialogueRepositoryImpl(dialogueService)

    /**
     * Gets the channel data source from the graph rather than an ApiClient.
     */
    @Provides
    @Singleton
    fun provideChannelRepository(channelNetworkDataSource: ChannelNetworkDataSource): ChannelRepository =
        ChannelRepositoryImpl(channelNetworkDataSource)

    /**
     * Bridges the two containers: the remote data source comes from Dagger and the tagging use
     * case from Koin.
     */
    @Provides
    @Singleton
    fun provideAssetRepository(
        assetRemoteDataSource: AssetRemoteDataSource,
    ): AssetRepository {
        // Resolved from the Koin root scope
        val addTagToEntityUseCase: AddTagToEntityUseCase by GlobalContext.get().inject()
        // Passing addTagToEntityUseCase reads the inject delegate here, so Koin resolves it at
        // this point. Koin must already be started when Dagger first builds this repository, or
        // GlobalContext.get() throws.
        return AssetRepositoryImpl(
            assetRemoteDataSource,
            addTagToEntityUseCase
        )
    }

    /**
     * Builds the category repository from the ApiClient. Like the asset provider, it calls
     * GlobalContext.get(), so Koin must also be started before this provider first runs.
     */
    @Provides
    @Singleton
    fun provideAssetCategoryRepository(
        apiClient: ApiClient,
    ): AssetCategoryRepository {
        val addTagToEntityUseCase: AddTagToEntityUseCase by GlobalContext.get().inject()
        return AssetCategoryRepositoryImpl(
            apiClient,
        )
    }


    /**
     * The calendar data source is the only dependency, and no dispatcher is passed.
     */
    @Provides
    @Singleton
    fun provideCalendarRepository(
        calendarRemoteDataSource: CalendarAssetRemoteDataSource,
    ): CalendarRepository = CalendarRepositoryImpl(
        calendarRemoteDataSource
    )

    /**
     * The argument order here is data source first, then dispatcher.
     */
    @Provides
    @Singleton
    fun provideEmployeeRepository(
        employeesDataSource: EmployeesDataSource
    ): EmployeeRepository = EmployeeRepositoryImpl(
        employeesDataSource,
        Dispatchers.IO
    )

    /**
     * This constructor takes the dispatcher first and the data source second, the reverse of the
     * neighbouring providers. Keep the positions straight when the constructor signatures change.
     */
    @Provides
    @Singleton
    fun provideOrderRelationRepository(
        dataSource: OrderNetworkDataSource,
    ): OrderRelationRepository =
        OrderRelationRepositoryImpl(Dispatchers.IO, dataSource)

    /**
     * This provider and the features and workspaces providers follow the
     * data-source-then-Dispatchers.IO order used by the employee provider.
     */
    @Provides
    @Singleton
    fun provideControllersRepository(
        workspaceControllersDataSource: WorkspaceControllersDataSource
    ): WorkspaceControllersRepository =
        WorkspaceControllersRepositoryImpl(workspaceControllersDataSource, Dispatchers.IO)

    /**
     * Unlike its neighbours, it passes no dispatcher argument.
     */
    @Provides
    @Singleton
    fun provideAssignmentRepository(assignmentsDataSource: AssignmentsDataSource): AssignmentsRepository =
        AssignmentsRepositoryImpl(assignmentsDataSource)

    @Provides
    @Singleton
    fun provideFeaturesRepository(featuresDataSource: FeaturesDataSource): FeaturesRepository =
        FeaturesRepositoryImpl(featuresDataSource, Dispatchers.IO)

    @Provides
    @Singleton
    fun provideWorkspacesRepository(workspacesDataSource: WorkspacesDataSource): WorkspacesRepository =
        WorkspacesRepositoryImpl(workspacesDataSource, Dispatchers.IO)
}
