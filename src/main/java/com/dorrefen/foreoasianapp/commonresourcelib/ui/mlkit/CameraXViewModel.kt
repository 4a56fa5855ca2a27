/*
 * Exposes the CameraX process camera provider as LiveData: reading processCameraProvider requests
 * the provider and returns one shared LiveData, set on the main thread once the request completes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit

import android.app.Application
import android.util.Log
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Hands the process camera provider to the camera screens once CameraX has it ready.
 */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {

    private val cameraProviderLiveData = MutableLiveData<ProcessCameraProvider>()

    val processCameraProvider: LiveData<ProcessCameraProvider>
        get() {
            val future = ProcessCameraProvider.getInstance(getApplication())
            // Every read starts a new request whose listener sets the same LiveData; a failed
            // request is only logged and leaves the value as it was.
            future.addListener({
                try {
                    cameraProviderLiveData.value = future.get()
                } catch (e: Exception) {
                    Log.e("CameraXViewModel", "camera provider unavailable", e)
                }
            }, ContextCompat.getMainExecutor(getApplication()))
            return cameraProviderLiveData
        }
}
