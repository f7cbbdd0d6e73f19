/*
 * Tests RegisterActivity's form. Submitting with an empty field shows a toast and records nothing.
 * A complete submit stores the registered flag and finishes. MainActivity, already running, then
 * shows the done header once it resumes.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @Before
    fun setUp() = startFirebase()

    @Test
    fun emptyFieldIsRefusedAndACompletedFormIsRecordedForHome() {
        // Home is built first and kept as a controller, so it can be resumed after registering.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val prefs = app().getSharedPreferences("registered", Context.MODE_PRIVATE)
        val register = launch(RegisterActivity::class.java)

        register.findViewById<EditText>(R.id.registerName).setText("Ada Byron")
        // Only the name is filled, so the empty-field toast must appear and the form must stay
        // open.
        register.findViewById<TextView>(R.id.registerButton).performClick()
        assertEquals(register.getString(R.string.register_empty_field), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("registered", false))
        assertFalse(register.isFinishing)

        register.findViewById<EditText>(R.id.registerEmail).setText("ada@example.org")
        register.findViewById<TextView>(R.id.registerButton).performClick()
        assertTrue(prefs.getBoolean("registered", false))
        assertTrue(register.isFinishing)

        home.pause().resume()
        assertEquals(home.get().getString(R.string.register_header_done),
            home.get().findViewById<TextView>(R.id.registerHeader).text.toString())
    }
}
