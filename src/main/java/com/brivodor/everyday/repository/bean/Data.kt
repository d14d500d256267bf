/*
 * Holds one record of seven non-null strings and a mutable, nullable distance, and implements
 * Parcelable so it can travel in an Intent or Bundle; writeToParcel and createFromParcel must
 * agree on field order.
 */
package com.brivodor.everyday.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Data(
        val addtime: String,
        val jingdu: String,
        val leve: String,
        val shendu: String,
        val tourl: String,
        val weidu: String,
        val weizhi: String,
        var distance: String?
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that order,
     * so reordering either side shifts values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(addtime)
            writeString(jingdu)
            writeString(leve)
            writeString(shendu)
            writeString(tourl)
            writeString(weidu)
            writeString(weizhi)
            writeString(distance)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * Only distance may come back null; a null in any other slot throws NullPointerException
         * at its !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
