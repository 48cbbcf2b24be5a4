package lv.zentabex.api.d.luste.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 5943: D\Luste__VoteItem struct
 */
public class VoteItem extends ApiStruct {
    /** No-check mode: skips the type code check in init */
    public boolean noCheck = false;
    public Pic customImage;
    public String date;
    public Integer fid;
    public Integer hasConv;
    public Boolean mutual;
    public Boolean ping;
    public Boolean revealed;
    public String text;
    public Integer type;
    /**
     * @see lv.zentabex.api.users.struct.UserDefault
     */
    public UserDefault user;

    /**
     * Constructor
     * @param response raw API callback response
     * @param noCheck no check mode; skips the type code check
     * @throws Exception JSONException if response contains broken Json data<br>
     * Exception if the type code of the response does not match
     */
    public VoteItem(JSONObject response, boolean noCheck) throws Exception {
        // _T must be set before init runs, because init compares the incoming "_t" against it.
        _T = 5943;
        _CL = "D\\Luste__VoteItem";
        // This is assigned before init so that no-check mode already applies to this first parse.
        this.noCheck = noCheck;
        init(response);
    }

    /** Constructor */
    public VoteItem() {
        _T = 5943;
        _CL = "D\\Luste__VoteItem";
    }

    /**
     * Constructor
     * @param response raw API callback response
     * @throws Exception JSONException if response contains broken Json data<br>
     * Exception if the type code of the response does not match
     */
    public VoteItem(JSONObject response) throws Exception {
        _T = 5943;
        _CL = "D\\Luste__VoteItem";
        init(response);
    }

    /**
     * Checks if a given JSON object is an object of this type.
     * @param obj JSONData API response
     * @return VoteItem | null
     * @throws Exception JSONException
     */
    public static VoteItem cast(JSONObject obj) throws Exception {
        VoteItem result = null;
        if (obj != null) {
            // An object without "_t" yields null here, even though init itself would accept it.
            if (obj.has("_t")) {
                // optInt gives 0 for a non-numeric "_t", so such an object is rejected as well.
                int t = obj.optInt("_t");
                if (t != 5943) {
                    return null;
                }
                // The constructor runs init, which checks "_t" again against _T.
                result = new VoteItem(obj);
            }
        }
        return result;
    }

    /**
     * Initialize from given JSON object
     * @exception JSONException
     */
    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            // Check object type
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (jo.has("customImage") && !jo.isNull("customImage"))
                this.customImage = new Pic(jo.optJSONObject("customImage"));
            // Absent or null fields are left untouched, so an object that is initialised again
            // keeps its earlier values.
            if (jo.has("date") && !jo.isNull("date"))
                this.date = jo.optString("date", null);
            // optInt gives 0 for a missing or non-numeric value, so fid, hasConv and type are
            // never null after init.
            this.fid = jo.optInt("fid");
            this.hasConv = jo.optInt("hasConv");
            // isNull is true for a missing key as well as for JSON null, so an absent flag becomes
            // null rather than false.
            this.mutual = jo.isNull("mutual") ? null : jo.optBoolean("mutual");
            this.ping = jo.isNull("ping") ? null : jo.optBoolean("ping");
            this.revealed = jo.isNull("revealed") ? null : jo.optBoolean("revealed");
            if (jo.has("text") && !jo.isNull("text"))
                this.text = jo.optString("text", null);
            this.type = jo.optInt("type");
            if (jo.has("user") && !jo.isNull("user"))
                this.user = new UserDefault(jo.optJSONObject("user"));
        }
    }

    /** @return package VoteItem as JSONObject */
    @Override
    public JSONObject toJSON() throws JSONException  {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // Add customImage object
        if (this.customImage == null)
            jo.put("customImage", this.customImage);
        else
            jo.put("customImage", this.customImage.toJSON());
        // put with a null value drops the key, so null fields are left out of the output. A
        // dropped fid, hasConv or type reads back as 0, not null.
        jo.put("date", this.date);
        jo.put("fid", this.fid);
        jo.put("hasConv", this.hasConv);
        jo.put("mutual", this.mutual);
        jo.put("ping", this.ping);
        jo.put("revealed", this.revealed);
        jo.put("text", this.text);
        jo.put("type", this.type);
        // Add user object
        if (this.user == null)
            jo.put("user", this.user);
        else
            jo.put("user", this.user.toJSON());
        return jo;
    }

}
