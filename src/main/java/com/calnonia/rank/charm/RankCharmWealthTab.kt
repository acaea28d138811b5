/*
 * Pairs a tab id (1 wealth, 2 charm) with its title.
 */
package com.calnonia.rank.charm

data class RankCharmWealthTab(
    val tab: Int,
    val text: String
)
