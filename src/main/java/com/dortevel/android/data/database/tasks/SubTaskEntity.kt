/*
 * Stores a subtask in Realm, mapped from a TaskDTO together with the id of the task that owns it.
 * isExpired judges lateness from the stored status key and the end and completion dates.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.network.io.dto.tasks.TaskDTO
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.TaskStatus

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

 open class SubTaskEntity(
        @PrimaryKey
        var id: Int = 0,
        var parent: Int = 0,
        var title: String = "",
        var responsible: TaskUserEntity? = null,
        var type: String = "",
        var status: String = "",
        var dateEnd: Date? = null,
        var completedAt: Date? = null
):  RealmObject() {

    /**
     * An active task is expired once now is past dateEnd. Without dateEnd the fallback Date is
     * created after "now", so the result is false. A completed task is expired if completedAt is
     * after dateEnd; for example, ending on the 10th and completed on the 12th gives true. Any
     * other status gives false.
     */
    fun isExpired(): Boolean {
        val isActive = TaskStatus.findByServerKey(status).isActive()
        return if (isActive) Date().after(dateEnd ?: Date())
               else {
                   TaskStatus.findByServerKey(status).isCompleted()
                       && completedAt?.after(dateEnd ?: Date()) ?: false
               }
    }

    companion object {
        fun fromDto(dto: TaskDTO, taskId: Int): SubTaskEntity {
            return SubTaskEntity().apply {
                id =  dto.id
                parent = taskId
                title = dto.title ?: ""
                responsible = TaskUserEntity.map(dto.responsible)
                type = dto.kind ?: TaskKind.TASK.serverKey
                status = dto.status?: TaskStatus.TODO.serverKey
                dateEnd = dto.dateEnd
                completedAt = dto.completedAt
            }
        }
    }
}
