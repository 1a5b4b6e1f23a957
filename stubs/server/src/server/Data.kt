// Stand-in for the app's backend (not a defect): the data model read from stubs/server/data/*.json
// (classpath `server-data/<file>`, or the directory named by the system property `server.data`),
// and the rank arithmetic every answer is computed with.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlin.math.ceil

class BatchCfg(val name: String = "", val max: Int = 0)
class Province(
    val name: String = "", val type: Int = 1, val type_name: String = "", val subject: String = "",
    val max_score: Int = 750, val subject_types: List<String> = listOf(), val batches: List<BatchCfg> = listOf(),
)
class Row(val score: Int = 0, val count: Int = 0)
class ScoreTable(val province: String = "", val subject_type: String = "", val year: String = "", val rows: List<Row> = listOf()) {
    /** cum[s] = candidates with a score >= s (rows hold the count at anchor scores; scores between are interpolated). */
    val cum: IntArray by lazy {
        val top = rows.maxOfOrNull { it.score } ?: 0
        val a = IntArray(top + 2)
        for (s in top downTo 0) a[s] = a[s + 1] + countAt(s)
        a
    }
    fun countAt(s: Int): Int {
        val r = rows.sortedByDescending { it.score }
        for (i in 0 until r.size - 1) {
            val hi = r[i]; val lo = r[i + 1]
            if (s in lo.score..hi.score) return (lo.count + (s - lo.score).toDouble() / (hi.score - lo.score) * (hi.count - lo.count)).toInt()
        }
        return if (r.size == 1 && r[0].score == s) r[0].count else 0
    }
    fun above(s: Int) = if (s >= cum.size) 0 else cum[maxOf(s, 0)]
    /** Rank of a score: the number of candidates at or above it (at least 1). */
    fun rank(s: Int) = maxOf(1, above(s))
    fun row(s: Int): Map<String, String> {
        val best = above(s + 1) + 1
        return mapOf("score" to "$s", "same_count" to "${countAt(s)}", "max_rank" to "$best", "min_rank" to "${maxOf(best, above(s))}", "year" to year)
    }
}
class BatchLine(val batch: String = "", val subject: String = "", val score: String = "")
class BatchLines(val province: String = "", val year: String = "", val list: List<BatchLine> = listOf())
class MajorCat(
    val name: String = "", val code: String = "", val jilian: String = "", val degree: String = "", val length: String = "",
    val salary: String = "", val batch: String = "", val ke: String = "", val subject_require: String = "",
    val trade: String = "", val job: String = "", val course: String = "",
)
class SMajor(val major_id: String = "", val name: String = "", val offset: Int = 0, val zs_num: Int = 0, val status: Int = 0)
class Photo(val img_url: String = "", val img_title: String = "")
class Comment(
    val nickname: String = "", val major_name: String = "", val live_cost: String = "", val school_score: Int = 0,
    val portrait: String = "", val school_impress: String = "", val major_comment: String = "",
)
class Brochure(val zid: String = "", val title: String = "", val content: String = "")
class School(
    val school_id: String = "", val school_code: String = "", val name: String = "", val en_name: String = "",
    val province: String = "", val city: String = "", val nature_type: String = "", val is985: Int = 0, val is211: Int = 0,
    val other: String = "", val batch: String = "", val school_type: String = "", val tuition: Int = 0,
    val rank: Int? = null, val status: Int = 0, val site: String = "", val contact: String = "",
    val logo: String = "", val vr_url: String = "", val photos: List<Photo> = listOf(), val baike: String = "",
    val comments: List<Comment> = listOf(), val brochures: List<Brochure> = listOf(),
    val majors: List<SMajor> = listOf(), val scores: Map<String, Map<String, List<Int>>> = mapOf(),
) {
    val level get() = if (batch == "专科") "专科(高职)" else "普通本科"
    val features get() = listOfNotNull("985".takeIf { is985 == 1 }, "211".takeIf { is211 == 1 }, other.ifEmpty { null }, nature_type, school_type)
    /** Enrollment plan of a major for candidates of a province: three times as many places at home. */
    fun plan(m: SMajor, prov: String) = if (prov == province) m.zs_num * 3 else m.zs_num
}
class Text(val title: String = "", val content: String = "")
class Texts(val guide: Map<String, List<Text>> = mapOf(), val faq: List<Text> = listOf(), val words: List<Text> = listOf())
class Limits(
    val daily_edits: Int = 3, val daily_edits_vip: Int = 10, val score_tests: Int = 3, val chat: Int = 3,
    val rank_error: Int = 2000, val max_group_majors: Int = 6, val years: List<String> = listOf("2024"),
)
class Config(
    val limits: Limits = Limits(), val tools: List<Map<String, String>> = listOf(), val vip: JsonObject = JsonObject(),
    val pay: JsonObject = JsonObject(), val merchant: Map<String, String> = mapOf(),
)

