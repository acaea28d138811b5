package com.calnonia.game

/** The steps of launching a game that report a result. */
enum class RequestAction {
    GET_GAME_LIST,
    DOWNLOAD,
    SET_LOGIN_DATA,
    LOGIN,
}
