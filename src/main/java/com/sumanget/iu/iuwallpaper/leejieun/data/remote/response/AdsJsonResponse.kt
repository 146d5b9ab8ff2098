/*
 * Ads configuration decoded by Gson from the ads JSON: networks, ids and placements, how often ads
 * show, and category strings. The test sends only adNetworks and adFrequency and reads only those
 * two.
 */
package com.sumanget.iu.iuwallpaper.leejieun.data.remote.response

class AdsJsonResponse(
    val adNetworks: List<String>,
    val publisherId: String,
    val appId: String,
    val bannerAdUnitId: String,
    val interstitialAdUnitId: String,
    val nativeAdUnitId: String,
    val adFrequency: Int,
    val kpopCategory: String,
    val fashionCategory: String,
    val bitcoinCategory: String,
    val lawyerCategory: String,
    val insuranceCategory: String,
    val fanBannerPlacementId: String,
    val fanNativePlacementId: String,
    val startAppPlacementId: String,
    val admobPlacementId: String
)
