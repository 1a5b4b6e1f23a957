// Stand-in for the app's backend (not a defect): look-ups over the data — school lists with filters,
// rank lists, keyword search, score lines, one-score-one-rank tables, school detail pages, majors and follows.
package server

internal fun Int?.str() = this?.toString() ?: ""

/** A school's latest lowest score and rank for candidates of a province (default: its home province). */
internal fun StubServer.minLine(s: School, prov: String = "", st: String = ""): Pair<Int?, Int?> {
    val p = db.province(prov) ?: db.province(s.province) ?: return null to null
    val t = st.takeIf { it in p.subject_types } ?: p.subject_types.first()
    val sc = db.line(s, p.name, t)
    return sc to db.rankOf(p.name, t, sc)
}

/** The user's own line of a school when the user has a score, else the school's home line. */
internal fun StubServer.userLine(s: School, u: User?) =
    if (u != null && u.score > 0) minLine(s, u.province, u.subjectType) else minLine(s)

private fun StubServer.optUser(r: Req): User? = if (r.s("userid").isBlank()) null else user(r)

internal fun StubServer.provinceSchools(r: Req): Any {
    val prov = r.s("province")
    return db.schools.filter { prov.isEmpty() || it.province == prov }
        .map { it to minLine(it, prov) }.sortedByDescending { it.second.first ?: 0 }.page(r).map { (s, l) ->
            mapOf(
                "city" to s.city, "school_id" to s.school_id, "is211" to "${s.is211}", "is985" to "${s.is985}", "logo_imgurl" to s.logo,
                "name" to s.name, "nature_type" to s.nature_type, "other" to s.other, "province" to s.province, "rank" to s.rank?.toString(),
                "school_level" to s.level, "school_type" to s.school_type, "min_rank" to l.second.str(), "min_score" to l.first.str(),
            )
        }
}

internal fun StubServer.allSchools(r: Req): Any {
    val prov = r.s("province"); val type = r.s("school_type"); val batch = db.batchOf(r.s("batch"))
    val cities = r.s("city_str").split(",", "，").map { it.trim() }.filter { it.isNotEmpty() && it != "全部" }
    val nature = r.s("nature_type").takeIf { it == "公办" || it == "民办" } ?: ""
    val userProv = r.s("user_province")
    val scope = r.s("score_scope").takeIf { it.any(Char::isDigit) }?.let { db.scope(it, 750) }
    return db.schools.asSequence()
        .filter { prov.isEmpty() || it.province == prov || prov.startsWith(it.province) }
        .filter { type.isEmpty() || type == "不限" || it.school_type == type }
        .filter { batch.isEmpty() || it.batch == batch }
        .filter { cities.isEmpty() || it.city in cities }
        .filter { nature.isEmpty() || it.nature_type == nature }
        .map { it to minLine(it, userProv) }
        .filter { scope == null || (it.second.first ?: -1) in scope }
        .sortedByDescending { it.second.first ?: 0 }.toList().page(r).map { (s, l) ->
            mapOf(
                "city" to s.city, "logo_imgurl" to s.logo, "nature_type" to s.nature_type, "other" to s.other, "salary" to "",
                "school_id" to s.school_id, "school_name" to s.name, "school_type" to s.school_type,
                "min_rank" to l.second.str(), "min_score" to l.first.str(),
            )
        }
}

internal fun StubServer.rankList(r: Req): Any {
    val t = r.s("rank_type")
    val key = when {
        t.contains("软科") -> "软科"; t.contains("校友会") -> "校友会"
        t.contains("世界") || t.contains("U.S", true) || t.contains("QS", true) -> "世界大学排名"; else -> bad("暂无该排行榜")
    }
    val list = db.rankLists[key].orEmpty()
    return list.mapIndexed { i, e -> i to e }.page(r).map { (i, e) ->
        val s = db.school(e["school_id"].orEmpty())!!
        mapOf("item_factor_data" to e["score"], "item_index" to "${i + 1}", "item_name" to s.name,
            "item_remark" to "${s.province}·${s.school_type}", "school_id" to s.school_id)
    }
}

internal fun StubServer.searchSchools(r: Req): Any {
    val k = r.need("keyword", "请输入关键词")
    return db.schools.filter { it.name.contains(k) }.map { mapOf("school_id" to it.school_id, "school_name" to it.name) }
}

