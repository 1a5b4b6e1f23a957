// Stand-in for the app's backend (not a defect): 冲/稳/保 recommendations from the user's rank against
// the schools' lowest ranks, the per-batch volunteer tables (add/remove majors, delete, reorder), the
// VIP personalised list and the admission-rate estimate.
package server

import kotlin.math.exp
import kotlin.math.roundToInt

/** The recommendation card of a school (SchoolsData) for a scored user, majors the user may apply to included. */
internal fun StubServer.schoolsData(s: School, u: User): Map<String, Any?> {
    val p = db.province(u.province)
    val chosen = u.tables.values.flatten().filterNotNull().flatMap { it.majors }.toSet()
    val majors = s.majors.filter { db.fits(it, p, u.subjectType, u.subject) }
    val (sc, rk) = minLine(s, u.province, u.subjectType)
    return mapOf(
        "school_id" to s.school_id, "school_code" to s.school_code, "city" to s.city, "is211" to s.is211, "is985" to s.is985,
        "majorCount" to majors.size, "min_score" to sc.str(), "min_rank" to rk.str(), "sg_name" to majors.firstOrNull()?.let { db.group(it) }.orEmpty(),
        "nature_type" to s.nature_type, "rank" to s.rank.str(), "school_name" to s.name, "province" to s.province,
        "school_rank" to s.rank.str(), "school_type" to s.school_type, "logo_imgurl" to s.logo, "status" to s.status,
        "subject_type" to u.subjectType, "year" to db.years.first(), "zs_num" to "${majors.sumOf { s.plan(it, u.province) }}",
        "majorList" to majors.map { m ->
            val c = db.cat(m.name)
            val ms = db.majorLine(s, m, u.province, u.subjectType)
            mapOf("major_id" to m.major_id, "major_code" to c.code, "major_name" to m.name, "major_gname" to db.group(m),
                "major_gname_type" to db.group(m), "major_detail" to "学制${c.length}年", "major_tuition" to "${s.tuition}",
                "min_rank" to (db.rankOf(u.province, u.subjectType, ms) ?: 0), "min_score" to (ms ?: 0), "status" to m.status,
                "subject_require" to c.subject_require, "zs_num" to "${s.plan(m, u.province)}", "year" to db.years.first(),
                "is_add_volunteer" to if (m.major_id in chosen) "1" else "0")
        },
    )
}

/** Schools with a line for the user's province and subject type, with that line's lowest rank. */
private fun StubServer.ranked(u: User) = db.schools.mapNotNull { s -> minLine(s, u.province, u.subjectType).second?.let { s to it } }

private fun sortByScore(list: List<Pair<School, Int>>, rankSort: Int) =
    if (rankSort == 2) list.sortedByDescending { it.second } else list.sortedBy { it.second }

internal fun StubServer.recomNum(r: Req): Any {
    val u = user(r)
    val n = IntArray(4)
    if (u.rank > 0 && db.province(u.province) != null) for ((_, rk) in ranked(u)) for (m in 1..3) if (rk in db.band(u.rank, m)) n[m]++
    return mapOf("school_count" to n[1] + n[2] + n[3], "top_school_count" to n[1], "mid_school_count" to n[2], "bot_school_count" to n[3])
}

internal fun StubServer.recommend(r: Req): Any {
    val u = user(r); scored(u)
    val model = r.i("model", 1).takeIf { it in 1..3 } ?: bad("推荐类型有误")
    val band = db.band(u.rank, model)
    val prov = r.s("province"); val type = r.s("school_type")
    val list = sortByScore(ranked(u).filter { (s, rk) ->
        rk in band && (prov.isEmpty() || prov == "不限" || s.province == prov) && (type.isEmpty() || type == "不限类" || s.school_type == type)
    }, r.i("rank_sort", 1))
    return mapOf("RankScope" to "${band.first}-${band.last}", "SchoolCount" to list.size, "list" to list.page(r).map { schoolsData(it.first, u) })
}

internal fun StubServer.vipFilters(r: Req): Any {
    user(r)
    return mapOf(
        "features" to db.schools.flatMap { it.features }.distinct(),
        "location" to db.schools.groupBy { it.province }.map { (p, l) -> mapOf("province" to p, "citys" to l.map { it.city }.distinct()) },
    )
}

