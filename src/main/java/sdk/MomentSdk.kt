/*
 * One shared Config object that the host app changes in place; @JvmStatic lets Java call
 * MomentSdk.getConfig() directly.
 */
package sdk

/**
 * Settings the host app gives the moment SDK's screens.
 */
object MomentSdk {
    class Config {
        /** Colour resource of the header texts over a text moment; null keeps the layout's. */
        var textModeTextColor: Int? = null

        /** Colour resource of the header texts over an image or movie moment; null keeps the layout's. */
        var headerTextColor: Int? = null
    }

    @JvmStatic
    val config = Config()
}