private fun StubServer.offering(name: String) = db.schools.filter { s -> s.majors.any { it.name == name } }

private fun StubServer.majorBean(m: MajorCat) = mapOf(
    "code" to m.code, "degree" to m.degree, "jilian" to m.jilian, "length" to m.length, "name" to m.name,
    "popular_value" to "${offering(m.name).size}", "salary" to m.salary,
)

internal fun StubServer.searchMajors(r: Req): Any {
    val k = r.need("major_name", "请输入专业名称")
    return db.majors.filter { it.name.contains(k) }.map { majorBean(it) }
}

private fun StubServer.scoreLineBean(s: School, u: User?) = mapOf(
    "city" to s.city, "logo_imgurl" to s.logo, "features" to s.features, "id" to s.school_id, "name" to s.name,
    "batch" to s.batch, "zgjyzx_id" to "", "mini_score" to userLine(s, u).first.str(),
)

internal fun StubServer.scoreLine(r: Req): Any {
    val u = optUser(r)
    val nature = when (r.s("school_type")) { "gongli", "公办" -> "公办"; "mingban", "民办" -> "民办"; else -> "" }
    val provs = r.list("school_location"); val cities = r.list("school_location_citys")
    val batch = db.batchOf(r.s("batch_name"))
    return db.schools.filter { s ->
        (nature.isEmpty() || s.nature_type == nature) && (batch.isEmpty() || s.batch == batch) &&
            (if (cities.isNotEmpty()) s.city in cities else provs.isEmpty() || provs.any { it.startsWith(s.province) || it.endsWith(s.province) })
    }.sortedByDescending { userLine(it, u).first ?: 0 }.page(r).map { scoreLineBean(it, u) }
}

internal fun StubServer.schoolPlan(r: Req): Any {
    val u = user(r)
    val keep: (School) -> Boolean = when (r.s("school_type")) {
        "benke" -> { s -> s.batch == "本科" }
        "zhuanke" -> { s -> s.batch == "专科" }
        "local" -> { s -> s.province == u.province.ifEmpty { bad("请先填写高考成绩") } }
        else -> bad("院校类型有误")
    }
    return db.schools.filter(keep).sortedByDescending { userLine(it, u).first ?: 0 }.page(r).map { scoreLineBean(it, u) }
}

internal fun StubServer.rankSelections(r: Req): Any {
    val p = db.province(r.s("province")) ?: bad("暂不支持该省份")
    return db.tables.filter { it.province == p.name }.sortedWith(compareByDescending<ScoreTable> { it.year }.thenBy { p.subject_types.indexOf(it.subject_type) })
        .map { mapOf("subject" to it.subject_type, "year" to it.year) }
}

private fun StubServer.tableOf(r: Req): Pair<Province, ScoreTable> {
    val p = db.province(r.s("province")) ?: bad("暂不支持该省份")
    val st = r.s("subject_type")
    // a year without a table (the app's default is "2022") falls back to the latest year
    return p to (db.table(p.name, st, r.s("year")) ?: db.table(p.name, st) ?: bad("暂无该省份、科类的数据"))
}

internal fun StubServer.searchRank(r: Req): Any {
    val (p, t) = tableOf(r)
    val score = r.s("score").toIntOrNull() ?: bad("请输入分数")
    if (score < 0 || score > p.max_score) bad("请输入0~${p.max_score}之间的分数")
    return listOf(t.row(score))
}

internal fun StubServer.searchRankList(r: Req): Any {
    val (p, t) = tableOf(r)
    val range = db.scope(r.s("scoreScope"), p.max_score)
    return (minOf(range.last, p.max_score) downTo maxOf(range.first, 100)).map { t.row(it) }
}

private fun StubServer.schoolOf(r: Req, key: String = "school_id") = db.school(r.s(key)) ?: bad("学校不存在")

