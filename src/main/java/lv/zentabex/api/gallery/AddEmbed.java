package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method to add an image or video from allowed server to some album of your choice (by default to "Miscellaneous" album).
 *
 * Permission required: <b>{@link lv.zentabex.api.base.Constants#tPerm_MEDIA_ADD_ITEMS MEDIA_ADD_ITEMS}</b>
 */
public class AddEmbed extends ApiMethod<Item> {

    /**
     * Type 3353; the reply is parsed into an Item.
     */
    public AddEmbed() {
        this._T = 3353;
        this._CL = "Gallery__AddEmbed";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Item(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> listener) {
        successListener = listener;
    }

    /**
     * Integer (&gt;= 0): ID of album where to add item to. Item is added to "Miscellaneous" album if not given
     */
    @Nullable
    public Integer aid;

    /**
     * Boolean: If set to true and returned album is different than aid parameter, then new gallery is created and set as current gallery in say form
     */
    @Nullable
    public Boolean createGallery;

    /**
     * Boolean: Used only by Say Migration tool!!! Similar to createGallery parameter, isn't described in documentation
     */
    @Nullable
    public Boolean createTmpGallery;

    /**
     * String: The url of image to be embedded. Must end with valid screen extension ('.gif', '.png', '.jpg', '.jpeg')
     */
    public String url;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // aid, createGallery and createTmpGallery are dropped when null. Per its field doc, a
        // missing aid means the Miscellaneous album.
        json.put("aid", aid);
        json.put("createGallery", createGallery);
        json.put("createTmpGallery", createTmpGallery);
        // The url is sent as given. The extension rule from its field doc is not checked on this
        // side, and a null url omits the key.
        json.put("url", url);

        return json;
    }
}
