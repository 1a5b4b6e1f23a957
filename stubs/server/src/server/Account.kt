// Stand-in for the app's backend (not a defect): users and their state (device and phone login, the
// profile, the score with its rank and batch, the daily edit count), the provinces, ranks and batch lines.
package server

import java.time.LocalDate
import kotlin.random.Random

/** One filled slot of a volunteer table: a school and its majors (one major when not a group). */
class Slot(val vid: String, val schoolId: String, val isGroup: Int) {
    val majors = ArrayList<String>()
    var adjust = "1"; var recomType = "1"; var sgName = ""
}

class User(val id: String, limits: Limits) {
    var oaid = ""; var phone = ""; var username = ""; var portrait = ""
    var registerType = "3"; var phoneBind = false; var wxBind = false; var vip = false
    var province = ""; var score = 0; var rank = 0; var subjectType = ""; var subject = ""; var batch = ""
    var edits = limits.daily_edits; var editsDay = LocalDate.now().toString()
    var freeTests = limits.score_tests; var chat = limits.chat
    /** batch name → slots (null = empty slot) */
    val tables = LinkedHashMap<String, MutableList<Slot?>>()
    /** school_id to major_id */
    val follows = LinkedHashSet<Pair<String, String>>()

    fun hasProfile() = score > 0 || tables.values.any { t -> t.any { it != null } }
    fun copyProfileFrom(o: User) {
        province = o.province; score = o.score; rank = o.rank; subjectType = o.subjectType; subject = o.subject; batch = o.batch
        tables.clear(); tables.putAll(o.tables); follows.addAll(o.follows)
        o.tables.clear(); o.score = 0
    }
}

class Chat(val answer: String) { var sent = 0 }

internal fun StubServer.newUser(): User {
    while (users.containsKey("$nextUser")) nextUser++
    return User("${nextUser++}", db.config.limits).also { users[it.id] = it }
}

/** Edits left today (the count starts again each day). */
internal fun StubServer.editsLeft(u: User): Int {
    val today = LocalDate.now().toString()
    if (u.editsDay != today) { u.editsDay = today; u.edits = db.config.limits.daily_edits }
    return if (u.vip) u.edits + db.config.limits.daily_edits_vip - db.config.limits.daily_edits else u.edits
}

internal fun StubServer.deviceLogin(r: Req): Any {
    val oaid = r.need("oaid", "缺少设备标识")
    val u = users.values.firstOrNull { it.oaid == oaid } ?: newUser().also { it.oaid = oaid }
    return mapOf("userid" to u.id)
}

internal fun StubServer.userInfo(r: Req): Any {
    val u = user(r)
    return mapOf(
        "portrait" to u.portrait, "province" to u.province, "score" to (if (u.score > 0) "${u.score}" else ""),
        "subject" to u.subject, "subject_type" to u.subjectType, "username" to u.username, "vip_status" to (if (u.vip) 1 else 0),
        "batch" to u.batch, "rank" to (if (u.rank > 0) "${u.rank}" else ""), "phone" to u.phone, "register_type" to u.registerType,
        "phone_bind" to u.phoneBind, "wx_bind" to u.wxBind, "chongFooter" to !u.vip,
        "surplus" to mapOf("chat" to mapOf("type" to "chat", "surplus_time" to u.chat)),
    )
}

internal fun StubServer.verifyCode(r: Req): Any {
    val phone = r.need("telphone", "请输入手机号")
    if (!phone.matches(Regex("1\\d{10}"))) bad("手机号格式不正确")
    val code = "%06d".format(Random.nextInt(1_000_000))
    codes[phone] = code
    println("SMS to $phone: $code")
    return ""
}

