package com.dorbelor.hotwindgk.ext

/**
 * @Describe : CollapsingToolbarLayout 展开状态
 */
enum class CollapsingToolbarLayoutState {
    //展开
    EXPANDED,

    //折叠
    COLLAPSED,

    //中间状态
    INTERNEDIATE
}
