/*
 * Loads and lists one school's zsjz entries. The school id is stored in the arguments,
 * lazyLoadData asks SchoolDetailViewModel to load that school's entries, and the zhaosjz observer
 * passes each non-empty result to the adapter. Tapping a row opens ZsjzDetailActivity with that
 * row's title and zid.
 */
package app.ui.fragment

import android.os.Bundle
import app.base.BaseFragment
import app.ext.addDividerDecoration
import app.ext.setupRecyclerView
import app.ui.binding.ZsjzFragmentBinding
import app.viewmodel.SchoolDetailViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.SchoolZsjzAdapter
import com.dorbelor.hotwindgk.ui.activitys.ZsjzDetailActivity

class SchoolZsjzFragment(private var schoolId: String = "") : BaseFragment<SchoolDetailViewModel, ZsjzFragmentBinding>() {
    /**
     * lazyLoadData reads the id back from this bundle and uses the field only if the "school_id"
     * key is missing.
     */
    init { arguments = Bundle().apply { putString("school_id", schoolId) } }
    private val adapter = SchoolZsjzAdapter(ArrayList())
    override fun layoutId(): Int = R.layout.fragment_zsjz
    override fun lazyLoadTime(): Long = 10L

    override fun createObserver() = with(mViewModel) {
        // An empty result is skipped, so the rows already shown stay instead of being cleared.
        zhaosjz.observe(this@SchoolZsjzFragment) { if (it.isNotEmpty()) { adapter.setNewData(it) } }
    }

    override fun initView(savedInstanceState: Bundle?) = with(mViewBind) {
        rvZsjz.setupRecyclerView(adapter).addDividerDecoration(R.drawable.rv_divider_line_colore6)
        adapter.setOnItemClickListener { _, _, position ->
            goActivity(ZsjzDetailActivity::class.java, Bundle().apply {
                // If position has no row, an empty Bundle is passed and the detail activity opens
                // without ztitle or zid.
                adapter.data.getOrNull(position)?.let {
                    putString("ztitle", it.title)
                    putString("zid", it.zid)
                }
            })
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadZhaosjz(requireArguments().getString("school_id", schoolId))
    }

    override fun initData() {}
}
