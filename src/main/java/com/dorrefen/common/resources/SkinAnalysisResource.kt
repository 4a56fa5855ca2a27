/*
 * Response envelope for a skin analysis, with every level nullable and mutable.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.model.SkinAnalysis

data class SkinAnalysisResource(var data: Data? = null) {
   /**
    * `attributes` already holds the model.
    */
   data class Data(var id: String? = null, var type: String? = null, var attributes: SkinAnalysis? = null)
}
