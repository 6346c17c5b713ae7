/*
 * Wraps an asset-creation flow so that each asset it emits has the given tags attached before it
 * reaches the collector.
 */
package com.dortevel.android.data.repository.assets

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.feature.tags.domain.entity.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AssetCreateSideEffectFlow(
    private val upstream: Flow<Asset>,
    private val tags: List<Tag>,
    private val repository: AssetRepositoryImpl,
    private val workspaceId: Int
) : Flow<Asset> {
    override suspend fun collect(collector: FlowCollector<Asset>) {
        // Each collection collects upstream again, so nothing runs until a caller collects this
        // flow.
        upstream.collect(AssetTagAttachCollector(collector, tags, repository, workspaceId))
    }
}
