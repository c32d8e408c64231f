/*
 * Hinge transition for a ViewPager: each page is held in place while the leaving page swings
 * around its top-left corner and fades out.
 */
package com.melrevo.puthiyathalaimuraiui.common

import android.view.View
import androidx.viewpager.widget.ViewPager

class HingeTransformation : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Cancels the pager's scroll offset, so every page stays at the same screen position.
        page.translationX =  -position * (page.width)
        page.pivotX = 0F //set pivot to left side
        page.pivotY = 0F


        if (position < -1) { // [-Infinity, -1)
            page.alpha = 0F
        } else if (position <= 0) { // [-1, 0]
            // At position -0.5, this gives a 45 degree rotation and an alpha of 0.5.
            page.rotation = 90 * Math.abs(position);
            page.alpha = 1 - Math.abs(position);
        } else if (position <= 1) { // (0, 1]
            page.rotation = 0f;
            page.alpha = 1f
        } else { // (1, +Infinity]
            page.alpha = 0F;
        }
    }
}
