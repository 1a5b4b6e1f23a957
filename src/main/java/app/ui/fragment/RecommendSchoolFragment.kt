/*
 * Shows one tab of recommended schools, paged from RecommendSchoolViewModel and filtered by the
 * province, school type and sort order that the host activity sets through the public setters.
 * loadPage sends a request and advances the page counter. The schoolDetail observer adds each
 * response to allSchools, but adds it to the visible schools list only on tab 0 or for VIP users,
 * then passes the response to SchoolTabActivity and ends any load-more. On other tabs non-VIP
 * users see a blur layer; when an activity result later finds the user is VIP, the buffered
 * allSchools rows are shown and the blur is hidden. The setters only mark needsRefresh and reset
 * page to 1, and onResume issues the request.
 */
package app.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.RecommendTabBinding
import app.util.UserPrefs
import app.viewmodel.RecommendSchoolViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.RecommendSchoolAdapter
import com.dorbelor.hotwindgk.beans.SchoolsData
import com.dorbelor.hotwindgk.ui.activitys.SchoolDetailActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolTabActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.widget.MajorDialog

class RecommendSchoolFragment : BaseFragment<RecommendSchoolViewModel, RecommendTabBinding> {

    // 推荐学校列表
    private lateinit var adapter: RecommendSchoolAdapter
    /**
     * Set at the end of initView; onActivityResultReceived returns early while it is null, because
     * the lateinit adapter and the list setup do not exist yet.
     */
    private var initState: String? = null
    /**
     * Previous scroll state, so the listener reacts only to a change between idle and moving, not
     * to a repeated state.
     */
    private var scrollState: Int = 0
    private var hasLoaded: Boolean = false
    /**
     * Every row received, kept even when hidden, so the rows can be shown at once after the user
     * becomes VIP.
     */
    private val allSchools = ArrayList<SchoolsData>()
    /**
     * List handed to the adapter in initView; item click handlers index it by adapter position.
     */
    private val schools = ArrayList<SchoolsData>()
    /**
     * Next page to request; loadPage increments it after each request, so after loading page 1 it
     * holds 2.
     */
    private var page = 1

    private var province: String = ""  // 选中省份
    private var schoolType: String = ""  // 选中学校性质
    private var sortOrder: Int = 1  // 排序方式，默认降序
    private var needsRefresh: Boolean = true  // 筛选条件发生变化时，是否有必要重新请求。

    /**
     * 0 shows the list to everyone; larger values are blurred for non-VIP users. The view model
     * and the major dialog both receive tabType + 1.
     */
    private var tabType: Int = 0

    constructor() : this(0)

    constructor(tabType: Int) : super() {
        this.tabType = tabType
    }

