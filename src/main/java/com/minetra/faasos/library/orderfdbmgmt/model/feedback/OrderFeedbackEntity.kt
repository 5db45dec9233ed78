/*
 * Two non-null ints, so NON_NULL never drops them. The feedback status defaults to 2, as in
 * OrderBrandFeedback.
 */
package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderFeedbackEntity {

    var orderCrnDbId =0;
    var feedbackStatus =2;


}
