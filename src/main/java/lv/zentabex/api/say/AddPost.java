/*
 * Builds the request for creating a post, tagged 1071, from a set of optional public fields, and
 * turns the reply into an AddPostRe through _re. toJSON writes each field under its own name.
 * Nested LatLng and Permissions values go through their own toJSON, and withUsers becomes an array
 * of WithItem objects. AddGalleryPost reuses this serialization and adds album fields.
 */
package lv.zentabex.api.say;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.LatLng;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.say.struct.AddPostRe;
import lv.zentabex.api.say.struct.WithItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddPost extends ApiMethod<AddPostRe> {

    /**
     * For all
     */
    public final static int SEX_ALL = 0;
    /**
     * For men only
     */
    public final static int SEX_MAN = 1;
    /**
     * For women only
     */
    public final static int SEX_WOMAN = 2;

    // The interface that is used to restrict sex values.
    @IntDef({
            // The values 0, 1 and 2 are the only ones the Sex annotation allows where it is
            // applied. The sex field below is a plain Integer without it, so nothing at runtime
            // limits what is sent.
            SEX_ALL,
            SEX_MAN,
            SEX_WOMAN
    })
    // Create an interface for validating int types
    @Retention(RetentionPolicy.SOURCE)
    // Tell the compiler not to store annotation data in the .class file
    public @interface Sex{
    }

    @Nullable
    public Integer ageFrom;

    @Nullable
    public Integer ageTo;

    @Nullable
    public String descr;

    @Nullable
    public Integer galleryItemId;

    @Nullable
    public Boolean gif;

    @Nullable
    public String html;

    @Nullable
    public String link;

    @Nullable
    public LatLng location;

    @Nullable
    public Integer movieId;

    @Nullable
    public Integer parentUid;

    @Nullable
    public Permissions permissions;

    @Nullable
    public Integer picTmpId;

    @Nullable
    public String picUrl;

    @Nullable
    public String placeId;

    @Nullable
    public String postponeDate;

    /**
     * Sex value. Options:
     * #SEX_ALL
     * #SEX_MAN
     * #SEX_WOMAN
     *
     * @see Sex
     */
    @Nullable
    public Integer sex;

    @Nullable
    public String text;

    @Nullable
    public String title;

    /**
     * Title prefix by type
     */
    @Nullable
    public String titlePrefix;

    @Nullable
    public Integer uid;

    @Nullable
    public Integer videoH;

    @Nullable
    public Integer videoTmpId;

    @Nullable
    public Integer videoW;

    /**
     * This starts as an empty list but may be set to null; toJSON checks for null and still sends
     * an empty array.
     */
    @Nullable
    public List<WithItem> withUsers = new ArrayList<WithItem>();

    public AddPost() {
        super();
        _T = 1071;
        _CL = "Say__AddPost";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new AddPostRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddPostRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // org.json's put removes a key whose value is null, so unset fields are simply absent. For
        // example, setting only text adds "_t", "text" and an empty "withUsers" to the base
        // object.
        jsonObject.put("ageFrom", ageFrom);
        jsonObject.put("ageTo", ageTo);
        jsonObject.put("descr", descr);
        jsonObject.put("galleryItemId", galleryItemId);
        jsonObject.put("gif", gif);
        jsonObject.put("html", html);
        jsonObject.put("link", link);
        // The null branch is needed because location.toJSON() cannot be called on null; putting
        // null leaves the key out.
        if (location == null) {
            jsonObject.put("location", location);
        } else {
            jsonObject.put("location", location.toJSON());
        }
        jsonObject.put("movieId", movieId);
        jsonObject.put("parentUid", parentUid);
        // This is the same guard as for location, so an unset Permissions is omitted instead of
        // failing.
        if (permissions == null) {
            jsonObject.put("permissions", permissions);
        } else {
            jsonObject.put("permissions", permissions.toJSON());
        }
        jsonObject.put("picTmpId", picTmpId);
        jsonObject.put("picUrl", picUrl);
        jsonObject.put("placeId", placeId);
        jsonObject.put("postponeDate", postponeDate);
        jsonObject.put("sex", sex);
        jsonObject.put("text", text);
        jsonObject.put("title", title);
        jsonObject.put("titlePrefix", titlePrefix);
        jsonObject.put("uid", uid);
        jsonObject.put("videoH", videoH);
        jsonObject.put("videoTmpId", videoTmpId);
        jsonObject.put("videoW", videoW);
        JSONArray withUsersJsonArray = new JSONArray();
        // The null check lets a caller clear withUsers; the key is still written, as [].
        if (withUsers != null) for (WithItem item : withUsers) {
            withUsersJsonArray.put(item.toJSON());
        }
        jsonObject.put("withUsers", withUsersJsonArray);

        return jsonObject;
    }

}
