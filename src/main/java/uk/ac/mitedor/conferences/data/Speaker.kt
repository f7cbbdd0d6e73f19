package uk.ac.mitedor.conferences.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The fields are annotated with their JSON keys so that GSON can process the feed.
 */
data class Speaker(@SerializedName("name")val name: String,
                   @SerializedName("organisation")val organisation: String,
                   @SerializedName("photo")val photo: String,
                   @SerializedName("info")val info: String,
                   @SerializedName("email")val email: String,
                   @SerializedName("chair")val chair: Boolean,
                   @SerializedName("talk-title")val talkTitle: String): Serializable
