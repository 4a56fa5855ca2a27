// Stand-in for the KToast library (not served): the callbacks a toast calls when shown and hidden.
package com.drasano.ktoast.runtime

class KToastCallbacks(
    val onShown: ((CharSequence, Int) -> Unit)? = null,
    val onHidden: ((CharSequence, Int) -> Unit)? = null
)
