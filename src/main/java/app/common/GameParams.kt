/*
 * Process-wide mutable scale factors; both stay 0.0 until assigned.
 */
package app.common

object GameParams {
    var scaleX = 0.0

    var scaleY = 0.0
}
