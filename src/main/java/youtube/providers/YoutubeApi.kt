package youtube.providers

import retrofit2.http.GET
import retrofit2.http.Query

import youtube.models.YoutubeListResponse

interface YoutubeApi {

    /**
     * Searches one channel's items. Each part is sent as its own "part" value; order is the
     * YoutubeOrder type string and apiKey goes in "key".
     */
    @GET("search")
    fun getChannel(@Query("channelId") channelId: String,
                   @Query("part") parts: List<String>,
                   @Query("maxResults") maxResults: Int,
                   @Query("order") order: String,
                   @Query("key") apiKey: String): rx.Observable<YoutubeListResponse>
}
