/*
 * Builds filler text from the first length words of a fixed Latin passage, capped at the passage's
 * word count; a length of zero gives an empty string.
 */
package uk.ac.mitedor.conferences.test

import kotlin.math.min

fun randomString(length: Int): String {
    val lorem = ("Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
            "Suspendisse faucibus ac neque et laoreet. Curabitur ornare finibus " +
            "tellus, sit amet tempor diam facilisis a. Maecenas semper molestie " +
            "nunc, sed rutrum mi consequat ac.").split(" ")
    return lorem.subList(0, min(length, lorem.size)).joinToString(" ")
}
