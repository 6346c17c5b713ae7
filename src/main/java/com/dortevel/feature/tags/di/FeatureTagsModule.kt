package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.data.datasource.network.TagNetworkDataSource
import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import com.dortevel.feature.tags.domain.usecase.CreateWorkspaceTagUseCase
import com.dortevel.feature.tags.domain.usecase.GetEntityTagsUseCase
import com.dortevel.feature.tags.domain.usecase.GetWorkspaceTagUseCase
import com.dortevel.feature.tags.domain.usecase.RemoveTagFromEntityUseCase
import com.dortevel.feature.tags.ui.form.TagFormViewModel
import com.dortevel.feature.tags.ui.list.TagListViewModel
import com.dortevel.feature.tags.ui.section.TagSectionViewModel
import com.dortevel.feature.tags.ui.selector.TagSelectorViewModel
import com.dortevel.feature.tags.ui.wrapper.AddTagToEntityViewModel
import com.dortevel.feature.tags.ui.wrapper.GetEntityTagsViewModel
import com.dortevel.specification.di.Qualifiers
import io.ktor.client.HttpClient
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Koin resolves each get() lazily when requested, so declaration order here does not matter.
 */
val featureTagsModule = module {
    // Dedicated HTTP client for the tags feature, resolved by its type qualifier; the client
    // installs Resources, JSON negotiation, the 409 validator, bearer auth and logging
    // (TagsHttpClientConfig).
    single<HttpClient>(TypeQualifier(Qualifiers.TagsHttpClient::class), definition = TagsHttpClientDefinition)
    // The data source requests the qualified client explicitly, because a bare get() would
    // resolve the unqualified HttpClient definition instead of the tags one.
    single<TagNetworkDataSource>(definition = TagNetworkDataSourceDefinition)
    // Data source, repository and use cases are singletons, so every ViewModel shares one instance
    // of each.
    single<TagRepository>(definition = TagRepositoryDefinition)
    single<AddTagToEntityUseCase>(definition = AddTagToEntityUseCaseDefinition)
    single<CreateWorkspaceTagUseCase>(definition = CreateWorkspaceTagUseCaseDefinition)
    single<GetEntityTagsUseCase>(definition = GetEntityTagsUseCaseDefinition)
    single<GetWorkspaceTagUseCase>(definition = GetWorkspaceTagUseCaseDefinition)
    single<RemoveTagFromEntityUseCase>(definition = RemoveTagFromEntityUseCaseDefinition)
    // Factories build a new ViewModel on every resolution, so two screens never receive the same
    // instance.
    factory<TagSectionViewModel>(definition = TagSectionViewModelDefinition)
    factory<TagListViewModel>(definition = TagListViewModelDefinition)
    factory<TagFormViewModel>(definition = TagFormViewModelDefinition)
    factory<TagSelectorViewModel>(definition = TagSelectorViewModelDefinition)
    factory<AddTagToEntityViewModel>(definition = AddTagToEntityViewModelDefinition)
    factory<GetEntityTagsViewModel>(definition = GetEntityTagsViewModelDefinition)
}
