/*
 * Shows one school's majors, grouped by major group, and lets the user open a major's detail page
 * or add and remove it as a volunteer choice. initView must run before bindSchool, because
 * bindSchool fills the lateinit views and adapters. bindSchool sorts the majors, marks each one
 * whose id is in selectedListMajor, builds the group tabs for the horizontal list and shows the
 * first group's majors in the vertical list. A child click stores selectedPosition and calls
 * addVolunteer, and the addResult observer then flips that item's flag, the id set and the
 * AppViewModel count. dismiss saves the id set as JSON.
 */
package com.dorbelor.hotwindgk.widget

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.text.TextUtils
import android.util.ArraySet
import android.view.Gravity
import android.view.animation.Animation
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import app.util.UserPrefs
import app.viewmodel.VolunteerViewModel
import app.viewmodel.AppViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.MajorHorAdapter
import com.dorbelor.hotwindgk.adapters.MajorsDialogAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.SchoolsData
import com.dorbelor.hotwindgk.beans.StrListCheckBean
import com.dorbelor.hotwindgk.ui.activitys.MajorDetailActivity
import com.dorbelor.hotwindgk.ui.activitys.SchoolTabActivity
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import me.hgj.jetpackmvvm.base.BaseApp

class MajorDialog(val hostActivity: FragmentActivity) : BaseDialog(hostActivity) {
    /**
     * Index in mMajorsDialogAdapter of the item whose request is in flight; -1 means none, so an
     * addResult emission then toggles nothing.
     */
    private var selectedPosition: Int = -1
    private var recomType: Int = 1
    /**
     * Passed to each addVolunteer call; when it is non-empty and the host is SchoolTabActivity,
     * every addResult emission finishes the host.
     */
    private var addVolRank = ""
    private lateinit var tvSchoolName: TextView
    private lateinit var tvDesText: TextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var rbFucong: Switch
    private lateinit var majorGroupAdapter: MajorHorAdapter
    private lateinit var mRecyclerViewMajorHor: RecyclerView
    private lateinit var mMajorsDialogAdapter: MajorsDialogAdapter
    private var schoolsData: SchoolsData? = null

    //存本地
    private lateinit var selectedListMajor: ArraySet<String>
    private lateinit var sortMajorList: ArrayList<StrListCheckBean>
    private var majorViewModel: VolunteerViewModel? = null
    private var appViewModel: AppViewModel? = null
    /**
     * Set true by every addResult emission and never reset inside this class; only setPending
     * changes it back.
     */
    private var pending: Boolean = false

