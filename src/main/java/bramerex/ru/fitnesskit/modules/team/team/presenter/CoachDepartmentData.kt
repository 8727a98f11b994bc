/*
 * Parcelable pair of a department name and a position, so coach data can travel in fragment
 * arguments.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable

class CoachDepartmentData(val name: String, val position: String) : Parcelable {

    /**
     * createFromParcel must read in this same order: name, then position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(position)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoachDepartmentData> {
        override fun createFromParcel(parcel: Parcel): CoachDepartmentData =
                CoachDepartmentData(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<CoachDepartmentData?> = arrayOfNulls(size)
    }
}
