/*
 * Inflates two generated view bindings under the app theme and checks that their views are bound.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.calnonia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import com.calnonia.main.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BindingInflateTest {
    /**
     * The themed wrapper lets the layouts resolve the app theme's attributes.
     */
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun accountViolationScreenInflatesWithItsViews() {
        val binding = AatyAccountViolationBinding.inflate(inflater)
        // Compares against the resource string, so the check holds in any locale.
        assertEquals(binding.root.context.getString(R.string.cancel), binding.cancelView.text.toString())
        assertNotNull(binding.contentView)
    }

    @Test
    fun newMessageTipInflatesWithItsCircleImageView() {
        val binding = LayoutNewMessageTipBinding.inflate(inflater)
        // Setting an image checks that the inflated cover view takes a drawable.
        binding.idUserCover.setImageResource(R.drawable.ic_user_portrait)
        assertNotNull(binding.idUserCover.drawable)
    }
}
