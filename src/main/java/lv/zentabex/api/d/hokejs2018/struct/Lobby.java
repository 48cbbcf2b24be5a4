/*
 * Reads three counters, available, online and playing, from a JSON object tagged 3847, and writes
 * them back with the tag in toJSON. The constructors set the tag before init, which rejects a
 * different tag unless noCheck is set. cast returns null for a null object, for an untagged one,
 * or for any other tag.
 */
package lv.zentabex.api.d.hokejs2018.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Lobby extends ApiStruct {
    public Integer available;
    public Integer online;
    public Integer playing;
    public boolean noCheck = false;

    public Lobby() {
        this._T = 3847;
        this._CL = "D\\Hokejs2018__Lobby";

    }

    public Lobby(JSONObject js, boolean noCheck) throws Exception {
        this._T = 3847;
        this._CL = "D\\Hokejs2018__Lobby";
        this.noCheck = noCheck;
        init(js);
    }

    public Lobby(JSONObject js) throws Exception {
        this._T = 3847;
        this._CL = "D\\Hokejs2018__Lobby";
        init(js);
    }

    public static Lobby cast(JSONObject js) throws Exception{
        if (js == null){
            return null;
        }
        if (!js.has("_t")){
            return null;
        }
        int _t = js.optInt("_t");
        switch (_t) {
            case 3847 : return new Lobby(js);
        }
        return null;
    }

    public void init(JSONObject js) throws Exception{
        if (js == null){
            return;
        }

        // The check is skipped both when noCheck is true and when the object carries no tag.
        if (!this.noCheck && js.has("_t")){
            if (js.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // optInt turns a missing or non-numeric key into 0, so none of the three is null after
        // init. For example, {"_t":3847,"online":5} gives available 0, online 5 and playing 0.
        this.available = js.optInt("available");
        this.online = js.optInt("online");
        this.playing = js.optInt("playing");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject js = super.toJSON();
        js.put("_t", this._T);

        js.put("available", this.available);

        js.put("online", this.online);

        js.put("playing", this.playing);

        return js;
    }
}
