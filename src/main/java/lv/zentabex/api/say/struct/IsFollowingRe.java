/*
 * Carries one nullable following flag between JSON and Java, tagged 1083. Constructors that take a
 * JSONObject parse through init; toJSON serialises the tag and the flag on top of the base
 * object's JSON.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether you are following someone
 */
public class IsFollowingRe extends ApiStruct
{
    public Boolean following;
    public IsFollowingRe()
    {
        super();
        this._T = 1083;
        this._CL = "Say__IsFollowingRe";
    }
    public boolean noCheck = false;

    public IsFollowingRe(JSONObject jobj, boolean noCheck) throws Exception {
        super();
        this._T = 1083;
        this._CL = "Say__IsFollowingRe";
        this.noCheck = noCheck;
        init(jobj);
    }

    public IsFollowingRe(JSONObject jobj) throws Exception {
        super();
        this._T = 1083;
        this._CL = "Say__IsFollowingRe";

        init(jobj);
    }

    /**
     * Only an object whose "_t" equals 1083 is parsed; anything else, including null, gives null.
     */
    public static IsFollowingRe cast(JSONObject jobj) throws Exception {
       if(jobj!=null && jobj.has("_t")){
            if(jobj.optInt("_t")==1083){
                return new IsFollowingRe(jobj);
            }
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject jobj) throws Exception {
        if(jobj==null)
            return;
        // With noCheck false, {"_t": 7} throws here, while an object without "_t" is accepted.
        if(!this.noCheck && jobj.has("_t") && jobj.optInt("_t")!=this._T)
            throw new Exception("Undefined type "+ this._T +"; Check your API SDK version!!!");
         
        // An absent key or JSON null keeps following null rather than false.
        this.following = (jobj.isNull("following") ? null : jobj.optBoolean("following"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj= super.toJSON();
        jobj.put("_t", this._T);
         
        // A null following leaves the key out.
        jobj.put("following", this.following);
        return jobj;
    }
}
