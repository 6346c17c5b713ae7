/*
 * Reads and partially updates an employee's notification settings in a workspace. Both calls
 * return the full NotificationSettings, so an update hands back the settings as they stand after
 * the change.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.notifications.settings.NotificationSettings
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface EmployeeSettingsService {

    @GET("/v1/{wid}/employee-settings/{eid}/")
    suspend fun getEmployeeSettings(
        @Path("wid") workspaceId: Int,
        @Path("eid") employeeId: Int,
    ): NotificationSettings

    /**
     * Only the keys present in body are sent, each with its new true or false value.
     */
    @PATCH("/v1/{wid}/employee-settings/{eid}/")
    suspend fun updateEmployeeSettings(
        @Path("wid") workspaceId: Int,
        @Path("eid") employeeId: Int,
        @Body body: Map<String, Boolean>
    ): NotificationSettings
}
