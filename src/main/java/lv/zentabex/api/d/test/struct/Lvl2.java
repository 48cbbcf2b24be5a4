/*
 * Converts between a JSON object with "_t" type code 2263 and a Java object holding one nested
 * Lvl3, checking the type code on the way in.
 */
package lv.zentabex.api.d.test.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Lvl2 extends ApiStruct {

    public Lvl3 lvl3;

    public boolean noCheck = false;

    public static Lvl2 cast(JSONObject jsonObject) throws Exception {
        if(jsonObject != null && jsonObject.has("_t")){
            if(jsonObject.optInt("_t") == 2263){
                return new Lvl2(jsonObject);
            }else{
                return null;
            }
        }else return null;
    }

    public Lvl2(){
        _T = 2263;
        _CL = "D\\Test__Lvl2";
    }

    public Lvl2(JSONObject jsonObject, boolean init) throws Exception {
        _T = 2263;
        _CL = "D\\Test__Lvl2";

        this.noCheck = init;
        init(jsonObject);
    }

    public Lvl2(JSONObject jsonObject) throws Exception {
        _T = 2263;
        _CL = "D\\Test__Lvl2";

        init(jsonObject);
    }

    /**
     * Throws only when "_t" is present and differs from _T. A non-numeric "_t" reads as 0 through
     * optInt and fails, while a missing one passes.
     */
    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null) return;

        if(!noCheck){
            if(jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // The child uses the checking constructor even when noCheck is set here. A non-object
        // value gives null from optJSONObject, so the child stays an empty Lvl3.
        if (jsonObject.has("lvl3") && !jsonObject.isNull("lvl3")) this.lvl3 = new Lvl3(jsonObject.optJSONObject("lvl3"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // Putting null removes the key, so a null lvl3 leaves "lvl3" out of the output.
        if (lvl3 == null) jsonObject.put("lvl3", lvl3); else jsonObject.put("lvl3", lvl3.toJSON());

        return jsonObject;

    }
}
