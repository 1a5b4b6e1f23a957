// Stand-in for the app's backend (not a defect): a small HTTP server on 127.0.0.1 that answers every
// VolunteerApi path with {"code","msg","data"} computed from stubs/server/data and its in-memory state.
// Tests use start/stop/port/baseUrl, setVip (the ONLY way a user becomes VIP) and sentCode.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A bad request: answered as {"code":400,"msg":message,"data":null}. */
class Bad(message: String) : RuntimeException(message)
fun bad(msg: String): Nothing = throw Bad(msg)

/** One request's parameters, from a form body, a JSON body or the query string alike. */
class Req(val path: String, private val form: Map<String, List<String>>, private val json: JsonObject?) {
    /** The parameter as trimmed text ("" when absent). */
    fun s(n: String): String = (json?.get(n)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        ?: form[n]?.firstOrNull() ?: "").trim()
    fun i(n: String, d: Int = 0): Int = s(n).toDoubleOrNull()?.toInt() ?: d
    fun list(n: String): List<String> = json?.get(n)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.filter { it.isNotEmpty() }
        ?: form[n] ?: listOf()
    fun need(n: String, msg: String): String = s(n).ifEmpty { bad(msg) }
    val page get() = maxOf(1, i("page", 1))
    val limit get() = i("limit", 10).coerceIn(1, 100)
}

fun <T> List<T>.page(r: Req): List<T> = drop((r.page - 1) * r.limit).take(r.limit)

class StubServer {
    internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    internal val db = Db(gson)
    internal val lock = Any()
    internal val users = LinkedHashMap<String, User>()
    internal val codes = HashMap<String, String>()
    internal val chats = HashMap<String, Chat>()
    internal val notices = ArrayList<Map<String, String>>()
    internal val orders = ArrayList<Map<String, String>>()
    internal var nextUser = 10001
    internal var nextVid = 1
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null

    /** path (without the leading "/") → handler; both API hosts map here, only the path matters. */
    private val routes: Map<String, (Req) -> Any?> = mapOf(
        // account
        "api/v3/deviceLogin" to this::deviceLogin, "api/v3/userinfo" to this::userInfo, "api/v1/user/getVerifyCode" to this::verifyCode,
        "api/v1/user/loginTel" to this::loginTel, "api/v1/user/loginWe" to this::loginWe, "api/v2/android/notice" to this::notice,
        "api/v2/user/update" to this::updateNum,
        // score
        "api/v1/getProvince" to this::provincesList, "api/v1/getRank" to this::getRank, "api/v1/user/score/input" to this::inputScore,
        "api/v1/batchList" to this::batchList,
        // home
        "api/v3/recommendSchoolNum" to this::recomNum, "api/v3/config/tools" to this::tools, "api/v1/schoolList" to this::provinceSchools,
        "api/v1/pay/payParams" to this::payParams, "api/v3/config/vip" to this::vipConfig,
        // recommendation and volunteer table
        "api/v3/recommendSchool" to this::recommend, "api/v3/volunteerMajorList" to this::selectedMajors,
        "api/v3/volunteer/join" to this::join, "api/v2/volunteer/join" to this::join,
        "api/v3/volunteer/major" to this::schoolMajorsForSlot, "api/v2/volunteer/group/major" to this::schoolMajorsForSlot,
        "api/v2/volunteer/list" to this::volunteerList, "api/v2/volunteer/delete" to this::deleteSlot, "api/v2/volunteer/sort" to this::sortSlot,
        "api/v3/recommendSchoolFilter" to this::vipFilters, "api/v3/recommendSchoolFilterResult" to this::vipSuggest,
        // look-ups
        "api/v2/data/school/list" to this::allSchools, "api/v2/data/school/rankList" to this::rankList,
        "api/v2/data/school/search" to this::searchSchools, "api/v2/data/major/search" to this::searchMajors,
        "api/v3/scoreLine" to this::scoreLine, "api/v2/data/rank/all" to this::rankSelections, "api/v2/data/rank/search" to this::searchRank,
        "api/v2/data/rank/searchList" to this::searchRankList, "api/v3/schoolPlan" to this::schoolPlan,
        // school detail
        "api/v2/school/index" to this::schoolDetail, "api/v2/school/zhaoList" to this::zhaoList, "api/v2/school/zhaoDetail" to this::zhaoDetail,
        "api/v2/school/scoreList" to this::scoreList, "api/v2/school/majorList" to this::schoolMajors,
        "api/v2/school/comment" to this::schoolComments, "api/v2/school/zhaoPlan" to this::zhaoPlan,
        // majors
        "api/v2/data/major/list" to this::majorList, "api/v2/major/getInfo" to this::majorInfo, "api/v2/major/comment" to this::majorComments,
        "api/v2/major/setSchool" to this::majorSchools, "api/v2/user/myFollow" to this::myFollows, "api/v2/major/follow" to this::follow,
        // admission rate, chat, guide, pay
        "api/v3/scoreTestStatus" to this::testCount, "api/v3/scoreTest" to this::scoreTest,
        "api/v3/chat" to this::chat, "api/v3/chatresponse" to this::chatResponse,
        "api/v2/data/guide" to this::guide, "api/v2/data/faq" to this::faq, "api/v2/data/wordinfo" to this::words,
        "api/v1/pay/pay" to this::pay,
    )

