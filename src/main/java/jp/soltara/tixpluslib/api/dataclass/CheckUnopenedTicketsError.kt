/*
 * Error case of the unopened-tickets result, with a status code, nullable extra text and a
 * nullable common error body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckUnopenedTicketsError(var status: Int,
                                     var extra: String?,
                                     var response: CommonErrorJson?) : CheckUnopenedTicketsResponse()
