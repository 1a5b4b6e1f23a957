// Stand-in for JetpackMvvm's ext.util helpers.
package me.hgj.jetpackmvvm.ext.util

import android.view.View

fun View.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
