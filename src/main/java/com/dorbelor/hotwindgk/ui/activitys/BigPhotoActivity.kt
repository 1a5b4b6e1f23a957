/*
 * Shows school photos full screen in a swipeable pager with a position counter. The photo list and
 * the starting index come from intent extras. One PhotoFragment is made per photo, and a page
 * callback keeps the counter in step while swiping.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.SchoolPhoto
import app.ui.binding.BigPhotoBinding
import app.ext.setFragmentPages
import app.ui.fragment.PhotoFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 大图
 */
class BigPhotoActivity : BaseActivity<BaseViewModel, BigPhotoBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        // Without a photos extra the method returns and nothing is set up.
        val photos = intent.getParcelableArrayListExtra<SchoolPhoto>("photos") ?: return
        val index = intent.getIntExtra("index", 0)
        val count = photos.size
        // The counter is 1-based, so index 2 of 5 photos shows 3/5.
        mViewBind.countView.text = "${index + 1}/${count}"
        mViewBind.pager.apply {
            val list = ArrayList<Fragment>().also { list ->
                photos.forEach {
                    list.add(PhotoFragment(it))
                }
            }
            setFragmentPages(this@BigPhotoActivity, list)
            // Index 0 is already the pager's first page, so only a later index needs a jump.
            if (index > 0) setCurrentItem(index)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Uses the same 1-based form as the initial counter.
                    mViewBind.countView.text = "${position + 1}/${count}"
                }
            })
        }
    }

    override fun initListener() {

    }

    override fun layoutId(): Int = R.layout.activity_big_photo
}
