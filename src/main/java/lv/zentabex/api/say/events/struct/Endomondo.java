/*
 * Event record with _t 1284 that wraps a Workout from the endomondo package. Construction takes
 * two passes: Base.init, with Base.noCheck set to true, fills type. Then _T becomes 1284, and the
 * overriding init checks "_t" using the shadowing noCheck field before it parses "item". cast
 * filters on 1284 and returns null for anything else.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.endomondo.struct.Workout;

import org.json.JSONException;
import org.json.JSONObject;

public class Endomondo extends Base {
    public Workout item;
    // shadows Base.noCheck so the base fields are parsed without the type check
    public boolean noCheck = false;

    public Endomondo() {
        _T = 1284;
        _CL = "Say\\Events__Endomondo";
    }

    /**
     * Passing true also skips the 1284 check, so data with another _t can be parsed as this type.
     */
    public Endomondo(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 1284;
        _CL = "Say\\Events__Endomondo";

        this.noCheck = noCheck;
        init(data);
    }

    public Endomondo(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 1284;
        _CL = "Say\\Events__Endomondo";

        init(data);
    }

    public static Endomondo cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t")) return null;
        if(data.optInt("_t") != 1284) return null;
        return new Endomondo(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if(data.has("item") && !data.isNull("item")) { item = new Workout(data.optJSONObject("item")); }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null item leaves no "item" key, because org.json's put removes a key given null.
        if(item == null) object.put("item", item);
        else             object.put("item", item.toJSON());
        return object;
    }
}
