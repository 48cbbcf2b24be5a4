/*
 * Requests gift-card options with no parameters of its own. toJSON adds only the "_t" tag to the
 * base object, and _re parses the reply into a GetGiftCardOptionsRe stored in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.GetGiftCardOptionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGiftCardOptions extends ApiMethod<GetGiftCardOptionsRe> {

    @Override
    public void _re(JSONObject jo) throws Exception {
        // The reply is parsed in the GetGiftCardOptionsRe constructor, so any exception it throws
        // passes out of _re through its throws clause.
        re = new GetGiftCardOptionsRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGiftCardOptionsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);

        // </editor-fold>
        return json;
    }
    {
        _T = 4821;
        _CL = "Services__GetGiftCardOptions";
    }
}
