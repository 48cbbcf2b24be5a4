/*
 * Converts one vote entry into a struct and back to JSON: an image, a date string, three integers
 * (fid, hasConv, type), three nullable flags and a user. It follows the shared pattern of _T and
 * _CL set in every constructor, a "_t" check in init that noCheck disables, and a cast that
 * returns null. Votes builds its list from these entries, one per element of its "items" array.
 */
package lv.zentabex.api.d.civ.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct{
    public Image customImage;
    public String date;
    public Integer fid;
    public Integer hasConv;
    public Boolean mutual;
    public Boolean revealed;
    public Integer type;
    public Boolean unseen;
    public UserDefault user;
    public boolean noCheck = false;

    public VoteItem(){
        _T = 5582;
        _CL = "D\\Civ__VoteItem";
    }

    public VoteItem(JSONObject opt, boolean noCheck) throws Exception {
        _T = 5582;
        _CL = "D\\Civ__VoteItem";
        this.noCheck = noCheck;
        init(opt);
    }

    public VoteItem(JSONObject opt) throws Exception {
        _T = 5582;
        _CL = "D\\Civ__VoteItem";
        init(opt);
    }

    public static VoteItem cast(JSONObject opt) throws Exception {
        // {"_t":5582} yields a VoteItem, while any other "_t", or none at all, yields null without
        // calling init.
        if (opt==null || !opt.has("_t"))
            return null;
        if (opt.optInt("_t")!=5582)
            return null;
        return new VoteItem(opt);
    }

    public void init(JSONObject opt) throws Exception {
        if (opt==null)
            return;
        if (!noCheck && opt.has("_t") && opt.optInt("_t")!=_T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (opt.has("customImage") && !opt.isNull("customImage")){
            customImage = Image.cast(opt.optJSONObject("customImage"));
        }
        if (opt.has("date") && !opt.isNull("date")){
            // The guard keeps date null when it is missing or JSON null; a non-string value such
            // as a number is returned by optString as its text form.
            date = opt.optString("date", null);
        }
        // fid, hasConv and type become 0 when absent, so a round trip writes explicit zeros that
        // were not in the input, and calling init again always overwrites them.
        fid = opt.optInt("fid");
        hasConv = opt.optInt("hasConv");
        // Each flag stays null when its key is missing or JSON null, so three states are kept:
        // true, false and unknown.
        mutual = opt.isNull("mutual") ? null : opt.optBoolean("mutual");
        revealed = opt.isNull("revealed") ? null : opt.optBoolean("revealed");
        type = opt.optInt("type");
        unseen = opt.isNull("unseen") ? null : opt.optBoolean("unseen");
        // Guarded by has/isNull, so a missing user leaves the field untouched; on a fresh object
        // that means null, but a repeated init keeps the earlier user.
        if (opt.has("user") && !opt.isNull("user")){
            user = new UserDefault(opt.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        if (customImage==null) {
            opt.put("customImage", customImage);
        } else {
            opt.put("customImage", customImage.toJSON());
        }
        // A null date, flag or user drops its key, because org.json removes any key put with null.
        opt.put("date", date);
        opt.put("fid", fid);
        opt.put("hasConv", hasConv);
        opt.put("mutual", mutual);
        opt.put("revealed", revealed);
        opt.put("type", type);
        opt.put("unseen", unseen);
        if (user==null) {
            opt.put("user", user);
        } else {
            opt.put("user", user.toJSON());
        }
        return opt;
    }

}
