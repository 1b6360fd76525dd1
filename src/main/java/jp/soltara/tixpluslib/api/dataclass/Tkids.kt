/*
 * Holds a nullable list of strings under the property tkids.
 */
package jp.soltara.tixpluslib.api.dataclass

data class Tkids(
        val tkids: List<String>?
)
