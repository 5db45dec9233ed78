/*
 * Holds the key string for a slider position.
 */
package app.slider

object SliderKeys {
    val sliderPositionKey = "sliderPosition"
}
