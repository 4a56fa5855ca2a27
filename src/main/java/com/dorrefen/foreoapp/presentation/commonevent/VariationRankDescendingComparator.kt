/*
 * Sorts variations by rank, highest first; a null rank or item sorts last.
 */
package com.dorrefen.foreoapp.presentation.commonevent

import com.dorrefen.common.model.Variation

class VariationRankDescendingComparator : Comparator<Variation>  {
    override fun compare(o1: Variation?, o2: Variation?): Int {
        return compareValues(o2?.rank, o1?.rank)
    }

}
