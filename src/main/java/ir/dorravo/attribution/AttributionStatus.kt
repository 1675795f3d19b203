package ir.dorravo.attribution

/**
 * Where the attribution of this install stands.
 */
enum class AttributionStatus {
    ATTRIBUTED,
    NOT_ATTRIBUTED_YET,
    ATTRIBUTION_NOT_NEEDED,
    UNKNOWN,
}
