/*
 * Decodes and encodes a purchase result with type code 4121: a nullable ok flag and an integer
 * transaction id. A JSON constructor records noCheck if one is given, then init validates the _t
 * tag and copies the two fields. toJSON extends ApiStruct's object with _t and both fields.
 */
package lv.zentabex.api.kitties.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitties<br>
 * Type code: 4121
 */
public class PurchaseRe extends ApiStruct {
    /** Type: boolean */
    public Boolean ok;
    /** Type: int */
    public Integer transactionId;

    /**
     * When true, init skips the comparison of _t with 4121; it is assigned before init in the
     * two-argument constructor.
     */
    public boolean noCheck = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public PurchaseRe() {
        _T = 4121;
        _CL = "Kitties__PurchaseRe";
    }

    public PurchaseRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 4121;
        _CL = "Kitties__PurchaseRe";

        this.noCheck = noCheck;
        init(data);
    }

    public PurchaseRe(JSONObject data) throws Exception {
        _T = 4121;
        _CL = "Kitties__PurchaseRe";

        init(data);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Cast JSON to Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static PurchaseRe cast(JSONObject data) throws Exception {
        PurchaseRe item = null;
        if(data != null && data.has("_t")){
            // Returns null for null data, untagged data or a _t other than 4121.
            if(data.optInt("_t") == 4121){
                item = new PurchaseRe(data);
            }
        }
        return item;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Init Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void init(JSONObject data) throws Exception {
        if(data == null) return;

        if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
            // Untagged data is accepted; a present, different _t throws.
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or JSON-null ok yields null rather than false.
        ok = data.isNull("ok") ? null : data.optBoolean("ok");
        // transactionId has no null guard, so {"ok":false} with no id yields 0, which cannot be
        // told apart from an id of 0.
        transactionId = data.optInt("transactionId");
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Get JSON object from Java Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject item = super.toJSON();
        item.put("_t", _T);

        item.put("ok", ok);

        // A null transactionId drops the key, and parsing that output gives 0.
        item.put("transactionId", transactionId);

        return item;
    }
}
