/*
 * Parameterless Say__GetTopCategories request whose reply is parsed into GetTopCategoriesRe and
 * stored in re. toJSON adds only "_t", with code 2784, to the parent's JSON. setOnSuccessListener
 * keeps a callback typed to GetTopCategoriesRe.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetTopCategoriesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopCategories extends ApiMethod<GetTopCategoriesRe> {

    public GetTopCategories() {
        _T = 2784;
        _CL = "Say__GetTopCategories";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetTopCategoriesRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopCategoriesRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }


}
