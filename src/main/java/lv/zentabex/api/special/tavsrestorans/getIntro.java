package lv.zentabex.api.special.tavsrestorans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tavsrestorans.struct.getIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Iepazīstina spēlētāju ar spēles situāciju. Atgriež datus par pēdējā komentāra (top1 comments) autoru un lapas stāvokli attiecībā pret spēlētāju.
*/
public class getIntro extends ApiMethod<getIntroRe> {


    /**
     * The request carries only the type tag.
     */
    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        return res;
    }

    public getIntro() {
        _T = 1933;
        _CL = "Special\\Tavsrestorans__getIntro";
    }

    public @Override void _re(JSONObject ob) throws Exception {
        // The one-argument constructor keeps the tag check on, so a reply with a different _t
        // throws instead of giving a result.
        re = new getIntroRe(ob);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<getIntroRe> listener) {
        successListener = listener;
    }

}
