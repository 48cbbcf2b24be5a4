/*
 * Sends a parameterless request tagged with the type number from the initializer. _re turns the
 * JSON reply into a GetItemsRe held in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItems extends ApiMethod<GetItemsRe> {

    @Override
    public void _re(JSONObject jo) throws Exception {
        // The whole reply object goes to the GetItemsRe constructor, which reads the fields it
        // needs from it.
        re = new GetItemsRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);

        // </editor-fold>
        return json;
    }
    {
        _T = 4831;
        _CL = "Services__GetItems";
    }
}
