/*
 * Declares Retrofit calls for workspace actions: an RxJava call that accepts one action and a
 * suspending call that fetches joining data, both scoped by the workspace id path segment.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.actions.AcceptRequest
import com.dortevel.android.data.network.io.dto.actions.Joining
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ActionService {

    @PATCH("/v1/{wid}/actions/{id}/accept/")
    fun acceptAction(@Path("wid") workspaceId: Int, @Path("id") actionId: Int, @Body request: AcceptRequest): Completable

    @GET("/v1/{wid}/actions/joining/")
    suspend fun joining(@Path("wid") workspaceId: Int): Joining
}
