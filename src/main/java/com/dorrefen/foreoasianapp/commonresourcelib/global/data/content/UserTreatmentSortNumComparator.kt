/*
 * Orders UserTreatment items ascending by sortNum; compareValues ranks a null before any value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.UserTreatment

class UserTreatmentSortNumComparator : Comparator<UserTreatment> {
    override fun compare(o1: UserTreatment, o2: UserTreatment): Int {
        return compareValues(o1.sortNum, o2.sortNum)
    }
}
