package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils

import android.content.Context
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.google.mlkit.vision.facemesh.FaceMeshDetectorOptions

/** The face mesh settings, kept in the app's default preferences. */
object PreferenceUtils {

    private const val KEY_MY_FACE_MESH_USE_CASE = "pref_key_my_face_mesh_use_case"

    private fun preferences(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getFaceMeshUseCase(context: Context): Int {
        val key = context.getString(R.string.pref_key_face_mesh_use_case)
        return preferences(context).getString(key, null)?.toIntOrNull() ?: FaceMeshDetectorOptions.FACE_MESH
    }

    /** Whether the face mesh is drawn as the app's own highlighted areas. */
    fun getMyFaceMeshUseCase(context: Context): Boolean =
        preferences(context).getBoolean(KEY_MY_FACE_MESH_USE_CASE, true)
}
