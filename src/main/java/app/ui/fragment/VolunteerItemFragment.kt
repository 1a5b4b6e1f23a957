/*
 * Shows the user's ordered volunteer list and turns each row button into a VolunteerViewModel
 * request: add, recommend, delete, move up, move down or move to a chosen slot. The server replies
 * do not carry the affected rows, so the click handler stores the pending indexes in
 * clickPosition, dragFrom and dragTo. The observers in createObserver then use those indexes to
 * update the local list. The parent VolunteerFragment fills the list through updateList, and it is
 * asked to reload after a delete or after MajorDialog closes with a pending change.
 */
package app.ui.fragment

import android.content.Intent
import android.os.Bundle
import app.base.BaseFragment
import app.ext.addDividerDecoration
import app.ext.setupRecyclerView
import app.ui.binding.FragmentVolunteerItemBinding
import app.util.UserPrefs
import app.viewmodel.VolunteerViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.VolunteerItemAdapter
import com.dorbelor.hotwindgk.beans.StrCheckBean
import com.dorbelor.hotwindgk.beans.Volunteer
import com.dorbelor.hotwindgk.ui.activitys.SchoolTabActivity
import com.dorbelor.hotwindgk.ui.frags.VolunteerFragment
import com.dorbelor.hotwindgk.widget.MajorDialog
import com.dorbelor.hotwindgk.widget.SelVolSortTypeDialog
import razerdp.basepopup.BasePopupWindow
import java.util.Collections

class VolunteerItemFragment : BaseFragment<VolunteerViewModel, FragmentVolunteerItemBinding>() {
    private val volunteers = ArrayList<Volunteer>()
    private val adapter = VolunteerItemAdapter(volunteers)
    /**
     * This is the row whose add button asked for recommendations. The schoolResult observer reads
     * it to find that row's volunteer. The value -1 means no row has been picked yet.
     */
    private var clickPosition = -1
    private var deletePosition = -1
    /**
     * Together with dragTo, this holds the pending move. When the two are equal, including the 0
     * and 0 left after a swap, sortResult changes nothing.
     */
    private var dragFrom = 0
    private var dragTo = 0
    private fun findVolunteerFragment() = (parentFragment as? VolunteerFragment)

    private fun bindItemChildClicks() = adapter.run {
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The rank is one-based, so tapping the row at position 0 sends "1".
                R.id.fl_add -> startActivity(Intent(this@VolunteerItemFragment.context, SchoolTabActivity::class.java).apply { putExtra(
                    "arg_add_rank", (position + 1).toString()) })
                R.id.ll_group_add, R.id.ll_data_add -> {
                    clickPosition = position
                    // Missing school_id or recom_type values are sent as empty strings, together
                    // with the one-based rank.
                    volunteers.getOrNull(position)?.run { mViewModel.loadRecomSchool(school_id ?: "", recom_type ?: "", position + 1)
                    }
                }
                R.id.tv_del -> {
                    deletePosition = position
                    mViewModel.deleteVolunteer(
                        volunteers.getOrNull(position)?.vid ?: "", volunteers.getOrNull(position)?.is_group ?: 0, position,volunteers.getOrNull(position)?.majorList)
                }

                R.id.tv_down -> {
                    // The server gets rank position + 2, which is the one-based slot below. For
                    // example, position 2 sends rank 4 and is later swapped locally with index 3.
                    if (position < volunteers.size - 1) {
                        dragFrom = position
                        dragTo = position + 1
                        mViewModel.sortVolunteer(
                            volunteers.getOrNull(position)?.vid ?: "", position + 2, volunteers.getOrNull(position)?.is_group ?: 0)
                    } else {
                        ToastUtils.showShort("到底啦")
                    }
                }
                R.id.tv_sort -> {
                    SelVolSortTypeDialog(requireActivity()).run {
                        setItems(position, ArrayList<StrCheckBean>().apply {
                            // Each row becomes one dialog entry, labelled by its type and
                            // one-based index. Only the tapped row is marked as checked.
                            volunteers.forEachIndexed { index: Int, volunteer: Volunteer ->
                                add(StrCheckBean(StringBuilder()
                                    .append(if (volunteer.is_group == 1) "院校专业组" else "志愿")
                                    .append(index + 1).toString(), index == position)) }}
                        )
                        setCallback {
                            dragFrom = position
                            // The callback gives a zero-based target index, and null becomes 0.
                            // The server gets dragTo + 1, and nothing is sent when the target is
                            // the row itself.
                            dragTo = it ?: 0
                            if (dragFrom != dragTo) {
                                mViewModel.sortVolunteer(
                                    volunteers.getOrNull(position)?.vid ?: "", dragTo + 1,
                                    volunteers.getOrNull(position)?.is_group ?: 0) } }
                        showSafely()
                    }
                }
                R.id.tv_up -> {
                    // The server gets rank position, which is the one-based slot above. For
                    // example, position 3 sends rank 3 and is later swapped with index 2.
                    if (position > 0) {
                        dragFrom = position
                        dragTo = position - 1
                        mViewModel.sortVolunteer(
                            volunteers.getOrNull(position)?.vid ?: "", position, volunteers.getOrNull(position)?.is_group ?: 0)
                    } else {
                        ToastUtils.showShort("到顶啦") } }
            } }
    }

    override fun createObserver() {
        mViewModel.sortResult.observe(this) {
            if (dragFrom != dragTo) {
                // The move is applied locally by swapping only the two stored entries; rows
                // between them keep their places. The indexes are then reset so a later reply does
                // not swap again.
                Collections.swap(volunteers, dragFrom, dragTo)
                adapter.notifyDataSetChanged()
                dragFrom = 0; dragTo = 0
            }
        }
        mViewModel.positionResult.observe(this) {
            if (it.isNotEmpty()) {
                // The result is a row index sent as a string. That slot is replaced with a blank
                // Volunteer and redrawn before the parent reloads.
                volunteers[it.toInt()] = Volunteer()
                adapter.notifyItemChanged(it.toInt())
                findVolunteerFragment()?.mViewModel?.loadVolunteer(false)
            }
        }
        mViewModel.schoolResult.observeInFragment(this) {
            MajorDialog(requireActivity()).run {
                volunteers.getOrNull(clickPosition)?.run {
                    // recom_type defaults to "1". The label passed is the one-based rank for group
                    // rows and an empty string for other rows.
                    bindSchool(it, (recom_type?:"1").toInt(), (if (is_group == 1) clickPosition + 1 else "").toString(), UserPrefs.getSelectedMajors())
                    setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            // The parent reloads only when the dialog reports isPending as true on
                            // dismiss.
                            if (isPending == true) { findVolunteerFragment()?.mViewModel?.loadVolunteer(false) } } }) }
                showSafely()
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_volunteer_item
    fun updateList(volunteerList: List<Volunteer>) {
        // An empty list is ignored, so the previous rows stay on screen.
        if (volunteerList.isNotEmpty()) { volunteers.clear(); volunteers.addAll(volunteerList);adapter.notifyDataSetChanged() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rvVolunteerItem.setupRecyclerView(adapter).addDividerDecoration(R.drawable.rv_divider_line_volunteer)
            .setItemAnimator(null)
        bindItemChildClicks()
    }

    override fun initData() {}
}
