/*
 * Shows three pages of EnrollmentPlanFragment in a pager: the first page keeps the fragment's
 * default schoolType, the second uses "zhuanke" and the third uses "local". A click on one of
 * three header views calls switchTab. switchTab restyles the three tab labels and underline views,
 * stores the chosen index in the view model's count and moves the pager. Swiping is turned off, so
 * the pager changes page only through switchTab. A fourth view opens SearchHintsActivity with an
 * int extra "type" of 4.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ext.setFragmentPages
import app.ext.setOnClickListeners
import app.ui.binding.ActivityEnrollmentPlanBinding
import app.ui.fragment.EnrollmentPlanFragment
import app.viewmodel.CountViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity

/**
 * 描述：招生计划
 */
class EnrollmentPlanActivity : BaseActivity<CountViewModel, ActivityEnrollmentPlanBinding>() {


    /**
     * Built in initData. The list order is the page order, so index 0, 1 and 2 here must match the
     * positions that switchTab receives.
     */
    private lateinit var fragmentsList: ArrayList<Fragment>
    /**
     * Positions 0 and 1 select the first and second tab. Any other value takes the else branch and
     * is styled as the third tab, while count and setCurrentItem still receive pos unchanged. The
     * selected label is black_212121, 17sp and bold, the others are gray_6, 15sp and normal, and
     * only the selected tab's underline is VISIBLE.
     */
    private fun switchTab(pos: Int) {
        when (pos) {
            0 -> {
                mViewBind.textView9.setTextColor(getColor(R.color.black_212121))
                mViewBind.textView9.textSize = 17f
                mViewBind.textView9.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mViewBind.textView11.setTextColor(getColor(R.color.gray_6))
                mViewBind.textView11.textSize = 15f
                mViewBind.textView11.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mViewBind.textView8.setTextColor(getColor(R.color.gray_6))
                mViewBind.textView8.textSize = 15f
                mViewBind.textView8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mViewBind.viewLeftLine.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps each underline's layout space, so the tab row
                // does not shift when the selection moves.
                mViewBind.viewMidLine.visibility = View.INVISIBLE
                mViewBind.viewRightLine.visibility = View.INVISIBLE
            }
            1 -> {
                mViewBind.textView9.setTextColor(getColor(R.color.gray_6))
                mViewBind.textView9.textSize = 15f
                mViewBind.textView9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mViewBind.textView11.setTextColor(getColor(R.color.black_212121))
                mViewBind.textView11.textSize = 17f
                mViewBind.textView11.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mViewBind.textView8.setTextColor(getColor(R.color.gray_6))
                mViewBind.textView8.textSize = 15f
                mViewBind.textView8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mViewBind.viewLeftLine.visibility = View.INVISIBLE
                mViewBind.viewMidLine.visibility = View.VISIBLE
                mViewBind.viewRightLine.visibility = View.INVISIBLE
            }
            else -> {
                mViewBind.textView9.setTextColor(getColor(R.color.gray_6))
                mViewBind.textView9.textSize = 15f
                mViewBind.textView9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mViewBind.textView11.setTextColor(getColor(R.color.gray_6))
                mViewBind.textView11.textSize = 15f
                mViewBind.textView11.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mViewBind.textView8.setTextColor(getColor(R.color.black_212121))
                mViewBind.textView8.textSize = 17f
                mViewBind.textView8.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                mViewBind.viewLeftLine.visibility = View.INVISIBLE
                mViewBind.viewMidLine.visibility = View.INVISIBLE
                mViewBind.viewRightLine.visibility = View.VISIBLE

            }
        }
        // Records the selected index in the view model's count before the pager is moved.
        mViewModel.count.value = pos

        // The page index equals the position in fragmentsList, so switchTab(2) shows the "local"
        // fragment.
        mViewBind.viewPager.setCurrentItem(pos)

    }

    override fun initData(savedInstanceState: Bundle?) {
        fragmentsList = ArrayList()
        // This first page has no schoolType assigned.
        fragmentsList.add(EnrollmentPlanFragment())
        fragmentsList.add(EnrollmentPlanFragment().apply {
            // schoolType is set inside apply, before the fragment is handed to the pager.
            this.schoolType = "zhuanke"
        })
        fragmentsList.add(EnrollmentPlanFragment().apply {
            this.schoolType = "local"
        })
        mViewBind.viewPager.setFragmentPages(this, fragmentsList)
        // With three pages, a limit of 3 covers both neighbours of any page. For example, on page
        // 0 the pages at 1 and 2 are kept, so switching tabs does not recreate them.
        mViewBind.viewPager.offscreenPageLimit = 3
        // Swiping is disabled so the tab styling and count cannot fall out of step with the
        // visible page.
        mViewBind.viewPager.isUserInputEnabled = false

        // One lambda handles all four views, and the when picks the branch by the clicked view.
        setOnClickListeners(
            mViewBind.viewBenkClick,
            mViewBind.viewZhuankClick,
            mViewBind.viewLocaProvinceClick,
            mViewBind.viewSearchSchool
        ) {
            when (it) {
                mViewBind.viewBenkClick -> {
                     switchTab(0)
                }

                mViewBind.viewZhuankClick -> {
                    switchTab(1)
                }

                mViewBind.viewLocaProvinceClick -> {
                    switchTab(2)
                }

                mViewBind.viewSearchSchool -> {
                    val bundle = Bundle()
                    // Passes "type" = 4 to SearchHintsActivity.
                    bundle.putInt("type", 4)
                    goActivity(SearchHintsActivity::class.java, bundle)
                }
            }
        }
    }




    override fun layoutId(): Int {
        return R.layout.activity_enrollment_plan
    }


}
