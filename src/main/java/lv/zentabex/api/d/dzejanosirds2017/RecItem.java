/*
 * Builds a remote call sending an item id and a toggle flag, with the same body shape as LikeItem
 * but its own type code; _re parses the reply into a RecItemRe kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2017.struct.RecItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class RecItem extends ApiMethod<RecItemRe> {
    public Integer id;
    public Boolean toggle;

    public RecItem() {
        super();
        _T = 3570;
        _CL = "D\\Dzejanosirds2017__RecItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new RecItemRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RecItemRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        // A null id or toggle is omitted from the body under org.json.
        json.put("toggle", toggle);
        return json;
    }
}
