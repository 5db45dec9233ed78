/*
 * Declares no members; it only tags implementing types as Marker2.
 */
package app.cart.callback

interface Marker2
