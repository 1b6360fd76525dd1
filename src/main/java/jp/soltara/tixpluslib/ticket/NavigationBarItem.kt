/*
 * Value holder for a device size flag, compared by value as a data class.
 */
package jp.soltara.tixpluslib.ticket

data class NavigationBarItem(val deviceSizeFlg: Int)
