/*
 * Requests the enrolment plan for the `school_id` extra and shows it in a six-column table. When
 * the list comes back empty, an empty-state layout is shown instead. Headers and rows live in
 * fields that `setTableData` fills before handing them to the adapter.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.adapter.table.ZsPlanTableAdapter
import app.ext.ifNullOrEmpty
import app.ui.binding.ZsplanBinding
import app.viewmodel.ZsPlanViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.ZsPlanBean

class ZsPlanActivity : BaseActivity<ZsPlanViewModel,ZsplanBinding>() {
    override fun layoutId(): Int = R.layout.activity_zsplan

    override fun initData(savedInstanceState: Bundle?) {
        setTitleText("招生计划")
        // A missing extra or intent becomes "", and that value is still passed to `loadZsPlan`.
        schoolId = intent?.getStringExtra("school_id")?:""
        mViewModel.loadZsPlan(schoolId)
        //初始化表格
        mViewBind.tableView.setAdapter(tableAdapter)

    }

    override fun createObserver() {
        mViewModel.zsPlanResult.observeInActivity(this) {
            setTableData(it)
        }
    }

    private fun setTableData(list: List<ZsPlanBean>){
        if(list.isNotEmpty()){
            // Headers are added only on the first non-empty result, so they are never duplicated.
            if(tableHeaders.isEmpty()){
                tableHeaders.add("代码")
                tableHeaders.add("院校/专业名称")
                tableHeaders.add("选科")
                tableHeaders.add("计划")
                tableHeaders.add("学制")
                tableHeaders.add("学费")
            }
            // Each bean becomes one row in header order. Any null or empty field is shown as "--".
            for(item in list){
                val columns = mutableListOf<String>()
                columns.add(item.major_code.ifNullOrEmpty("--").toString())
                columns.add(item.major_name.ifNullOrEmpty("--").toString())
                columns.add(item.subject_type.ifNullOrEmpty("--").toString())
                columns.add(item.zs_num.ifNullOrEmpty("--").toString())
                columns.add(item.xuezhi.ifNullOrEmpty("--").toString())
                columns.add(item.xuefei.ifNullOrEmpty("--").toString())
                tableRows.add(columns)
            }
            // Rows from every non-empty delivery stay in `tableRows`, because the list is never
            // cleared here.
            tableAdapter.setAllItems(tableHeaders,null,tableRows)
            mViewBind.tableView.visibility = View.VISIBLE
            // `!!` throws if the inflated layout has no `fl_empty_view`.
            findViewById<LinearLayout>(R.id.fl_empty_view)!!.visibility = View.GONE

        }
        else{
            mViewBind.tableView.visibility = View.GONE
            findViewById<LinearLayout>(R.id.fl_empty_view)!!.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
    }

    private var schoolId = ""

    /**
     * Built lazily on first access, which is the `setAdapter` call in `initData`.
     */
    private val tableAdapter : ZsPlanTableAdapter by lazy { ZsPlanTableAdapter() }
    private val tableRows = ArrayList<List<String>>()
    private val tableHeaders  = ArrayList<String>()
}
