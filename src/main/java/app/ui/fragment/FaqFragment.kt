/*
 * Lists guide texts, loading either all guides or the latest guides when the lazy load runs,
 * chosen by the title argument. Both view model streams feed the same adapter and each replaces
 * its contents.
 */
package app.ui.fragment

import android.os.Bundle
import app.base.BaseFragment
import app.ext.setupRecyclerView
import app.ui.binding.FaqBinding
import app.viewmodel.GuideViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.ZhinanTextAdapter

class FaqFragment(private var title: String = "FAQ") : BaseFragment<GuideViewModel, FaqBinding>() {
    /**
     * The title is copied into the arguments bundle, and lazyLoadData reads it from there rather
     * than only from the constructor field.
     */
    init { arguments = Bundle().apply { putString("title", title) } }

    private val faqAdapter: ZhinanTextAdapter = ZhinanTextAdapter(mutableListOf())


    override fun lazyLoadTime(): Long {
        return 100
    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.fragment_faq
    }

    override fun createObserver() {
        mViewModel.allGuides.observe(this) {
            faqAdapter.setNewData(it)
        }

        mViewModel.latestGuides.observe(this) {
            faqAdapter.setNewData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set up the RecyclerView and adapter
        mViewBind.faqList.setupRecyclerView(faqAdapter)
    }

    override fun lazyLoadData() {
        // The field serves only as the fallback. Any title other than "FAQ" loads the latest
        // guides.
        if (requireArguments().getString("title", title) == "FAQ") {
            mViewModel.loadAllGuides()
        } else {
            mViewModel.loadLatestGuides()
        }
    }
}
