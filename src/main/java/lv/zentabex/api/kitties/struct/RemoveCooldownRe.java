/*
 * Decodes and encodes the result of a cooldown removal with type code 4163: a nullable ok flag and
 * a nullable transaction id. A JSON constructor records noCheck if one is given and then runs
 * init, which validates _t and reads both fields with isNull guards. toJSON writes them back onto
 * ApiStruct's object under _t 4163.
 */
package lv.zentabex.api.kitties.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitties<br>
 * Type code: 4163
 */
public class RemoveCooldownRe extends ApiStruct {
    /** Type: boolean */
    public Boolean ok;
    /** Type: int */
    @Nullable
    public Integer transactionId;

    /**
     * Lets init accept data whose _t is not 4163; it must be set before init runs.
     */
    public boolean noCheck = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public RemoveCooldownRe() {
        _T = 4163;
        _CL = "Kitties__RemoveCooldownRe";
    }

    public RemoveCooldownRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 4163;
        _CL = "Kitties__RemoveCooldownRe";

        this.noCheck = noCheck;
        init(data);
    }

    public RemoveCooldownRe(JSONObject data) throws Exception {
        _T = 4163;
        _CL = "Kitties__RemoveCooldownRe";

        init(data);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Cast JSON to Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static RemoveCooldownRe cast(JSONObject data) throws Exception {
        RemoveCooldownRe item = null;
        if(data != null && data.has("_t")){
            // Returns null for null data, a missing _t or any other code.
            if(data.optInt("_t") == 4163){
                item = new RemoveCooldownRe(data);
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
            // Data with no _t passes; only a present, mismatched tag throws.
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // No key or JSON null gives a null ok.
        ok = data.isNull("ok") ? null : data.optBoolean("ok");
        // Unlike in PurchaseRe, transactionId keeps absence distinct: {"ok":true} leaves it null,
        // while {"transactionId":15} gives 15.
        transactionId = data.isNull("transactionId") ? null : data.optInt("transactionId");
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Get JSON object from Java Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject item = super.toJSON();
        item.put("_t", _T);

        item.put("ok", ok);

        // A null transactionId removes the key, which init reads back as null, so the value
        // survives a round trip.
        item.put("transactionId", transactionId);

        return item;
    }
}
