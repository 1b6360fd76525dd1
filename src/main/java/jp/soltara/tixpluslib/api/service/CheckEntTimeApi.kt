/*
 * Asks the server whether entry is allowed at a given time and reduces the reply to a Boolean.
 */
package jp.soltara.tixpluslib.api.service

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CheckEntTimeApi: BaseApi() {

  /**
   * APIを叩いて入場できるかの判定
   * @param dt 日付
   * @param userId ユーザーID
   * @param userTicketIds チケットIDのリスト
   */
  suspend fun getCheckEntTimeResponse(
    projectCode: String,
    dt: Long,
    pmid: String,
    userId: String?,
    defineKey: String?,
    isNotForced: Boolean,
    userTicketIds: List<Int>?,
  ): Boolean{
    // dt is epoch milliseconds, formatted as yyyyMMddHHmmss in the default time zone.
    val formatter = SimpleDateFormat(
      "yyyyMMddHHmmss",
      Locale.JAPAN,
    )
    // The projectCode parameter is sent rather than any inherited member of that name; ticket IDs
    // [3, 7] go out as "3,7", and only a response of exactly "true" gives true, so a null body
    // gives false.
    return baseApi.checkEntTime(
      projectCode = projectCode,
      dt = formatter.format(Date(dt)),
      pmid = pmid,
      sdk = "new-sdk",
      userId = userId,
      defineKey = defineKey,
      isNotForced = if (isNotForced) "1" else "0",
      userTicketIds = userTicketIds?.joinToString(",")
    ).body()?.response == "true"
  }
}
