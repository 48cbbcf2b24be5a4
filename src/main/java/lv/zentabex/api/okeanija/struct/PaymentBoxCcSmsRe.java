/*
 * Parses and serializes the reply whose payload is a list of strings named so, type code 5615.
 * Each constructor sets _T and then calls init, which checks "_t" unless noCheck is set and then
 * appends the array items to so. cast pre-filters objects by their "_t". toJSON always writes so
 * as an array, empty when nothing was read.
 */
package lv.zentabex.api.okeanija.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBoxCcSmsRe extends ApiStruct
{
    /**
     * Initialized at the field, so the two-argument constructor can override it before init runs.
     */
    public boolean noCheck = false;
    /**
     * init only adds to this list, so calling init twice appends the second array after the first.
     */
    public List<String> so = new ArrayList<String>();

    public PaymentBoxCcSmsRe()
    {
        _T = 5615;
        _CL =  "Okeanija__PaymentBoxCcSmsRe";
    }

    public PaymentBoxCcSmsRe(JSONObject json, boolean _noCheck) throws Exception
    {
        _T = 5615;
        _CL =  "Okeanija__PaymentBoxCcSmsRe";
        noCheck = _noCheck;
        init(json);
    }

    public PaymentBoxCcSmsRe(JSONObject json) throws Exception
    {
        _T = 5615;
        _CL =  "Okeanija__PaymentBoxCcSmsRe";
        init(json);
    }
    /**
     * Returns null unless the object exists and carries "_t" equal to 5615, so callers must handle
     * a null result.
     */
    public static PaymentBoxCcSmsRe cast(JSONObject json) throws Exception
    {
        if(json == null || !json.has("_t"))
            return null;

        if(json.optInt("_t")!= 5615)
            return  null;

        return new PaymentBoxCcSmsRe(json);
    }

    public void init(JSONObject json) throws Exception
    {
        // A null argument leaves the object unchanged.
        if(json == null) return;

        //checking "_t" field
        if(!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        //array
        if(json.has("so") && !json.isNull("so")) {
            // Reached only when "so" is present and not null.
            JSONArray a_so = json.optJSONArray("so");
            for (int i = 0;i < a_so.length(); i++) {
                // optString(i, null) yields null for a JSON null item, so the list can hold nulls;
                // numbers are stored as their text.
                so.add(a_so.optString(i,null));
            }
        }


    }

    @Override
    public JSONObject toJSON()  throws JSONException  {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        //list
        JSONArray a_so = new JSONArray();
        // Copies items in list order; an empty list still produces "so": [].
        for (int i = 0; i < so.size(); i++) {
            a_so.put(so.get(i));
        }
        json.put("so", a_so);
        return json;
    }
}
