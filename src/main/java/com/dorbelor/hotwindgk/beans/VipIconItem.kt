/*
 * Pairs a drawable resource id, which lint checks through @DrawableRes, with its display text.
 */
package com.dorbelor.hotwindgk.beans

import androidx.annotation.DrawableRes

data class VipIconItem(@DrawableRes val resId: Int, val text: CharSequence)
