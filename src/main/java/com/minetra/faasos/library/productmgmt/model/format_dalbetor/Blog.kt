/*
 * One blog card of generic content: title, short description, blog and brand images and the URL it
 * opens; an absent key leaves its field null and unknown keys are ignored.
 */
package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Blog {

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("small_description")
    var smallDescription: String? = null

    @JsonProperty("blog_image")
    var blogImage: String? = null

    @JsonProperty("brand_image")
    var brandImage: String? = null

    @JsonProperty("redirection_url")
    var redirectionUrl: String? = null
}
