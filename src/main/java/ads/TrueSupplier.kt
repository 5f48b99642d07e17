package ads

/**
 * Always allows showing an ad.
 */
object TrueSupplier : () -> Boolean {
    /**
     * Fits wherever a canShowAd supplier is needed, such as the banner handlers.
     */
    override fun invoke(): Boolean {
        return true
    }
}
