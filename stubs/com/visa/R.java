// Stands in for the resource class of the Visa SDK, which no registry serves: only the id that the
// order-tracking bindings (DalbeTorOrderTrackingActivity_ViewBinding, PickupOrderTrackingActivity_ViewBinding)
// read from it. In a merged build a library's R id is the app's id of the same name.
package com.visa;

public final class R {
    public static final class id {
        public static final int scrollView = com.behrouzbiryani.R.id.scrollView;
    }
}
