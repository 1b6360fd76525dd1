package jp.soltara.tixpluslib.api.dataclass

/**
 * スタンプチケット押下APIからのレスポンスのクラス
 */
sealed class StampTicketResponse
