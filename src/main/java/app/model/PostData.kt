/*
 * Both parts are optional and travel as nested Parcelables. createFromParcel reads them in the
 * order writeToParcel wrote them, using each class's own class loader. A null part is written as
 * null and read back as null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What the post screens hand on ("post_Shared_data"): the post being edited, if any, and the
 * writer authority.
 */
class PostData(
    @JvmField val censorshipData: CensorshipData? = null,
    @JvmField val dateData: PostDateData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(censorshipData, flags)
        parcel.writeParcelable(dateData, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostData> {
        override fun createFromParcel(parcel: Parcel): PostData = PostData(
            parcel.readParcelable(CensorshipData::class.java.classLoader),
            parcel.readParcelable(PostDateData::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<PostData?> = arrayOfNulls(size)
    }
}
