/*
 * Bottom-sliding dialog for picking exactly three subjects from one three-column grid. setSubjects
 * marks the preselected names as checked, stores the list in mSubjects and hands it to the
 * adapter. The item click handler reads and flips mSubjects by adapter position, so it relies on
 * that list matching the adapter's order. On confirm, the checked names are joined with a
 * full-width comma and passed to the callback set by setCallback.
 */
package com.dorbelor.hotwindgk.widget

import android.content.Context
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setupRecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.DialogSelSubjectAdapter
import com.dorbelor.hotwindgk.base.BaseDialog
import com.dorbelor.hotwindgk.beans.SubjectBean
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelSubject63Dialog (context: Context) : BaseDialog(context) {
    private var adapter: DialogSelSubjectAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var callback: ((String) -> Unit)? = null
    /**
     * Starts empty in initView and is replaced by setSubjects. Indexing it with an adapter
     * position works only because both are filled from the same list.
     */
    private lateinit var mSubjects: ArrayList<SubjectBean>

    override fun initView() {
        mSubjects = arrayListOf()
        adapter = DialogSelSubjectAdapter(arrayListOf())
        recyclerView = findViewById<RecyclerView>(R.id.rv_subjects)

        recyclerView?.setupRecyclerView(
            adapter!!, layoutManager = GridLayoutManager(context, 3)
        )

        initListeners()
        setCancelable(true)
    }

    private fun initListeners() {
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (mSubjects[position].checked) {
                mSubjects[position].checked = false
            } else {
                // Three is the cap: a fourth tap is refused with a toast and leaves the flags
                // unchanged. Tapping a checked item always unchecks it.
                if (mSubjects.filter { it.checked }.size >= 3) {
                    ToastUtils.showShort("最多选择3个科目")
                    return@setOnItemClickListener
                }
                mSubjects[position].checked = true
            }
            adapter.notifyDataSetChanged()
        }
        setOnClickListeners(R.id.tv_cancel_dialog, R.id.tv_confirm_dialog) { view ->
            if (view.id == R.id.tv_confirm_dialog) {
                val selSubjects = mSubjects.filter { it.checked }
                // Fewer than three returns without dismissing, keeping the dialog open. Cancel
                // skips this block and only dismisses.
                if (selSubjects.size < 3) {
                    ToastUtils.showShort("请选择3个科目")
                    return@setOnClickListeners
                }
                val subjectNames = selSubjects.map { it.name }

                callback?.invoke(subjectNames.joinToString("，"))
            }
            // Reached for cancel and for a confirm with three checked.
            dismiss()
        }
    }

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

    fun setSubjects(data: ArrayList<SubjectBean>, selSubjects: String) {
        // Names not found in data are ignored and existing checked flags are kept, so preselection
        // only adds checks.
        selSubjects.split("，").forEach { name ->
            data.find { it.name == name }?.checked = true
        }
        mSubjects = data
        adapter?.setNewData(mSubjects)
    }

    fun setCallback(callback: ((String) -> Unit)) {
        this.callback = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sel_subject63

    }

}
