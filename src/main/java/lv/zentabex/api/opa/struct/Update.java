package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Text record. A field stays as it was unless its key is present and not JSON null, so a fresh
 * object keeps nulls for absent keys.
 */
public class Update extends ApiStruct {
    public String title;
    public String text;
    public String created;
    public String intro;
    public boolean noCheck = false;

    public Update()
    {
        super();
        
        // _T must be set before init, which compares the incoming "_t" against it.
        this._T = 528;
        this._CL = "Opa__Update";
    }

    /**
     * @param noCheck Turns off strict type checking.
     */
    public Update(JSONObject _obj, boolean noCheck) throws Exception
    {
        super();
        
        this._T = 528;
        this._CL = "Opa__Update";
        // This must precede init, which reads it.
        this.noCheck = noCheck;
        init(_obj);
    }

    /**
     * Creates instance of super object and populates it with array object if it is of the right type.
     */
    public Update(JSONObject _obj) throws Exception
    {
        super();
        
        this._T = 528;
        this._CL = "Opa__Update";
        init(_obj);
    }

    /**
     * Converts super object to current object and copies all properties to the new object.
     * Returns null if object is null or super object is incorrect type.
     */
    static public Update cast (JSONObject obj) throws Exception {
        // A missing "_t" gives null here, while init accepts it. The literal must stay equal to
        // _T.
        if (obj == null || !obj.has("_t")) {
            return null;
        } else {
            if(obj.optInt("_t") != 528) return null;
            return new Update(obj);
        }
    }

    /**
     * Assigns attributes from JSON object to this object.
     */
    public void init(JSONObject _obj) throws Exception
    {
        if (_obj == null) return;
        if(!noCheck) {
            if(_obj.has("_t") && _obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }
        if (_obj.has("created") && !_obj.isNull("created")) {
                // optString returns the string form of any value, so a number 5 becomes "5".
                this.created = _obj.optString("created",null);
        }
        if (_obj.has("intro") && !_obj.isNull("intro")) {
                this.intro = _obj.optString("intro",null);
        }
        if (_obj.has("text") && !_obj.isNull("text")) {
                this.text = _obj.optString("text",null);
        }
        if (_obj.has("title") && !_obj.isNull("title")) {
                this.title = _obj.optString("title",null);
        }
    }

    /**
     * Prepares JSON object that may be sent to API server.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject _obj = super.toJSON();
		_obj.put("_t", this._T);
		// org.json drops a key whose value is null, so unset fields are left out instead of being
		// sent as null.
		_obj.put("created", this.created);
		_obj.put("intro", this.intro);
		_obj.put("text", this.text);
		_obj.put("title", this.title);
        return _obj;
    }
}
