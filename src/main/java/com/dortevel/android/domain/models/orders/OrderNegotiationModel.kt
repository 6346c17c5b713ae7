/*
 * Declares negotiation handling for an order: the current negotiation and its editable item list
 * are mutable state on the model, and the suspend calls return flows for filling, sending,
 * loading, previewing as file bytes and sending a user negotiation.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.domain.entities.common.FileByte
import com.dortevel.android.domain.entities.orders.negotiation.Negotiation
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationAction
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationItem
import com.dortevel.android.domain.entities.orders.negotiation.UserNegotiation
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface OrderNegotiationModel {
    /**
     * Nullable, so callers must handle the case where no negotiation is held.
     */
    var negotiation: Negotiation?
    var negotiationItems: MutableList<NegotiationItem>
    fun invalidate()
    suspend fun fillNegotiation(action: NegotiationAction): Flow<Negotiation>
    suspend fun sendNegotiation(
        workspaceId: Int,
        orderStatusId: Int,
        action: NegotiationAction
    ): Flow<Negotiation>

    /**
     * The flow's element type is nullable, so it may emit null instead of a negotiation.
     */
    suspend fun loadLastNegotiation(workspaceId: Int, orderChatId: Int): Flow<Negotiation?>
    suspend fun loadPreviewNegotiation(
        workspaceId: Int,
        orderStatusId: Int,
        action: NegotiationAction
    ): Flow<FileByte>

    /**
     * Unlike the other calls, this returns the raw Retrofit Response, so callers must check the
     * HTTP status themselves.
     */
    suspend fun sendUserNegotiation(
        workspaceId: Int,
        orderStatusId: Int,
        action: UserNegotiation
    ): Flow<Response<Unit>>

}
