/*
 * Declares the store DAO: inserts for the store, banners, home options, cuisines and delivery-mode
 * data, one delete per store-scoped table, and reads of the store, a banner, home options,
 * delivery-mode data and tracking content. deleteStoreTablesExceptCart chains the deletes so a
 * caller clears the whole catalogue with one call. Some reads return the value directly and others
 * return LiveData for observers; the overloaded addHomeOptionData takes either one option or a
 * list.
 */
package com.minetra.faasos.library.storemgmt.dao;

import androidx.lifecycle.LiveData;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData;
import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper;
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor;
import com.minetra.faasos.library.storemgmt.model.store.Store;
import java.util.List;

/**
 * The store row and the store-scoped catalogue tables of StoreDatabase; StoreDao_Impl holds the SQL.
 */
public interface StoreDao {
  /**
   * Takes the store row alone; banners, cuisines and home options go through their own add
   * methods.
   */
  void addStore(Store store);

  void addBanners(List<BannerDalbeTor> bannerDalbeTorList);

  void addHomeOptionData(HomeOptionsDalbeTor homeOptionsDalbeTor);

  void addCuisines(List<Cuisine> cuisineList);

  void addHomeOptionData(List<HomeOptionsDalbeTor> homeOptionsDalbeTorList);

  /**
   * Delivery-mode data is stored apart from the store row and read back by child store id.
   */
  void addDeliveryModeData(DeliveryModeData deliveryModeData);

  /**
   * Empties every store and catalogue table but leaves the cart tables; StoreDao_Impl runs it in
   * one transaction.
   */
  default void deleteStoreTablesExceptCart() {
    // Calls all 39 delete methods declared below, in declaration order; a new store-scoped table
    // needs both its own delete and a call here, or a store change leaves its old rows behind.
    deleteDeliveryModeData();
    deleteAllStore();
    deleteCollections();
    deleteSearchCollections();
    deleteFormatHome();
    deleteCollectionProducts();
    deleteSearchProduct();
    deleteUpsellProduct();
    deleteCategory();
    deleteCategoryProduct();
    deleteCategoryCombo();
    deleteSearchCategory();
    deleteCollectionProductDetails();
    deleteProductDetailsShareMessage();
    deleteCombo();
    deleteSearchCombo();
    deleteComboSets();
    deleteSelreTiaGroup();
    deleteSetSelreTiaGroup();
    deleteSelreTia();
    deleteSetSelreTia();
    deleteSimilarProduct();
    deleteCollectionBrand();
    deleteComboSetProduct();
    deleteFeatureTag();
    deleteCollectionMenu();
    deleteSearchBrand();
    deleteCategoryFromId();
    deleteBannerDalbetor();
    deleteCuisineDalbetor();
    deleteFormatDalbetor();
    deleteSafetySectionDalbetor();
    deleteBrandBannerDalbetor();
    deleteBrandTax();
    deleteShareMessageDalbetor();
    deleteDeliveryModeDataDalbetor();
    // The free section, its categories and its products are cleared last, one after another.
    deleteFreeSection();
    deleteFreeCategory();
    deleteFreeProduct();
  }

  void deleteDeliveryModeData();

  void deleteAllStore();

  void deleteCollections();

  void deleteSearchCollections();

  void deleteFormatHome();

  void deleteCollectionProducts();

  void deleteSearchProduct();

  void deleteUpsellProduct();

  void deleteCategory();

  void deleteCategoryProduct();

  void deleteCategoryCombo();

  void deleteSearchCategory();

  void deleteCollectionProductDetails();

  void deleteProductDetailsShareMessage();

  void deleteCombo();

  void deleteSearchCombo();

  void deleteComboSets();

  void deleteSelreTiaGroup();

  void deleteSetSelreTiaGroup();

  void deleteSelreTia();

  void deleteSetSelreTia();

  void deleteSimilarProduct();

  void deleteCollectionBrand();

  void deleteComboSetProduct();

  void deleteFeatureTag();

  void deleteCollectionMenu();

  void deleteSearchBrand();

  void deleteCategoryFromId();

  void deleteBannerDalbetor();

  void deleteCuisineDalbetor();

  void deleteFormatDalbetor();

  void deleteSafetySectionDalbetor();

  void deleteBrandBannerDalbetor();

  void deleteBrandTax();

  void deleteShareMessageDalbetor();

  void deleteDeliveryModeDataDalbetor();

  void deleteFreeSection();

  void deleteFreeCategory();

  void deleteFreeProduct();

  /**
   * The store row two ways: getParentStore as LiveData for observers, getStore returning it
   * directly for callers that need the value at once.
   */
  LiveData<Store> getParentStore();

  Store getStore();

  /**
   * Both delivery-mode reads take the child store id; this one returns the row directly,
   * getDeliveryModeData wraps it in LiveData.
   */
  DeliveryModeData getDelModeData(int childStoreId);

  LiveData<BannerDalbeTor> getBannerById(int id);

  /**
   * Returns HomeOptionsForDalbeTorMapper rows, not HomeOptionsDalbeTor objects, so the insert and
   * read types differ.
   */
  LiveData<List<HomeOptionsForDalbeTorMapper>> getHomeOptionForDalbeTorMapper();

  LiveData<DeliveryModeData> getDeliveryModeData(int childSoreId);

  LiveData<List<TrackingContentOptionMapper>> getContentOptionsForTracking();
}
