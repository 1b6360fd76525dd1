/*
 * The flag is stored as an int, 1 for true, and the writers as a typed list. On reading, any int
 * other than 1 gives false, and a missing list becomes empty. Example: false writes 0, which reads
 * back as false.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Writer authority of a post: whether the writer may publish directly, and the writers to choose
 * from.
 */
class PostDateData(@JvmField val publishable: Boolean, @JvmField val writers: List<PostWriter>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (publishable) 1 else 0)
        parcel.writeTypedList(writers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostDateData> {
        override fun createFromParcel(parcel: Parcel): PostDateData =
            PostDateData(parcel.readInt() == 1, parcel.createTypedArrayList(PostWriter.CREATOR) ?: emptyList())

        override fun newArray(size: Int): Array<PostDateData?> = arrayOfNulls(size)
    }
}
