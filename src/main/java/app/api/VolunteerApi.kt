/*
 * Declares the Retrofit service for the app's admission-planning backend. It covers home menus,
 * rank lookup, volunteer lists, payment, login, school and major details, follows and AI chat.
 * Each suspend method maps to one HTTP request and decodes the reply into an ApiResponse wrapper.
 * Methods with a fixed relative path resolve against the Retrofit base URL. Methods with a @Url
 * parameter default to an absolute v3 address built from gkApiHost, which replaces the base URL
 * for that call. Form methods send @Field values as url-encoded text, so Int arguments such as
 * page and limit travel as their decimal strings.
 */
package app.api

import com.dorbelor.hotwindgk.beans.AdmissionRateResultBean
import com.dorbelor.hotwindgk.beans.AllMajorBean
import com.dorbelor.hotwindgk.beans.AllSchoolBean
import com.dorbelor.hotwindgk.beans.BatchLineBean
import com.dorbelor.hotwindgk.beans.ChatResponse
import com.dorbelor.hotwindgk.beans.CommentBean
import com.dorbelor.hotwindgk.beans.HomeMidMenuItem
import com.dorbelor.hotwindgk.beans.HomeSchoolRecomBean
import com.dorbelor.hotwindgk.beans.LoginResultBean
import com.dorbelor.hotwindgk.beans.MajorDetailBean
import com.dorbelor.hotwindgk.beans.MajorKeyWordBean
import com.dorbelor.hotwindgk.beans.MajorSchoolBean
import com.dorbelor.hotwindgk.beans.MyFollowBean
import com.dorbelor.hotwindgk.beans.PayConfigBean
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.beans.ProvinceSchoolBean
import com.dorbelor.hotwindgk.beans.RankBean
import com.dorbelor.hotwindgk.beans.RankSelBean
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine
import com.dorbelor.hotwindgk.beans.SchoolDetailBean
import com.dorbelor.hotwindgk.beans.SchoolDetailData
import com.dorbelor.hotwindgk.beans.SchoolKeyWordBean
import com.dorbelor.hotwindgk.beans.SchoolMajorBean
import com.dorbelor.hotwindgk.beans.SchoolRankBean
import com.dorbelor.hotwindgk.beans.SchoolsData
import com.dorbelor.hotwindgk.beans.ScoreLineBean
import com.dorbelor.hotwindgk.beans.ScoreLineParams
import com.dorbelor.hotwindgk.beans.ScoreTestCount
import com.dorbelor.hotwindgk.beans.SearchRankBean
import com.dorbelor.hotwindgk.beans.UpdateNumBean
import com.dorbelor.hotwindgk.beans.UserIdBack
import com.dorbelor.hotwindgk.beans.UserInfoBean
import com.dorbelor.hotwindgk.beans.VipResp
import com.dorbelor.hotwindgk.beans.VipSuggestFilterBean
import com.dorbelor.hotwindgk.beans.VolunteerDataBean
import com.dorbelor.hotwindgk.beans.WxResultBean
import com.dorbelor.hotwindgk.beans.ZhaosjzBean
import com.dorbelor.hotwindgk.beans.ZhaosjzDetailBean
import com.dorbelor.hotwindgk.beans.ZhinanBean
import com.dorbelor.hotwindgk.beans.ZsPlanBean
import com.dorbelor.hotwindgk.beans.params.ParamAddVolunteer
import com.dorbelor.hotwindgk.beans.params.ParamAllScoreRank
import com.dorbelor.hotwindgk.beans.params.ParamAndroidNotice
import com.dorbelor.hotwindgk.beans.params.ParamDelVolunteer
import com.dorbelor.hotwindgk.beans.params.ParamEditScore
import com.dorbelor.hotwindgk.beans.params.ParamFollow
import com.dorbelor.hotwindgk.beans.params.ParamGetAllMajor
import com.dorbelor.hotwindgk.beans.params.ParamGetAllSchool
import com.dorbelor.hotwindgk.beans.params.ParamGetRank
import com.dorbelor.hotwindgk.beans.params.ParamGetScores
import com.dorbelor.hotwindgk.beans.params.ParamMajorSchool
import com.dorbelor.hotwindgk.beans.params.ParamPay
import com.dorbelor.hotwindgk.beans.params.ParamPhoneLogin
import com.dorbelor.hotwindgk.beans.params.ParamProvinceSchools
import com.dorbelor.hotwindgk.beans.params.ParamRecomSchoolMajor
import com.dorbelor.hotwindgk.beans.params.ParamRecommend
import com.dorbelor.hotwindgk.beans.params.ParamRecommendForVip
import com.dorbelor.hotwindgk.beans.params.ParamSchoolRank
import com.dorbelor.hotwindgk.beans.params.ParamSearchRank
import com.dorbelor.hotwindgk.beans.params.ParamSortVolunteer
import com.dorbelor.hotwindgk.beans.params.ParamWechat
import com.dorbelor.hotwindgk.beans.params.ParamZsPlan
import com.dorbelor.hotwindgk.beans.params.ParamsProvince
import com.dorbelor.hotwindgk.net.ApiResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime through a proxy, so every method needs an HTTP
 * annotation. With a plain body return type, a non-2xx status or an IO failure is thrown from the
 * suspend call instead of being returned as an ApiResponse.
 */
