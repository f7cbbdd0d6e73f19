/*
 * Holds one sponsor's name, link and category as strings, each bound to its JSON key for Gson.
 */
package uk.ac.mitedor.conferences.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Sponsor : Serializable {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("url")
    var url: String = ""

    /**
     * Filled from the JSON key "sponsorCategory", not "category".
     */
    @Expose
    @SerializedName("sponsorCategory")
    var category: String = ""

}
