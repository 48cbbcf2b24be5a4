/*
 * Builds the request that asks for one poem by id. _re decodes the reply into an Item, which is
 * the type the success listener receives.
 */
package lv.zentabex.api.d.dzejanosirds2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2018.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item>
{
    /**
     * ID of poem
     */
    public Integer id;

    public GetItem()
    {
        _T = 4131;
        _CL = "D\\Dzejanosirds2018__GetItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Item(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // An unset id omits the key entirely, because JSONObject.put deletes a key given a null
        // value.
        json.put("id", this.id);
        return json;
    }
}
