/*
 * Collects each asset the upstream emits and attaches every tag to it before forwarding. The tag
 * requests run concurrently, and the asset is passed downstream only after all of them finish.
 */
package com.dortevel.android.data.repository.assets

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge

class AssetTagAttachCollector(
    private val downstream: FlowCollector<Asset>,
    private val tags: List<Tag>,
    private val repository: AssetRepositoryImpl,
    private val workspaceId: Int,
) : FlowCollector<Asset> {
    // Attaches every tag to the created asset before passing the asset downstream.
    override suspend fun emit(value: Asset) {
        // Builds one flow per tag and merges them so they run concurrently. collect() suspends
        // until every one completes, and with an empty tags list it returns at once.
        tags.map {
            repository.addTagToEntityUseCase(
                WorkspaceId(workspaceId),
                TagAction.Attach(it.id, EntityId(value.id), EntityType.Type.ASSET.asValueObject())
            )
        }.merge().collect()

        // Reached only if no tag flow threw, because an exception from the merged flow propagates
        // out of emit.
        downstream.emit(value)
    }
}
