/*
 * Converts between a JSON object with "_t" type code 2262 and a Java object with no fields of its
 * own, so only the type code is read and written.
 */
package lv.zentabex.api.d.test.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Lvl3 extends ApiStruct {


    public boolean noCheck = false;

    /**
     * Returns null for a null object, a missing "_t" or a different one, instead of throwing.
     */
    public static Lvl3 cast(JSONObject jsonObject) throws Exception {
        if(jsonObject != null && jsonObject.has("_t")){
            if(jsonObject.optInt("_t") == 2262){
                return new Lvl3(jsonObject);
            }else{
                return null;
            }
        }else return null;
    }

    public Lvl3(){
        _T = 2262;
        _CL = "D\\Test__Lvl3";
    }

    /**
     * A true init argument becomes noCheck, so init then accepts any "_t".
     */
    public Lvl3(JSONObject jsonObject, boolean init) throws Exception {
        _T = 2262;
        _CL = "D\\Test__Lvl3";

        this.noCheck = init;
        init(jsonObject);
    }

    public Lvl3(JSONObject jsonObject) throws Exception {
        _T = 2262;
        _CL = "D\\Test__Lvl3";

        init(jsonObject);
    }

    /**
     * _T must already be set, as every constructor does first, because the check compares against
     * it.
     */
    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null) return;

        if(!noCheck){
            if(jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        return jsonObject;

    }
}
