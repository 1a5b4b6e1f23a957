/*
 * Lets a user pick a target school and start an admission-rate test. Tapping the school field
 * opens SearchHintsActivity with type 3, and handleActResult posts the returned school name and id
 * into the view model, where the name observer relabels the field. The start button needs a chosen
 * id. It then opens AdmissionRateResultActivity directly for VIP users, while other users spend
 * one unit of the view model's status count and are sent to VipActivity once that count is used
 * up. createObserver also binds the user's score, subject and batch, then calls refresh.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import app.ui.binding.AdmissionRateBinding
import app.ext.setOnClickListeners
import app.ext.showShortToast
import app.util.ShareHelper
import app.util.UserPrefs
import app.viewmodel.ScoreTestViewModel
import me.hgj.jetpackmvvm.util.get

/**
 * 测录取率界面
 */
class AdmissionRateActivity : BaseActivity<ScoreTestViewModel, AdmissionRateBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("测录取率")
        mViewBind.apply {
			//会员用户隐藏会员图标
            if (UserPrefs.isVip()) ivVipIcon.visibility = View.GONE
            // One listener serves both views, and the when picks the branch by the clicked view.
            setOnClickListeners(tvSchoolChoose, button) {
                when(it){
                    tvSchoolChoose -> {
                        val intent = Intent(this@AdmissionRateActivity, SearchHintsActivity::class.java)
                                .putExtra("type", 3)
                        // The chosen school comes back later through handleActResult, not here.
                        goActivityForResult(intent)
                    }
                    button -> {//开始测录取率
                        // A null or empty id means no school has been picked yet, so only a toast
                        // is shown.
                        if (TextUtils.isEmpty(mViewModel.chooseSchoolId.value)) {
                            showShortToast("目标院校还没有选择哦")
                        } else {
                            if (UserPrefs.isVip()) { //vip通道
                                val intent = Intent(this@AdmissionRateActivity,
                                        AdmissionRateResultActivity::class.java)
                                        .putExtra("SCHOOL_ID", mViewModel.chooseSchoolId.value)
                                startIntent(intent)
                            } else {
                                // status works as a remaining allowance for non-VIP users. With
                                // status 1, one test opens and status drops to 0, so the next tap
                                // goes to VipActivity.
                                if (mViewModel.status > 0) {//普通用户通道
                                    val intent = Intent(this@AdmissionRateActivity,
                                            AdmissionRateResultActivity::class.java)
                                            .putExtra("SCHOOL_ID", mViewModel.chooseSchoolId.value)
                                    startIntent(intent)
                                    mViewModel.status--
                                } else goActivity(VipActivity::class.java)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun handleActResult(activityResult: ActivityResult) {
        super.handleActResult(activityResult)
        // Only a result carrying an Intent changes state, so a pick that returns no data keeps the
        // previous choice.
        activityResult.data?.let {
            // postValue hands the name to the statusMessage observer in createObserver, which
            // updates tvSchoolChoose.
            mViewModel.statusMessage.postValue(
                    activityResult.data?.get<String>("RESULT_SCHOOL_NAME"))
            mViewModel.chooseSchoolId.postValue(
                    activityResult.data?.get<String>("RESULT_SCHOOL_ID"))
        }
    }

    override fun createObserver() {
        super.createObserver()
        //更新选择的学校
        mViewModel.statusMessage.observe(this) { s ->
            if (TextUtils.isEmpty(s)) {
                // A null or empty name restores the placeholder text and the gray colour.
                mViewBind.tvSchoolChoose.text = "选择学校"
                mViewBind.tvSchoolChoose.setTextColor(getColor(R.color.gray_9))
            } else {
                mViewBind.tvSchoolChoose.text = s
                mViewBind.tvSchoolChoose.setTextColor(getColor(R.color.text_21))
            }
        }
        mViewModel.userInfo.observe(this) {
            it?.let {
                mViewBind.apply {
                    tvUserScore.text = "${it.score}分"
                    // The normalized subject string is shown when present, and subject_type is
                    // used when it is empty.
                    tvKemu.text =
                            if (it.subject.isNotEmpty())
                                ShareHelper.normalizeSubject(it.subject)
                            else it.subject_type
                    tvPick.text = it.batch
                }
            }
        }
        // Called after the observers above are attached, so the loaded user info updates the bound
        // views.
        mViewModel.refresh()
    }

    override fun initListener() {
    }

    override fun layoutId(): Int = R.layout.activity_admission_rate
}
