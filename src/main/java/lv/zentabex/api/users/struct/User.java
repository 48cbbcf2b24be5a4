/*
 * Parses a JSON object tagged 18 into profile fields and writes them back, while cast reads "_t"
 * first and constructs the matching subclass. PYMKMainItem and RandomPYMK both build users through
 * cast, so a tag missing from its switch gives null there. init copies each field only when its
 * key is usable, decodes name and title with HtmlSpecialChars.decode, and sets numeric fields to 0
 * when their keys are missing.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends ApiStruct {
    public static final int TYPE_ALL = 255;
    public static final int TYPE_API = 6;
    public static final int TYPE_BIZ = 4;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_EVENT = 9;
    public static final int TYPE_GROUPS = 7;
    public static final int TYPE_HIGHLIGHT = 12;
    public static final int TYPE_KINO = 10;
    public static final int TYPE_MUSIC = 1;
    public static final int TYPE_OPA = 11;
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_UNREG = 8;

    /**
     * IntDef is source-only, so type may hold any integer parsed from JSON, not just the listed
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_ALL, TYPE_API, TYPE_BIZ, TYPE_DEFAULT, TYPE_EVENT, TYPE_GROUPS, TYPE_HIGHLIGHT, TYPE_KINO, TYPE_MUSIC, TYPE_OPA, TYPE_UNKNOWN, TYPE_UNREG})
    public @interface Type {}

    public Cover cover;
    public Boolean deleted;
    public Boolean hasImage;
    public Integer id;
    public Image image;
    public String name;
    public String title;
    @Type
    public Integer type;
    public String url;
    public String urlFull;
    public Boolean visibleInProfile;

    public boolean noCheck = false;

    public User() {
        super();
        _T = 18;
        _CL = "Users__User";
    }

    public User(@Nullable JSONObject src, boolean noCheck) throws Exception {
        super();
        _T = 18;
        _CL = "Users__User";

        this.noCheck = noCheck;
        init(src);
    }

    public User(@Nullable JSONObject src) throws Exception {
        super();
        _T = 18;
        _CL = "Users__User";

        init(src);
    }

    @Nullable
    public static User cast(@Nullable JSONObject src) throws Exception {
        if(src != null && src.has("_t")) {
            int _t = src.optInt("_t");
            switch(_t) {
                // Each case builds a different class from the same source object; the return type
                // requires each one to be assignable to this User.
                case 39: return new UserBusiness(src);
                case 40: return new UserUnknown(src);
                case 41: return new UserApi(src);
                case 42: return new UserEvent(src);
                case 43: return new UserGroups(src);
                case 44: return new UserMusic(src);
                // The fully qualified name is needed because that class shares the simple name
                // User with this one.
                case 405: return new lv.zentabex.api.gifts.struct.User(src);
                case 2559: return new UserSayhl(src);
                // Tag 18 is this class itself, so the switch falls through to the plain
                // constructor below.
                case 18:
                    break;
                case 23:
                    return new UserDefault(src);
                // Unknown tags yield null instead of an exception, so callers must check the
                // result.
                default: return null;
            }
        } else return null;

        return new User(src);
    }

    public void init(@Nullable JSONObject src) throws Exception{
        if(src == null) return;

        if(!noCheck && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(src.has("cover") && !src.isNull("cover")) cover = new Cover(src.optJSONObject("cover"));

        // isNull is true for a missing key as well as for JSON null, so deleted, hasImage and
        // visibleInProfile stay null when absent.
        deleted = src.isNull("deleted") ? null : src.optBoolean("deleted");

        hasImage = src.isNull("hasImage") ? null : src.optBoolean("hasImage");

        // optInt returns 0 when the key is missing, so id and type are never null after init; an
        // object without "type" ends up with 0, the value of TYPE_DEFAULT.
        id = src.optInt("id");

        if(src.has("image") && !src.isNull("image")) image = new Image(src.optJSONObject("image"));

        // Only name and title go through the decoder; url and urlFull are stored as received.
        if(src.has("name") && !src.isNull("name")) name = HtmlSpecialChars.decode(src.optString("name", null));

        if(src.has("title") && !src.isNull("title")) title = HtmlSpecialChars.decode(src.optString("title", null));

        type = src.optInt("type");

        if(src.has("url") && !src.isNull("url")) url = src.optString("url", null);

        if(src.has("urlFull") && !src.isNull("urlFull")) urlFull = src.optString("urlFull", null);

        visibleInProfile = src.isNull("visibleInProfile") ? null : src.optBoolean("visibleInProfile");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        if(cover == null) json.put("cover", cover); else json.put("cover", cover.toJSON());

        json.put("deleted", deleted);

        json.put("hasImage", hasImage);

        json.put("id", id);

        if(image == null) json.put("image", image); else json.put("image", image.toJSON());

        // The decoded strings are written back as they are, so serializing does not reverse the
        // decoding done in init.
        json.put("name", name);

        json.put("title", title);

        json.put("type", type);

        json.put("url", url);

        json.put("urlFull", urlFull);

        json.put("visibleInProfile", visibleInProfile);

        return json;
    }
}
