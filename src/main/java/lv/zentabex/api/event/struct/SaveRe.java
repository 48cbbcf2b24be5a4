package lv.zentabex.api.event.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event.Save Response struct
 */
public class SaveRe extends ApiStruct {
    /**
     * Read with optInt, so it is 0 when absent and never null after init.
     */
    public Integer id;
    /**
     * Null when absent. Otherwise it is built with the single-argument constructor, so an "item"
     * carrying a different "_t" throws even if this response has noCheck set.
     */
    public Item item;
    public boolean noCheck;

    /**
     * Event.Save Response constructor
     */
    public SaveRe() {
        noCheck = false;
        _T = 3463;
        _CL = "Event__SaveRe";
    }

    public SaveRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3463;
        _CL = "Event__SaveRe";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Event.Save Response constructor
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public SaveRe(JSONObject json) throws Exception {
        noCheck = false;
        _T = 3463;
        _CL = "Event__SaveRe";
        init(json);
    }

    /**
     * Event.Save Response cast
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public static SaveRe cast(JSONObject json) throws Exception {
        SaveRe object = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            switch (type) {
                case 3463:
                    object = new SaveRe(json);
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
        if (json != null) {
            // Only a present and different "_t" is rejected.
            if (!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            this.id = json.optInt("id");
            if (json.has("item") && !json.isNull("item")) {
                this.item = new Item(json.optJSONObject("item"));
            }
        }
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
        map.put("id", id);
        if (item == null) {
            // org.json drops a key put with null, so a missing item is omitted.
            map.put("item", item);
        } else {
            map.put("item", item.toJSON());
        }
        return map;
    }
}
