/*
 * Sealed root for passcode check results, which MirrorCheckPasscodeSuccess and
 * MirrorCheckPasscodeError extend.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class MirrorCheckPasscodeResponse
