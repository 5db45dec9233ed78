package com.weldazo.services.api.geocoding;

import java.util.List;

/**
 * Holds the results of a geocoding request.
 */
public class GeoCodeResponse {
  /**
   * Null until setResults is called, so readers should check for null before iterating.
   */
  public List<GeoCode> results = null;

  /**
   * This method will return list of {@link GeoCode} object
   * @return List<GeoCode>
   */
  public List<GeoCode> getResults() {
    return results;
  }

  /**
   * This method will set list of {@link GeoCode} object
   * @param results List<GeoCode>
   */
  public void setResults(List<GeoCode> results) {
    this.results = results;
  }

}
