/*
 * Parcelable holder for one coach's display data: ten non-null strings and a list of departments.
 * writeToParcel and the private Parcel constructor have to use the same field order, and the
 * department list is written as a count followed by each entry.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import android.os.Parcel
import android.os.Parcelable

class CoachData(
        val coachId: String,
        val name: String,
        val lastName: String,
        val secondName: String,
        val position: String,
        val phone: String,
        val email: String,
        val description: String,
        val image: String,
        val workHours: String,
        val departments: List<CoachDepartmentData>)
    : Parcelable {

    /**
     * Produces a coach whose strings are all empty and whose department list is empty.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", listOf())

    /**
     * Fields are read in exactly the order writeToParcel writes them. The `!!` relies on every
     * written string being non-null, which the non-null properties ensure.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<CoachDepartmentData>().apply {
                // Reads the count that writeToParcel writes before the departments, then reads
                // that many entries through CoachDepartmentData.CREATOR.
                val size = parcel.readInt()
                repeat(size) {
                    add(CoachDepartmentData.CREATOR.createFromParcel(parcel))
                }
            }
    )

    /**
     * Example: name "A", secondName "" and lastName "B" give "A  B", and the replace collapses the
     * double space to "A B". With all three empty, trim leaves "".
     */
    val fullName: String get() = "$name $secondName $lastName".trim().replace("  ", " ")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coachId)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(secondName)
        parcel.writeString(position)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(workHours)
        parcel.writeInt(departments.size)
        departments.forEach {
            // Each department is written inline with no type marker, matching the direct CREATOR
            // read in the constructor.
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, which is the name Android's Parcelable machinery
     * looks for.
     */
    companion object CREATOR : Parcelable.Creator<CoachData> {
        override fun createFromParcel(parcel: Parcel): CoachData {
            return CoachData(parcel)
        }

        override fun newArray(size: Int): Array<CoachData?> {
            return arrayOfNulls(size)
        }
    }
}
