/*
 * Holds the fields of the user kind with type code 39, which UserApi reads from its "page" key,
 * and converts them to and from org.json. Construction mirrors UserApi: the inherited User init
 * reads its keys with the parent's noCheck raised, then the code 39 is set and this class's init
 * reads analytics, description, follower counts, the preview list and three flags. toJSON extends
 * the parent's output and serializes each preview user through its own toJSON.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API user info
 *
 */
public class UserBusiness extends User {

    @Nullable
    public String analytics;
    public String description;
    /**
     * followers and followersFriends are filled by optInt, so an absent or non-numeric value
     * becomes 0 rather than null.
     */
    public Integer followers;
    public Integer followersFriends;
    public List<User> followersPreview = new ArrayList<>();
    /**
     * isAdmin, isFollowing and pro are null when their key is absent or JSON null.
     */
    public Boolean isAdmin;
    public Boolean isFollowing;
    public Boolean pro;
    /**
     * Hides the inherited noCheck. The constructors set the parent's copy through super.noCheck,
     * and only this copy is read by init below.
     */
    public boolean noCheck = false;


    /**
     * @see User#User()
     */
    public UserBusiness() {this._T = 39; this._CL = "Users__UserBusiness";}

    /**
     * Casts user if json is not null
     */
    public UserBusiness(JSONObject o, boolean bCast) throws Exception {
        // super.init is User's own init, called with the parent's flag raised before _T is set to
        // 39. The override then reads this class's keys, checking "_t" only when bCast is false.
        super.noCheck = true;
        super.init(o);
        this._T = 39; this._CL = "Users__UserBusiness";
        this.noCheck = bCast;
        this.init(o);
    }

    /**
     * Casts user if json is not null
     */
    public UserBusiness(JSONObject o) throws Exception {
        super.noCheck = true;
        super.init(o);
        this._T = 39; this._CL = "Users__UserBusiness";
        this.init(o);
    }

    /**
     * Tries to cast the object to a user, returns <code>null</code> if not a user
     * JSONObject is required to have user type field (<code>_t</code>)
     *
     * @see User#cast(JSONObject)
     */
    @Nullable
    public static UserBusiness cast(@Nullable JSONObject source) throws Exception {
        if(source == null || !source.has("_t")) return null;
        // A missing or different "_t" gives null rather than an exception.
        if(source.optInt("_t") != 39) return null;

        return new UserBusiness(source);
    }

    @Override
    public void init(JSONObject source) throws Exception {
        if(source == null) return;
        if(!this.noCheck && source.has("_t") && source.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if(source.has("analytics") && !source.isNull("analytics")) this.analytics = source.optString("analytics", null);
        if(source.has("description") && !source.isNull("description")) this.description = source.optString("description", null);
        this.followers = source.optInt("followers");
        this.followersFriends = source.optInt("followersFriends");
        // Entries are appended to the existing list, so a repeated init on the same instance keeps
        // the earlier entries.
        if(source.has("followersPreview") && !source.isNull("followersPreview")) {
            JSONArray array = source.optJSONArray("followersPreview");
            for(int i = 0; i < array.length(); i++){
                // Each element goes through User.cast; a non-object element reaches it as null
                // from optJSONObject.
                this.followersPreview.add(User.cast(array.optJSONObject(i)));
            }
        }
        this.isAdmin = source.isNull("isAdmin") ? null : source.optBoolean("isAdmin");
        this.isFollowing = source.isNull("isFollowing") ? null : source.optBoolean("isFollowing");
        // A missing "pro" and {"pro":null} both give null; {"pro":"true"} gives true.
        this.pro = source.isNull("pro") ? null : source.optBoolean("pro");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject output = super.toJSON();
        // "_t" is written after the parent's output, so it carries 39 whatever the parent put
        // there.
        output.put("_t", this._T);


                    // Null fields are dropped because put with null removes the key. followers and
                    // followersFriends, read by optInt, reappear as 0 if the source lacked them.
                    output.put("analytics", this.analytics);

                                                output.put("description", this.description);

                                                output.put("followers", this.followers);

                                                output.put("followersFriends", this.followersFriends);

                                                    {
                JSONArray array = new JSONArray();
                for(User in: this.followersPreview) {
                    // Each preview entry is serialized by its own toJSON, in list order.
                    array.put(in.toJSON());
                }
                output.put("followersPreview", array);

            }
                    output.put("isAdmin", this.isAdmin);

                                                output.put("isFollowing", this.isFollowing);

                                                output.put("pro", this.pro);

                                        return output;
    }
}