interface VolunteerApi {

    /**
     * The companion is named ApiUrls so default arguments below can write ApiUrls.gkApiHost. Each
     * host ends in a slash because paths are appended with no separator; for example, gkApiHost
     * plus "api/v3/userinfo" yields a well-formed URL.
     */
    companion object ApiUrls {
        /**
         * Relative paths such as "api/v2/data/guide" resolve against the base URL given to the
         * Retrofit builder, not against these constants.
         */
        const val apiHost = "https://api.gaokao.example/"
        const val gkApiHost = "https://gkapi.gaokao.example/"
        const val testHost = "http://gktest.gaokao.example/"
    }

    // region Home
    @GET
    suspend fun getHomeMidMenu(@Url url: String = "${ApiUrls.gkApiHost}api/v3/config/tools"): ApiResponse<List<HomeMidMenuItem>>

    /**
     * Kotlin fills the default url before the proxy runs, so callers normally pass nothing. This
     * is a GET with no query parameters.
     */
    @GET
    suspend fun getVipConfig(@Url url: String = "${ApiUrls.gkApiHost}api/v3/config/vip"): ApiResponse<VipResp>

    @FormUrlEncoded
    @POST
    suspend fun getSchoolRecom(@Field("userid") userId: String, @Url url: String = "${ApiUrls.gkApiHost}api/v3/recommendSchoolNum"): ApiResponse<HomeSchoolRecomBean>
    // endregion

    // region 首页 中间 自选推荐 AI 智能推荐
    @POST
    suspend fun getSchoolV2Recommend(@Body param: ParamRecommend, @Url url: String = "${ApiUrls.gkApiHost}api/v3/recommendSchool"): ApiResponse<SchoolDetailData>
    // endregion

    // region 智选 志愿AI
    @POST("api/v2/school/zhaoPlan")
    suspend fun getZhaoPlan(@Body param: ParamZsPlan): ApiResponse<List<ZsPlanBean>>
    // endregion

    // region 智选 智能速查 排名速查
    @FormUrlEncoded
    @POST("api/v2/data/rank/all")
    suspend fun getRankSelections(@Field("province") province: String): ApiResponse<List<RankSelBean>>

    /**
     * Unlike getRankSelections, this sends a JSON-converted body rather than form fields.
     */
    @POST("api/v2/data/rank/search")
    suspend fun searchRank(@Body params: ParamSearchRank): ApiResponse<List<SearchRankBean>>

    /**
     * Returns the same SearchRankBean list type as searchRank, so one adapter can show either
     * result.
     */
    @POST("api/v2/data/rank/searchList")
    suspend fun searchRankList(@Body params: ParamAllScoreRank): ApiResponse<List<SearchRankBean>>
    // endregion

    // region 智选 志愿填报指南
    @POST("api/v2/data/guide")
    suspend fun getGuide(@Body province: ParamsProvince): ApiResponse<List<ZhinanBean>>

    /**
     * POST with no parameters at all; the request carries no fields and the reply has the same
     * shape as getGuide.
     */
    @POST("api/v2/data/faq")
    suspend fun getFaq(): ApiResponse<List<ZhinanBean>>

    /**
     * Same empty-request, ZhinanBean-list pattern as getFaq.
     */
    @POST("api/v2/data/wordinfo")
    suspend fun getWordInfo(): ApiResponse<List<ZhinanBean>>
    // endregion

