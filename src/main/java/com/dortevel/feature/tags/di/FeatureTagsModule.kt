package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.data.datasource.network.TagNetworkDataSource
import com.dortevel.feature.tags.data.repository.TagRepositoryImpl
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
    // Dedicated HTTP client for the tags feature, resolved by its type qualifier
    single<HttpClient>(TypeQualifier(Qualifiers.TagsHttpClient::class)) { get() }
    // Requests the qualified client explicitly, because a bare get() here would resolve the
    // unqualified HttpClient definition instead of the tags one.
    single<TagNetworkDataSource> { TagNetworkDataSource(get(TypeQualifier(Qualifiers.TagsHttpClient::class))) }
    // Data source, repository and use cases are singletons, so every ViewModel shares one instance
    // of each.
    single<TagRepository> { TagRepositoryImpl(get()) }
    single<AddTagToEntityUseCase> { AddTagToEntityUseCase(get()) }
    single<CreateWorkspaceTagUseCase> { CreateWorkspaceTagUseCase(get()) }
    single<GetEntityTagsUseCase> { GetEntityTagsUseCase(get()) }
    single<GetWorkspaceTagUseCase> { GetWorkspaceTagUseCase(get()) }
    single<RemoveTagFromEntityUseCase> { RemoveTagFromEntityUseCase(get()) }
    // Factories build a new ViewModel on every resolution, so two screens never receive the same
    // instance.
    factory<TagSectionViewModel> { TagSectionViewModel(get()) }
    factory<TagListViewModel> { TagListViewModel(get()) }
    factory<TagFormViewModel> { TagFormViewModel(get()) }
    factory<TagSelectorViewModel> { TagSelectorViewModel(get()) }
    factory<AddTagToEntityViewModel> { AddTagToEntityViewModel(get()) }
    factory<GetEntityTagsViewModel> { GetEntityTagsViewModel(get()) }
}
