/*
 * Declares the app's HTTP API as a Retrofit 2 interface. Each abstract method is bound to one
 * relative endpoint, and Retrofit generates an implementation that turns the arguments into path
 * segments, query strings, form fields, multipart parts or a raw body. Most methods return an
 * RxJava 1 Observable of the raw response text, so the Retrofit instance needs a converter that
 * yields String plus an RxJava call adapter, and callers parse the text themselves; the upload,
 * download and product-add calls return the OkHttp ResponseBody instead. The Observables are cold:
 * nothing is sent until subscription, and each subscription issues a new request. The methods
 * share no client state, and the interface enforces no order between methods whose names number
 * steps.
 */
package com.minerex.module.utils.network.http;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * retrofit2.0 service interface
 */
public interface HttpService {

    @POST("integration/addSave1/{supplyType}/{businessType}")
    Observable<String> addTranslator(@Path("supplyType") String supplyType, @Path("businessType") String businessType, @Query("userId") String userId,
                                     @Query("companyName") String companyName, @Query("title") String title, @Query("isSplit") String isSplit,
                                     @Query("backupField4") String backupField4, @Query("tranType") String tranType,
                                     @Query("ecUcInfotypeRawmaterial.infoType") String raw1, @Query("ecUcInfotypeRawmaterial.dataCode") String raw2, @Query("ecUcInfotypeRawmaterial.backupField1") String raw3, @Query("ecUcInfotypeRawmaterial.typeData") String raw4,
                                     @Query("num") String num, @Query("unit") String unit, @Query("price") String price, @Query("contacts") String contacts,
                                     @Query("contactsTel") String contactsTel, @Query("beginValidDate") String beginValidDate,
                                     @Query("endValidDate") String endValidDate, @Query("locate") String locate,
                                     @Query("status") String status, @Query("synopsis") String synopsis, @Query("img") String img);

    /**
     * Uses the same path template as addTranslator, so the two path arguments again pick the
     * endpoint. The parameter set differs: this call adds transportRange and leaves out
     * backupField4, locate and the ecUcInfotypeRawmaterial.* keys. Query parameters appear in the
     * order the arguments are declared.
     */
    @POST("integration/addSave1/{supplyType}/{businessType}")
    Observable<String> addTravel(@Path("supplyType") String supplyType, @Path("businessType") String businessType, @Query("userId") String userId,
                                 @Query("companyName") String companyName, @Query("title") String title, @Query("isSplit") String isSplit,
                                 @Query("tranType") String tranType, @Query("num") String num, @Query("unit") String unit,
                                 @Query("price") String price, @Query("transportRange") String transportRange,
                                 @Query("contacts") String contacts, @Query("contactsTel") String contactsTel,
                                 @Query("beginValidDate") String beginValidDate, @Query("endValidDate") String endValidDate,
                                 @Query("status") String status, @Query("synopsis") String synopsis, @Query("img") String img);

    /**
     * update password
     *
     * @param userId      userId(required = true)
     * @param oldPassword oldPassword(required = true)
     * @param newPassword newPassword(required = true)
     * @return Observable<String>
     */
    @FormUrlEncoded
    @POST("user/updatePassword")
    Observable<String> updatePassword(@Field("userId") String userId, @Field("oldPassword") String oldPassword,
                                      @Field("newPassword") String newPassword);

    /**
     * Takes no arguments, so the request has no query string. The path has no leading slash and is
     * resolved relative to the Retrofit base URL. If the base URL ends in a path segment followed
     * by a slash, that segment is kept in front of f/sp/….
     */
    @GET("f/sp/designCenter/dcItems")
    Observable<String> designCenterdcItems();

    /**
     * The second argument is named name but is sent under the key title. The server sees only the
     * key, never the Java parameter name.
     */
    @GET("f/sp/designCenter/getHallPage")
    Observable<String> designCentergetHallPage(@Query("id") String id,@Query("title") String name);

    /**
     * Parameterless GET. Its response text is returned unparsed, like every Observable<String>
     * call here.
     */
    @GET("f/sp/designCenter/dcAboutus")
    Observable<String> designCenterdcAboutus();

    /**
     * Sends id then typeId as query parameters. Either one can be left out of the URL by passing
     * null.
     */
    @GET("f/sp/designCenter/dcDetails")
    Observable<String> designCenterdcDetails(@Query("id") String id,@Query("typeId") String typeId);

    /**
     * Requests the bare f/sp/designCenter path, with no trailing segment and no parameters.
     */
    @GET("f/sp/designCenter")
    Observable<String> spdesignCenter();

    /**
     * 智能方略——识标码、品牌保护
     * @return
     */
    @GET("f/sp/brandProtection/business")
    Observable<String> brandProtectionbusiness();

    /**
     * Parameterless GET under the brandProtection prefix.
     */
    @GET("f/sp/brandProtection/aboutus")
    Observable<String> brandProtectionaboutus();

