/*
 * Runs the home screen: a score card from cached or freshly loaded user info, recommendation
 * counts, fixed menu entries, a grid menu loaded through the view model, and a paged list of
 * schools for the user's province. initView wires views and listeners and draws the cached user.
 * lazyLoadData requests the view-model data, and createObserver pushes each LiveData result into
 * views and adapters. province and page are shared state: bindUser loads page 1 when the province
 * changes, pull-to-refresh reloads everything from page 1, and load-more asks for page+1. Every
 * menu path ends in openTool, which maps a string id to an activity.
 */
package app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.HomeMenu2Binding
import app.ui.binding.HomepageBinding
import app.ui.binding.LayoutHomeMenuBinding
import app.ui.binding.LayoutHomeSchoolsBinding
import app.util.UserPrefs
import app.viewmodel.SchoolViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.HomeMidMenuAdapter
import com.dorbelor.hotwindgk.adapters.ProvinceSchoolAdapter
import com.dorbelor.hotwindgk.beans.UserInfoBean
import com.dorbelor.hotwindgk.ui.activitys.AdmissionRateActivity
import com.dorbelor.hotwindgk.ui.activitys.BaokaoZhinanActivity
import com.dorbelor.hotwindgk.ui.activitys.BatchLineActivity
import com.dorbelor.hotwindgk.ui.activitys.ChatActivity
import com.dorbelor.hotwindgk.ui.activitys.EditScoreOneActivity
import com.dorbelor.hotwindgk.ui.activitys.EnrollmentPlanActivity
import com.dorbelor.hotwindgk.ui.activitys.PersionalSchoolSuggestActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolDetailActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolTabActivity
import com.dorbelor.hotwindgk.ui.activitys.ScoreLineActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchMajorActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchSchoolActivity
import com.dorbelor.hotwindgk.ui.activitys.SearchWcActivity
import com.dorbelor.hotwindgk.ui.activitys.VolunteerActivity

/**
 * 首页：成绩卡片、冲稳保推荐数、工具菜单、本省院校
 * @param isEdit 刚修改过成绩时为 true，重新获取用户信息
 */
class HomeFragment(private val isEdit: Boolean = false) : BaseFragment<SchoolViewModel, HomepageBinding>() {

