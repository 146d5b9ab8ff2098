package app.ads.config

object AppSettings{

    /**
     * This setting is used to fetch the photos from pinterest
     * They pull the photo by keywords
     * Ensure to change the keywords to your needs
     */
    var userName: String = "sample_user" // username pinterest
    /**
     * The trailing comma is legal Kotlin, and the list holds one keyword.
     */
    var keywords: List<String> = listOf("IU",) // list item of keywords
    var pageSize: Int = 50
    var thumbnailWidth: Int = 650

    /** Base URL of the api the photos are fetched from */
    var baseUrl: String = "https://api.pinterest.com/"
}
