package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

/**
 * Serializing needs a serializer for E; params keep their given order.
 */
@Serializable
// service, action, params
// service, action, params を持つストラクチャ
data class Callable <E> (val service: String, val action: String, val params: List<E>) {
}