internal fun StubServer.schoolDetail(r: Req): Any {
    val s = schoolOf(r)
    val blank = listOf("_switch", "area", "isArt", "isSport", "num_academician", "num_day", "num_doctor1", "num_doctor2", "num_lab",
        "num_master1", "num_master2", "num_month", "num_subject", "num_total", "num_week", "num_year", "old_name", "qs_rank",
        "tws_rank", "us_rank", "wsl_rank", "xyh_rank", "zgjyzx_id", "school_zs_site", "school_email", "address", "belong", "build_time")
        .associateWith { "" }
    val photos = (if (s.vr_url.isEmpty()) listOf() else listOf(mapOf("img_url" to s.vr_url, "img_title" to "VR", "resId" to 0))) +
        s.photos.map { mapOf("img_url" to it.img_url, "img_title" to it.img_title, "resId" to 0) }
    return listOf(blank + mapOf(
        "c_id" to 0, "p_id" to 0, "city" to s.city,
        "content" to s.baike.replace("[p]", ""), "id" to s.school_id.toInt(), "is211" to s.is211, "is985" to s.is985, "logo_imgurl" to s.logo,
        "name" to s.name, "nature_type" to s.nature_type, "en_name" to s.en_name, "other" to s.other, "province" to s.province,
        "rk_rank" to s.rank.str(), "school_batch" to s.batch, "school_code" to s.school_code, "school_contact" to s.contact,
        "school_level" to s.level, "school_rank" to (s.rank ?: 0), "school_site" to s.site, "school_type" to s.school_type,
        "short_name" to s.name, "baike" to s.baike.split("[p]").filter { it.isNotBlank() }.joinToString("") { "<p>$it</p>" },
        "vr_url" to s.vr_url, "img_list" to photos,
        // 王牌专业: the two majors with the highest lines, graded by the school's national rank
        "major_list" to s.majors.take(2).mapIndexed { i, m ->
            mapOf("major_name" to m.name, "rank" to (if ((s.rank ?: 999) < 30) listOf("A+", "A") else listOf("A", "B+"))[i], "star" to "${5 - i}星")
        },
    ))
}

internal fun StubServer.zhaoList(r: Req): Any = schoolOf(r).brochures.map { mapOf("title" to it.title, "zid" to it.zid) }

internal fun StubServer.zhaoDetail(r: Req): Any {
    val zid = r.need("zid", "缺少简章编号")
    val b = db.schools.flatMap { it.brochures }.firstOrNull { it.zid == zid } ?: bad("简章不存在")
    return mapOf("content" to b.content)
}

internal fun StubServer.scoreList(r: Req): Any {
    val s = schoolOf(r)
    val p = db.province(r.need("province", "请先填写高考成绩")) ?: bad("暂不支持该省份")
    val zs = s.majors.sumOf { s.plan(it, p.name) }
    return db.years.indices.flatMap { y ->
        p.subject_types.mapNotNull { st ->
            db.line(s, p.name, st, y)?.let { sc ->
                mapOf("batch_name" to (db.volBatch(s, p)?.name ?: s.batch), "min_rank" to db.rankOf(p.name, st, sc).str(),
                    "min_score" to "$sc", "school_name" to s.name, "subject_type" to st, "year" to db.years[y], "zs_num" to "$zs")
            }
        }
    }
}

internal fun StubServer.schoolMajors(r: Req): Any {
    val s = schoolOf(r)
    return s.majors.map {
        val c = db.cat(it.name)
        mapOf("major_name" to it.name, "subject_type" to c.subject_require.ifEmpty { "不限" }, "xuefei" to "${s.tuition}",
            "xuezhi" to "${c.length}年", "zs_num" to "${s.plan(it, s.province)}")
    }
}

internal fun StubServer.schoolComments(r: Req): Any = schoolOf(r).comments

/** How a plan row names the subject requirement for candidates of a province. */
private fun StubServer.planSubject(m: SMajor, p: Province): String {
    val c = db.cat(m.name)
    return when (p.type) {
        1 -> if (c.ke == "不限") "文理兼收" else c.ke
        3 -> when (c.ke) { "理科" -> "物理类"; "文科" -> "历史类"; else -> "物理类/历史类" }
        else -> c.subject_require.ifEmpty { "不限" }
    }
}

internal fun StubServer.zhaoPlan(r: Req): Any {
    val s = schoolOf(r)
    val p = db.province(r.need("province", "请先填写高考成绩")) ?: bad("暂不支持该省份")
    return s.majors.map {
        val c = db.cat(it.name)
        mapOf("major_code" to c.code, "major_name" to it.name, "subject_type" to planSubject(it, p), "xuefei" to "${s.tuition}",
            "xuezhi" to "${c.length}年", "zs_num" to "${s.plan(it, p.name)}")
    }
}

