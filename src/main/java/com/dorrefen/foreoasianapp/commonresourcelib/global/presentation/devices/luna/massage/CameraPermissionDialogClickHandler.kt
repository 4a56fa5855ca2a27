/*
 * Turns a GlobalMassagesFragment into a two-argument callback of dialog and tag, so that camera
 * permission dialog clicks reach cameraPermissionDialogButtonClick. The receiver is cast on every
 * call, so a receiver of any other type throws ClassCastException at the first click.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import androidx.fragment.app.DialogFragment

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GlobalMassagesFragment.cameraPermissionDialogButtonClick
internal class CameraPermissionDialogClickHandler(receiver: Any) :
    FunctionReferenceImpl(2, receiver, GlobalMassagesFragment::class.java, "cameraPermissionDialogButtonClick", "cameraPermissionDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), Function2<DialogFragment, String, Any?> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        (receiver as GlobalMassagesFragment).cameraPermissionDialogButtonClick(dialog, tag)
    }
}
