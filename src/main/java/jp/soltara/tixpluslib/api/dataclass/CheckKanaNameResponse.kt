/*
 * Sealed root of the kana-name check outcomes, so a when expression can match each subclass
 * exhaustively.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class CheckKanaNameResponse
