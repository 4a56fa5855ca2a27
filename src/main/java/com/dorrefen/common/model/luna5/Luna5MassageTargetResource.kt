/*
 * Describes a massage target whose regular, gentle and deep variants share one duration held at
 * the top level; every property is nullable.
 */
package com.dorrefen.common.model.luna5

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.Technical

data class Luna5MassageTargetResource(val title: String?,
                                      val sort: String?,
                                      val duration: Duration?,
                                      val regular: Massage?,
                                      val gentle: Massage?,
                                      val deep: Massage?,
                                      val about_mode_desc: Technical?) {

    /**
     * Unlike a cleansing variant, a massage variant has no duration of its own and holds only one
     * save command.
     */
    data class Massage(val title: String?,
                       val icon: String?,
                       val motor: Motor?,
                       val save_cmd: SaveCommand?)
}
