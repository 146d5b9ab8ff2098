/*
 * A domain photo, carrying the same five fields as both table rows.
 */
package app.domain.model

data class Photo(
    val photoId: String, val album: String, val description: String, val imageUrl: String, val thumbnailUrl: String
)
