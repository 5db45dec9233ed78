package com.mapbox.mapboxsdk.maps;

import java.util.List;

import map.options.CovidRecord;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * COVID-19 layer records of the map data service.
 */
public interface CovidLayerService {
  @GET("covid/records")
  Call<List<CovidRecord>> getCall();
}
