/*
 * Holds the reply to opening a section: the footer and subscribed flags, a tries counter and a
 * nested Item under myPoem. init reads each key, building myPoem through Item, and toJSON writes
 * them back. The tag 4720 is set in each constructor before init compares it with the incoming
 * "_t".
 */
package lv.zentabex.api.d.dzejanosirds2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSectionRe extends ApiStruct {
    public boolean noCheck = false;

    public Integer tries;
    public Boolean footer;
    public Item myPoem;
    public Boolean subscribed;


    public OpenSectionRe() {
        _T = 4720;
        _CL = "D\\Dzejanosirds2019__OpenSectionRe";
    }

    public OpenSectionRe(JSONObject json,boolean noTypeCheck) throws Exception {
        this._T = 4720;
        _CL = "D\\Dzejanosirds2019__OpenSectionRe";
        noCheck = noTypeCheck;
        init(json);
    }

    public OpenSectionRe(JSONObject json) throws Exception {
        this._T = 4720;
        _CL = "D\\Dzejanosirds2019__OpenSectionRe";
        init(json);
    }

    /**
     * Yields null instead of throwing when "_t" is missing or is not 4720.
     */
    public static OpenSectionRe cast(JSONObject json) throws Exception {
        if(json==null)return null;
        if(!json.has("_t")) return null;
        if(json.optInt("_t")!=4720)return null;
        return new OpenSectionRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck&&json.has("_t") && !(json.optInt("_t")==_T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        footer = (json.isNull("footer")) ? null : json.optBoolean("footer");
        // The nested object goes through Item's one-argument constructor, so a "_t" on it other
        // than 4681 throws. That aborts this init before subscribed and tries are read.
        if(json.has("myPoem") && !json.isNull("myPoem")) myPoem = new Item(json.optJSONObject("myPoem"));
        subscribed = (json.isNull("subscribed")) ? null : json.optBoolean("subscribed");
        // tries reads as 0 when the key is missing, unlike the two flags, which stay null.
        tries = json.optInt("tries");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);
        ret.put("footer",footer);
        // When myPoem is null, put drops the key, so the output then has no "myPoem" entry.
        if(myPoem==null) ret.put("myPoem",myPoem);
        else ret.put("myPoem",myPoem.toJSON());
        ret.put("subscribed",subscribed);
        ret.put("tries",tries);
        return ret;
    }
}
