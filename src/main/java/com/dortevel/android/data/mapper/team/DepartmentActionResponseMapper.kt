/*
 * Converts a department action received from the network into the domain DepartmentAction. Nested
 * employees and comments are handed to their own mappers, and the action type string is turned
 * into an ActionType; only the DTO-to-domain direction is written here.
 */
package com.dortevel.android.data.mapper.team

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.comments.CommentResponseMapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.employee.DepartmentActionResponse
import com.dortevel.android.domain.entities.employee.ActionType
import com.dortevel.android.domain.entities.employee.DepartmentAction

/**
 * Перевод сущности Departmenta
 */
object DepartmentActionResponseMapper : Mapper<DepartmentAction, DepartmentActionResponse>() {

    /**
     * Each content item is mapped in list order, so an empty content list yields an empty comment
     * list.
     */
    override fun fromDto(dto: DepartmentActionResponse): DepartmentAction {
        // The actionId comes from the response id, and createdAt is copied as received without
        // parsing.
        return DepartmentAction(
            actionId = dto.id,
            employee = EmployeeShortResponseMapper.fromDto(dto.employee),
            receiver = EmployeeShortResponseMapper.fromDto(dto.receiver),
            content = dto.content.map { CommentResponseMapper.fromDto(it) },
            canAccept = dto.canAccept,
            createdAt = dto.createdAt,
            actionType = ActionType.fromString(dto.actionType)
        )
    }

}