    // region 志愿
    @POST("api/v2/volunteer/list")
    @FormUrlEncoded
    suspend fun getVolunteerList(@Field("userid") userId: String): ApiResponse<VolunteerDataBean>

    /**
     * v2 path on the base URL; addVolunteerV3 sends the same ParamAddVolunteer to the v3 host
     * instead.
     */
    @POST("api/v2/volunteer/join")
    suspend fun addVolunteer(@Body param: ParamAddVolunteer): ApiResponse<String>

    /**
     * v2 counterpart of getRecomSchoolMajor2; both take ParamRecomSchoolMajor and return
     * SchoolsData lists.
     */
    @POST("api/v2/volunteer/group/major")
    suspend fun getRecomSchoolMajor(@Body param: ParamRecomSchoolMajor): ApiResponse<List<SchoolsData>>

    /**
     * Same body type as addVolunteer, but the absolute default url moves the call to the v3
     * endpoint.
     */
    @POST
    suspend fun addVolunteerV3(@Body param: ParamAddVolunteer, @Url url: String = "${ApiUrls.gkApiHost}api/v3/volunteer/join"): ApiResponse<String>

    /**
     * Differs from getRecomSchoolMajor only in target host and path.
     */
    @POST
    suspend fun getRecomSchoolMajor2(@Body param: ParamRecomSchoolMajor, @Url url: String = "${ApiUrls.gkApiHost}api/v3/volunteer/major"): ApiResponse<List<SchoolsData>>
    // endregion

    // region 我的
    @POST("api/v1/pay/payParams")
    @FormUrlEncoded
    suspend fun getPayParams(@Field("version") version: String): ApiResponse<PayConfigBean>

    /**
     * Shares its path with payOrder; the two differ only in how the response data is decoded.
     */
    @POST("api/v1/pay/pay")
    suspend fun payWeChat(@Body param: ParamPay): ApiResponse<WxResultBean>

    /**
     * Same request as payWeChat, but the data field is read as a String instead of a WxResultBean.
     */
    @POST("api/v1/pay/pay")
    suspend fun payOrder(@Body param: ParamPay): ApiResponse<String>

    /**
     * POST with no body or fields.
     */
    @POST("api/v1/getProvince")
    suspend fun getProvinces(): ApiResponse<List<ProvinceBean>>

    /**
     * Form field key is "province", the same key used by getRankSelections.
     */
    @POST("api/v1/batchList")
    @FormUrlEncoded
    suspend fun getBatchList(@Field("province") province: String): ApiResponse<List<BatchLineBean>>

    /**
     * "value =" is just the named form of the path argument, as in inputScore and the others.
     */
    @POST("api/v1/schoolList")
    suspend fun getSchoolList(@Body param: ParamProvinceSchools): ApiResponse<List<ProvinceSchoolBean>>

    /**
     * Body is converted by the configured converter; the reply carries only a String.
     */
    @POST(value = "api/v1/user/score/input")
    suspend fun inputScore(@Body param: ParamEditScore): ApiResponse<String>

    /**
     * Returns a single RankBean, not a list.
     */
    @POST("api/v1/getRank")
    suspend fun getRank(@Body param: ParamGetRank): ApiResponse<RankBean>

    /**
     * The wire key is "telphone" as written; the Kotlin parameter name phone never appears in the
     * request.
     */
    @POST("api/v1/user/getVerifyCode")
    @FormUrlEncoded
    suspend fun getVerifyCode(@Field("telphone") phone: String): ApiResponse<String>

    /**
     * Same LoginResultBean result type as loginWechat, so both login routes can share one result
     * handler.
     */
    @POST("api/v1/user/loginTel")
    suspend fun loginByPhone(@Body param: ParamPhoneLogin): ApiResponse<LoginResultBean>

    /**
     * Sends only the "userid" form field and gets an UpdateNumBean back.
     */
    @POST("api/v2/user/update")
    @FormUrlEncoded
    suspend fun updateUser(@Field("userid") userid: String): ApiResponse<UpdateNumBean>

    /**
     * JSON body variant of login; the result type matches loginByPhone.
     */
    @POST(value = "api/v1/user/loginWe")
    suspend fun loginWechat(@Body param: ParamWechat): ApiResponse<LoginResultBean>

    /**
     * Reply data is read as a String.
     */
    @POST(value = "api/v2/android/notice")
    suspend fun sendAndroidNotice(@Body param: ParamAndroidNotice): ApiResponse<String>

