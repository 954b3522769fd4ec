/*
 * Carries one string through a Parcel: writeToParcel writes sourcePage, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads the string back.
 */
package com.lorrarex.shiquyingyu.bean

import android.os.Parcel
import android.os.Parcelable

/** Tells the purchase page which page it was opened from. */
class ReadParcelable(val sourcePage: String) : Parcelable {
    /**
     * A null read becomes an empty string, so sourcePage is never null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(sourcePage)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReadParcelable> {
        override fun createFromParcel(parcel: Parcel) = ReadParcelable(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ReadParcelable>(size)
    }
}
