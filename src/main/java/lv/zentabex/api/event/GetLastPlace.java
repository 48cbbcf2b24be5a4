/*
 * Requests a place for an optional uid and parses the reply as a place item. When uid is null, the
 * "uid" key is left out, because org.json's put removes null values.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.places.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLastPlace extends ApiMethod<Item> {

    @Nullable
    public Integer uid;

    public GetLastPlace() {
        _T = 4311;
        _CL = "Event__GetLastPlace";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Unlike GetItem, the response is parsed as lv.zentabex.api.places.struct.Item.
        re = new Item(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> onSuccessListener) {
        // The listener type is bound to the places Item imported above, so a listener written for
        // the event Item type will not fit here.
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("uid", uid);
        return object;
    }
}
