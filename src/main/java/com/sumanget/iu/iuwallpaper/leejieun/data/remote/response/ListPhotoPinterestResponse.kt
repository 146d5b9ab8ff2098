/*
 * The Gson shape of a board's pins page: each pin's id, its 564x image url and an optional embed,
 * plus the board description. SerializedName maps the key 564x, which can't be a Kotlin name.
 */
package com.sumanget.iu.iuwallpaper.leejieun.data.remote.response

import com.google.gson.annotations.SerializedName

class ListPhotoPinterestResponse(val data: Data) {
    class Data(val pins: List<Pin>, val board: Board)
    class Pin(val id: String, val images: Images, val embed: Embed?)
    class Images(@SerializedName("564x") val x564: Image)
    class Image(val url: String)
    class Embed(val src: String)
    class Board(val description: String)
}
