package lv.zentabex.api.opa.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Update records, kept in input order.
 */
public class UpdatesRe extends ApiStruct {
    public List<Update> updates;
    public boolean noCheck = false;

    public UpdatesRe()
    {
        super();
        this.updates = new ArrayList<Update>();
        this._T = 526;
        this._CL = "Opa__UpdatesRe";
    }

    /**
     * @param noCheck Turns off strict type checking.
     */
    public UpdatesRe(JSONObject _obj, boolean noCheck) throws Exception
    {
        super();
        this.updates = new ArrayList<Update>();
        this._T = 526;
        this._CL = "Opa__UpdatesRe";
        // This must precede init, which reads it.
        this.noCheck = noCheck;
        init(_obj);
    }

    /**
     * Creates instance of super object and populates it with array object if it is of the right type.
     */
    public UpdatesRe(JSONObject _obj) throws Exception
    {
        super();
        this.updates = new ArrayList<Update>();
        this._T = 526;
        this._CL = "Opa__UpdatesRe";
        init(_obj);
    }

    /**
     * Converts super object to current object and copies all properties to the new object.
     * Returns null if object is null or super object is incorrect type.
     */
    static public UpdatesRe cast (JSONObject obj) throws Exception {
        // A missing "_t" gives null here, while init accepts it. The literal must stay equal to
        // _T.
        if (obj == null || !obj.has("_t")) {
            return null;
        } else {
            if(obj.optInt("_t") != 526) return null;
            return new UpdatesRe(obj);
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
        if (_obj.has("updates") && !_obj.isNull("updates")) {
            JSONArray arr = _obj.optJSONArray("updates");
            // Items are appended, so a second init extends the list instead of replacing it.
            for (int i = 0; i < arr.length(); i ++) {
                JSONObject item = arr.optJSONObject(i);
                // Items always use the strict constructor, so an item with a different "_t" throws
                // even when this object has noCheck set. A non-object entry gives an empty Update,
                // because init returns on null.
                this.updates.add(new Update(item));
            }
        }
    }

    /**
     * Prepares JSON object that may be sent to API server.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject _obj = super.toJSON();
		_obj.put("_t", this._T);
		// The list is always written, as [] when empty.
		JSONArray _updates = new JSONArray();
			for (Update iter : this.updates) {
				_updates.put(iter.toJSON());
			}
		_obj.put("updates", _updates);
        return _obj;
    }
}
