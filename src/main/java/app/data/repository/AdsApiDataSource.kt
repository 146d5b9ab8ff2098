/*
 * Implements AdsDataSource by passing the url straight to ApiService.getAdsJson and returning that
 * Single unchanged, with no mapping or caching.
 */
package app.data.repository

import app.domain.datasource.AdsDataSource
import com.sumanget.iu.iuwallpaper.leejieun.data.remote.response.AdsJsonResponse
import com.sumanget.iu.iuwallpaper.leejieun.data.remote.service.ApiService
import io.reactivex.Single

class AdsApiDataSource(private val apiService: ApiService) : AdsDataSource {

    override fun getAdsJson(url: String): Single<AdsJsonResponse> {
        return apiService.getAdsJson(url)
    }
}
