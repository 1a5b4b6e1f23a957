package com.dorbelor.hotwindgk.ui.activitys

import android.widget.EditText
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ProvinceBean
import me.hgj.jetpackmvvm.ext.view.textString

class ProvinceSelectListener(private val activity: EditScoreOneActivity) : Function1<ProvinceBean?, Unit> {

    override fun invoke(province: ProvinceBean?) {
        onProvinceSelected(province)
    }

    fun onProvinceSelected(value: ProvinceBean?) {
        value?.let {
            activity.province = it
            activity.bindProvince()
            val et = activity.findViewById<EditText>(R.id.et_score)
            activity.queryRank(et!!.textString())
        }
    }
}
