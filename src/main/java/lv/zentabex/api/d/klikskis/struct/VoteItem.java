/*
 * Maps one JSON record tagged 5689 onto public fields and back. A record enters through cast,
 * which checks the "_t" tag first, or through a constructor. The constructor sets _T and _CL, then
 * runs init to copy each field. init throws on a mismatching tag unless noCheck is set. toJSON
 * reverses the mapping and nests the image and user through their own toJSON.
 */
package lv.zentabex.api.d.klikskis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
    /**
     * When true, init skips the "_t" comparison, so a record tagged for another type is read field
     * by field instead of throwing.
     */
    public boolean noCheck = false;

    public VoteItem() {
        super();
        _T = 5689;
        _CL = "D\\Klikskis__VoteItem";
    }

    public VoteItem(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5689;
        _CL = "D\\Klikskis__VoteItem";
        // noCheck has to be assigned before init runs, because init reads it; _T is likewise set
        // first because it is the value init compares against.
        this.noCheck = noCheck;
        init(obj);
    }

    public VoteItem(JSONObject obj) throws Exception {
        super();
        _T = 5689;
        _CL = "D\\Klikskis__VoteItem";
        init(obj);
    }
    public Image customimage;
    public String date;
    public Integer fid;
    public Integer hasConv;
    public Boolean mutual;
    public Boolean revealed;
    public Integer type;
    public Boolean unseen;
    public UserDefault user;

    /**
     * Returns null when obj is null, has no "_t" key, or carries a tag other than 5689. For
     * example, {"_t":5690} gives null here, while init would throw.
     */
    public static VoteItem cast(JSONObject obj) throws Exception {
        VoteItem itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5689)
                return null;
            itm = new VoteItem(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (obj.has("customimage") && !obj.isNull("customimage"))
            customimage = Image.cast(obj.optJSONObject("customimage"));

        if (obj.has("date") && !obj.isNull("date"))
            date = obj.optString("date", null);
        // optInt yields 0 for a missing or non-numeric key, so fid, hasConv and type are never
        // null after init. The three Boolean fields below stay null when their key is absent or
        // JSON null.
        fid = obj.optInt("fid");
        hasConv = obj.optInt("hasConv");
        mutual = ((obj.isNull("mutual")) ? null : obj.optBoolean("mutual"));
        revealed = ((obj.isNull("revealed")) ? null : obj.optBoolean("revealed"));
        type = obj.optInt("type");
        unseen = ((obj.isNull("unseen")) ? null : obj.optBoolean("unseen"));
        if (obj.has("user") && !obj.isNull("user"))
            user = new UserDefault(obj.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        // JSONObject.put with a null value removes the key, so an unset image or user is left out
        // of the output rather than written as null.
        if (customimage == null)
            obj.put("customimage", customimage);
        else
            obj.put("customimage", customimage.toJSON());

        obj.put("date", date);
        obj.put("fid", fid);
        obj.put("hasConv", hasConv);
        obj.put("mutual", mutual);
        obj.put("revealed", revealed);
        obj.put("type", type);
        obj.put("unseen", unseen);
        if (user == null)
            obj.put("user", user);
        else
            obj.put("user", user.toJSON());
        return obj;
    }
}
