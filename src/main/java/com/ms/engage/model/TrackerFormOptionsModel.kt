package com.ms.engage.model

data class TrackerFormOptionsModel(
    val optionId: String,
    val optionName: String
) {
    var additionalInfo = ""
    /**
     * Two options are equal when their optionId matches, even if optionName or additionalInfo
     * differ. hashCode still comes from the data class, so hashed collections may not treat such
     * options as one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is TrackerFormOptionsModel) {
            other.optionId == optionId
        } else {
            super.equals(other)
        }
    }

}
