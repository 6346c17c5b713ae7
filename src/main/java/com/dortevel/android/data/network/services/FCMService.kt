/*
 * Registers a device's registration id with the server and removes it again. The id goes in the
 * body for sendToken but in the path for removeDevice.
 */
package com.dortevel.android.data.network.services

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FCMService {
    @POST("/v1/devices/")
    suspend fun sendToken(@Body request: FCMRequest):Response<Void>

    @DELETE("/v1/devices/{regId}/")
    suspend fun removeDevice(@Path("regId") regId: String):Response<Void>
}
