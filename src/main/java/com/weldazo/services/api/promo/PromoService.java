package com.weldazo.services.api.promo;

import com.weldazo.sdk.api.promo.model.PromoItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Defines the service interface for fetching promos.
 */
public interface PromoService {

  /**
   * Calls the promo api.
   *
   * @return POJO that Retrofit creates based on the response JSON.
   */
  @GET("https://anchor.maps.example/api/transpromos")
  Call<List<PromoItem>> getCall();
}
