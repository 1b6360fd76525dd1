/*
 * Sealed root for login check results, which LoginCheckSuccess and LoginCheckError extend, so a
 * when over it can be exhaustive.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class LoginCheckResponse
