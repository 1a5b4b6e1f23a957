/*
 * Groups a rank scope label and a separate school count with a list of SchoolsData entries.
 */
package com.dorbelor.hotwindgk.beans

data class SchoolDetailData( val RankScope:String,val SchoolCount:Int,val list:List<SchoolsData>)