/** 专属志愿: schools in the chosen provinces/cities having any chosen feature, that the user's rank can still reach. */
internal fun StubServer.vipSuggest(r: Req): Any {
    val u = user(r); scored(u)
    val places = r.list("province"); val feats = r.list("school_type")
    val reach = db.band(u.rank, 1).first..db.band(u.rank, 3).last
    val list = sortByScore(ranked(u).filter { (s, rk) ->
        rk in reach && (places.isEmpty() || s.province in places || s.city in places) && (feats.isEmpty() || s.features.any { it in feats })
    }, r.i("rank_sort", 1))
    return mapOf("RankScope" to "${reach.first}-${reach.last}", "SchoolCount" to list.size, "list" to list.page(r).map { schoolsData(it.first, u) })
}

internal fun StubServer.selectedMajors(r: Req): Any = user(r).tables.values.flatten().filterNotNull().flatMap { it.majors }

/** The user's table of a batch, as many slots as the province allows. */
private fun table(u: User, b: BatchCfg): MutableList<Slot?> {
    val t = u.tables.getOrPut(b.name) { ArrayList() }
    while (t.size < b.max) t.add(null)
    return t
}

internal fun StubServer.join(r: Req): Any {
    val u = user(r); val p = scored(u)
    val s = db.school(r.s("school_id")) ?: bad("学校不存在")
    val mid = r.need("major_id", "请选择专业")
    if (s.majors.none { it.major_id == mid }) bad("该校没有这个专业")
    val b = db.volBatch(s, p) ?: bad("该校不在本省可填报的批次中")
    val t = table(u, b)
    val own = t.firstOrNull { it != null && mid in it.majors }
    when (r.i("type", 1)) {
        2 -> {
            own?.majors?.remove(mid)
            if (own != null && own.majors.isEmpty()) t[t.indexOf(own)] = null
            return "删除成功"
        }
        1 -> if (own != null) return "添加成功"
        else -> bad("操作类型有误")
    }
    val group = if (p.type == 2) 0 else 1
    var slot = if (group == 1) t.firstOrNull { it?.schoolId == s.school_id } else null
    if (slot != null && slot.majors.size >= db.config.limits.max_group_majors) bad("每个院校专业组最多填报${db.config.limits.max_group_majors}个专业")
    if (slot == null) {
        val want = (r.s("rank").toIntOrNull() ?: 0) - 1
        val at = if (want in t.indices && t[want] == null) want else t.indexOf(null)
        if (at < 0) bad("${b.name}志愿已填满，请先删除部分志愿")
        slot = Slot("${nextVid++}", s.school_id, group)
        t[at] = slot
    }
    slot.majors += mid
    slot.adjust = if (r.i("adjust", 1) == 2) "2" else "1"
    slot.recomType = r.s("recom_type").ifBlank { "1" }
    slot.sgName = r.s("sg_name").ifBlank { db.group(s.majors.first { it.major_id == mid }) }
    u.follows += s.school_id to mid
    return "添加成功"
}

internal fun StubServer.schoolMajorsForSlot(r: Req): Any {
    val u = user(r); scored(u)
    return listOf(schoolsData(db.school(r.s("school_id")) ?: bad("学校不存在"), u))
}

internal fun StubServer.volunteerList(r: Req): Any {
    val u = user(r)
    val p = db.province(u.province) ?: return mapOf("top_count" to "0", "mid_count" to "0", "bot_count" to "0", "detail" to listOf<Any>())
    val n = IntArray(4)
    val detail = p.batches.map { b ->
        val t = table(u, b)
        mapOf("batch" to b.name, "count" to "${t.count { it != null }}/${b.max}", "volunteer_list" to t.mapIndexed { i, slot ->
            if (slot == null) mapOf("rank" to i + 1) else {
                val s = db.school(slot.schoolId)!!
                val rk = minLine(s, u.province, u.subjectType).second
                n[if (rk == null || u.rank <= 0) slot.recomType.toIntOrNull()?.coerceIn(1, 3) ?: 1 else db.classify(u.rank, rk)]++
                mapOf("vid" to slot.vid, "is_group" to slot.isGroup, "school_id" to s.school_id, "school_name" to s.name,
                    "school_code" to s.school_code, "recom_type" to slot.recomType, "adjust" to slot.adjust, "rank" to i + 1,
                    "major_id" to slot.majors.firstOrNull().orEmpty(),
                    "majorList" to slot.majors.map { mapOf("major_id" to it.toInt(), "sp_name" to (db.major(it)?.second?.name ?: "")) })
            }
        })
    }
    return mapOf("top_count" to "${n[1]}", "mid_count" to "${n[2]}", "bot_count" to "${n[3]}", "detail" to detail)
}