    /**
     * Both adapters start empty and are filled by the observers.
     */
    private val midMenuAdapter = HomeMidMenuAdapter(mutableListOf())
    private val schoolAdapter = ProvinceSchoolAdapter(mutableListOf())
    /**
     * Set in initView. The schoolRecom observer and the school row click handler read it.
     */
    private lateinit var schools: LayoutHomeSchoolsBinding
    /**
     * The province whose schools were last requested. It starts null, so the first bindUser with a
     * non-null province loads page 1.
     */
    private var province: String? = null
    /**
     * The page of the latest school request. The provinceSchools observer reads it to decide
     * whether to replace or append.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        val root = mViewBind.root
        // The included layouts are bound from their container views. The !! makes an absent
        // include fail here.
        val menu = LayoutHomeMenuBinding.bind(root.findViewById<View>(R.id.include_home_menu)!!)
        val menu2 = HomeMenu2Binding.bind(root.findViewById<View>(R.id.include_home_menu2)!!)
        schools = LayoutHomeSchoolsBinding.bind(root.findViewById<View>(R.id.include_home_schools)!!)

        mViewBind.rvMidMenuList.setupRecyclerView(midMenuAdapter, GridLayoutManager(context, 4), false)
        mViewBind.rvSchools.setupRecyclerView(schoolAdapter, null, false)

        // 固定菜单按工具 id 打开对应页面
        val menus = listOf(menu.llHomeMenu1, menu.llHomeMenu2, menu.llHomeMenu3, menu.llHomeMenu4,
            menu2.homeMenu5, menu2.homeMenu6, menu2.homeMenu7, menu2.homeMenu8)
        // Menu ids are 1-based positions. For example, the fifth view, homeMenu5, opens tool "5",
        // which openTool maps to BatchLineActivity.
        menus.forEachIndexed { index, view -> view.setOnClickListener { openTool((index + 1).toString()) } }

        setOnClickListeners(schools.llSchoolCc, schools.llSchoolSz, schools.llSchoolBd) {
            // The arg_type extra is 0, 1 or 2, depending on which school row was tapped. The else
            // branch covers llSchoolBd.
            val type = when (it) {
                schools.llSchoolCc -> 0
                schools.llSchoolSz -> 1
                else -> 2
            }
            startActivity(Intent(requireContext(), SchoolTabActivity::class.java).putExtra("arg_type", type))
        }
        setOnClickListeners(mViewBind.llUpdate, mViewBind.buttonPersionalSchool, mViewBind.textzhiyuan) {
            when (it) {
                mViewBind.llUpdate -> startActivity(Intent(requireContext(), EditScoreOneActivity::class.java)
                    .putExtra("arg_is_edit", true)
                    .putExtra("arg_provincestr", UserPrefs.getUserInfo()?.province ?: ""))
                mViewBind.buttonPersionalSchool -> openTool("10")
                mViewBind.textzhiyuan -> openTool("11")
            }
        }
        // A null item, or an id outside "1" to "11", makes openTool return without opening
        // anything.
        midMenuAdapter.setOnItemClickListener { _, _, position -> openTool(midMenuAdapter.getItem(position)?.id) }
        schoolAdapter.setOnItemClickListener { _, _, position ->
            SchoolDetailActivity.startFromFragment(this, schoolAdapter.getItem(position)?.school_id)
        }

        // Refresh reloads user info, recommendations and the grid menu along with page 1 of
        // schools. The page-1 result is what ends the refresh, in the provinceSchools observer.
        mViewBind.refreshLayout.setOnRefreshListener {
            mViewModel.loadUserInfo()
            mViewModel.loadSchoolRecom()
            mViewModel.loadMidMenu()
            loadSchools(1)
        }
        // loadSchools stores page+1 before the request, so the observer appends the result.
        mViewBind.refreshLayout.setOnLoadMoreListener { loadSchools(page + 1) }

        // Draws the cached user info at once. When it has a province, this also starts the first
        // school load.
        bindUser(UserPrefs.getUserInfo())
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(this) { bindUser(it) }
        mViewModel.schoolRecom.observe(this) {
            // A null result leaves the previous counts on screen.
            it ?: return@observe
            mViewBind.tvTotalCount.text = "为你推荐${it.school_count}所院校"
            schools.tvCcCount.text = it.top_school_count.toString()
            schools.tvSzCount.text = it.mid_school_count.toString()
            schools.tvBdCount.text = it.bot_school_count.toString()
        }
        mViewModel.midMenu.observe(this) { midMenuAdapter.setNewData(it?.toMutableList()) }
        mViewModel.provinceSchools.observe(this) { list ->
            if (page == 1) schoolAdapter.setNewData(list?.toMutableList()) else schoolAdapter.addData(list ?: emptyList())
            // A null page, or one with fewer than 10 items, counts as the last page. For example,
            // 7 items on page 3 ends load-more with no more data.
            val noMore = list == null || list.size < 10
            mViewBind.refreshLayout.run {
                // The page decides which gesture to finish: refresh for page 1, load-more for any
                // later page.
                if (page == 1) {
                    if (noMore) finishRefreshWithNoMoreData() else finishRefresh()
                } else {
                    if (noMore) finishLoadMoreWithNoMoreData() else finishLoadMore()
                }
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadPayConfig()
        mViewModel.loadCachedVip()
        mViewModel.loadMidMenu()
        mViewModel.loadSchoolRecom()
        // User info is fetched again after a score edit, or when the cached score is null or
        // empty. Otherwise the cached copy drawn in initView stays.
        if (isEdit || UserPrefs.getUserInfo()?.score.isNullOrEmpty()) mViewModel.loadUserInfo()
    }

    private fun loadSchools(page: Int) {
        // The page is stored before the request because the observer reads this field to place the
        // reply. A null province is sent as an empty string.
        this.page = page
        mViewModel.loadProvinceSchools(province ?: "", page)
    }

    /**
     * 成绩卡片，省份变化时重新加载本省院校
     */
    private fun bindUser(info: UserInfoBean?) {
        info ?: return
        mViewBind.tvProvince.text = info.province
        mViewBind.tvScore.text = "${info.score}分  位次${info.rank}"
        mViewBind.tvXunke.text = info.subject_type
        // Splits the comma list and drops empty parts. For example, "物理,化学," gives two subjects,
        // so the first two labels show them and the third is hidden.
        val subjects = info.subject.split(",").filter { it.isNotEmpty() }
        listOf(mViewBind.tvCategoryText1, mViewBind.tvCategoryText2, mViewBind.tvCategoryText3)
            .forEachIndexed { index, tv ->
                tv.text = subjects.getOrNull(index) ?: ""
                tv.visibility = if (index < subjects.size) View.VISIBLE else View.GONE
            }
        mViewBind.tvBatchName.text = info.batch
        // The gauge value is the score divided by 750 and clamped to 0..1. For example, 600 gives
        // 0.8, and a non-numeric score gives 0.
        mViewBind.hcpHome.value = ((info.score.toFloatOrNull() ?: 0f) / 750f).coerceIn(0f, 1f)
        // Schools reload only when the province differs from the one last loaded, so user info
        // with the same province keeps the current list and page.
        if (province != info.province) {
            province = info.province
            loadSchools(1)
        }
    }

    /**
     * 按工具 id 打开页面
     */
    private fun openTool(id: String?) {
        // Ids "1" to "11" map to activities. Any other value, including null, returns without
        // starting one.
        val cls = when (id) {
            "1" -> SearchSchoolActivity::class.java
            "2" -> SearchMajorActivity::class.java
            "3" -> ScoreLineActivity::class.java
            "4" -> SearchWcActivity::class.java
            "5" -> BatchLineActivity::class.java
            "6" -> EnrollmentPlanActivity::class.java
            "7" -> AdmissionRateActivity::class.java
            "8" -> BaokaoZhinanActivity::class.java
            "9" -> ChatActivity::class.java
            "10" -> PersionalSchoolSuggestActivity::class.java
            "11" -> VolunteerActivity::class.java
            else -> return
        }
        startActivity(Intent(requireContext(), cls))
    }
}
