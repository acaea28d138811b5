package com.calnonia.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.animation.core.h1_2
import com.calnonia.login.ui.aty.expire.AccountViolationAty
import com.calnonia.login.ui.fgm.options.AgreementSpan
import com.calnonia.main.R

/**
 * Opens the account violation screen with the server's message (which may be empty); from a
 * context that is no activity, in a new task.
 */
fun h1_2.J(context: Context, message: String?) {
    val intent = Intent(context, AccountViolationAty::class.java).putExtra("validation_msg", message)
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/**
 * Writes the log-in agreement line into policyView: "By logging in you agree to our Terms of
 * Service and Privacy Policy", each of the two names opening its page when tapped.
 */
fun h1_2.E(resources: Resources, policyView: TextView) {
    val text = SpannableStringBuilder()
        .append(resources.getString(R.string.login_bottom_policy_lego1)).append(" ")
    appendLink(text, resources.getString(R.string.login_bottom_policy_lego2), AgreementSpan(1))
    text.append(" ").append(resources.getString(R.string.login_bottom_policy_lego3)).append(" ")
    appendLink(text, resources.getString(R.string.login_bottom_policy_lego4), AgreementSpan(0))
    policyView.text = text
    policyView.movementMethod = LinkMovementMethod.getInstance()
}

private fun appendLink(text: SpannableStringBuilder, label: String, span: AgreementSpan) {
    val start = text.length
    text.append(label)
    text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
