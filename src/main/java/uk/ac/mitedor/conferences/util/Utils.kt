/*
 * Small shared helpers for dp sizing, random picks and English day-of-month suffixes.
 */
package uk.ac.mitedor.conferences.util

import android.content.Context

private const val emptyId = 1234321

fun dp(ctx: Context, size: Int): Int {
    val scale = ctx.resources.displayMetrics.density
    return (scale * size).toInt()
}

fun <T> Array<T>.random(): T {
    return this[(Math.random() * this.size).toInt()]
}

/**
 * Removes random elements until n remain, so the survivors keep their order. An n above the size
 * returns the collection itself, and an n of zero or less returns an empty list.
 */
fun <T> Collection<T>.pickN(n: Int): Collection<T> {
    if (n > this.size) {
        return this
    }
    if (n <= 0) {
        return this.filter { false }
    }

    val mutableCollection = this.toMutableList()
    while (mutableCollection.size > n) {
        mutableCollection.removeAt((Math.random() * mutableCollection.size).toInt())
    }
    return mutableCollection
}

fun getEmptyId(): Int = emptyId

/**
 * The result ranges from 0 to limit inclusive.
 */
fun randomInt(limit: Int): Int = (Math.random() * (limit+1)).toInt()

/**
 * Teens such as 11, 12 and 13 are not listed, so they get "th".
 */
fun addDateSuffix(date: Int): String {
    return when(date) {
        2, 22 -> "nd"
        3, 23 -> "rd"
        1, 21, 31 -> "st"
        else -> "th"
    }
}
