package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

// 出演者情報をパースした結果
data class Artists(
        @Json(name ="mst_artist_id") val artistId: String?,
        @Json(name ="name_visible") val nameVisible: String?,
        @Json(name ="thumbnail_url") val thumbnailUrl: String?
)
