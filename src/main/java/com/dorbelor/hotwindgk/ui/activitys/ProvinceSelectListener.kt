package com.dorbelor.hotwindgk.ui.activitys

import android.widget.EditText
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ProvinceBean
import mvvm.ext.view.textValue

class ProvinceSelectListener(private val activity: EditScoreOneActivity) : Function1<ProvinceBean?, Unit> {

    override fun invoke(province: ProvinceBean?) {
        onProvinceSelected(province)
    }

    fun onProvinceSelected(value: ProvinceBean?) {
        value?.let {
            activity.setProvince(it)
            activity.rebindProvince()
            val et = activity.findViewById<EditText>(R.id.et_score)
            activity.onScoreTextChanged(et.textValue())
        }
    }
}
