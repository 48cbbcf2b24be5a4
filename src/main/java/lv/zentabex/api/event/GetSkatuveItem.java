/*
 * Fetches one item by id. toJSON() adds id to the parent body, and _re() wraps the reply in a
 * SkatuveItem held in re. Because id is nullable and org.json drops null values, an unset id
 * produces a body with no "id" key at all.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.SkatuveItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSkatuveItem extends ApiMethod<SkatuveItem> {
    @Nullable
    public Integer id;

    public GetSkatuveItem() {
        _T = 3646;
        _CL = "Event__GetSkatuveItem";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new SkatuveItem(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SkatuveItem> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        return json;
    }
}
