/*
 * Mutable holder for a URL, its order id and optional post data.
 */
package com.minetra.faasos.library.payment.model

class UrlData {
    var url:String?=null
    var orderId:String?=null
    var postData:String?=null
}
