/*
 * Fetches the ads configuration from a full URL that the caller gives.
 */
package app.domain.datasource

import com.sumanget.iu.iuwallpaper.leejieun.data.remote.response.AdsJsonResponse
import io.reactivex.Single

interface AdsDataSource {
    fun getAdsJson(url: String): Single<AdsJsonResponse>
}
