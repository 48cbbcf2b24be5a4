/*
 * Represents one staff entry under type code 1217. It has text fields, an integer id and creation
 * value, an optional picture and an optional nested User, and converts them to and from JSON. The
 * string constants list the expected values for type and subType, and two StringDef annotations
 * group them for source-level checks. GetStaffRe builds these through the constructor, so a
 * mismatched "_t" in any element aborts that whole parse with an exception.
 */
package lv.zentabex.api.events.struct;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Staff extends ApiStruct {
    public boolean noCheck = false;

    public String about;
    public Integer dateCreated;
    public Integer id;
    public String link;
    public String name;
    @Nullable
    public String pic;
    public String subType;
    public String type;
    @Nullable
    public User user;

    public Staff(){
        this._T=1217;
        this._CL="Events__Staff";
    }

    public Staff(JSONObject jo, boolean noTypeCheck) throws Exception {
        _T=1217;
        _CL="Events__Staff";
        noCheck=noTypeCheck;
        init(jo);
    }

    public Staff(JSONObject jo) throws Exception {
        _T=1217;
        _CL="Events__Staff";
        init(jo);
    }

    public static Staff cast(JSONObject jo) throws Exception{
        Staff instance=null;
        if (jo!=null && jo.has("_t")){
            if (jo.optInt("_t")!=1217) return null;
            instance=new Staff(jo);
        }
        return instance;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo==null) return;
        if (!noCheck){
            if (jo.has("_t")){
                if (jo.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
        if (jo.has("about") &&!jo.isNull("about")) this.about=(jo.optString("about",null));
        // optInt makes dateCreated and id 0 when the key is missing or non-numeric, so both are
        // non-null after parsing an object.
        this.dateCreated=(jo.optInt("dateCreated"));
        this.id=(jo.optInt("id"));
        if (jo.has("link") &&!jo.isNull("link")) this.link=(jo.optString("link",null));
        if (jo.has("name") &&!jo.isNull("name")) this.name=(jo.optString("name",null));
        if (jo.has("pic") &&!jo.isNull("pic")) this.pic=(jo.optString("pic",null));
        if (jo.has("subType") &&!jo.isNull("subType")) this.subType=(jo.optString("subType",null));
        if (jo.has("type") &&!jo.isNull("type")) this.type=(jo.optString("type",null));
        // The nested user is built by User.cast. When the key is missing or JSON null, the field
        // keeps null, matching its Nullable mark.
        if (jo.has("user") &&!jo.isNull("user")) this.user=(User.cast(jo.optJSONObject("user")));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        jo.put("about", this.about);
        jo.put("dateCreated", this.dateCreated);
        jo.put("id", this.id);
        jo.put("link", this.link);
        jo.put("name", this.name);
        jo.put("pic", this.pic);
        jo.put("subType", this.subType);
        jo.put("type", this.type);
        // A null user is passed to put, which removes the key, so the output omits "user" rather
        // than writing JSON null.
        if (user==null) {
            jo.put("user", user);
        } else jo.put("user", user.toJSON());

        return jo;
    }

    public final static String TYPE_ORGANIZER="organizer";
    public final static String TYPE_PARTICIPANT="participant";
    public final static String TYPE_SPONSOR="sponsor";
    public final static String SUBTYPE_MUSIC="music";
    public final static String SUBTYPE_PAGE="page";
    public final static String SUBTYPE_OTHER="other";

    /**
     * Source retention means these annotations serve only compile-time checks and leave nothing in
     * the class files. The type and subType fields here are plain strings that do not carry them.
     */
    @StringDef({TYPE_ORGANIZER, TYPE_PARTICIPANT, TYPE_SPONSOR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    @StringDef({SUBTYPE_MUSIC, SUBTYPE_PAGE, SUBTYPE_OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubType {}
}
