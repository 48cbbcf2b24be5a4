/*
 * Fetches one item by id: toJSON writes the fixed _T value and id onto the object built by
 * super.toJSON(), and _re parses the response into a new CardItem on every call.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.valentinapasts.struct.CardItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCard extends ApiMethod<CardItem> {

    public Integer id;

    public GetCard() {
        _T = 4286;
        _CL = "D\\Valentinapasts__GetCard";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new CardItem(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CardItem> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);
        // A null id drops the key entirely, because org.json's put removes a mapping when given
        // null.
        o.put("id", id);

        return o;
    }
}
