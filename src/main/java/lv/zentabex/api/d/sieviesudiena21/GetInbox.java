/*
 * Takes a page number "pg" and a "type" value and serialises them with type number 5414; _re
 * parses the given object into an ItemList, which holds Item entries and a page count.
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena21.struct.ItemList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<ItemList> {
    public Integer pg;
    public Integer type;

    public GetInbox() {
        this._T = 5414;
        this._CL = "D\\Sieviesudiena21__GetInbox";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = new ItemList(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ItemList> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("pg", this.pg);
        json.put("type", this.type);
        return json;
    }
}
