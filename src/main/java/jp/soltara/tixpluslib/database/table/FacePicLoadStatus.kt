/*
 * Enum with four states and no fields or methods.
 */
package jp.soltara.tixpluslib.database.table

/**
 * 顔画像ダウンロード状態
 */
enum class FacePicLoadStatus {
    NONE,
    MYSELF,
    FELLOW,
    DEFAULT
}
