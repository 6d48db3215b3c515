/*
 * Mutable holder of thirteen banner image URL strings, one per named device and size variant.
 * Every field is non-null and has no default, so each one must be supplied when constructing.
 */
package youtube.models

class YoutubeChannelImage(
    var bannerImageUrl: String,
    var bannerMobileImageUrl: String,
    var bannerTabletLowImageUrl: String,
    var bannerTabletImageUrl: String,
    var bannerTabletHdImageUrl: String,
    var bannerTabletExtraHdImageUrl: String,
    var bannerMobileLowImageUrl: String,
    var bannerMobileMediumImageUrl: String,
    var bannerMobileHdImageUrl: String,
    var bannerMobileExtraHdImageUrl: String,
    var bannerTvLowImageUrl: String,
    var bannerTvMediumImageUrl: String,
    var bannerTvHighImageUrl: String
)
