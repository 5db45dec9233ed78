/*
 * Holds three Gson-read values, a reference location, a keyword and an isKeyword flag, exposed
 * through getters only.
 */
package com.weldazo.services.api.autosuggest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AtlasExplaination {

    @SerializedName("refLocation")
    @Expose
    public String refLocation;
    /**
     * Primitive boolean, so it reads false when the JSON omits isKeyword.
     */
    @SerializedName("isKeyword")
    @Expose
    public boolean isKeyword;

    @SerializedName("keyword")
    @Expose
    public String keyword;
    public String getKeyword() {
        return keyword;
    }


    public String getRefLocation() {
        return refLocation;
    }


    public boolean isIsKeyword() {
        return isKeyword;
    }

}
