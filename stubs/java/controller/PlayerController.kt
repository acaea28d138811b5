// Stand-in for AlphaPlayer's controller, under the other name the app's gift code imports.
package controller

typealias PlayerController = player.PlayerController
