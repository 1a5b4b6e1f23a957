/*
 * Holds two mutable SubjectBean lists, first and other, which copy() shares between instances.
 */
package com.dorbelor.hotwindgk.beans

data class Subject312Bean(
    val firstSubjects:ArrayList<SubjectBean>,
    val otherSubjects:ArrayList<SubjectBean>
)
