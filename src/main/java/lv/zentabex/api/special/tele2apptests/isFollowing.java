package lv.zentabex.api.special.tele2apptests;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tele2apptests.struct.isFollowingRe;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Iepazīstina spēlētāju ar spēles situāciju. Atgriež datus par r-lietas autoriem (tostarp aktīvākos spēles draugus) un lapas stāvokli attiecībā pret spēlētāju
*/
public class isFollowing extends ApiMethod<isFollowingRe> {


    /**
     * The request itself sends nothing beyond the type tag.
     */
    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        return res;
    }

    public isFollowing() {
        _T = 2318;
        _CL = "Special\\Tele2apptests__isFollowing";
    }

    public @Override void _re(JSONObject ob) throws Exception {
        // Unlike the sibling calls, the reply is kept and parsed into isFollowingRe.
        re = new isFollowingRe(ob);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<isFollowingRe> listener) {
        successListener = listener;
    }

}
