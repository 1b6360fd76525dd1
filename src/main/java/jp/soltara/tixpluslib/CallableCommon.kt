package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

/**
 * The serialized form holds only service and action, with no params key.
 */
@Serializable
// service, action
// service, action だけのストラクチャ
data class CallableCommon (val service: String, val action: String) {
}
