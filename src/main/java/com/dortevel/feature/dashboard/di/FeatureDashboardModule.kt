/*
 * Registers a Koin module that builds the dashboard view model. Per-screen identifiers come from
 * the caller's parameters, and calendar settings and the three use cases come from the container.
 */
package com.dortevel.feature.dashboard.di

import com.dortevel.feature.calendar.domain.usecase.GetAttendeeRecordsUseCase
import com.dortevel.feature.dashboard.ui.DashboardViewModel
import com.dortevel.feature.tasks.domain.usecases.GetExpiringTasksUseCase
import com.dortevel.feature.worklog.domain.usecases.GetWorklogReportsUseCase
import com.dortevel.specification.api.googlecalendar.CalendarSettings
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.WorkspaceId
import org.koin.dsl.module

val featureDashboardModule =
    module {
        // A factory yields a new view model on every request. The caller must pass a WorkspaceId
        // and an EntityId as parameters, which are looked up by type, or resolution fails.
        factory {
            // The view model gets the settings and use cases through get() from definitions
            // registered elsewhere.
            DashboardViewModel(
                workspaceId = it.get<WorkspaceId>(),
                entityId = it.get<EntityId>(),
                calendarSettings = get<CalendarSettings>(),
                getAttendeeRecordsUseCase = get<GetAttendeeRecordsUseCase>(),
                getExpiringTasksUseCase = get<GetExpiringTasksUseCase>(),
                getWorklogReportsUseCase = get<GetWorklogReportsUseCase>(),
            )
        }
    }
