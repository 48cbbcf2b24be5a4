/*
 * Describes one purchase method: its amounts per key, a currency list, a disabled flag, a name and
 * a type, under type id 3988. init fills these from a JSON object after the usual "_t" check and
 * builds each amounts value as a PurchaseAmounts. toJSON writes them back by asking each map value
 * for its own JSON. cast is the variant that yields null instead of throwing for another type.
 */
package lv.zentabex.api.services.struct;

import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseMethod extends ApiStruct {
    //public types
    public java.util.Map<String, PurchaseAmounts> amounts;
    public java.util.List<String> currencies;
    public Boolean disabled;
    public String name;
    public String type;
    
    /**
     * Disables the "_t" check in init; only the two-argument constructor sets it before parsing.
     */
    public boolean noCheck = false;
    
    //constructors
    public PurchaseMethod() {
        super();
        amounts = new java.util.HashMap<String, PurchaseAmounts>();
        currencies = new java.util.ArrayList<String>();
        
        this._T = 3988;
        this._CL = "Services__PurchaseMethod";
    }
    
    public PurchaseMethod(JSONObject data, boolean noCheck) throws Exception {
        super();
        amounts = new java.util.HashMap<String, PurchaseAmounts>();
        currencies = new java.util.ArrayList<String>();
        
        this._T = 3988;
        this._CL = "Services__PurchaseMethod";
        this.noCheck = noCheck;
        init(data);
    }
        
    public PurchaseMethod(JSONObject data) throws Exception {
        super();
        amounts = new java.util.HashMap<String, PurchaseAmounts>();
        currencies = new java.util.ArrayList<String>();
        
        this._T = 3988;
        this._CL = "Services__PurchaseMethod";
        
        init(data);
    }
    
    public static PurchaseMethod cast(JSONObject data) throws Exception {
        PurchaseMethod result = null;
        
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 3988) return null;
            result = new PurchaseMethod(data);
        }
        
        return result;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        
        // amounts may arrive as an object keyed by name or as an array keyed by index ("0", "1",
        // ...). toJSON always writes an object, so array input comes back out with index keys.
        if (data.has("amounts") && !data.isNull("amounts")) {
            Object _dataObject = data.opt("amounts");
            if (_dataObject instanceof JSONObject) {
                JSONObject _dataObjectObject = (JSONObject) _dataObject;
                for(Iterator<String> _i = _dataObjectObject.keys(); _i.hasNext();) {
                    String _ik = _i.next();
                    // Each value is built with the checking constructor. A nested "_t" other than
                    // 3987 therefore throws and aborts this init part way; a value that is not an
                    // object gives null data and so an empty PurchaseAmounts.
                    amounts.put(_ik, new PurchaseAmounts(_dataObjectObject.optJSONObject(_ik)));
                }
            } else if (_dataObject instanceof JSONArray) {
                JSONArray _dataObjectArray = (JSONArray) _dataObject;
                for(int _index = 0; _index < _dataObjectArray.length(); _index++) {
                    this.amounts.put(String.valueOf(_index), new PurchaseAmounts(_dataObjectArray.optJSONObject(_index)));
                }
            }
        }
        
        if (data.has("currencies") && !data.isNull("currencies")) {
            JSONArray _dataArray = data.optJSONArray("currencies");
            for(int _i = 0; _i < _dataArray.length(); _i++) {
                this.currencies.add(_dataArray.optString(_i, null));
            }
        }
        
        // An absent key and JSON null both leave disabled null; only a present value becomes true
        // or false.
        this.disabled = data.isNull("disabled") ? null : data.optBoolean("disabled");
        
        if (data.has("name") && !data.isNull("name")) {
            this.name = data.optString("name", null);
        }
        
        if (data.has("type") && !data.isNull("type")) {
            this.type = data.optString("type", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        
        JSONObject amountsJsonObject = new JSONObject();
        // Values are used without a null check; init only ever stores constructed instances.
        for (Map.Entry<String, PurchaseAmounts> item : amounts.entrySet()) amountsJsonObject.put(item.getKey(), item.getValue().toJSON());
        result.put("amounts", amountsJsonObject);
        
        JSONArray currenciesJsonArray = new JSONArray();
        for (String item : currencies) currenciesJsonArray.put(item);
        result.put("currencies", currenciesJsonArray);
        
        // A null disabled, name or type is passed to put as null, which removes the key, so unset
        // fields are absent from the output.
        result.put("disabled", disabled);
        
        result.put("name", name);
        
        result.put("type", type);
        
        return result;
    }
}
