/*
 * Shows one school's detail page: the school id arrives as an intent extra, the view model is
 * asked for data, and LiveData observers fill the adapters, hide empty sections and build a tab
 * bar. Loading is chained: initData requests the detail and the admission brochures, the brochure
 * observer requests score lines and majors, and the majors observer requests comments. The tabs
 * are only built in the comments observer, so tabTitles must be filled in that order, giving 招生简章
 * (optional), 招生计划 (always), 王牌专业 (optional), then 校友评论 (optional). Selecting a tab scrolls the
 * NestedScrollView to a section or opens the admission plan, which is gated on VIP status.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.ext.addDividerDecoration
import app.ext.addXTabsFromList
import app.ext.loadImage
import app.ext.requestPermissions
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.SchoolDetailBinding
import app.util.ShareHelper
import app.util.UserPrefs
import app.viewmodel.SchoolDetailViewModel

import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.SchoolAceMajorsAdapter
import com.dorbelor.hotwindgk.adapters.SchoolCommentAdapter
import com.dorbelor.hotwindgk.adapters.SchoolMajorsAdapter
import com.dorbelor.hotwindgk.adapters.SchoolPhotoAdapter
import com.dorbelor.hotwindgk.adapters.SchoolScoresAdapter
import com.dorbelor.hotwindgk.adapters.SchoolZsjzAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.CommentBean
import com.dorbelor.hotwindgk.beans.SchoolPhoto
import com.dorbelor.hotwindgk.widget.CallPhoneDialog

class SchoolDetailActivity : BaseActivity<SchoolDetailViewModel, SchoolDetailBinding>() {
    /**
     * Created on the first tap of a multi-number phone and then reused, so it keeps the number
     * list from that first tap.
     */
    private var callPhoneDialog: CallPhoneDialog? = null
    /**
     * Tab labels in the order they will be added; the tab listener and the margin calculation for
     * tvZsplanYear read positions from it.
     */
    private val tabTitles = arrayListOf<String>()
    private val photoAdapter = SchoolPhotoAdapter(ArrayList()) //照片
    private val majorsAdapter = SchoolMajorsAdapter(ArrayList()) //王牌专业
    private val aceMajorsAdapter = SchoolAceMajorsAdapter(ArrayList())
    private val scoresAdapter = SchoolScoresAdapter(ArrayList()) //分数线
    private val zsjzAdapter = SchoolZsjzAdapter(ArrayList()) //招生简章
    /**
     * The list handed to commentAdapter; the comments observer appends to it and then calls
     * notifyDataSetChanged.
     */
    private val comments = arrayListOf<CommentBean>() //评论
    private val commentAdapter = SchoolCommentAdapter(comments)
    /**
     * Empty until initData reads the extra; every load call and the plan screen's bundle use it.
     */
    private var schoolId = ""


    /**
     * Non-VIP users are sent to VipActivity for a result; handleActResult checks VIP again and
     * opens the plan if it now holds.
     */
    private fun openZsPlan() {
        if (UserPrefs.isVip()) {
            val bundle = Bundle()
            bundle.putString("school_id", schoolId)
            goActivity(ZsPlanActivity::class.java, bundle)
        } else {
            goActivityForResult(VipActivity::class.java)
        }
    }

    //显示百科内容
    private fun showBaikeText(tv: TextView, maxLine: Int, content: String) {
        // Converts HTML to plain text, then measures it with a StaticLayout 30dp narrower than the
        // screen to count how many lines it would take.
        val source = Html.fromHtml(content).toString()
        val staticLayout = StaticLayout(
            source,
            tv.paint,
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15f + 15f),
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )
        if (staticLayout.lineCount > maxLine) {
            val endIndex = staticLayout.getLineStart(maxLine) - 1
            // With endIndex of 3 or less, no excerpt is built and the view's text and listener are
            // left unchanged.
            if (endIndex > 3) {
                val excerpt = source.substring(0, endIndex - 3) + "... "
                // Builds the text as: an inflated tag layout rendered to a bitmap (with 3 as the
                // alignment argument), then the excerpt, then an arrow icon.
                SpanUtils.with(tv)
                    .appendImage(
                        ImageUtils.view2Bitmap(
                            LayoutInflater.from(this).inflate(R.layout.layout_baike_tag, null)
                        ), 3
                    )
                    .append(excerpt)
                    .appendImage(R.mipmap.ic_gray_right)
                    .create()
                tv.setOnClickListener {
                    val bundle = Bundle()
                    // The full baike text and logo come from the current schoolDetail value, not
                    // from the truncated excerpt.
                    mViewModel.schoolDetail.value?.let {
                        bundle.putString("arg_head_url", it.logo_imgurl)
                        bundle.putString("arg_text", it.baike)
                    }

                    goActivity(BaikeActivity::class.java, bundle)
                }
            }
        } else {
            tv.text = source
            // Short texts are shown whole and lose any click listener left from an earlier
            // truncated display.
            tv.setOnClickListener(null)
        }
    }

    //创建照片底部更多
    private fun createPhotoFooter(): View {
        // Inflated without a parent; the click listener does nothing.
        val footer = LayoutInflater.from(this).inflate(R.layout.layout_footer_photo, null)
        footer.setOnClickListener {
        }
        return footer
    }

    companion object Launcher {
        /**
         * Both launchers pass the id under "school_id", the key initData reads.
         */
        fun start(context: Context, schoolId: String?) {
            val intent = Intent(context, SchoolDetailActivity::class.java)
            intent.putExtra("school_id", schoolId)
            context.startActivity(intent)
        }

        fun startFromFragment(fragment: Fragment, schoolId: String?) {
            val intent = Intent(fragment.context, SchoolDetailActivity::class.java)
            intent.putExtra("school_id", schoolId)
            fragment.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_school_detail

    private fun setupListeners() {
        zsjzAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            zsjzAdapter.data.getOrNull(position)?.run {
                bundle.putString("ztitle", title)
                bundle.putString("zid", zid)
            }
            goActivity(ZsjzDetailActivity::class.java, bundle)
        }
        mViewBind.xtabLayout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                // A negative value means "don't scroll"; the plan branch leaves it at -10.
                var scrollTo = -10
                val text = "${tab.text}"
                if (text == "招生简章") {
                    scrollTo = mViewBind.llZsjzContent.top
                } else if (text.contains("校友评论")) {
                    scrollTo = mViewBind.llCommentContent.top
                } else if (text == "王牌专业") {
                    scrollTo = mViewBind.llAceMajorContent.top
                } else if (tabTitles.indexOf("招生计划") == 0) {
                    return
                } else /*招生计划*/ {
                    openZsPlan()
                }
                if (scrollTo >= 0) {
                    mViewBind.nsvSchoolDetail.scrollTo(0, scrollTo)
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

        })
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val items=photoAdapter.data
            // A tapped VR item opens VrActivity with that item's img_url.
            if ((items.getOrNull(position))?.img_title == "VR"){
                val bundle = Bundle()
                bundle.putString("vr_url", items.getOrNull(position)?.img_url)
                goActivity(VrActivity::class.java, bundle)
            }else{
                val bundle = Bundle()
                val photos=ArrayList<SchoolPhoto>()
                items.forEach {
                    if (it.img_title != "VR"){
                        photos.add(it)
                    }
                }
                // Offsets the position by the number of VR items so it indexes the filtered list.
                // Example: 5 items with 1 VR at position 0; tapping position 3 gives index 3 - 1 =
                // 2. This gives the right photo only when every VR item comes before the tapped
                // one.
                bundle.putInt("index", position - (items.size - photos.size))
                bundle.putParcelableArrayList("photos", photos)
                goActivity(BigPhotoActivity::class.java, bundle)
            }
        }
        setOnClickListeners(mViewBind.tvGuanwang, mViewBind.tvPhone, mViewBind.flZsplanBtn) {
            when (it) {
                mViewBind.tvGuanwang -> {
                    // The URL and phone text are read from view tags that the schoolDetail
                    // observer sets.
                    ShareHelper.openInBrowser(this, mViewBind.tvGuanwang.tag.toString())
                }
                mViewBind.tvPhone -> {
                    val phoneStr = mViewBind.tvPhone.tag.toString()
                    // A comma-separated contact string offers a choice of numbers in a dialog. A
                    // single number needs CALL_PHONE before dialing.
                    if (phoneStr.contains(",")) {
                        if (callPhoneDialog == null) {
                            callPhoneDialog = CallPhoneDialog(this).apply {
                                setCancelable(true)
                                setPhones(phoneStr.split(","))
                            }
                        }
                        callPhoneDialog?.showSafely()
                    } else {
                        requestPermissions(
                            android.Manifest.permission.CALL_PHONE,
                        ) { granted ->
                            if (granted) {
                                ShareHelper.dialPhone(this, phoneStr)
                            } else {
                                showToast("请同意拨打电话权限")
                            }
                        }
                    }
                }
                mViewBind.flZsplanBtn -> {
                    openZsPlan()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupListeners()
        mViewBind.rvPhotos.setupRecyclerView(
            photoAdapter,
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
        )
        mViewBind.rvZsjz.setupRecyclerView(zsjzAdapter).addDividerDecoration(
            R.drawable.rv_divider_line_colore6
        )
        mViewBind.rvSchoolMajors.setupRecyclerView(majorsAdapter).addDividerDecoration(
            R.drawable.rv_divider_line_colore6
        )
        mViewBind.rvScores.setupRecyclerView(scoresAdapter).addDividerDecoration(
            R.drawable.rv_divider_line_colore6
        )
        mViewBind.rvAceMajor.setupRecyclerView(aceMajorsAdapter).addDividerDecoration(
            R.drawable.rv_divider_line_colore6
        )
        mViewBind.rvComments.setupRecyclerView(commentAdapter).addDividerDecoration(
            R.drawable.rv_divider_line_colore6
        )
        // Registered before any data arrives, so it runs on every pre-draw pass of tvBaike.
        mViewBind.tvBaike.viewTreeObserver.addOnPreDrawListener(
            DetailPreDrawListener(
                mViewBind.tvBaike,
                mViewBind
            )
        )

        // A missing extra becomes "", and that value is still sent to every load call.
        schoolId = intent.getStringExtra("school_id").orEmpty()
        // Only these two loads start here; score lines, majors and comments are requested from the
        // observers.
        mViewModel.loadSchoolDetail(schoolId)
        mViewModel.loadZhaosjz(schoolId)
    }

    override fun handleActResult(activityResult: ActivityResult) {
        super.handleActResult(activityResult)
        // Runs after any result returns, so the plan opens only if the user became VIP meanwhile.
        if (UserPrefs.isVip()) {
            val bundle = Bundle()
            bundle.putString("school_id", schoolId)
            goActivity(ZsPlanActivity::class.java, bundle)
        }
    }

    override fun createObserver() {
        mViewModel.run {

            schoolDetail.observe(this@SchoolDetailActivity, Observer {
                if (it != null) mViewBind.apply {
                    setTitleText(it.name)
                    tvCname.text = it.name
                    // An empty English name leaves tvEname at its layout value instead of clearing
                    // it.
                    if (it.en_name.isNotEmpty()) {
                        tvEname.text = it.en_name
                    }
                    tvGuanwang.tag = it.school_site
                    tvPhone.tag = it.school_contact
                    idCiImg.loadImage(it.logo_imgurl)
                    // Adds the province and "省" unless the city already begins with the province.
                    // Example: province "A" and city "B" show "A省B".
                    tvCity.text = if (it.city.startsWith(it.province)) it.city else it.province + "省" + it.city
                    tvNatureType.text = it.nature_type
                    tvNatureType.visibility = if (TextUtils.isEmpty(it.nature_type)) View.GONE else View.VISIBLE
                    tvIs985.visibility = if (it.is985 == 1) View.VISIBLE else View.GONE
                    tvIs211.visibility = if (it.is211 == 1) View.VISIBLE else View.GONE
                    tvTwoYiliu.visibility = if (it.other.contains("双一流")) View.VISIBLE else View.GONE
                    // The row is hidden only when there are no images and no VR URL. The adapter
                    // is fed img_list alone.
                    if (it.img_list.isEmpty() && it.vr_url.isEmpty()) {
                        mViewBind.rvPhotos.visibility = View.GONE
                    } else {
                        photoAdapter.setNewData(ArrayList<SchoolPhoto>(it.img_list))
                    }
                    if (it.major_list.isNotEmpty()) {
                        aceMajorsAdapter.setNewData(it.major_list)
                    } else {
                        llAceMajorContent.visibility = View.GONE
                    }
                    showBaikeText(tvBaike, 3, it.baike)
                }
            })
            zhaosjz.observe(this@SchoolDetailActivity, Observer { items ->
                if (items.isNotEmpty()) {
                    zsjzAdapter.setNewData(items)
                    // Added before "招生计划", so the plan tab sits at index 0 exactly when there are
                    // no brochures.
                    tabTitles.add("招生简章")
                } else {
                    mViewBind.llZsjzContent.visibility = View.GONE
                }
                tabTitles.add("招生计划")

                // Chained here so these loads start only after the brochure result, keeping the
                // tab order fixed.
                mViewModel.loadScoreLines(schoolId)
                mViewModel.loadMajors(schoolId)
            })

            majors.observe(this@SchoolDetailActivity, Observer {
                if (it.isNotEmpty()) {
                    majorsAdapter.setNewData(it)
                    tabTitles.add("王牌专业")
                } else {
                    mViewBind.llMajorContent.visibility = View.GONE
                }

                // Comments load last; their observer is where the tab bar is finally built.
                mViewModel.loadComments(schoolId)
            })
            scoreLines.observe(this@SchoolDetailActivity, Observer {
                if (it.isNotEmpty()) {
                    scoresAdapter.setNewData(it)
                } else {
                    mViewBind.llScoresContent.visibility = View.GONE
                }
            })
            comments.observe(this@SchoolDetailActivity, Observer {
                if (it.isNotEmpty()) {
                    // The tab label carries the comment count, so the tab listener matches it with
                    // contains rather than equality.
                    tabTitles.add("校友评论(${it.size})")
                    mViewBind.llCommentContent.visibility = View.VISIBLE
                    this@SchoolDetailActivity.comments.addAll(it)
                    commentAdapter.notifyDataSetChanged()
                } else {
                    mViewBind.llCommentContent.visibility = View.GONE
                }
                //初始化TabsLayout
                val flex: Float =
                    when (tabTitles.size) {
                        1 -> {
                            // With only the plan tab, the tab row is hidden, and the margin branch
                            // below is skipped.
                            mViewBind.rlTabs.visibility = View.GONE
                            0.43f
                        }
                        2 -> if (tabTitles.indexOf("招生计划") == 0) 0.3f else 0.8f
                        3 -> if (tabTitles.indexOf("招生计划") == 0) 0.22f else 0.55f
                        else -> 0.43f
                    }
                if (tabTitles.size > 1) {
                    mViewBind.xtabLayout.addXTabsFromList(tabTitles)
                    val idx = tabTitles.indexOf("招生计划")
                    // When the plan tab is first, tab 1 is selected and the plan entry in
                    // tabTitles is blanked. After that, the tab listener's index-0 check no longer
                    // returns, so tapping the plan tab opens the plan.
                    if (idx == 0) {
                        mViewBind.xtabLayout.getTabAt(1)?.select()
                        tabTitles[0] = "" //删除招生计划位置
                    }
                    (mViewBind.tvZsplanYear.layoutParams as FrameLayout.LayoutParams).leftMargin =
                        (ScreenUtils.getScreenWidth() * flex).toInt()
                    // The year label is shown only when a tab row with more than one tab exists.
                    mViewBind.tvZsplanYear.visibility = View.VISIBLE
                }


            })
        }
    }
}
