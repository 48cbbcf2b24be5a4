/*
 * Maps a JSON reply whose "_t" is 5806 onto two integers, id and time. init reads them after the
 * tag check, and toJSON writes them back with the tag.
 */
package lv.zentabex.api.d.vardminis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGameRe extends ApiStruct {
    /**
     *
     * <dt>id:</dt><dd>{@link Integer}</dd>
     * <dt>time:</dt><dd>{@link Integer}</dd>
     */
    public Integer id;
    public Integer time;

    /**
     * When true, init skips the "_t" comparison. It must be set before init runs, which the
     * two-argument constructor does.
     */
    public boolean noCheck=false;

    public StartGameRe(){
        this._T=5806;
        this._CL="D\\Vardminis__StartGameRe";
    }
    public StartGameRe(JSONObject jSONParest, boolean nocheck) throws Exception {
        _T=5806;
        _CL="D\\Vardminis__StartGameRe";
        noCheck=nocheck;
        init(jSONParest);
    }
    public StartGameRe(JSONObject jSONParest) throws Exception {
        _T=5806;
        _CL="D\\Vardminis__StartGameRe";
        init(jSONParest);
    }

    /**
     * Returns null for null input, input without "_t" or a tag other than 5806. Only a matching
     * tag builds an object.
     */
    public static StartGameRe cast(JSONObject jSONParest) throws Exception {
        StartGameRe desired = null;
        if (jSONParest!=null&&jSONParest.has("_t")){
            if (jSONParest.optInt("_t")!=5806) {
                return null;
            }else{
                desired=new StartGameRe(jSONParest);
            }
        }
        return desired;
    }

    public void init(JSONObject jSONParest) throws Exception {
        if (jSONParest==null){
            return;
        }
        if (!noCheck&&jSONParest.has("_t")) {
            if (jSONParest.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // optInt turns missing or non-numeric values into 0, so neither field is null after init.
        // Only the no-argument constructor leaves them null.
        this.id=jSONParest.optInt("id");
        this.time=jSONParest.optInt("time");

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
         // put replaces an existing key, so "_t" ends up holding this class's tag whatever the
         // base call wrote.
         jSONObject.put("_t",_T);
         jSONObject.put("id",this.id);
         jSONObject.put("time",this.time);

        return jSONObject;
    }




}
