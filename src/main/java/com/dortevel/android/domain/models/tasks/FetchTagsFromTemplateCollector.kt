/*
 * Collects template tag lists into the model by appending each emitted list to model.tags, so
 * earlier entries remain.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.feature.tags.domain.entity.Tag
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTagsFromTemplateCollector(
    private val model: TaskCreateModel
) : FlowCollector<List<Tag>> {
    override suspend fun emit(value: List<Tag>) {
        model.tags.addAll(value)
    }
}
