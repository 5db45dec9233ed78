/*
 * Centralises Jackson JSON handling. A shared ObjectMapper, created lazily, serves readValue and
 * writeValueAsString. configureObjectMapper builds a separate lenient mapper each time it is
 * called and returns it to the caller. Both paths register a Kotlin module through
 * registerKotlinModule, which picks the library KotlinModule on API 24 and above and the class in
 * network.customjackson below that. The shared mapper gets none of the lenient settings, so it
 * keeps Jackson defaults such as failing on unknown properties.
 */
package com.minetra.faasos.library.utils

import android.os.Build
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule

object ParsingUtils {


    private var objectMapper : ObjectMapper? = null


    private fun getObjMapper(): ObjectMapper {
        // The mapper is built on first use and then reused by every read and write in this object.
        if (objectMapper == null) {
            objectMapper = ObjectMapper()
            registerKotlinModule(objectMapper!!)
        }
        return objectMapper!!
    }

    private fun registerKotlinModule(objectMapper: ObjectMapper) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
            objectMapper.registerModule(KotlinModule(512, true, true))
        else
            objectMapper.registerModule(com.minetra.faasos.library.network.customjackson.KotlinModule(512, true, true))
    }



    fun configureObjectMapper(): ObjectMapper {
        // The start and end timer calls bracket only the mapper setup, not any parsing done with
        // it.
        UserExperiorConstant.startTimer("PARSING TIMER")
        val objectMapper = ObjectMapper()
        objectMapper.configure(
            DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES,
            false
        )

        objectMapper.configure(
            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
            false
        )
        objectMapper.configure(
            DeserializationFeature.FAIL_ON_NULL_CREATOR_PROPERTIES,
            false
        )
        objectMapper.configure(SerializationFeature.INDENT_OUTPUT, true)
        // NON_NULL leaves out null properties, so written JSON has no "field": null entries.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)

        registerKotlinModule(objectMapper)

        UserExperiorConstant.endTimer("PARSING TIMER")
        return objectMapper
    }

    fun <T> readValue(content: String?, valueType: Class<T>): T {
        // Null content becomes an empty string, which Jackson rejects with an exception rather
        // than returning null.
        return getObjMapper().readValue(content ?: "", valueType)
    }

    fun writeValueAsString(value: Any?):String{

        // A null value gives an empty string instead of the JSON literal null.
        value?.run {
            return getObjMapper().writeValueAsString(value)
        }?: kotlin.run {
            return ""
        }


    }

    fun <T> readValue(content: String?, valueTypeRef: TypeReference<T>): T {
        return getObjMapper().readValue(content ?: "", valueTypeRef)
    }

    /**
     * Null or non-integer text gives 0, e.g. "12" → 12, "1.5" → 0, null → 0.
     */
    fun parseToInt(value: String?): Int {
        return try {
            value?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            0
        }
    }


}
