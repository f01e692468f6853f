/*
 * Retrofit service that holds two base URL constants and declares two GET calls, one for a zip
 * resource and one for the suit list, each sending a key in the AuthorizationKey header.
 */
package com.lanmeza.suiteditor;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface Interface_Base_url {

    String bae_url  = "http://backend.example/api/";

     String url      = "http://backend.example/api/learning-to-smart/";

    @GET("man-suit-college/zip")
    Call<Model_Zip> getcategory(@Header("AuthorizationKey") String Key);

    @GET("man-suits/list")
    Call<Model_Suit> getsuit(@Header("AuthorizationKey") String Key);

}
