/*
 * A registration screen that checks only that both fields hold text. A blank name or email shows a
 * toast and keeps the screen open; filled fields set the flag, and the screen closes with the same
 * fade it opened with.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import uk.ac.mitedor.conferences.databinding.ActivityRegisterBinding
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.Track

/**
 * Registration form opened from Home's header. Completing it records prefs "registered" and
 * returns to Home, which then shows register_header_done; nothing else is stored or sent.
 */
class RegisterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        Track(this)
        Header(this, getString(R.string.register_title))

        binding.registerButton.setOnClickListener {
            // isBlank treats whitespace-only text as empty, so a name made only of spaces is
            // rejected.
            if (binding.registerName.text.isBlank() || binding.registerEmail.text.isBlank()) {
                Toast.makeText(this, R.string.register_empty_field, Toast.LENGTH_SHORT).show()
            } else {
                // apply saves the flag in the background, so finish does not wait for the write.
                getSharedPreferences("registered", Context.MODE_PRIVATE).edit().putBoolean("registered", true).apply()
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
