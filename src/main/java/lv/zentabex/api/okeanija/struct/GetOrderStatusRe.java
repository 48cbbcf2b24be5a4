/*
 * Parses and serializes the reply of an order status request, type code 5612, whose only payload
 * is the status string. Every constructor sets the code before init, because init compares the
 * incoming "_t" against _T. cast builds an instance only for objects tagged 5612. toJSON writes
 * "_t" and status back onto the base JSON.
 */
package lv.zentabex.api.okeanija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderStatusRe extends ApiStruct
{
    public boolean noCheck;
    public String status;

    public GetOrderStatusRe()
    {
        noCheck = false;
        _T = 5612;
        _CL =  "Okeanija__GetOrderStatusRe";
    }

    public GetOrderStatusRe(JSONObject json, boolean _noCheck) throws Exception
    {
        noCheck = false;
        _T = 5612;
        _CL =  "Okeanija__GetOrderStatusRe";
        // Set before init so the type check inside it is already skipped.
        noCheck = _noCheck;
        init(json);
    }

    public GetOrderStatusRe(JSONObject json) throws Exception
    {
        noCheck = false;
        _T = 5612;
        _CL =  "Okeanija__GetOrderStatusRe";
        init(json);
    }
    /**
     * Returns null for a null object, a missing "_t", or a "_t" other than 5612; a non-numeric
     * "_t" reads as 0 through optInt and is also rejected.
     */
    public static GetOrderStatusRe cast(JSONObject json) throws Exception
    {
        if(json == null || !json.has("_t"))
            return null;

        if(json.optInt("_t")!= 5612)
            return  null;

        return new GetOrderStatusRe(json);
    }

    /**
     * A null argument leaves the object unchanged.
     */
    public void init(JSONObject json) throws Exception
    {
        if(json == null) return;

        //checking "_t" field
        if(!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            // Throws only when checking is on and "_t" is present with another value; an object
            // without "_t" passes.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        //String
        if(json.has("status") && !json.isNull("status")) {
            // Assigned only when the key holds a non-null value, so a missing or null "status"
            // keeps the previous value.
            status = json.optString("status",null);
        }


    }

    @Override
    public JSONObject toJSON()  throws JSONException  {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        json.put("status",status);
        return json;
    }
}
