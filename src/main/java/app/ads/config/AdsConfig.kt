/*
 * Holds process-wide ad settings: the enabled network names, AdMob app and unit ids, per-network
 * placement ids, a frequency value, category strings and the url of a remote json config.
 */
package app.ads.config

/**
 * A Kotlin object is created once, on first access, and every field is a var, so a runtime
 * overwrite is seen by every reader in the process.
 */
object AdsConfig {
    /** Add your ad network name in this list */
    var adNetworks: List<String> = listOf(
        "ADMOB",
        "FAN",
        "STARTAPP"
    )

    var publisherId: String = "YOUR_PUBLISHER_ID"

    var appId: String = "YOUR_ADMOB_APP_ID"
    var bannerAdUnitId: String = "YOUR_BANNER_AD_UNIT_ID"
    var interstitialAdUnitId: String = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    var nativeAdUnitId: String = "YOUR_NATIVE_AD_UNIT_ID"

    var adFrequency: Int = 3

    var kpopCategory: String = "kpop"
    var fashionCategory: String = "fashion"
    var bitcoinCategory: String = "bitcoin"
    var lawyerCategory: String = "lawyer"
    var insuranceCategory: String = "insurance"

    var fanBannerPlacementId: String = "YOUR_PLACEMENT_ID"
    var fanNativePlacementId: String = "YOUR_PLACEMENT_ID"

    var startAppPlacementId: String = "YOUR_PLACEMENT_ID"

    var admobPlacementId: String = "YOUR_PLACEMENT_ID"

    // Endpoint of the ads json config
    var adsJsonUrl: String = "https://ads.example/admob/iu/ngiklan/iu.json"
}
