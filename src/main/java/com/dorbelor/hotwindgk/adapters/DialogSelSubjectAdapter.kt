/*
 * Binds each subject to a RadioSubjectBtn, setting its checked state and label from the bean on
 * every bind so a reused button never carries another subject's selection; changing the bean and
 * rebinding is what changes the button.
 */
package com.dorbelor.hotwindgk.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.SubjectBean
import com.dorbelor.hotwindgk.widget.RadioSubjectBtn

class DialogSelSubjectAdapter(subjects: MutableList<SubjectBean>) :
    BaseQuickAdapter<SubjectBean, BaseViewHolder>(R.layout.rv_item_dialog_sel_subject, subjects) {

    override fun convert(helper: BaseViewHolder, item: SubjectBean) {
        val subjectBtn = helper.getView<RadioSubjectBtn>(R.id.rb_subject)
        subjectBtn.setIsChecked(item.checked)
        subjectBtn.setText(item.name)
    }

}
