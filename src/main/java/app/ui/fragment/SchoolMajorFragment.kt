package app.ui.fragment

import android.os.Bundle
import app.base.BaseActivity2
import app.ui.binding.FragmentSchoolMajorBinding
import com.dorbelor.hotwindgk.R
import core.base.viewmodel.BaseViewModel

class SchoolMajorFragment : BaseActivity2<BaseViewModel, FragmentSchoolMajorBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_school_major

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {}
}
