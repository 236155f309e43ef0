package com.ms.engage.model

data class TrackerFormOptionsModel(
    val optionId: String,
    val optionName: String
) {
    var additionalInfo = ""
    /**
     * Two options are equal when their optionId matches, even if optionName or additionalInfo
     * differ. hashCode is also based on optionId alone, so hashed collections treat such
     * options as one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is TrackerFormOptionsModel) {
            other.optionId == optionId
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return optionId.hashCode()
    }

}