    /**
     * Sends the "oaid" form field to the v3 deviceLogin endpoint and gets a UserIdBack. The
     * trailing comma after the url default is legal Kotlin.
     */
    @FormUrlEncoded
    @POST
    suspend fun o2login(
        @Field("oaid") oaid: String,
        @Url url: String = "${ApiUrls.gkApiHost}api/v3/deviceLogin",
    ): ApiResponse<UserIdBack>

    /**
     * Keyed by the "userid" form field, like several other v3 calls here.
     */
    @FormUrlEncoded
    @POST
    suspend fun getUserInfo(@Field("userid") userId: String, @Url url: String = "${ApiUrls.gkApiHost}api/v3/userinfo"): ApiResponse<UserInfoBean>
    // endregion

    // region 大学详情
    @FormUrlEncoded
    @POST("api/v2/school/index")
    suspend fun getSchoolDetail(@Field("school_id") school_id: String): ApiResponse<List<SchoolDetailBean>>

    /**
     * Same "school_id" form key as getSchoolDetail and getSchoolComments.
     */
    @FormUrlEncoded
    @POST("api/v2/school/majorList")
    suspend fun getSchoolMajors(@Field("school_id") school_id: String): ApiResponse<List<SchoolMajorBean>>

    /**
     * Returns CommentBean items, the type getMajorComments also uses.
     */
    @FormUrlEncoded
    @POST("api/v2/school/comment")
    suspend fun getSchoolComments(@Field("school_id") school_id: String): ApiResponse<List<CommentBean>>
    // endregion

    @POST(value = "api/v2/school/scoreList")
    suspend fun getScoreList(@Body param: ParamGetScores): ApiResponse<List<ScoreLineBean>>

    /**
     * Lists ZhaosjzBean entries for one "school_id".
     */
    @FormUrlEncoded
    @POST("api/v2/school/zhaoList")
    suspend fun getZhaoList(@Field("school_id") school_id: String): ApiResponse<List<ZhaosjzBean>>

    /**
     * Keyed by "zid" rather than school_id, and returns one ZhaosjzDetailBean.
     */
    @FormUrlEncoded
    @POST("api/v2/school/zhaoDetail")
    suspend fun getZhaoDetail(@Field("zid") zid: String): ApiResponse<ZhaosjzDetailBean>

    /**
     * JSON body request returning a SchoolRankBean list.
     */
    @POST(value = "api/v2/data/school/rankList")
    suspend fun getSchoolRankList(@Body param: ParamSchoolRank): ApiResponse<List<SchoolRankBean>>

    // region 院校 大学列表
    @POST(value = "api/v2/data/school/list")
    suspend fun getAllSchools(@Body param: ParamGetAllSchool): ApiResponse<List<AllSchoolBean>>

    /**
     * Form key "major_name" matches getMajorInfo and getMajorComments.
     */
    @FormUrlEncoded
    @POST("api/v2/data/major/search")
    suspend fun searchMajors(@Field("major_name") major_name: String): ApiResponse<List<MajorKeyWordBean>>

    /**
     * Form key here is "keyword", unlike the "major_name" key of searchMajors.
     */
    @FormUrlEncoded
    @POST("api/v2/data/school/search")
    suspend fun searchSchools(@Field("keyword") keyword: String): ApiResponse<List<SchoolKeyWordBean>>
    // endregion

    // region 关注
    @POST(value = "api/v2/major/follow")
    suspend fun followMajor(@Body param: ParamFollow): ApiResponse<String>

    /**
     * Reply data is a String; the request is a JSON ParamDelVolunteer.
     */
    @POST(value = "api/v2/volunteer/delete")
    suspend fun deleteVolunteer(@Body param: ParamDelVolunteer): ApiResponse<String>

    /**
     * Takes a ParamSortVolunteer body; the reply is a String.
     */
    @POST(value = "api/v2/volunteer/sort")
    suspend fun sortVolunteer(@Body param: ParamSortVolunteer): ApiResponse<String>

    /**
     * JSON body request returning an AllMajorBean list.
     */
    @POST(value = "api/v2/data/major/list")
    suspend fun getMajorList(@Body param: ParamGetAllMajor): ApiResponse<List<AllMajorBean>>

    /**
     * Returns MyFollowBean entries for the given "userid".
     */
    @FormUrlEncoded
    @POST("api/v2/user/myFollow")
    suspend fun getMyFollows(@Field("userid") userid: String): ApiResponse<List<MyFollowBean>>

