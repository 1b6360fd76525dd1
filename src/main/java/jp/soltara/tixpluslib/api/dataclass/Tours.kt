/*
 * Maps a tour record from JSON, where each @Json name sets the key, so properties can be renamed
 * while the keys stay fixed. Every field is nullable, so records with missing values still fit.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class Tours(
        @Json(name = "mst_tour_id") val tourId: Int?,
        @Json(name = "mst_artist_id") val artistId: String?,
        @Json(name = "name") val tourTitle: String?,
        @Json(name = "name_visible") val tourTitleVisible: String?,
        @Json(name = "image_url") val tourImg: String?,
        @Json(name = "list_thumbnail_url") val listThumbnailUrl: String?,
        @Json(name = "list_thumbnail_margin_color") val listThumbnailMarginColor: String?
)
