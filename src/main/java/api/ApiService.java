/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns an RxJava 3 Observable whose item is the decoded
 * response wrapped in BaseObjectBean<T>. The calls cover app version and config, SMS login, home
 * and merchant listings, products and orders, consignee addresses, account and contacts, help and
 * proposals, and petty-cash listings. The interface holds no state of its own, and each method
 * maps to exactly one request.
 */
package api;

import com.raltelin.kakaya.bean.AdF4;
import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.AdviceResponseBean;
import com.raltelin.kakaya.bean.BannerBean;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CashAdClickResponse;
import com.raltelin.kakaya.bean.CashMerchantBean;
import com.raltelin.kakaya.bean.CashProClickResponse;
import com.raltelin.kakaya.bean.CashProductData;
import com.raltelin.kakaya.bean.CashTipsBean;
import com.raltelin.kakaya.bean.CashTopicBean;
import com.raltelin.kakaya.bean.CoopResponseBean;
import com.raltelin.kakaya.bean.CreateOrderResultBean;
import com.raltelin.kakaya.bean.EmergencyRelationBean;
import com.raltelin.kakaya.bean.FaceStyleBean;
import com.raltelin.kakaya.bean.H5MerchantData;
import com.raltelin.kakaya.bean.H5Tutorial;
import com.raltelin.kakaya.bean.HelpCenterBean;
import com.raltelin.kakaya.bean.HomeBannerBean;
import com.raltelin.kakaya.bean.HomeHorTopicBean;
import com.raltelin.kakaya.bean.HomeVerTopicBean;
import com.raltelin.kakaya.bean.HotPhoneBean;
import com.raltelin.kakaya.bean.LoginBean;
import com.raltelin.kakaya.bean.MerchantBannerBBean;
import com.raltelin.kakaya.bean.MerchantBannerBean;
import com.raltelin.kakaya.bean.MerchantBean;
import com.raltelin.kakaya.bean.MerchantCategoryBean;
import com.raltelin.kakaya.bean.MerchantCategoryBeanNew;
import com.raltelin.kakaya.bean.MerchantDetailBean;
import com.raltelin.kakaya.bean.MerchantDetailProductListBean;
import com.raltelin.kakaya.bean.MerchantProductCategoryBean;
import com.raltelin.kakaya.bean.MerchantTopicBean;
import com.raltelin.kakaya.bean.MineBannerBean;
import com.raltelin.kakaya.bean.MineSetBean;
import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;
import com.raltelin.kakaya.bean.OrderDetailBean;
import com.raltelin.kakaya.bean.OssTokenBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.ProductOrderBean;
import com.raltelin.kakaya.bean.ProductPhoneBean;
import com.raltelin.kakaya.bean.ProductPhoneDetailBean;
import com.raltelin.kakaya.bean.ProductServiceBean;
import com.raltelin.kakaya.bean.SaveAddressResultBean;
import com.raltelin.kakaya.bean.ServiceDetailBean;
import com.raltelin.kakaya.bean.TextContentBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.TopicProductData;
import com.raltelin.kakaya.bean.UpdateAddressResultBean;
import com.raltelin.kakaya.bean.UserInfoBean;
import com.raltelin.kakaya.bean.VerifyBean;
import com.raltelin.kakaya.bean.VersionControlBean;
import com.raltelin.kakaya.bean.VersionInfoBean;
import com.raltelin.kakaya.bean.VersionInfoBeanNew;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface ApiService {
    /**
     * The version string goes out as the version query parameter. The v2 prefix keeps this
     * endpoint apart from the v1 version endpoints below.
     */
    @GET("/api/v2/android/app_version/get_android_version")
    Observable<BaseObjectBean<VersionControlBean>> getAndroidVersionControl(@Query("version") String version);

    /**
     * The same get_android path exists under v2 here and v1 in getVersionInfo, and each decodes
     * into its own bean class, so their results are not interchangeable.
     */
    @GET("/api/v2/android/app_version/get_android")
    Observable<BaseObjectBean<VersionInfoBeanNew>> getAndroidVersion();

    @GET("/api/v1/android/app_version/get_android")
    Observable<BaseObjectBean<VersionInfoBean>> getVersionInfo();

    @GET("/api/v1/android/config/get_face_config")
    Observable<BaseObjectBean<FaceStyleBean>> getFaceConfig();

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while the leading-slash paths elsewhere resolve from the host root. The two forms reach the
     * same place only when the base URL has no path part.
     */
    @FormUrlEncoded
    @POST("api/v1/android/send_sms_code")
    Observable<BaseObjectBean<VerifyBean>> sendSmsCode(@Field("mobile") String mobile);

    /**
     * Also a relative path like sendSmsCode. It posts mobile, code and channel_code as form
     * fields, and channel_code is the same field name reportActive posts.
     */
    @FormUrlEncoded
    @POST("api/v1/android/login")
    Observable<BaseObjectBean<LoginBean>> login(@Field("mobile") String mobile, @Field("code") String code,
                                         @Field("channel_code") String channel_code);

    /**
     * The setting is picked by the key query parameter. Retrofit leaves a null key out of the URL
     * rather than sending it empty.
     */
    @GET("/api/v1/android/set/get")
    Observable<BaseObjectBean<MineSetBean>> getSetting(@Query("key") String key);

    @GET("/api/v1/android/scroll_information/list")
    Observable<BaseObjectBean<List<TipsBean>>> getTips();

    @GET("/api/v1/android/advertisement/list")
    Observable<BaseObjectBean<List<BannerBean>>> getBanners();

    @GET("/api/v1/android/advertisement/list_ad_f")
    Observable<BaseObjectBean<AdF4>> getAdF();

    @GET("/api/v1/android/home/subject_list")
    Observable<BaseObjectBean<List<HomeVerTopicBean>>> getHomeVerTopics();

    @GET("/api/v1/android/home/subject_slide")
    Observable<BaseObjectBean<List<HomeHorTopicBean>>> getHomeHorTopics();

    @GET("/api/v1/android/advertisement/list_v2")
    Observable<BaseObjectBean<List<HomeBannerBean>>> getHomeBanners();


    @GET("/api/v1/android/product/vogue_list")
    Observable<BaseObjectBean<List<HotPhoneBean>>> getHotPhones();

    /**
     * Both filters are strings, and passing null for either drops that parameter from the query
     * entirely.
     */
    @GET("/api/v1/android/product/product_list")
    Observable<BaseObjectBean<List<ProductPhoneBean>>> getProductList(@Query("category") String category,
                                                               @Query("app_id") String app_id);

    @GET("/api/v1/android/product/category_list")
    Observable<BaseObjectBean<List<PhoneCategoryBean>>> getPhoneCategories();

    /**
     * The Java parameter app_id is sent as form field id. The payload type is Object, so callers
     * get the wrapper without a typed body.
     */
    @FormUrlEncoded
    @POST("/api/v1/android/h5_app/app_click")
    Observable<BaseObjectBean<Object>> clickH5App(@Field("id") int app_id);

    @GET("/api/v1/android/app/hot_list")
    Observable<BaseObjectBean<List<MerchantBean>>> getHotMerchants();

    @GET("/api/v1/android/app/list")
    Observable<BaseObjectBean<List<MerchantBean>>> getMerchants(@Query("category") String category);

    @GET("/api/v1/android/app/category_list")
    Observable<BaseObjectBean<List<MerchantCategoryBean>>> getAppCategories();

    @GET("/api/v1/android/advertisement/b_banner")
    Observable<BaseObjectBean<List<MerchantBannerBBean>>> getMerchantBBanners();

    @GET("/api/v1/android/h5_app/ad_list")
    Observable<BaseObjectBean<List<MerchantBannerBean>>> getH5Ads();

    @FormUrlEncoded
    @POST("/api/v1/android/h5_app/ad_click")
    Observable<BaseObjectBean<Object>> clickH5Ad(@Field("id") int ad_id);

    @GET("/api/v1/android/h5_app/subject_list")
    Observable<BaseObjectBean<List<MerchantTopicBean>>> getMerchantTopics();

    @GET("/api/v1/android/h5_app/category_list")
    Observable<BaseObjectBean<List<MerchantCategoryBeanNew>>> getH5Categories();

    /**
     * Paged listing whose three parameters are ints, so all three are always sent, zero included.
     */
    @GET("/api/v1/android/h5_app/app_list")
    Observable<BaseObjectBean<H5MerchantData>> getH5Merchants(@Query("h5_category_id") int h5_category_id,
                                                       @Query("page") int page, @Query("page_size") int page_size);

    @GET("/api/v1/android/app/index")
    Observable<BaseObjectBean<MerchantDetailBean>> getMerchantDetail(@Query("id") int id);

    /**
     * For example, app_id 7, category 3, page 1 and page_size 20 build
     * ?app_id=7&app_spu_category_id=3&page=1&page_size=20.
     */
    @GET("/api/v1/android/app/app_category_product_list")
    Observable<BaseObjectBean<MerchantDetailProductListBean>> getCategoryProductList(@Query("app_id") int app_id,
                                                                              @Query("app_spu_category_id") int app_spu_category_id,
                                                                              @Query("page") int page, @Query("page_size") int page_size);

    /**
     * ad_position and advertisement_id are strings, so null for either omits it while id is always
     * sent.
     */
    @GET("/api/v1/android/product/product_index")
    Observable<BaseObjectBean<ProductPhoneDetailBean>> getProductDetail(@Query("id") int id,
                                                                 @Query("ad_position") String ad_position,
                                                                 @Query("advertisement_id") String advertisement_id);

    @GET("/api/v1/android/app/app_category_list")
    Observable<BaseObjectBean<List<MerchantProductCategoryBean>>> getMerchantCategories(@Query("app_id") int app_id);

    /**
     * Declared as POST although it has no fields or body parameter.
     */
    @POST("/api/v1/android/user/info")
    Observable<BaseObjectBean<UserInfoBean>> getUserInfo();

    @GET("/api/v1/android/advertisement/list_center")
    Observable<BaseObjectBean<MineBannerBean>> getMineCenterBanner();

    @GET("/api/v1/android/advertisement/b_center")
    Observable<BaseObjectBean<MineBannerBean>> getMineBanner();

    @GET("/api/v1/android/order/index")
    Observable<BaseObjectBean<OrderDetailBean>> getOrderDetail(@Query("order_id") int order_id);

    /**
     * Three optional string filters. For example, getOrders("1", null, null) sends only status=1.
     */
    @GET("/api/v1/android/order/list")
    Observable<BaseObjectBean<List<ProductOrderBean>>> getOrders(@Query("status") String status,
                                                          @Query("cycle_status") String cycle_status,
                                                          @Query("agreement") String agreement);

    /**
     * This call and the next return the same bean type from different paths, one listing order
     * statuses and one listing cycle statuses.
     */
    @GET("/api/v1/android/order/order_status_list")
    Observable<BaseObjectBean<List<OrderAndByStageStatueBean>>> getOrderStatuses();

    @GET("/api/v1/android/order/order_cycle_status_list")
    Observable<BaseObjectBean<List<OrderAndByStageStatueBean>>> getOrderCycleStatuses();

    @GET("/api/v1/android/question/list_group")
    Observable<BaseObjectBean<List<HelpCenterBean>>> getHelpCenter();

    @FormUrlEncoded
    @POST("/api/v1/android/proposal/opinion_create")
    Observable<BaseObjectBean<AdviceResponseBean>> createOpinion(@Field("content") String content);

    /**
     * Posts content, name and mobile as form fields, whereas createOpinion posts content alone.
     */
    @FormUrlEncoded
    @POST("/api/v1/android/proposal/business_create")
    Observable<BaseObjectBean<CoopResponseBean>> createBusinessProposal(@Field("content") String content, @Field("name") String name,
                                                                 @Field("mobile") String mobile);

    @GET("/api/v1/android/user_consignee_address/list")
    Observable<BaseObjectBean<List<AddressListBean>>> getAddressList();

    /**
     * Deletion posts only the id form field. Its payload is untyped Object, like the other delete
     * and click calls.
     */
    @FormUrlEncoded
    @POST("/api/v1/android/user_consignee_address/delete")
    Observable<BaseObjectBean<Object>> deleteAddress(@Field("id") int address_id);

    /**
     * Create and update take a prebuilt RequestBody instead of form fields and decode into
     * different result beans.
     */
    @POST("/api/v1/android/user_consignee_address/create")
    Observable<BaseObjectBean<SaveAddressResultBean>> createAddress(@Body RequestBody requestBody);

    @POST("/api/v1/android/user_consignee_address/update")
    Observable<BaseObjectBean<UpdateAddressResultBean>> updateAddress(@Body RequestBody requestBody);

    @GET("/api/v1/android/user/get_sts_token")
    Observable<BaseObjectBean<OssTokenBean>> getOssToken();

    /**
     * Account deletion is a POST with no parameters and an untyped payload.
     */
    @POST("/api/v1/android/user/delete")
    Observable<BaseObjectBean<Object>> deleteUser();

    @GET("/api/v1/android/user/relation_list")
    Observable<BaseObjectBean<List<EmergencyRelationBean>>> getEmergencyContacts();

    /**
     * Contacts go out as a caller-built RequestBody, not as form fields.
     */
    @POST("/api/v1/android/user/contact_create")
    Observable<BaseObjectBean<Object>> createContact(@Body RequestBody requestBody);

    /**
     * Both fields are ints, so both are always posted, zero included.
     */
    @FormUrlEncoded
    @POST("/api/v1/android/order/create")
    Observable<BaseObjectBean<CreateOrderResultBean>> createOrder(@Field("sku_id") int sku_id, @Field("screen") int screen);

    /**
     * The agreement text to fetch is selected by the name query parameter.
     */
    @GET("/api/v1/android/agreement/index")
    Observable<BaseObjectBean<TextContentBean>> getAgreement(@Query("name") String name);

    @FormUrlEncoded
    @POST("/api/v1/android/advertisement/click")
    Observable<BaseObjectBean<Object>> clickAd(@Field("id") int ad_id);

    @GET("/api/v1/android/customer_service/list")
    Observable<BaseObjectBean<List<ProductServiceBean>>> getCustomerServices();

    @GET("/api/v1/android/customer_service/index")
    Observable<BaseObjectBean<ServiceDetailBean>> getServiceDetail(@Query("id") int id);

    @GET("/api/v1/android/petty_cash/scroll_information_list")
    Observable<BaseObjectBean<List<CashTipsBean>>> getCashTips();

    @GET("/api/v1/android/petty_cash/subject_list")
    Observable<BaseObjectBean<List<CashTopicBean>>> getCashTopics();

    @GET("/api/v1/android/petty_cash/product_index")
    Observable<BaseObjectBean<CashMerchantBean>> getCashMerchant(@Query("id") int petty_product_id);

    /**
     * Unlike the other click calls, which decode Object, this one and clickCashAd decode typed
     * response beans.
     */
    @FormUrlEncoded
    @POST("/api/v1/android/petty_cash/product_click")
    Observable<BaseObjectBean<CashProClickResponse>> clickCashProduct(@Field("id") int id);

    @FormUrlEncoded
    @POST("/api/v1/android/petty_cash/ad_click")
    Observable<BaseObjectBean<CashAdClickResponse>> clickCashAd(@Field("id") int id);

    /**
     * Paged like the other list calls: page and page_size are ints and always sent.
     */
    @GET("/api/v1/android/petty_cash/product_list")
    Observable<BaseObjectBean<CashProductData>> getCashProducts(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * subject_id is a string, so null drops it from the query while page and page_size are still
     * sent.
     */
    @GET("/api/v1/android/home/subject_product")
    Observable<BaseObjectBean<TopicProductData>> getTopicProducts(@Query("subject_id") String subject_id, @Query("page") int page,
                                                           @Query("page_size") int page_size);

    /**
     * Posts channel_code as a form field under the same name that login uses.
     */
    @FormUrlEncoded
    @POST("/api/v1/android/report/active")
    Observable<BaseObjectBean<Object>> reportActive(@Field("channel_code") String channel_code);

    @GET("/api/v1/android/h5_app/tutorial")
    Observable<BaseObjectBean<H5Tutorial>> getH5Tutorial();
}
