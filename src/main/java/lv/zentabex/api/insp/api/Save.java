/*
 * Sends one Item to be saved and receives a SaveRe that carries an Item back. toJSON writes the
 * type number 2270 and the item's own JSON.
 */
package lv.zentabex.api.insp.api;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.api.struct.Item;
import lv.zentabex.api.insp.api.struct.SaveRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Save extends ApiMethod<SaveRe> {
    public Item item;

    public Save() {
        _T = 2270;
        _CL = "Insp\\Api__Save";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new SaveRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SaveRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null item is passed to put as null, which drops the "item" key instead of writing JSON
        // null.
        if (item == null) {
            json.put("item", item);
        } else {
            json.put("item", item.toJSON());
        }
        return json;
    }
}
