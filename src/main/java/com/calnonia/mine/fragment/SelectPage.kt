package com.calnonia.mine.fragment

import app.binding.UserRelationAllBinding

/**
 * Shows the relation tab at index (friends, follow, fans, seen-me) without animation; null keeps
 * the current one.
 */
fun selectPage(binding: UserRelationAllBinding, index: Int?) {
    index?.let { binding.idViewpage2.setCurrentItem(it, false) }
}
