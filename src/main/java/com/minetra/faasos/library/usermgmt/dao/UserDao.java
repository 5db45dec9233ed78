/*
 * Declares the user DAO: inserts, deletes and updates for the customer, addresses, the selected
 * address, countries and UV-sure data, targeted updates of email, email status, profile completion
 * and credits, and reads that return either values directly or LiveData. performUserSelectAddress
 * composes the reset and set calls into one selection change.
 */
package com.minetra.faasos.library.usermgmt.dao;

import androidx.lifecycle.LiveData;
import com.minetra.faasos.library.usermgmt.entity.CountryEntity;
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity;
import com.minetra.faasos.library.usermgmt.entity.UserLocation;
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress;
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure;
import java.util.List;

/**
 * Customer, address, selected address, country and UV-sure tables of UserDatabase; UserDao_Impl holds
 * the SQL.
 */
public interface UserDao {
  /**
   * Both single inserts return a long result; the list insert addUserAddresses returns nothing.
   */
  long addCustomer(CustomerEntity customer);

  long addUserAddress(UserLocation userLocation);

  void addUserAddresses(List<UserLocation> userLocation);

  void addUserSelectedAddress(UserSelectedAddress address);

  void addCountries(List<CountryEntity> countryEntities);

  void addUVSure(UVSure uvSure);

  void deleteCustomer(CustomerEntity customer);

  void deleteUserAddress(UserLocation address);

  void updateCustomer(CustomerEntity customer);

  void updateUserSelectedAddress(UserSelectedAddress userSelectedAddress);

  void clearUser();

  void clearUserSelectedAddress();

  void setUserSelectedAddressStatus(Integer id);

  void resetUserSelectedAddressStatus();

  void updateEmailStatus(Integer isVerified);

  void updateEmail(String email);

  void updateUserProfileCompleted(boolean isProfileCompleted);

  void clearCountriesData();

  void updateCustomerCredits(float crValue);

  LiveData<CustomerEntity> getCustomer();

  CustomerEntity getCustomerEntity();

  /**
   * Takes an Integer and returns the row directly; getUserAddressByIdLiveData takes a long and
   * returns LiveData.
   */
  UserLocation getUserAddressById(Integer addressId);

  LiveData<UserLocation> getUserAddressByIdLiveData(long addressId);

  /**
   * Marks only the address with this id as selected; UserDao_Impl runs it in one transaction.
   */
  default void performUserSelectAddress(Integer id) {
    // The reset must run first: in the other order it would clear the flag that
    // setUserSelectedAddressStatus had just set.
    resetUserSelectedAddressStatus();
    setUserSelectedAddressStatus(id);
  }

  LiveData<UserSelectedAddress> getuserSelectedAddressLiveData();

  /**
   * getUserSelectedAddress is overloaded; Java picks the form by whether an id is passed.
   */
  UserSelectedAddress getUserSelectedAddress(Integer id);

  LiveData<List<UserLocation>> getUserAddress(Integer userId);

  LiveData<UserLocation> getUserAddressByCustomerId(long userId);

  LiveData<List<UserLocation>> getUserAddressByStoreId(Integer customerId, Long storeId);

  /**
   * Returns a plain int count synchronously, unlike the LiveData reads by store beside it.
   */
  int getUserAddressesCountByStoreId(int customerId, long storeId);

  LiveData<List<String>> getUserAddressesNickNameByStoreId(Integer customerId, Long storeId);

  UserSelectedAddress getUserSelectedAddress();

  LiveData<List<CountryEntity>> getCountries();

  LiveData<CustomerEntity> getCustomerById(Integer customerId);

  LiveData<String> getMailingAddress(Integer id);

  LiveData<String> getCustomerName();

  LiveData<UVSure> getUVSure();
}
