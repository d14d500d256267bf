package unnamed

/** Strict style: the consent box starts unticked and must be ticked before agreeing; this app uses the normal style. */
object PrivacyStyle {
    /**
     * Always false, so this app's consent box starts ticked.
     */
    fun isStrict(): Boolean = false
}
