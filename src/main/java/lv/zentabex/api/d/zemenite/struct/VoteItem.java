package lv.zentabex.api.d.zemenite.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing VoteItem type Zemenite.VoteItem
 */
public class VoteItem extends ApiStruct {
    /**
     * Users custom image
     */
    public Image customImage;

    /**
     * When user voted
     */
    public String date;

    public Integer fid;

    /**
     * Whether conversation exists with this user
     */
    public Integer hasConv;

    /**
     * Is vote mutual
     */
    public Boolean mutual;

    /**
     * Whether profile is revealed
     */
    public Boolean revealed;

    /**
     * Type
     */
    public Integer type;

    /**
     * User info
     */
    public User user;

    /**
     * Skips the type code check in init
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public VoteItem() {
        // Keep equal to the literal 4612 in cast. init compares "_t" with _T, cast with the
        // literal.
        this._T = 4612;
        this._CL = "D\\Zemenite__VoteItem";
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public VoteItem(JSONObject item, boolean noCheck) throws Exception {
        this._T = 4612;
        this._CL = "D\\Zemenite__VoteItem";
        this.noCheck = noCheck;
        this.init(item);
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public VoteItem(JSONObject item) throws Exception {
        this._T = 4612;
        this._CL = "D\\Zemenite__VoteItem";
        this.init(item);
    }

    /**
     * Cast from ApiStruct
     *
     * @param item ApiStruct object
     * @return class if cast possible, otherwise null
     * @throws Exception if type parse fail
     */
    public static VoteItem cast(JSONObject item) throws Exception {
        VoteItem result = null;
        if ((item != null) && item.has("_t")) {
            int type = item.optInt("_t");
            if (type != 4612) {
                return null;
            }
            result = new VoteItem(item);
        }
        return result;
    }

    public void init(JSONObject item) throws Exception {
        if (item == null) {
            return;
        }
        if (!this.noCheck) {
            if (item.has("_t")) {
                int type = item.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        // customImage, date and user are set only when present and not null. A reused instance
        // otherwise keeps its earlier values.
        if (item.has("customImage") && !item.isNull("customImage")) {
            this.customImage = Image.cast(item.optJSONObject("customImage"));
        }
        if (item.has("date") && !item.isNull("date")) {
            // Stored as given and not parsed. Non-string values become text, e.g. 5 gives "5".
            this.date = item.optString("date", null);
        }
        // fid, hasConv and type become 0 when missing. hasConv stays an integer, so a value of 2
        // is kept as 2, not turned into true.
        this.fid = item.optInt("fid");
        this.hasConv = item.optInt("hasConv");
        // mutual and revealed stay null when missing or JSON null, false for any other non-boolean
        // value.
        this.mutual = (item.isNull("mutual")) ? null : item.optBoolean("mutual");
        this.revealed = (item.isNull("revealed")) ? null : item.optBoolean("revealed");
        this.type = item.optInt("type");
        if (item.has("user") && !item.isNull("user")) {
            this.user = User.cast(item.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Written so that the output passes cast and init for this type.
        json.put("_t", this._T);

        if (this.customImage == null) {
            json.put("customImage", this.customImage);
        } else {
            json.put("customImage", this.customImage.toJSON());
        }


        json.put("date", this.date);


        json.put("fid", this.fid);


        json.put("hasConv", this.hasConv);


        json.put("mutual", this.mutual);


        json.put("revealed", this.revealed);


        json.put("type", this.type);


        // A null user is left out, because put with null removes the key.
        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }


        return json;
    }
}
