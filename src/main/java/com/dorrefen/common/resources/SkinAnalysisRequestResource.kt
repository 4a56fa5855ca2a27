/*
 * Builds the outgoing skin-analysis request envelope: a data object with a type tag and the
 * request body as attributes. The constructor is private, so `create` is the only way to build
 * one.
 */
package com.dorrefen.common.resources

/**
 * The private constructor keeps the type tag from being set by callers.
 */
data class SkinAnalysisRequestResource private constructor(val data: Data) {
    /**
     * The type defaults to "device_skin_analysis", and `create` never overrides it.
     */
    data class Data(val type: String = "device_skin_analysis", val attributes: SkinAnalysisRequestBody)
    companion object {
        /**
         * Takes snake_case `skin_type` and passes it positionally to `skinType`.
         */
        fun create(country: String?,
                   region: String?,
                   skin_type: Int?,
                   tan: Int?,
                   water: Int?,
                   age: Int?,
                   exercise: Int?,
                   serial_number: String?): SkinAnalysisRequestResource {
            // Arguments are passed by position, so reordering the body's fields would silently
            // mismatch them.
            return SkinAnalysisRequestResource(Data(attributes = SkinAnalysisRequestBody(country, region,
                    skin_type, tan, water, age, exercise, serial_number)))
        }
    }
}
