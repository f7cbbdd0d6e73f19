package uk.ac.mitedor.conferences.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The fields are annotated with their JSON keys so that GSON can process the location;
 * the longitude is read from the key "lon".
 */
data class Location(@SerializedName("room") val room: String,
                    @SerializedName("lat")val lat: Double,
                    @SerializedName("lon")val long: Double,
                    @SerializedName("address")val address: String):Serializable
