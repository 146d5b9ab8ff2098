/*
 * Retrofit interface for the two remote calls, each wrapped in an Rx type by
 * RxJava2CallAdapterFactory. A non-2xx reply reaches subscribers as an HttpException, as the test
 * checks.
 */
package com.sumanget.iu.iuwallpaper.leejieun.data.remote.service

import com.sumanget.iu.iuwallpaper.leejieun.data.remote.response.AdsJsonResponse
import com.sumanget.iu.iuwallpaper.leejieun.data.remote.response.ListPhotoPinterestResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {

    /** Pinterest's board widget api: the pins of a user's board */
    @GET("v3/pidgets/boards/{username}/{album}/pins/")
    fun getPhoto(@Path("username") username: String, @Path("album") album: String): Observable<ListPhotoPinterestResponse>

    @GET
    fun getAdsJson(@Url url: String): Single<AdsJsonResponse>
}