    fun start(port: Int = 0): StubServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        http = s
        return this
    }

    val port: Int get() = http?.address?.port ?: 0
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        http?.stop(0); http = null
        pool?.shutdownNow(); pool = null
    }

    /** Makes a user VIP (or not). No HTTP route, payment included, ever does this. */
    fun setVip(userId: String, vip: Boolean = true) = synchronized(lock) {
        (users[userId] ?: throw IllegalArgumentException("unknown user $userId")).vip = vip
    }

    /** The last SMS code made for that phone. */
    fun sentCode(phone: String): String? = synchronized(lock) { codes[phone] }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        if (path == "app/hotwindgk.apk") { // the update package SettingActivity downloads
            val apk = "hotwindgk update package".toByteArray()
            ex.sendResponseHeaders(200, apk.size.toLong())
            return ex.responseBody.write(apk)
        }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val out: Map<String, Any?> = try {
            val json = if (type.contains("json") || body.trimStart().startsWith("{"))
                JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject else null
            val form = HashMap<String, MutableList<String>>()
            for (part in listOfNotNull(ex.requestURI.rawQuery, body.takeIf { json == null })) parseForm(part, form)
            val route = routes[path]
            if (route == null) mapOf("code" to 404, "msg" to "接口不存在：/$path", "data" to null)
            else mapOf("code" to 200, "msg" to "", "data" to synchronized(lock) { route(Req(path, form, json)) })
        } catch (e: Bad) {
            mapOf("code" to 400, "msg" to e.message, "data" to null)
        } catch (e: Exception) {
            System.err.println("stub server: /$path: $e")
            mapOf("code" to 400, "msg" to "请求参数有误", "data" to null)
        }
        val bytes = gson.toJson(out).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun parseForm(s: String, into: HashMap<String, MutableList<String>>) {
        for (kv in s.split('&')) if (kv.isNotEmpty()) {
            val k = URLDecoder.decode(kv.substringBefore('='), "UTF-8")
            into.getOrPut(k) { ArrayList() } += URLDecoder.decode(kv.substringAfter('=', ""), "UTF-8")
        }
    }

    /** The user of a request: `userid` is URL-safe Base64 of the id (padding optional). */
    internal fun user(r: Req): User {
        val enc = r.s("userid").ifEmpty { bad("请先登录") }
        val id = try {
            String(Base64.getUrlDecoder().decode(enc.replace('+', '-').replace('/', '_')), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) { bad("用户不存在，请重新登录") }
        return users[id] ?: bad("用户不存在，请重新登录")
    }

    /** The user's province, which needs a score first. */
    internal fun scored(u: User): Province = db.province(u.province)?.takeIf { u.score > 0 } ?: bad("请先填写高考成绩")
}
