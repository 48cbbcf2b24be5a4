package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cinas.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes count, friends, pg and sex, plus "_t", onto the base JSON. _re turns the JSON it is given
 * into a GetTopRe stored in re.
 */
public class GetTop extends ApiMethod<GetTopRe> {
    public Integer count;
    public Boolean friends;
    public Integer pg;
    public Integer sex;

    public GetTop() {
        _T = 5217;
        _CL = "D\\Cinas__GetTop";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetTopRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Each of the four keys is written only when its field is non-null, since org.json removes
        // a key put with null. friends is a Boolean, so it is sent as true or false when set.
        json.put("count", count);
        json.put("friends", friends);
        json.put("pg", pg);
        json.put("sex", sex);
        return json;
    }

}
