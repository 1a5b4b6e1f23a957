/*
 * Holds fixed option labels for the school filter menus and returns some of them as lists for
 * list-based pickers.
 */
package app.config

/**
 * 院校筛选条件
 */
object SchoolFilterConfig {

    /** 批次 */
    val batchTypes = arrayOf("本科批", "专科批")

    /** 排序 */
    val sortOrders = arrayOf("降序", "升序")

    /** 院校类型 */
    val subjectTypes = arrayOf("不限", "综合", "理工", "师范", "财经", "医药", "农林", "政法", "语言", "艺术")

    /** 办学性质 */
    val schoolOwnershipTypes = listOf("公办", "民办")

    /** 更多筛选：层次与办学性质 */
    fun getSchoolFilterOptions(): List<String> = listOf("本科", "专科") + schoolOwnershipTypes

    /**
     * Builds a new List from the array on each call.
     */
    fun getSubjectTypes(): List<String> = subjectTypes.toList()
}
