/*
 * Runs a single-page screen for entering or editing an exam score. The user picks a province,
 * types a score, gets a rank looked up automatically, chooses subjects and submits. initData reads
 * the intent extras and starts loading the province list and the remaining edit quota.
 * createObserver sends each LiveData result to handleProvinces, handleRank, handleMessage or
 * handleUpdateNum. bindProvince rebuilds the subject UI for the province type. selectedSubjects is
 * shared state: bindProvince, the item clicks and submit write it, and queryRank and submit read
 * it. remainingEdits gates submission, and a non-VIP user with no edits left is sent to
 * VipActivity.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.EditScoreOneBinding
import app.ext.setupRecyclerView
import app.ext.setOnClickListeners
import app.util.UserPrefs
import app.viewmodel.ScoreViewModel
import app.viewmodel.UpdateNumViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.DialogSelSubjectAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.beans.RankBean
import com.dorbelor.hotwindgk.beans.Subject312Bean
import com.dorbelor.hotwindgk.beans.SubjectBean
import com.dorbelor.hotwindgk.beans.UpdateNumBean
import com.dorbelor.hotwindgk.beans.params.ParamEditScore
import com.dorbelor.hotwindgk.beans.params.ParamGetRank
import com.dorbelor.hotwindgk.widget.SelProvinceDialog
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.ext.view.textString
import java.util.ArrayList
import kotlin.math.abs

/**
 * 修改/录入成绩 - 单页
 */
class EditScoreOneActivity : BaseActivity<ScoreViewModel, EditScoreOneBinding>() {
    /**
     * Intent extra keys. ARG_IS_EDIT is also put into the bundle passed to MainActivity after a
     * successful submit.
     */
    companion object {
        const val ARG_PROVINCE = "arg_province"
        const val ARG_IS_EDIT = "arg_is_edit"
        /**
         * Holds a previously chosen province name. handleProvinces looks it up in the loaded list,
         * and whether it is non-empty decides the flag passed to loadProvinces.
         */
        const val ARG_PROVINCE_STR = "arg_provincestr"
    }

    // 省列表
    private val provinces = arrayListOf<ProvinceBean>()

    // 当前选择的省份信息
    internal var province: ProvinceBean? = null

    // 查询到的位次
    private var rank: RankBean? = null

    // 剩余修改次数
    private var remainingEdits: Int = 0

    // 选3科目管理
    private var subjectAdapter: DialogSelSubjectAdapter? = null

    // 3+1+2科目管理（第一选科、其他选科）
    private var firstSubjectAdapter: DialogSelSubjectAdapter? = null
    /**
     * Holds the non-first subjects of a 3+1+2 province, and its click listener allows at most two
     * checked. Like firstSubjectAdapter, it is rebuilt only when the newly parsed list is not
     * equal to its current data.
     */
    private var otherSubjectAdapter: DialogSelSubjectAdapter? = null

    // 选择的科目（用于查询和提交）
    private var selectedSubjects: String = "物理,化学,生物"

    /**
     * Read from the intent. When true, the count label shows 0 until the quota arrives, and the
     * value is forwarded to MainActivity after a successful submit.
     */
    private var isEdit = false

    /**
     * A separate view model for the daily edit quota. initData registers its loading state, and
     * createObserver observes its result.
     */
    private val updateNumViewModel:UpdateNumViewModel by viewModels()
    private fun getViewModel(): UpdateNumViewModel {
        return updateNumViewModel
    }


    /**
     * Order matters here. The province from the intent is bound before the listeners are set up,
     * so the first rank query already sees the right province type. The province list loaded at
     * the end may later replace province in handleProvinces.
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.province = intent.getParcelableExtra<ProvinceBean>(ARG_PROVINCE)
        this.isEdit = intent.getBooleanExtra(ARG_IS_EDIT, false)

        addLoadingObserve(getViewModel())

        // 刷新省份视图
        bindProvince()

        // The quota is requested every time the screen opens. The answer sets remainingEdits in
        // handleUpdateNum, and until then remainingEdits stays 0, so submit is blocked.
        getViewModel().loadUpdateNum()

        mViewBind.let { binding ->
            if (isEdit){
                // Shows a placeholder count of 0 until the real quota is loaded.
                showRemainingCount(0)
            }

            // 文科和理科
            binding.btnWenke.setText("文科")
            binding.btnLike.setText("理科")
            // Only the science button is cleared here. The arts button keeps its own initial
            // checked state, which queryRank and submit read to choose the subject.
            binding.btnLike.setIsChecked(false)
        }

        setupListeners()

        // 获取省份列表信息
        val provincestr = intent.getStringExtra(ARG_PROVINCE_STR)
        // Passes true when a previous province name was supplied. The resulting list reaches
        // handleProvinces, which matches that name.
        mViewModel.loadProvinces(!provincestr.isNullOrEmpty())
    }

    override fun initListener() {}

    override fun layoutId(): Int{
       return R.layout.activity_edit_score_one
    }



    /**
     * Runs when any activity launched from here returns. The quota is reloaded only if the user is
     * now a VIP, so a VIP purchase updates the count without reopening the screen.
     */
    override fun handleActResult(activityResult: ActivityResult) {
        super.handleActResult(activityResult)

        if (UserPrefs.isVip()){
            getViewModel().loadUpdateNum()
        }
    }