private fun StubServer.findSlot(u: User, vid: String): MutableList<Slot?> =
    u.tables.values.firstOrNull { t -> t.any { it?.vid == vid } } ?: bad("志愿不存在")

internal fun StubServer.deleteSlot(r: Req): Any {
    val u = user(r); val vid = r.need("vid", "缺少志愿编号")
    val t = findSlot(u, vid)
    t[t.indexOfFirst { it?.vid == vid }] = null
    return "删除成功"
}

/** Moves a slot to a 1-based position by swapping it with what is there (as the app does on screen). */
internal fun StubServer.sortSlot(r: Req): Any {
    val u = user(r); val vid = r.need("vid", "缺少志愿编号")
    val t = findSlot(u, vid)
    val from = t.indexOfFirst { it?.vid == vid }
    val to = r.i("rank", 0) - 1
    if (to !in t.indices) bad("目标位置有误")
    t[from] = t[to].also { t[to] = t[from] }
    return "排序成功"
}

internal fun StubServer.testCount(r: Req): Any = mapOf("status" to maxOf(0, user(r).freeTests))

/** Admission-rate estimate of one school from the user's stored score/rank (or the score sent). */
internal fun StubServer.scoreTest(r: Req): Any {
    val u = user(r); val p = scored(u)
    val s = db.school(r.s("school_id")) ?: bad("请选择院校")
    if (!u.vip && u.freeTests <= 0) bad("免费测试次数已用完，开通会员可无限次测试")
    val score = r.s("score").toIntOrNull()?.also { if (it < 100 || it > p.max_score) bad("请输入100~${p.max_score}之间的分数") } ?: u.score
    val rank = if (score == u.score) u.rank else db.rankOf(p.name, u.subjectType, score) ?: u.rank
    val schoolRank = minLine(s, p.name, u.subjectType).second ?: bad("该校暂无在本省的录取数据")
    val ratio = (1 / (1 + exp(-6.0 * (schoolRank.toDouble() / rank - 1)))).coerceIn(0.01, 0.99)
    val (info, text) = when {
        ratio >= 0.75 -> "风险较小" to "录取把握较大，可作为保底志愿填报"
        ratio >= 0.45 -> "风险适中" to "与往年录取位次接近，可作为稳妥志愿填报"
        ratio >= 0.15 -> "风险较高" to "可作为冲刺志愿，建议同时填报稳妥和保底院校"
        else -> "风险极高" to "录取可能性很小，不建议填报"
    }
    if (!u.vip) u.freeTests--
    val majors = s.majors.filter { db.fits(it, p, u.subjectType, u.subject) }
    return mapOf(
        "batch" to (r.s("batch_name").ifEmpty { u.batch }), "info_text" to text, "info_ratio" to (ratio * 100).roundToInt() / 100f,
        "city" to s.city, "features" to s.features, "id" to s.school_id.toInt(), "info" to info, "logo_imgurl" to s.logo,
        "majorCount" to majors.size, "name" to s.name, "province" to s.province, "score" to score, "subject" to u.subject,
        "subject_type" to u.subjectType, "zgjyzx_id" to "", "zs_num" to majors.sumOf { s.plan(it, p.name) },
        "plans" to majors.map { m ->
            val c = db.cat(m.name)
            mapOf("major_code" to c.code, "major_detail" to "学制${c.length}年", "major_gname" to db.group(m), "xuezhi" to "${c.length}年",
                "major_id" to m.major_id.toInt(), "major_name" to m.name, "major_tuition" to s.tuition, "status" to m.status,
                "subject_require" to c.subject_require, "year" to db.years.first().toInt(), "zs_num" to s.plan(m, p.name))
        },
    )
}
