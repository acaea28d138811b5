package api

/**
 * The service that NetworkClient.apiCallCommon hands its closure; it declares no request.
 */
interface CommonApi
