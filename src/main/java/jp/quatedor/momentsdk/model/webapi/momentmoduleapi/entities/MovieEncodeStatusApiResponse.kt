/*
 * Gson maps the JSON "movie" array into a nullable list of entries, each carrying only a player
 * URL.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

/**
 * 動画エンコードステータスAPIレスポンス
 */
data class MovieEncodeStatusApiResponse(
    @SerializedName("movie") val movie: List<MovieEncodeStatusDetail>?
) {
    data class MovieEncodeStatusDetail(
        @SerializedName("player_url") val playerUrl: String?
    )
}
