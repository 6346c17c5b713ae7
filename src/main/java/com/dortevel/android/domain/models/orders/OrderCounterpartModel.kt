/*
 * Declares the contract for searching counterparts, either as people or as workspaces, by a search
 * text; each call returns a Flow of lists.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.domain.entities.orders.Counterpart
import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import kotlinx.coroutines.flow.Flow

interface OrderCounterpartModel {

    suspend fun loadCounterparts(search: String): Flow<List<Counterpart>>
    suspend fun loadCounterpartsWorkspace(search: String): Flow<List<CounterpartWorkspace>>
}