/** Phone login: the code must be the last one made for the phone. The device user in `userid` (raw id) is merged. */
internal fun StubServer.loginTel(r: Req): Any {
    val phone = r.need("telphone", "请输入手机号")
    val code = r.s("verify_code")
    if (code.isEmpty() || codes[phone] != code) bad("验证码错误")
    codes.remove(phone)
    val device = users[r.s("userid")]
    var u = users.values.firstOrNull { it.phone == phone }
    if (u == null) {
        u = if (device != null && device.phone.isEmpty()) device else newUser()
    } else if (device != null && device !== u && !u.hasProfile()) {
        u.copyProfileFrom(device)
    }
    u.phone = phone; u.phoneBind = true; u.registerType = "1"
    if (u.username.isEmpty()) u.username = "用户" + phone.takeLast(4)
    return mapOf("userid" to u.id)
}

internal fun StubServer.loginWe(r: Req): Any {
    r.need("code", "缺少微信授权码")
    bad("微信登录暂不可用，请使用手机号登录")
}

internal fun StubServer.notice(r: Req): Any {
    val n = listOf("imei", "oaid", "mac", "ip", "channel").associateWith { r.s(it) }
    notices += n
    println("notice: $n")
    return ""
}

internal fun StubServer.updateNum(r: Req): Any = mapOf("update_num" to editsLeft(user(r)))

internal fun StubServer.provincesList(r: Req): Any = db.provinces.map {
    mapOf("name" to it.name, "custom_name" to "", "type" to it.type, "type_name" to it.type_name, "subject" to it.subject, "max_score" to it.max_score)
}

private fun StubServer.provinceOf(name: String) = db.province(name) ?: bad(if (name.isBlank()) "请选择省份" else "暂不支持该省份")

internal fun StubServer.getRank(r: Req): Any {
    val p = provinceOf(r.s("province"))
    val type = r.need("type", "请选择科类")
    val t = db.table(p.name, type) ?: bad("科类不正确")
    val score = r.s("score").toIntOrNull() ?: bad("请输入分数")
    if (score < 0 || score > p.max_score) bad("分数超出范围（0~${p.max_score}）")
    return mapOf("rank" to t.rank(score), "error" to db.config.limits.rank_error)
}

/** The batch a score reaches, from the province's latest batch lines. */
internal fun StubServer.batchFor(p: Province, st: String, score: Int): String =
    db.batchLines.firstOrNull { it.province == p.name }?.list
        ?.filter { it.subject == st && p.batches.any { b -> b.name == it.batch } }
        ?.sortedByDescending { it.score.toIntOrNull() ?: 0 }
        ?.firstOrNull { score >= (it.score.toIntOrNull() ?: 0) }?.batch ?: ""

internal fun StubServer.inputScore(r: Req): Any {
    val u = user(r)
    val p = provinceOf(r.s("province"))
    val score = r.s("score").toIntOrNull() ?: bad("请输入分数")
    if (score < 100 || score > p.max_score) bad("请输入100~${p.max_score}之间的分数")
    val st = r.s("subject_type")
    if (st !in p.subject_types) bad("请选择正确的科类：" + p.subject_types.joinToString("/"))
    val subject = r.s("subject")
    if (p.type != 1 && subject.split(",", "，").count { it.isNotBlank() } != 3) bad("请选择3个科目")
    if (editsLeft(u) <= 0) bad("今天修改次数已用完，请明天再修改")
    val looked = db.table(p.name, st)!!.rank(score)
    val given = r.s("rank").toIntOrNull() ?: 0
    if (u.province != p.name) u.tables.clear() // a table belongs to one province's batches
    u.province = p.name; u.score = score; u.subjectType = st; u.subject = if (p.type == 1) "" else subject
    u.rank = if (given > 0) given else looked // the app keeps a typed rank only within getRank's `error`
    u.batch = batchFor(p, st, score)
    u.edits--
    return ""
}

internal fun StubServer.batchList(r: Req): Any {
    val p = provinceOf(r.s("province"))
    return db.batchLines.filter { it.province == p.name }.map { mapOf("year" to it.year, "list" to it.list) }
}
