// Stand-in for Fotoapparat's lens selectors (the library is not served).
package io.fotoapparat.selector

enum class LensPosition { FRONT, BACK }

typealias LensPositionSelector = (Iterable<LensPosition>) -> LensPosition?

/** Picks the front lens where the device has one. */
fun front(): LensPositionSelector = { lenses -> lenses.firstOrNull { it == LensPosition.FRONT } }
