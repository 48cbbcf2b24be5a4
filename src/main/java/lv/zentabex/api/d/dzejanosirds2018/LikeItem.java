/*
 * Sends a poem id together with a toggle flag. _re turns the reply into a LikeItemRe carrying a
 * count, an optional error, an ok flag and the toggle state the server reports.
 */
package lv.zentabex.api.d.dzejanosirds2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2018.struct.LikeItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeItem extends ApiMethod<LikeItemRe>
{
    /**
     * Poem ID
     */
    public Integer id;

    public Boolean toggle;

    public LikeItem()
    {
        _T = 4135;
        _CL = "D\\Dzejanosirds2018__LikeItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new LikeItemRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeItemRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", this.id);
        // A null toggle is dropped from the request rather than sent as false, because put removes
        // keys whose value is null.
        json.put("toggle", this.toggle);
        return json;
    }
}
