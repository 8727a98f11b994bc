/*
 * Parcelable holder for one employee's price for a service, with an optional coach. writeToParcel
 * and Creator must read and write the fields in the same order: presence flag, coach, price, then
 * employeeId.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.entity

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class EmployeeService(
        var coach: CoachData? = null,
        val price: String,
        val employeeId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val coach = this.coach
        if (coach != null) {
            // A flag of 1 tells the reader that coach data follows; 0 means the coach is skipped.
            parcel.writeInt(1)
            coach.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(price)
        parcel.writeString(employeeId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EmployeeService> {
        override fun createFromParcel(parcel: Parcel): EmployeeService = EmployeeService(
                coach = if (parcel.readInt() != 0)
                    CoachData.CREATOR.createFromParcel(parcel) else null,
                price = parcel.readString(),
                employeeId = parcel.readString()
        )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<EmployeeService?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeService> = Creator()
    }

}
