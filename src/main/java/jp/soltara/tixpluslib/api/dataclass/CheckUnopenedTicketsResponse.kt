/*
 * Sealed parent for unopened-tickets results, so a when over its subclasses can omit an else
 * branch.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class CheckUnopenedTicketsResponse
