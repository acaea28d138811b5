/*
 * Opens the first link-like part of a text message's content when the view is tapped; textContent
 * must be set beforehand, or the tap does nothing.
 */
package com.calnonia.message

import android.view.View
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.model.TextContent
import com.calnonia.main.utils.NavigationUtil
import web.UrlBuilder
import java.util.regex.Pattern

class TextLinkClickListener: View.OnClickListener {

  @JvmField var textContent : TextContent? = null

  override fun onClick(v: View?) {
    LogUtils.w("TextClick","textContent1 = $textContent")
    val context = v?.context
    val content = textContent?.realContent()
    content?.let {
      // Opens the first link found in the text; any failure is ignored.
      runCatching {
        val linkRegex = "(https://)?[^\\u4e00-\\u9fa5\\s]*?\\.(com|net|cn|me|tw|fr)[^\\u4e00-\\u9fa5\\s]*"
        val matcher = Pattern.compile(linkRegex).matcher(it)
        if (matcher.find()){
          val url = matcher.group()
          NavigationUtil.openUrl(context, UrlBuilder(url).build())
        }
      }
    }
  }
}
