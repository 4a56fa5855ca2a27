/*
 * Sends a feedback question request, and a success may carry a null, untyped payload.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.request.FeedbackQuestionRequest

interface HostRepository {
    suspend fun feedbackQuestion(request: FeedbackQuestionRequest): Result<Any?>
}
