// Stand-in for the app's backend (not a defect): the tool menu, VIP and pay configuration, payment orders
// (which NEVER make anyone VIP), the guide/FAQ/glossary texts and the AI-chat stand-in built from them.
package server

import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.net.URLEncoder
import kotlin.random.Random

/** Tool grid ids: 1 university search, 2 major library, 3 score lines, 4 一分一段, 5 batch lines, 6 enrollment plans,
 *  7 admission rate, 8 guide, 9 AI chat, 10 personal recommendations (专属志愿), 11 volunteer table. */
internal fun StubServer.tools(r: Req): Any = db.config.tools
internal fun StubServer.vipConfig(r: Req): Any = db.config.vip
internal fun StubServer.payParams(r: Req): Any = db.config.pay

private fun hex(algo: String, s: String) = MessageDigest.getInstance(algo).digest(s.toByteArray()).joinToString("") { "%02X".format(it) }

/** An order made from the request: WeChat (pay_type 1) pay parameters, or an Alipay (pay_type 2) order string. */
internal fun StubServer.pay(r: Req): Any {
    val u = user(r)
    val money = r.need("money", "缺少支付金额")
    val price = db.config.pay.get("price").asString
    if (money.toDoubleOrNull() != price.toDouble()) bad("订单金额有误，请刷新后重试")
    val now = LocalDateTime.now()
    val no = "GK" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "%04d".format(orders.size + 1)
    val m = db.config.merchant
    orders += mapOf("order" to no, "userid" to u.id, "pay_type" to r.s("pay_type"), "vip_type" to r.s("vip_type"), "money" to money, "channel" to r.s("channel"))
    return when (r.i("pay_type")) {
        1 -> {
            val p = sortedMapOf("appid" to m["wx_appid"].orEmpty(), "noncestr" to hex("MD5", no + Random.nextLong()).take(16).lowercase(),
                "package" to "Sign=WXPay", "partnerid" to m["wx_partnerid"].orEmpty(), "prepayid" to "wx" + no.drop(2),
                "timestamp" to "${System.currentTimeMillis() / 1000}")
            p + ("paySign" to hex("MD5", p.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=stub"))
        }
        2 -> {
            val biz = """{"out_trade_no":"$no","total_amount":"$money","subject":"VIP会员","product_code":"QUICK_MSECURITY_PAY"}"""
            val p = sortedMapOf("app_id" to m["alipay_app_id"].orEmpty(), "biz_content" to biz, "charset" to "utf-8",
                "method" to "alipay.trade.app.pay", "sign_type" to "RSA2", "timestamp" to now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "version" to "1.0")
            val raw = p.entries.joinToString("&") { "${it.key}=${it.value}" }
            (p + ("sign" to Base64.getEncoder().encodeToString(hex("SHA-256", raw).toByteArray())))
                .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        }
        else -> bad("不支持的支付方式")
    }
}

internal fun StubServer.guide(r: Req): Any = db.texts.guide[r.need("province", "请选择省份")].orEmpty()
internal fun StubServer.faq(r: Req): Any = db.texts.faq
internal fun StubServer.words(r: Req): Any = db.texts.words

private const val STOP = "的了是吗呢么什怎如何我你他她它请问吧啊和与在有要能会"
private fun bigrams(s: String): Set<String> =
    s.windowed(2).filter { w -> w.all { it.code > 0x3000 && it !in STOP } }.toSet()

/** The answer: the guide/FAQ/glossary texts sharing the most character pairs with the question, or "no answer". */
internal fun StubServer.answer(q: String, province: String): String {
    val texts = db.texts.guide[province].orEmpty() + db.texts.faq + db.texts.words
    val grams = bigrams(q)
    val scored = texts.map { t -> t to bigrams(t.title + t.content).count { it in grams } }
        .filter { it.second >= 2 || (it.second > 0 && it.second * 2 >= grams.size) }.sortedByDescending { it.second }
    if (scored.isEmpty()) return "抱歉，暂时没有找到与“$q”相关的资料，您可以换个说法再问，或查看报考指南。"
    val best = scored.first().second
    return "关于您的问题，参考资料如下：\n" + scored.filter { it.second * 2 >= best }.take(2)
        .joinToString("\n") { (t, _) -> "【${t.title}】" + t.content.replace("[p]", "") }
}

/** Starts an answer; it is then delivered over successive chatresponse polls. Non-VIP users spend the chat quota. */
internal fun StubServer.chat(r: Req): Any {
    val u = user(r)
    val id = r.need("question_id", "缺少问题编号")
    val q = r.need("question", "请输入问题")
    if (!u.vip && u.chat < 0) bad("免费提问次数已用完，开通会员可继续提问")
    if (!u.vip) u.chat--
    chats[u.id + "/" + id] = Chat(answer(q, u.province))
    return mapOf("response" to "")
}

/** Each poll delivers the next part: `response` is the answer so far; once whole, every later poll returns it unchanged. */
internal fun StubServer.chatResponse(r: Req): Any {
    val u = user(r)
    val c = chats[u.id + "/" + r.need("question_id", "缺少问题编号")] ?: bad("问题不存在")
    c.sent = minOf(c.answer.length, c.sent + 24)
    return mapOf("response" to c.answer.take(c.sent))
}
