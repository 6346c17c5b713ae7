/*
 * Holds an hour and minute that WorkLogPicker receives as a Parcelable in its arguments Bundle,
 * and returns display values for the dialog fields.
 */
package com.dortevel.components.widget.worklogpicker

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.components.textfield.filters.MaxInputFilter

data class TimeModel(private var hour: Int = 0, private var minute: Int = 0): Parcelable {
	val minuteInputValidator = MaxInputFilter(59)
	val hourInputValidator = MaxInputFilter(23)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(hour)
		parcel.writeInt(minute)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Hour is stored unreduced and wrapped only here, so 25 reads back as 1.
	 */
	fun getHourForDisplay(): Int = hour % 24

	fun getMinuteForDisplay(): Int = minute

	fun setHour(hour: Int) {
		this.hour = hour
	}

	fun setMinute(minute: Int) {
		this.minute = minute % 60
	}

	companion object CREATOR : Parcelable.Creator<TimeModel> {
		override fun createFromParcel(parcel: Parcel): TimeModel {
			// Reads in the order writeToParcel wrote them: hour first, then minute.
			return TimeModel(parcel.readInt(), parcel.readInt())
		}

		override fun newArray(size: Int): Array<TimeModel?> {
			return arrayOfNulls(size)
		}
	}
}
