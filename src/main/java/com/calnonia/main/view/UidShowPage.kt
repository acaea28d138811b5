package com.calnonia.main.view

/**
 * The screens a UserIdView shows an id on; some show it their own way.
 */
enum class UidShowPage {
    DEFAULT,
    MINE,
    SHOW_GOOD_NUM,
    CHATROOM_CREATE,
    BIND_PHONE,
    USER_LEVEL,
    CHATROOM_USER,
    ABOUT_US,
    USER_CARD,
    LIST,
}

/**
 * How a UserIdView colours a premium id: the text colour alone, the base gradient, or the base
 * gradient with the highlight shimmer over it.
 */
enum class UidColorMode {
    TEXT,
    BASE,
    HIGHLIGHT,
}

/**
 * The look of a premium id level: the gradient of its text and the colours of its shimmer (five,
 * from edge to edge). NONE is no premium level.
 */
enum class PremiumUidStyle(val id: Int, val baseColors: IntArray, val highlightColors: IntArray) {
    NONE(0, intArrayOf(), intArrayOf()),
    LEVEL1(
        1,
        intArrayOf(0xFFF6B53F.toInt(), 0xFFFFF6CF.toInt(), 0xFFFFE27A.toInt()),
        intArrayOf(0x00FFFFFF, 0x66FFFFFF, 0xCCFFFFFF.toInt(), 0x66FFFFFF, 0x00FFFFFF),
    ),
    LEVEL2(
        2,
        intArrayOf(0xFF4C7DFF.toInt(), 0xFFD6ECFF.toInt(), 0xFF7AB8FF.toInt()),
        intArrayOf(0x00FFFFFF, 0x66FFFFFF, 0xCCFFFFFF.toInt(), 0x66FFFFFF, 0x00FFFFFF),
    ),
    LEVEL3(
        3,
        intArrayOf(0xFFE8455B.toInt(), 0xFFFFE1C7.toInt(), 0xFFFF8A8A.toInt()),
        intArrayOf(0x00FFFFFF, 0x66FFFFFF, 0xCCFFFFFF.toInt(), 0x66FFFFFF, 0x00FFFFFF),
    ),
}

/** UidShowPage under the names the profile pages give it. */
typealias LevelShowStyle = UidShowPage

typealias UserIdViewConfig = UidShowPage

typealias UserLevelStyle = UidShowPage
