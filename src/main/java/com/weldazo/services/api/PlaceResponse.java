/*
 * Models a response envelope for Gson: a version string, a numeric response code, and the list of
 * Place records stored under the JSON key "results".
 */
package com.weldazo.services.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceResponse {

    @Expose
    @SerializedName("version")
    public String version;
    @Expose
    @SerializedName("responseCode")
    public long responseCode;
    /**
     * Stays null when the JSON has no "results" key, so callers of getPlaces must handle null as
     * well as an empty list.
     */
    @Expose
    @SerializedName("results")
    public List<Place> places = null;

    public List<Place> getPlaces() {
        return places;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public String getVersion() {
        return version;
    }

    public void setPlaces(List<Place> places) {
        this.places = places;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
