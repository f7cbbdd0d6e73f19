package uk.ac.mitedor.conferences

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric, its host here (not part of the test run):
 * mvn -q test -Dtest=StartApp
 * starts MainActivity as the launcher would, prints what Home shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        startFirebase()
        val home = launch(MainActivity::class.java)
        idleFor(500)
        val shown = allViews(home.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
        println("Home shows: " + shown.joinToString(" | ") { it.text.toString() })
        val root = home.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to target/home.png")
    }
}
