/*
 * Describes a remote call with no parameters: toJSON sends the base output plus "_t" 2834, and _re
 * decodes the reply into a GetCardListRe holding the card map and the "panti" string list.
 */
package lv.zentabex.api.d.sieviesudiena17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena17.struct.GetCardListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method: d\Sieviesudiena17\GetCardList
 *
 *
 * Response: d\Sieviesudiena17\GetCardListRe
 *
 */
public class GetCardList extends ApiMethod<GetCardListRe> {

    public GetCardList() {
        _T = 2834;
        _CL = "D\\Sieviesudiena17__GetCardList";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetCardListRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCardListRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // Written after super.toJSON(), so this value replaces any "_t" the base may already have
        // put in the object.
        object.put("_t", _T);


        return object;
    }
}