    /**
     * A null list returns without refreshing the adapter; the empty view is set only when nothing
     * is shown after appending.
     */
    private fun appendSchools(newItems: List<SchoolsData>?) {
        if (newItems == null) return
        schools.addAll(newItems)
        adapter.notifyDataSetChanged()
        if (schools.isEmpty()) {
            adapter.setEmptyView(R.layout.layout_empty_view, mViewBind.recommendSchoolsList)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_recommend_tab

    override fun lazyLoadTime(): Long = 50L

    // 稳/保：非会员也先取数据（只显示数量和模糊层），开通后直接展示
    override fun lazyLoadData() {
        // Only blurred tabs for non-VIP users load here; the rows go into allSchools only, but
        // updateSchoolInfo still receives each response.
        if (tabType > 0 && !UserPrefs.isVip()) loadPage(1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = RecommendSchoolAdapter(this.tabType, ArrayList())
        if (tabType > 0) {
            mViewBind.blurIcon
                .setImageResource(if (tabType == 1) R.mipmap.bg_mohu_sz else R.mipmap.bg_mohu_bd)
            if (!UserPrefs.isVip()) {
                // Keeps onResume from requesting again for this case; the data comes from
                // lazyLoadData instead.
                needsRefresh = false
            }
        } else {
            val userInfo = UserPrefs.getUserInfo()
            if (!UserPrefs.isVip() && userInfo?.chongFooter == true) {
                val footerView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.footer_vip_8quanyi, null)
                adapter.addFooterView(footerView)
                footerView.setOnClickListener { goActivity(VipActivity::class.java) }
                // With the VIP footer at the end, load-more is turned off so the list stops there.
                mViewBind.smartRefresh.setEnableLoadMore(false)
            }
        }

        initState = "OK"

        adapter.setNewData(schools )

        mViewBind.recommendSchoolsList.setupRecyclerView(
            adapter = adapter,
        )

        bindListeners()

    }

    /**
     * Returns null when hosted by another activity, and every caller uses ?. so those calls are
     * skipped.
     */
    private fun findTabActivity(): SchoolTabActivity? = requireActivity() as? SchoolTabActivity


    /**
     * 绑定监听器
     */
    private fun bindListeners() {
        val unlockText = requireView().findViewById<View>(R.id.tv_jiesuo1)
        setOnClickListeners(mViewBind.unlockIcon, unlockText) { view ->
            when (view) {
                mViewBind.unlockIcon, unlockText -> openVip()
            }
        }

        // 点击item查看学校详情
        adapter.setOnItemClickListener { _, _, position ->
            SchoolDetailActivity.startFromFragment(this@RecommendSchoolFragment, schools[position].school_id)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_major -> { // 点击专业按钮，专业弹窗
                    val majorDialog = MajorDialog(requireActivity())
                    // Majors saved in UserPrefs take priority; the view model's selected majors
                    // are added only when that list is empty.
                    var subjects: MutableList<String> = UserPrefs.getSelectedMajors()
                    if (subjects.isEmpty()) {
                        mViewModel.selectedMajors.value?.let { subjects.addAll(it) }
                    }
                    majorDialog.bindSchool(
                        schools[position],
                        this.tabType + 1,
                        findTabActivity()?.addRank ?: "",
                        subjects
                    )
                    majorDialog.showSafely()
                }
            }
        }

        // 按当前页码继续加载
        mViewBind.smartRefresh.setOnLoadMoreListener { loadPage() }

        mViewBind.recommendSchoolsList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fade-in fires on the first IDLE after movement and fade-out on the first
                // DRAGGING or SETTLING after IDLE; a drag that turns into a settle fires nothing,
                // because both count as moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    // 显示，滑动结束
                    findTabActivity()?.fadeInVolunteerCount()
                } else if ((newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) &&
                    scrollState != RecyclerView.SCROLL_STATE_DRAGGING && scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                    // 消失，正在滑动或拖拽
                    findTabActivity()?.fadeOutVolunteerCount()
                }
                scrollState = newState
            }
        })

    }

    /**
     * 结束下拉控件的加载状态
     */
    private fun finishRefresh() {
        val frs = mViewBind.smartRefresh
        // Only a running load-more is finished, so page-1 loads from onResume or retry leave the
        // footer state alone.
        if (frs.isLoading) {
            frs.finishLoadMore()
        }
    }

    /**
     * 开通会员
     */
    fun openVip() {
        goActivityForResult(VipActivity::class.java)
    }

    override fun onActivityResultReceived(activityResult: ActivityResult) {
        super.onActivityResultReceived(activityResult)

        if (initState == null) return

        // A result code of 810 only passes the saved majors to the view model; any other result
        // re-checks VIP status.
        if (activityResult.resultCode == 810) {
            val selectedMajors = UserPrefs.getSelectedMajors()
            mViewModel.selectedMajors.postValue(selectedMajors)
        } else if ( UserPrefs.isVip() ) {
            // Clearing first keeps rows already shown on tab 0 from appearing twice when
            // allSchools is appended.
            schools.clear()
            appendSchools(allSchools)

            mViewBind.blurFrame.visibility = View.GONE
            mViewBind.blurFrameTwo.visibility = View.GONE
            // Undoes the load-more block set for non-VIP users in initView.
            mViewBind.smartRefresh.setEnableLoadMore(true)
        }
    }

    // page小于0时沿用当前页码
    fun loadPage(page: Int = -1) {
        // A negative value keeps this.page; e.g. loadPage() after setProvince requests page 1,
        // clears both lists and leaves page at 2.
        if(page >=0 ) this.page = page
        if (this.page <= 1) {
            schools.clear()
            allSchools.clear()
            adapter.notifyDataSetChanged()
        }
        mViewModel.loadRecommendSchools(this.tabType+1, province, schoolType, sortOrder, this.page)
        this.page++
    }

    override fun createObserver() {
        mViewModel.schoolDetail.observe(this) {
            if ( tabType ==0 ) {
                appendSchools(it.list)
            } else if ( UserPrefs.isVip() ) {
                appendSchools(it.list)
            }
            // Any response clears the flag, so the next onResume does not repeat the request
            // unless a setter marks it again.
            needsRefresh = false
            allSchools.addAll(it.list)

            findTabActivity()?.updateSchoolInfo(tabType, it)
            finishRefresh()
        }

        mViewModel.loadState.observe(this) {
            // Status 1 shows the error view, whose retry button reloads from page 1; any other
            // status shows the empty view with the message, if one is given.
            if( it.status == 1 ) {
                adapter.setEmptyView(R.layout.layout_error_view, mViewBind.recommendSchoolsList)
                adapter.getEmptyView()?.findViewById<Button>(R.id.btnRetry)?.setOnClickListener { loadPage(1) }
            } else {
                adapter.setEmptyView(R.layout.layout_empty_view, mViewBind.recommendSchoolsList)
                if ( !TextUtils.isEmpty(it.message) ) {
                    adapter.getEmptyView()?.findViewById<TextView>( R.id.tvEmptyText )?.text = it.message
                }
            }
        }
    }

    override fun onResume() {
        if (!UserPrefs.isVip()) {
            // Changed filters load from the current page. Otherwise, filters left from an earlier
            // visit are reset to the defaults (no province, no type, sort 1), the labels are
            // refreshed and page 1 is reloaded.
            if (needsRefresh) {
                loadPage()
            } else if (province.isNotEmpty() ||
                schoolType.isNotEmpty() ||
                sortOrder != 1
            ) {
                // 清空原先的筛选条件
                province = ""
                schoolType = ""
                sortOrder = 1
                findTabActivity()?.setFilterLabels()
                loadPage(1)
            }
            if (tabType > 0) {
                // The blur is shown only on tabs above 0; tab 0 stays visible to non-VIP users.
                mViewBind.blurFrame.visibility = View.VISIBLE
            }
        } else {
            if (needsRefresh) {
                loadPage()
            } else if (province.isNotEmpty() ||
                schoolType.isNotEmpty() ||
                sortOrder != 1
            ) {
                province = ""
                schoolType = ""
                sortOrder = 1
                findTabActivity()?.setFilterLabels()
                loadPage(1)
            }
            // VIP users never see the blur, on any tab.
            mViewBind.blurFrame.visibility = View.GONE
        }
        super.onResume()
    }

    fun setProvince( province: String = "" ) {
        this.province = province
        needsRefresh = true
        page = 1
    }

    fun setSortOrder( sort: String = "降序" ) {
        // Any text other than 降序 maps to 2.
        sortOrder = if (sort == "降序") 1 else 2
        needsRefresh = true
        page = 1
    }

    fun setSchoolType( schoolType: String = "" ) {
        // 不限 means no filter; any other value gets 类 appended, so "X" is sent as "X类".
        this.schoolType = if (schoolType == "不限") "" else (schoolType + "类")
        needsRefresh = true
        page = 1
    }

    /**
     * Forces the next onResume to reload from page 1 with the current filters.
     */
    fun resetPaging() {
        needsRefresh = true
        page = 1
    }

    override fun initData() {}

    /**
     * Drops the rows with the view; page, filters and needsRefresh keep their values.
     */
    override fun onDestroyView() {
        allSchools.clear()
        schools.clear()
        super.onDestroyView()
    }

}
