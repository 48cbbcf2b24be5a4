/*
 * Request for intro data that sends only its type code. _re turns the reply into a GetIntroRe
 * whose follow and isUser flags come out null when the reply omits them or sends JSON null.
 */
package lv.zentabex.api.d.huaweidavanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.huaweidavanas.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež ievada informāciju (follow un isUser)
 */
public class GetIntro extends ApiMethod<GetIntroRe> {


    public GetIntro() {
        super();
        _T = 1126;
        _CL = "D\\Huaweidavanas__GetIntro";
    }


    public void _re(JSONObject j) throws Exception {
        re = new GetIntroRe(j);
    }

    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        return j;
    }

}
