/*
 * Collects purchase choices: an auto flag, a chosen method string, a map of PurchaseMethod
 * entries, a saved-card flag, a selected country and a list of countries, under type id 3989. init
 * reads them from JSON after checking "_t". Each map value is delegated to PurchaseMethod, which
 * in turn delegates its amounts to PurchaseAmounts, so one call parses the whole nested tree.
 * toJSON walks the same tree back out, with each nested object writing its own JSON.
 */
package lv.zentabex.api.services.struct;

import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOptions extends ApiStruct {
    //public types
    public Boolean auto;
    public String method;
    public java.util.Map<String, PurchaseMethod> methods;
    public Boolean savedCard;
    public String selectedCountry;
    public java.util.List<Country> userCountries;
    
    /**
     * When true, init skips the "_t" check. It is set before parsing only by the two-argument
     * constructor and does not pass down to nested PurchaseMethod values.
     */
    public boolean noCheck = false;
    
    //constructors
    public PurchaseOptions() {
        super();
        methods = new java.util.HashMap<String, PurchaseMethod>();
        userCountries = new java.util.ArrayList<Country>();
        
        this._T = 3989;
        this._CL = "Services__PurchaseOptions";
    }
    
    public PurchaseOptions(JSONObject data, boolean noCheck) throws Exception {
        super();
        methods = new java.util.HashMap<String, PurchaseMethod>();
        userCountries = new java.util.ArrayList<Country>();
        
        this._T = 3989;
        this._CL = "Services__PurchaseOptions";
        this.noCheck = noCheck;
        init(data);
    }
        
    public PurchaseOptions(JSONObject data) throws Exception {
        super();
        methods = new java.util.HashMap<String, PurchaseMethod>();
        userCountries = new java.util.ArrayList<Country>();
        
        this._T = 3989;
        this._CL = "Services__PurchaseOptions";
        
        init(data);
    }
    
    public static PurchaseOptions cast(JSONObject data) throws Exception {
        PurchaseOptions result = null;
        
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 3989) return null;
            result = new PurchaseOptions(data);
        }
        
        return result;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        
        // auto and savedCard are three-state: an absent key or JSON null gives null, not false.
        this.auto = data.isNull("auto") ? null : data.optBoolean("auto");
        
        if (data.has("method") && !data.isNull("method")) {
            this.method = data.optString("method", null);
        }
        
        // Accepts an object or an array. Array elements are stored under their index as a string,
        // so a two-element array yields keys "0" and "1".
        if (data.has("methods") && !data.isNull("methods")) {
            Object _dataObject = data.opt("methods");
            if (_dataObject instanceof JSONObject) {
                JSONObject _dataObjectObject = (JSONObject) _dataObject;
                for(Iterator<String> _i = _dataObjectObject.keys(); _i.hasNext();) {
                    String _ik = _i.next();
                    // Nested values use the checking constructor, so a "_t" other than 3988 here,
                    // or other than 3987 in their amounts, throws. auto and method stay set
                    // because they were read before this point.
                    methods.put(_ik, new PurchaseMethod(_dataObjectObject.optJSONObject(_ik)));
                }
            } else if (_dataObject instanceof JSONArray) {
                JSONArray _dataObjectArray = (JSONArray) _dataObject;
                for(int _index = 0; _index < _dataObjectArray.length(); _index++) {
                    this.methods.put(String.valueOf(_index), new PurchaseMethod(_dataObjectArray.optJSONObject(_index)));
                }
            }
        }
        
        this.savedCard = data.isNull("savedCard") ? null : data.optBoolean("savedCard");
        
        if (data.has("selectedCountry") && !data.isNull("selectedCountry")) {
            this.selectedCountry = data.optString("selectedCountry", null);
        }
        
        if (data.has("userCountries") && !data.isNull("userCountries")) {
            JSONArray _dataArray = data.optJSONArray("userCountries");
            for(int _i = 0; _i < _dataArray.length(); _i++) {
                // Each element goes straight to the Country constructor; an element that is not an
                // object is passed as null.
                this.userCountries.add(new Country(_dataArray.optJSONObject(_i)));
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        
        result.put("auto", auto);
        
        // A null method or selectedCountry removes the key, so unset strings are simply absent
        // from the output.
        result.put("method", method);
        
        JSONObject methodsJsonObject = new JSONObject();
        for (Map.Entry<String, PurchaseMethod> item : methods.entrySet()) methodsJsonObject.put(item.getKey(), item.getValue().toJSON());
        result.put("methods", methodsJsonObject);
        
        result.put("savedCard", savedCard);
        
        result.put("selectedCountry", selectedCountry);
        
        JSONArray userCountriesJsonArray = new JSONArray();
        for (Country item : userCountries) userCountriesJsonArray.put(item.toJSON());
        result.put("userCountries", userCountriesJsonArray);
        
        return result;
    }
}