    /**
     * Each stream is observed with this activity as owner, so its handler only runs while the
     * screen is alive.
     */
    override fun createObserver() {
        // 省份列表
        mViewModel.provinces.observe(this){ list ->
            handleProvinces(list)
        }

        // 查询位次信息
        mViewModel.rank.observe(this){ rank ->
            handleRank(rank)
        }

        // 提交之后的信息
        mViewModel.message.observe(this){ message ->
            handleMessage(message)
        }


        getViewModel().updateNumLiveData.observe(this){
            bean -> handleUpdateNum(bean)
        }
    }


    /**
     * The server count drives both the label and the local counter. If it is zero or below and the
     * user is not a VIP, the VIP page opens as soon as the quota loads. For example, update_num 0
     * for a non-VIP launches VipActivity at once.
     */
    private fun handleUpdateNum(bean: UpdateNumBean){
        showRemainingCount(bean.update_num)

        remainingEdits = bean.update_num

        if (remainingEdits <= 0 && !UserPrefs.isVip()) {
            showVipPage()
        }
    }

    private fun showVipPage(){
        goActivity(VipActivity::class.java)
    }


    /**
     * Every message emitted is handled as a successful submit. The local count drops by one,
     * MainActivity opens with the isEdit flag, and this screen finishes with RESULT_OK.
     */
    private fun handleMessage(message: String){
        // 成功提交，更新剩余次数
        remainingEdits--
        showRemainingCount(remainingEdits)

        val bd = Bundle()
        bd.putBoolean(ARG_IS_EDIT, isEdit)

        goActivity(MainActivity::class.java, bd)

        setResult(RESULT_OK)
        finish()
    }


    /**
     * 查询位次
     */
    internal fun queryRank(str:String){
        // Scores shorter than three characters clear the rank field and the cached rank instead of
        // querying. For example, "98" clears them and "520" queries. After clearing, submit sends
        // a rank of 0 unless the user types one.
        if (str.isEmpty() || str.length < 3){
            mViewBind.etPm.setText("")
            rank = null
        }else{
            // 符合查询条件，进行信息查询
            province?.let { current ->
                // 要使用的查询科目
                val subject = when(current.type){
                    // Chooses the query subject by province type. Type 1 uses the checked stream
                    // button. Type 3 reduces selectedSubjects to its first-choice subject. Every
                    // other type uses the combined category.
                    1 -> {      // 文理科
                        val isWen = mViewBind.btnWenke.getIsChecked()
                        if (isWen) "文科" else "理科"
                    }
                    3 -> {     // 3+1+2
                        getSubjectByStr(selectedSubjects)
                    }
                    else -> {   // 其他类型
                        "综合";
                    }
                }

                mViewModel.loadRank(ParamGetRank(current.name, subject, str.toInt()))
            }
        }
    }

