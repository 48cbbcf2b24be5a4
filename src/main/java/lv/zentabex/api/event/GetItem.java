/*
 * Fetches one event by id and parses the reply into lv.zentabex.api.event.struct.Item. A null id
 * omits the "id" key from the request.
 */
package lv.zentabex.api.event;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> {
    public Integer id;

    public GetItem() {
        _T = 3395;
        _CL = "Event__GetItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Item is resolved through the import to the event struct package.
        re = new Item(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("id", id);
        return object;
    }
}
