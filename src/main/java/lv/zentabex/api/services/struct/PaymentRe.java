/*
 * Holds one payment response read from a JSON object and can write it back out as JSON. Each
 * constructor creates empty collections and sets the type id 721 and the class tag. The data
 * constructors then pass the object to init, which checks any "_t" against 721 unless noCheck is
 * set, and then fills every field. cast is the lenient entry point: it returns null for a
 * different "_t" instead of throwing. Nested options and the SMS user are built by their own
 * classes from sub-objects, and toJSON asks each of them for its JSON in turn.
 */
package lv.zentabex.api.services.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRe extends ApiStruct {
    /**
     * Kept only in source, so it has no effect at runtime; it sits beside the four METHODS_ string
     * constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Methods {
    }
    
    public static final String METHODS_CREDITS = "credits";
    public static final String METHODS_APPLE = "apple";
    public static final String METHODS_CARD = "card";
    public static final String METHODS_SMS = "sms";
    
    //public types
    public java.util.List<AppleOption> appleOptions;
    public java.util.List<Option> creditOptions;
    public Integer credits;
    public Integer customId;
    public String description;
    public java.util.List<String> methods;
    public Boolean savedCard;
    public java.util.Map<String, Boolean> sms;
    public java.util.List<SMSOption> smsOptions;
    public SMSUser smsUser;
    public String title;
    
    /**
     * When true, init skips the "_t" comparison. Only the two-argument constructor sets it before
     * init runs; it can also be set by hand before calling init again.
     */
    public boolean noCheck = false;
    
    //constructors
    public PaymentRe() {
        super();
        // Collections are created up front because init only adds to them; scalar fields stay null
        // until init sets them.
        appleOptions = new java.util.ArrayList<AppleOption>();
        creditOptions = new java.util.ArrayList<Option>();
        methods = new java.util.ArrayList<String>();
        sms = new java.util.HashMap<String, Boolean>();
        smsOptions = new java.util.ArrayList<SMSOption>();
        
        this._T = 721;
        this._CL = "Services__PaymentRe";
    }
    
    public PaymentRe(JSONObject data, boolean noCheck) throws Exception {
        super();
        appleOptions = new java.util.ArrayList<AppleOption>();
        creditOptions = new java.util.ArrayList<Option>();
        methods = new java.util.ArrayList<String>();
        sms = new java.util.HashMap<String, Boolean>();
        smsOptions = new java.util.ArrayList<SMSOption>();
        
        this._T = 721;
        this._CL = "Services__PaymentRe";
        this.noCheck = noCheck;
        init(data);
    }
        
    public PaymentRe(JSONObject data) throws Exception {
        super();
        appleOptions = new java.util.ArrayList<AppleOption>();
        creditOptions = new java.util.ArrayList<Option>();
        methods = new java.util.ArrayList<String>();
        sms = new java.util.HashMap<String, Boolean>();
        smsOptions = new java.util.ArrayList<SMSOption>();
        
        this._T = 721;
        this._CL = "Services__PaymentRe";
        
        init(data);
    }
    
    /**
     * Returns null when data is null, has no "_t", or names another type. Only a "_t" of 721
     * builds an instance, so a mismatch here never throws, unlike in the constructors.
     */
    public static PaymentRe cast(JSONObject data) throws Exception {
        PaymentRe result = null;
        
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 721) return null;
            result = new PaymentRe(data);
        }
        
        return result;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        
        // A missing "_t" is accepted; a present one must equal _T. For example, data with "_t"
        // 3987 throws here, but with noCheck true the same data is read field by field.
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        
        if (data.has("appleOptions") && !data.isNull("appleOptions")) {
            JSONArray _dataArray = data.optJSONArray("appleOptions");
            for(int _i = 0; _i < _dataArray.length(); _i++) {
                this.appleOptions.add(new AppleOption(_dataArray.optJSONObject(_i)));
            }
        }
        
        if (data.has("creditOptions") && !data.isNull("creditOptions")) {
            JSONArray _dataArray = data.optJSONArray("creditOptions");
            for(int _i = 0; _i < _dataArray.length(); _i++) {
                // Items go through Option.cast, and any for which it returns null are dropped, so
                // creditOptions can be shorter than the JSON array.
                Option _item = Option.cast(_dataArray.optJSONObject(_i));
                if (_item != null) this.creditOptions.add(_item);
            }
        }
        
        // optInt gives 0 for an absent or non-numeric key, so credits and customId are never null
        // after init.
        this.credits = data.optInt("credits");
        
        this.customId = data.optInt("customId");
        
        if (data.has("description") && !data.isNull("description")) {
            this.description = data.optString("description", null);
        }
        
        if (data.has("methods") && !data.isNull("methods")) {
            JSONArray _dataArray = data.optJSONArray("methods");
            for(int _i = 0; _i < _dataArray.length(); _i++) {
                this.methods.add(_dataArray.optString(_i, null));
            }
        }
        
        // isNull is true both for an absent key and for JSON null, so savedCard stays three-state:
        // null, true or false.
        this.savedCard = data.isNull("savedCard") ? null : data.optBoolean("savedCard");
        
        // Accepts an object or an array. An array is keyed by index, so [true, false] becomes
        // {"0": true, "1": false}; any other value type leaves sms untouched.
        if (data.has("sms") && !data.isNull("sms")) {
            Object _dataObject = data.opt("sms");
            if (_dataObject instanceof JSONObject) {
                JSONObject _dataObjectObject = (JSONObject) _dataObject;
                for(Iterator<String> _i = _dataObjectObject.keys(); _i.hasNext();) {
                    String _ik = _i.next();
                    // A JSON null entry is stored as a null Boolean, not as false.
                    sms.put(_ik, _dataObjectObject.isNull(_ik) ? null : _dataObjectObject.optBoolean(_ik));
                }
            } else if (_dataObject instanceof JSONArray) {
                JSONArray _dataObjectArray = (JSONArray) _dataObject;
                for(int _index = 0; _index < _dataObjectArray.length(); _index++) {
                    this.sms.put(String.valueOf(_index), _dataObjectArray.isNull(_index) ? null : _dataObjectArray.optBoolean(_index));
                }
            }
        }
        
        if (data.has("smsOptions") && !data.isNull("smsOptions")) {
            JSONArray _dataArray = data.optJSONArray("smsOptions");
            for(int _i = 0; _i < _dataArray.length(); _i++) {
                this.smsOptions.add(new SMSOption(_dataArray.optJSONObject(_i)));
            }
        }
        
        if (data.has("smsUser") && !data.isNull("smsUser")) {
            this.smsUser = new SMSUser(data.optJSONObject("smsUser"));
        }
        
        if (data.has("title") && !data.isNull("title")) {
            this.title = data.optString("title", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        
        JSONArray appleOptionsJsonArray = new JSONArray();
        for (AppleOption item : appleOptions) appleOptionsJsonArray.put(item.toJSON());
        result.put("appleOptions", appleOptionsJsonArray);
        
        JSONArray creditOptionsJsonArray = new JSONArray();
        for (Option item : creditOptions) creditOptionsJsonArray.put(item.toJSON());
        result.put("creditOptions", creditOptionsJsonArray);
        
        // A null field is passed to put as null, which removes the key, so an unset description,
        // savedCard or title is left out of the output instead of being written as null.
        result.put("credits", credits);
        
        result.put("customId", customId);
        
        result.put("description", description);
        
        JSONArray methodsJsonArray = new JSONArray();
        for (String item : methods) methodsJsonArray.put(item);
        result.put("methods", methodsJsonArray);
        
        result.put("savedCard", savedCard);
        
        JSONObject smsJsonObject = new JSONObject();
        for (Map.Entry<String, Boolean> item : sms.entrySet()) smsJsonObject.put(item.getKey(), item.getValue());
        // sms is always written as an object, so an array read by init comes back with index keys,
        // and entries holding null are dropped.
        result.put("sms", smsJsonObject);
        
        JSONArray smsOptionsJsonArray = new JSONArray();
        for (SMSOption item : smsOptions) smsOptionsJsonArray.put(item.toJSON());
        result.put("smsOptions", smsOptionsJsonArray);
        
        // smsUser is nested only when it is set; a null is passed straight through and leaves the
        // key out.
        result.put("smsUser", smsUser == null ? smsUser : smsUser.toJSON());
        
        result.put("title", title);
        
        return result;
    }
}
