/*
 * Wraps each negotiation request to the ApiClient negotiation service in a cold Flow that runs on
 * the IO dispatcher, so no network call happens until a caller collects it. Domain actions go
 * through the body mappers on the way out, and responses go through OrderNegotiationResponseMapper
 * on the way back. The negotiation and negotiationItems fields are shared cached state that this
 * class only resets, in invalidate.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.data.mapper.orders.OrderNegotiationBodyMapper
import com.dortevel.android.data.mapper.orders.OrderNegotiationResponseMapper
import com.dortevel.android.data.mapper.orders.OrderUserNegotiationBodyMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.domain.entities.common.FileByte
import com.dortevel.android.domain.entities.orders.negotiation.Negotiation
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationAction
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationItem
import com.dortevel.android.domain.entities.orders.negotiation.UserNegotiation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

/**
 * Model implementation for negotiation actions
 */
class OrderNegotiationModelImpl @Inject constructor(
    private val client: ApiClient
) : OrderNegotiationModel {

    /**
     * Nothing in this class assigns this cache; invalidate sets it back to null.
     */
    override var negotiation: Negotiation? = null

    /**
     * invalidate clears this list in place rather than replacing it, so any holder of the same
     * list sees it empty.
     */
    override var negotiationItems: MutableList<NegotiationItem> = ArrayList()

    /**
     * Failures are not thrown here: a non-successful response, or a successful one with no body,
     * emits null.
     */
    override suspend fun loadLastNegotiation(workspaceId: Int, orderChatId: Int) =
        flow {
            val response = client.getNegotiationService().loadLastNegotiation(workspaceId, orderChatId)
            if (response.isSuccessful) {
                emit(response.body()?.let { OrderNegotiationResponseMapper.fromDto(it) })
            } else {
                emit(null)
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun sendNegotiation(
        workspaceId: Int,
        orderStatusId: Int,
        action: NegotiationAction
    ): Flow<Negotiation> {
        return flow {
            val body = OrderNegotiationBodyMapper.fromBusiness(action)
            val response =
                client.getNegotiationService().createNegotiation(workspaceId, orderStatusId, body)
            // Unlike loadLastNegotiation, there is no success check, so a failed call reaches the
            // collector as an exception instead of a null.
            emit(OrderNegotiationResponseMapper.fromDto(response))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun sendUserNegotiation(
        workspaceId: Int,
        orderStatusId: Int,
        action: UserNegotiation
    ): Flow<Response<Unit>> {
        return flow {
            val body = OrderUserNegotiationBodyMapper.fromBusiness(action)
            val response =
                client.getNegotiationService().createUserNegotiation(workspaceId, orderStatusId, body)
            // The raw Response is emitted unchanged, so the caller has to check isSuccessful and
            // the status itself.
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun loadPreviewNegotiation(
        workspaceId: Int,
        orderStatusId: Int,
        action: NegotiationAction
    ): Flow<FileByte> {
        return flow {
            // Uses the same body as sendNegotiation, but the result is the file bytes with their
            // filename and mimetype, not a Negotiation.
            val body = OrderNegotiationBodyMapper.fromBusiness(action)
            val response =
                client.getNegotiationService().showPreviewNegotiation(workspaceId, orderStatusId, body)
            emit(FileByte(response.data, response.filename, response.mimetype))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun fillNegotiation(action: NegotiationAction): Flow<Negotiation> {
        return flow {
            val body = OrderNegotiationBodyMapper.fromBusiness(action)
            // Only the mapped action is sent, with no workspace or order id.
            val response = client.getNegotiationService().fillNegotiation(body)
            emit(OrderNegotiationResponseMapper.fromDto(response))
        }.flowOn(Dispatchers.IO)
    }

    override fun invalidate() {
        negotiation = null
        negotiationItems.clear()
    }
}
