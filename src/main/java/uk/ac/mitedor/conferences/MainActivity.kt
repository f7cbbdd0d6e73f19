/*
 * Acts as the home screen. It sets a header whose title is partly bold and logs the Firebase
 * messaging token. It shows the registration state, makes sure a device UUID is stored and wires
 * six menu boxes that open the app's other screens. The "registered" flag is read in onCreate and
 * again in onResume. This lets the header change after the user returns from RegisterActivity.
 * Display metrics are only logged.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.FirebaseMessaging

import java.util.UUID

import uk.ac.mitedor.conferences.databinding.ActivityMain3Binding
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.MenuBox
import uk.ac.mitedor.conferences.util.Track

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMain3Binding
    private val sixIcons = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        Track(this)

        val title = SpannableString(getString(R.string.conference_name))
        // Bolds the first four characters; setSpan throws IndexOutOfBoundsException if
        // conference_name is shorter than four.
        title.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        Header(this, title, true)

        // The token arrives asynchronously and is only logged; on failure the exception is logged
        // as a warning.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("firebase", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            Log.d("firebase", task.result)
        }

        // When the flag is unset the header stays tappable and opens RegisterActivity; when it is
        // set, the header shows the done text without its icon.
        if (getSharedPreferences("registered", Context.MODE_PRIVATE).getBoolean("registered", false)) {
            binding.registerHeader.text = getString(R.string.register_header_done)
            binding.registerHeader.setCompoundDrawables(null, null, null, null)
        } else {
            binding.registerHeader.setOnClickListener {
               startActivity(Intent(this, RegisterActivity::class.java))
            }
        }

        // Both a missing key (null) and an empty value cause a new random UUID to be stored. The
        // value is kept on later launches, and apply() writes it in the background.
        val uuid = getSharedPreferences("id", Context.MODE_PRIVATE).getString("UUID", "")
        if (uuid.isNullOrEmpty()) {
            getSharedPreferences("id", Context.MODE_PRIVATE).edit().putString("UUID", UUID.randomUUID().toString()).apply()
        }

        // Each MenuBox takes a view id, icon, label string and the action to run on tap.
        MenuBox(this, R.id.menuBox1, R.drawable.ic_scheduleicon, R.string.schedule_button) { launch(ScheduleActivity::class.java) }
        MenuBox(this, R.id.menuBox2, R.drawable.ic_plannericon,   R.string.planner_title) { launch(PlannerActivity::class.java) }
        MenuBox(this, R.id.menuBox3, R.drawable.ic_searchicon,     R.string.menu_search) { launch(SearchActivity::class.java) }
        MenuBox(this, R.id.menuBox4, R.drawable.ic_speakersicon, R.string.menu_speakers) { launch(SpeakersActivity::class.java) }
        MenuBox(this, R.id.menuBox5, R.drawable.sponsors_raster, R.string.menu_sponsors) { launch(SponsorsActivity::class.java) }
        MenuBox(this, R.id.menuBox6, R.drawable.info_icon_big, R.string.footer_information_text) { launch(InformationActivity::class.java) }

        val disp = resources.displayMetrics
        Log.d("DISPLAY", "${disp.widthPixels} ${disp.heightPixels} ${disp.density} ${disp.densityDpi} ${disp.scaledDensity}")
        // Height divided by width, for example 1920 / 1080 ≈ 1.78 on a 1080×1920 portrait screen.
        Log.d("DISPlAY", "AR ${disp.heightPixels.toFloat() / disp.widthPixels}")

        if (!sixIcons) {
            // change icon format to 8 squares
            TODO("Add 8 panel version")
        }

        Footer(this)
    }

    /**
     * Runs after onCreate on first start too, so the check there and here both apply then.
     */
    override fun onResume() {
        // Repeated here so returning from RegisterActivity updates the header, and drops its click
        // listener, without recreating this screen.
        if (getSharedPreferences("registered", Context.MODE_PRIVATE).getBoolean("registered", false)) {
            binding.registerHeader.text = getString(R.string.register_header_done)
            binding.registerHeader.setCompoundDrawables(null, null, null, null)
            binding.registerHeader.setOnClickListener(null)
        }

        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Extras are added only when given; all six menu calls above pass none.
     */
    private fun <T> launch(next: Class<T>, extras: Bundle? = null) {
        val intent = Intent(this, next)
        if (extras != null ) {
            Log.d("SPECIAL", "Adding Extras")
            intent.putExtras(extras)
        }
        this.startActivity(intent)
    }
}
