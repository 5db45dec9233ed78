/*
 * Declares a POST call that sends a list of locations as the request body, with keywords, distance
 * and range as query parameters, and decodes the result into ContainmentZoneResponse.
 */
package com.weldazo.services.api.covid;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ContainmentZoneInfoService {
    @POST("https://atlas.geo-service.example/api/places/layers/json")
    Call<ContainmentZoneResponse> getCall(
            @Header("User-Agent") String userAgent,
            @Query("keywords") String keywords,
            @Query("distance") Integer distance,
            @Query("range") Integer range,
            @Body List<Object> locationsArray
    );
}
