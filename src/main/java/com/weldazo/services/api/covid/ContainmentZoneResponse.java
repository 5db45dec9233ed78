package com.weldazo.services.api.covid;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the containment zone layer endpoint: for each location sent, whether it lies in a zone.
 */
public class ContainmentZoneResponse {
  @SerializedName("results")
  public List<Zone> results;

  public static class Zone {
    @SerializedName("containmentZone")
    public boolean containmentZone;
    @SerializedName("distanceToNearestZone")
    public Double distanceToNearestZone;
  }
}
