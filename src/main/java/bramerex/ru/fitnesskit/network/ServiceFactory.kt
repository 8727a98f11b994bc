/*
 * Hands out the Retrofit interface of each backend module, all built the same way. Every getter
 * goes through create, which builds a new Retrofit and OkHttpClient on each call. A changed
 * Settings.BACKEND_URL therefore applies to the next service requested, while instances already
 * held keep the old base URL. Each client gets its own CookieManager interceptor, so its requests
 * carry the stored token. Bodies are converted with Gson, and calls can be returned as RxJava 2
 * types.
 */
package bramerex.ru.fitnesskit.network

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.model.backend.SideMenuApiService
import bramerex.ru.fitnesskit.fcm.FcmApiService
import bramerex.ru.fitnesskit.modules.chat.chat.model.backend.ChatApiService
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.backend.GoodsApiService2
import bramerex.ru.fitnesskit.modules.messages.model.backend.NotificationsApiService
import bramerex.ru.fitnesskit.modules.online_materials.model.backend.OnlineMaterialService
import bramerex.ru.fitnesskit.modules.payment.payment.model.backend.PaymentApiService
import bramerex.ru.fitnesskit.modules.profile.account.model.backend.AccountApiService
import bramerex.ru.fitnesskit.modules.profile.login2.model.backend.SmsLoginApiService
import bramerex.ru.fitnesskit.modules.profile.my_family.model.backend.MyFamilyApiService
import bramerex.ru.fitnesskit.modules.qr_code.model.backend.QRCodeApiService
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.backend.ScheduleApiService
import bramerex.ru.fitnesskit.modules.team.team.model.backend.TeamApiService
import bramerex.ru.fitnesskit.modules.verification_passport.model.backend.VerificationApiService
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services over Settings.BACKEND_URL, read on every request for a service.
 */
object ServiceFactory {

    /**
     * Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash, so
     * Settings.BACKEND_URL has to end in one.
     */
    val baseUrl: String get() = Settings.BACKEND_URL

    /**
     * A new OkHttpClient is built on each call, so no connection pool or interceptor instance is
     * shared between services.
     */
    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(CookieManager(FitnessKitApp.appContext)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Retrofit.create throws IllegalArgumentException unless T is an interface, so only the API
     * interface classes may be passed.
     */
    private fun <T> create(service: Class<T>): T = retrofit().create(service)

    fun getOnlineMaterialService(): OnlineMaterialService = create(OnlineMaterialService::class.java)
    fun getNotificationsApiService(): NotificationsApiService = create(NotificationsApiService::class.java)
    fun getTeamApiService(): TeamApiService = create(TeamApiService::class.java)
    /**
     * JvmName stops this property's getter from clashing on the JVM with getGoodsApiService2
     * below, which would otherwise have the same signature.
     */
    @get:JvmName("goodsApiService2")
    val goodsApiService2: GoodsApiService2 get() = create(GoodsApiService2::class.java)
    /**
     * Delegates to the property, so Kotlin and Java callers each get a new instance either way.
     */
    fun getGoodsApiService2(): GoodsApiService2 = goodsApiService2
    fun getQRCodeApiService(): QRCodeApiService = create(QRCodeApiService::class.java)
    fun getAccountApiService(): AccountApiService = create(AccountApiService::class.java)
    fun getMyFamilyApiService(): MyFamilyApiService = create(MyFamilyApiService::class.java)
    fun getSmsLoginApiService(): SmsLoginApiService = create(SmsLoginApiService::class.java)
    fun getPaymentApiService(): PaymentApiService = create(PaymentApiService::class.java)
    fun getVerificationApiService(): VerificationApiService = create(VerificationApiService::class.java)
    fun getSideMenuApiService(): SideMenuApiService = create(SideMenuApiService::class.java)
    fun getFcmApiService(): FcmApiService = create(FcmApiService::class.java)
    fun getScheduleApiService(): ScheduleApiService = create(ScheduleApiService::class.java)
    fun getChatApiService(): ChatApiService = create(ChatApiService::class.java)
}
