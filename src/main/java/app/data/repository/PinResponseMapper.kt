/*
 * Turns one api response into Photos, one per pin. Every Photo takes the constructor's album and
 * the board's description. A pin without an embed gets its 564x url rewritten to 1200x for the
 * image and to 474x for the thumbnail. An embedded pin uses its src for both.
 */
package app.data.repository

import app.domain.model.Photo
import com.sumanget.iu.iuwallpaper.leejieun.data.remote.response.ListPhotoPinterestResponse
import io.reactivex.functions.Function

/**
 * Pinterest Response to List<Photo>
 */
class PinResponseMapper(private val album: String) : Function<ListPhotoPinterestResponse, List<Photo>> {

    override fun apply(t: ListPhotoPinterestResponse): List<Photo> {
        return t.data.pins.map {
            Photo(
                photoId = it.id,
                album = album,
                description = t.data.board.description,
                imageUrl = if (it.embed == null){
                    // String.replace rewrites every occurrence of "564x" in the url, not only the
                    // size segment.
                    it.images.x564.url.replace("564x","1200x")
                }else{
                    it.embed.src
                },
                thumbnailUrl = if (it.embed == null){
                    it.images.x564.url.replace("564x","474x")
                }else{
                    it.embed.src
                }
            )
        }
    }
}
