/*
 * Builds a request tagged 3753 with no parameters of its own beyond the inherited toJSON output
 * and the "_t" key, and turns the reply into a GetCardListRe through _re.
 */
package lv.zentabex.api.d.sieviesudiena18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena18.struct.GetCardListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<GetCardListRe> {
    public GetCardList() {
        _T = 3753;
        _CL = "D\\Sieviesudiena18__GetCardList";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCardListRe> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        // Parsing and the type check are left to the GetCardListRe constructor.
        re = new GetCardListRe(obj);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        return obj;
    }
}
