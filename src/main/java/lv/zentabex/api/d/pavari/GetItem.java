/*
 * Fetches a single item by id; the reply is parsed into an Item, which throws if the object's _t
 * is not the Item code.
 */
package lv.zentabex.api.d.pavari;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pavari.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> {

    public Integer id;

    public GetItem(){
        this._T = 3447;
        this._CL = "D\\Pavari__GetItem";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Item(obj);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Leaving id null omits the key from the request entirely, because put with a null value
        // deletes the mapping.
        json.put("id", id);
        return json;
    }
}
