/*
 * A generic section entry whose header flag and untyped payload are both chosen by the caller.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean

import com.chad.library.adapter.base.entity.SectionEntity

class MySection(override val isHeader: Boolean, val `object`: Any) : SectionEntity
