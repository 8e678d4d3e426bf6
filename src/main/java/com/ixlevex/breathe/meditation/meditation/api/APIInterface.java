package com.ixlevex.breathe.meditation.meditation.api;

import com.ixlevex.breathe.meditation.meditation.model.Feed_Category_Meditation_Data;
import com.ixlevex.breathe.meditation.meditation.model.Feed_Home_Data;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIInterface {

    /**
     * All categories.
     */
    @GET("categories")
    Call<Feed_Home_Data> doGetBanner();

    /**
     * The tracks of the category whose mt_id is id.
     */
    @GET("tracks")
    Call<Feed_Category_Meditation_Data> doGetListResources(@Query("id") String id);
}
