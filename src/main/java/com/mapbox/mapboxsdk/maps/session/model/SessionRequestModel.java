/*
 * Carries the JSON body sent when a session is started or updated. Gson writes each field under
 * its SerializedName. The getters and setters only read and write the public fields, which callers
 * may also set directly.
 */
package com.mapbox.mapboxsdk.maps.session.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionRequestModel {

  /**
   * Expose matters only when the Gson instance excludes unannotated fields; every field here has
   * it, so all five are written either way.
   */
  @SerializedName("deviceFingerprint")
  @Expose
  public String deviceFingerprint;

  /**
   * Boxed so the TTL can stay null, which a default Gson instance leaves out of the JSON.
   */
  @SerializedName("requestedTTL")
  @Expose
  public Integer requestedTTL;

  @SerializedName("osName")
  @Expose
  public String osName;

  @SerializedName("osVersion")
  @Expose
  public String osVersion;

  @SerializedName("sdkVersion")
  @Expose
  public String sdkVersion;

  public String getDeviceFingerprint() {
    return deviceFingerprint;
  }

  public String getOsName() {
    return osName;
  }

  public String getOsVersion() {
    return osVersion;
  }

  public Integer getRequestedTTL() {
    return requestedTTL;
  }

  public String getSdkVersion() {
    return sdkVersion;
  }

  public void setDeviceFingerprint(String deviceFingerprint) {
    this.deviceFingerprint = deviceFingerprint;
  }

  public void setOsName(String osName) {
    this.osName = osName;
  }

  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public void setRequestedTTL(Integer requestedTTL) {
    this.requestedTTL = requestedTTL;
  }

  public void setSdkVersion(String sdkVersion) {
    this.sdkVersion = sdkVersion;
  }
}
