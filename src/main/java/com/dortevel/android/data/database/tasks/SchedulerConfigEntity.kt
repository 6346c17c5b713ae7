/*
 * Maps a task's recurrence settings from SchedulerConfigDTO into a Realm object. Each field except
 * the id is copied from the DTO unchanged, and the id comes from getRandomId rather than from the
 * server.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.network.io.dto.tasks.SchedulerConfigDTO
import com.dortevel.utils.getRandomId

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SchedulerConfigEntity(
    @PrimaryKey
    var id: String = getRandomId(),
    var isActive: Boolean? = null,
    var freqInterval: Int? = null,
    var weekdays: RealmList<String> = RealmList(),
    var freqType: String? = null,
    var nextRunDate: String? = null
): RealmObject() {

    companion object {
        /**
         * A null dto gives null, not an empty config. A null weekdays list leaves weekdays empty,
         * while the other nullable fields keep the DTO's nulls.
         */
        fun fromDto(dto: SchedulerConfigDTO?): SchedulerConfigEntity? {
            return dto?.let { schedulerConfigDTO ->
                SchedulerConfigEntity().apply {
                    this.isActive = schedulerConfigDTO.isActive
                    this.freqInterval = schedulerConfigDTO.freqInterval
                    schedulerConfigDTO.weekdays?.let {
                        this.weekdays.addAll(it)
                    }
                    this.freqType = schedulerConfigDTO.freqType
                    this.nextRunDate = schedulerConfigDTO.nextRunDate
                }
            }
        }

    }
}
