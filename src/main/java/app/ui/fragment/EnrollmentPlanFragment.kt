/*
 * Shows a paged list of school enrollment plans for the schoolType category. requestPage asks the
 * view model for the current page and then advances the counter. The schoolPlans observer reads
 * that advanced counter to decide between replacing and appending adapter data, then ends the
 * load-more state. Tapping a row opens the plan screen for VIP users and the VIP screen for
 * everyone else.
 */
package app.ui.fragment

import android.os.Bundle
import app.base.BaseFragment
import app.ext.setupRecyclerView
import app.ui.binding.EnrollmentPlanBinding
import app.util.UserPrefs
import app.viewmodel.EnrollmentPlanViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.ZsPlanAdapter
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.ui.activitys.ZsPlanActivity

class EnrollmentPlanFragment : BaseFragment<EnrollmentPlanViewModel, EnrollmentPlanBinding>() {
    /**
     * Passed to loadSchoolPlans on every request, so a change only affects pages requested after
     * it.
     */
    var schoolType = "benke"

    private lateinit var adapter: ZsPlanAdapter

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.fragment_enrollment_plan

    override fun createObserver() {
        super.createObserver()

        mViewModel.schoolPlans.observe(this) {
            it?.let {
                // page was already incremented by requestPage, so 2 means page 1 just arrived. For
                // example, the first load sends 1 and page becomes 2, so the data replaces the
                // list. The next load sends 2 and page becomes 3, so the data is appended.
                if (page == 2)
                    adapter.setNewData(it)
                else
                    adapter.addData(it)

                // An empty page tells the refresh layout there is nothing further to load.
                if (it.isEmpty())
                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                else
                    mViewBind.refreshLayout.finishLoadMore()
            }
        }

        // Initial data request
        requestPage()
    }

    /**
     * Next page number to request, starting at 1.
     */
    private var page = 1

    private fun requestPage(page: Int = -1) {
        if (page >= 0)//小于0时使用同一个页码
            this.page = page
        // The post-increment sends the current number and leaves page pointing at the following
        // one.
        mViewModel.loadSchoolPlans(schoolType, this.page++)
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = ZsPlanAdapter(mutableListOf())
        mViewBind.schoolList.setupRecyclerView(adapter)

        mViewBind.refreshLayout.setOnLoadMoreListener {
            requestPage()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SchoolBeanScoreLine?
            if (UserPrefs.isVip()) {
                val bundle = Bundle()
                // item may be null from the nullable cast, in which case a null id goes into the
                // bundle.
                bundle.putString("school_id", item?.id)
                goActivity(ZsPlanActivity::class.java, bundle)
            } else {
                goActivity(VipActivity::class.java)
            }
        }

    }

}
