package com.minetra.faasos.library.cartmgmt.enums

/**
 * DELIVER_NOW and DELIVER_LATER share the API name "delivery", so only the int or display string
 * tells them apart.
 */
enum class DeliveryModeEnum(val typeIdentifierInt :Int, val typeIdentifierString:String,val deliveryTypeApiName:String) {
    DELIVER_NOW(1, "Deliver Now","delivery"),
    DELIVER_LATER(2, "Deliver Later","delivery"),
    PICK_UP(3,"Pick Up","pickup"),
    NOT_SELECTED(-1, "NONE","none");

    companion object {

        // to get the Instance of the Enum Object by passing the enum's specific int value.
        fun getDeliveryModeEnumObject(enumId : Int) : DeliveryModeEnum? {
            enumValues<DeliveryModeEnum>().forEach {
                if(it.typeIdentifierInt == enumId) {
                    return it
                }
            }
            return null
        }

        // this function is used to get enum instance using String not the int
        fun getDeliveryModeEnumObject(deliveryType : String) : DeliveryModeEnum? {
            // Matches either the API name or the display string. For "delivery" the first declared
            // match, DELIVER_NOW, is returned, never DELIVER_LATER. Returns null when nothing
            // matches.
            enumValues<DeliveryModeEnum>().forEach {
                if(it.deliveryTypeApiName == deliveryType ||it.typeIdentifierString == deliveryType) {
                    return it
                }
            }
            return null
        }
    }

}
