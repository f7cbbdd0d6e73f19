/*
 * Builds a signed route request URL between two map points. The resource format string is filled
 * with both coordinates and a client value, that text is signed with HMAC-SHA1, and then the host
 * is prepended and the signature appended.
 */
package uk.ac.mitedor.conferences.util

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.android.gms.maps.model.LatLng

import java.net.URL
import java.nio.charset.Charset

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import uk.ac.mitedor.conferences.R

object RouteURLProvider {
    operator fun get(ctx: Context, origin: LatLng, destination: LatLng): URL {
        var url = ctx.getString(R.string.route_url)
        url = String.format(url, origin.latitude, origin.longitude, destination.latitude, destination.longitude, ctx.getString(R.string.route_client))

        // Only the formatted path and query are signed; route_host is added afterwards and is not
        // covered.
        val signature = hmac("YOUR_ROUTE_SIGNING_KEY", url)

        url = ctx.getString(R.string.route_host) + url + "&signature=" + signature
        return URL(url)
    }


    private fun hmac(key: String, value: String): String {
        try {
            val UTF8_charset = Charset.forName("UTF-8")
            val HMAC_SHA1_ALGORITHM = "HmacSHA1"

            // Any failure in decoding, key setup or hashing is caught below and logged, and an
            // empty string is returned, so the URL then ends with "&signature=".
            val keyBytes = Base64.decode(key, Base64.DEFAULT)
            val signingKey = SecretKeySpec(keyBytes, HMAC_SHA1_ALGORITHM)

            val mac = Mac.getInstance(HMAC_SHA1_ALGORITHM)
            mac.init(signingKey)

            val rawHmac = mac.doFinal(value.toByteArray(UTF8_charset))

            // The 20-byte MAC encodes to 28 URL-safe characters, and NO_WRAP keeps it on one line.
            return Base64.encodeToString(rawHmac, Base64.URL_SAFE or Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.e("TAG", "Exception [" + e.message + "]", e)
            return ""
        }

    }
}
