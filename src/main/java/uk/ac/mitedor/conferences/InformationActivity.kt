/*
 * Shows the HTML from the info_text string resource in a text view with tappable links, under the
 * shared header and above the footer. It opens and closes with a fade.
 */
package uk.ac.mitedor.conferences

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod

import androidx.appcompat.app.AppCompatActivity

import uk.ac.mitedor.conferences.databinding.ActivityInformationBinding
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.Track

class InformationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        Track(this)
        Header(this, "Information")

        // The two-argument fromHtml exists only from API 24; older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.infoText.text = Html.fromHtml(getString(R.string.info_text), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.infoText.text = Html.fromHtml(getString(R.string.info_text))
        }

        // Without LinkMovementMethod, link spans are drawn as links but do not react to taps.
        binding.infoText.movementMethod = LinkMovementMethod.getInstance()
        Footer(this)
    }

    /**
     * The fade is set after super.onBackPressed, so it applies to the closing transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
