/*
 * Searches schools or majors by keyword and lists the matching names. What a tap does depends on
 * the type extra. The search view's callback calls the view model, whose LiveData results go to
 * showHints. showHints refills two parallel lists: names is shown by the adapter, and keys holds
 * the school id or major name used on a tap. Type 3 returns the chosen school to the caller and
 * finishes. Type 4 opens the enrollment plan when UserPrefs.isVip is true and the membership page
 * otherwise.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.content.Intent
import android.os.Bundle
import app.ext.setupRecyclerView
import app.ui.binding.ActivitySearchHintsBinding
import app.ui.binding.EmptyViewBinding
import app.util.UserPrefs
import app.viewmodel.KeyWordViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity

/**
 * 关键字搜索院校/专业
 * extra type：1 专业，3 测录取率选院校（返回 RESULT_SCHOOL_NAME / RESULT_SCHOOL_ID），4 院校招生计划（会员），其他 院校
 */
class SearchHintsActivity : BaseActivity<KeyWordViewModel, ActivitySearchHintsBinding>() {

    /**
     * It is -1 when the extra is absent, which takes the school branches everywhere.
     */
    private var type = -1

    // 院校 id 或专业名，与 names 一一对应
    private val keys = ArrayList<String>()
    private val names = ArrayList<String>()
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_item_search_hint, names) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_text, item)
        }
    }

    override fun layoutId(): Int = R.layout.activity_search_hints

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", -1)
        setTitleText(if (type == 1) "搜索专业" else "搜索院校")
        mViewBind.searchvHints.setupSearch(true)
        mViewBind.searchvHints.setHint(if (type == 1) "请输入专业名称" else "请输入院校名称")
        mViewBind.searchvHints.requestEditFocus()
        mViewBind.rvSearchHints.setupRecyclerView(adapter)
    }

    override fun initListener() {
        mViewBind.searchvHints.setSearchKeyWordCallback { keyword ->
            if (type == 1) mViewModel.searchMajors(keyword) else mViewModel.searchSchools(keyword)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val key = keys.getOrNull(position) ?: return@setOnItemClickListener
            when (type) {
                1 -> startActivity(Intent(this, MajorDetailActivity::class.java).putExtra("major_name", key))
                3 -> {
                    // The caller reads the school name and id from these two extras.
                    setResult(RESULT_OK, Intent().putExtra("RESULT_SCHOOL_NAME", names[position])
                        .putExtra("RESULT_SCHOOL_ID", key))
                    finish()
                }
                // The plan page gets the school id under school_id. Users who are not VIP are sent
                // to VipActivity with no extras.
                4 -> if (UserPrefs.isVip()) goActivity(ZsPlanActivity::class.java, Bundle().apply { putString("school_id", key) })
                else goActivity(VipActivity::class.java)
                else -> SchoolDetailActivity.start(this, key)
            }
        }
    }

    override fun createObserver() {
        mViewModel.schoolKeyWords.observe(this) { list ->
            showHints(list.map { it.school_id }, list.map { it.school_name })
        }
        mViewModel.majorKeyWords.observe(this) { list ->
            showHints(list.map { it.name }, list.map { it.name })
        }
    }

    private fun showHints(newKeys: List<String>, newNames: List<String>) {
        // The empty view is created once, with the first result, so no empty message is set before
        // the first search.
        if (adapter.emptyView == null) {
            val empty = EmptyViewBinding.inflate(layoutInflater, mViewBind.rvSearchHints, false)
            empty.tvEmptyText.text = "没有找到相关内容"
            adapter.setEmptyView(empty.root)
        }
        // Keys and names are both replaced before the adapter is notified, so a click finds the
        // key for the row that was tapped.
        keys.clear()
        keys.addAll(newKeys)
        names.clear()
        names.addAll(newNames)
        adapter.notifyDataSetChanged()
    }
}
