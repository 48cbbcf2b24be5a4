/*
 * Converts one JSON object into a struct holding an image, a user and a nullable voted flag, and
 * converts it back. Every constructor sets _T and _CL first and then calls init. init throws on a
 * mismatched "_t" unless noCheck is set. cast is the lenient entry point: it returns null instead
 * of throwing. toJSON writes the same keys that init reads.
 */
package lv.zentabex.api.d.civ.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct{
    public Image customImage;
    public UserDefault user;
    public Boolean voted;
    /**
     * When true, init skips the "_t" comparison; it has to be set before init runs, which is why
     * the two-argument constructor assigns it before calling init.
     */
    public boolean noCheck = false;

    public Player(){
        _T = 5586;
        _CL = "D\\Civ__Player";
    }

    public Player(JSONObject opt, boolean noCheck) throws Exception {
        _T = 5586;
        _CL = "D\\Civ__Player";
        this.noCheck = noCheck;
        init(opt);
    }

    public Player(JSONObject opt) throws Exception {
        _T = 5586;
        _CL = "D\\Civ__Player";
        init(opt);
    }

    public static Player cast(JSONObject opt) throws Exception {
        // Returns null rather than throwing when opt is null, has no "_t", or carries another
        // "_t"; for example {"_t":5580} gives null, while {"_t":5586} reaches init.
        if (opt==null || !opt.has("_t"))
            return null;
        if (opt.optInt("_t")!=5586)
            return null;
        return new Player(opt);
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
        if (opt.has("user") && !opt.isNull("user")){
            user = new UserDefault(opt.optJSONObject("user"));
        }
        // isNull is true for a missing key as well as for JSON null, so an absent "voted" leaves
        // null rather than false.
        voted = opt.isNull("voted") ? null : opt.optBoolean("voted");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject opt = super.toJSON();
        opt.put("_t", _T);
        // In org.json, putting a null value removes the key, so an unset customImage or user is
        // left out of the output instead of being written as null.
        if (customImage==null) {
            opt.put("customImage", customImage);
        } else {
            opt.put("customImage", customImage.toJSON());
        }
        if (user==null) {
            opt.put("user", user);
        } else {
            opt.put("user", user.toJSON());
        }
        opt.put("voted", voted);
        return opt;
    }

}
