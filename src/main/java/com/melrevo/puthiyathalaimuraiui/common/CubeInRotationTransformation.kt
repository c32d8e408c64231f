package com.melrevo.puthiyathalaimuraiui.common

import android.view.View
import androidx.viewpager.widget.ViewPager

class CubeInRotationTransformation : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Turns each page about the edge it shares with its neighbour, as the inside of a cube.
        page.cameraDistance = 20000F
        if (position < -1 || position > 1) {
            page.alpha = 0F
        } else {
            page.alpha = 1F
            page.pivotX = if (position <= 0) page.width.toFloat() else 0F
            page.rotationY = 90 * position
        }
    }
}
