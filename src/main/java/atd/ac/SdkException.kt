/*
 * Carries an error message with a reason, a detail and a severity. The severity defaults to NONE,
 * and JvmOverloads gives Java callers a three-argument constructor.
 */
package atd.ac

import atd.am.ErrorDetail
import atd.am.ErrorSeverity
import atd.h.ErrorReason

class SdkException @JvmOverloads constructor(
    message: String,
    private val reasonValue: ErrorReason,
    private val detailValue: ErrorDetail,
    private val severityValue: ErrorSeverity = ErrorSeverity.NONE,
) : Exception(message) {
    val reason get() = reasonValue
    val detail get() = detailValue
    val severity get() = severityValue
}
