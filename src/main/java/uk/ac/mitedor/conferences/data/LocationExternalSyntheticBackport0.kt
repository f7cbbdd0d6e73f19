/*
 * Declares an empty class with no fields, methods or state.
 */
package uk.ac.mitedor.conferences.data

class LocationExternalSyntheticBackport0
