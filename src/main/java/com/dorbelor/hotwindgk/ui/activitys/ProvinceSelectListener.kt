/*
 * Handles a province pick: a non-null choice is stored on EditScoreOneActivity, its display is
 * refreshed, and rank is queried again with the current score text. Null is ignored.
 */
package com.dorbelor.hotwindgk.ui.activitys

import com.dorbelor.hotwindgk.beans.ProvinceBean
import me.hgj.jetpackmvvm.ext.view.textString

class ProvinceSelectListener(private val activity: EditScoreOneActivity) : (ProvinceBean?) -> Unit {

    override fun invoke(province: ProvinceBean?) {
        onProvinceSelected(province)
    }

    fun onProvinceSelected(value: ProvinceBean?) {
        value?.let {
            activity.province = it
            activity.bindProvince()
            activity.queryRank(activity.mViewBind.etScore.textString())
        }
    }
}
