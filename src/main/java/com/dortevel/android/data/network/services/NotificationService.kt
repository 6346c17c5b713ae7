package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.notifications.NotificationDto
import com.dortevel.android.data.network.io.dto.notifications.NotificationResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * One page of the notifications the current user received in the workspace, narrowed to a
     * section by its server key; a null section gives every section.
     */
    @GET("/v1/{wid}/notifications/received/")
    suspend fun getReceivedNotifications(
        @Path("wid") workspaceId: Int,
        @Query("section") section: String?,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 25
    ): NotificationResponse<NotificationDto>
}
