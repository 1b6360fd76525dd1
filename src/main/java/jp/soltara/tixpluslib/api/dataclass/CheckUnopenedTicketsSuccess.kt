/*
 * Success case of the unopened-tickets result, with a status code and a nullable Tkids body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckUnopenedTicketsSuccess(
        var status: Int,
        var extra: String?,
        var response: Tkids?
) : CheckUnopenedTicketsResponse()
