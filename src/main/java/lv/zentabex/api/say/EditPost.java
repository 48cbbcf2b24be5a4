/*
 * Request for the Say__EditPost call, which sends a post id plus optional content, audience and
 * media fields, and parses the reply into EditPostRe. The caller fills the public fields, and
 * toJSON adds each one under a key of the same name on top of the parent's JSON. _re stores the
 * parsed reply in re, and setOnSuccessListener keeps a callback typed to that result.
 * EditGalleryPost builds on this same JSON.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.say.struct.EditPostRe;
import lv.zentabex.api.say.struct.WithItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditPost extends ApiMethod<EditPostRe> {

    /**
     * Values meant for the sex field; toJSON sends sex exactly as set and does not check it
     * against these constants.
     */
    public static final int SEX_ALL = 0;

    public static final int SEX_MAN = 1;

    public static final int SEX_WOMAN = 2;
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
    public Integer movieId;
    @Nullable
    public Permissions permissions;
    @Nullable
    public Boolean picDeleted;
    @Nullable
    public Integer picTmpId;

    public Long pid;
    @Nullable
    public String placeId;
    @Nullable
    public String postponeDate;
    @Nullable
    public Integer sex;
    @Nullable
    public String text;
    @Nullable
    public String title;
    @Nullable
    public Integer videoH;
    @Nullable
    public Integer videoTmpId;
    @Nullable
    public Integer videoW;
    @Nullable
    public List<WithItem> withUsers = new ArrayList<>();

    public EditPost() {
        _T = 3453;
        _CL = "Say__EditPost";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new EditPostRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<EditPostRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Every nullable scalar below goes through org.json's put, which removes the key for a
        // null value, so unset fields are absent from the request rather than sent as JSON null.
        json.put("ageFrom", ageFrom);

        json.put("ageTo", ageTo);

        json.put("descr", descr);

        json.put("galleryItemId", galleryItemId);

        json.put("gif", gif);

        json.put("html", html);

        json.put("link", link);

        json.put("movieId", movieId);

        // A null permissions takes the same put-with-null path and leaves the key out; otherwise
        // the nested object comes from Permissions.toJSON.
        if (permissions == null) {
            json.put("permissions", permissions);
        } else {
            json.put("permissions", permissions.toJSON());
        }

        json.put("picDeleted", picDeleted);

        json.put("picTmpId", picTmpId);

        json.put("pid", pid);

        json.put("placeId", placeId);

        json.put("postponeDate", postponeDate);

        json.put("sex", sex);

        json.put("text", text);

        json.put("title", title);

        json.put("videoH", videoH);

        json.put("videoTmpId", videoTmpId);

        json.put("videoW", videoW);

        // withUsers is sent when not null, as an empty array when the list is empty.
        if (this.withUsers != null) {
            JSONArray withUsers = new JSONArray();
            for (WithItem item : this.withUsers) {
                withUsers.put(item.toJSON());
            }
            json.put("withUsers", withUsers);
        }

        return json;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Sex {
    }


}
