/*
 * Request carrying an item id and a Boolean toggle, written beside "_t"; the reply is parsed into
 * a LikeItemRe stored in re.
 */
package lv.zentabex.api.d.dzejanosirds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds.struct.LikeItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeItem extends ApiMethod<LikeItemRe> {
    public Integer id;
    public Boolean toggle;

    public LikeItem() {
        _T = 2344;
        _CL = "D\\Dzejanosirds__LikeItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        this.re = new LikeItemRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeItemRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("id", this.id);
        // toggle is a boxed Boolean, so a null value omits the key, while true or false are
        // written as JSON booleans.
        o.put("toggle", this.toggle);
        return o;
    }
}
