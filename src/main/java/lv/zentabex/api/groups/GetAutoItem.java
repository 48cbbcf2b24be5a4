/*
 * Fetches one item by id under type code 2618, and _re turns the reply JSON into an AutoItem in
 * re. toJSON adds _t and id to the object from super.toJSON; an id left null is omitted rather
 * than sent as JSON null.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoItem extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.AutoItem> {
    /**
     * Item unique identifier
     **/
    public Integer id;

    public GetAutoItem() {
        this._T = 2618;
        this._CL = "Groups__GetAutoItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.AutoItem(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.AutoItem> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("id", this.id);
        return data;
    }

}
