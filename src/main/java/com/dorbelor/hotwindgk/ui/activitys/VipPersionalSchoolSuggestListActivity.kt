/*
 * Shows a paged list of recommended schools filtered by the city and "yx" lists passed in through
 * the intent. Either filter can be changed later through two dialogs, and each change restarts
 * loading from page 1. `loadPage` asks the view model for the current page and then advances the
 * counter. The `schools` observer reads that advanced counter to decide whether a result replaces
 * the list or is appended to it. The volunteer-count button follows the shared `AppViewModel`, and
 * returning from `VolunteerActivity` reloads the selected majors from `UserPrefs`.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.os.Bundle
import android.util.ArraySet
import android.widget.Button
import androidx.activity.result.ActivityResult
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.PersonalSchoolListBinding
import app.util.UserPrefs
import app.viewmodel.VipSchoolSuggestViewModel
import app.viewmodel.AppViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.RecommendSchoolAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.widget.MajorDialog
import com.dorbelor.hotwindgk.widget.ProvinceScDialog
import com.dorbelor.hotwindgk.widget.ScYiXiangDialog
import me.hgj.jetpackmvvm.base.BaseApp
import java.util.Objects

class VipPersionalSchoolSuggestListActivity :
    BaseActivity<VipSchoolSuggestViewModel, PersonalSchoolListBinding>() {

    private lateinit var schoolAdapter: RecommendSchoolAdapter
    /**
     * Stays null when the intent has no such extra, and is passed to `loadSchools` as is. The city
     * dialog replaces it later.
     */
    private var cityList: List<String>? = null
    private var yxList: List<String>? = null
    /**
     * The next page number to request. `loadPage` increments it right after each request, so it is
     * always one ahead of the last page asked for.
     */
    private var page = 1
    /**
     * Resolved on first use from the application's provider. `requireNonNull` throws with its
     * message if the application is not a `BaseApp`.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = application as? BaseApp
        Objects.requireNonNull<BaseApp>(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        ).getAppViewModelProvider().get(AppViewModel::class.java)
    }
    override fun layoutId(): Int = R.layout.activity_persional_school_list

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("专属志愿")
        schoolAdapter = RecommendSchoolAdapter(4, mutableListOf())
        // Both dialogs must exist before `createObserver` registers their listeners. Those calls
        // use safe calls, so a null dialog would silently get no listener.
        yxDialog = ScYiXiangDialog(this)
        provinceDialog = ProvinceScDialog(this)
        yxList = intent.getStringArrayExtra("SLECTED_OF_YX")?.toList()
        cityList = intent.getStringArrayExtra("SLECTED_OF_YX_CITY")?.toList()
        mViewBind.apply {
            setOnClickListeners(
                llYxCitys,
                llTese,
                tvVolunteerCount
            ) {
                if (it == llYxCitys) {
                    provinceDialog?.showSafely()
                } else if (it == llTese) {
                    yxDialog?.showSafely()
                } else if (it == tvVolunteerCount) {
                    // The 809 extra travels with the launch. Whatever result comes back is handled
                    // in `handleActResult`.
                    val intent = Intent(
                        this@VipPersionalSchoolSuggestListActivity,
                        VolunteerActivity::class.java
                    ).putExtra("REQUEST_CODE", 809)
                    goActivityForResult(intent)
                }
            }

            rvSchoolList.setupRecyclerView(schoolAdapter)
            schoolAdapter.setEmptyView(R.layout.layout_empty_view, mViewBind.rvSchoolList)
            // Seeds the label from the current count. The observer in `createObserver` keeps it
            // updated after that.
            tvVolunteerCount.text = "志愿表\n(${appViewModel.volunteerCount.value})"
            fsSmart.setOnLoadMoreListener {
                loadPage()
            }


            schoolAdapter.setOnItemClickListener { _, _, position ->
                val bean = schoolAdapter.getItem(position)
                SchoolDetailActivity.start(this@VipPersionalSchoolSuggestListActivity, bean?.school_id)
            }
            schoolAdapter.setOnItemChildClickListener { _, view, position ->
                val bean = schoolAdapter.getItem(position)
                if (view.id == R.id.ll_major) {
                    MajorDialog(this@VipPersionalSchoolSuggestListActivity)
                        .apply {
                            // Prefers the majors saved in `UserPrefs`. Only when that collection
                            // is empty does it fall back to the view model's list. `bean!!` throws
                            // if the position has no item.
                            val selectedMajors = UserPrefs.getSelectedMajors()
                            if (selectedMajors.isEmpty()) {
                                if (!mViewModel.selectedMajors.value.isNullOrEmpty()) {
                                    selectedMajors.addAll(mViewModel.selectedMajors.value!!)
                                }
                            }
                            bindSchool(
                                bean!!,
                                1, "", selectedMajors
                            )
                        }
                        .showSafely()
                }
            }
            // Called with no argument, so `page` keeps its initial value of 1. The first request
            // is page 1 and the counter ends at 2.
            loadPage()
            mViewModel.loadFilters()


        }
    }

    /**
     * A non-negative argument resets the counter, while the default -1 continues from it. Example:
     * after two loads `page` is 3, and `loadPage(1)` requests page 1 and leaves `page` at 2.
     */
    fun loadPage(page: Int = -1) {
        if (page >= 0) {
            this.page = page
        }
        mViewModel.loadSchools(cityList, yxList, page = this.page)
        this.page++
    }

    override fun handleActResult(activityResult: ActivityResult) {
        super.handleActResult(activityResult)
        // Runs after any activity started for a result returns. The majors are re-read even if the
        // result was not OK.
        mViewModel.selectedMajors.value = UserPrefs.getSelectedMajors()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.schools.observe(this) {
            if (it != null) {
                // A value of 2 means page 1 was the last request, as happens after a filter change
                // or retry. The list is then replaced and load-more re-enabled. For a later page,
                // an empty result turns load-more off and a non-empty one is appended.
                if (page == 2) {
                    schoolAdapter.setNewData(it)
                    mViewBind.fsSmart.setEnableLoadMore(true)
                } else {
                    if (it.isEmpty()) {
                        mViewBind.fsSmart.setEnableLoadMore(false)
                    } else {
                        schoolAdapter.addData(it)
                    }
                }

            }
            // Runs even when the value is null, so a pending load-more spinner is always stopped.
            finishRefresh()
        }
        yxDialog?.setOnSelectionListener(object : ScYiXiangDialog.OnSelectionListener {
            override fun onSelected(selectedItems: List<String>) {
                yxList = selectedItems
                loadPage(1)
            }


        })
        provinceDialog?.setOnCitySelectedListener(object :
            ProvinceScDialog.CitySelectListener {
            override fun onCitySelected(selectedCities: ArraySet<String>) {
                // Copies the dialog's `ArraySet` into a list so it can be passed to `loadSchools`
                // like the intent-supplied list.
                cityList = mutableListOf<String>().apply {
                    for (city in selectedCities) {
                        add(city)
                    }
                }
                loadPage(1)
            }


        })
        mViewModel.features.observe(this) {
            if (it != null) {
                yxDialog?.updateData(it)
            }
        }
        mViewModel.locations.observe(this) {
            provinceDialog?.setLocations(it)
        }
        appViewModel.volunteerCount.observeInActivity(this) {
            mViewBind.tvVolunteerCount.text = "志愿表\n(${it})"
        }
        mViewModel.loadState.observe(this) {
            // status 1 means the request failed
            if (it.status == 1) {
                // Swaps in the error layout with a retry button. Retry sets `page` to 1 and
                // reloads, which is the same as `loadPage(1)`.
                schoolAdapter.setEmptyView(R.layout.layout_error_view, mViewBind.rvSchoolList)
                schoolAdapter.emptyView?.findViewById<Button>(R.id.btnRetry)?.setOnClickListener {
                    page = 1
                    loadPage()
                }
            } else {
                schoolAdapter.setEmptyView(R.layout.layout_empty_view, mViewBind.rvSchoolList)
            }
        }

    }

    private var yxDialog: ScYiXiangDialog? = null
    private var provinceDialog: ProvinceScDialog? = null

    private fun finishRefresh() {
        // Only calls `finishLoadMore` when a load-more is in progress, so a first-page result does
        // not touch the footer.
        if (mViewBind.fsSmart.isLoading)
            mViewBind.fsSmart.finishLoadMore()
    }

    override fun initListener() {
    }
}
