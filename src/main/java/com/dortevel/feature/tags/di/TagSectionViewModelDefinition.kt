/*
 * Builds a TagSectionViewModel for one entity by taking WorkspaceId, EntityId and EntityType from
 * the caller's parameters and resolving the entity-tag read and removal use cases from the scope.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.domain.usecase.GetEntityTagsUseCase
import com.dortevel.feature.tags.domain.usecase.RemoveTagFromEntityUseCase
import com.dortevel.feature.tags.ui.section.TagSectionViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

object TagSectionViewModelDefinition : Function2<Scope, ParametersHolder, TagSectionViewModel> {
    /**
     * Parameters are looked up by type, not position, and arguments evaluate top to bottom, so the
     * first missing type is the one reported: with EntityId and EntityType both absent, the error
     * names EntityId and neither use case is resolved.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TagSectionViewModel =
        TagSectionViewModel(
            // Required parameters; a missing one fails the definition with the type's full name.
            workspaceId = parametersHolder.getOrNull<WorkspaceId>(WorkspaceId::class)
                ?: throw DefinitionParameterException("No value found for type '${WorkspaceId::class.getFullName()}'"),
            entityId = parametersHolder.getOrNull<EntityId>(EntityId::class)
                ?: throw DefinitionParameterException("No value found for type '${EntityId::class.getFullName()}'"),
            entityType = parametersHolder.getOrNull<EntityType>(EntityType::class)
                ?: throw DefinitionParameterException("No value found for type '${EntityType::class.getFullName()}'"),
            getEntityTagsUseCase = scope.get<GetEntityTagsUseCase>(),
            removeTagFromEntityUseCase = scope.get<RemoveTagFromEntityUseCase>()
        )
}
