/*
 * Converts a geocoding JSON reply into a GeoCodeResponse. The result list is built from the
 * copResults member, which may be a single object or an array. Either shape ends up as a list set
 * on the response.
 */
package com.weldazo.services.api.geocoding;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GeoCodeJsonDeserializer implements JsonDeserializer<GeoCodeResponse> {
  public List<GeoCode> resultList = null;
  public GeoCode geoCodeObj = null;
  public GeoCodeJsonDeserializer() {
    System.out.println("GeoCodeJsonDeserializer");
  }

  @Override
  public GeoCodeResponse deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    System.out.println("GeoCodeJsonDeserializer");
    final JsonObject jsonObject = json.getAsJsonObject();
    // A default Gson with no custom adapters parses the GeoCode elements.
    Gson gson = new GsonBuilder().create();
    GeoCodeResponse geoCodeResponse = new GeoCodeResponse();
    List<GeoCode> resultList = null;
    GeoCode geoCodeObj = null;
    // The reply must contain copResults: if the member is missing, get returns null and the shape
    // check below fails.
    final JsonElement jsonResults = jsonObject.get("copResults");
    // "copResults" may hold a single object or an array of results
    if(jsonResults.isJsonObject()) {
      geoCodeObj = gson.fromJson(jsonResults, GeoCode.class);
    } else {
      // A TypeToken keeps the GeoCode element type. A JSON null also takes this branch and yields
      // a null list.
      resultList = gson.fromJson(jsonResults, new TypeToken<List<GeoCode>>() {
      }.getType());
    }
    // A single object is wrapped in a one-element list so callers get a list for both shapes. For
    // example, {"copResults":{...}} gives a list of size 1.
    if(resultList == null && geoCodeObj != null) {
      resultList = new ArrayList<>();
      resultList.add(geoCodeObj);
    }
    geoCodeResponse.setResults(resultList);
    return geoCodeResponse;
  }
}
