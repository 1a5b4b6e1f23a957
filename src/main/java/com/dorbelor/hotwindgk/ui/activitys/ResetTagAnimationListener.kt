/*
 * When an animation ends, this clears the tag on activity.mViewBind.tvVolunteerCount; animation
 * start and repeat events do nothing.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.view.animation.Animation
import android.widget.TextView
import com.dorbelor.hotwindgk.R

class ResetTagAnimationListener(
    private val activity: SchoolTabActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        activity.mViewBind.tvVolunteerCount.tag = null
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
