/*
 * Extends window layout params with two integer offsets, both starting at zero.
 */
package com.yh.dbj.bean

import android.view.WindowManager

class FloatingWindowParams : WindowManager.LayoutParams() {
    //距离顶部的位置
    var distanceTop = 0

    //距离底部的位置
    var distanceBottom = 0
}
