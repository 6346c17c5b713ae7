package com.dortevel.android.data.database.tasks

import com.dortevel.android.R
import com.dortevel.android.domain.entities.tasks.TaskWorkLogResponse
import com.dortevel.android.presentation.App
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.DecimalFormat
import java.util.Date

/**
ITEM:
    "ID": 17,
    "Task": 35,
    "Value": 240,
    "StartedAt": 1521792000,
    "Description": "<p>okay</p>",
    "DescriptionText": "okay",
    "Employee": {
        "ID": ...,
        "FirstName": "...",
        "LastName": "...",
        "MiddleName": "...",
        "Position": "...",
        "AvatarFile": {
            "AvatarHash": "...",
            "AvatarPath": "...",
            "AvatarSrc": "...",
            "Color": "...",
            "Letters": "..."
        }
    }
 */
open class TaskWorkLogEntity : RealmObject() {

    @PrimaryKey
    var id = 0 // id лога

    var task = 0 // id таска

    var value = 0 // время, минуты

    var employee: TaskUserEntity? = null // исполнитель

    var description: String? = null // Описание (HTML)

    var descriptionText: String? = null // Описание (text)

    var startedAt: Date? = null // Дата, когда внесли данные по рабочему времени

    val hour: Int get() {
        // Whole hours by integer division: 150 minutes gives 2.
        return this.value / 60
    }

    val minute: Int get() {
        // 480 is a multiple of 60, so this equals value % 60: 150 minutes gives 30.
        return this.value % 480 % 60
    }

    fun toHour(): String {
        return App.appContext.getString(R.string.hours, toHour(value))
    }

    /**
     * Hours with up to two decimals, with null counted as 0: 90 gives "1.5" and 100 gives "1.67".
     * The decimal separator follows the default locale.
     */
    private fun toHour(value: Int?): String {
        var result = (value ?: 0).toDouble()
        result /= 60.0
        return DecimalFormat("#.##").format(result).toString()
    }

    companion object {
        fun map(dto: TaskWorkLogResponse): TaskWorkLogEntity {
            return TaskWorkLogEntity().let {
                it.id = dto.id
                it.task = dto.taskId
                it.employee = TaskUserEntity.map(dto.employee)
                // A missing value is stored as 0 minutes. A missing employee stays null.
                it.value = dto.value ?: 0
                it.description = dto.description
                it.descriptionText = dto.descriptionText
                it.startedAt = dto.startedAt
                it
            }
        }
    }
}
