/*
 * Holds a single nullable, mutable string flag.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ResultFlg(var flag: String?)
