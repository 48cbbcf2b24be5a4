/*
 * Holds one optional nested Item and converts it to and from JSON. Parsing goes through init,
 * which rejects a mismatched "_t" tag unless noCheck is set; toJSON builds on the base object's
 * JSON and adds the tag.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRtRecommendRe extends ApiStruct
{
    public @Nullable Item item;

    public GetRtRecommendRe()
    {
        super();
        this._T = 538;
        this._CL = "Say__GetRtRecommendRe";
    }
    public boolean noCheck = false;

    public GetRtRecommendRe(JSONObject jobj, boolean noCheck) throws Exception {
        super();
        this._T = 538;
        this._CL = "Say__GetRtRecommendRe";
        this.noCheck = noCheck;
        init(jobj);
    }

    public GetRtRecommendRe(JSONObject jobj) throws Exception {
        super();
        this._T = 538;
        this._CL = "Say__GetRtRecommendRe";

        init(jobj);
    }

    /**
     * Returns null for a null object, a missing "_t" or a tag other than 538, so only a matching
     * object is parsed.
     */
    public static GetRtRecommendRe cast(JSONObject jobj) throws Exception {
       if(jobj!=null && jobj.has("_t")){
            if(jobj.optInt("_t")==538){
                return new GetRtRecommendRe(jobj);
            }
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject jobj) throws Exception {
        if(jobj==null)
            return;
        // A missing "_t" passes; only a present, different tag throws.
        if(!this.noCheck && jobj.has("_t") && jobj.optInt("_t")!=this._T)
            throw new Exception("Undefined type "+ this._T +"; Check your API SDK version!!!");
         
        if(jobj.has("item")&&!jobj.isNull("item")) {
            this.item = new Item(jobj.optJSONObject("item"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj= super.toJSON();
        jobj.put("_t", this._T);
         
        // org.json's put drops the key for a null value, so a null item is left out.
        if(this.item==null)
            jobj.put("item", this.item);
        else
            jobj.put("item", this.item.toJSON());
        return jobj;
    }
}
