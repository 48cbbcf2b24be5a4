package lv.zentabex.api.special.ritakafija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply struct with type id 2107; follow and say are true, false or null, where null means the key
 * was missing or JSON null.
 */
public class GetIntroRe extends ApiStruct {

    public Boolean follow;
    public String lotteryCode;
    public Boolean say;

    public GetIntroRe() {
        noCheck = false;
        this._T = 2107;
        this._CL = "Special\\Ritakafija__GetIntroRe";
    }

    /**
     * _T and noCheck must both be set before init, because init compares against _T and reads
     * noCheck.
     */
    public GetIntroRe(JSONObject src, boolean noCheck) throws Exception {
        this._T = 2107;
        this._CL = "Special\\Ritakafija__GetIntroRe";
        this.noCheck = noCheck;
        this.init(src);
    }

    public GetIntroRe(JSONObject src) throws Exception {
        noCheck = false;
        this._T = 2107;
        this._CL = "Special\\Ritakafija__GetIntroRe";
        this.init(src);
    }

    /**
     * Cast json object to this type
     *
     * @param src The JSONObject to be cast
     * @return Cast result or <b>null</b> if object is <b>null</b> or has
     * incompatible or unknown _t parameter value
     */
    public static GetIntroRe cast(JSONObject src) throws Exception {
        GetIntroRe ret = null;
        // Without a "_t" key this returns null, although the constructor would accept the object.
        // A different id also gives null instead of throwing.
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 2107) {
                return null;
            }
            ret = new GetIntroRe(src);
        }
        return ret;
    }

    /**
     * Initialize object with json data
     *
     * @param src The JSONObject to be cast
     */
    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }
        // CHECKING type mathing
        if (!this.noCheck) {
            // A missing "_t" passes. Only a present, different id throws.
            if (src.has("_t")) {
                if (src.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T
                            + "; Check your API SDK version!!!");
                }
            }
        }
        // isNull is true for a missing key as well as JSON null, so either case leaves follow null
        // rather than false.
        this.follow = src.isNull("follow") ? null : src.optBoolean("follow");
        // Assigned only when present, so calling init again on this object keeps the previous
        // lotteryCode.
        if (src.has("lotteryCode") && !src.isNull("lotteryCode")) {
            this.lotteryCode = src.optString("lotteryCode", null);
        }
        this.say = src.isNull("say") ? null : src.optBoolean("say");

    }

    public boolean noCheck;

    /**
     * Convert object to json
     *
     * @return JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject s = super.toJSON();
        s.put("_t", this._T);
        // put drops null values, so a null field is left out and reads back as null through init.
        s.put("follow", this.follow);
        s.put("lotteryCode", this.lotteryCode);
        s.put("say", this.say);
        return s;
    }
}