/** Everything read from the data folder, with the look-ups and the rank arithmetic. */
class Db(private val gson: Gson) {
    private inline fun <reified T> load(file: String): T {
        val dir = System.getProperty("server.data")
        val text = if (!dir.isNullOrEmpty()) File(dir, file).readText()
        else (Db::class.java.classLoader.getResourceAsStream("server-data/$file") ?: error("missing server-data/$file"))
            .use { it.readBytes().toString(Charsets.UTF_8) }
        return gson.fromJson(text, object : TypeToken<T>() {}.type)
    }

    val provinces: List<Province> = load("provinces.json")
    val tables: List<ScoreTable> = load<List<ScoreTable>>("score_tables.json").sortedByDescending { it.year }
    val batchLines: List<BatchLines> = load<List<BatchLines>>("batch_lines.json").sortedByDescending { it.year }
    val majors: List<MajorCat> = load("majors.json")
    val schools: List<School> = load("schools.json")
    val rankLists: Map<String, List<Map<String, String>>> = load("ranklists.json")
    val texts: Texts = load("texts.json")
    val config: Config = load("config.json")
    val years get() = config.limits.years

    private val schoolById = schools.associateBy { it.school_id }
    private val majorById = schools.flatMap { s -> s.majors.map { it.major_id to (s to it) } }.toMap()
    private val catByName = majors.associateBy { it.name }

    fun province(name: String) = provinces.firstOrNull { it.name == name }
    fun school(id: String) = schoolById[id]
    fun major(id: String) = majorById[id]
    fun cat(name: String) = catByName[name] ?: MajorCat(name = name)
    fun table(prov: String, st: String, year: String = "") =
        tables.firstOrNull { it.province == prov && it.subject_type == st && (year.isEmpty() || it.year == year) }

    /** Lowest admitted score of a school for a province and subject type, the latest year first (yearIdx 0). */
    fun line(s: School, prov: String, st: String, yearIdx: Int = 0): Int? = s.scores[prov]?.get(st)?.getOrNull(yearIdx)
    fun rankOf(prov: String, st: String, score: Int?): Int? = score?.let { table(prov, st)?.rank(it) }
    fun majorLine(s: School, m: SMajor, prov: String, st: String): Int? =
        line(s, prov, st)?.let { minOf(it + m.offset, province(prov)?.max_score ?: 750) }

    /** "本科" / "本科批" / "专科批" / "不限" → the school batch it selects ("" = any). */
    fun batchOf(filter: String) = when {
        filter.contains("本科") -> "本科"; filter.contains("专科") || filter.contains("高职") -> "专科"; else -> ""
    }
    /** The volunteer-table batch (e.g. "本科批") a school belongs to in a province. */
    fun volBatch(s: School, p: Province) = p.batches.firstOrNull { it.name.startsWith(s.batch) }
    /** Group of a major in the volunteer table: science/unrestricted majors form group 01, arts majors group 02. */
    fun group(m: SMajor) = if (cat(m.name).ke == "文科") "第02组" else "第01组"

    /** Whether a candidate of this subject choice may apply to the major. */
    fun fits(m: SMajor, p: Province?, st: String, subject: String): Boolean {
        val c = cat(m.name)
        return when (p?.type) {
            1 -> c.ke == "不限" || c.ke == st
            3 -> c.ke == "不限" || (c.ke == "理科" && st == "物理") || (c.ke == "文科" && st == "历史")
            2 -> c.subject_require.isEmpty() || c.subject_require.split(",").any { subject.contains(it) }
            else -> true
        }
    }

    /** The 冲(1)/稳(2)/保(3) rank window for a candidate rank. */
    fun band(rank: Int, model: Int): IntRange = when (model) {
        1 -> ceil(rank * 0.5).toInt() until rank
        2 -> rank..(rank * 3 / 2)
        else -> (rank * 3 / 2 + 1)..(rank * 4)
    }
    fun classify(rank: Int, minRank: Int) = when {
        minRank < rank -> 1; minRank <= rank * 3 / 2 -> 2; else -> 3
    }

    /** Score band text such as "600-650", "650分以上", "400分以下", "500~549分" → score range ("" = everything). */
    fun scope(text: String, max: Int): IntRange {
        val n = Regex("\\d+").findAll(text).map { it.value.toInt() }.toList()
        return when {
            n.isEmpty() -> 0..max
            n.size >= 2 -> minOf(n[0], n[1])..maxOf(n[0], n[1])
            text.contains("下") || text.contains("<") -> 0..n[0]
            else -> n[0]..max
        }
    }
}