    /**
     * Paging values are Strings and are sent verbatim. For example, pageNum "2" and pageSize "10"
     * give ?pageNum=2&pageSize=10. No numeric check is made on the client.
     */
    @GET("f/sp/brandProtection/serviceCase")
    Observable<String> brandProtectionserviceCase(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Sends a single id query parameter to brandProtection/dcDetails.
     */
    @GET("f/sp/brandProtection/dcDetails")
    Observable<String> brandProtectiondcDetails(@Query("id") String id);


    /**
     * 智能方略——投融资服务、小微贷款、融资租赁
     */

    @GET("f/sp/financialService/aboutus")
    Observable<String> financialServiceaboutus();

    /**
     * A POST whose inputs all travel in the query string (pageNum, pageSize, then id). Retrofit
     * supplies an empty request body.
     */
    @POST("f/sp/financialService/getItemsPage")
    Observable<String> financialServicegetItemsPage(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("id") String id);

    /**
     * 智能方略——智能外贸、企业智能外贸、贸易方略
     */

    @GET("f/sp/foreignTrade/aboutus")
    Observable<String> foreignTradeaboutus();

    /**
     * The argument named itemsId is sent under the key id. Paging keys come first in the query
     * string.
     */
    @POST("f/sp/foreignTrade/getHallsPage")
    Observable<String> foreignTradegetHallsPage(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("id") String itemsId);

    /**
     * Parameterless GET under the hightTalent prefix.
     */
    @GET("f/sp/hightTalent/aboutus")
    Observable<String> hightTalentaboutus();

    /**
     * Sends one id query parameter to hightTalent/dcDetails.
     */
    @GET("f/sp/hightTalent/dcDetails")
    Observable<String> hightTalentdcDetails(@Query("id") String id);

    /**
     * GET with String paging keys pageNum and pageSize, passed through unchanged.
     */
    @GET("f/sp/hightTalent/hall")
    Observable<String> hightTalenthall(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Parameterless GET under the science prefix.
     */
    @GET("f/sp/science/aboutus")
    Observable<String> scienceaboutus();

    /**
     * POST with paging in the query string and an empty body.
     */
    @POST("f/sp/science/getAchievementPage")
    Observable<String> sciencegetAchievementPage(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * POST with id followed by paging keys, all as query parameters.
     */
    @POST("f/sp/science/getHall")
    Observable<String> sciencegetHall(@Query("id") String id, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Parameterless GET under the towCreate prefix.
     */
    @GET("f/sp/towCreate/aboutus")
    Observable<String> towCreateaboutus();

    /**
     * Parameterless GET for towCreate/sciencePark.
     */
    @GET("f/sp/towCreate/sciencePark")
    Observable<String> towCreatesciencePark();

    /**
     * Parameterless GET for spig/spigAboutus.
     */
    @GET("f/sp/spig/spigAboutus")
    Observable<String> spigspigAboutus();

    /**
     * Requests the bare f/sp/spig path with no parameters.
     */
    @GET("f/sp/spig")
    Observable<String> spspig();

    /**
     * Requests the bare f/sp/internetService path with no parameters.
     */
    @GET("f/sp/internetService")
    Observable<String> internetService();

    /**
     * The request path segment is abouts, exactly as written in the annotation.
     */
    @GET("f/sp/internetService/abouts")
    Observable<String> internetServiceaboutus();

    /**
     * GET to f/sp/recruitment/list with three optional filters, each dropped when null.
     * recruitmentList targets the same path by POST with more keys.
     */
    @GET("f/sp/recruitment/list")
    Observable<String> recruitmentlist(@Query("industry") String industry, @Query("hireSalary") String hireSalary, @Query("name") String name);

    /**
     * GET to f/sp/recruitment/re with a String id. recruitmentDetails uses the same path.
     */
    @GET("f/sp/recruitment/re")
    Observable<String> recruitmentre(@Query("id") String id);

    /**
     * Same path as recruitmentre, but id is an int, so it is always present in the query (for
     * example id=42), plus a flag key that is dropped when null.
     */
    @GET("f/sp/recruitment/re")
    Observable<String> recruitmentDetails(@Query("id") int id, @Query("flag") String flag);

    /**
     * POST to the same path as recruitmentlist. The orderby, pageNum and pageSize values are ints,
     * so they are always sent in decimal form; for example pageNum 1, pageSize 20 gives
     * pageNum=1&pageSize=20. The String filters are omitted when null.
     */
    @POST("f/sp/recruitment/list")
    Observable<String> recruitmentList(@Query("industry") String industry, @Query("hireSalary") String hireSalary,
                                       @Query("name") String name, @Query("orderby") int orderby,
                                       @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("f/sp/serviceMall/detail/{iD}")
    Observable<String> serviceProductDetails(@Path("iD") String id);

    /**
     * serCode and superiorid are optional String filters; the int paging values are always sent.
     */
    @POST("f/sp/serviceMall/list")
    Observable<String> serviceProductList(@Query("serCode") String serCode, @Query("superiorid") String superiorid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The int argument goes out under the key iD, with that exact casing. Being a primitive, it
     * can never be omitted.
     */
    @GET("f/sp/spServiceDemand/selectSpBsBdosmListZi")
    Observable<String> queryServiceByTypeId(@Query("iD") int id);

    /**
     * Same shape as serviceProductDetails, but under spServiceDemand. The id fills the {iD} path
     * segment, and null throws IllegalArgumentException.
     */
    @GET("f/sp/spServiceDemand/detail/{iD}")
    Observable<String> spServiceDemandDetails(@Path("iD") String id);

    /**
     * Same query shape as serviceProductList, sent to spServiceDemand/list.
     */
    @POST("f/sp/spServiceDemand/list")
    Observable<String> spServiceDemandList(@Query("serCode") String serCode, @Query("superiorid") String superiorid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * Parameterless GET for f/sg/home.
     */
    @GET("f/sg/home")
    Observable<String> sghome();

    /**
     * 供应大厅接口
     *
     * @return
     */
    @GET("shared/findBsProductList")
    Observable<String> findBsProductList();

    /**
     * Parameterless GET under the shared prefix; the reply is raw text.
     */
    @GET("shared/findBsFunctionList")
    Observable<String> findBsFunctionList();

    /**
     * Parameterless GET for shared/findBsRawmaterialList.
     */
    @GET("shared/findBsRawmaterialList")
    Observable<String> findBsRawmaterialList();

    /**
     * Parameterless GET for shared/findBsTechnologyDivideList.
     */
    @GET("shared/findBsTechnologyDivideList")
    Observable<String> findBsTechnologyDivideList();

    /**
     * Parameterless GET for shared/findBsEquipmentList.
     */
    @GET("shared/findBsEquipmentList")
    Observable<String> findBsEquipmentList();

    /**
     * First of three methods that hit shared/findBsAccessoriesList. This one sends only code.
     */
    @GET("shared/findBsAccessoriesList")
    Observable<String> findBsAccessoriesListcode(@Query("code") String code);

    /**
     * Same endpoint as findBsAccessoriesListcode, but sends only superiorId.
     */
    @GET("shared/findBsAccessoriesList")
    Observable<String> findBsAccessoriesListid(@Query("superiorId") String superiorId);

    /**
     * Sends both keys, superiorId first, for example ?superiorId=3&code=A1. A null in either
     * argument drops that key, which makes the request the same as one of the two single-key
     * variants.
     */
    @GET("shared/findBsAccessoriesList")
    Observable<String> findBsAccessoriesListboth(@Query("superiorId") String superiorId, @Query("code") String code);


    /**
     * First of three variants for shared/findBsTechnologyList. This one sends only code.
     */
    @GET("shared/findBsTechnologyList")
    Observable<String> findBsTechnologyListcode(@Query("code") String code);

    /**
     * Same endpoint as findBsTechnologyListcode, but sends only superiorId.
     */
    @GET("shared/findBsTechnologyList")
    Observable<String> findBsTechnologyListId(@Query("superiorId") String superiorId);

    /**
     * Sends superiorId then code in one query string. A null value drops its key.
     */
    @GET("shared/findBsTechnologyList")
    Observable<String> findBsTechnologyListboth(@Query("superiorId") String superiorId, @Query("code") String code);

    /**
     * GET to afterProcessing/add carrying only userId.
     */
    @GET("afterProcessing/add")
    Observable<String> hdjgStepOne(@Query("userId") String userId);

    /**
     * POSTs superiorId to afterProcessing/getTechnology with an empty body.
     */
    @POST("afterProcessing/getTechnology")
    Observable<String> hdjgStepTwo(@Query("superiorId") String superiorId);

    /**
     * Builds exactly the same request as hdjgStepTwo, so the reply differs only by the superiorId
     * the caller passes.
     */
    @POST("afterProcessing/getTechnology")
    Observable<String> hdjgStepThree(@Query("superiorId") String superiorId);

    /**
     * GET task/getById with a single id.
     */
    @GET("task/getById")
    Observable<String> getById(@Query("id") String id);

    /**
     * Sends userIdOne and id as query parameters on a GET.
     */
    @GET("task/savefp")
    Observable<String> savefp(@Query("userIdOne") String userIdOne, @Query("id") String id);

    /**
     * The page index travels under pageNo, not the pageNum key used by the f/sp calls. The taName
     * filter is dropped when null.
     */
    @GET("task/findList")
    Observable<String> findTaskList(@Query("userId") String userId, @Query("flag") String flag,
                                    @Query("pageNo") String pageNo, @Query("pageSize") String pageSize,
                                    @Query("taName") String taName);

    /**
     * GET task/accept with a single id.
     */
    @GET("task/accept")
    Observable<String> accept(@Query("id") String id);

    /**
     * Every field, including free text such as taDetails and remarks, goes into the URL query
     * string. Retrofit percent-encodes it as UTF-8, so a space becomes %20 and each non-ASCII
     * character becomes several %XX escapes. The Java argument taname maps to the key taName.
     */
    @GET("task/save")
    Observable<String> save(@Query("userId") String userId, @Query("taName") String taname, @Query("taStarttime") String taStarttime,
                            @Query("remarks") String remarks, @Query("taDetails") String taDetails, @Query("taGrade") String taGrade,
                            @Query("attachment") String attachment);

    /**
     * Same keys as save, with id added first. Fields passed as null are left out of the URL rather
     * than sent empty.
     */
    @GET("task/update")
    Observable<String> update(@Query("id") String id, @Query("userId") String userId, @Query("taName") String taname,
                              @Query("taStarttime") String taStarttime, @Query("remarks") String remarks, @Query("taDetails") String taDetails,
                              @Query("taGrade") String taGrade, @Query("attachment") String attachment);

    /**
     * GET task/delete with a single id.
     */
    @GET("task/delete")
    Observable<String> delete(@Query("id") String id);

    /**
     * Sends taProgress before id. The value is passed as a String without client-side range
     * checks.
     */
    @GET("task/dispose")
    Observable<String> taskdispose(@Query("taProgress") String taProgress,
                                   @Query("id") String id);

    /**
     * GET task/done with a single id.
     */
    @GET("task/done")
    Observable<String> taskdone(@Query("id") String id);

    /**
     * GET task/off with a single id.
     */
    @GET("task/off")
    Observable<String> taskoff(@Query("id") String id);

    /**
     * Paging uses pageNo and pageSize. sqStates is passed through as given.
     */
    @GET("qyySqgl/findSpList")
    Observable<String> findSpList(@Query("userId") String userId, @Query("sqStates") String sqStates,
                                  @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Same paging keys as findSpList, sent to qyySqgl/findList with sqType as the filter.
     */
    @GET("qyySqgl/findList")
    Observable<String> findqjList(@Query("userId") String userId, @Query("sqType") String sqType,
                                  @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * GET qyySqgl/getById with a single id.
     */
    @GET("qyySqgl/getById")
    Observable<String> qyySqglgetById(@Query("id") String id);

    /**
     * The remark is sent under the key Spremark, with a capital S, whatever the argument is
     * called.
     */
    @GET("qyySqgl/saveOne")
    Observable<String> saveOne(@Query("qjzbid") String qjzbid,
                               @Query("userId") String userId,
                               @Query("Spremark") String spremark);

    /**
     * Same three keys as saveOne, sent to qyySqgl/saveTwo.
     */
    @GET("qyySqgl/saveTwo")
    Observable<String> saveTwo(@Query("qjzbid") String qjzbid,
                               @Query("userId") String userId,
                               @Query("Spremark") String spremark);

    /**
     * Adds qjrid between qjzbid and userId; otherwise it has the same keys as saveOne and saveTwo.
     */
    @GET("qyySqgl/saveThree")
    Observable<String> saveThree(@Query("qjzbid") String qjzbid,
                                 @Query("qjrid") String qjrid,
                                 @Query("userId") String userId,
                                 @Query("Spremark") String spremark);

    /**
     * GET qyySqgl/delete with a single id.
     */
    @GET("qyySqgl/delete")
    Observable<String> qyySqgldelete(@Query("id") String id);

    /**
     * One of three methods that GET qyySqgl/save. Each sends a different key set beside sqType.
     * The interface does not tie the sqType value to the variant; the caller's argument is sent as
     * is.
     */
    @GET("qyySqgl/save")
    Observable<String> qjqyySqglsave(@Query("userId") String userId,
                                     @Query("sqType") String sqType,
                                     @Query("qjType") String qjType,
                                     @Query("statDate") String statDate,
                                     @Query("endDate") String endDate,
                                     @Query("sqReson") String sqReson,
                                     @Query("spNameId") String spNameId,
                                     @Query("remarks") String remarks);

    /**
     * Same endpoint as qjqyySqglsave. It sends the ccCfAddr and ccCcAddr keys instead of qjType.
     */
    @GET("qyySqgl/save")
    Observable<String> ccqyySqglsave(@Query("userId") String userId,
                                     @Query("sqType") String sqType,
                                     @Query("ccCfAddr") String ccCfAddr,
                                     @Query("ccCcAddr") String ccCcAddr,
                                     @Query("statDate") String statDate,
                                     @Query("endDate") String endDate,
                                     @Query("sqReson") String sqReson,
                                     @Query("spNameId") String spNameId,
                                     @Query("remarks") String remarks);

    /**
     * Third qyySqgl/save variant. It carries the bx* keys and has no statDate or endDate.
     */
    @GET("qyySqgl/save")
    Observable<String> bxqyySqgbxlsave(@Query("userId") String userId,
                                       @Query("sqType") String sqType,
                                       @Query("bxType") String bxType,
                                       @Query("bxPhoto") String bxPhoto,
                                       @Query("bxMoney") String bxMoney,
                                       @Query("bxNumber") String bxNumber,
                                       @Query("bxAddr") String bxAddr,
                                       @Query("spNameId") String spNameId,
                                       @Query("remarks") String remarks);

    /**
     * Sends loginName in the query string of a POST with an empty body.
     */
    @POST("f/checkLoginNameUnique")
    Observable<String> checkLoginNameUnique(@Query("loginName") String loginName);

    /**
     * Sends its argument under the key loginName, the same key as checkLoginNameUnique, but to
     * f/checkFullNameUnique.
     */
    @POST("f/checkFullNameUnique")
    Observable<String> checkFullNameUnique(@Query("loginName") String loginName);

    /**
     * The leading slash makes this path resolve from the host root and drops any path the base URL
     * carries. With a base path of /api/, the request goes to /f/queryAllFullNameUniqueApp, not
     * /api/f/....
     */
    @GET("/f/queryAllFullNameUniqueApp")
    Observable<String> queryAllFullNameUniqueApp(@Query("fullName") String fullName);

    /**
     * All seven arguments become query parameters on a POST with an empty body. Several argument
     * names differ from their keys: loginname becomes loginName, and qq becomes customerServiceQQ.
     */
    @POST("f/ent_reg")
    Observable<String> entReg(@Query("loginName") String loginname, @Query("nickName") String nickname,
                              @Query("userName") String username, @Query("password") String password,
                              @Query("fullName") String fullName, @Query("customerServiceQQ") String qq,
                              @Query("code") String code);

    /**
     * Same pattern as entReg, but without fullName and with payPassword. The argument order
     * differs from entReg, so customerServiceQQ comes before payPassword.
     */
    @POST("f/reg")
    Observable<String> reg(@Query("loginName") String loginname, @Query("nickName") String nickname,
                           @Query("userName") String username, @Query("password") String password,
                           @Query("customerServiceQQ") String qq, @Query("payPassword") String payPassword,
                           @Query("code") String code);

    /**
     * The phone number goes out under the key iphone.
     */
    @POST("getSmsCode/register")
    Observable<String> getSmsCodeRegister(@Query("iphone") String iphone);

    /**
     * Form-encoded: the two fields are written into an application/x-www-form-urlencoded body
     * instead of the URL. Overloads with the three-argument login, which posts to user/login.
     */
    @FormUrlEncoded
    @POST("lec/login")
    Observable<String> login(@Field("username") String username, @Field("password") String password);

    /**
     * Java picks this overload by its third argument. The boolean is sent through String.valueOf,
     * so the field becomes rememberMe=true or rememberMe=false.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<String> login(@Field("username") String username, @Field("password") String password,
                             @Field("rememberMe") boolean rememberMe);

    /**
     * Sends the number under the key iphone to user/getSmsCode/login. The two-argument overload
     * below posts a login instead.
     */
    @POST("user/getSmsCode/login")
    Observable<String> loginSmslogin(@Query("iphone") String iphone);

    /**
     * Unlike the one-argument overload, the number goes out under the key phone. The code and the
     * boolean (true or false text) go in the same query string.
     */
    @POST("user/loginSms/login")
    Observable<String> loginSmslogin(@Query("phone") String phone, @Query("code") String code,
                                     @Query("rememberMe") boolean rememberMe);

    /**
     * Coordinates are Strings and are sent exactly as the caller formats them; the interface
     * applies no rounding or validation.
     */
    @GET("qyyAttendance/save")
    Observable<String> qyyAttendancesave(@Query("userId") String userId,
                                         @Query("attLongitude") String attLongitude,
                                         @Query("attLatitude") String attLatitude);

    /**
     * GET qyyAttendance/list for one userId.
     */
    @GET("qyyAttendance/list")
    Observable<String> qyyAttendancelist(@Query("userId") String userId);

    /**
     * The name filter is dropped when null, leaving only userId.
     */
    @GET("qyyMailList/userList")
    Observable<String> qyyMailListuserList(@Query("userId") String userId,
                                           @Query("name") String name);

    /**
     * The name and number filters are each optional through null. The request goes to
     * qyyMailList/findList.
     */
    @GET("qyyMailList/findList")
    Observable<String> findList(@Query("userId") String userId,
                                @Query("name") String name,
                                @Query("number") String number);

    /**
     * Paging keys are pageNo and pageSize, passed as Strings.
     */
    @GET("regulatory/findList")
    Observable<String> regulatoryfindList(@Query("userId") String userId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * GET regulatory/getById with a single id.
     */
    @GET("regulatory/getById")
    Observable<String> regulatorygetById(@Query("id") String id);


    @POST("ec/basics/ecCompent/updateImg")
    @Multipart
    Observable<ResponseBody> fileUpload(@Part List<MultipartBody.Part> partList);

    /**
     * Same multipart shape as fileUpload, posted to f/cd/trad/cdCase/upload/photo.
     */
    @POST("f/cd/trad/cdCase/upload/photo")
    @Multipart
    Observable<ResponseBody> fileUploadfbal(@Part List<MultipartBody.Part> partList);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    /**
     * 获取当前登陆用户id
     *
     * @param userId String
     * @return Observable<String>
     */
    @GET("user/findByUserId")
    Observable<String> findByUserId(@Query("userId") String userId);

    /**
     * Six query parameters on a POST with an empty body. pictures1 and coverPicPath are plain
     * Strings here; no file data is sent.
     */
    @POST("f/cd/trad/cdCase/addSave")
    Observable<String> addanli(@Query("caseTitle") String caseTitle,
                               @Query("casetypeId") String casetypeId,
                               @Query("caseContent") String caseContent,
                               @Query("pictures1") String pictures1,
                               @Query("coverPicPath") String coverPicPath,
                               @Query("userId") String userId);

    /**
     * itaBudget, itaTime, sTATE and remark are ints, so they are always sent, for example
     * itaBudget=0. The String fields are dropped when null. The state key is spelled sTATE, with
     * that casing.
     */
    @POST("f/cd/trad/cdDemand/add")
    Observable<String> addXuQiu(@Query("demandType") String demandType,
                                @Query("demandTitle") String demandTitle,
                                @Query("demandDescribe") String demandDescribe,
                                @Query("registerDay") String registerDay,
                                @Query("itaBudget") int itaBudget,
                                @Query("budgetAmount") String budgetAmount,
                                @Query("itaTime") int itaTime,
                                @Query("completionTime") String completionTime,
                                @Query("sTATE") int sTATE, @Query("remark") int remark,
                                @Query("userId") String userId);

    /**
     * Posts to cdDemand/him/add. Compared with addXuQiu, it adds designerId and has no demandType,
     * registerDay or remark.
     */
    @POST("f/cd/trad/cdDemand/him/add")
    Observable<String> ztsj(@Query("userId") String userId,
                            @Query("demandTitle") String demandTitle,
                            @Query("demandDescribe") String demandDescribe,
                            @Query("itaBudget") int itaBudget,
                            @Query("budgetAmount") String budgetAmount,
                            @Query("itaTime") int itaTime,
                            @Query("completionTime") String completionTime,
                            @Query("sTATE") int sTATE,
                            @Query("designerId") String designerId);

    /**
     * A GET to the same cdDemand/add path that addXuQiu POSTs to. Only the HTTP method tells the
     * two requests apart.
     */
    @GET("f/cd/trad/cdDemand/add")
    Observable<String> lookCaseType(@Query("userId") String userId);

    /**
     * All three values are path segments, so none may be null. For example caseType "2", sort "1",
     * page "3" give f/cd/trad/case/2/1/3.
     */
    @GET("f/cd/trad/case/{caseType}/{sort}/{page}")
    Observable<String> lookcase(@Path("caseType") String caseType,
                                @Path("sort") String sort,
                                @Path("page") String page);

    /**
     * GET with searchType and condition in the query string. The condition text is
     * percent-encoded.
     */
    @GET("f/cd/searchByLike")
    Observable<String> searchByLike(@Query("searchType") String searchType,
                                    @Query("condition") String condition);

    /**
     * Path form: the id becomes the final segment of f/cd/trad/cdDemand/{id}. It overloads the
     * five-argument search by arity.
     */
    @GET("f/cd/trad/cdDemand/{id}")
    Observable<String> cdDemand(@Path("id") String id);

    /**
     * Query form of cdDemand, sent to the fixed path cdDemand/search. A null filter is omitted.
     */
    @GET("f/cd/trad/cdDemand/search")
    Observable<String> cdDemand(@Query("demandTitle") String demandTitle,
                                @Query("demandType") String demandType,
                                @Query("sort") String sort,
                                @Query("priceRange") String priceRange,
                                @Query("page") String page);

    /**
     * Path form, with the id as the final segment of f/cd/trad/cdCase/{id}. It overloads the
     * two-argument search.
     */
    @GET("f/cd/trad/cdCase/{id}")
    Observable<String> cdCase(@Path("id") String id);

    /**
     * Two-argument overload that queries cdCase/search by caseTitle and page.
     */
    @GET("f/cd/trad/cdCase/search")
    Observable<String> cdCase(@Query("caseTitle") String caseTitle, @Query("page") String page);

    /**
     * Eight query parameters on a POST with an empty body. anonymous and notice are Strings and
     * are passed through unchanged.
     */
    @POST("f/ec/home/opPfOpinion/add")
    Observable<String> addopinion(@Query("opinion") String opinion,
                                  @Query("sysCode") String sysCode,
                                  @Query("need") String need,
                                  @Query("notice") String notice,
                                  @Query("anonymous") String anonymous,
                                  @Query("phone") String phone,
                                  @Query("mail") String mail,
                                  @Query("userId") String userId);

    /**
     * POST with opinion and sysCode filters, then String paging keys.
     */
    @POST("f/ec/home/opPfOpinion/list")
    Observable<String> opPfOpinionList(@Query("opinion") String opinion,
                                       @Query("sysCode") String sysCode,
                                       @Query("pageNum") String pageNum,
                                       @Query("pageSize") String pageSize
    );

    /**
     * 首页消息文章列表
     *
     * @param type     type(required = true)
     * @param sysCode  sysCode(required = true)
     * @param pageNum
     * @param pageSize
     * @return Observable<String>
     */
    @GET("opNews/findOpNewsList")
    Observable<String> findNewsList(@Query("type") String type,
                                    @Query("sysCode") String sysCode,
                                    @Query("pageNum") int pageNum,
                                    @Query("pageSize") int pageSize);

    /**
     * 消息界面列表——通知列表
     *
     * @param type     type(required = true)
     * @param sysCode  sysCode(required = true)
     * @param pageNum
     * @param pageSize
     * @return Observable<String>
     */
    @GET("opNews/findOpPfNoticeList")
    Observable<String> findOpPfNoticeList(@Query("type") String type,
                                          @Query("sysCode") String sysCode,
                                          @Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize);

    /**
     * 下载文件分类
     *
     * @return Observable<String>
     */
    @GET("f/sic/sicUploadFile/communityIndex")
    Observable<String> findDownloadType();

    /**
     * 下载文件搜索列表
     * @param title    title(required = true)
     * @param fileType fileType(required = true)
     * @return Observable<String>
     */
    @POST("f/sic/sicUploadFile/uploadInfo")
    Observable<String> findDownloadList(@Query("title") String title,
                                        @Query("fileType") String fileType);

    /**
     * 下载文件详情
     *
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("f/sic/sicUploadFile/details/{id}")
    Observable<String> findDownloadDetails(@Path("id") long id);

    /**
     * 头条类型
     *
     * @return Observable<String>
     */
    @GET("headline/type")
    Observable<String> findHeadLineType();

    /**
     * 头条列表
     *
     * @param type type(required = true)
     * @return Observable<String>
     */
    @GET("headline/list")
    Observable<String> findHeadLineList(@Query("type") String type);

    /**
     * 头条详情
     *
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("headline/detail")
    Observable<String> headLineDetails(@Query("id") String id);

    /**
     * 问答——类型
     *
     * @return Observable<String>
     */
    @GET("sicQuestion/EcIcIndustryType")
    Observable<String> findBBSType();

    /**
     * 问答——列表
     *
     * @param type
     * @param pageNo
     * @param pageSize
     * @return Observable<String>
     */
    @GET("sicQuestions/list")
    Observable<String> findBBSList(@Query("type") String type,
                                   @Query("pageNo") String pageNo,
                                   @Query("pageSize") String pageSize);

    /**
     * 问答——提问
     *
     * @param userId  userId(required = true)
     * @param title   title(required = true)
     * @param type    type(required = true)
     * @param content content(required = true)
     * @return Observable<String>
     */
    @GET("sicQuestion/addSave")
    Observable<String> askQuestion(@Query("userId") String userId,
                                   @Query("title") String title,
                                   @Query("type") String type,
                                   @Query("content") String content);


    /**
     * 收藏某条帖子
     *
     * @param userId     userId(required = true)
     * @param questionId questionId(required = true)
     * @return Observable<String>
     */
    @GET("sicQuestions/collectQuestion")
    Observable<String> collectAnswer(@Query("userId") String userId,
                                     @Query("questionId") long questionId);

    /**
     * 取消收藏某条帖子
     *
     * @param userId     userId(required = true)
     * @param questionId questionId(required = true)
     * @return Observable<String>
     */
    @GET("sicQuestions/cancelCollect")
    Observable<String> cancelCollect(@Query("userId") String userId,
                                     @Query("questionId") long questionId);

    /**
     * 问答——回答
     *
     * @param userId account(required = true)
     * @param answerId  answerId(required = true)
     * @param commentDetails commentDetails(required = true)
     * @return Observable<String>
     */
    @GET("sicAnswer/addComment")
    Observable<String> addComment(@Query("userId") String userId,
                                  @Query("answerId") long answerId,
                                  @Query("commentDetails") String commentDetails);

    /**
     * GET that creates an answer. The long questionId is written in decimal, and content is
     * percent-encoded in the URL.
     */
    @GET("sicAnswer/add")
    Observable<String> addAnswer(@Query("userId") String userId,
                                 @Query("questionId") long questionId,
                                 @Query("content") String content);

    /**
     * GET sicAnswer/edit with userId and a long id.
     */
    @GET("sicAnswer/edit")
    Observable<String> thumbupAnswer(@Query("userId") String userId,
                                     @Query("id") long id);


    /**
     * 问答——帖子详情
     *
     * @param userId account(required = true)
     * @param iD     iD(required = true)
     * @return Observable<String>
     */
    @GET("sicQuestions/indexCheck")
    Observable<String> findBBSDetail(@Query("userId") String userId,
                                     @Query("iD") long iD);

    /**
     * 问答——回答列表
     *
     * @param answerId answerId(required = true)
     * @return Observable<String>
     */
    @GET("sicQuestion/getCommentByAnswerId")
    Observable<String> findBBSAnswerList(@Query("answerId") long answerId);

    /**
     * 资讯分类
     *
     * @return Observable<String>
     */
    @GET("news/ategory")
    Observable<String> ategory();

    /**
     * 资讯分类列表
     *
     * @param type
     * @param pageNo
     * @param pageSize
     * @return Observable<String>
     */
    @GET("news/home")
    Observable<String> home(@Query("type") String type,
                            @Query("pageNo") String pageNo,
                            @Query("pageSize") String pageSize);

    /**
     * 资讯分类入口资讯详情
     *
     * @param id
     * @return Observable<String>
     */
    @GET("news/detail")
    Observable<String> detail(@Query("id") String id);

    /**
     * 活动之家-列表
     *
     * @param stat
     * @param pageNo
     * @param pageSize
     * @return Observable<String>
     */
    @GET("activity/home")
    Observable<String> activityHome(@Query("stat") String stat,
                                    @Query("pageNo") String pageNo,
                                    @Query("pageSize") String pageSize);

    /**
     * 活动之家-点赞
     *
     * @param id
     * @param userId
     * @return Observable<String>
     */
    @GET("activity/like")
    Observable<String> activitylike(@Query("id") String id,
                                    @Query("userId") String userId);

    /**
     * 活动之家-详情
     *
     * @param id
     * @return Observable<String>
     */
    @GET("activity/detail")
    Observable<String> activityDetail(@Query("id") long id);

    /**
     * 问答和运动——类型
     *
     * @return Observable<String>
     */
    @GET("sicActivity/selectAllType")
    Observable<String> exerciseType();

    /**
     * 运动——列表
     *
     * @param typeId
     * @param pageNo
     * @param pageSize
     * @return Observable<String>
     */
    @GET("sicActivity/list")
    Observable<String> exerciseList(@Query("typeId") String typeId,
                                    @Query("pageNo") String pageNo,
                                    @Query("pageSize") String pageSize);

    /**
     * 运动——详情
     *
     * @return Observable<String>
     */
    @GET("sicActivity/sicActivityDetails")
    Observable<String> exerciseDetails(@Query("id") String id);

    /**
     * 运动——首页列表
     *
     * @return Observable<String>
     */
    @GET("sicActivity/selectSicActivityIndex")
    Observable<String> exerciseHomeList();

    /**
     * 运动——首页列表
     *
     * @return Observable<String>
     */
    @GET("sicActivity/selectSicActivityIndex")
    Observable<String> exerciseNewList();

    /**
     * 活动之家-报名
     *
     * @param userId     userId(required = true)
     * @param activityId activityId(required = true)
     * @return Observable<String>
     */
    @POST("sicActivity/apply")
    Observable<String> signup(@Query("userId") String userId,
                              @Query("activityId") String activityId);

    /**
     * The keys ShopId, GoodsId and Amount start with capitals while skuId and sellerId do not.
     * Query keys are sent exactly as written, so the lower-case Java names change nothing.
     */
    @POST("business/tradeCar/traCar/add")
    Observable<String> addShoppingCart(@Query("userId") String userId,
                                       @Query("ShopId") String shopId,
                                       @Query("GoodsId") String goodsId,
                                       @Query("skuId") String skuId,
                                       @Query("Amount") String amount,
                                       @Query("sellerId") String sellerId);

    /**
     * ids fills the {ids} segment of the balance path. A slash in it would be percent-encoded, and
     * null throws. userId rides in the query.
     */
    @POST("business/tradeCar/traCar/balance/{ids}")
    Observable<String> toAccount(@Path("ids") String ids,
                                 @Query("userId") String userId);

    /**
     * POST with follow target, nickname, userId and sysCode in the query string.
     */
    @POST("sic/download/sicFollowUser/addSave")
    Observable<String> attentionLive(@Query("followUserId") String followUserId,
                                     @Query("followUserNickname") String followUserNickname,
                                     @Query("userId") String userId,
                                     @Query("sysCode") String sysCode);

    /**
     * 活动之家-报名查询
     *
     * @param userId     userId(required = true)
     * @param activityId activityId(required = true)
     * @return Observable<String>
     */
    @GET("sicActivity/checkApplyUnique")
    Observable<String> signupVerify(@Query("userId") String userId,
                                    @Query("ActivityId") String activityId);

    /**
     * 活动之家-取消报名
     *
     * @param userId userId(required = true)
     * @return Observable<String>
     */
    @GET("sicActivity/applyCancel")
    Observable<String> signupCancel(@Query("userId") String userId);

    /**
     * 直播间——列表
     *
     * @return Observable<String>
     */
    @GET("f/sic/live/list")
    Observable<String> liveList(@Query("pageNo") String pageNo,
                                @Query("pageSize") String pageSize);

    /**
     * 直播间——详细信息
     *
     * @param liveId liveId(required = true)
     * @return Observable<String>
     */
    @GET("f/sic/live/player/{liveId}")
    Observable<String> liveMes(@Path("liveId") String liveId);

    /**
     * 直播间——评论
     *
     * @param liveId   liveId(required = true)
     * @param userId   userId(required = true)
     * @param userName userName(required = true)
     * @param comment  comment(required = true)
     * @param createBy createBy(required = true)
     * @return Observable<String>
     */
    @POST("f/sic/live/sicLiveComment/add")
    Observable<String> commentLive(@Query("liveId") String liveId,
                                   @Query("userId") String userId,
                                   @Query("userName") String userName,
                                   @Query("comment") String comment,
                                   @Query("createBy") String createBy);

    /**
     * Ten query parameters on a POST with an empty body. camera, microphone and publishUrl are
     * plain Strings.
     */
    @POST("f/sic/live/add")
    Observable<String> addLive(@Query("userId") String userId,
                               @Query("userName") String userName,
                               @Query("id") String id,
                               @Query("cid") String cid,
                               @Query("title") String title,
                               @Query("introduction") String introduction,
                               @Query("coverImg") String coverImg,
                               @Query("camera") String camera,
                               @Query("microphone") String microphone,
                               @Query("publishUrl") String publishUrl);

    /**
     * 直播间——取消关注
     *
     * @param followUserId followUserId(required = true)
     * @param type         type(required = true)
     * @param userId       userId(required = true)
     * @return Observable<String>
     */
    @POST("sic/download/sicFollowUser/cancel")
    Observable<String> closeAttentionLive(@Query("followUserId") String followUserId,
                                          @Query("type") String type,
                                          @Query("userId") String userId);


    /********************************************商城**************************************/

    @POST("f/business/index")
    Observable<String> marketCenterHome();

    /**
     * 商城——商品分类
     *
     * @return Observable<String>
     */
    @GET("f/business/serchResult")
    Observable<String> goodsType(@Query("type") String type,
                                 @Query("parentId") String parentId);

    /**
     * 商城——一级分类
     *
     * @param parentId parentId(required = true)
     * @return Observable<String>
     */
    @POST("f/business/getCatItem")
    Observable<String> goodsSubType(@Query("parentId") String parentId);

    /**
     * POSTs parentId to f/business/getProName. goodsSubType sends the same key to getCatItem.
     */
    @POST("f/business/getProName")
    Observable<String> goodsSpec(@Query("parentId") String parentId);

    /**
     * 商城——产品列表
     *
     * @param parentId     parentId(required = true)
     * @param salesVolume  salesVolume(required = true)
     * @param isAsc        isAsc(required = true)
     * @param allName      allName(required = true)
     * @param shopId       shopId(required = true)
     * @param brandId      brandId(required = true)
     * @param propertyIds  propertyIds(required = true)
     * @param pageSize     pageSize(required = true)
     * @param pageNum      pageNum(required = true)
     * @return Observable<String>
     */
    @POST("f/business/getGoods")
    Observable<String> goodsHomeList(@Query("parentId") String parentId,
                                     @Query("salesVolume") String salesVolume,
                                     @Query("isAsc") String isAsc,
                                     @Query("allName") String allName,
                                     @Query("shopId") String shopId,
                                     @Query("brandId") String brandId,
                                     @Query("propertyIds") String propertyIds,
                                     @Query("pageSize") String pageSize,
                                     @Query("pageNum") String pageNum);

    /**
     * 商城——主页入口详情
     *
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("f/business/details/{id}/{type}/{userId}")
    Observable<String> goodsDetail(@Path("id") String id,
                                   @Path("type") String type,
                                   @Path("userId") String userId);

    /**
     * 商城——产品参数
     *
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("f/business/property/{id}")
    Observable<String> goodsProc(@Path("id") String id);

    /**
     * 商城——产品说明
     *
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("f/business/property/{id}")
    Observable<String> goodsDes(@Path("id") String id);

    /**
     * 商城——图文信息
     *
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("f/business/pictrueList/{id}")
    Observable<String> goodsPic(@Path("id") String id);

    /**
     * 商城——评价
     *
     * @param id       id(required = true)
     * @param status   status(required = true)
     * @param isAsc    isAsc(required = true)
     * @param pageSize pageSize(required = true)
     * @param pageNum  pageNum(required = true)
     * @return Observable<String>
     */
    @POST("f/business/assessList")
    Observable<String> goodsComment(@Query("id") String id,
                                    @Query("status") String status,
                                    @Query("isAsc") String isAsc,
                                    @Query("pageSize") String pageSize,
                                    @Query("pageNum") String pageNum);


    /**
     * Parameterless POST; Retrofit sends an empty body.
     */
    @POST("f/ec/basics/ecBsFunction/list")
    Observable<String> ecBsFunctionlist();

    /**
     * Parameterless POST for the raw-material list.
     */
    @POST("f/ec/basics/ecBsRawmaterial/list")
    Observable<String> ecBsRawmateriallist();


    /**
     * Parameterless POST for the product list.
     */
    @POST("f/ec/basics/ecBsProduct/list")
    Observable<String> ecBsProductlist();

    /**
     * Parameterless POST for the accessories list.
     */
    @POST("f/ec/basics/ecBsAccessories/list")
    Observable<String> ecBsAccessorieslist();

    /**
     * 商城——主页入口列表
     *
     * @param type type(required = true)
     * @param id   id(required = true)
     * @return Observable<String>
     */
    @POST("f/business/indexShopPage")
    Observable<String> indexShopPage(@Query("type") String type,
                                     @Query("id") String id);

    /**
     * 商城——店铺商品
     *
     * @param shopId       shopId(required = true)
     * @param isAsc        isAsc(required = true)
     * @param allName      allName(required = true)
     * @param salesVolume  salesVolume(required = true)
     * @param items        items(required = true)
     * @param pageSize     pageSize(required = true)
     * @param pageNum      pageNum(required = true)
     * @return Observable<String>
     */
    @POST("f/business/getGoods")
    Observable<String> storeGoodsList(@Query("shopId") String shopId,
                                      @Query("isAsc") String isAsc,
                                      @Query("allName") String allName,
                                      @Query("salesVolume") String salesVolume,
                                      @Query("items") String items,
                                      @Query("pageSize") String pageSize,
                                      @Query("pageNum") String pageNum);

    /**
     * 商家——列表
     *
     * @param type   type(required = true)
     * @param userId userId(required = true)
     * @param id     id(required = true)
     * @return Observable<String>
     */
    @POST("f/business/shopPage")
    Observable<String> pageGoodsHome(@Query("type") String type,
                                     @Query("userId") String userId,
                                     @Query("id") String id);

    /**
     * Store list paging as Strings, with isAsc first.
     */
    @POST("f/business/mallStore")
    Observable<String> storeList(@Query("isAsc") String isAsc,
                                 @Query("pageSize") String pageSize,
                                 @Query("pageNum") String pageNum);

    /**
     * Same f/business/shopPage endpoint as pageGoodsHome, but without the type key.
     */
    @POST("f/business/shopPage")
    Observable<String> goodsList(@Query("userId") String userId,
                                 @Query("id") String id);

    /**
     * 商城——产品详情
     *
     * @param goodsId     goodsId(required = true)
     * @param propertyIds propertyIds(required = true)
     * @return Observable<String>
     */
    @POST("f/business/goodsSpec")
    Observable<String> goodsCount(@Query("goodsId") String goodsId,
                                  @Query("propertyIds") String propertyIds);

    /**
     * POST with userId and ids in the query string. The ids format is whatever the caller builds.
     */
    @POST("business/buyermanage/findGoodsCount")
    Observable<String> goodsCountForPay(@Query("userId") String userId,
                                        @Query("ids") String ids);

    /**
     * 商城——零售订单
     *
     * @param userId        userId(required = true)
     * @param goodsId       goodsId(required = true)
     * @param specId        specId(required = true)
     * @param goodsTitle    goodsTitle(required = true)
     * @param stockType     stockType(required = true)
     * @param returnType    returnType(required = true)
     * @param enterpriseCode        enterpriseCode(required = true)
     * @param sellerId      sellerId(required = true)
     * @param sellerNickname       sellerNickname(required = true)
     * @param pickType      pickType(required = true)
     * @param billType      billType(required = true)
     * @param orderUnivalence      orderUnivalence(required = true)
     * @param orderCount   orderCount(required = true)
     * @param orderReceivable   orderReceivable(required = true)
     * @param buyAddress  buyAddress(required = true)
     * @param buyIphone            buyIphone(required = true)
     * @param buyName     buyName(required = true)
     * @param freight        freight(required = true)
     * @param messageInfo messageInfo(required = true)
     * @return Observable<String>
     */
    @POST("business/manage/add")
    Observable<String> comfirmOrder(@Query("userId") String userId,
                                    @Query("goodsId") String goodsId,
                                    @Query("specId") String specId,
                                    @Query("goodsTitle") String goodsTitle,
                                    @Query("stockType") String stockType,
                                    @Query("returnType") String returnType,
                                    @Query("enterpriseCode") String enterpriseCode,
                                    @Query("sellerId") String sellerId,
                                    @Query("sellerNickname") String sellerNickname,
                                    @Query("pickType") String pickType,
                                    @Query("billType") String billType,
                                    @Query("orderUnivalence") String orderUnivalence,
                                    @Query("orderCount") String orderCount,
                                    @Query("orderReceivable") String orderReceivable,
                                    @Query("buyAddress") String buyAddress,
                                    @Query("buyIphone") String buyIphone,
                                    @Query("buyName") String buyName,
                                    @Query("freight") String freight,
                                    @Query("messageInfo") String messageInfo);

    /**
     * The order id goes into the path, while userId and plate travel as query parameters on the
     * POST.
     */
    @POST("business/manage/one/{id}")
    Observable<String> toOrderDetail(@Path("id") String id,
                                     @Query("userId") String userId,
                                     @Query("plate") String plate);

    /**
     * 商城——支付信息
     *
     * @param Id     Id(required = true)
     * @param userid userid(required = true)
     * @param plate  plate(required = true)
     * @return Observable<String>
     */
    @POST("business/payment/getConfig")
    Observable<String> paymentgetConfig(@Query("Id") String Id,
                                        @Query("userid") String userid,
                                        @Query("plate") String plate);

    /**
     * Overloads the three-argument paymentgetConfig but targets getConfigs. Every parameter is a
     * String, so Java tells the two apart only by argument count (four here, three there).
     */
    @POST("business/payment/getConfigs")
    Observable<String> paymentgetConfig(@Query("orderNo") String orderNo,
                                        @Query("ids") String ids,
                                        @Query("userId") String userId,
                                        @Query("moneys") String moneys);

    /**
     * 商城——密码验证
     *
     * @param userId   userId(required = true)
     * @param password password(required = true)
     * @return Observable<String>
     */
    @POST("business/payment/matches")
    Observable<String> matchesPsw(@Query("userId") String userId,
                                  @Query("password") String password);

    /**
     * 商城——收货地址信息
     *
     * @param userId   userId(required = true)
     * @param status   status(required = true)
     * @return Observable<String>
     */
    @POST("business/payment/address")
    Observable<String> addressList(@Query("userId") String userId,
                                   @Query("status") String status);

    /**
     * 商城——保存订单
     *
     * @param id     id(required = true)
     * @param userId userId(required = true)
     * @return Observable<String>
     */
    @POST("business/payment/{id}")
    Observable<String> paymentDatail(@Path("id") String id,
                                     @Query("userId") String userId);

    /**
     * 商城——支付
     *
     * @param userId        userId(required = true)
     * @param userName      userName(required = true)
     * @param relationId    relationId(required = true)
     * @param changeAmount  changeAmount(required = true)
     * @param changeColumnNo        changeColumnNo(required = true)
     * @param changeColumn  changeColumn(required = true)
     * @param flowChannelNo         flowChannelNo(required = true)
     * @param flowChannel   flowChannel(required = true)
     * @param fundsFlowtoId fundsFlowtoId(required = true)
     * @param fundsSourseTrend      fundsSourseTrend(required = true)
     * @return Observable<String>
     */
    @POST("business/capital/fundsChange/add")
    Observable<String> payment(@Query("userId") String userId,
                               @Query("userName") String userName,
                               @Query("relationId") String relationId,
                               @Query("changeAmount") float changeAmount,
                               @Query("changeColumnNo") String changeColumnNo,
                               @Query("changeColumn") String changeColumn,
                               @Query("flowChannelNo") String flowChannelNo,
                               @Query("flowChannel") String flowChannel,
                               @Query("fundsFlowtoId") String fundsFlowtoId,
                               @Query("fundsSourseTrend") String fundsSourseTrend,
                               @Query("plate") String plate);

    /**
     * POST with ids and moneys in the query string.
     */
    @POST("business/payment/AndroidAliPays")
    Observable<String> AndroidAliPays(@Query("ids") String ids,
                                      @Query("moneys") String moneys);

    /**
     * Single key Id, with a capital I, on the POST.
     */
    @POST("business/payment/AndroidAliPay")
    Observable<String> AndroidAliPay(@Query("Id") String Id);

    /**
     * POST carrying only plate.
     */
    @POST("business/payment/paySuccess")
    Observable<String> paySuccess(@Query("plate") String plate);

    /**
     * POST with userId, id and count as String query parameters.
     */
    @POST("business/payment/shopNow")
    Observable<String> shopNow(@Query("userId") String userId,
                               @Query("id") String id,
                               @Query("count") String count);

    /**
     * 商城——购物车列表
     *
     * @param userId  userId(required = true)
     * @param delFlag delFlag(required = true)
     * @return Observable<String>
     */
    @POST("business/tradeCar/traCar/car")
    Observable<String> shoppingCartList(@Query("userId") String userId,
                                        @Query("delFlag") String delFlag);

    /**
     * 商城——下单前检查库存
     *
     * @param userId userId(required = true)
     * @param ids    ids(required = true)
     * @return Observable<String>
     */
    @POST("business/tradeCar/traCar/verifyInventory")
    Observable<String> beforeCart(@Query("userId") String userId,
                                  @Query("ids") String ids);

    /**
     * 商城——购物车删除商品
     *
     * @param ids    ids(required = true)
     * @param userId userId(required = true)
     * @return Observable<String>
     */
    @POST("business/tradeCar/traCar/remove/{ids}")
    Observable<String> delectCart(@Path("ids") String ids,
                                  @Query("userId") String userId);

    /**
     * 商城——购物车商品数量修改
     *
     * @param ids   ids(required = true)
     * @param skuId skuId(required = true)
     * @param amout amout(required = true)
     * @return Observable<String>
     */
    @POST("business/tradeCar/traCar/edit/{id}/{skuId}/{amout}")
    Observable<String> amountChange(@Path("id") String ids,
                                    @Path("skuId") String skuId,
                                    @Path("amout") String amout);

    /**
     * 商城——确认购物车下单
     *
     * @param userId userId(required = true)
     * @return Observable<String>
     */
    @POST("business/tradeCar/traCar/order")
    Observable<String> cartOrder(@Query("userId") String userId,
                                 @Query("enterpriseOrders.buyAddress") String address,
                                 @Query("enterpriseOrders.buyIphone") String phone,
                                 @Query("enterpriseOrders.buyName") String name,
                                 @Query("ids") String ids,
                                 @Query("idsStr") String idsStr,
                                 @QueryMap HashMap<String, String> uBeanMap1,
                                 @QueryMap HashMap<String, String> uBeanMap2,
                                 @Query("enterpriseOrders.billType") String type);

    /**
     * 商城——确认购物车预支付（邮费测算）
     *
     * @param userId userId(required = true)
     * @return Observable<String>
     */
    @POST("business/tradeCar/traCar/freight")
    Observable<String> orderFreight(@Query("userId") String userId,
                                    @Query("enterpriseOrders.buyAddress") String address,
                                    @Query("enterpriseOrders.buyIphone") String phone,
                                    @Query("enterpriseOrders.buyName") String name,
                                    @Query("idsStr") String ids,
                                    @QueryMap HashMap<String, String> freightMap1,
                                    @QueryMap HashMap<String, String> freightMap2);

    /**
     * 商城——订单列表
     *
     * @param userId       userId(required = true)
     * @param orderState   orderState(required = true)
     * @param assessState   assessState(required = true)
     * @param billType     billType(required = true)
     * @param pageSize     pageSize(required = true)
     * @param pageNum      pageNum(required = true)
     * @return Observable<String>
     */
    @POST("business/buyermanage/list")
    Observable<String> orderList(@Query("userId") String userId,
                                 @Query("orderState") String orderState,
                                 @Query("assessState") String assessState,
                                 @Query("billType") String billType,
                                 @Query("pageSize") String pageSize,
                                 @Query("pageNum") String pageNum);

    /**
     * 商城——取消订单
     *
     * @param userId        userId(required = true)
     * @param ids           ids(required = true)
     * @param orderState    orderState(required = true)
     * @param cancelCause   cancelCause(required = true)
     * @return Observable<String>
     */
    @POST("business/buyermanage/edits")
    Observable<String> cancelAllOrder(@Query("userId") String userId,
                                      @Query("ids") String ids,
                                      @Query("orderState") String orderState,
                                      @Query("cancelCause") String cancelCause
    );


    /**
     * Same endpoint as confirmReceipt, plus cancelCause. The argument named Id goes out under the
     * lower-case key id.
     */
    @POST("business/buyermanage/edit")
    Observable<String> cancelOrder(@Query("userId") String userId,
                                   @Query("id") String Id,
                                   @Query("orderState") String orderState,
                                   @Query("cancelCause") String cancelCause
    );

    /**
     * 商城——删除订单
     *
     * @param userId userId(required = true)
     * @param id     id(required = true)
     * @return Observable<String>
     */
    @POST("business/buyermanage/remove")
    Observable<String> deleteOrder(@Query("userId") String userId,
                                   @Query("id") String Id);

    /**
     * 商城——订单详情
     *
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("business/buyermanage/detail/{id},{flag}")
    Observable<String> orderDetail(@Path("id") String id,
                                   @Path("flag") String flag,
                                   @Query("userId") String userId);

    /**
     * 商城——购物车去支付
     *
     * @param ids ids(required = true)
     * @return Observable<String>
     */
    @POST("business/tradeCar/traCar/pay/{ids}")
    Observable<String> skipOrder(@Path("ids") String ids,
                                 @Query("userId") String userId);

    /**
     * 商城——订单确认收货
     *
     * @Query userId(required = true)
     * @Query id(required = true)
     * @Query orderState(required = true)
     * @return Observable<String>
     */
    @POST("business/buyermanage/edit")
    Observable<String> confirmReceipt(@Query("userId") String userId,
                                      @Query("id") String id,
                                      @Query("orderState") String orderState);

    /**
     * 商城——物流信息
     *
     * @param billwayNo billwayNo(required = true)
     * @param fastMail  fastMail(required = true)
     * @return Observable<String>
     */
    @POST("business/buyermanage/logistics")
    Observable<String> logisticsInfo(@Query("billwayNo") String billwayNo,
                                     @Query("fastMail") String fastMail);

    /**
     * 商城——增加收货地址
     *
     * @param userId userId(required = true)
     * @param yyName yyName(required = true)
     * @param iphon  iphon(required = true)
     * @param area   area(required = true)
     * @param addr   addr(required = true)
     * @return Observable<String>
     */
    @POST("business/memberGoodsAddress/add")
    Observable<String> addAddress(@Query("userId") String userId,
                                  @Query("takeName") String yyName,
                                  @Query("iphone") String iphon,
                                  @Query("area") String area,
                                  @Query("address") String addr,
                                  @Query("fixIphone") String commonPhon,
                                  @Query("mail") String code,
                                  @Query("addresAlias") String addressType);

    /**
     * 商城——修改地址
     *
     * @param userId userId(required = true)
     * @param id     id(required = true)
     * @param yyName yyName(required = true)
     * @param iphon  iphon(required = true)
     * @param area   area(required = true)
     * @param addr   addr(required = true)
     * @return Observable<String>
     */
    @POST("business/memberGoodsAddress/edit")
    Observable<String> editAddress(@Query("userId") String userId,
                                   @Query("id") String id,
                                   @Query("takeName") String yyName,
                                   @Query("iphone") String iphon,
                                   @Query("area") String area,
                                   @Query("address") String addr,
                                   @Query("fixIphone") String commonPhon,
                                   @Query("mail") String code,
                                   @Query("addresAlias") String addressType);

    /**
     * 商城——商品评价
     *
     * @param userId  userId(required = true)
     * @param id      id(required = true)
     * @param orderNo    orderNo(required = true)
     * @param assessType assessType(required = true)
     * @return Observable<String>
     */
    @POST("system/enterpriseOrderAssess/add")
    Observable<String> addGoodsComments(@Query("userId") String userId,
                                        @Query("id") String id,
                                        @Query("orderNo") String orderNo,
                                        @Query("assessFType") String assessType,
                                        @Query("sellerId") String sellerId,
                                        @Query("assessState") String assessState,
                                        @QueryMap HashMap<String, String> goodsId,
                                        @QueryMap HashMap<String, String> assessId,
                                        @QueryMap HashMap<String, String> assessContent,
                                        @QueryMap HashMap<String, String> logisticalGrade,
                                        @QueryMap HashMap<String, String> goodsGrade,
                                        @QueryMap HashMap<String, String> assessResult,
                                        @QueryMap HashMap<String, String> imgs);

    /**
     * Seven query parameters. The content key is spelled assessConet, exactly as the server
     * receives it.
     */
    @POST("system/enterpriseOrderAssess/answerSave")
    Observable<String> enterpriseOrderAssessAnswerSave(@Query("id") String id,
                                                       @Query("parentId") String parentId,
                                                       @Query("goodsId") String goodsId,
                                                       @Query("orderId") String orderId,
                                                       @Query("orderNo") String orderNo,
                                                       @Query("assessFType") String assessFType,
                                                       @Query("assessConet") String assessConet);

    /**
     * Twelve optional query parameters; any passed as null are left out, so a single method covers
     * many filter combinations. orderByColumn and isAsc are sent as given.
     */
    @POST("system/enterpriseOrderAssess/list")
    Observable<String> enterpriseOrderAssessList(@Query("parentId") String parentId,
                                                 @Query("sellerId") String sellerId,
                                                 @Query("buyId") String buyId,
                                                 @Query("assessFType") String assessFType,
                                                 @Query("createBy") String createBy,
                                                 @Query("bid") String bid,
                                                 @Query("cid") String cid,
                                                 @Query("pageSize") String pageSize,
                                                 @Query("pageNum") String pageNum,
                                                 @Query("orderByColumn") String orderByColumn,
                                                 @Query("isAsc") String isAsc,
                                                 @Query("userId") String userId);

    /**
     * 商城——售后申请
     *
     * @param serveType              serveType(required = true)
     * @param goodsState             goodsState(required = true)
     * @param orderId                orderId(required = true)
     * @param orderNo                orderNo(required = true)
     * @param createBy               createBy(required = true)
     * @param updateBy               updateBy(required = true)
     * @param buyId                  buyId(required = true)
     * @param salerId                salerId(required = true)
     * @param pic                    pic(required = true)
     * @param ordersBeforeState      ordersBeforeState(required = true)
     * @param refundType             refundType(required = true)
     * @param returnGoodsType        returnGoodsType(required = true)
     * @param orderPrise             orderPrise(required = true)
     * @param caseId                 caseId(required = true)
     * @param goodsCause             goodsCause(required = true)
     * @param detailDescribeBuy      detailDescribeBuy(required = true)
     * @param evidence               evidence(required = true)
     * @return Observable<String>
     */
    @POST("goodsreturn/addSave")
    Observable<String> goodsReturn(@Query("serveType") String serveType,
                                   @Query("goodsState") String goodsState,
                                   @Query("orderId") String orderId,
                                   @Query("orderNo") String orderNo,
                                   @Query("createBy") String createBy,
                                   @Query("updateBy") String updateBy,
                                   @Query("buyId") String buyId,
                                   @Query("salerId") String salerId,
                                   @Query("assessReturngoodsPicture.pictureFrom") String pic,
                                   @Query("ordersBeforeState") String ordersBeforeState,
                                   @Query("refundType") String refundType,
                                   @Query("returnGoodsType") String returnGoodsType,
                                   @Query("orderPrise") String orderPrise,
                                   @Query("caseId") String caseId,
                                   @Query("goodsCause") String goodsCause,
                                   @Query("detailDescribeBuy") String detailDescribeBuy,
                                   @Query("img") String evidence);

    /**
     * 商城——申请投诉
     *
     * @param complaintTypeId   complaintTypeId(required = true)
     * @param complaintCauseId  complaintCauseId(required = true)
     * @param ordersNo          ordersNo(required = true)
     * @param ordersId          ordersId(required = true)
     * @param complaintPlan     complaintPlan(required = true)
     * @param complaintApply    complaintApply(required = true)
     * @param initiatorId       initiatorId(required = true)
     * @param acceptorId        acceptorId(required = true)
     * @param createBy          createBy(required = true)
     * @param updateBy          updateBy(required = true)
     * @param initiatorIds      initiatorIds(required = true)
     * @param acceptorIds       acceptorIds(required = true)
     * @param violationType     violationType(required = true)
     * @param createBys         createBys(required = true)
     * @param updateBys         updateBys(required = true)
     * @param violationState    violationState(required = true)
     * @param picUrl1           picUrl1(required = true)
     * @param shows             shows(required = true)
     * @param evidence          evidence(required = true)
     * @return Observable<String>
     */
    @POST("complaint/addSave")
    Observable<String> goodsComplaint(@Query("complaintTypeId") String complaintTypeId,
                                      @Query("complaintCauseId") String complaintCauseId,
                                      @Query("ordersNo") String ordersNo,
                                      @Query("ordersId") String ordersId,
                                      @Query("complaintPlan") String complaintPlan,
                                      @Query("complaintApply") String complaintApply,
                                      @Query("initiatorId") String initiatorId,
                                      @Query("acceptorId") String acceptorId,
                                      @Query("createBy") String createBy,
                                      @Query("updateBy") String updateBy,
                                      @Query("csViolation.initiatorId") String initiatorIds,
                                      @Query("csViolation.acceptorId") String acceptorIds,
                                      @Query("csViolation.violationType") String violationType,
                                      @Query("csViolation.createBy") String createBys,
                                      @Query("csViolation.updateBy") String updateBys,
                                      @Query("csViolation.violationState") String violationState,
                                      @Query("csComplaintEvidence.picUrl1") String picUrl1,
                                      @Query("csComplaintEvidence.shows") String shows,
                                      @Query("img") String evidence);

    /**
     * 商城——投诉原因
     *
     * @param causeId  causeId(required = true)
     * @return Observable<String>
     */
    @GET("complaint/complaintCauseAjax")
    Observable<String> complaintReason(@Query("causeId") String causeId);

    /**
     * 商城——投诉类型
     *
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("complaint/add/{id}")
    Observable<String> complaintType(@Path("id") String id,
                                     @Query("userId") String userId);

    /**
     * 商城——售后原因
     *
     * @param csRefundNo csRefundNo(required = true)
     * @return Observable<String>
     */
    @POST("goodsreturn/refundCauseAjax")
    Observable<String> returnReason(@Query("csRefundNo") String csRefundNo);

    /**
     * 商城——投诉详情
     *
     * @param state state(required = true)
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("complaint/buyDetails/{state}/{id}")
    Observable<String> complaintDetails(@Path("state") String state,
                                        @Path("id") String id);

    /**
     * 商城——售后详情
     *
     * @param state state(required = true)
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("business/orderReturnManage/orderReturnBuyDetail/{state}/{id}")
    Observable<String> returnDetails(@Path("state") String state,
                                     @Path("id") String id);

    /**
     * 商城——售后类型
     *
     * @param id id(required = true)
     * @return Observable<String>
     */
    @GET("goodsreturn/add/{id}/{userId}")
    Observable<String> returnType(@Path("id") String id,
                                  @Path("userId") String userId);

    /**
     * Thirteen String query parameters on a POST. The vat* keys are sent whenever they are
     * non-null, whatever invoiceType holds.
     */
    @POST("business/manage/Invoice/add")
    Observable<String> addInvoice(@Query("userId") String userId,
                                  @Query("orderNo") String orderNo,
                                  @Query("invoiceAmount") String invoiceAmount,
                                  @Query("invoiceType") String invoiceType,
                                  @Query("makeInvoiceType") String makeInvoiceType,
                                  @Query("invoiceTitle") String invoiceTitle,
                                  @Query("invoiceContent") String invoiceContent,
                                  @Query("invoiceTaxNo") String invoiceTaxNo,
                                  @Query("vatCompanyName") String vatCompanyName,
                                  @Query("vatCompanyAddress") String vatCompanyAddress,
                                  @Query("vatTelphone") String vatTelphone,
                                  @Query("vatBankName") String vatBankName,
                                  @Query("vatBankAccount") String vatBankAccount);

    /**
     * POST with billType, invoiceType and userId in the query string.
     */
    @POST("business/manage/Invoice/buyerlist")
    Observable<String> buyerlist(@Query("billType") String billType,
                                 @Query("invoiceType") String invoiceType,
                                 @Query("userId") String userId);

    /**
     * POSTs ids to business/traFavorites/remove.
     */
    @POST("business/traFavorites/remove")
    Observable<String> traFavoritesemove(@Query("ids") String ids);

    /**
     * POST to business/traFavorites/add with seller, type, shop, goods and user keys.
     */
    @POST("business/traFavorites/add")
    Observable<String> traFavoritesemoveAdd(@Query("sellerId") String sellerId,
                                            @Query("favoritiesType") String favoritiesType,
                                            @Query("shopId") String shopId,
                                            @Query("goodsId") String goodsId,
                                            @Query("userId") String userId);

    /**
     * Two-filter overload of the favorites list.
     */
    @POST("business/traFavorites/list")
    Observable<String> traFavoritesemoveList(@Query("favoritiesType") String favoritiesType,
                                             @Query("userId") String userId);

    /**
     * Four-argument overload on the same path, adding shopId and goodsId between favoritiesType
     * and userId.
     */
    @POST("business/traFavorites/list")
    Observable<String> traFavoritesemoveList(@Query("favoritiesType") String favoritiesType,
                                             @Query("shopId") String shopId,
                                             @Query("goodsId") String goodsId,
                                             @Query("userId") String userId);


    /**
     * 需求大厅
     *
     * @param typeId        String
     * @param segmentation  String
     * @param demandDisplay String
     * @param itaBudget     String
     * @param pageNum       String
     * @return Observable<String>
     */
    @GET("f/cd/trad/demand/{demandType}/{sort}/{priceRange}/{haveABudget}/{page}")
    Observable<String> demand(@Path("demandType") String typeId,
                              @Path("sort") String segmentation,
                              @Path("priceRange") String demandDisplay,
                              @Path("haveABudget") String itaBudget,
                              @Path("page") String pageNum);

    /**
     * 获取设计师接口
     *
     * @param casetypeId           String
     * @param authenticationStatus String
     * @param orderForm            String
     * @param sort                 String
     * @param page                 String
     * @return Observable<String>
     */
    @GET("f/cd/trad/designer/{casetypeId}/{authenticationStatus}/{orderForm}/{sort}/{page}/")
    Observable<String> designer(@Path("casetypeId") String casetypeId,
                                @Path("authenticationStatus") String authenticationStatus,
                                @Path("orderForm") String orderForm,
                                @Path("sort") String sort,
                                @Path("page") String page);

    /**
     * 设计师个人信息
     *
     * @param id     String
     * @param userId String
     * @return Observable<String>
     */
    @GET("f/cd/trad/cdDesigner/looking/him/design/{id}")
    Observable<String> getinfo(@Path("id") String id,
                               @Query("userId") String userId);

    /**
     * 设计师个人联系方式
     *
     * @param id   String
     * @param page String
     * @return Observable<String>
     */
    @GET("f/cd/trad/cdDesigner/{id}/{page}")
    Observable<String> contactWay(@Path("id") String id,
                                  @Path("page") String page);

    /**
     * 设计师个人HOME作品
     *
     * @param id String
     * @return Observable<String>
     */
    @GET("f/cd/cdDesigner/home/product/{id}")
    Observable<String> product(@Path("id") String id);

    /**
     * @param pictures     List
     * @param categoryType String
     * @param productDesc  String
     * @param productTitle String
     * @param sourceType   String
     * @param userId       String
     * @return Observable<ResponseBody>
     */
    @POST("product/add")
    @Multipart
    Observable<ResponseBody> productAdd(@Part List<MultipartBody.Part> pictures,
                                        @Query("categoryType") String categoryType,
                                        @Query("productDesc") String productDesc,
                                        @Query("productTitle") String productTitle,
                                        @Query("sourceType") String sourceType,
                                        @Query("userId") String userId);

    @POST("product/add")
    Observable<ResponseBody> productAdd(@Query("categoryType") String categoryType,
                                        @Query("productDesc") String productDesc,
                                        @Query("productTitle") String productTitle,
                                        @Query("sourceType") String sourceType,
                                        @Query("userId") String userId);

    /**
     * 获得item_潮流鉴赏详情
     *
     * @param id String
     * @return Observable<String>
     */

    @GET("product/detail")
    Observable<String> productdetail(@Query("id") String id);

    /**
     * 获得潮流鉴赏列表
     *
     * @param source   String
     * @param type     String
     * @param pageNum  String
     * @param pageSize String
     * @return Observable<String>
     */

    @GET("product/list")
    Observable<String> productlist(@Query("source") String source,
                                   @Query("type") String type,
                                   @Query("pageNum") String pageNum,
                                   @Query("pageSize") String pageSize);

    /**
     * 潮流鉴赏——点赞
     *
     * @param id     String
     * @param userId String
     * @return Observable<String>
     */

    @GET("product/like")
    Observable<String> like(@Query("id") String id,
                            @Query("userId") String userId);

    /**
     * 潮流鉴赏——收藏
     *
     * @param id     String
     * @param userId String
     * @return Observable<String>
     */

    @GET("product/collect")
    Observable<String> collect(@Query("id") String id,
                               @Query("userId") String userId);

    /**
     * 我的帐户
     *
     * @param userId String
     * @return Observable<String>
     */

    @GET("business/capital/myAccount")
    Observable<String> yxPersonInfo(@Query("userId") String userId);

    /**
     * Sends payPassword, confirmPassword and userId in the query string. No comparison between the
     * two passwords happens on the client.
     */
    @POST("business/capital/myAccount/editSave")
    Observable<String> myAccounteditSave(@Query("payPassword") String payPassword,
                                         @Query("confirmPassword") String confirmPassword,
                                         @Query("userId") String userId);

    /**
     * The path starts with capital/, with no business/ prefix, unlike the other capital calls.
     */
    @GET("capital/topUpApplication/add")
    Observable<String> addMoney(@Query("userId") String userId,
                                @Query("appNum") String appNum);

    /**
     * GET business/myinfo for one userId.
     */
    @GET("business/myinfo")
    Observable<String> businessMyinfo(@Query("userId") String userId);

    /**
     * POSTs to system/intScoreList/list with scoreId and String paging.
     */
    @POST("system/intScoreList/list")
    Observable<String> businessMyinfoList(@Query("userId") String userId,
                                          @Query("scoreId") String scoreId,
                                          @Query("pageNum") String pageNum,
                                          @Query("pageSize") String pageSize);

    /**
     * POST with only userId.
     */
    @POST("system/userAccount/list")
    Observable<String> userAccount(@Query("userId") String userId);

    /**
     * Six String fields sent as query parameters on a POST.
     */
    @POST("sdbil/memberBill/add")
    Observable<String> memberBillAdd(@Query("userId") String userId,
                                     @Query("unitName") String unitName,
                                     @Query("taxpayerName") String taxpayerName,
                                     @Query("iphone") String iphone,
                                     @Query("bank") String bank,
                                     @Query("bankNo") String bankNo);

    /**
     * The id fills the last segment of sdbil/memberBill/edit/{id}.
     */
    @GET("sdbil/memberBill/edit/{id}")
    Observable<String> memberBillDetail(@Path("id") String id);

    /**
     * Int paging, so pageNum and pageSize are always present. billTitleList calls the same
     * endpoint with String paging.
     */
    @POST("sdbil/memberBill/list")
    Observable<String> memberBillList(@Query("userId") String userId,
                                      @Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize);

    /**
     * Same endpoint and keys as memberBillList, but with String paging, so a null page value is
     * omitted.
     */
    @POST("sdbil/memberBill/list")
    Observable<String> billTitleList(@Query("userId") String userId,
                                     @Query("pageNum") String pageNum,
                                     @Query("pageSize") String pageSize);

    /**
     * POSTs ids to memberBill/remove.
     */
    @POST("sdbil/memberBill/remove")
    Observable<String> memberBillRemove(@Query("ids") String ids);

    /**
     * 修改用户信息
     *
     * @param name        String
     * @param email       String
     * @param phonenumber String
     * @param sex         String
     * @return Observable<String>
     */
    @POST("ec/user/profile/update")
    Observable<String> profileUpdate(@Query("userId") String userId,
                                     @Query("userName") String name,
                                     @Query("email") String email,
                                     @Query("phonenumber") String phonenumber,
                                     @Query("sex") String sex);

    /**
     * 修改用户头像
     *
     * @param userId String
     * @param avatar File
     * @return Observable<ResponseBody>
     */
    @POST("ec/user/profile/updateAvatar")
    @Multipart
    Observable<ResponseBody> updateAvatar(@Part List<MultipartBody.Part> avatar, @Query("userId") String userId);


    /**
     * 工厂添加 基本信息
     *
     * @param companyName
     * @param userId
     * @param contacts
     * @param contactsTel
     * @param beginValidDate
     * @param endValidDate
     * @param locate
     * @param img
     * @param synopsis
     * @param technologyTypeData
     * @param technologyBackupField1
     * @return
     */
    @POST("sharedFactory/addEcUcBusinessinfo")
    Observable<String> addsharedFactory(@Query("title") String title,
                                        @Query("companyName") String companyName,
                                        @Query("userId") String userId,
                                        @Query("contacts") String contacts,
                                        @Query("contactsTel") String contactsTel,
                                        @Query("beginValidDate") String beginValidDate,
                                        @Query("endValidDate") String endValidDate,
                                        @Query("locate") String locate,
                                        @Query("img") String img,
                                        @Query("synopsis") String synopsis,
                                        @Query("ecUcInfotypeTechnology.typeData") String technologyTypeData,
                                        @Query("ecUcInfotypeTechnology.backupField1") String technologyBackupField1, @Query("ecUcInfotypeTechnology.dataCode") String technologyDataCode, @Query("ecUcInfotypeTechnology.infoType") String technologyInfoType, @Query("typeData") String typeData, @Query("backupField1") String backupField1, @Query("dataCode") String dataCode, @Query("status") String status, @Query("tranType") String tranType, @Query("isSplit") String isSplit);

    /**
     * Posts the unprefixed typeData, backupField1 and dataCode alongside the dotted
     * ecUcInfotypeTechnology.* keys; they are distinct query keys and both sets are sent. All 26
     * values are Strings in the URL, and nulls are dropped.
     */
    @POST("sharedProductionLine/addEcUcBusinessinfo")
    Observable<String> addsharedProductionLine(@Query("title") String title,
                                               @Query("num") String num,
                                               @Query("unit") String unit,
                                               @Query("price") String price,
                                               @Query("companyName") String companyName,
                                               @Query("userId") String userId,
                                               @Query("contacts") String contacts,
                                               @Query("contactsTel") String contactsTel,
                                               @Query("beginNoworkDate") String beginNoworkDate,
                                               @Query("endNoworkDate") String endNoworkDate,
                                               @Query("beginValidDate") String beginValidDate,
                                               @Query("endValidDate") String endValidDate,
                                               @Query("locate") String locate,
                                               @Query("img") String img,
                                               @Query("synopsis") String synopsis,
                                               @Query("ecUcInfotypeTechnology.typeData") String technologyTypeData,
                                               @Query("ecUcInfotypeTechnology.backupField1") String technologyBackupField1,
                                               @Query("ecUcInfotypeTechnology.dataCode") String technologyDataCode,
                                               @Query("ecUcInfotypeTechnology.infoType") String technologyInfoType,
                                               @Query("deliveryCycle") String deliveryCycle,
                                               @Query("status") String status,
                                               @Query("typeData") String typeData,
                                               @Query("backupField1") String backupField1,
                                               @Query("dataCode") String dataCode,
                                               @Query("tranType") String tranType,
                                               @Query("isSplit") String isSplit);

    /**
     * 消息——新建工厂第一步
     *
     * @param userId
     * @return
     */
    @GET("sharedFactory/add")
    Observable<String> factoryStepOne(@Query("userId") String userId);


    /**
     * 获取设备大类列表
     *
     * @param superiorId
     * @return
     */
    @GET("integration/technologyaAjax")
    Observable<String> jxStepTwo(@Query("id") String superiorId);


    /**
     * 消息——新建工厂第二步 技术
     *
     * @param id
     * @return
     */
    @GET("integration/technologyaAjax")
    Observable<String> factoryStepTwo(@Query("id") String id);

    /**
     * 消息——新建工厂第三步 品牌
     *
     * @param id
     * @return
     */
    @GET("integration/technologyaAjax")
    Observable<String> factoryStepThree(@Query("id") String id);


    /**
     * 消息——新建生产信息第一步
     *
     * @param id
     * @return
     */
    @GET("productionNeeds/add")
    Observable<String> gxddStepOne(@Query("userId") String id);

    /**
     * 消息——新建闲置厂房第一步
     *
     * @param id
     * @return
     */
    @GET("sharedProductionLine/add")
    Observable<String> xzcnStepOne(@Query("userId") String id);

    /***
     * 消息——新建生产信息第二步
     *
     * @param superiorId
     * @return
     */
    @POST("productionNeeds/getTechnology")
    Observable<String> gxddStepTwo(@Query("superiorId") String superiorId);


    /**
     * 消息——新建生产信息第三步
     *
     * @param superiorId
     * @return
     */
    @POST("productionNeeds/getTechnology")
    Observable<String> gxddStepThree(@Query("superiorId") String superiorId);

    /**
     * 修改用户信息
     *
     * @param userId
     * @param oldPwd
     * @param newPwd
     * @return
     */
    @POST("updateUserBase")
    Observable<String> updateUserBase(@Query("userId") String userId,
                                      @Query("oldPwd") String oldPwd,
                                      @Query("newPwd") String newPwd);


    /**
     * 打样设计——添加业务信息
     *
     * @return Observable<String>
     */
    @POST("proofingDesign/addEcUcBusinessinfo")
    Observable<String> addEcUcBusinessinfo(@Query("companyName") String companyName,
                                           @Query("userId") String userId,
                                           @Query("title") String title,
                                           @Query("num") String num,
                                           @Query("contacts") String contacts,
                                           @Query("contactsTel") String contactsTel,
                                           @Query("beginValidDate") String beginValidDate,
                                           @Query("endValidDate") String endValidDate,
                                           @Query("locate") String locate,
                                           @Query("synopsis") String synopsis,
                                           @Query("price") String price,
                                           @Query("img") String img,
                                           @Query("backupField1") String businessExtended1,
                                           @Query("typeData") String ecUcInfotypeTypeData,
                                           @Query("businessType") String businessType,
                                           @Query("unit") String unit,
                                           @Query("proofingDesign.infoType") String proofingDesigninfoType,
                                           @Query("proofingDesign.typeData") String proofingDesigntypeData,
                                           @Query("proofingDesign.dataCode") String proofingDesigndataCode,
                                           @Query("proofingDesign.backupField1") String proofingDesignEname,
                                           @Query("supplyType") String supplyType,
                                           @Query("status") String status);

    /**
     * 打样设计——第一步
     *
     * @param id
     * @return Observable<String>
     */

    @GET("proofingDesign/add/{id}")
    Observable<String> zydyStepOne(@Path("id") String id, @Query("userId") String userId);

    @POST("a/afterProcessing/addEcUcBusinessinfo")
    Observable<String> addafterProcessing(@Query("title") String title,
                                          @Query("num") String num,
                                          @Query("unit") String unit,
                                          @Query("price") String price,
                                          @Query("companyName") String companyName,
                                          @Query("userId") String userId,
                                          @Query("contacts") String contacts,
                                          @Query("contactsTel") String contactsTel,
                                          @Query("beginValidDate") String beginValidDate,
                                          @Query("endValidDate") String endValidDate,
                                          @Query("locate") String locate,
                                          @Query("img") String img,
                                          @Query("synopsis") String synopsis,
                                          @Query("deliveryCycle") String deliveryCycle,
                                          @Query("businessType") String businessType,
                                          @Query("supplyType") String supplyType,
                                          @Query("isSplit") String isSplit,
                                          @Query("status") String status,
                                          @Query("tranType") String tranType,
                                          @Body RequestBody body);

    /**
     * The declared Content-Type: application/json replaces the media type the RequestBody was
     * created with, and Accept asks for JSON in return. Only title is sent in the query; the rest
     * is the caller-built body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("productionNeeds/addEcUcBusinessinfo")
    Observable<String> addproductionNeed(@Query("title") String title,
                                         @Body RequestBody body);

    /**
     * Same endpoint and headers as addproductionNeed, but it also sends the full field set as
     * query parameters next to the JSON body, so the request carries both.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("productionNeeds/addEcUcBusinessinfo")
    Observable<String> addproductionNeeds(@Query("title") String title,
                                          @Query("num") String num,
                                          @Query("unit") String unit,
                                          @Query("price") String price,
                                          @Query("companyName") String companyName,
                                          @Query("userId") String userId,
                                          @Query("contacts") String contacts,
                                          @Query("contactsTel") String contactsTel,
                                          @Query("beginValidDate") String beginValidDate,
                                          @Query("endValidDate") String endValidDate,
                                          @Query("locate") String locate,
                                          @Query("img") String img,
                                          @Query("synopsis") String synopsis,
                                          @Query("businessType") String businessType,
                                          @Query("supplyType") String supplyType,
                                          @Query("isSplit") String isSplit,
                                          @Query("status") String status,
                                          @Query("deliveryCycle") String deliveryCycle,
                                          @Query("tranType") String tranType,
                                          @Body RequestBody body);

    /**
     * The path is fixed at integration/addSave1/3/1, yet businessType and supplyType also go out
     * as query parameters. transportRange is declared twice, so both values are appended under the
     * same key in argument order, for example transportRange=a&transportRange=b.
     */
    @POST("integration/addSave1/3/1")
    Observable<String> addpindan(@Query("businessType") String businessType,
                                 @Query("supplyType") String supplyType,
                                 @Query("userId") String userId,
                                 @Query("companyName") String companyName,
                                 @Query("title") String title,
                                 @Query("contacts") String contacts,
                                 @Query("contactsTel") String contactsTel,
                                 @Query("num") String num,
                                 @Query("unit") String unit,
                                 @Query("price") String price,
                                 @Query("transportRange") String transportRange,
                                 @Query("transportRange") String transportRange2,
                                 @Query("beginValidDate") String beginValidDate,
                                 @Query("endValidDate") String endValidDate,
                                 @Query("img") String img,
                                 @Query("synopsis") String synopsis,
                                 @Query("status") String status);

    /**
     * GET integration/add/{supplyType}/{businessType} plus userId. sbmmStepOne, sbwxStepOne and
     * tranLanguage build identical requests from the same arguments.
     */
    @GET("integration/add/{supplyType}/{businessType}")
    Observable<String> gxflStepOne(@Path("supplyType") String supplyType,
                                   @Path("businessType") String businessType,
                                   @Query("userId") String userId);

    /**
     * Same request template as gxflStepOne; only the caller's path values differ.
     */
    @GET("integration/add/{supplyType}/{businessType}")
    Observable<String> sbmmStepOne(@Path("supplyType") String supplyType,
                                   @Path("businessType") String businessType,
                                   @Query("userId") String userId);

    /**
     * Same request template as gxflStepOne.
     */
    @GET("integration/add/{supplyType}/{businessType}")
    Observable<String> sbwxStepOne(@Path("supplyType") String supplyType,
                                   @Path("businessType") String businessType,
                                   @Query("userId") String userId);

    /**
     * Same request template as gxflStepOne.
     */
    @GET("integration/add/{supplyType}/{businessType}")
    Observable<String> tranLanguage(@Path("supplyType") String supplyType,
                                    @Path("businessType") String businessType,
                                    @Query("userId") String userId);

    /**
     * GET integration/accessoriesAjax with one id.
     */
    @GET("integration/accessoriesAjax")
    Observable<String> flStepTwo(@Query("id") String id);

    /**
     * Three path values then a boolean type, sent as type=true or type=false. For example
     * "2","1","9",false gives integration/edit/2/1/9?type=false.
     */
    @GET("integration/edit/{supplyType}/{businessType}/{id}")
    Observable<String> newShareDetails(@Path("supplyType") String supplyType,
                                       @Path("businessType") String businessType,
                                       @Path("id") String id,
                                       @Query("type") boolean type);

    /**
     * POST with userId and supplyType in the query string.
     */
    @POST("ec/home/opSmMemberRecord/surplusNumBusiness")
    Observable<String> commitNumVertify(@Query("userId") String userId,
                                        @Query("supplyType") String supplyType);

    /**
     * Fixed-path form of the integration/add template with supplyType 6 and businessType 0 baked
     * in.
     */
    @GET("integration/add/6/0")
    Observable<String> integrationadd(@Query("userId") String userId);

    /**
     * Fixed-path form of the same template with 7 and 0.
     */
    @GET("integration/add/7/0")
    Observable<String> integrationaddsb(@Query("userId") String userId);

    /**
     * GET integration/ajax with typeData and originType.
     */
    @GET("integration/ajax")
    Observable<String> integrationajax(@Query("typeData") String typeData,
                                       @Query("originType") String originType);

    /**
     * The path is fixed at 7/0, but supplyType and businessType are still sent in the query. The
     * ecUcInfotype, Model and Brand groups each use their own dotted prefix, and a null value
     * drops just that key.
     */
    @POST("integration/addSave1/7/0")
    Observable<String> integrationaddSave1(@Query("supplyType") String supplyType,
                                           @Query("userId") String userId,
                                           @Query("title") String title,
                                           @Query("unit") String unit,
                                           @Query("num") String num,
                                           @Query("price") String price,
                                           @Query("contacts") String contacts,
                                           @Query("contactsTel") String contactsTel,
                                           @Query("beginValidDate") String beginValidDate,
                                           @Query("endValidDate") String endValidDate,
                                           @Query("synopsis") String synopsis,
                                           @Query("locate") String locate,
                                           @Query("factoryDate") String factoryDate,
                                           @Query("img") String img,
                                           @Query("originType") String originType,
                                           @Query("ecUcInfotype.typeData") String infotypeTypeData,
                                           @Query("ecUcInfotype.infoType") String infotypeInfoType,
                                           @Query("ecUcInfotypeModel.infoType") String modelInfoType,
                                           @Query("ecUcInfotypeBrand.infoType") String brandInfoType,
                                           @Query("ecUcInfotypeBrand.typeData") String brandTypeData,
                                           @Query("ecUcInfotypeModel.typeData") String modelTypeData,
                                           @Query("ecUcInfotypeModel.backupField1") String modelBackupField1,
                                           @Query("ecUcInfotypeModel.dataCode") String modelDataCode,
                                           @Query("businessType") String businessType,
                                           @Query("status") String status,
                                           @Query("companyName") String companyName);

    /**
     * Fixed path 5/1. It sends a single dotted ecUcInfotype.* group plus isSplit and tranType.
     */
    @POST("integration/addSave1/5/1")
    Observable<String> integrationaddSave1GXFL(@Query("supplyType") String supplyType,
                                               @Query("userId") String userId,
                                               @Query("title") String title,
                                               @Query("unit") String unit,
                                               @Query("num") String num,
                                               @Query("price") String price,
                                               @Query("contacts") String contacts,
                                               @Query("contactsTel") String contactsTel,
                                               @Query("beginValidDate") String beginValidDate,
                                               @Query("endValidDate") String endValidDate,
                                               @Query("synopsis") String synopsis,
                                               @Query("locate") String locate,
                                               @Query("img") String img,
                                               @Query("ecUcInfotype.infoType") String infotypeInfoType,
                                               @Query("ecUcInfotype.typeData") String infotypeTypeData,
                                               @Query("ecUcInfotype.backupField1") String infotypeBackupField1,
                                               @Query("ecUcInfotype.dataCode") String infotypeDataCode,
                                               @Query("status") String status,
                                               @Query("companyName") String companyName,
                                               @Query("businessType") String businessType,
                                               @Query("isSplit") String isSplit,
                                               @Query("tranType") String tranType);

    /**
     * Fixed path 2/1. It carries three dotted groups (Products, Rawmaterial, Functions), each with
     * infoType, dataCode, backupField1 and typeData, for 31 String arguments in total.
     */
    @POST("integration/addSave1/2/1")
    Observable<String> integrationaddSave1GXKC(@Query("supplyType") String supplyType,
                                               @Query("userId") String userId,
                                               @Query("title") String title,
                                               @Query("unit") String unit,
                                               @Query("num") String num,
                                               @Query("price") String price,
                                               @Query("contacts") String contacts,
                                               @Query("contactsTel") String contactsTel,
                                               @Query("beginValidDate") String beginValidDate,
                                               @Query("endValidDate") String endValidDate,
                                               @Query("synopsis") String synopsis,
                                               @Query("locate") String locate,
                                               @Query("img") String img,
                                               @Query("businessType") String businessType,
                                               @Query("deleteStatus") String deleteStatus,
                                               @Query("isSplit") String isSplit,
                                               @Query("tranType") String tranType,
                                               @Query("status") String status,
                                               @Query("companyName") String companyName,
                                               @Query("ecUcInfotypeProducts.infoType") String productsInfoType,
                                               @Query("ecUcInfotypeProducts.dataCode") String productsDataCode,
                                               @Query("ecUcInfotypeProducts.backupField1") String productsBackupField1,
                                               @Query("ecUcInfotypeProducts.typeData") String productsTypeData,
                                               @Query("ecUcInfotypeRawmaterial.infoType") String rawmaterialInfoType,
                                               @Query("ecUcInfotypeRawmaterial.dataCode") String rawmaterialDataCode,
                                               @Query("ecUcInfotypeRawmaterial.backupField1") String rawmaterialBackupField1,
                                               @Query("ecUcInfotypeRawmaterial.typeData") String rawmaterialTypeData,
                                               @Query("ecUcInfotypeFunctions.infoType") String functionsInfoType,
                                               @Query("ecUcInfotypeFunctions.dataCode") String functionsDataCode,
                                               @Query("ecUcInfotypeFunctions.backupField1") String functionsBackupField1,
                                               @Query("ecUcInfotypeFunctions.typeData") String functionsTypeData);

    /**
     * Fixed path 4/1 with one Rawmaterial group. Its infoType key is declared last, after
     * companyName, so it comes last in the query string.
     */
    @POST("integration/addSave1/4/1")
    Observable<String> integrationaddSave1GXYL(@Query("supplyType") String supplyType,
                                               @Query("userId") String userId,
                                               @Query("title") String title,
                                               @Query("unit") String unit,
                                               @Query("num") String num,
                                               @Query("price") String price,
                                               @Query("contacts") String contacts,
                                               @Query("contactsTel") String contactsTel,
                                               @Query("beginValidDate") String beginValidDate,
                                               @Query("endValidDate") String endValidDate,
                                               @Query("synopsis") String synopsis,
                                               @Query("locate") String locate,
                                               @Query("img") String img,
                                               @Query("deliveryCycle") String deliveryCycle,
                                               @Query("ecUcInfotypeRawmaterial.typeData") String rawmaterialTypeData,
                                               @Query("ecUcInfotypeRawmaterial.backupField1") String rawmaterialBackupField1,
                                               @Query("ecUcInfotypeRawmaterial.dataCode") String rawmaterialDataCode,
                                               @Query("businessType") String businessType,
                                               @Query("deleteStatus") String deleteStatus,
                                               @Query("isSplit") String isSplit,
                                               @Query("tranType") String tranType,
                                               @Query("status") String status,
                                               @Query("companyName") String companyName,
                                               @Query("ecUcInfotypeRawmaterial.infoType") String rawmaterialInfoType);

    /**
     * Fixed path 6/1. It has the same keys as integrationaddSave1, plus saleType, isSplit and
     * tranType.
     */
    @POST("integration/addSave1/6/1")
    Observable<String> integrationaddSave1SBMM(@Query("supplyType") String supplyType,
                                               @Query("userId") String userId,
                                               @Query("title") String title,
                                               @Query("unit") String unit,
                                               @Query("num") String num,
                                               @Query("price") String price,
                                               @Query("contacts") String contacts,
                                               @Query("contactsTel") String contactsTel,
                                               @Query("beginValidDate") String beginValidDate,
                                               @Query("endValidDate") String endValidDate,
                                               @Query("synopsis") String synopsis,
                                               @Query("locate") String locate,
                                               @Query("factoryDate") String factoryDate,
                                               @Query("img") String img,
                                               @Query("originType") String originType,
                                               @Query("ecUcInfotype.typeData") String infotypeTypeData,
                                               @Query("ecUcInfotype.infoType") String infotypeInfoType,
                                               @Query("ecUcInfotypeModel.infoType") String modelInfoType,
                                               @Query("ecUcInfotypeBrand.infoType") String brandInfoType,
                                               @Query("ecUcInfotypeBrand.typeData") String brandTypeData,
                                               @Query("ecUcInfotypeModel.typeData") String modelTypeData,
                                               @Query("ecUcInfotypeModel.backupField1") String modelBackupField1,
                                               @Query("ecUcInfotypeModel.dataCode") String modelDataCode,
                                               @Query("businessType") String businessType,
                                               @Query("status") String status,
                                               @Query("saleType") String saleType,
                                               @Query("companyName") String companyName,
                                               @Query("isSplit") String isSplit,
                                               @Query("tranType") String tranType);

    /**
     * POST to shared/list with range filters as Strings (beginNum to endNum, beginPrice to
     * endPrice). A null bound is omitted; no check that begin ≤ end happens here.
     */
    @POST("shared/list")
    Observable<String> partTimeTranslator(@Query("supplyType") String supplyType,
                                          @Query("businessType") String businessType,
                                          @Query("title") String title,
                                          @Query("beginNum") String beginNum,
                                          @Query("endNum") String endNum,
                                          @Query("beginPrice") String beginPrice,
                                          @Query("endPrice") String endPrice,
                                          @Query("language") String language,
                                          @Query("pageNum") String pageNum,
                                          @Query("pageSize") String pageSize);

    /**
     * First of several GETs to shared/findsharedList. Each fixes a different filter set after the
     * shared paging, businessType and supplyType keys. This one filters by title.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList(@Query("pageNum") String pageNum,
                                            @Query("pageSize") String pageSize,
                                            @Query("businessType") String businessType,
                                            @Query("supplyType") String supplyType,
                                            @Query("title") String title);

    /**
     * Same endpoint with technology as the only extra filter.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList1(@Query("pageNum") String pageNum,
                                             @Query("pageSize") String pageSize,
                                             @Query("businessType") String businessType,
                                             @Query("supplyType") String supplyType,
                                             @Query("technology") String technology);

    /**
     * Adds price and quantity ranges to the technology filter.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList10(@Query("pageNum") String pageNum,
                                              @Query("pageSize") String pageSize,
                                              @Query("businessType") String businessType,
                                              @Query("supplyType") String supplyType,
                                              @Query("technology") String technology,
                                              @Query("beginPrice") String beginPrice,
                                              @Query("endPrice") String endPrice,
                                              @Query("beginNum") String beginNum,
                                              @Query("endNum") String endNum);

    /**
     * Declares exactly the same keys, in the same order, as sharedfindsharedList10, so both build
     * identical requests from identical arguments.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList2(@Query("pageNum") String pageNum,
                                             @Query("pageSize") String pageSize,
                                             @Query("businessType") String businessType,
                                             @Query("supplyType") String supplyType,
                                             @Query("technology") String technology,
                                             @Query("beginPrice") String beginPrice,
                                             @Query("endPrice") String endPrice,
                                             @Query("beginNum") String beginNum,
                                             @Query("endNum") String endNum);

    /**
     * Sends a single num value instead of a quantity range, plus the price range.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList3(@Query("pageNum") String pageNum,
                                             @Query("pageSize") String pageSize,
                                             @Query("businessType") String businessType,
                                             @Query("supplyType") String supplyType,
                                             @Query("num") String num,
                                             @Query("beginPrice") String beginPrice,
                                             @Query("endPrice") String endPrice);

    /**
     * Filters by product, function, rawmaterial and technologyDivide, with both ranges. Null
     * filters are omitted.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList4(@Query("pageNum") String pageNum,
                                             @Query("pageSize") String pageSize,
                                             @Query("businessType") String businessType,
                                             @Query("supplyType") String supplyType,
                                             @Query("product") String product,
                                             @Query("function") String function,
                                             @Query("rawmaterial") String rawmaterial,
                                             @Query("technologyDivide") String technologyDivide,
                                             @Query("beginPrice") String beginPrice,
                                             @Query("endPrice") String endPrice,
                                             @Query("beginNum") String beginNum,
                                             @Query("endNum") String endNum);

    /**
     * Filters by rawmaterial with both ranges.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList5(@Query("pageNum") String pageNum,
                                             @Query("pageSize") String pageSize,
                                             @Query("businessType") String businessType,
                                             @Query("supplyType") String supplyType,
                                             @Query("rawmaterial") String rawmaterial,
                                             @Query("beginPrice") String beginPrice,
                                             @Query("endPrice") String endPrice,
                                             @Query("beginNum") String beginNum,
                                             @Query("endNum") String endNum);

    /**
     * Filters by technologyDivide with both ranges.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList6(@Query("pageNum") String pageNum,
                                             @Query("pageSize") String pageSize,
                                             @Query("businessType") String businessType,
                                             @Query("supplyType") String supplyType,
                                             @Query("technologyDivide") String technologyDivide,
                                             @Query("beginPrice") String beginPrice,
                                             @Query("endPrice") String endPrice,
                                             @Query("beginNum") String beginNum,
                                             @Query("endNum") String endNum);

    /**
     * The widest variant: technology, originType, equipment, machineBrand and saleType plus both
     * ranges, 13 keys in all.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList7(@Query("pageNum") String pageNum,
                                             @Query("pageSize") String pageSize,
                                             @Query("businessType") String businessType,
                                             @Query("supplyType") String supplyType,
                                             @Query("technology") String technology,
                                             @Query("originType") String originType,
                                             @Query("equipment") String equipment,
                                             @Query("machineBrand") String machineBrand,
                                             @Query("saleType") String saleType,
                                             @Query("beginPrice") String beginPrice,
                                             @Query("endPrice") String endPrice,
                                             @Query("beginNum") String beginNum,
                                             @Query("endNum") String endNum);

    /**
     * Filters by equipment and originType only, with no ranges.
     */
    @GET("shared/findsharedList")
    Observable<String> sharedfindsharedList8(@Query("pageNum") String pageNum,
                                             @Query("pageSize") String pageSize,
                                             @Query("businessType") String businessType,
                                             @Query("supplyType") String supplyType,
                                             @Query("equipment") String equipment,
                                             @Query("originType") String originType);

    /**
     * GET shared/getsharedById with one id.
     */
    @GET("shared/getsharedById")
    Observable<String> sharedgetsharedById(@Query("id") String id);

    /**
     * questionStrs and answerStrs are single Strings. Whatever packing the caller applies is sent
     * unchanged and percent-encoded in the query.
     */
    @POST("healthy/save")
    Observable<String> commitHealth(@Query("userId") String userId,
                                    @Query("userName") String userName,
                                    @Query("phone") String phone,
                                    @Query("position") String position,
                                    @Query("address") String address,
                                    @Query("detailedAddress") String detailedAddress,
                                    @Query("idCard") String idCard,
                                    @Query("questionStrs") String questionStrs,
                                    @Query("answerStrs") String answerStrs,
                                    @Query("other") String other);

    /**
     * Same keys as commitHealth, plus id and createDate. The argument order puts id third.
     */
    @POST("healthy/edit")
    Observable<String> editHealth(@Query("userId") String userId,
                                  @Query("userName") String userName,
                                  @Query("id") String id,
                                  @Query("phone") String phone,
                                  @Query("position") String position,
                                  @Query("address") String address,
                                  @Query("detailedAddress") String detailedAddress,
                                  @Query("idCard") String idCard,
                                  @Query("questionStrs") String questionStrs,
                                  @Query("answerStrs") String answerStrs,
                                  @Query("createDate") String createDate,
                                  @Query("other") String other);

    /**
     * userId forms the path segment, so null throws before sending.
     */
    @GET("healthy/toCompInfomation/{userId}")
    Observable<String> enterPriseHealthInfo(@Path("userId") String userId);

    /**
     * Same shape as enterPriseHealthInfo, under healthy/toInfomation.
     */
    @GET("healthy/toInfomation/{userId}")
    Observable<String> personHealthInfo(@Path("userId") String userId);

    /**
     * Two path segments, then createDate as a query parameter. For example "u1","7","x" gives
     * healthy/toEditReport/u1/7?createDate=x.
     */
    @GET("healthy/toEditReport/{userId}/{id}")
    Observable<String> healthDetail(@Path("userId") String userId,
                                    @Path("id") String id,
                                    @Query("createDate") String createDate);

    /**
     * GET with userId and status filters.
     */
    @GET("healthy/toAjaxHistory")
    Observable<String> healthHistory(@Query("userId") String userId,
                                     @Query("status") String status);

    /**
     * Requests the bare healthy path with userId.
     */
    @GET("healthy")
    Observable<String> healthHome(@Query("userId") String userId);

    /**
     * userId forms the last path segment.
     */
    @GET("healthy/toReport/{userId}")
    Observable<String> healthReport(@Path("userId") String userId);

    /**
     * GET healthy/toStatistics with userId.
     */
    @GET("healthy/toStatistics")
    Observable<String> healthTotal(@Query("userId") String userId);

    /**
     * Both ids are path segments on a POST with an empty body.
     */
    @POST("healthy/toUnToalList/{enterpriseId}/{userId}")
    Observable<String> healthUnwrite(@Path("enterpriseId") String enterpriseId,
                                     @Path("userId") String userId);

    /**
     * Same shape as healthUnwrite, under toToalList.
     */
    @POST("healthy/toToalList/{enterpriseId}/{userId}")
    Observable<String> healthWrite(@Path("enterpriseId") String enterpriseId,
                                   @Path("userId") String userId);

}
