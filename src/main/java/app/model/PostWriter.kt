/*
 * The two strings travel in order, id then name. A null read back becomes an empty string, so a
 * restored writer never holds null. PostDateData reads its writer list through this CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A writer the signed-in staff member may post as (from admin-writer-authority).
 */
class PostWriter(@JvmField val id: String, @JvmField val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostWriter> {
        override fun createFromParcel(parcel: Parcel): PostWriter =
            PostWriter(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<PostWriter?> = arrayOfNulls(size)
    }
}
