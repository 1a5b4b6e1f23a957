/*
 * Lets the user pick school features and intended cities in two dialogs, stores the picks in the
 * view model's selectYX and selectCity LiveData, and shows them as text on the two labels.
 * initData creates the dialogs and click handling. createObserver then links dialog callbacks to
 * the LiveData, and the LiveData to the labels, header line and dialog options. createObserver
 * reaches the dialogs through safe calls, so the dialog listeners are set only if initData created
 * the dialogs first. The main button passes both selections to the VIP list screen for VIP users
 * and opens VipActivity for everyone else.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.os.Bundle
import android.util.ArraySet
import android.view.View
import app.ui.binding.PersonalSchoolBinding
import app.ext.setOnClickListeners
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

    /**
     * Null until initData runs; createObserver reads these to attach the selection listeners.
     */
    private var yiXiangDialog: ScYiXiangDialog? = null
    private var provinceDialog: ProvinceScDialog? = null

    override fun layoutId(): Int {
        return R.layout.activity_persional_school
    }
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("专属志愿")

        yiXiangDialog = ScYiXiangDialog(this)
        provinceDialog = ProvinceScDialog(this)
        // VIP status is read once for the icon, while the button re-checks it on every click.
        if (UserPrefs.isVip()) {
            mViewBind.ivVipIcon.visibility = View.GONE
        }

        setOnClickListeners(mViewBind.tvYxCity, mViewBind.tvSchoolTS, mViewBind.button) { view ->
            when (view) {
                mViewBind.tvYxCity -> {
                    provinceDialog?.showSafely()
                }

                mViewBind.tvSchoolTS -> {
                    yiXiangDialog?.updateData()
                }

                mViewBind.button -> {
                    if (UserPrefs.isVip()) {
                        startIntent(Intent(this, VipPersionalSchoolSuggestListActivity::class.java).apply {
                            // toTypedArray turns the list or set into an array extra; with no
                            // selection the value is null and a null extra is stored.
                            putExtra("SLECTED_OF_YX", mViewModel.selectYX.value?.toTypedArray())
                            putExtra("SLECTED_OF_YX_CITY", mViewModel.selectCity.value?.toTypedArray())
                        })
                    } else {
                        goActivity(VipActivity::class.java)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        yiXiangDialog?.setOnSelectionListener(object : ScYiXiangDialog.OnSelectionListener {
            override fun onSelected(lists: List<String>) {
                mViewModel.selectYX.value = lists
            }
        })

        provinceDialog?.setOnCitySelectedListener(object : ProvinceScDialog.CitySelectListener {
            override fun onCitySelected(list: ArraySet<String>) {
                mViewModel.selectCity.value = list
            }
        })

        // Each item gets a trailing space, so ["A","B"] shows as "A B ". Null or empty restores
        // the grey placeholder.
        mViewModel.selectYX.observe(this) {
            val sb = StringBuffer()
            it?.forEach { s -> sb.append("$s ") }
            if (!it.isNullOrEmpty()) {

                mViewBind.tvSchoolTS.setText(sb.toString())
                mViewBind.tvSchoolTS.setTextColor(getColor(R.color.black_212121))
            } else {
                mViewBind.tvSchoolTS.setText("设置学校特色")
                mViewBind.tvSchoolTS.setTextColor(getColor(R.color.gray_9))
            }
        }
        mViewModel.userInfo.observe(this) { user ->
            user?.let {
                // An empty subject falls back to subject_type as is; otherwise subject is shown
                // through ShareHelper.normalizeSubject.
                mViewBind.textView8.setText("${it.province} ${if (it.subject.isEmpty()) it.subject_type else ShareHelper.normalizeSubject(it.subject)} ${it.score}分 ${it.batch}")
            }
        }
        mViewModel.featuresLiveData.observe(this) {
            it?.let { yiXiangDialog?.setOptions(it) }
        }
        mViewModel.provinceList.observe(this) {
            provinceDialog?.setLocations(it)
        }
        // Same joining and placeholder rule as selectYX, here for the ArraySet of cities.
        mViewModel.selectCity.observe(this) {
            val sb = StringBuffer()
            it?.forEach { s -> sb.append("$s ") }
            if (!it.isNullOrEmpty()) {
                mViewBind.tvYxCity.setText(sb.toString())
                mViewBind.tvYxCity.setTextColor(getColor(R.color.black_212121))
            } else {
                mViewBind.tvYxCity.setText("设置意向城市")
                mViewBind.tvYxCity.setTextColor(getColor(R.color.gray_9))
            }
        }
        // Runs after every observer is registered, so the userInfo observer can fill the header
        // line from the result.
        mViewModel.refreshUser()
    }

}
