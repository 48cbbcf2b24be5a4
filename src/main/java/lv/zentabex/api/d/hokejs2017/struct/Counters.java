/*
 * Holds the user's counters as a typed JSON struct with code 3029. Currently the only value is the
 * unsubscribed flag. Each constructor sets the code and label before init, because init checks the
 * incoming "_t" against _T. cast builds an instance only when "_t" is present and equals 3029.
 * toJSON writes "_t" and the flag back.
 */
package lv.zentabex.api.d.hokejs2017.struct;

/**
 * User counters
 */
public class Counters extends lv.zentabex.api.ApiStruct {
    /**
     * User is unsubscribed
     */
    public Boolean unsubscribed;
    
    /**
     * When true, init skips the "_t" comparison. Only the two-argument constructor sets it, before
     * init runs.
     */
    public boolean noCheck = false;

    public Counters()
    {
        super();
        this._T = 3029;
        this._CL = "D\\Hokejs2017__Counters";
    }

    public Counters(org.json.JSONObject jsonObject, boolean noCheck) throws Exception
    {
        super();
        this._T = 3029;
        this._CL = "D\\Hokejs2017__Counters";
        this.noCheck = noCheck;
        this.init(jsonObject);
    }

    public Counters(org.json.JSONObject jsonObject) throws Exception
    {
        super();
        this._T = 3029;
        this._CL = "D\\Hokejs2017__Counters";
        this.init(jsonObject);
    }

    /**
     * Convert json to specific type if possible
     */
    public static Counters cast(org.json.JSONObject jsonObject) throws Exception
    {
        // result stays null when the JSON is null or has no "_t", so cast returns null then. For
        // example, {"_t":3029} gives a Counters and {"_t":3017} gives null.
        Counters result = null;
        if(jsonObject != null && jsonObject.has("_t"))
        {
            if(jsonObject.optInt("_t", 0) == 3029)
                result = new Counters(jsonObject);
            else
                return null;
        }
        return result;
    }

    /**
     * Initialize this object from json data
     */
    public void init(org.json.JSONObject jsonObject) throws Exception
    {
        if (jsonObject == null) return;
        
        // Check class type
        if(!this.noCheck && jsonObject.has("_t"))
        {
            int tt = jsonObject.optInt("_t", 0);
            // The message reports this class's own code, not the received one. The check only runs
            // when "_t" exists, so untyped JSON is accepted.
            if(tt != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // isNull is true both for an explicit null and for a missing key, so an absent flag
        // becomes null rather than false.
        this.unsubscribed = (jsonObject.isNull("unsubscribed") ? null : jsonObject.optBoolean("unsubscribed", false));
    }
    
   /**
     * Return json presentation object
     */
    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("unsubscribed", this.unsubscribed);
        return json;
    }
}
