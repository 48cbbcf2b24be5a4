package lv.zentabex.api.opa.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same text fields as Update, plus a list of integers. Strings keep their old value unless
 * present and not null, and players only grows across init calls.
 */
public class getUpdateMailDataRe extends ApiStruct {
    public String title;
    public String text;
    public List<Integer> players;
    public String created;
    public String intro;
    public boolean noCheck = false;

    public getUpdateMailDataRe()
    {
        super();
        this.players = new ArrayList<Integer>();
        this._T = 1754;
        this._CL = "Opa__getUpdateMailDataRe";
    }

    /**
     * @param noCheck Turns off strict type checking.
     */
    public getUpdateMailDataRe(JSONObject _obj, boolean noCheck) throws Exception
    {
        super();
        this.players = new ArrayList<Integer>();
        this._T = 1754;
        this._CL = "Opa__getUpdateMailDataRe";
        // This must precede init, which reads it.
        this.noCheck = noCheck;
        init(_obj);
    }

    /**
     * Creates instance of super object and populates it with array object if it is of the right type.
     */
    public getUpdateMailDataRe(JSONObject _obj) throws Exception
    {
        super();
        this.players = new ArrayList<Integer>();
        this._T = 1754;
        this._CL = "Opa__getUpdateMailDataRe";
        init(_obj);
    }

    /**
     * Converts super object to current object and copies all properties to the new object.
     * Returns null if object is null or super object is incorrect type.
     */
    static public getUpdateMailDataRe cast (JSONObject obj) throws Exception {
        // A missing "_t" gives null here, while init accepts it. The literal must stay equal to
        // _T.
        if (obj == null || !obj.has("_t")) {
            return null;
        } else {
            if(obj.optInt("_t") != 1754) return null;
            return new getUpdateMailDataRe(obj);
        }
    }

    /**
     * Assigns attributes from JSON object to this object.
     */
    public void init(JSONObject _obj) throws Exception
    {
        if (_obj == null) return;
        if(!noCheck) {
            // A missing "_t" passes. A non-numeric one reads as 0 and throws unless noCheck is
            // set.
            if(_obj.has("_t") && _obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }
        if (_obj.has("created") && !_obj.isNull("created")) {
                // optString gives the string form of any value, so 5 becomes "5".
                this.created = _obj.optString("created",null);
        }
        if (_obj.has("intro") && !_obj.isNull("intro")) {
                this.intro = _obj.optString("intro",null);
        }
        if (_obj.has("players") && !_obj.isNull("players")) {
            JSONArray arr = _obj.optJSONArray("players");
            for (int i = 0; i < arr.length(); i ++) {
                // Non-numeric entries read as 0 and numeric strings are parsed, so [7, "8", "x"]
                // becomes [7, 8, 0].
                int item = arr.optInt(i);
                this.players.add(item);
            }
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
		// Null strings are dropped from the output, but players is always written, as [] when
		// empty.
		_obj.put("created", this.created);
		_obj.put("intro", this.intro);
		JSONArray _players = new JSONArray();
			for (Integer iter : this.players) {
				_players.put(iter);
			}
		_obj.put("players", _players);
		_obj.put("text", this.text);
		_obj.put("title", this.title);
        return _obj;
    }
}
