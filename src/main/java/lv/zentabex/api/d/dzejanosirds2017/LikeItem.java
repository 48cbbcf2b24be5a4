/*
 * Builds a remote call that sends an item id and a toggle flag: toJSON adds both and the type code
 * to the base body, and _re parses the reply into a LikeItemRe kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2017.struct.LikeItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeItem extends ApiMethod<LikeItemRe> {
    public Integer id;
    public Boolean toggle;

    public LikeItem() {
        super();
        _T = 3566;
        _CL = "D\\Dzejanosirds2017__LikeItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new LikeItemRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeItemRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        // toggle is a boxed Boolean, so it can be true, false or null, and null leaves the key out
        // under org.json.
        json.put("toggle", toggle);
        return json;
    }
}
