/*
 * Handles the first customer value the task's LiveData delivers. It detaches itself, copies the
 * mailing address and a "+91"-prefixed phone number into the task's CustomerInfo, then passes it
 * all to PaymentWebViewActivity.proceedWithCustomerInfo.
 */
package com.minetra.faasos.activity.payment;

import androidx.lifecycle.Observer;

import com.minetra.faasos.library.usermgmt.entity.CustomerEntity;

public class CustomerObserver implements Observer<CustomerEntity> {

    public final ObserveCustomerTask task;

    public CustomerObserver(ObserveCustomerTask task) {
        this.task = task;
    }

    @Override
    public void onChanged(CustomerEntity customerEntity) {
        // Removing the observer first makes it one-shot, so later emissions never start the
        // payment step again.
        task.data.removeObserver(this);
        task.info.setEmail(customerEntity.getMailingAddress());
        task.info.setPhone("+91" + customerEntity.getPhoneNumber());
        PaymentWebViewActivity.proceedWithCustomerInfo(task.activity, task.info, task.firstValue, task.secondValue, task.thirdValue);
    }
}
