/*
 * Builds the app's data layer on demand: one Retrofit ApiService and one AppDatabase, shared by
 * the photo and ads data sources. Both data sources are lazy, so nothing is built until a caller
 * first reads photoDataSource or adsDataSource. At that point apiService reads AppSettings.baseUrl
 * once, and a later change to baseUrl does not reach the built service.
 */
package app

import android.app.Application
import app.ads.config.AppSettings
import app.data.local.AppDatabase
import app.data.local.dao.FavoriteDao
import app.data.local.dao.PhotoDao
import app.data.repository.AdsApiDataSource
import app.data.repository.PhotoRepository
import app.domain.datasource.AdsDataSource
import app.domain.datasource.PhotoDataSource
import com.sumanget.iu.iuwallpaper.leejieun.data.remote.service.ApiService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The start: joins the app's classes, each made on first use */
class App : Application() {

    private val apiService by lazy {
        Retrofit.Builder()
            .baseUrl(AppSettings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    private val database by lazy { AppDatabase(this) }

    val photoDataSource: PhotoDataSource by lazy {
        PhotoRepository(apiService, PhotoDao(database), FavoriteDao(database))
    }

    val adsDataSource: AdsDataSource by lazy { AdsApiDataSource(apiService) }
}
