package com.dorbelor.hotwindgk.ui.activitys

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ext.setFragmentPages
import app.ext.setOnClickListeners
import app.ui.binding.EnrollmentPlanBinding
import app.ui.fragment.EnrollmentPlanFragment
import app.viewmodel.CountViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity

/**
 * 描述：招生计划
 */
class EnrollmentPlanActivity : BaseActivity<CountViewModel, EnrollmentPlanBinding>() {


    private lateinit var fragmentsList: ArrayList<Fragment>
    private fun switchTab(pos: Int) {
        when (pos) {
            0 -> {
                binding.textView9.setTextColor(getColor(R.color.black_212121))
                binding.textView9.textSize = 17f
                binding.textView9.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.textView11.setTextColor(getColor(R.color.gray_6))
                binding.textView11.textSize = 15f
                binding.textView11.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.textView8.setTextColor(getColor(R.color.gray_6))
                binding.textView8.textSize = 15f
                binding.textView8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.viewLeftLine.visibility = View.VISIBLE
                binding.viewMidLine.visibility = View.INVISIBLE
                binding.viewRightLine.visibility = View.INVISIBLE
            }
            1 -> {
                binding.textView9.setTextColor(getColor(R.color.gray_6))
                binding.textView9.textSize = 15f
                binding.textView9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.textView11.setTextColor(getColor(R.color.black_212121))
                binding.textView11.textSize = 17f
                binding.textView11.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.textView8.setTextColor(getColor(R.color.gray_6))
                binding.textView8.textSize = 15f
                binding.textView8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.viewLeftLine.visibility = View.INVISIBLE
                binding.viewMidLine.visibility = View.VISIBLE
                binding.viewRightLine.visibility = View.INVISIBLE
            }
            else -> {
                binding.textView9.setTextColor(getColor(R.color.gray_6))
                binding.textView9.textSize = 15f
                binding.textView9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.textView11.setTextColor(getColor(R.color.gray_6))
                binding.textView11.textSize = 15f
                binding.textView11.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.textView8.setTextColor(getColor(R.color.black_212121))
                binding.textView8.textSize = 17f
                binding.textView8.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                binding.viewLeftLine.visibility = View.INVISIBLE
                binding.viewMidLine.visibility = View.INVISIBLE
                binding.viewRightLine.visibility = View.VISIBLE

            }
        }
        viewModel.count.value = pos

        binding.viewPager.setCurrentItem(pos)

    }

    override fun initData(savedInstanceState: Bundle?) {
        fragmentsList = ArrayList()
        fragmentsList.add(EnrollmentPlanFragment())
        fragmentsList.add(EnrollmentPlanFragment().apply {
            this.setSchoolType("zhuanke")
        })
        fragmentsList.add(EnrollmentPlanFragment().apply {
            this.setSchoolType("local")
        })
        binding.viewPager.setFragmentPages(this, fragmentsList)
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isUserInputEnabled = false

        setOnClickListeners(
            binding.viewBenkClick,
            binding.viewZhuankClick,
            binding.viewLocaProvinceClick,
            binding.viewSearchSchool
        ) {
            when (it) {
                binding.viewBenkClick -> {
                     switchTab(0)
                }

                binding.viewZhuankClick -> {
                    switchTab(1)
                }

                binding.viewLocaProvinceClick -> {
                    switchTab(2)
                }

                binding.viewSearchSchool -> {
                    val bundle = Bundle()
                    bundle.putInt("type", 4)
                    goActivity(SearchHintsActivity::class.java, bundle)
                }
            }
        }
    }




    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_enrollment_plan
    }


}
