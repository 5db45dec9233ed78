package com.weldazo.services.api.alongroute;

import java.util.HashMap;

import u.Call;
import u.a0.FieldMap;
import u.a0.FormUrlEncoded;
import u.a0.Header;
import u.a0.POST;

/**
 * Along Route service interface
 *
 */
public interface POIAlongRouteService {
  /**
   * Each map entry is sent as one form field. The response stays an untyped Object, so callers
   * must interpret it.
   */
  @FormUrlEncoded
  @POST("https://atlas.geo-service.example/api/places/along_route")
  Call<Object> getCall(@Header("User-Agent") String userAgent, @FieldMap HashMap<String, Object> map);
}
