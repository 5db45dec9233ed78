/*
 * One information-bar notification; icon and notificationType are left out of the JSON while null.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartInfoBarNotifications  {

    public var cartInfoNotificationId:Int=0

    @JsonProperty("icon")
    public var icon:String?=null

    @JsonProperty("notification_type")
    public var notificationType:Int?=null

    @JsonProperty("title")
    public var title:String=""

    @JsonProperty("sub_title")
    public var subTitle:String=""

    /**
     * Nullable but defaults to 0, so it is written unless it is explicitly set to null.
     */
    @JsonProperty("difference")
    public var difference:Int?=0

}
