/*
 * Request that carries an "id"; _re passes the response object to the CardItem constructor and
 * stores the result in re, which matches the CardItem type of the listener.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena19.struct.CardItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCard extends ApiMethod<CardItem> {

    public Integer id;

    {
        // These are set in an instance initializer, so every GetCard has _T and _CL before toJSON
        // writes "_t".
        _T = 0x10c2;
        _CL = "D\\Sieviesudiena19__GetCard";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CardItem> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new CardItem(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("id", id);

        return jo;
    }
}
