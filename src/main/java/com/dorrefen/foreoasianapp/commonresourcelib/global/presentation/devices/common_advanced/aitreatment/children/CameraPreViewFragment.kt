/*
 * Provides the camera page's CameraX use cases and passes each analysed frame to a face mesh
 * processor. The binding is inflated in createViewBinding and the processor is created in
 * onViewCreated, so both use case getters return null until then. Each frame first updates the
 * base class's thumbnail; it then goes to the processor while the treatment is in AI mode and is
 * closed otherwise. Step changes, the run state and the contact state are forwarded to the
 * processor, and release stops it and drops it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dorrefen.common.model.Area
import com.dorrefen.common.model.Pathe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.AiTreatmentPreviewCameraBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.base.BaseAITreatmentPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.facemeshdetector.FaceMeshDetectorProcessor

/**
 * The camera page of the AI treatment: the front camera's preview with the face mesh paths of the
 * current step drawn over it.
 */
class CameraPreViewFragment : BaseAITreatmentPreViewFragment() {

    lateinit var binding: AiTreatmentPreviewCameraBinding

    /**
     * Null before onViewCreated and after release; every call goes through a safe call, so these
     * hooks do nothing then.
     */
    private var faceMeshProcessor: FaceMeshDetectorProcessor? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = AiTreatmentPreviewCameraBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initLayoutResId(): Int {
        return R.layout.ai_treatment_preview_camera
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The processor sends the face regions it finds back to updateFaceRegion.
        faceMeshProcessor = FaceMeshDetectorProcessor(requireContext(), ::updateFaceRegion)
    }

    override fun getPreviewUseCase(lensFacing: Int): Preview? {
        if (!this::binding.isInitialized) return null
        // Front camera frames are mirrored, so the overlay flips its drawing to match the preview.
        binding.graphicOverlay.isImageFlipped = lensFacing == CameraSelector.LENS_FACING_FRONT
        return Preview.Builder().build().also {
            it.setSurfaceProvider(binding.previewView.surfaceProvider)
        }
    }

    override fun getImageAnalysis(lensFacing: Int): ImageAnalysis? {
        if (!this::binding.isInitialized) return null
        // KEEP_ONLY_LATEST drops frames that arrive while a frame is still being analysed, so slow
        // processing adds no lag.
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { analysis ->
                analysis.setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { imageProxy ->
                    updateThumbnailPreviewImage(imageProxy)
                    // Copied to a local value so that a release between the check and the call
                    // cannot leave a null processor.
                    val processor = faceMeshProcessor
                    if (processor != null && treatmentIsAIMode()) {
                        processor.processImageProxy(imageProxy, binding.graphicOverlay)
                    } else {
                        // CameraX delivers no further frames until the current ImageProxy is
                        // closed, so unprocessed frames must be closed here.
                        imageProxy.close()
                    }
                }
            }
    }

    override fun beforeOnStepChangeTaskStart(
        startTime: Long,
        isFlash: Boolean,
        area: Area?,
        pathes: List<Pathe>,
        loopNumber: Int?
    ) {
        // Hands the new step's flash flag, area, paths and loop number to the processor, which
        // draws them on the overlay.
        faceMeshProcessor?.changeDrawPathes(isFlash, area, pathes, loopNumber)
    }

    override fun updateTreatmentRunStatus(isSelect: Boolean, isStart: Boolean) {
        // The paths move only while this page is shown and the treatment runs.
        faceMeshProcessor?.updateDrawAble(isSelect && isStart)
    }

    override fun updateContactVisualStatus(inProcess: Boolean) {
        // Passes the contact state on to the processor so the overlay can show it.
        faceMeshProcessor?.updateContactStatus(inProcess)
    }

    override fun release() {
        faceMeshProcessor?.stop()
        // Setting it to null makes later step and status calls do nothing and sends every frame to
        // the close branch.
        faceMeshProcessor = null
    }
}
