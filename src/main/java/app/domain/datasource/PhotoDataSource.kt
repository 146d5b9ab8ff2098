/*
 * The domain contract for photos: fetch a board remotely, read and count cached photos by album,
 * and add, list, look up and remove favourites. getFavorite emits a list, which is empty when no
 * favourite has that id.
 */
package app.domain.datasource

import app.domain.model.Photo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface PhotoDataSource {
    fun getPhoto(username: String, album: String): Observable<List<Photo>>
    fun getPhotosByAlbum(album: String): Flowable<List<Photo>>
    fun countPhotos(album: String): Single<Int>
    fun getAllFavorites(): Flowable<List<Photo>>
    fun getFavorite(id: String): Single<List<Photo>>
    fun addFavorite(photo: Photo): Completable
    fun removeFavorite(photo: Photo): Completable
}