    /**
     * Sets up the score watcher, the submit and province buttons, and the two stream buttons.
     * Submit reads the state that bindProvince and queryRank left behind.
     */
    private fun setupListeners(){
        // 分数变化时查询位次
        mViewBind.etScore.afterTextChange { str ->
            queryRank(str)
        }


        // 提交成绩和选择省份
        setOnClickListeners(mViewBind.tvConfrim, mViewBind.llSelProvince) { v ->
            when(v){
                // 提交成绩
                mViewBind.tvConfrim -> {

                    if (province == null){
                        return@setOnClickListeners
                    }


                    // The quota check comes before any input validation. A VIP who is out of edits
                    // only sees a toast, while a non-VIP is sent to the VIP page.
                    if (remainingEdits <= 0){
                        if (UserPrefs.isVip()){
                            ToastUtils.showLong("今天次数用完，请明天再修改")
                        }else{
                            showVipPage()
                            ToastUtils.showLong("今天次数已用完，成为会员解除限制")
                        }
                        return@setOnClickListeners
                    }

                    // 高考分数（必填）
                    val scorestr = mViewBind.etScore.textString()
                    if (scorestr.isEmpty()) {
                        showToast("请输入分数")
                        return@setOnClickListeners
                    }

                    // The accepted range is 100 up to max_score, both ends included. With
                    // max_score 750, the values 99 and 751 are rejected, and 100 and 750 pass.
                    val score = scorestr.toInt()
                    // 校验高考分数
                    if (score < 100 || score > province!!.max_score) {
                        showToast("请输入范围内的分数")
                        return@setOnClickListeners
                    }

                    // 高考排名（非必填）
                    val rankstr = mViewBind.etPm.textString()
                    // A blank or non-numeric rank becomes 0. Next, it is compared with the
                    // looked-up rank: if they differ by at least the lookup's error (2000 when
                    // there is no lookup), the looked-up rank is sent instead. For example, with
                    // lookup 5000 and error 1000, typing 5800 keeps 5800 and typing 6200 sends
                    // 5000. With no lookup the difference is 0, so the typed rank is kept.
                    val rank: Int = rankstr.toIntOrNull() ?: 0

                    // 排名与查询到的位次相差过大时，使用查询到的位次
                    val ranknum = if (abs(rank - (this@EditScoreOneActivity.rank?.rank ?: rank)) >= (this@EditScoreOneActivity.rank?.error?:2000)) (this@EditScoreOneActivity.rank?.rank?:rank) else rank


                    // 区分不同类型的选科代码
                    province?.let { bean ->
                        val userId = UserPrefs.getEncryptedUserId()
                        // Each branch returns the subject category and also rewrites
                        // selectedSubjects, which is sent as the final field.
                        val subjectstr = when(bean.type){
                            1 -> {  // 文理科
                                val isWen = mViewBind.btnWenke.getIsChecked()
                                val str = if (isWen) "文科" else "理科"

                                // For a stream-based province the detailed subject list is sent
                                // empty.
                                selectedSubjects = ""
                                str
                            }
                            2 -> {
                                // 检测是否选择了3个科目
                                val selectedList = subjectAdapter?.data?.filter { it.checked }!!
                                // The click listener caps selection at three, so only exactly
                                // three checked subjects get past this check.
                                if (selectedList.size < 3) {
                                    ToastUtils.showShort("请选择3个科目")
                                    return@setOnClickListeners
                                }
                                // 保存选择的科目
                                selectedSubjects = selectedList.map { it.name }.joinToString(",")
                                "综合"
                            }
                            // The query subject is taken from selectedSubjects before it is
                            // overwritten. At that point it holds the last first-choice click, or
                            // the default from bindProvince.
                            3 -> {
                                // 按提交前的第一选科确定查询科目
                                val str = getSubjectByStr(selectedSubjects)

                                // 收集所有选择的科目（第一选科1个+其他科目2个）
                                val selectedList = mutableListOf<SubjectBean>()
                                // The first list is single-select and the other list is capped at
                                // two, so reaching three means one plus two. The names join
                                // first-choice first. For example, 历史 with 政治 and 地理 gives
                                // "历史,政治,地理", and the category is 历史.
                                selectedList.addAll(firstSubjectAdapter?.data?.filter { it.checked }!!)
                                selectedList.addAll(otherSubjectAdapter?.data?.filter { it.checked }!!)

                                if (selectedList.size < 3) {
                                    ToastUtils.showShort("请选择3个科目")
                                    return@setOnClickListeners
                                }

                                selectedSubjects = selectedList.map { it.name }.joinToString(",")

                                str
                            }
                            else -> "综合"
                        }
                        // The province sent is the label text, which bindProvince sets from the
                        // selected province's name.
                        val provstr = mViewBind.tvProvince.textString()

                        // The server reply comes back through mViewModel.message to handleMessage.
                        mViewModel.editScore(ParamEditScore(userId, provstr, scorestr, ranknum.toString(), subjectstr, selectedSubjects))
                    }

                }

                // 选择省份
                mViewBind.llSelProvince -> {
                    // The dialog receives the full list and the current choice. province,
                    // bindProvince and queryRank are internal, so the listener can update them
                    // from outside this class within the module.
                    val dialog = SelProvinceDialog(this)
                    dialog.setProvinces(provinces, province)
                    dialog.setCallback(ProvinceSelectListener(this))

                    dialog.showSafely()
                }
            }

        }

        // 文科/理科切换
        setOnClickListeners(mViewBind.btnWenke, mViewBind.btnLike) { v ->
            when(v){
                // The two buttons are kept mutually exclusive by hand. The rank is queried again
                // because the subject used for the lookup has changed.
                mViewBind.btnWenke -> {
                    mViewBind.btnWenke.setIsChecked(true)
                    mViewBind.btnLike.setIsChecked(false)

                    // 重新查询位次
                    queryRank(mViewBind.etScore.textString())
                }

                mViewBind.btnLike -> {
                    mViewBind.btnWenke.setIsChecked(false)
                    mViewBind.btnLike.setIsChecked(true)

                    // 重新查询位次
                    queryRank(mViewBind.etScore.textString())
                }
            }
        }
    }


