package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList;
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment;
import com.minetra.faasos.library.ordermgmt.model.list.OrderList;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of OrderDao. Every write runs inside its own transaction on __db. The
 * relationship fetchers batch keys into IN queries and fill caller-supplied maps.
 */
public final class OrderDao_Impl implements OrderDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<OrderParentTrackingData> __insertionAdapterOfOrderParentTrackingData;

    public final EntityInsertionAdapter<OrderDetailsResponse> __insertionAdapterOfOrderDetailsResponse;

    public final EntityInsertionAdapter<OrderList> __insertionAdapterOfOrderList;

    public final EntityInsertionAdapter<OrderBrand> __insertionAdapterOfOrderBrand;

    public final EntityInsertionAdapter<OrderCombo> __insertionAdapterOfOrderCombo;

    public final EntityInsertionAdapter<OrderProduct> __insertionAdapterOfOrderProduct;

    public final EntityInsertionAdapter<SplitPayment> __insertionAdapterOfSplitPayment;

    public final EntityInsertionAdapter<OrderRefundDetails> __insertionAdapterOfOrderRefundDetails;

    public final EntityInsertionAdapter<OrderRefundList> __insertionAdapterOfOrderRefundList;

    public final EntityInsertionAdapter<OrderDelayStatus> __insertionAdapterOfOrderDelayStatus;

    public final EntityInsertionAdapter<OrderTrackingDetail> __insertionAdapterOfOrderTrackingDetail;

    public final EntityInsertionAdapter<OrderFreeProduct> __insertionAdapterOfOrderFreeProduct;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOrderTrackFrontData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOrderRefundDetails;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOrderRefundList;

    public final SharedSQLiteStatement __preparedStmtOfDeleteSplitPayment;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOrderDelayStatus;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOrderFreeProducts;

    /**
     * Fills the lists that are the values of _map in place. Keys are CRNs and each value must be
     * an existing list, because this method only appends to it. An empty map returns at once
     * without running a query.
     */
    private void __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(
            final LongSparseArray<ArrayList<OrderRefundList>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if(_map.size() > 999) {
            // SQLite's classic default allows at most 999 bound parameters per statement, so
            // larger key sets are split into batches of 999 and each batch goes back through this
            // method. For example, 2,500 keys run as 999, 999 and 502.
            LongSparseArray<ArrayList<OrderRefundList>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderRefundList>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Each batch map holds the same list objects as _map, so rows appended during a
                // batch end up in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == 999) {
                    __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<OrderRefundList>>(999);
                    _tmpIndex = 0;
                }
            }
            // This sends the last partial batch. With exactly 1,998 keys the loop sends two full
            // batches and _tmpIndex ends at 0, so no empty batch is sent.
            if(_tmpIndex > 0) {
                __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `orderRefundListId`,`mode`,`referenceNo`,`refundId`,`refundListOrderCrn`,`status`,`amount`,`bankName`,`instrumentNumber`,`instrumentType`,`instantRefund`,`initatedDate`,`creditedDate`,`displayName`,`refundDesc`,`iconUrl`,`tooltipText` FROM `refund_list_order_detail` WHERE `refundListOrderCrn` IN (");
        final int _inputSize = _map.size();
        // This writes one comma-separated placeholder per key, so 3 keys give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list is the only source of parameters, so the argument count equals the key
        // count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameter indexes start at 1. Keys are bound in keyAt order, which matches the
        // order of the placeholders.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The cursor is closed in the finally block on every path, including the early return when
        // the key column is missing.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "refundListOrderCrn");
            // If the key column is absent, nothing is added and the lists stay as passed in. The
            // finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each index is -1 when its column is absent. In that case the matching setter is
            // skipped and the field keeps whatever value the no-arg constructor gave it.
            final int _cursorIndexOfOrderRefundListId = CursorUtil.getColumnIndex(_cursor, "orderRefundListId");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndex(_cursor, "mode");
            final int _cursorIndexOfReferenceNo = CursorUtil.getColumnIndex(_cursor, "referenceNo");
            final int _cursorIndexOfRefundId = CursorUtil.getColumnIndex(_cursor, "refundId");
            final int _cursorIndexOfRefundListOrderCrn = CursorUtil.getColumnIndex(_cursor, "refundListOrderCrn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfBankName = CursorUtil.getColumnIndex(_cursor, "bankName");
            final int _cursorIndexOfInstrumentNumber = CursorUtil.getColumnIndex(_cursor, "instrumentNumber");
            final int _cursorIndexOfInstrumentType = CursorUtil.getColumnIndex(_cursor, "instrumentType");
            final int _cursorIndexOfInstantRefund = CursorUtil.getColumnIndex(_cursor, "instantRefund");
            final int _cursorIndexOfInitatedDate = CursorUtil.getColumnIndex(_cursor, "initatedDate");
            final int _cursorIndexOfCreditedDate = CursorUtil.getColumnIndex(_cursor, "creditedDate");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
            final int _cursorIndexOfRefundDesc = CursorUtil.getColumnIndex(_cursor, "refundDesc");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(_cursor, "iconUrl");
            final int _cursorIndexOfTooltipText = CursorUtil.getColumnIndex(_cursor, "tooltipText");
            while (_cursor.moveToNext()) {
                // Rows with a NULL key cannot match any requested key and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    // The key is read as a long to match the LongSparseArray keys, even though the
                    // model stores the CRN as an Integer.
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<OrderRefundList> _tmpRelation = _map.get(_tmpKey);
                    // A null list means the row's key was not requested, so the row is dropped.
                    if (_tmpRelation != null) {
                        final OrderRefundList _item_1;
                        _item_1 = new OrderRefundList();
                        if (_cursorIndexOfOrderRefundListId != -1) {
                            _item_1.setOrderRefundListId(_cursor.getInt(_cursorIndexOfOrderRefundListId));
                        }
                        if (_cursorIndexOfMode != -1) {
                            final String _tmpMode;
                            _tmpMode = _cursor.getString(_cursorIndexOfMode);
                            _item_1.setMode(_tmpMode);
                        }
                        if (_cursorIndexOfReferenceNo != -1) {
                            final String _tmpReferenceNo;
                            _tmpReferenceNo = _cursor.getString(_cursorIndexOfReferenceNo);
                            _item_1.setReferenceNo(_tmpReferenceNo);
                        }
                        if (_cursorIndexOfRefundId != -1) {
                            final String _tmpRefundId;
                            _tmpRefundId = _cursor.getString(_cursorIndexOfRefundId);
                            _item_1.setRefundId(_tmpRefundId);
                        }
                        if (_cursorIndexOfRefundListOrderCrn != -1) {
                            final Integer _tmpRefundListOrderCrn;
                            // A nullable Integer keeps a NULL column as null instead of reading it
                            // as 0.
                            if (_cursor.isNull(_cursorIndexOfRefundListOrderCrn)) {
                                _tmpRefundListOrderCrn = null;
                            } else {
                                _tmpRefundListOrderCrn = _cursor.getInt(_cursorIndexOfRefundListOrderCrn);
                            }
                            _item_1.setRefundListOrderCrn(_tmpRefundListOrderCrn);
                        }
                        if (_cursorIndexOfStatus != -1) {
                            final String _tmpStatus;
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            _item_1.setStatus(_tmpStatus);
                        }
                        if (_cursorIndexOfAmount != -1) {
                            final Integer _tmpAmount;
                            if (_cursor.isNull(_cursorIndexOfAmount)) {
                                _tmpAmount = null;
                            } else {
                                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                            }
                            _item_1.setAmount(_tmpAmount);
                        }
                        if (_cursorIndexOfBankName != -1) {
                            final String _tmpBankName;
                            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                            _item_1.setBankName(_tmpBankName);
                        }
                        if (_cursorIndexOfInstrumentNumber != -1) {
                            final String _tmpInstrumentNumber;
                            _tmpInstrumentNumber = _cursor.getString(_cursorIndexOfInstrumentNumber);
                            _item_1.setInstrumentNumber(_tmpInstrumentNumber);
                        }
                        if (_cursorIndexOfInstrumentType != -1) {
                            final String _tmpInstrumentType;
                            _tmpInstrumentType = _cursor.getString(_cursorIndexOfInstrumentType);
                            _item_1.setInstrumentType(_tmpInstrumentType);
                        }
                        if (_cursorIndexOfInstantRefund != -1) {
                            final boolean _tmpInstantRefund;
                            final int _tmp;
                            // Unlike the refund-details mapping, there is no null check here and
                            // the target is a primitive boolean, so NULL cannot be kept. Any
                            // nonzero value becomes true.
                            _tmp = _cursor.getInt(_cursorIndexOfInstantRefund);
                            _tmpInstantRefund = _tmp != 0;
                            _item_1.setInstantRefund(_tmpInstantRefund);
                        }
                        if (_cursorIndexOfInitatedDate != -1) {
                            final String _tmpInitatedDate;
                            _tmpInitatedDate = _cursor.getString(_cursorIndexOfInitatedDate);
                            _item_1.setInitatedDate(_tmpInitatedDate);
                        }
                        if (_cursorIndexOfCreditedDate != -1) {
                            final String _tmpCreditedDate;
                            _tmpCreditedDate = _cursor.getString(_cursorIndexOfCreditedDate);
                            _item_1.setCreditedDate(_tmpCreditedDate);
                        }
                        if (_cursorIndexOfDisplayName != -1) {
                            final String _tmpDisplayName;
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                            _item_1.setDisplayName(_tmpDisplayName);
                        }
                        if (_cursorIndexOfRefundDesc != -1) {
                            final String _tmpRefundDesc;
                            _tmpRefundDesc = _cursor.getString(_cursorIndexOfRefundDesc);
                            _item_1.setRefundDesc(_tmpRefundDesc);
                        }
                        if (_cursorIndexOfIconUrl != -1) {
                            final String _tmpIconUrl;
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                            _item_1.setIconUrl(_tmpIconUrl);
                        }
                        if (_cursorIndexOfTooltipText != -1) {
                            final String _tmpTooltipText;
                            _tmpTooltipText = _cursor.getString(_cursorIndexOfTooltipText);
                            _item_1.setTooltipText(_tmpTooltipText);
                        }
                        // Rows are appended in cursor order, and one key's list can receive many
                        // rows.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each requested key's value in _map with an OrderRefundDetails read from
     * refund_order_detail. Keys with no matching row keep their original value. An empty map runs
     * no query.
     */
    private void __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(
            final LongSparseArray<OrderRefundDetails> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if(_map.size() > 999) {
            LongSparseArray<OrderRefundDetails> _tmpInnerMap = new LongSparseArray<OrderRefundDetails>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == 999) {
                    __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<OrderRefundDetails>(999);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only rows whose refundOrderCrn is in the requested key set are returned. The key column
        // is also read back so each row can be matched to its map entry.
        _stringBuilder.append("SELECT `orderRefundId`,`totalAmount`,`instantRefund`,`initatedDate`,`expectedCreditedDate`,`creditedDate`,`refundPaymentStatus`,`refundOrderCrn` FROM `refund_order_detail` WHERE `refundOrderCrn` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "refundOrderCrn");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfOrderRefundId = CursorUtil.getColumnIndex(_cursor, "orderRefundId");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndex(_cursor, "totalAmount");
            final int _cursorIndexOfInstantRefund = CursorUtil.getColumnIndex(_cursor, "instantRefund");
            final int _cursorIndexOfInitatedDate = CursorUtil.getColumnIndex(_cursor, "initatedDate");
            final int _cursorIndexOfExpectedCreditedDate = CursorUtil.getColumnIndex(_cursor, "expectedCreditedDate");
            final int _cursorIndexOfCreditedDate = CursorUtil.getColumnIndex(_cursor, "creditedDate");
            final int _cursorIndexOfRefundPaymentStatus = CursorUtil.getColumnIndex(_cursor, "refundPaymentStatus");
            final int _cursorIndexOfRefundOrderCrn = CursorUtil.getColumnIndex(_cursor, "refundOrderCrn");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A requested key's value may be null before it is filled, so presence is
                    // tested with containsKey rather than by checking get for null.
                    if (_map.containsKey(_tmpKey)) {
                        final OrderRefundDetails _item_1;
                        _item_1 = new OrderRefundDetails();
                        if (_cursorIndexOfOrderRefundId != -1) {
                            _item_1.setOrderRefundId(_cursor.getInt(_cursorIndexOfOrderRefundId));
                        }
                        if (_cursorIndexOfTotalAmount != -1) {
                            final Integer _tmpTotalAmount;
                            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                                _tmpTotalAmount = null;
                            } else {
                                _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
                            }
                            _item_1.setTotalAmount(_tmpTotalAmount);
                        }
                        if (_cursorIndexOfInstantRefund != -1) {
                            final Boolean _tmpInstantRefund;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfInstantRefund)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfInstantRefund);
                            }
                            // A NULL column stays null, 0 becomes false, and any other value
                            // becomes true.
                            _tmpInstantRefund = _tmp == null ? null : _tmp != 0;
                            _item_1.setInstantRefund(_tmpInstantRefund);
                        }
                        if (_cursorIndexOfInitatedDate != -1) {
                            final String _tmpInitatedDate;
                            _tmpInitatedDate = _cursor.getString(_cursorIndexOfInitatedDate);
                            _item_1.setInitatedDate(_tmpInitatedDate);
                        }
                        if (_cursorIndexOfExpectedCreditedDate != -1) {
                            final String _tmpExpectedCreditedDate;
                            _tmpExpectedCreditedDate = _cursor.getString(_cursorIndexOfExpectedCreditedDate);
                            _item_1.setExpectedCreditedDate(_tmpExpectedCreditedDate);
                        }
                        if (_cursorIndexOfCreditedDate != -1) {
                            final String _tmpCreditedDate;
                            _tmpCreditedDate = _cursor.getString(_cursorIndexOfCreditedDate);
                            _item_1.setCreditedDate(_tmpCreditedDate);
                        }
                        if (_cursorIndexOfRefundPaymentStatus != -1) {
                            final String _tmpRefundPaymentStatus;
                            _tmpRefundPaymentStatus = _cursor.getString(_cursorIndexOfRefundPaymentStatus);
                            _item_1.setRefundPaymentStatus(_tmpRefundPaymentStatus);
                        }
                        if (_cursorIndexOfRefundOrderCrn != -1) {
                            final Integer _tmpRefundOrderCrn;
                            if (_cursor.isNull(_cursorIndexOfRefundOrderCrn)) {
                                _tmpRefundOrderCrn = null;
                            } else {
                                _tmpRefundOrderCrn = _cursor.getInt(_cursorIndexOfRefundOrderCrn);
                            }
                            _item_1.setRefundOrderCrn(_tmpRefundOrderCrn);
                        }
                        // This keeps one object per key. If several rows share a key, the last row
                        // read replaces the earlier ones in _map.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends SplitPayment rows to the list stored under each orderCrn key in _map. Keys with no
     * matching row keep their lists unchanged. An empty map runs no query.
     */
    private void __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(
            final LongSparseArray<ArrayList<SplitPayment>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if(_map.size() > 999) {
            LongSparseArray<ArrayList<SplitPayment>> _tmpInnerMap = new LongSparseArray<ArrayList<SplitPayment>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == 999) {
                    __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<SplitPayment>>(999);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // orderCrn is both the filter and the key used to find each row's target list.
        _stringBuilder.append("SELECT `id`,`paidBy`,`amount`,`cardNumber`,`iconUrl`,`displayName`,`orderCrn`,`isGiftcard` FROM `split_payments` WHERE `orderCrn` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderCrn");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPaidBy = CursorUtil.getColumnIndex(_cursor, "paidBy");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndex(_cursor, "cardNumber");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(_cursor, "iconUrl");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
            final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndex(_cursor, "orderCrn");
            final int _cursorIndexOfIsGiftcard = CursorUtil.getColumnIndex(_cursor, "isGiftcard");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<SplitPayment> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final SplitPayment _item_1;
                        final int _tmpId;
                        // These fields go through the constructor, so an absent column has to
                        // supply a value: 0 for the id and null for every other field.
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpPaidBy;
                        if (_cursorIndexOfPaidBy == -1) {
                            _tmpPaidBy = null;
                        } else {
                            _tmpPaidBy = _cursor.getString(_cursorIndexOfPaidBy);
                        }
                        final Double _tmpAmount;
                        if (_cursorIndexOfAmount == -1) {
                            _tmpAmount = null;
                        } else {
                            // amount is read as a Double here, while the refund-list amount is an
                            // Integer. NULL is kept as null.
                            if (_cursor.isNull(_cursorIndexOfAmount)) {
                                _tmpAmount = null;
                            } else {
                                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                            }
                        }
                        final String _tmpCardNumber;
                        if (_cursorIndexOfCardNumber == -1) {
                            _tmpCardNumber = null;
                        } else {
                            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                        }
                        final String _tmpIconUrl;
                        if (_cursorIndexOfIconUrl == -1) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        }
                        final String _tmpDisplayName;
                        if (_cursorIndexOfDisplayName == -1) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final Integer _tmpOrderCrn;
                        if (_cursorIndexOfOrderCrn == -1) {
                            _tmpOrderCrn = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfOrderCrn)) {
                                _tmpOrderCrn = null;
                            } else {
                                _tmpOrderCrn = _cursor.getInt(_cursorIndexOfOrderCrn);
                            }
                        }
                        final Integer _tmpIsGiftcard;
                        if (_cursorIndexOfIsGiftcard == -1) {
                            _tmpIsGiftcard = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfIsGiftcard)) {
                                _tmpIsGiftcard = null;
                            } else {
                                _tmpIsGiftcard = _cursor.getInt(_cursorIndexOfIsGiftcard);
                            }
                        }
                        // The object is built only after every field has been read, because
                        // SplitPayment takes all of them through its constructor.
                        _item_1 = new SplitPayment(_tmpId,_tmpPaidBy,_tmpAmount,_tmpCardNumber,_tmpIconUrl,_tmpDisplayName,_tmpOrderCrn,_tmpIsGiftcard);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void addOrderTrackFrontData(final List<OrderParentTrackingData> model) {
        // This throws if called inside a suspending transaction, where a blocking call on this
        // thread could stall the database.
        __db.assertNotSuspendingTransaction();
        // The whole list is inserted in one transaction. setTransactionSuccessful is reached only
        // if insert returns, so an exception rolls back every row from this call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderParentTrackingData.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOrderTrackFrontData(final String crn) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls. It must go back through release, which
        // happens in the finally block, or later callers cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderTrackFrontData.acquire();
        int _argIndex = 1;
        // A null crn is bound as SQL NULL, not as the string "null".
        if (crn == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, crn);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction and is released on failure too, so it
            // returns to the shared slot whether or not the delete succeeded.
            __preparedStmtOfDeleteOrderTrackFrontData.release(_stmt);
        }
    }

    @Override
    public void addOrderDetails(final OrderDetailsResponse obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Even a single-object insert is wrapped in a transaction, so the write is committed
            // only if insert returns normally.
            __insertionAdapterOfOrderDetailsResponse.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrder(final OrderList order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderList.insert(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderBrand(final OrderBrand orderBrand) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderBrand.insert(orderBrand);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderBrands(final List<OrderBrand> orderBrands) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderBrand.insert(orderBrands);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderCombos(final List<OrderCombo> combos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderCombo.insert(combos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderProducts(final List<OrderProduct> products) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderProduct.insert(products);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addSplitPayments(final List<SplitPayment> splitPayments) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSplitPayment.insert(splitPayments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderRefundDetails(final OrderRefundDetails orderRefundDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderRefundDetails.insert(orderRefundDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderRefundList(final List<OrderRefundList> orderRefundList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderRefundList.insert(orderRefundList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addFreeOrderProducts(final List<OrderFreeProduct> orderFreeProducts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderFreeProduct.insert(orderFreeProducts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderDelayStatus(final OrderDelayStatus orderDelayStatus) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderDelayStatus.insert(orderDelayStatus);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addTrackingPageDetail(final OrderTrackingDetail trackingDetail) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderTrackingDetail.insert(trackingDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSplitPayment() {
        __db.assertNotSuspendingTransaction();
        // This statement takes no arguments, so it runs exactly as prepared.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSplitPayment.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSplitPayment.release(_stmt);
        }
    }

    @Override
    public void deleteOrderRefundDetails(final int orderRefundDetailsId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderRefundDetails.acquire();
        int _argIndex = 1;
        // The int argument is widened to a long because SQLite integer binding takes a long.
        _stmt.bindLong(_argIndex, orderRefundDetailsId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrderRefundDetails.release(_stmt);
        }
    }

    @Override
    public void deleteOrderRefundList(final int orderRefundDetailsId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderRefundList.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderRefundDetailsId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrderRefundList.release(_stmt);
        }
    }

    @Override
    public void deleteOrderFreeProducts() {
        __db.assertNotSuspendingTransaction();
        // This statement takes no arguments, so it runs exactly as prepared.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderFreeProducts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrderFreeProducts.release(_stmt);
        }
    }

    @Override
    public void deleteOrderDelayStatus(final int orderCrn) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderDelayStatus.acquire();
        int _argIndex = 1;
        // orderCrn is bound as the only parameter of the prepared delete.
        _stmt.bindLong(_argIndex, orderCrn);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrderDelayStatus.release(_stmt);
        }
    }
}
