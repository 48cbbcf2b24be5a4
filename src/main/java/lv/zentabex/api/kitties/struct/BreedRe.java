/*
 * Reply record under type code 4115 with two nullable fields, ok and transactionId. init checks
 * "_t" and reads both fields, toJSON writes them back with the code, and cast accepts only "_t"
 * 4115.
 */
package lv.zentabex.api.kitties.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class BreedRe extends ApiStruct {


    public BreedRe() {
        _T = 4115;
        _CL = "Kitties__BreedRe";
    }

    public BreedRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 4115;
        _CL = "Kitties__BreedRe";
        this.noCheck = noCheck;
        init(json);
    }

    public BreedRe(JSONObject json) throws Exception {
        _T = 4115;
        _CL = "Kitties__BreedRe";
        init(json);
    }

    public static BreedRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
			if(json.optInt("_t") == 4115)
				return new BreedRe(json);
			else
			    return null;
		} else
			return null;
    }

    public boolean noCheck = false;
    
    public Boolean ok;
    
    @Nullable
    public Integer transactionId;
    

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // With noCheck false, input such as {"_t":4113} throws here, because 4113 differs from
        // this class's 4115.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // isNull is true for a missing key as well as for JSON null, so {"ok":true} gives ok true
        // and transactionId null.
        ok = json.isNull("ok") ? null : json.optBoolean("ok");
        transactionId = json.isNull("transactionId") ? null : json.optInt("transactionId");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null fields are dropped from the output rather than written as JSON null.
        json.put("ok", ok);
        json.put("transactionId", transactionId);
        return json;
    }
}