    /**
     * Replaces the cached list in place so the province dialog sees the new data. If the stored
     * name has no match, find sets province to null, and bindProvince then leaves the current
     * views unchanged.
     */
    private fun handleProvinces(list: List<ProvinceBean>){
        provinces.clear()
        provinces.addAll(list)

        // 查询上次设置的省份信息
        val provincestr = intent.getStringExtra(ARG_PROVINCE_STR)
        if (!provincestr.isNullOrEmpty()){
            province = provinces.find { it.name == provincestr }

            // 刷新省份视图
            bindProvince()
        }

    }


    /**
     * 处理位次排名
     */
    private fun handleRank(bean: RankBean){
        // The cursor is moved to the end of the filled rank. This does not re-trigger queryRank,
        // because that only watches the score field.
        val etPm = mViewBind.etPm
        etPm.setText(bean.rank.toString())
        etPm.setSelection(bean.rank.toString().length)

        // Cached for the deviation check on submit.
        rank = bean
    }

    /**
     * 绑定和刷新省份信息
     */
    internal fun bindProvince(){
        // Does nothing while province is null. Otherwise the score hint shows the valid range, for
        // example "100~750".
        mViewBind.let { binding ->
            province?.let { p ->
                binding.tvProvince.text = p.name
                binding.etScore.hint = "100~${p.max_score}"

                when(p.type){
                    1 -> {   // 文理科
                        binding.llWenlike.visibility = View.VISIBLE
                        binding.rv63subjects.visibility = View.GONE
                        binding.ll312Content.visibility = View.GONE
                        binding.tvSelTip.visibility = View.GONE
                    }

                    2 -> {   // 选3科目
                        // Each subject is a comma-separated name. A new adapter, and with it a new
                        // click listener, is made only when the parsed list differs from the
                        // adapter's data.
                        val subjects = parseSubjectList(p.subject)

                        // 科目列表
                        if (subjectAdapter == null || (subjects != subjectAdapter!!.data)) {

                            subjectAdapter = DialogSelSubjectAdapter(subjects)

                            binding.rv63subjects.setupRecyclerView(subjectAdapter!!, GridLayoutManager(this, 3))

                            // 添加点击监听器
                            subjectAdapter?.setOnItemClickListener { adapter, view, position ->
                                val list = subjectAdapter?.data ?: return@setOnItemClickListener
                                val currentItem = list[position]
                                // Tapping a checked subject unchecks it. Tapping an unchecked one
                                // checks it unless three are already checked.
                                if (currentItem.checked) {
                                    // 取消选中
                                    currentItem.checked = false
                                } else {
                                    // 选中，但限制最多选 3 个
                                    val selectedCount = list.filter { it.checked }.size
                                    if (selectedCount >= 3) {
                                        ToastUtils.showShort("最多选择3个科目")
                                        return@setOnItemClickListener
                                    }
                                    currentItem.checked = true
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }

                        // 默认选中物理、化学、生物
                        selectedSubjects = "物理,化学,生物"
                        // Resets to the default trio, checking each name only if this province
                        // offers it.
                        selectedSubjects.split(",").forEach { s ->
                            subjects.find { sub -> sub.name == s }?.let { sub ->
                                sub.checked = true
                            }
                        }

                        binding.llWenlike.visibility = View.GONE
                        binding.rv63subjects.visibility = View.VISIBLE
                        binding.ll312Content.visibility = View.GONE
                        binding.tvSelTip.visibility = View.VISIBLE
                    }

                    else -> {       // 3+1+2 科目选择
                        // Covers type 3 and every other type that is neither 1 nor 2. The subject
                        // string splits into a first-choice group and the remaining subjects.
                        val subjects = parseSubjectGroups(p.subject)

                        // 第一选科（1个）
                        if (firstSubjectAdapter == null || (subjects.firstSubjects != firstSubjectAdapter!!.data)) {
                            firstSubjectAdapter = DialogSelSubjectAdapter(subjects.firstSubjects)

                            // Two columns for the first-choice group, and four columns below for
                            // the other subjects.
                            binding.rv312FirstSubjects.setupRecyclerView(firstSubjectAdapter!!, GridLayoutManager(this, 2))
                        }

                        // 其它选科（2个）
                        if (otherSubjectAdapter == null || (subjects.otherSubjects != otherSubjectAdapter!!.data)) {
                            otherSubjectAdapter = DialogSelSubjectAdapter(subjects.otherSubjects)

                            binding.rv312OtherSubjects.setupRecyclerView(otherSubjectAdapter!!, GridLayoutManager(this, 4))
                        }

                        // 默认选中物理
                        selectedSubjects = "物理"
                        // The default 物理 is checked in whichever list contains it, and
                        // selectedSubjects starts as that single name.
                        selectedSubjects.split(",").forEach { s ->
                            subjects.firstSubjects.find { sub -> sub.name == s }?.let { sub ->
                                sub.checked = true
                            }
                            subjects.otherSubjects.find { sub -> sub.name == s }?.let { sub ->
                                sub.checked = true
                            }
                        }

                        // 第一选科点击监听器
                        firstSubjectAdapter?.setOnItemClickListener { adapter, view, position ->
                            // 单选逻辑：选中当前项，取消其他项
                            firstSubjectAdapter?.data?.forEachIndexed { index, item ->
                                item.checked = index == position
                                if (item.checked) selectedSubjects = item.name
                            }
                            adapter.notifyDataSetChanged()

                            queryRank(mViewBind.etScore.textString())
                        }

                        // 其它选科点击监听器
                        otherSubjectAdapter?.setOnItemClickListener { adapter, view, position ->
                            val list = otherSubjectAdapter?.data ?: return@setOnItemClickListener
                            val currentItem = list[position]
                            if (currentItem.checked) {
                                // 取消选中
                                currentItem.checked = false
                            } else {
                                // 选中，但限制最多选2个
                                val selectedCount = list.filter { it.checked }.size
                                if (selectedCount >= 2) {
                                    ToastUtils.showShort("最多选择3个科目")
                                    return@setOnItemClickListener
                                }
                                currentItem.checked = true
                            }
                            adapter.notifyDataSetChanged()
                        }

                        binding.llWenlike.visibility = View.GONE
                        binding.rv63subjects.visibility = View.GONE
                        binding.ll312Content.visibility = View.VISIBLE
                        binding.tvSelTip.visibility = View.GONE
                    }
                }
            }


        }
    }


    /**
     * Called with the server quota, with the local count after a submit, and with 0 as a
     * placeholder while editing.
     */
    private fun showRemainingCount(remaining: Int) {
        mViewBind.tvTitleCount.text = "今天还可以修改${remaining}次"
    }

    /**
     * 解析3+1+2科目字符串（分别解析第一选科和其它选科）
     */
    private fun parseSubjectGroups(subjectStr: String): Subject312Bean {
        // "-" separates the groups. Group 0 fills the first list, and every later group is merged
        // into the other list. For example, "物理,历史-化学,生物,政治,地理" gives first [物理, 历史] and other
        // [化学, 生物, 政治, 地理]. A string with no "-" puts every subject into the first list.
        val firstSubjects = ArrayList<SubjectBean>()
        val otherSubjects = ArrayList<SubjectBean>()
        val groups = subjectStr.split("-")
        groups.forEachIndexed { index, group ->
            group.split(",").forEach { s ->
                // 第一选科放到第一个列表，其它选科放到第二个列表
                if (index == 0) {
                    firstSubjects.add(SubjectBean(s))
                } else {
                    otherSubjects.add(SubjectBean(s))
                }
            }
        }
        return Subject312Bean(firstSubjects, otherSubjects)
    }

    /**
     * 解析逗号分隔的科目字符串
     */
    private fun parseSubjectList(subjectStr: String): ArrayList<SubjectBean> {
        // Creates one SubjectBean per comma-separated name, in the original order.
        val result = ArrayList<SubjectBean>()
        subjectStr.split(",").forEach {
            result.add(SubjectBean(it))
        }
        return result
    }


    /**
     * 解析3+1+2的科目，转换成对应的“物理”、“历史”或“综合”
     */
    private fun getSubjectByStr(str: String): String{
        // 物理 is checked before 历史, so a string that contains both maps to 物理. A string that
        // contains neither maps to the combined category.
        if (str.contains("物理")){
            return "物理"
        }

        if (str.contains("历史")){
            return "历史"
        }

        return "综合"
    }
}
