/*
 * Holds a reply made of two nullable flags, follow and unsubscribed. init fills them from JSON
 * after the same _t check the other structs use, cast returns null unless _t is 2594, and toJSON
 * writes both flags back with that _t.
 */
package lv.zentabex.api.special.drogaspasts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kas ielādēts intro ekrānam
 */
public class GetIntroRe extends ApiStruct {

    public boolean noCheck = false; /**< Vai vajag pārbaudīt atbildēs nākošo objektu tipus */

    public Boolean follow;
    public Boolean unsubscribed;

    {
        _T = 2594;
        _CL = "Special\\Drogaspasts__GetIntroRe";
    }

    public GetIntroRe() {
    }

    public GetIntroRe(JSONObject source, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(source);
    }

    public GetIntroRe(JSONObject source) throws Exception {
        init(source);
    }

    public static GetIntroRe cast(JSONObject source) throws Exception {
        GetIntroRe ret = null;
        if (source != null && source.has("_t")) {
            if (source.optInt("_t") != 2594)
                return null;
            ret = new GetIntroRe(source);
        }
        return ret;
    }

    public void init(JSONObject source) throws Exception {
        if (source == null)
            return;

        if (!noCheck && source.has("_t") && source.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // isNull is true for a missing key as well as for JSON null, so either case leaves the
        // flag null; otherwise optBoolean yields true only for true or the text true in any case,
        // and any other value gives false.
        follow = source.isNull("follow") ? null : source.optBoolean("follow");
        unsubscribed = source.isNull("unsubscribed") ? null : source.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("follow", follow);
        ret.put("unsubscribed", unsubscribed);
        return ret;
    }
}
