/*
 * Groups three integer ids as one value with data-class equality and copying.
 */
package uk.ac.mitedor.conferences.util

data class BoxContent(val boxId: Int, val imgId: Int, val textId: Int)