    val isPending: Boolean get() {
        return pending
    }

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_major
    }

    override fun initView() {
        setCancelable(true)
        sortMajorList = ArrayList()
        selectedListMajor = ArraySet<String>()
        tvSchoolName = findViewById(R.id.tv_school_name)
        tvDesText = findViewById(R.id.tv_text)
        mRecyclerView = findViewById(R.id.rv_major_list)
        rbFucong = findViewById(R.id.switchFuc)

        majorGroupAdapter = MajorHorAdapter(ArrayList())
        mRecyclerViewMajorHor = findViewById(R.id.rvZhuanye)
        mRecyclerViewMajorHor.setupRecyclerView(
            majorGroupAdapter,
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )


        mMajorsDialogAdapter = MajorsDialogAdapter(mutableListOf())
        mRecyclerView.setupRecyclerView(mMajorsDialogAdapter, isScroll = false)

        bindListeners()
        // The context is cast to AppCompatActivity so the VolunteerViewModel is scoped to the
        // hosting activity; any other context type throws ClassCastException.
        this.majorViewModel =
            (context as AppCompatActivity).run {
                ViewModelProvider(this).get(VolunteerViewModel::class.java)
            }

        selectedPosition = -1
        addVolRank = ""
        // observeForever has no lifecycle owner, so this runs for each emission whether or not the
        // dialog is showing.
        majorViewModel?.addResult?.observeForever {
            pending = true
            // Toggle trace: a flag of "1" becomes "0", the id is removed and the count changes by
            // -1; any other flag becomes "1", the id is added and the count changes by +1.
            if (selectedPosition > -1) {
                mMajorsDialogAdapter.data.getOrNull(selectedPosition)?.also {
                    if (it.is_add_volunteer == "1") {
                        it.is_add_volunteer = "0"
                        selectedListMajor.remove(it.major_id)
                    } else {
                        it.is_add_volunteer = "1"
                        selectedListMajor.add(it.major_id)
                    }
                    mMajorsDialogAdapter.notifyItemChanged(selectedPosition)
                    ToastUtils.getDefaultMaker().setTopIcon(R.mipmap.ic_gou)
                        .show(if (it.is_add_volunteer == "1") R.string.follow_tip_text else R.string.cancel_success)
                    // Resetting keeps a later emission without a new click from toggling the same
                    // row again.
                    selectedPosition = -1
                    appViewModel?.addVolunteerCount(if (it.is_add_volunteer == "1") 1 else -1)

                } ?: return@observeForever
            }
            if (addVolRank.isNotEmpty() && hostActivity is SchoolTabActivity) {
                hostActivity.finish()
            }
        }

        // Clears the check on every tab, checks the tapped one, scrolls to it and swaps the
        // vertical list to that group's majors.
        majorGroupAdapter.setOnItemClickListener { adapter, view, position ->
            majorGroupAdapter.data.forEach {
                it.checked = false
            }
            val group = majorGroupAdapter.getItem(position)
            group?.checked = true
            majorGroupAdapter.notifyDataSetChanged()
            mRecyclerViewMajorHor.layoutManager?.scrollToPosition(position)
            // The vertical adapter gets the same bean objects held in sortMajorList, so flag
            // changes survive switching tabs.
            mMajorsDialogAdapter.setNewData(group?.listStrBean)
        }
    }

    private fun bindListeners() {
        setOnClickListeners(R.id.ivClose) {
            if (it.id == R.id.ivClose) {
                dismiss()
            }
        }

        mMajorsDialogAdapter.run {
            setOnItemClickListener { _, _, position ->
                hostActivity.startActivity(
                    Intent(hostActivity, MajorDetailActivity::class.java).apply {
                        // An out-of-range position sends a null major_name extra.
                        putExtra("major_name", mMajorsDialogAdapter.data.getOrNull(position)?.major_name)
                    })
            }

            // A major that is already added goes through a confirmation dialog first; any other
            // major is sent at once. The fifth argument is 2 when the flag is "1" and 1 otherwise,
            // and the switch maps checked to 1 and unchecked to 2.
            setOnItemChildClickListener { _, _, position ->
                selectedPosition = position
                data.getOrNull(position)?.let { majorsBean ->
                    if (majorsBean.is_add_volunteer == "1") CommonDialog(context).apply {
                        setTitle("温馨提示")
                        setMessage("确定取消该志愿吗")
                        setMessageGravity(Gravity.CENTER_HORIZONTAL)
                        setLeftText("确认取消")
                        setRightText("继续选择")
                        setLeftClick {
                            majorViewModel?.addVolunteer(
                                schoolsData?.school_id ?: "", majorsBean.major_id,
                                if (rbFucong.isChecked) 1 else 2, recomType,
                                if (majorsBean.is_add_volunteer == "1") 2 else 1, majorsBean.major_gname ?: "", addVolRank
                            )
                            // Inside apply, dismiss resolves to the CommonDialog, so only the
                            // confirmation closes and this dialog stays open.
                            dismiss()
                        }
                    }.showSafely() else
                        majorViewModel?.addVolunteer(
                            schoolsData?.school_id ?: "", majorsBean.major_id,
                            if (rbFucong.isChecked) 1 else 2, recomType,
                            if (majorsBean.is_add_volunteer == "1") 2 else 1, majorsBean.major_gname ?: "", addVolRank
                        )
                }
            }
        }
    }

    fun bindSchool(
        data: SchoolsData,
        recomType: Int,
        addVolRank: String,
        selectedMajor: MutableList<String> = mutableListOf()
    ) {
        // An empty list keeps the previous set, which bindSchool or the observer filled earlier.
        if (selectedMajor.isNotEmpty()) {
            selectedListMajor.clear()
            selectedListMajor.addAll(selectedMajor)
        }
        tvSchoolName.text = data.school_name
        this.addVolRank = addVolRank
        SpanUtils.with(findViewById(R.id.tv_school_code))
            .append("院校代码：")
            .append(data.school_code)
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_333))
            .create()

        data.run {
            // Example: is985=1, is211=1 and rank "5" build "/985/211/排名5"; replaceFirst then drops
            // the leading slash.
            var desText = ""
            if (is985 == 1) desText += "/985";
            if (is211 == 1) desText += "/211";
            if (school_type.isNotEmpty()) desText += "/$school_type ";
            if (nature_type.isNotEmpty()) desText += "/$nature_type ";
            if (school_rank.isNotEmpty()) desText += "/排名" + school_rank;
            this@MajorDialog.tvDesText.text = desText.replaceFirst("/", "")

            // sortedBy puts null names first, and empty names sort before any other string, so the
            // fallback group for blank names comes first when it exists.
            val sortedMajors = majorList.sortedBy { it.major_gname }

            sortMajorList.clear()

            // A group bean is added whenever an item's type differs from the previous item's type,
            // and only the first is created checked. Types A, A, B give groups A (checked) and B.
            // The type has to be set before the comparison, because the next item reads it.
            sortedMajors.forEachIndexed { index, it ->
                var isAddVolunteer = false
                selectedListMajor.forEach { majorId ->
                    if (it.major_id == majorId) {
                        isAddVolunteer = true
                    }
                }
                if (isAddVolunteer) {
                    it.is_add_volunteer = "1"

                } else {
                    it.is_add_volunteer = "0"
                }
                it.major_gname_type = it.major_gname
                if (TextUtils.isEmpty(it.major_gname)) {
                    it.major_gname_type = "其他"
                }
                if (index - 1 >= 0) {
                    if (sortedMajors[index - 1].major_gname_type != it.major_gname_type) {
                        sortMajorList.add(
                            StrListCheckBean(
                                it.major_gname_type,
                                false,
                                ArrayList()
                            )
                        )
                    }
                } else {
                    sortMajorList.add(StrListCheckBean(it.major_gname_type, index == 0, ArrayList()))
                }

            }

            // A second pass puts each major into the group whose str equals its type, keeping the
            // sorted order inside each group.
            sortedMajors.forEach { major ->
                sortMajorList.forEach {
                    if (major.major_gname_type == it.str) {
                        it.listStrBean.add(major)
                    }
                }
            }

            // sortMajorList is empty only when majorList is empty.
            if (sortMajorList.size > 0) {
                mMajorsDialogAdapter.setNewData(sortMajorList[0].listStrBean)
            } else {
                mMajorsDialogAdapter.setNewData(sortedMajors)
            }
            majorGroupAdapter.setNewData(sortMajorList)
            // Kept so that later addVolunteer calls can read school_id.
            schoolsData = this
        }
        this.recomType = recomType
    }

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow().apply {
            // Slides in from the bottom over 300 ms; the dismiss animation mirrors it.
            duration = 300
        }

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM)
        .toDismiss().apply {
            duration = 300
        }

    /**
     * Resolves the application-scoped AppViewModel on the first show; it throws if the Application
     * is not a BaseApp. Until this runs, the observer's count update is skipped by the null-safe
     * call.
     */
    override fun showSafely() {
        if (appViewModel == null) appViewModel = hostActivity
            .application.run {
                (this as? BaseApp)
                    ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
            }.getAppViewModelProvider().get(AppViewModel::class.java)
        super.showSafely()
    }

    override fun dismiss() {
        // The observer sets a top icon on the shared default toast maker; clearing it keeps the
        // icon off later toasts that use that maker.
        ToastUtils.getDefaultMaker().setTopIcon(null)
        // Saves the current id set as JSON, which can seed a later bindSchool call through its
        // selectedMajor argument.
        UserPrefs.setSelectedMajors(GsonUtils.toJson(selectedListMajor))
        super.dismiss()
    }
}
