/*
 * Names four shape kinds, matching GradientDrawable's shape constants by name.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

/**
* 形状类型
* */
enum class ShapeType {
  RECTANGLE, OVAL, LINE, RING
}