    /**
     * Returns a single MajorDetailBean rather than a list.
     */
    @FormUrlEncoded
    @POST("api/v2/major/getInfo")
    suspend fun getMajorInfo(@Field("major_name") major_name: String): ApiResponse<MajorDetailBean>

    /**
     * Returns CommentBean items keyed by "major_name", like getSchoolComments does with school_id.
     */
    @FormUrlEncoded
    @POST("api/v2/major/comment")
    suspend fun getMajorComments(@Field("major_name") major_name: String): ApiResponse<List<CommentBean>>

    /**
     * Despite the set prefix, the reply decodes to a MajorSchoolBean list.
     */
    @POST("api/v2/major/setSchool")
    suspend fun setMajorSchool(@Body param: ParamMajorSchool): ApiResponse<List<MajorSchoolBean>>
    // endregion

    //region AI 一分一段表 api/v3/scoreLine
    @POST
    suspend fun scoreLine(
        @Body param: ScoreLineParams,
        @Url url: String = "${ApiUrls.gkApiHost}api/v3/scoreLine"
    ): ApiResponse<List<SchoolBeanScoreLine>>
    //endregion

    @FormUrlEncoded
    @POST
    suspend fun schoolPlan(@Field("userid") userid: String,
                           @Field("school_type") schoolType: String,
                           @Field("page") page: Int,
                           @Field("limit") limit: Int,
                           @Url url: String = "${ApiUrls.gkApiHost}api/v3/schoolPlan",
        ): ApiResponse<List<SchoolBeanScoreLine>>

    /**
     * All four inputs are form fields. score is already a String, so it is sent exactly as the
     * caller formatted it.
     */
    @FormUrlEncoded
    @POST
    suspend fun scoretest(@Field("userid") userid: String,
                          @Field("school_id") schoolId: String,
                          @Field("batch_name") batchName: String,
                          @Field("score") score:String,
                          @Url url: String = "${ApiUrls.gkApiHost}api/v3/scoreTest",
        ): ApiResponse<AdmissionRateResultBean>

    /**
     * Only "userid" is sent; the reply decodes to ScoreTestCount.
     */
    @FormUrlEncoded
    @POST
    suspend fun scoretestCount(@Field("userid") userid: String, @Url url: String = "${ApiUrls.gkApiHost}api/v3/scoreTestStatus"): ApiResponse<ScoreTestCount>

    /**
     * Fetches the filter options whose chosen values feed ParamRecommendForVip for
     * getVipSuggestListData.
     */
    @FormUrlEncoded
    @POST
    suspend fun getRecommendSchoolFilter(@Field("userid") userId: String, @Url url: String = "${ApiUrls.gkApiHost}api/v3/recommendSchoolFilter"): ApiResponse<VipSuggestFilterBean>

    /**
     * Returns SchoolDetailData, the same type as getSchoolV2Recommend, so both recommendation
     * paths can share one display.
     */
    @POST
    suspend fun getVipSuggestListData(@Body param: ParamRecommendForVip, @Url url: String = "${ApiUrls.gkApiHost}api/v3/recommendSchoolFilterResult"): ApiResponse<SchoolDetailData>

    /**
     * Data decodes as a plain list of strings.
     */
    @FormUrlEncoded
    @POST
    suspend fun getSelectedMajorList(@Field("userid") userId: String, @Url url: String = "${ApiUrls.gkApiHost}api/v3/volunteerMajorList"): ApiResponse<List<String>>

    /**
     * Three form fields plus the default v3 chat url; the reply is a ChatResponse.
     */
    @FormUrlEncoded
    @POST
    suspend fun chat(@Field("question_id")questionId: String,
                     @Field("question")question: String,
                     @Field("userid") userid: String,
                     @Url url: String = "${ApiUrls.gkApiHost}api/v3/chat",
                     ): ApiResponse<ChatResponse>

    /**
     * Sends the same "question_id" and "userid" keys as chat, to a different v3 endpoint, and
     * decodes the same ChatResponse type.
     */
    @FormUrlEncoded
    @POST
    suspend fun getChatMessage(
        @Field("question_id")questionId: String,
        @Field("userid") userid: String,
        @Url url: String = "${ApiUrls.gkApiHost}api/v3/chatresponse"
    ): ApiResponse<ChatResponse>
}
