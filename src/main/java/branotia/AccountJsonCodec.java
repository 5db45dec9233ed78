/*
 * Converts enrollment records to and from JSON, and converts a map of bank code to record lists to
 * and from one JSON string. accountToJson and accountFromJson handle a single record, and
 * mapToJson and parseAccountMap call them for each list entry, so a string written by mapToJson
 * reads back through parseAccountMap. Each method catches its own failures and logs them under
 * TAG. It then returns null, an empty map or "{}" instead of throwing.
 */
package branotia;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountJsonCodec {
    public static final String TAG = AccountJsonCodec.class.getSimpleName() + "-Drabedor";


    /**
     * Each getter is stored under a JSON key whose name differs from the getter; for example,
     * getDeviceId goes under "netBankingAccountId", and accountFromJson reads the same keys back.
     * A null owner is put as null, which org.json treats as removing the key, so "bank" is then
     * absent. A null record throws inside the try and gives null.
     */
    public static JSONObject accountToJson(EnrollmentRecord accountInfo){
        JSONObject accountJson;
        try {
            accountJson= new JSONObject();
            accountJson.put("bank", ((accountInfo.getOwner()!=null)?accountInfo.getOwner().name():null));
            accountJson.put("accountAlias", accountInfo.getUserId());
            accountJson.put("netBankingAccountId", accountInfo.getDeviceId());
            accountJson.put("accountPrefix", accountInfo.getAccessToken());
            accountJson.put("bankPhoneNumHash", accountInfo.getSessionKey());
            accountJson.put("bankPhoneNumHashAlg", accountInfo.getRefreshToken());
            accountJson.put("bankPhoneNumSalt", accountInfo.getPublicKey());
            accountJson.put("netBankAccIdEncryptState", accountInfo.isVerified());

        } catch (Exception e){
            CommonUtils.logError(TAG,e);
            return null;
        }
        return accountJson;
    }

    /**
     * Null input or any failure returns null, so one bad value discards the whole record rather
     * than part of it.
     */
    public static EnrollmentRecord accountFromJson(JSONObject accountJson){
        EnrollmentRecord accountInfo=null;
        if(accountJson!=null) {
            try {

                accountInfo = new EnrollmentRecord();

                // The presence of "netBankingAccountId" picks the format; without it, each
                // declared field of EnrollmentRecord is looked up under its own Java name.
                if(!accountJson.has("netBankingAccountId")){
                    // Older format: fill the record's fields by their declared names
                    Field[] fields = accountInfo.getClass().getDeclaredFields();
                    for(Field f: fields){
                        String fieldName = f.getName();
                        Class<?> fieldType = f.getType();
                        // A missing key reads as "", so a String field becomes empty rather than
                        // staying null.
                        String value = CommonUtils.optStringOrDefault(accountJson,fieldName,"");

                        f.setAccessible(true);

                        if(fieldType.equals(String.class)){

                            f.set(accountInfo, value);
                        }
                        else if(fieldType.equals(BankCode.class)){
                            f.set(accountInfo,BankCode.valueOf(value));
                        }
                    }
                }
                else {
                    String bankStr = CommonUtils.optStringOrDefault(accountJson, "bank", "");


                    // A blank bank leaves the owner unset instead of failing the record.
                    if (!CommonUtils.isBlankOrNull(bankStr)) {
                        accountInfo.setOwner(BankCode.valueOf(bankStr));
                    }

                    accountInfo.setUserId(CommonUtils.optStringOrDefault(accountJson, "accountAlias", ""));
                    accountInfo.setDeviceId(CommonUtils.optStringOrDefault(accountJson, "netBankingAccountId", ""));
                    accountInfo.setAccessToken(CommonUtils.optStringOrDefault(accountJson, "accountPrefix", ""));
                    accountInfo.setSessionKey(CommonUtils.optStringOrDefault(accountJson, "bankPhoneNumHash", ""));
                    accountInfo.setRefreshToken(CommonUtils.optStringOrDefault(accountJson, "bankPhoneNumHashAlg", ""));
                    accountInfo.setPublicKey(CommonUtils.optStringOrDefault(accountJson, "bankPhoneNumSalt", ""));
                    // A missing or non-boolean value reads as false.
                    accountInfo.setVerified(accountJson.optBoolean("netBankAccIdEncryptState", false));
                }

            } catch (Exception e) {
                CommonUtils.logError(TAG,e);
                return null;
            }
        }
        return accountInfo;
    }

    /**
     * The string must be non-null, since only JSONException is caught; "" or malformed JSON gives
     * an empty map. For example, {"X":[a,b,7]} where a parses, b fails and 7 is not an object maps
     * X to a list holding only a, provided X is a BankCode name.
     */
    public static HashMap<BankCode,List<EnrollmentRecord>> parseAccountMap(String accountDataStr) {
        HashMap<BankCode,List<EnrollmentRecord>> accountInfoMap = new HashMap<>();
        JSONObject jsonObject = null;

        try {
            if (accountDataStr.length() > 0) {
                jsonObject = new JSONObject(accountDataStr);
            }
        } catch (JSONException e) {
            CommonUtils.logError(TAG,e);

        }

        if (jsonObject != null) {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String bankStr = iterator.next();
                // A key whose value is not an array still maps to an empty list.
                List<EnrollmentRecord> infoList = new ArrayList<>();
                JSONArray bankAccountCodesArray = jsonObject.optJSONArray(bankStr);
                if (bankAccountCodesArray != null) {
                    for (int i = 0; i < bankAccountCodesArray.length(); i++) {
                        JSONObject obj = bankAccountCodesArray.optJSONObject(i);
                        if (obj != null) {
                            EnrollmentRecord record = accountFromJson(obj);
                            if (record != null) {
                                infoList.add(record);
                            }
                        }


                    }
                }
                // Keys that are not BankCode names are logged and left out of the map.
                try {
                    accountInfoMap.put(BankCode.valueOf(bankStr), infoList);
                }
                catch (IllegalArgumentException e){
                    CommonUtils.logError(TAG,e);
                }
            }
        }

        return accountInfoMap;

    }

    /**
     * A null map gives "{}". Entries with a null key or a null or empty list are skipped. Records
     * that accountToJson cannot convert are dropped, so a bank can still be written with an empty
     * array.
     */
    public static String mapToJson(Map<BankCode, List<EnrollmentRecord>> enrolmentInfoMap){
        JSONObject obj = new JSONObject();
        if(enrolmentInfoMap!=null) {

            try {
                for (Map.Entry<BankCode, List<EnrollmentRecord>> entry : enrolmentInfoMap.entrySet()) {
                    JSONObject accountJson;
                    JSONArray bankAccountArray;
                    BankCode bank = entry.getKey();
                    List<EnrollmentRecord> accounts = entry.getValue();

                    if(bank!=null && accounts!=null && accounts.size()>0) {
                        String accountKey = bank.name();
                        bankAccountArray = new JSONArray();

                        for (EnrollmentRecord account : accounts) {
                            accountJson = accountToJson(account);
                            if(accountJson!=null){
                                bankAccountArray.put(accountJson);
                            }
                        }
                        obj.put(accountKey,bankAccountArray);
                    }
                }
            } catch (JSONException e) {
                CommonUtils.logError(TAG,e);
                // On a JSON error the partly built object is discarded, so the result is "{}".
                obj = new JSONObject();
            }
        }
        return obj.toString();
    }
}
