/*
 * Product type labels, each pairing a display string with a drawable icon; both properties are
 * var, so a change made anywhere applies to that constant app-wide.
 */
package com.minetra.faasos.enums

import com.behrouzbiryani.R

enum class ProductTypeEnum(var productTypeStrength : String, var icon : Int) {

    LOW_CALORIE("Low Calorie", R.drawable.ic_low_calorie),
    BALANCED_DIET("Balanced Diet", R.drawable.ic_balanced_diet),
    STRESS_BUSTER("Stress Buster", R.drawable.ic_stress_buster),
    UPLIFT_MOOD("Uplift Mood", R.drawable.ic_uplift_mood),
    HIGH_PROTEIN("High Protein", R.drawable.ic_muscle),
    WEIGHT_LOSS("Weight Loss", R.drawable.ic_weight_loss),
    INSTANT_ENERGY("Instant Energy", R.drawable.ic_instant_energy);

    companion object ProductTypeEnumCompanion 
    
}
