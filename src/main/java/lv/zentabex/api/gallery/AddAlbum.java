package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.gallery.struct.AddAlbumRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method to create a new album in the currently logged in user's account.
 */
public class AddAlbum extends ApiMethod<AddAlbumRe> {

    public AddAlbum() {
        this._T = 2261;
        this._CL = "Gallery__AddAlbum";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new AddAlbumRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddAlbumRe> listener) {
        successListener = listener;
    }

    /**
     * Boolean: Can other users comment on media uploaded to this album? Default: true (1)
     */
    @Nullable
    public Boolean canComment;

    /**
     * Boolean: Can users download albums and items? Default: false (0)
     */
    @Nullable
    public Boolean canDownload;

    /**
     * Boolean: Can owner select which users will be able to upload to this album (as soon as this album permissions is different from canyouSePublic group)?
     */
    @Nullable
    public Boolean canSelectUsers;

    /**
     * Boolean: Are contents of this album dedicated for 18+ users only? Default: false (0)
     */
    @Nullable
    public Boolean is18;

    /**
     * {@link Permissions}: {@link lv.zentabex.api.base.Constants#tMedia_Permissions_canSeePrivate Media_Permissions_canSeePrivate}, {@link lv.zentabex.api.base.Constants#tMedia_Permissions_canSeeFriends Media_Permissions_canSeeFriends}, {@link lv.zentabex.api.base.Constants#tMedia_Permissions_canSeePublic Media_Permissions_canSeePublic}: Users who will be able to see items added to this gallery once it is published.
     */
    @Nullable
    public Permissions permissions;

    /**
     * String (max 255 characters): Title of new album. Default: {@link lv.zentabex.api.base.Constants#tMedia_Album_REATE_ALBUM_TITLE Media_Album_REATE_ALBUM_TITLE}.
     */
    @Nullable
    public String title;

    /**
     * Integer (&gt;= 0): If specified by admin, then create album for user with id uid. Default: current user id
     */
    @Nullable
    public Integer uid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // Each nullable flag left null is removed from the request rather than sent as false.
        json.put("canComment", canComment);
        json.put("canDownload", canDownload);
        json.put("canSelectUsers", canSelectUsers);
        json.put("is18", is18);
        // The null check avoids calling toJSON() on a null reference. Putting null here just omits
        // the key.
        if (permissions == null) {
            json.put("permissions", permissions);
        } else {
            json.put("permissions", permissions.toJSON());
        }
        json.put("title", title);
        // A null uid is omitted, which the field doc treats as the current user.
        json.put("uid", uid);

        return json;
    }
}
