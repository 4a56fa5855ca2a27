/*
 * Forwards a save-settings dialog button click to onSaveSettingsDiaDialogButtonClick on the
 * GlobalUfoMaskSetFragment receiver. Unlike the other click references, its dialog parameter is
 * nullable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowSaveSettingMessageDialogButtonClick(
    receiver: Any
) : FunctionReferenceImpl(
    2,
    receiver,
    GlobalUfoMaskSetFragment::class.java,
    "onSaveSettingsDiaDialogButtonClick",
    "onSaveSettingsDiaDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
    0
), Function2<DialogFragment?, String, Any?> {
    /**
     * A null dialog is passed unchanged to the fragment method, together with the tag.
     */
    override fun invoke(dialog: DialogFragment?, tag: String) {
        (receiver as GlobalUfoMaskSetFragment).onSaveSettingsDiaDialogButtonClick(
            dialog,
            tag
        )
    }
}
