/*
 * Holds one entry of a vote listing: a canVote flag, an optional custom image, an unseen flag and
 * a user, mapped between JSON and fields under tag 5558. Every constructor sets the tag and class
 * label, then init parses. cast filters by tag first. toJSON writes the nested image and user
 * through their own toJSON, or as null when they are absent.
 */
package lv.zentabex.api.d.ejietsenot.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

    public VoteItem() {
        this._T = 5558;
        this._CL = "D\\Ejietsenot__VoteItem";
    }

    public VoteItem(JSONObject jo, boolean noCheck) throws Exception {
        this._T = 5558;
        this._CL = "D\\Ejietsenot__VoteItem";
        this.noCheck = noCheck;
        this.init(jo);
    }

    public VoteItem(JSONObject jo) throws Exception {
        this._T = 5558;
        this._CL = "D\\Ejietsenot__VoteItem";
        this.init(jo);
    }
    
    public boolean noCheck = false;

    public Boolean canVote;
    public Image customImage;
    public Boolean unseen;
    public UserDefault user;

    /**
     * Yields null unless the object is non-null and carries "_t" equal to 5558. An object with no
     * "_t" also yields null.
     */
    public static VoteItem cast(JSONObject jo) throws Exception {
        VoteItem result = null;
        if (jo != null) {
            if (jo.has("_t")) {
                if (jo.optInt("_t") != 5558) return null;
                result = new VoteItem(jo);
            }
        }
        return result;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo == null) return;

        // With noCheck false, a present but different "_t" aborts parsing with an exception before
        // any field is set.
        if (!noCheck)
        if (jo.has("_t"))
        if (jo.optInt("_t") != this._T)
            throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");

        // isNull is true both for an absent key and for a JSON null, so canVote stays null in
        // either case. Only a present value reaches optBoolean.
        canVote = jo.isNull("canVote") ? null : jo.optBoolean("canVote");
        // The image goes through Image.cast rather than a constructor, so whatever Image's tag
        // screening returns, including null, is what gets stored. The user, by contrast, is
        // constructed directly.
        if (jo.has("customImage"))
        if (!jo.isNull("customImage"))
        customImage = Image.cast(jo.optJSONObject("customImage"));
        unseen = jo.isNull("unseen") ? null : jo.optBoolean("unseen");
        if (jo.has("user"))
        if (!jo.isNull("user"))
        user = new UserDefault(jo.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
            jo.put("_t", this._T);
        
            jo.put("canVote", this.canVote);
        
        // A null image is put as null instead of calling toJSON on it.
        if (this.customImage == null) {
        jo.put("customImage", this.customImage);
        } else {
        jo.put("customImage", this.customImage.toJSON());
        }
        
            jo.put("unseen", this.unseen);
        
        if (this.user == null) {
        jo.put("user", this.user);
        } else {
        jo.put("user", this.user.toJSON());
        }
        
        return jo;
    }

};
