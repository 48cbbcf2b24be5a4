/*
 * Parses and serializes the purchase reply, type code 5642, whose fields are a form string and a
 * transaction id. Constructors set the code and then call init, which checks "_t" unless noCheck
 * is set. cast builds an instance only for matching objects. toJSON writes "_t", form and
 * transactionId onto the base JSON.
 */
package lv.zentabex.api.okeanija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseRe extends ApiStruct
{
    public boolean noCheck;
    public String form;
    /**
     * init reads this with optInt, so a missing or non-numeric "transactionId" gives 0 instead of
     * null.
     */
    public Integer transactionId;

    public PurchaseRe()
    {
        noCheck = false;
        _T = 5642;
        _CL =  "Okeanija__PurchaseRe";
    }

    public PurchaseRe(JSONObject json, boolean _noCheck) throws Exception
    {
        noCheck = false;
        _T = 5642;
        _CL =  "Okeanija__PurchaseRe";
        // Overrides the false set above, before init checks "_t".
        noCheck = _noCheck;
        init(json);
    }

    public PurchaseRe(JSONObject json) throws Exception
    {
        noCheck = false;
        _T = 5642;
        _CL =  "Okeanija__PurchaseRe";
        init(json);
    }
    /**
     * Returns null for a null object, no "_t", or a "_t" other than 5642.
     */
    public static PurchaseRe cast(JSONObject json) throws Exception
    {
        if(json == null || !json.has("_t"))
            return null;

        if(json.optInt("_t")!= 5642)
            return  null;

        return new PurchaseRe(json);
    }

    public void init(JSONObject json) throws Exception
    {
        if(json == null) return;

        //checking "_t" field
        if(!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            // A missing "_t" skips this; only a present, different value, with checking on,
            // throws.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        //String
        if(json.has("form") && !json.isNull("form")) {
            // Assigned only for a present, non-null "form"; otherwise form stays as it was.
            form = json.optString("form",null);
        }

        //Integer
        transactionId = json.optInt("transactionId");
    }

    @Override
    public JSONObject toJSON()  throws JSONException  {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // A null form is dropped from the output by org.json put.
        json.put("form",form);
        json.put("transactionId",transactionId);
        return json;
    }
}
