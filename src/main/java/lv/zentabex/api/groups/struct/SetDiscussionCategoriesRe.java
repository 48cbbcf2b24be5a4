/*
 * Converts the JSON reply tagged with type code 1570 to and from a struct carrying one nullable ok
 * flag.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Returns response of lv.zentabex.api.groups.setDiscussionCategories
 */

public class SetDiscussionCategoriesRe extends ApiStruct {

    public boolean noCheck = false;

    /**
     * true if all categories were successfully assigned
     */

    public Boolean ok;


    public SetDiscussionCategoriesRe() {
        super();
        this._T = 1570;
        this._CL = "Groups__SetDiscussionCategoriesRe";
    }

    public SetDiscussionCategoriesRe(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 1570;
        this._CL = "Groups__SetDiscussionCategoriesRe";

        this.noCheck = noCheck;
        init(obj);
    }

    public SetDiscussionCategoriesRe(JSONObject obj) throws Exception {
        super();
        this._T = 1570;
        this._CL = "Groups__SetDiscussionCategoriesRe";

        init(obj);
    }

    /**
     * Returns an instance only when "_t" is present and equals 1570. A null input, no "_t" or
     * another code all give null, so callers must check the result.
     */
    public static SetDiscussionCategoriesRe cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 1570:
                return new SetDiscussionCategoriesRe(obj);
            }

        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        // With noCheck false, an object whose "_t" is present and differs from 1570 makes init
        // throw before any field is read.
        if(!noCheck) {
            if(obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // isNull also holds for an absent key, so ok stays null unless the reply carries a value;
        // {"ok":true} gives true.
        this.ok = (obj.isNull("ok") ? null : obj.optBoolean("ok"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("ok", this.ok);

        return json;
    }
}
