package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.os.Bundle
import android.util.ArraySet
import android.view.View
import app.ui.binding.PersonalSchoolBinding
import app.lib.common.ext.setOnClickListeners
import app.util.ShareHelper
import app.util.UserPrefs
import app.viewmodel.UserFilterViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.widget.ProvinceScDialog
import com.dorbelor.hotwindgk.widget.ScYiXiangDialog

/**
 * 专属志愿入口页
 */
class PersionalSchoolSuggestActivity : BaseActivity<UserFilterViewModel, PersonalSchoolBinding>() {

    private var yiXiangDialog: ScYiXiangDialog? = null
    private var provinceDialog: ProvinceScDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_persional_school
    }
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("专属志愿")

        yiXiangDialog = ScYiXiangDialog(this)
        provinceDialog = ProvinceScDialog(this)
        if (UserPrefs.instance.isVip()) {
            binding.vipIcon.visibility = View.GONE
        }

        setOnClickListeners(binding.tvYxCity, binding.tvSchoolTS, binding.button) { view ->
            when (view) {
                binding.tvYxCity -> {
                    provinceDialog?.show()
                }

                binding.tvSchoolTS -> {
                    yiXiangDialog?.updateData()
                }

                binding.button -> {
                    if (UserPrefs.instance.isVip()) {
                        startIntent(Intent(this, VipPersionalSchoolSuggestListActivity::class.java).apply {
                            putExtra("SLECTED_OF_YX", mViewModel.selectYX.value?.toTypedArray())
                            putExtra("SLECTED_OF_YX_CITY", mViewModel.selectCity.value?.toTypedArray())
                        })
                    } else {
                        launchActivity(VipActivity::class.java)
                    }
                }
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        yiXiangDialog?.setOnSelectionListener(object : ScYiXiangDialog.OnSelectionListener {
            override fun onSelected(lists: List<String>) {
                mViewModel.selectYX.value = lists
            }
        })

        provinceDialog?.setSetOnCitySelectedListener(object : ProvinceScDialog.CitySelectListener {
            override fun onSelected(list: ArraySet<String>) {
                mViewModel.selectCity.value = list
            }
        })

        mViewModel.selectYX.observe(this) {
            val sb = StringBuffer()
            it?.forEach { s -> sb.append("$s ") }
            if (!it.isNullOrEmpty()) {

                binding.tvSchoolTS.setText(sb.toString())
                binding.tvSchoolTS.setTextColor(getColor(R.color.black_212121))
            } else {
                binding.tvSchoolTS.setText("设置学校特色")
                binding.tvSchoolTS.setTextColor(getColor(R.color.gray_9))
            }
        }
        mViewModel.userInfo.observe(this) { user ->
            user?.let {
                binding.text8.setText("${it.province} ${if (it.subject.isEmpty()) it.subject_type else ShareHelper.normalizeSubject(it.subject)} ${it.score}分 ${it.batch}")
            }
        }
        mViewModel.featuresLiveData.observe(this) {
            it?.let { yiXiangDialog?.setOptions(it) }
        }
        mViewModel.provinceList.observe(this) {
            provinceDialog?.setProvinceData(it)
        }
        mViewModel.selectCity.observe(this) {
            val sb = StringBuffer()
            it?.forEach { s -> sb.append("$s ") }
            if (!it.isNullOrEmpty()) {
                binding.tvYxCity.setText(sb.toString())
                binding.tvYxCity.setTextColor(getColor(R.color.black_212121))
            } else {
                binding.tvYxCity.setText("设置意向城市")
                binding.tvYxCity.setTextColor(getColor(R.color.gray_9))
            }
        }
        mViewModel.refreshUser()
    }

    override fun onPrepare() {

    }

}
