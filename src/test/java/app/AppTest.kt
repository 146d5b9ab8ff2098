/*
 * Runs the real App under Robolectric against a MockWebServer, checking the remote fetch, the
 * cache, favourites and the ads call end to end. MockWebServer answers queued responses in order,
 * whatever the path, so each test enqueues exactly the replies that its calls consume.
 */
package app

import app.ads.config.AppSettings
import app.domain.model.Photo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun start() {
        // This must run before the first use of the app's data sources, because App builds
        // apiService from baseUrl lazily. url("/") ends in a slash, which Retrofit requires of a
        // base URL.
        AppSettings.baseUrl = server.url("/").toString()
    }

    private fun page(pins: String) = MockResponse().setBody("""{"data":{"pins":[$pins],"board":{"description":"B"}}}""")

    @Test
    fun fetchesCachesAndCountsPhotos() {
        server.enqueue(page("""{"id":"1","images":{"564x":{"url":"/564x/a"}},"embed":null},
            {"id":"2","images":{"564x":{"url":"/564x/b"}},"embed":{"src":"/e"}}"""))
        // Pin 1 has no embed, so the test expects its 564x url to become 1200x and 474x urls; for
        // pin 2, its embed src is expected in both fields.
        val photos = listOf(Photo("1", "IU 2", "B", "/1200x/a", "/474x/a"), Photo("2", "IU 2", "B", "/e", "/e"))
        val data = app.photoDataSource
        assertEquals(photos, data.getPhoto("u", "IU 2").blockingFirst())
        // The test expects the album in the path with its space turned into a dash.
        assertEquals("/v3/pidgets/boards/u/IU-2/pins/", server.takeRequest().path)
        // Expects the cached rows to be read back with album IU- when queried with IU 2.
        assertEquals(photos.map { it.copy(album = "IU-") }, data.getPhotosByAlbum("IU 2").blockingFirst())
        assertEquals(2, data.countPhotos("IU 2").blockingGet())
    }

    @Test
    fun emptyPageCachesNothingAndErrorsReachSubscribers() {
        server.enqueue(page(""))
        // One 500 for the second getPhoto and one for the ads call.
        repeat(2) { server.enqueue(MockResponse().setResponseCode(500)) }
        val data = app.photoDataSource
        // An empty pins array gives an empty list rather than an error, and the count below shows
        // no rows were cached.
        assertEquals(listOf<Photo>(), data.getPhoto("u", "IU").blockingFirst())
        assertEquals(0, data.countPhotos("IU").blockingGet())
        data.getPhoto("u", "IU").test().assertError(HttpException::class.java)
        app.adsDataSource.getAdsJson(server.url("/ads").toString()).test().assertError(HttpException::class.java)
    }

    @Test
    fun addsListsFindsAndRemovesFavorites() {
        val one = Photo("1", "IU 2 B", "B", "/a", "/a")
        val two = one.copy(photoId = "2", album = "IU")
        val data = app.photoDataSource
        data.addFavorite(one).blockingAwait()
        data.addFavorite(two).blockingAwait()
        // Expects one's album IU 2 B to come back as IU--B, and the rows in insertion order.
        assertEquals(listOf(one.copy(album = "IU--B"), two), data.getAllFavorites().blockingFirst())
        assertEquals(listOf(two), data.getFavorite("2").blockingGet())
        data.removeFavorite(two).blockingAwait()
        assertEquals(listOf(one.copy(album = "IU--B")), data.getAllFavorites().blockingFirst())
        // After removal, lookup by id emits an empty list rather than an error.
        assertEquals(listOf<Photo>(), data.getFavorite("2").blockingGet())
    }

    @Test
    fun fetchesAdsConfig() {
        server.enqueue(MockResponse().setBody("""{"adNetworks":["FAN"],"adFrequency":5}"""))
        val ads = app.adsDataSource.getAdsJson(server.url("/ads/iu.json").toString()).blockingGet()
        assertEquals(listOf("FAN"), ads.adNetworks)
        assertEquals(5, ads.adFrequency)
        // The absolute @Url is requested exactly as given.
        assertEquals("/ads/iu.json", server.takeRequest().path)
    }
}