internal fun StubServer.majorList(r: Req): Any {
    val batch = db.batchOf(r.s("batch"))
    val sorted = db.majors.filter { batch.isEmpty() || it.batch == batch }.sortedBy { it.salary.toIntOrNull() ?: 0 }
    return (if (r.i("sort_type", 1) == 2) sorted else sorted.reversed()).page(r).map { majorBean(it) }
}

internal fun StubServer.majorInfo(r: Req): Any {
    val name = r.need("major_name", "请输入专业名称")
    val c = db.majors.firstOrNull { it.name == name } ?: bad("暂无该专业信息")
    return mapOf(
        "batch" to c.batch, "major_baike" to "${c.name}属于${c.jilian}门类，培养具备本专业理论和实践能力的人才。", "major_city" to offering(name).map { it.city }.distinct().joinToString("、"),
        "major_course" to c.course, "major_degree" to c.degree.ifEmpty { "无" }, "major_job" to c.job, "major_money_avg" to c.salary,
        "major_name" to c.name, "major_trade" to c.trade, "major_year" to "${c.length}年",
    )
}

internal fun StubServer.majorComments(r: Req): Any {
    val name = r.need("major_name", "请输入专业名称")
    return db.schools.flatMap { it.comments }.filter { it.major_name == name }
}

internal fun StubServer.majorSchools(r: Req): Any {
    val name = r.need("major_name", "请输入专业名称")
    val prov = r.s("province"); val batch = db.batchOf(r.s("batch"))
    val list = offering(name).filter { (prov.isEmpty() || it.province == prov) && (batch.isEmpty() || it.batch == batch) }
        .map { it to minLine(it) }.sortedBy { it.second.first ?: 0 }
    return (if (r.i("sort", 1) == 2) list else list.reversed()).page(r).map { (s, l) ->
        mapOf("city" to s.city, "is211" to s.is211, "is985" to s.is985, "logo_imgurl" to s.logo, "min_rank" to l.second.str(),
            "min_score" to l.first.str(), "nature_type" to s.nature_type, "other" to s.other, "school_id" to s.school_id,
            "school_level" to s.level, "school_name" to s.name, "school_type" to s.school_type,
            "subject_type" to db.province(s.province)!!.subject_types.first())
    }
}

/** Followed majors: the explicit follows (adding a major to the volunteer table follows it too). */
internal fun StubServer.myFollows(r: Req): Any {
    val u = user(r)
    return u.follows.groupBy({ it.first }, { it.second }).mapNotNull { (sid, mids) ->
        val s = db.school(sid) ?: return@mapNotNull null
        val l = if (u.score > 0) minLine(s, u.province, u.subjectType) else null to null
        val zsProv = u.province.ifEmpty { s.province }
        mapOf(
            "majorList" to mids.mapNotNull { db.major(it)?.second }.map { m ->
                val ms = if (u.score > 0) db.majorLine(s, m, u.province, u.subjectType) else null
                mapOf("major_id" to m.major_id, "major_name" to m.name, "major_code" to db.cat(m.name).code,
                    "min_score" to (ms ?: 0).toString(), "min_section" to (db.rankOf(u.province, u.subjectType, ms) ?: 0).toString(),
                    "subject_type" to db.cat(m.name).subject_require, "tuition" to "${s.tuition}", "zs_num" to "${s.plan(m, zsProv)}",
                    "year" to db.years.first())
            },
            "major_id" to mids.first().toInt(), "min_score" to (l.first ?: 0).toString(), "min_section" to (l.second ?: 0).toString(),
            "school_id" to s.school_id, "school_name" to s.name, "school_code" to s.school_code,
            "school_province_name" to s.province, "city" to s.city,
        )
    }
}

internal fun StubServer.follow(r: Req): Any {
    val u = user(r)
    val s = schoolOf(r)
    val mid = r.need("major_id", "缺少专业")
    if (s.majors.none { it.major_id == mid }) bad("该校没有这个专业")
    val key = s.school_id to mid
    return if (u.follows.remove(key)) "已取消关注" else { u.follows += key; "已关注" }
}
