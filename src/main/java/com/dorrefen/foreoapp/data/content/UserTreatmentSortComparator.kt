/*
 * Orders user treatments by ascending sortNum; if sortNum is nullable, compareValues places null
 * before any value.
 */
package com.dorrefen.foreoapp.data.content

import com.dorrefen.foreoapp.data.db.entities.UserTreatment

class UserTreatmentSortComparator : Comparator<UserTreatment> {
  override fun compare(
    treatment1: UserTreatment,
    treatment2: UserTreatment
  ) = compareValues(
    treatment1.sortNum, treatment2.sortNum
  )
}
