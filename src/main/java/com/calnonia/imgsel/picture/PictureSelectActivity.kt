/*
 * Hosts a PictureSelectFragment full-screen. The content view is drawn edge to edge and padded by
 * the system-bar insets. The fragment gets the activity's intent extras as its arguments.
 */
package com.calnonia.imgsel.picture

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import com.calnonia.main.base.AppBaseActivity
import com.vallelia.common.R

class PictureSelectActivity : AppBaseActivity() {
    companion object {
        const val defaultMode = 0
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        this.apply { enableEdgeToEdge() } //扩展开窗口
        setContentView(R.layout.layout_viewgroup)
        // Padding the content layout keeps the fragment clear of the status and navigation bars.
        // The insets are returned unconsumed, so child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.idContentLayout)!!
        ) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // After recreation the fragment manager restores the fragment it already has, so adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            // With allowStateLoss, the commit does not throw if state is already saved, but the
            // add may then be lost.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(
                    R.id.idContentLayout,
                    PictureSelectFragment().apply { arguments = getIntent().getExtras() }
                )
            }
        }
    }
}
