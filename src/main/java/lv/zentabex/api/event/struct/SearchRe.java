/*
 * Maps an event search result to and from JSON: the parent's init fills the inherited fields, and
 * this class adds only an optional nearby object. Because init here reads only nearby, the JSON
 * constructors must run the parent's init first.
 */
package lv.zentabex.api.event.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRe extends ItemList {

    @Nullable
    public SearchNearby nearby;
    public boolean noCheck = false;

    public SearchRe() {
        super();
        this._T = 3674;
        _CL = "Event__SearchRe";
    }

    public SearchRe(JSONObject obj, boolean noCheck) throws Exception {
        // Turning off the parent's check means the object's _t of 3674 is not tested against the
        // parent's type. Calling super.init directly runs the parent's reading even though init is
        // overridden.
        super.noCheck = true;
        super.init(obj);
        this._T = 3674;
        _CL = "Event__SearchRe";
        this.noCheck = noCheck;
        init(obj);
    }

    public SearchRe(JSONObject obj) throws Exception {
        super.noCheck = true;
        super.init(obj);
        this._T = 3674;
        _CL = "Event__SearchRe";
        init(obj);
    }

    public static SearchRe cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 3674) {
                return new SearchRe(obj);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck) {
            if (obj.has("_t") && obj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (obj.has("nearby") && !obj.isNull("nearby")) {
            nearby = new SearchNearby(obj.optJSONObject("nearby"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", _T);
        // put with a null value removes the key, so a missing nearby is left out of the output
        // instead of being written as JSON null.
        if (nearby == null)
            json.put("nearby", nearby);
        else
            json.put("nearby", nearby.toJSON());
        return json;
    }
}
