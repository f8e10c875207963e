/*
 * A FrameLayout that measures itself at the full physical display size, whatever sizes its parent
 * offers.
 */
package com.pelvalix.translator.text.recognize.utils

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.FrameLayout

class ScreenOverlayLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        // getRealSize reports the whole display, including the system bars.
        windowManager.defaultDisplay.getRealSize(size)
        val screenWidth = size.x
        val screenHeight = size.y
        // Only the size is replaced and the parent's mode is kept. On a 1080x2400 display, an
        // EXACTLY width spec becomes EXACTLY 1080.
        val fullWidthSpec = MeasureSpec.makeMeasureSpec(
            screenWidth,
            MeasureSpec.getMode(widthMeasureSpec)
        )
        val fullHeightSpec = MeasureSpec.makeMeasureSpec(
            screenHeight,
            MeasureSpec.getMode(heightMeasureSpec)
        )
        super.onMeasure(fullWidthSpec, fullHeightSpec)
    }
}
