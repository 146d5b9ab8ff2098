/*
 * Serves photos and favorites by joining a remote ApiService with two local DAOs. getPhoto fetches
 * a board's pins, maps them through PinResponseMapper and writes each non-empty batch into the
 * photo cache, while getPhotosByAlbum and countPhotos read that cache back. Before storage and
 * lookup, album names are normalized by removing digits and turning spaces into hyphens, so reads
 * find what writes stored. The remote request only hyphenates spaces. Favorite writes are wrapped
 * in Completables, so nothing touches the DAO until they are subscribed.
 */
package app.data.repository

import app.data.local.dao.FavoriteDao
import app.data.local.dao.PhotoDao
import app.data.local.entity.FavoriteEntity
import app.data.local.entity.PhotoEntity
import app.domain.datasource.PhotoDataSource
import app.domain.model.Photo
import com.sumanget.iu.iuwallpaper.leejieun.data.remote.service.ApiService
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.regex.Pattern

class PhotoRepository(
    private val apiService: ApiService,
    private val photoDao: PhotoDao,
    private val favoriteDao: FavoriteDao
) : PhotoDataSource {


    /** CRUD Photo **/

    override fun getPhoto(username: String, album: String): Observable<List<Photo>> {

        // Only spaces are replaced and digits are kept, so "IU Photos 2" is requested as
        // "IU-Photos-2".
        val albumFormat = Pattern
            .compile(" ")
            .matcher(album)
            .replaceAll("-")

        // Cache every non-empty page fetched from the api. Caching is a side effect of subscribing,
        // so nothing is written unless this Observable is subscribed.
        return apiService.getPhoto(username, albumFormat)
            .map(PinResponseMapper(album))
            .doOnNext {

                if (it.isNotEmpty()) {
                    // The emitted list keeps the caller's raw album, and only the cached entities
                    // get the normalized one. For example, "IU Photos 2" loses its digit to "IU
                    // Photos " and is stored as "IU-Photos-".
                    photoDao.insertAll(
                        it.map { photo ->
                            val albumModifiedTo = Pattern
                                .compile("\\d")
                                .matcher(photo.album)
                                .replaceAll("")
                                .let { strFormat ->
                                    Pattern
                                        .compile(" ")
                                        .matcher(strFormat)
                                        .replaceAll("-")
                                }

                            PhotoEntity(
                                photoId = photo.photoId,
                                album = albumModifiedTo,
                                description = photo.description,
                                imageUrl = photo.imageUrl,
                                thumbnailUrl = photo.thumbnailUrl
                            )
                        }
                    )
                }
            }
    }


    override fun getPhotosByAlbum(album: String): Flowable<List<Photo>> {

        // Normalizing here gives the same form the cache write used, so the raw album name passed
        // to getPhoto also finds its cached rows.
        return photoDao.findByAlbum(formatAlbum(album))
            .map(PhotoEntityListMapper)

    }

    /**
     * The album is formatted as in getPhotosByAlbum.
     */
    override fun countPhotos(album: String): Single<Int> {
        return photoDao.countByAlbum(formatAlbum(album))
    }

    /** Digits are removed, then spaces become hyphens, as the photo cache stores the album */
    private fun formatAlbum(album: String) = Pattern.compile(" ")
        .matcher(Pattern.compile("\\d").matcher(album).replaceAll(""))
        .replaceAll("-")

    /** CRUD Favorite **/

    override fun getAllFavorites(): Flowable<List<Photo>> {
        return favoriteDao.findAll()
            .map(FavoriteListMapper)
    }

    override fun getFavorite(id: String): Single<List<Photo>> {
        return favoriteDao.findById(id)
            .map(FavoriteToPhotoMapper)
    }

    override fun addFavorite(photo: Photo): Completable {
        // fromAction runs the insert only on subscription, so the subscriber's scheduler decides
        // which thread does the database write.
        return Completable.fromAction {

            // This repeats formatAlbum inline, so favorites store albums in the same form as the
            // photo cache.
            val albumModifiedTo = Pattern
                .compile("\\d")
                .matcher(photo.album)
                .replaceAll("")
                .let {
                    Pattern
                        .compile(" ")
                        .matcher(it)
                        .replaceAll("-")

                }

            favoriteDao.insert(
                FavoriteEntity(
                    photoId = photo.photoId,
                    album = albumModifiedTo,
                    description = photo.description,
                    imageUrl = photo.imageUrl,
                    thumbnailUrl = photo.thumbnailUrl,
                )
            )
        }
    }

    override fun removeFavorite(photo: Photo): Completable {
        return Completable.fromAction {
            // Only the photo id is used, and the other fields of the passed photo do not affect
            // which row is deleted.
            favoriteDao.deleteById(photo.photoId)
        }
    }

}
