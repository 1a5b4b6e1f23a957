package app.ui.fragment

import android.os.Bundle
import app.base.BaseActivity2
import app.ext.setupRecyclerView
import app.ui.binding.FaqBinding
import app.viewmodel.GuideViewModel
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.ZhinanTextAdapter

class FaqFragment(private var title: String = "FAQ") : BaseActivity2<GuideViewModel, FaqBinding>() {

    private val faqAdapter: ZhinanTextAdapter = ZhinanTextAdapter(mutableListOf())


    override fun getDelayTime(): Long {
        return 100
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_faq
    }

    override fun observeData() {
        viewModel.allGuides.observe(this) {
            faqAdapter.setNewData(it)
        }

        viewModel.latestGuides.observe(this) {
            faqAdapter.setNewData(it)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Set up the RecyclerView and adapter
        mViewBind.rvFaq.setupRecyclerView(faqAdapter)
    }

    override fun loadData() {
        if (title == "FAQ") {
            viewModel.loadAllGuides()
        } else {
            viewModel.loadLatestGuides()
        }
    }
}
