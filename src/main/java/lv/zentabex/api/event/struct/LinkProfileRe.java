package lv.zentabex.api.event.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event.Link Profile Response struct
 */
public class LinkProfileRe extends ApiStruct {
    /**
     * Null when the key is absent or JSON null. It is false only when the server sends false or a
     * non-boolean value.
     */
    public Boolean isLinked;
    public boolean noCheck;

    /**
     * Event.Link Profile Response constructor
     */
    public LinkProfileRe() {
        // Explicitly false here. The JSON constructors also set noCheck before init, so the type
        // check runs unless the caller opts out.
        noCheck = false;
        _T = 3657;
        _CL = "Event__LinkProfileRe";
    }

    public LinkProfileRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3657;
        _CL = "Event__LinkProfileRe";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Event.Link Profile Response constructor
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public LinkProfileRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 3657;
        _CL = "Event__LinkProfileRe";
        init(json);
    }

    /**
     * Event.Link Profile Response cast
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public static LinkProfileRe cast(JSONObject json) throws Exception {
        LinkProfileRe object = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            switch (type) {
                case 3657:
                    object = new LinkProfileRe(json);
                    break;
            }
        }
        return object;
    }

    /**
     * Object inflation from JSON object
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull covers both a missing key and an explicit null, so an absent flag stays null
        // rather than false.
        this.isLinked = json.isNull("isLinked") ? null : json.optBoolean("isLinked");
    }

    /**
     * JSON object getter from object
     * @return  JSON object
     * @throws JSONException if JSON build is not valid
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject map = super.toJSON();
        map.put("_t", _T);
        // A null isLinked removes the key, so the output then holds only "_t" and the parent's
        // fields.
        map.put("isLinked", isLinked);
        return map;
    }
}
