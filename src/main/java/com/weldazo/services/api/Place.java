/*
 * Holds one address and location record that Gson maps through the @SerializedName keys. Every
 * field is a public String with a plain getter and setter. Coordinates and distances therefore
 * arrive as text, and any numeric parsing falls to the caller.
 */
package com.weldazo.services.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Place {

    @Expose
    @SerializedName("houseNumber")
    public String houseNumber;
    @Expose
    @SerializedName("street")
    public String street;
    @Expose
    @SerializedName("pincode")
    public String pincode;
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("state")
    public String state;
    @Expose
    @SerializedName("subSubLocality")
    public String subSubLocality;
    @Expose
    @SerializedName("subLocality")
    public String subLocality;
    @Expose
    @SerializedName("village")
    public String village;
    @Expose
    @SerializedName("subDistrict")
    public String subDistrict;
    /**
     * The JSON key is formatted_address. The annotation, not the field name, sets the wire name,
     * as it also does for poi_dist and street_dist below, so renaming the field alone leaves the
     * JSON unchanged.
     */
    @Expose
    @SerializedName("formatted_address")
    public String formattedAddress;
    @Expose
    @SerializedName("locality")
    public String locality;
    @Expose
    @SerializedName("poi")
    public String poi;
    @Expose
    @SerializedName("area")
    public String area;
    @Expose
    @SerializedName("houseName")
    public String houseName;
    @Expose
    @SerializedName("district")
    public String district;
    /**
     * When reading, Gson accepts either "lat" or "latitude", and if both appear the one read last
     * wins. When writing, only "lat" is used.
     */
    @Expose
    @SerializedName(value = "lat", alternate = {"latitude"})
    public String lat;
    /**
     * Uses the same aliasing as lat: "lng" or "longitude" is read, and "lng" is written.
     */
    @Expose
    @SerializedName(value = "lng", alternate = {"longitude"})
    public String lng;
    /**
     * Distances are kept as strings, and no unit is stated here.
     */
    @Expose
    @SerializedName("poi_dist")
    public String poiDist;
    @Expose
    @SerializedName("street_dist")
    public String streetDist;

    /**
     * The getters and setters below only read and write the public fields, so direct field access
     * and the accessors always see the same values.
     */
    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocality() {
        return locality;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPoi() {
        return poi;
    }

    public String getPoiDist() {
        return poiDist;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetDist() {
        return streetDist;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public String getSubSubLocality() {
        return subSubLocality;
    }

    public String getVillage() {
        return village;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setPoiDist(String poiDist) {
        this.poiDist = poiDist;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetDist(String streetDist) {
        this.streetDist = streetDist;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public void setSubSubLocality(String subSubLocality) {
        this.subSubLocality = subSubLocality;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
