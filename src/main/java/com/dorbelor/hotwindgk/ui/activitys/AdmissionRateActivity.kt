package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.AdmissionRateBinding
import com.dorbelor.hotwindgk.ext.setOnClickListeners
import com.dorbelor.hotwindgk.ext.showShortToast
import app.util.ShareHelper
import app.util.UserPrefs
import app.viewmodel.ScoreTestViewModel
import e.a.a.i.i

/**
 * 测录取率界面
 */
class AdmissionRateActivity : BaseActivity<ScoreTestViewModel, AdmissionRateBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("测录取率")
        mBinding.apply {
			//会员用户隐藏会员图标
            if (UserPrefs.isVip) ivVipIcon.visibility = View.GONE
            setOnClickListeners(tvSchoolChoose, button) {
                when(it){
                    tvSchoolChoose -> {
                        val intent = Intent(this@AdmissionRateActivity, SearchHintsActivity::class.java)
                                .putExtra("type", 3)
                        launchActivityForResult(intent)
                    }
                    button -> {//开始测录取率
                        if (TextUtils.isEmpty(mViewModel.chooseSchoolId.f())) {
                            showShortToast("目标院校还没有选择哦")
                        } else {
                            if (UserPrefs.isVip) { //vip通道
                                val intent = Intent(this@AdmissionRateActivity,
                                        AdmissionRateResultActivity::class.java)
                                        .putExtra("SCHOOL_ID", mViewModel.chooseSchoolId.f())
                                startIntent(intent)
                            } else {
                                if (mViewModel.status > 0) {//普通用户通道
                                    val intent = Intent(this@AdmissionRateActivity,
                                            AdmissionRateResultActivity::class.java)
                                            .putExtra("SCHOOL_ID", mViewModel.chooseSchoolId.f())
                                    startIntent(intent)
                                    mViewModel.status--
                                } else openActivity(VipActivity::class.java)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun handleActResult(activityResult: ActivityResult) {
        super.handleActResult(activityResult)
        activityResult.data?.let {
            mViewModel.statusMessage.n(
                    activityResult.data?.i<String>("RESULT_SCHOOL_NAME"))
            mViewModel.chooseSchoolId.n(
                    activityResult.data?.i<String>("RESULT_SCHOOL_ID"))
        }
    }

    override fun initData() {
        super.initData()
        //更新选择的学校
        mViewModel.statusMessage.j(this) { s ->
            if (TextUtils.isEmpty(s)) {
                mBinding.tvSchoolChoose.text = "选择学校"
                mBinding.tvSchoolChoose.setTextColor(getColor(R.color.gray_9))
            } else {
                mBinding.tvSchoolChoose.text = s
                mBinding.tvSchoolChoose.setTextColor(getColor(R.color.text_21))
            }
        }
        mViewModel.userInfo.j(this) {
            it?.let {
                mBinding.apply {
                    tvUserScore.text = "${it.score}分"
                    tvKemu.text =
                            if (it.subject.isNotEmpty())
                                ShareHelper.normalizeSubject(it.subject)
                            else it.subject_type
                    tvPick.text = it.batch
                }
            }
        }
        mViewModel.refresh()
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int = R.layout.activity_admission_rate
}
