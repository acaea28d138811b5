package viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import webcontract.PageState

/**
 * The web screen's view model: it puts the error view over a page that failed to load.
 */
class WebViewModel : ViewModel() {

    /**
     * Inflates [layoutRes] over the page in [root]; a tap takes it away and calls [retry] with the
     * failing URL.
     */
    fun showErrorView(
        context: Context,
        pageState: PageState?,
        failingUrl: String?,
        layoutRes: Int,
        root: ViewGroup?,
        retry: (String?) -> Unit
    ) {
        if (root == null) return
        val errorView = LayoutInflater.from(context).inflate(layoutRes, root, false)
        errorView.setOnClickListener {
            root.removeView(errorView)
            retry(failingUrl)
        }
        root.addView(errorView)
    }
}
