package config

/** The display switches, under the name the recharge panel imports. */
typealias FontResultCallback = util.FontResultCallback
