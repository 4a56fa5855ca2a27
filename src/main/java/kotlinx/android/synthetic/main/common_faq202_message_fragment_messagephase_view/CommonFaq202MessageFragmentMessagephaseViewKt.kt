/*
 * Lets an Activity or Fragment reach three FaqMessagePhaseView children by id without holding
 * fields for them. The public getters are inline, so their bodies are copied into callers. Each
 * one casts the receiver to AndroidExtensionsBase and calls findViewByIdCached on it, passing that
 * same object as the first argument. The file-level suppression silences the compiler diagnostic
 * it names for the calls these public inline getters make.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.common_faq202_message_fragment_messagephase_view

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.FaqMessagePhaseView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private variant is for code that already holds an AndroidExtensionsBase, so it needs no
 * cast.
 */
private inline val AndroidExtensionsBase.phaseView1: FaqMessagePhaseView
  get() = findViewByIdCached(this, R.id.phaseView1, FaqMessagePhaseView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such activities may read this.
 */
public inline val Activity.phaseView1: FaqMessagePhaseView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.phaseView1, FaqMessagePhaseView::class.java)
  }

public inline val Fragment.phaseView1: FaqMessagePhaseView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.phaseView1, FaqMessagePhaseView::class.java)
  }

private inline val AndroidExtensionsBase.phaseView2: FaqMessagePhaseView
  get() = findViewByIdCached(this, R.id.phaseView2, FaqMessagePhaseView::class.java)

public inline val Activity.phaseView2: FaqMessagePhaseView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.phaseView2, FaqMessagePhaseView::class.java)
  }

public inline val Fragment.phaseView2: FaqMessagePhaseView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.phaseView2, FaqMessagePhaseView::class.java)
  }

private inline val AndroidExtensionsBase.phaseView3: FaqMessagePhaseView
  get() = findViewByIdCached(this, R.id.phaseView3, FaqMessagePhaseView::class.java)

public inline val Activity.phaseView3: FaqMessagePhaseView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.phaseView3, FaqMessagePhaseView::class.java)
  }

public inline val Fragment.phaseView3: FaqMessagePhaseView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.phaseView3, FaqMessagePhaseView::class.java)
  }
