/*
 * Jackson model of generic content: a type number plus, depending on it, text, videos, image
 * strings, blogs or poll questions; fields whose keys are absent stay null.
 */
package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.minetra.faasos.library.pollmgmt.model.PollQuestion
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generic home or tracking content; type 1 poll, 2 text, 3 videos, 4 images, 5 blogs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class GenericContent {

    @JsonProperty("type")
    var type: Int? = null

    @JsonProperty("text_content")
    var textContent: String? = null

    @JsonProperty("videos")
    var videos: List<Video>? = null

    @JsonProperty("images")
    var images: List<String>? = null

    @JsonProperty("blog")
    var blog: List<Blog>? = null

    @JsonProperty("poll_questions")
    var pollQuestions: List<PollQuestion>? = null

    var parentHomePosition: Int = 0
}
