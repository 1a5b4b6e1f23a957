/*
 * Bottom-sliding dialog for choosing three subjects from two three-column grids, as the click
 * handlers allow: one pick from the first group and up to two from the other. setSubjects must
 * come after initView, because it marks the preselected names as checked and loads the beans into
 * the adapters that initView creates. Taps then flip the beans' checked flags in place. On
 * confirm, the checked names from both grids are joined with a full-width comma and passed to the
 * callback set by setCallback.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.DialogSelSubjectAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.Subject312Bean
import com.dorbelor.hotwindgk.beans.SubjectBean
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelSubject312Dialog(context: Context) : BaseDialog(context) {
    private var firstAdapter: DialogSelSubjectAdapter? = null
    private var otherAdapter: DialogSelSubjectAdapter? = null
    private var firstRecyclerView: RecyclerView? = null
    private var otherRecyclerView: RecyclerView? = null
    /**
     * Receives the chosen names, first-group names first. It is not called on cancel or when fewer
     * than three are checked.
     */
    private var selectionCallback: ((String) -> Unit)? = null

    override fun initView() {
        firstAdapter = DialogSelSubjectAdapter(arrayListOf())
        otherAdapter = DialogSelSubjectAdapter(arrayListOf())
        firstRecyclerView = findViewById<RecyclerView>(R.id.rv_first_subjects)
        otherRecyclerView = findViewById<RecyclerView>(R.id.rv_other_subjects)

        firstRecyclerView?.setupRecyclerView(
            firstAdapter!!, layoutManager = GridLayoutManager(context, 3)
        )

        otherRecyclerView?.setupRecyclerView(
            otherAdapter!!, layoutManager = GridLayoutManager(context, 3)
        )

        // Listeners are attached only after both adapters exist, since initListeners reaches them
        // through safe calls and would otherwise register nothing.
        initListeners()
        setCancelable(true)
    }

    private fun initListeners() {
        firstAdapter?.setOnItemClickListener { adapter, view, position ->
            onFirstItemClick(adapter, view, position)
        }
        otherAdapter?.setOnItemClickListener { adapter, view, position ->
            onOtherItemClick(adapter, view, position)
        }
        // Cancel and confirm share one handler, and onConfirmClick tells them apart by view id.
        setOnClickListeners(R.id.tv_cancel_dialog, R.id.tv_confirm_dialog) { view ->
            onConfirmClick(this, view)
        }
    }

    private fun onConfirmClick(dialog: SelSubject312Dialog, view: View) {
        if (view.id == R.id.tv_confirm_dialog) {
            // First-group picks are added before the others, so the joined string keeps that
            // order.
            val selSubjects = arrayListOf<SubjectBean>()
            selSubjects.addAll(
                dialog.firstAdapter?.data?.filter { it.checked }!!
            )
            selSubjects.addAll(
                dialog.otherAdapter?.data?.filter { it.checked }!!
            )
            // Returning here skips dismiss, so the dialog stays open. When every pick comes from
            // taps, the click limits cap the total at three, so passing this check means one first
            // and two other subjects.
            if (selSubjects.size < 3) {
                ToastUtils.showShort("请选择3个科目")
                return
            }
            val subjectNames = selSubjects.map { it.name }

            dialog.selectionCallback?.invoke(subjectNames.joinToString("，"))
        }
        // Reached both for cancel and for a confirm that passed the count check.
        dialog.dismiss()
    }

    // The first group is single choice, so at most two of the other subjects may be picked
    private fun onOtherItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val subjects: ArrayList<SubjectBean> = adapter.data as ArrayList<SubjectBean>
        // A checked subject is always unchecked on tap, so the limit never blocks a deselection.
        if (subjects[position].checked) {
            subjects[position].checked = false
        } else {
            // The count is taken before the tapped item is set. With two already checked, a third
            // tap is refused and no flag changes.
            if (subjects.filter { it.checked }.size >= 2) {
                ToastUtils.showShort("最多选择3个科目")
                return
            }
            subjects[position].checked = true
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Radio-style: every bean in the first group is rewritten, checked only at the tapped
     * position, so exactly one stays checked after any tap, including a repeat tap on the same
     * item.
     */
    private fun onFirstItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (adapter.data as ArrayList<*>).forEachIndexed { index, item ->
            (item as SubjectBean).checked = index == position
        }
        // A full refresh is needed because the previously checked item elsewhere in the grid
        // changes too.
        adapter.notifyDataSetChanged()
    }

    /**
     * Both animations slide along the bottom edge over 200 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        val translateAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
        translateAnimation.duration = 200
        return translateAnimation
    }

    override fun onCreateShowAnimation(): Animation {
        val translateAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
        translateAnimation.duration = 200
        return translateAnimation
    }

    fun setSubjects(
        data: Subject312Bean, selSubjects: String
    ) {
        // Each name is looked up in both groups. Unmatched names are ignored and already-checked
        // beans are not cleared, so preselection only adds checks.
        selSubjects.split("，").forEach { name ->
            data.firstSubjects.find { it.name == name }?.checked = true
            data.otherSubjects.find { it.name == name }?.checked = true
        }
        // If initView has not run, both adapters are null and the beans are not shown.
        firstAdapter?.setNewData(data.firstSubjects)
        otherAdapter?.setNewData(data.otherSubjects)
    }

    fun setCallback(callback: ((String) -> Unit)) {
        selectionCallback = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sel_subject312

    }

}
