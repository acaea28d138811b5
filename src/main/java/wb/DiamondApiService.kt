package wb

/** The finance service under the name some callers import. */
typealias DiamondApiService = api.DiamondApiService
